// Bukkit stand-in
package org.bukkit.entity;

public interface Player{

	void sendMessage(String message);

	/**
	 * Moves nobody, unlike Bukkit.
	 */
	default void teleport(Player to){
	}
}
