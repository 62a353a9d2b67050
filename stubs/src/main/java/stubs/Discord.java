// Discord webhook stand-in: prints and keeps each posted message.
package stubs;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.*;

import javax.net.ssl.*;

import org.yaml.snakeyaml.Yaml;

public class Discord {
    public static final Vector<String> received = new Vector<>();

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]));
    }

    public static HttpsServer start(int port) throws Exception {
        HttpsServer server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context()));
        // Accepts a post on any path, unlike Discord, which needs a valid webhook id and token in
        // the URL.
        server.createContext("/", exchange -> {
            // JSON is YAML; without allowed_mentions, mentions ping.
            Map<String, String> body = new Yaml().load(exchange.getRequestBody());
            String content = body.get("content")+(body.containsKey("allowed_mentions") ? "" : " (pings)");
            System.out.println("[Discord] "+content);
            received.add(content);
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static SSLContext context() throws Exception {
        char[] password = "password".toCharArray();
        KeyStore store = KeyStore.getInstance(new File("stubs/localhost.p12"), password);
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
        keys.init(store, password);
        TrustManagerFactory trust = TrustManagerFactory.getInstance("PKIX");
        trust.init(store);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        return context;
    }
}
