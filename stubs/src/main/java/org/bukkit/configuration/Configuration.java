// Bukkit API stand-in.
package org.bukkit.configuration;

public interface Configuration {
    void addDefault(String path, Object value);

    ConfigurationOptions options();

    boolean getBoolean(String path);

    String getString(String path);

    void set(String path, Object value);
}
