// Bukkit stand-in: server and console.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitRunnable;

public class Server implements CommandSender {
    public final Map<Block, Material> blocks = new HashMap<>();
    public final List<Player> players = new ArrayList<>();
    public final List<BukkitRunnable> timers = new ArrayList<>();
    public final List<String> lines = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() { return pluginManager; }
    public boolean hasPermission(String name) { return true; }
    public void tick() { new ArrayList<>(timers).stream().filter(BukkitRunnable::tick).forEach(timers::remove); }

    /**
     * Strips colour codes and keeps each line in lines, which Bukkit's console does not.
     */
    public void sendMessage(String message) { String line = ChatColor.stripColor(message); lines.add(line); System.out.println(line); }
}
