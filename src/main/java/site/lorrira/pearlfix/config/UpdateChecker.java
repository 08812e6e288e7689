/*
 * Looks up the newest version of a resource on an asynchronous task and passes the first
 * whitespace-separated word of the reply to the callback. A read failure logs a yellow console
 * line instead, and the callback is not called.
 */
package site.lorrira.pearlfix.config;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;

import site.lorrira.pearlfix.internal.LogManager;

public class UpdateChecker {

    private final Plugin plugin;
    private final LogManager logManager;
    private final int resourceId;

    public UpdateChecker(Plugin plugin, LogManager logManager, int resourceId) {
        this.plugin = plugin;
        this.logManager = logManager;
        this.resourceId = resourceId;
    }

    public void getVersion(Consumer<String> consumer) {
        // The base can be overridden by the pearlfix.update-url system property and the id is
        // appended, so base file:target/update- with id 114681 gives file:target/update-114681.
        String url = System.getProperty("pearlfix.update-url", "https://api.spigotmc.org/legacy/update.php?resource=") + this.resourceId;
        new BukkitRunnable() {
            @Override
            public void run() {
                try (Scanner scanner = new Scanner(new URL(url).openStream())) {
                    consumer.accept(scanner.next());
                } catch (IOException e) {
                    UpdateChecker.this.logManager.yellow("Unable to check for updates: " + e.getMessage());
                }
            }
        }.runTaskAsynchronously(this.plugin);
    }
}
