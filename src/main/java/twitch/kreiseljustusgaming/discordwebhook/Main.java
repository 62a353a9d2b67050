/*
 * Bukkit plugin that relays server events to a Discord webhook over HTTPS. onEnable writes the
 * config defaults, copies the toggles into static fields, parses the webhook URL and then
 * announces the start. The listener classes check those static fields and call SendtoDiscord on
 * each event. All state is static, so listeners and the reload command share it without holding a
 * plugin reference.
 */
package twitch.kreiseljustusgaming.discordwebhook;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.bukkit.Bukkit;
import org.bukkit.configuration.Configuration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import twitch.kreiseljustusgaming.discordwebhook.Commands.Reload;
import twitch.kreiseljustusgaming.discordwebhook.Commands.Webhook;
import twitch.kreiseljustusgaming.discordwebhook.Listener.AchievementListener;
import twitch.kreiseljustusgaming.discordwebhook.Listener.ChatListener;
import twitch.kreiseljustusgaming.discordwebhook.Listener.DeathListener;
import twitch.kreiseljustusgaming.discordwebhook.Listener.JoinListener;
import twitch.kreiseljustusgaming.discordwebhook.Listener.LeaveListener;

public final class Main extends JavaPlugin {
    /**
     * Stays null if the configured string is not a valid URL, and SendtoDiscord then does nothing.
     */
    public static URL webhook;
    public static boolean Join;
    public static boolean Leave;
    public static boolean Start;
    public static boolean Stop;
    public static boolean Death;
    public static boolean Chat;
    public static boolean Achievement;
    /**
     * Replaced by Reload so that CheckBools reads the freshly loaded values.
     */
    public static Configuration config;

    public void onEnable() {
        config = getConfig();
        ListenerRegestration();
        CommandRegestration();
        config.addDefault("Webhook","YOUR WEBHOOK HERE");
        config.addDefault("Join Event",true);
        config.addDefault("Leave Event",true);
        config.addDefault("Server Start Event",true);
        config.addDefault("Server Stop Event",true);
        config.addDefault("Death Event",false);
        config.addDefault("Chat Event",false);
        config.addDefault("Achievement Event",false);
        // On saveConfig, missing keys are written to the file and existing values are kept, so a
        // first run creates config.yml with the placeholder webhook.
        config.options().copyDefaults(true);
        saveConfig();
        CheckBools();
        /*Sets the webhook link under Webhook to a URL*/
        try {
            // The placeholder default has no protocol, so a fresh install lands in the catch and
            // webhook stays null.
            webhook = new URL(getConfig().getString("Webhook"));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // Runs last so the start message uses both the loaded toggles and the parsed URL.
        ServerStart();

    }
    public void onDisable() {
        // The send blocks until Discord answers, so disabling waits for it.
        ServerStop();
    }

    /***
     * Registers all events
     */
    public void ListenerRegestration() {
        PluginManager pl = Bukkit.getPluginManager();
        pl.registerEvents(new JoinListener(),this);
        pl.registerEvents(new LeaveListener(),this);
        pl.registerEvents(new DeathListener(),this);
        pl.registerEvents(new ChatListener(),this);
        pl.registerEvents(new AchievementListener(),this);
    }
    public void CommandRegestration() {
        getCommand("reload-discord").setExecutor(new Reload());
        getCommand("webhook").setExecutor(new Webhook());
    }

    /***
     * Sends a message(String) to the webhook
     * @param content message you want to send to the webhook
     */
    public static void SendtoDiscord(String content) {
        // no valid webhook URL configured
        if (webhook == null) {
            return;
        }
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("content",content);
            // An empty parse list makes Discord post @everyone, role and user mentions in the
            // content as plain text instead of pinging anyone.
            jsonObject.add("allowed_mentions",JsonParser.parseString("{\"parse\":[]}"));
            // The request runs on the caller's thread, so the triggering event waits for the round
            // trip.
            HttpsURLConnection connection = (HttpsURLConnection) webhook.openConnection();
            connection.addRequestProperty("Content-Type","application/json");
            connection.addRequestProperty("User-Agent","Java-DiscordWebhook");
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            OutputStream stream  = connection.getOutputStream();
            stream.write(jsonObject.toString().getBytes("UTF-8"));
            stream.flush();
            stream.close();
            // Opening the input stream is what completes the exchange; an error status from
            // Discord throws an IOException here.
            connection.getInputStream().close();
            connection.disconnect();
        } catch (IOException e) {
            // Network and HTTP failures are only printed, so the event or command that caused the
            // send carries on.
            e.printStackTrace();
        }
    }

    /***
     * Reads the event toggles from the config
     */
    public static void CheckBools() {
        // Called at enable and on every reload; listeners read these fields per event, so no
        // re-registration is needed.
        Join = config.getBoolean("Join Event");
        Leave = config.getBoolean("Leave Event");
        Start = config.getBoolean("Server Start Event");
        Stop = config.getBoolean("Server Stop Event");
        Death = config.getBoolean("Death Event");
        Chat = config.getBoolean("Chat Event");
        Achievement = config.getBoolean("Achievement Event");
    }
    /**
     * Reloads config.yml from disk and re-reads only the toggles. The webhook URL is not parsed
     * again.
     */
    public static void Reload() {
        // getPlugin finds the running instance so this static method can use the instance's config
        // methods; reloadConfig drops the cached config, which is why the field is reassigned
        // next.
        getPlugin(Main.class).reloadConfig();
        config = getPlugin(Main.class).getConfig();
        CheckBools();
    }
    public void ServerStart() {
        // The Start and Stop toggles are checked here rather than in listeners, from onEnable and
        // onDisable.
        if (Start) {
            SendtoDiscord("The Server has started!");
        }
    }
    public void ServerStop() {
        if (Stop) {
            SendtoDiscord("The Server has stopped!");

        }
    }

}
