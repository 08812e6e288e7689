/*
 * Sends plugin output to the console: the colour methods put a colour code and the plugin name in
 * brackets before the text, resetLog and logVoid send it without the name, and the four link
 * methods log a labelled link in aqua.
 */
package site.lorrira.pearlfix.internal;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.Plugin;

public class LogManager {

    private final Plugin plugin;

    public LogManager(Plugin plugin) {
        this.plugin = plugin;
    }

    private void log(ChatColor color, String message) {
        // ChatColor's string form is its colour code, so logSuccess("Config loaded") sends a green
        // "[name] Config loaded" with the plugin's name.
        this.logVoid(color + "[" + this.plugin.getDescription().getName() + "] " + message);
    }

    public void logInfo(String message) { this.log(ChatColor.AQUA, message); }
    public void logSuccess(String message) { this.log(ChatColor.GREEN, message); }
    public void yellow(String message) { this.log(ChatColor.YELLOW, message); }
    public void resetLog(String message) { this.logVoid(ChatColor.RESET + message); }
    public void logVoid(String message) { Bukkit.getConsoleSender().sendMessage(message); }
    public void spigot(String link) { this.logInfo("Spigot: " + link); }
    public void polymart(String link) { this.logInfo("Polymart: " + link); }
    public void modrinth(String link) { this.logInfo("Modrinth: " + link); }
    public void hangar(String link) { this.logInfo("Hangar: " + link); }
}
