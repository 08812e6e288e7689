// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public abstract class EntityEvent {
    private final Entity entity;
    private boolean cancelled;

    protected EntityEvent(Entity entity) { this.entity = entity; }

    public Entity getEntity() { return entity; }
    /**
     * Bukkit's EntityEvent itself has no cancel flag.
     */
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
