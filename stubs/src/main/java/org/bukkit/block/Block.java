// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.*;

public record Block(int x, int y, int z) {
    /**
     * Types sit in one server-wide map, unset as AIR, with no world.
     */
    public Material getType() { return Bukkit.getServer().blocks.getOrDefault(this, Material.AIR); }
    public void setType(Material type) { Bukkit.getServer().blocks.put(this, type); }
    public boolean isPassable() { return getType() == Material.AIR || getType() == Material.OAK_SIGN; }
}
