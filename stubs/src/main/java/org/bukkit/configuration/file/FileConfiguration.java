// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.configuration.Configuration;
import org.bukkit.configuration.ConfigurationOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration implements Configuration {
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private final ConfigurationOptions options = new ConfigurationOptions();

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public ConfigurationOptions options() {
        return options;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(values.getOrDefault(path, defaults.get(path)));
    }

    public String getString(String path) {
        return Objects.toString(values.getOrDefault(path, defaults.get(path)), null);
    }

    /**
     * Keeps the path as one flat key, unlike Bukkit, which splits dotted paths into nested
     * sections.
     */
    public void set(String path, Object value) {
        values.put(path, value);
    }

    /**
     * A missing file is skipped here; Bukkit's load throws instead.
     */
    public void load(File file) throws IOException {
        Map<String, Object> map = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : null;
        if (map != null) {
            values.putAll(map);
        }
    }

    public void save(File file) throws IOException {
        Map<String, Object> all = new LinkedHashMap<>(options.copyDefaults() ? defaults : Map.of());
        all.putAll(values);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml().dumpAsMap(all));
    }
}
