// Bukkit stand-in
package org.bukkit.plugin.java;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEvent;

public abstract class JavaPlugin{

	Listener listener;
	HashMap<String, Player> players = new HashMap<>();

	public abstract void onEnable();

	public JavaPlugin getServer(){
		return this;
	}

	public JavaPlugin getPluginManager(){
		return this;
	}

	/**
	 * Keeps only the last listener, unlike Bukkit, which registers each one.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin){
		this.listener = listener;
	}

	public void console(Scanner in) throws Exception{
		while(in.hasNextLine()){
			String[] w = in.nextLine().split(" ", 3);
			for(Method m : listener.getClass().getMethods()){
				// Matches handlers by method name alone, ignoring @EventHandler, unlike Bukkit.
				if(m.getName().equals(w[0])){
					PlayerEvent e = (PlayerEvent) m.getParameterTypes()[0].newInstance();
					e.player = players.computeIfAbsent(w[1], name -> message -> System.out.println(name + ": " + message));
					e.message = w.length > 2 ? w[2] : "";
					m.invoke(listener, e);
					if(!e.cancelled && w.length > 2){
						System.out.println("<" + w[1] + "> " + w[2]);
					}
				}
			}
		}
	}

	public static void main(String[] args) throws Exception{
		JavaPlugin plugin = (JavaPlugin) Class.forName(args[0]).newInstance();
		plugin.onEnable();
		plugin.console(new Scanner(System.in));
	}
}
