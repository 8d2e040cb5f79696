// Bukkit stand-in
package org.bukkit.event.player;

public class AsyncPlayerChatEvent extends PlayerEvent{
}
