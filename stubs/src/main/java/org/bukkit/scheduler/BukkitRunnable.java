// Bukkit stand-in.
package org.bukkit.scheduler;

import java.util.concurrent.CompletableFuture;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    private long wait, period;
    private boolean cancelled;

    public void cancel() { cancelled = true; }
    /**
     * Waits for the task to finish, whereas Bukkit returns at once.
     */
    public void runTaskAsynchronously(Plugin plugin) { CompletableFuture.runAsync(this).join(); }

    public void runTaskTimer(Plugin plugin, long delay, long period) { wait = delay; this.period = period; Bukkit.getServer().timers.add(this); }

    public boolean tick() {
        if (!cancelled && --wait <= 0) { wait = period; run(); }
        return cancelled;
    }
}
