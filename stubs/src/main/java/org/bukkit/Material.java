// Bukkit stand-in.
package org.bukkit;

public enum Material {
    AIR, STONE, BEDROCK, OAK_SIGN;

    /**
     * Signs count as solid here, unlike in Bukkit.
     */
    public boolean isSolid() { return this != AIR; }
}
