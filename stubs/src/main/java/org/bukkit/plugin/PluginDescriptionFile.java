// Bukkit stand-in.
package org.bukkit.plugin;

import java.io.Reader;

import org.bukkit.configuration.file.FileConfiguration;

public class PluginDescriptionFile extends FileConfiguration {
    public PluginDescriptionFile(Reader reader) { super(reader); }

    /**
     * A missing name gives null here; Bukkit rejects such a file.
     */
    public String getName() { return getString("name"); }
    public String getVersion() { return getString("version"); }
}
