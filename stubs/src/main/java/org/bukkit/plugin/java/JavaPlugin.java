// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    public static Map<String, Object> description;
    private static JavaPlugin plugin;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final File file = new File("plugins/"+description.get("name")+"/config.yml");
    private FileConfiguration config;

    public JavaPlugin() {
        plugin = this;
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) -> commands.put(name, new PluginCommand(command.get("usage"))));
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /**
     * Unlike Bukkit, the jar's own config.yml is not attached as defaults.
     */
    public void reloadConfig() {
        config = new FileConfiguration();
        try {
            config.load(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void saveConfig() {
        try {
            getConfig().save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    /**
     * Casts the last built plugin; Bukkit instead resolves it through the class's loader.
     */
    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
        return clazz.cast(plugin);
    }
}
