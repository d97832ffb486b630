// Stand-in for the app's server: an HTTP server on loopback that answers the API of
// com.videocall.app.common.api.ApiInterface, computed from each request.
// Setting: LIVETALK_STUN_SERVERS, comma-separated STUN/TURN URLs handed to every user (may be empty).
package livetalk.server;

import com.dorvelix.randomvideocall.livetalk.retromodel.StunServerModel;
import com.dorvelix.randomvideocall.livetalk.retromodel.VideoCallUserModel;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AppServer {
    private static HttpServer server;

    private final String baseUrl;
    private final Map<String, Integer> deviceIds = new HashMap<>();
    private final Map<String, Integer> deviceRequests = new HashMap<>();

    private AppServer(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** Starts the server at baseUrl's host, port and path, once per process. */
    public static synchronized void start(String baseUrl) throws IOException {
        if (server != null) return;
        URI uri = URI.create(baseUrl);
        AppServer app = new AppServer(baseUrl);
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext(uri.getPath() + "user_data", app::userData);
        server.start();
    }

    private synchronized void userData(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String name = query.getOrDefault("name", "").trim();
        String device = query.getOrDefault("device_name", "").trim();
        VideoCallUserModel user = new VideoCallUserModel();
        if (name.isEmpty() || device.isEmpty()) {
            user.status = false;
            user.block_message = name.isEmpty() ? "A name is needed to find a call." : "A device name is needed to find a call.";
        } else {
            int id = deviceIds.computeIfAbsent(device, d -> deviceIds.size() + 1);
            int count = deviceRequests.merge(device, 1, Integer::sum);
            user.status = true;
            user.id = String.valueOf(id);
            user.user_id = "user-" + id;
            user.video_count = count;
            user.room_id = "room-" + id + "-" + count;
            user.demo_video = baseUrl + "videos/" + user.room_id + ".mp4";
            user.stun_server = new ArrayList<>();
            for (String url : System.getenv().getOrDefault("LIVETALK_STUN_SERVERS", "").split(",")) {
                if (url.isBlank()) continue;
                StunServerModel stun = new StunServerModel();
                stun.url = url.trim();
                user.stun_server.add(stun);
            }
        }
        byte[] body = new Gson().toJson(user).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
