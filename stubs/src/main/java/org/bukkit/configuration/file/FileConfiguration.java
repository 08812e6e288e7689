// Bukkit stand-in: YAML read by dotted paths.
package org.bukkit.configuration.file;

import java.io.Reader;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Object root;

    /**
     * Parses YAML straight from the reader; Bukkit's class is abstract and loads through
     * subclasses.
     */
    public FileConfiguration(Reader reader) { root = new Yaml().load(reader); }

    public Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) value = value instanceof Map<?, ?> map ? map.get(key) : null;
        return value;
    }

    public String getString(String path) { return Objects.toString(get(path), null); }
    public double getDouble(String path) { return get(path) instanceof Number number ? number.doubleValue() : 0; }
}
