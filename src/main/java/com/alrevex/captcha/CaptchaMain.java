/*
 * Holds each joining player in a captcha state until they type a random seven-character code in
 * chat. Joining adds the player to a pending list and maps them to a new code. While pending, each
 * move event re-sends the code and teleports the player to their own location. Chat is matched
 * case-insensitively and cancelled either way. Quitting clears both entries.
 */
package com.alrevex.captcha;

import java.util.Hashtable;
import java.util.Vector;
import java.util.Random;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class CaptchaMain extends JavaPlugin implements Listener{

	/**
	 * Both collections are synchronized, which matters because the chat handler runs off the main
	 * thread.
	 */
	Vector<Player> cjoin = new Vector<Player>();
	Hashtable<Player, String> captcha  = new Hashtable<Player, String>();
	Player p;
	
	public void onEnable(){
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	@EventHandler
	public void join(PlayerJoinEvent e){
		cjoin.add(e.getPlayer());
		captcha.put(e.getPlayer(), getSaltString());
	}
	@EventHandler
	public void leave(PlayerQuitEvent e){
		cjoin.remove(e.getPlayer());
		captcha.remove(e.getPlayer());
	}
	
	@EventHandler
	public void move(PlayerMoveEvent e){
		if(cjoin.contains(e.getPlayer())){
			e.getPlayer().sendMessage("You must type the captcha! " + ChatColor.ITALIC + "" + captcha.get(e.getPlayer()));
			e.getPlayer().teleport(e.getPlayer());
		}
	}
	
	@EventHandler
	public void talk(AsyncPlayerChatEvent e){
		if(cjoin.contains(e.getPlayer())){
			if(e.getMessage().equalsIgnoreCase(captcha.get(e.getPlayer()))){
				// Only the pending entry is dropped; the code stays mapped until quit.
				cjoin.remove(e.getPlayer());
				e.getPlayer().sendMessage(ChatColor.RED + "You typed the captcha correctly!");
			}else{
				e.getPlayer().sendMessage(ChatColor.RED + "You typed the captcha incorrectly!");
			}
			e.setCancelled(true);
		}
	}
	
	protected String getSaltString() {
        String SALTCHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
        StringBuilder s = new StringBuilder();
        Random rnd = new Random();
        while (s.length() < 7) { // length of the random string.
            // nextFloat lies in [0,1), so index falls in 0..35; 0.5 gives 18, which is 'S'.
            int index = (int) (rnd.nextFloat() * SALTCHARS.length());
            s.append(SALTCHARS.charAt(index));
        }
        return s.toString();

    }
}
