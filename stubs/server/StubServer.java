/*
 * Stand-in for the servers the app reaches (the ad and cross-promotion config server, the geo
 * look-up, the privacy page, and the sites the downloader reads): a small local HTTP server,
 * JDK only, that answers from the files under stubs/. Run: java stubs/server/StubServer.java
 * [port] [country]. Everything it serves lives on this machine.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class StubServer {
    static final String PACKAGE = "three.abga.hdvideodownloader";
    static File root = new File("stubs");
    static String country = "US";
    static int port = 18080;

    public static void main(String[] args) throws IOException {
        if (args.length > 0) {
            port = Integer.parseInt(args[0]);
        }
        if (args.length > 1) {
            country = args[1];
        }
        start(port).start();
        System.out.println("stub server on http://127.0.0.1:" + port + "/ (country " + country + ")");
    }

    static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::handle);
        return server;
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        try {
            if (path.endsWith("/Web-services/Displayrecord.php")) {
                if (PACKAGE.equals(query.get("PackageName"))) {
                    send(exchange, 200, "application/json", config());
                } else {
                    send(exchange, 404, "text/plain", "unknown package".getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.equals("/geoip/json")) {
                send(exchange, 200, "application/json", ("{\"countryCode\":\"" + country + "\"}").getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/privacy")) {
                send(exchange, 200, "text/html", "<html><body><h1>Privacy policy</h1><p>This app stores what you download on your device only.</p></body></html>".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/media/")) {
                File file = new File(root, path.substring(1));
                if (file.isFile() && file.getCanonicalPath().startsWith(root.getCanonicalPath())) {
                    send(exchange, 200, file.getName().endsWith(".mp4") ? "video/mp4" : file.getName().endsWith(".png") ? "image/png" : "image/jpeg", Files.readAllBytes(file.toPath()));
                } else {
                    send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                }
            } else {
                byte[] answer = Sites.answer(exchange, path, query);
                if (answer == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, answer[0] == '{' ? "application/json" : "text/html", answer);
                }
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The config file, with the server's own address where it says {base}. */
    static byte[] config() throws IOException {
        String text = new String(Files.readAllBytes(new File(root, "config.json").toPath()), StandardCharsets.UTF_8);
        return text.replace("{base}", base()).getBytes(StandardCharsets.UTF_8);
    }

    static String base() {
        return "http://127.0.0.1:" + port;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The files stored for one post, tweet or story, sorted by name. */
    static File[] media(String site, String id) {
        File[] files = new File(root, "media/" + site + "/" + id).listFiles(File::isFile);
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files);
        return files;
    }

    static String url(File file) {
        return base() + "/" + root.toPath().relativize(file.toPath()).toString().replace(File.separatorChar, '/');
    }
}

/** The sites that the downloader reads, answered from stubs/media/<site>/<id>/. */
class Sites {
    static byte[] answer(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        path = path.replaceAll("/+$", "");
        String[] parts = path.split("/");
        String id = parts[parts.length - 1];
        String json;
        if (path.startsWith("/instagram.com/")) {
            json = instagramPost(StubServer.media("instagram", id));
        } else if (path.startsWith("/facebook.com/")) {
            return facebookPage(StubServer.media("facebook", id));
        } else if (path.equals("/twitter")) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            json = twitter(StubServer.media("twitter", StubServer.query(body).getOrDefault("id", "")));
        } else if (path.equals("/instagram/accounts/login")) {
            exchange.getResponseHeaders().add("Set-Cookie", "sessionid=stub-session; Path=/");
            return "<html><body><h1>Logged in</h1></body></html>".getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/instagram/reels_tray")) {
            json = loggedIn(exchange) ? tray() : null;
        } else if (path.startsWith("/instagram/full_detail_info/")) {
            json = loggedIn(exchange) ? stories(StubServer.media("stories", id)) : null;
        } else {
            return null;
        }
        return json == null ? null : json.getBytes(StandardCharsets.UTF_8);
    }

    static boolean loggedIn(HttpExchange exchange) {
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        return cookie != null && cookie.contains("sessionid=");
    }

    static boolean video(File file) {
        return file.getName().endsWith(".mp4");
    }

    static String node(File file) {
        return video(file) ? "{\"is_video\":true,\"video_url\":\"" + StubServer.url(file) + "\"}"
                : "{\"is_video\":false,\"display_url\":\"" + StubServer.url(file) + "\"}";
    }

    static String instagramPost(File[] files) {
        if (files.length == 0) {
            return null;
        }
        if (files.length == 1) {
            return "{\"graphql\":{\"shortcode_media\":" + node(files[0]) + "}}";
        }
        StringBuilder edges = new StringBuilder();
        for (File file : files) {
            edges.append(edges.length() == 0 ? "" : ",").append("{\"node\":").append(node(file)).append('}');
        }
        return "{\"graphql\":{\"shortcode_media\":{\"edge_sidecar_to_children\":{\"edges\":[" + edges + "]}}}}";
    }

    static byte[] facebookPage(File[] files) {
        for (File file : files) {
            if (video(file)) {
                return ("<html><body><script>var video = {hd_src:\"" + StubServer.url(file) + "\",sd_src:null};</script></body></html>").getBytes(StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    static String twitter(File[] files) {
        if (files.length == 0) {
            return null;
        }
        StringBuilder videos = new StringBuilder();
        for (File file : files) {
            videos.append(videos.length() == 0 ? "" : ",").append("{\"url\":\"").append(StubServer.url(file)).append("\",\"bitrate\":").append(file.length()).append('}');
        }
        return "{\"videos\":[" + videos + "]}";
    }

    static String tray() {
        File[] users = new File(StubServer.root, "media/stories").listFiles(File::isDirectory);
        StringBuilder tray = new StringBuilder();
        if (users != null) {
            Arrays.sort(users);
            for (File user : users) {
                String name = user.getName();
                tray.append(tray.length() == 0 ? "" : ",").append("{\"id\":\"").append(name).append("\",\"user\":{\"pk\":\"").append(name)
                        .append("\",\"username\":\"").append(name).append("\",\"profile_pic_url\":\"").append(StubServer.base()).append("/media/logo.png\"}}");
            }
        }
        return "{\"tray\":[" + tray + "]}";
    }

    static String stories(File[] files) {
        StringBuilder items = new StringBuilder();
        for (File file : files) {
            String url = StubServer.url(file);
            items.append(items.length() == 0 ? "" : ",").append(video(file)
                    ? "{\"media_type\":2,\"video_versions\":[{\"url\":\"" + url + "\"}]}"
                    : "{\"media_type\":1,\"image_versions2\":{\"candidates\":[{\"url\":\"" + url + "\"}]}}");
        }
        return "{\"reel_feed\":{\"items\":[" + items + "]}}";
    }
}
