// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.ProjectileLaunchEvent;

public class Player extends Entity implements CommandSender {
    private final String name;
    private final Set<String> permissions;
    public final List<String> messages = new ArrayList<>();

    public Player(String name, Location location, String... permissions) {
        super(EntityType.PLAYER, location);
        this.name = name;
        this.permissions = Set.of(permissions);
        Bukkit.getServer().players.add(this);
    }

    public String getName() { return name; }
    public boolean hasPermission(String name) { return permissions.contains(name); }
    public Location getEyeLocation() { return getLocation().add(0, 1.62, 0); }

    public void sendMessage(String message) { messages.add(message); System.out.println("[to " + name + "] " + ChatColor.stripColor(message)); }

    /**
     * Not a Bukkit method: fires ProjectileLaunchEvent and marks the projectile removed when a
     * listener cancels it.
     */
    public ThrowableProjectile launch(EntityType type) throws ReflectiveOperationException {
        ThrowableProjectile projectile = new ThrowableProjectile(type, this);
        if (Bukkit.getServer().getPluginManager().callEvent(new ProjectileLaunchEvent(projectile)).isCancelled()) projectile.remove();
        return projectile;
    }
}
