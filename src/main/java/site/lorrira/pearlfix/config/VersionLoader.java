/*
 * Warns on the console when the config version ConfigLoader last read differs from the one this
 * plugin expects, naming the config file and suggesting its deletion; call it after the config is
 * loaded.
 */
package site.lorrira.pearlfix.config;

import org.bukkit.plugin.java.JavaPlugin;

import site.lorrira.pearlfix.internal.LogManager;

public class VersionLoader {

    private final JavaPlugin plugin;
    private final ConfigLoader configLoader;
    private final LogManager logManager;
    private final String configVersion;

    public VersionLoader(JavaPlugin plugin, ConfigLoader configLoader, LogManager logManager, String configVersion) {
        this.plugin = plugin;
        this.configLoader = configLoader;
        this.logManager = logManager;
        this.configVersion = configVersion;
    }

    public void versionTester() {
        // A missing Config-Version key reads as null and simply counts as a mismatch, giving
        // "version null, expected 5.0".
        if (!this.configVersion.equals(this.configLoader.getConfigVersion())) {
            this.logManager.yellow(this.plugin.getDataFolder() + "/config.yml is version " + this.configLoader.getConfigVersion()
                    + ", expected " + this.configVersion + "; delete it to get a new one.");
        }
    }
}
