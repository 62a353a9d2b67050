// Bukkit API stand-in.
package org.bukkit;

import java.util.ArrayList;

import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    public static final ArrayList<Listener> listeners = new ArrayList<>();

    public static PluginManager getPluginManager() {
        // Registering only appends the listener to this list and ignores the plugin, unlike
        // Bukkit, which hooks its handlers into the server.
        return (listener, plugin) -> listeners.add(listener);
    }
}
