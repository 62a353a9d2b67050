// Minecraft server stand-in: runs the plug-in from console lines.
package stubs;

import java.io.*;
import java.lang.reflect.Method;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {
    public static void main(String[] args) throws Exception {
        run(new BufferedReader(new InputStreamReader(System.in)));
    }

    public static void run(BufferedReader in) throws Exception {
        HttpsURLConnection.setDefaultSSLSocketFactory(Discord.context().getSocketFactory());
        Bukkit.listeners.clear();
        JavaPlugin.description = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) JavaPlugin.description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        CommandSender console = message -> System.out.println(message.replaceAll("\u00A7.", ""));
        for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
            String[] words = line.split(" ", 3);
            Player player = () -> words[1];
            Object event = switch (words[0]) {
                case "join" -> new PlayerJoinEvent(player);
                case "quit" -> new PlayerQuitEvent(player);
                case "chat" -> new PlayerChatEvent(player, words[2]);
                case "death" -> new PlayerDeathEvent(words[1]+" "+words[2]);
                case "advancement" -> new PlayerAdvancementDoneEvent(player, () -> new NamespacedKey(words[2]));
                default -> null;
            };
            PluginCommand command = plugin.getCommand(words[0]);
            if (event != null) {
                for (Listener listener : Bukkit.listeners) {
                    // Only public methods are scanned, whereas Bukkit also finds non-public
                    // handler methods.
                    for (Method method : listener.getClass().getMethods()) {
                        if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                            method.invoke(listener, event);
                        }
                    }
                }
            } else if (command != null) {
                command.execute(console, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        plugin.onDisable();
    }
}
