// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
    private final EntityType type;
    private Location location;
    private boolean dead;

    public Entity(EntityType type, Location location) { this.type = type; this.location = location.clone(); }

    public EntityType getType() { return type; }
    public Location getLocation() { return location.clone(); }
    public boolean isDead() { return dead; }
    public boolean isValid() { return !dead; }
    public void remove() { dead = true; }

    /**
     * Always true here; Bukkit's teleport can fail and return false.
     */
    public boolean teleport(Location location) { this.location = location.clone(); return true; }
}
