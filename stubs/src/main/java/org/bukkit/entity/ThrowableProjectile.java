// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.block.Block;
import org.bukkit.event.entity.ProjectileHitEvent;

public class ThrowableProjectile extends Entity {
    private final Player shooter;

    public ThrowableProjectile(EntityType type, Player shooter) { super(type, shooter.getEyeLocation()); this.shooter = shooter; }

    public Player getShooter() { return shooter; }

    /**
     * Not a Bukkit method: only fires ProjectileHitEvent, moving nothing.
     */
    public ProjectileHitEvent land(Block hitBlock) throws ReflectiveOperationException {
        return Bukkit.getServer().getPluginManager().callEvent(new ProjectileHitEvent(this, hitBlock));
    }
}
