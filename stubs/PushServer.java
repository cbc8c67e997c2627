// Stand-in for the push notification server that FirebaseNotificationRequest posts to, which can't
// be reached from here. It serves POST /fcm/send on this machine with the JDK's own HTTP server:
// a request without an "Authorization: key=..." header is refused with 401; otherwise the reply
// counts one success when the JSON body's "to" holds a token and one failure when it is empty.
// Each accepted message is printed. Start it with: java stubs/PushServer.java <port>
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PushServer {

    private static final Pattern TO = Pattern.compile("\"to\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    private static final AtomicLong MESSAGE_IDS = new AtomicLong();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9099;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/fcm/send", exchange -> {
            String key = exchange.getRequestHeaders().getFirst("Authorization");
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            int status = 200;
            String reply;
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                reply = "{\"error\":\"only POST\"}";
            } else if (key == null || !key.startsWith("key=") || key.length() == "key=".length()) {
                status = 401;
                reply = "{\"error\":\"missing server key\"}";
            } else {
                Matcher to = TO.matcher(body);
                boolean delivered = to.find() && !to.group(1).isEmpty();
                String result = delivered
                        ? "{\"message_id\":\"" + MESSAGE_IDS.incrementAndGet() + "\"}"
                        : "{\"error\":\"MissingRegistration\"}";
                reply = "{\"success\":" + (delivered ? 1 : 0) + ",\"failure\":" + (delivered ? 0 : 1)
                        + ",\"results\":[" + result + "]}";
                if (delivered) System.out.println("accepted: " + body);
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.out.println("push server stand-in on http://127.0.0.1:" + port + "/fcm/send");
    }
}
