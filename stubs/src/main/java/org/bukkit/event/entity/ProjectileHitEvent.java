// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class ProjectileHitEvent extends EntityEvent {
    private final Block hitBlock;

    /**
     * Takes any Entity; Bukkit requires a Projectile.
     */
    public ProjectileHitEvent(Entity projectile, Block hitBlock) { super(projectile); this.hitBlock = hitBlock; }

    public Block getHitBlock() { return hitBlock; }
}
