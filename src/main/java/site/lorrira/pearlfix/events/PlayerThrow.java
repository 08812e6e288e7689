/*
 * Blocks ender pearl throws that could put a player into or through blocks. On launch it cancels
 * throws aimed at a solid block within the configured check distance. Otherwise it starts a
 * per-tick task that removes the pearl and returns the thrower to the launch spot if the pearl
 * enters bedrock or a corner. On hit it cancels landings on bedrock, on a corner or inside a solid
 * non-passable block, then messages the thrower and alerts staff. Players with the Bypass
 * permission skip both handlers, and a null message from ConfigLoader means nothing is sent.
 */
package site.lorrira.pearlfix.events;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.ThrowableProjectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;

import site.lorrira.pearlfix.config.ConfigLoader;

public class PlayerThrow implements Listener {

    private final Plugin plugin;
    private final ConfigLoader configLoader;

    public PlayerThrow(Plugin plugin, ConfigLoader configLoader) {
        this.plugin = plugin;
        this.configLoader = configLoader;
    }

    @EventHandler
    public void onProjectileLaunch(ProjectileLaunchEvent event) {
        if (isEnderPearl(event.getEntity())) {
            handleEnderPearlLaunch(event);
        }
    }

    @EventHandler
    public void onProjectileHit(ProjectileHitEvent event) {
        if (isEnderPearl(event.getEntity())) {
            handleEnderPearlHit(event);
        }
    }

    private boolean isEnderPearl(Entity entity) {
        // The instanceof test comes first, so the casts to ThrowableProjectile in both handlers
        // hold for every pearl that passes.
        return entity instanceof ThrowableProjectile && entity.getType() == EntityType.ENDER_PEARL;
    }

    private void handleEnderPearlLaunch(ProjectileLaunchEvent event) {
        ThrowableProjectile pearl = (ThrowableProjectile) event.getEntity();
        Player player = (Player) pearl.getShooter();
        // Copied before any check so the tick task can send the player back to where they stood at
        // the throw.
        Location originalLocation = player.getLocation().clone();

        if (player.hasPermission(this.configLoader.getPermission("Bypass"))) return;

        // intValue truncates the configured distance, so 2.7 checks exactly 2 blocks ahead; a
        // cancelled pearl never flies and no tick task is started.
        if (isNearBlockInFront(player, this.configLoader.getCheckDistance().intValue())) {
            event.setCancelled(true);
            if(this.configLoader.getPrefixedMessage("Very-Close") != null){
                player.sendMessage(this.configLoader.getPrefixedMessage("Very-Close"));
            }
            return;
        }

        // Watches the pearl every tick while it is in flight
        new BukkitRunnable() {
            @Override
            public void run() {
                // This is the task's only stop condition; it runs every tick until the pearl is
                // dead or invalid.
                if (pearl.isDead() || !pearl.isValid()) {
                    cancel();
                    return;
                }

                Location pearlLocation = pearl.getLocation();
                Block block = pearlLocation.getBlock();

                if (block.getType() == Material.BEDROCK) {
                    // The task is not cancelled here; the removed pearl is no longer valid, so the
                    // next run cancels it.
                    pearl.remove();
                    player.teleport(originalLocation);
                    if(PlayerThrow.this.configLoader.getPrefixedMessage("No-Bedrock") != null){
                        player.sendMessage(PlayerThrow.this.configLoader.getPrefixedMessage("No-Bedrock"));
                    }
                } else if (isCornerBlock(pearlLocation)) {
                    pearl.remove();
                    player.teleport(originalLocation);
                    if(PlayerThrow.this.configLoader.getPrefixedMessage("No-Corner") != null){
                        player.sendMessage(PlayerThrow.this.configLoader.getPrefixedMessage("No-Corner"));
                    }
                }
            }
        }.runTaskTimer(this.plugin, 0L, 1L);
    }

    private void handleEnderPearlHit(ProjectileHitEvent event) {
        ThrowableProjectile pearl = (ThrowableProjectile) event.getEntity();
        Player player = (Player) pearl.getShooter();
        Location hitLocation = pearl.getLocation();

        if (player.hasPermission(this.configLoader.getPermission("Bypass"))) {
            return;
        }

        // getHitBlock is null when the pearl struck an entity, so only the corner and solid-block
        // tests apply then; the branches are checked in order and at most one fires.
        Block hitBlock = event.getHitBlock();
        if (hitBlock != null && hitBlock.getType() == Material.BEDROCK) {
            event.setCancelled(true);
            pearl.remove();
            if(this.configLoader.getPrefixedMessage("No-Bedrock") != null){
                player.sendMessage(this.configLoader.getPrefixedMessage("No-Bedrock"));
            }
            notifyStaff(player, hitLocation);
        } else if (isCornerBlock(hitLocation)) {
            event.setCancelled(true);
            pearl.remove();
            if(this.configLoader.getPrefixedMessage("No-Corner") != null){
                player.sendMessage(this.configLoader.getPrefixedMessage("No-Corner"));
            }
            notifyStaff(player, hitLocation);
        } else if (isInsideSolidBlock(hitLocation)) {
            event.setCancelled(true);
            pearl.remove();
            if(this.configLoader.getPrefixedMessage("Unsafe-Location") != null){
                player.sendMessage(this.configLoader.getPrefixedMessage("Unsafe-Location"));
            }
            notifyStaff(player, hitLocation);
        }
    }

    private boolean isCornerBlock(Location location) {
        // Samples points half a block along +x, +y and +z; for a pearl at x 10.7 the x sample is
        // 11.2, in the next block, while at 10.2 it stays in block 10. All three samples being
        // solid counts as a corner.
        Block blockX = location.clone().add(0.5, 0, 0).getBlock();
        Block blockY = location.clone().add(0, 0.5, 0).getBlock();
        Block blockZ = location.clone().add(0, 0, 0.5).getBlock();

        return blockX.getType().isSolid() && blockY.getType().isSolid() && blockZ.getType().isSolid();
    }

    private boolean isInsideSolidBlock(Location location) {
        Block block = location.getBlock();
        // Solid blocks that still let entities pass do not count.
        return block.getType().isSolid() && !block.isPassable();
    }

    private boolean isNearBlockInFront(Player player, double distance) {
        Location eyeLocation = player.getEyeLocation();
        // getDirection is a unit vector, so a distance of 2 looking along +x from an eye at (0,
        // 65.6, 0) samples (2, 65.6, 0); blocks between the eye and that point are not checked.
        Location checkLocation = eyeLocation.add(eyeLocation.getDirection().multiply(distance));
        Block block = checkLocation.getBlock();
        return block.getType().isSolid();
    }

    private void notifyStaff(Player player, Location location) {
        String message = this.configLoader.getPrefixedMessage("Block-Glitch-Message");
        if (message == null) return;
        // Coordinates are unrounded doubles, for example 10.5, 64.0, -3.2; the Staff permission is
        // checked for each online player.
        message = message
                .replace("%player%", player.getName())
                .replace("%coords%", location.getX() + ", " + location.getY() + ", " + location.getZ());
        for (Player staff : Bukkit.getOnlinePlayers()) {
            if (staff.hasPermission(this.configLoader.getPermission("Staff"))) {
                staff.sendMessage(message);
            }
        }
    }
}
