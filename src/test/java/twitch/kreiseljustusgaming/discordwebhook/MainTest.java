/*
 * Runs the plug-in end to end: each test writes a config.yml, feeds console lines through the
 * console runner, and checks the messages the local HTTPS Discord server received plus the printed
 * output and final config.
 */
package twitch.kreiseljustusgaming.discordwebhook;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.List;

import org.junit.Test;

import stubs.Console;
import stubs.Discord;

public class MainTest {
    static final Path CONFIG = Path.of("plugins/DiscordWebhook/config.yml");
    static String url;

    // Runs the lines, turning all toggles on in config.yml before each; returns output+config.yml.
    static String run(String config, String lines) throws Exception {
        if (url == null) {
            // Port 0 picks a free port; the server keeps running, so later tests reuse the same
            // url.
            url = "https://localhost:"+Discord.start(0).getAddress().getPort()+"/";
        }
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, config.replace("URL", url));
        // Main.webhook is static, so it is cleared to keep one test's URL from leaking into the
        // next.
        Main.webhook = null;
        Discord.received.clear();
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        Console.run(new BufferedReader(new StringReader(lines.replace("URL", url))) {
            @Override
            public String readLine() throws IOException {
                Files.writeString(CONFIG, Files.readString(CONFIG).replace("false", "true"));
                return super.readLine();
            }
        });
        String output = printed+Files.readString(CONFIG);
        Files.delete(CONFIG);
        return output;
    }

    @Test
    public void defaultTogglesHoldUntilReloadSwitchesAllEventsOn() throws Exception {
        String events = "chat A hi @everyone\nadvancement A story/mine_stone\nadvancement A recipes/misc/stick\ndeath A drowned\n";
        String printed = run("Webhook: URL", "join A\n"+events+"reload-discord\n"+events+"quit A");
        // Each event appears once and none ends with (pings), so every post carried
        // allowed_mentions; the recipes advancement never shows up.
        assertEquals(List.of("The Server has started!", "A joined the Server", "[A] hi @everyone", "A has made the Achievement [STORY/MINE_STONE]",
                "A drowned", "A has left the Server!", "The Server has stopped!"), Discord.received);
        assertTrue(printed.contains("has Reloaded successfull!\n[Discord] [A] hi"));
    }

    @Test
    public void webhookCommandReplacesThePlaceholder() throws Exception {
        String printed = run("", "webhook\nwebhook URL\njoin B\nwebhook nonsense\njoin C");
        // Only the B and C joins reach Discord: the bare command prints the usage, and the bad URL
        // leaves the earlier webhook in place.
        assertEquals(List.of("B joined the Server", "C joined the Server", "The Server has stopped!"), Discord.received);
        assertTrue(printed.contains("/webhook <url>\nDiscord Webhook has been set!") && printed.contains("nonsense is not a valid URL!"));
        assertTrue(printed.contains("Webhook: "+url+"\nJoin Event: true\n"));
    }
}
