// Bukkit stand-in.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Bukkit {
    private static Server server;

    public static Server getServer() { return server; }
    public static void setServer(Server server) { Bukkit.server = server; }
    public static Collection<Player> getOnlinePlayers() { return server.players; }
    /**
     * The Server itself, unlike Bukkit's separate console.
     */
    public static CommandSender getConsoleSender() { return server; }
}
