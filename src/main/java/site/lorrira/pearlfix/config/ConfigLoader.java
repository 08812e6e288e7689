/*
 * Reads the plugin's config: reloadConfig copies the default file when none exists, rereads it and
 * caches Config-Version, while the other getters read the current config on every call. Before the
 * first reloadConfig, getConfigVersion returns the constructor's value.
 */
package site.lorrira.pearlfix.config;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

import site.lorrira.pearlfix.internal.LogManager;

public class ConfigLoader {

    private final JavaPlugin plugin;
    private final LogManager logManager;
    private final String pluginVersion;
    private String configVersion;

    public ConfigLoader(JavaPlugin plugin, LogManager logManager, String configVersion, String pluginVersion) {
        this.plugin = plugin;
        this.logManager = logManager;
        this.configVersion = configVersion;
        this.pluginVersion = pluginVersion;
    }

    public void reloadConfig() {
        // Saving first gives reloadConfig a file to read on a first start.
        this.plugin.saveDefaultConfig();
        this.plugin.reloadConfig();
        this.configVersion = this.getString("Config-Version");
        this.logManager.logSuccess("Config loaded");
    }

    private String getString(String path) { return this.plugin.getConfig().getString(path); }
    public String getVersion() { return this.pluginVersion; }
    public String getConfigVersion() { return this.configVersion; }
    public String getPermission(String key) { return this.getString("Permissions." + key); }
    public Double getCheckDistance() { return this.plugin.getConfig().getDouble("Check-Distance"); }

    public String getPrefixedMessage(String key) {
        String message = this.getString("Messages." + key);
        // Prefix goes before the message, then & codes become colour codes, so "&aReloaded" ends
        // up green; a key absent under Messages gives null.
        return message == null ? null : ChatColor.translateAlternateColorCodes('&', this.getString("Prefix") + message);
    }
}
