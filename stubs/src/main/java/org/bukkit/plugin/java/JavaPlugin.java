// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.Callable;

import org.bukkit.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {
    private final PluginDescriptionFile description = new PluginDescriptionFile(new InputStreamReader(getClass().getResourceAsStream("/plugin.yml")));
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private FileConfiguration config;

    public void onEnable() {}
    public void onDisable() {}

    public PluginDescriptionFile getDescription() { return description; }
    public Server getServer() { return Bukkit.getServer(); }
    public File getDataFolder() { return new File("plugins", description.getName()); }
    public FileConfiguration getConfig() { return config; }
    /**
     * Unlike Bukkit, which sets the jar's config.yml as defaults and loads a missing file as
     * empty, this uses no defaults and throws when the file is missing.
     */
    public void reloadConfig() { config = io(() -> new FileConfiguration(new FileReader(new File(getDataFolder(), "config.yml")))); }

    public void saveDefaultConfig() {
        File file = new File(getDataFolder(), "config.yml");
        getDataFolder().mkdirs();
        if (!file.exists()) io(() -> Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath()));
    }

    public PluginCommand getCommand(String name) {
        if (description.get("commands." + name) == null) return null;
        return commands.computeIfAbsent(name, n -> new PluginCommand(description.getString("commands." + n + ".usage")));
    }

    private static <T> T io(Callable<T> call) {
        try {
            return call.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
