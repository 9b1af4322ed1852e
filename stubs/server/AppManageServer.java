/*
 * Stand-in for the app-manage server that BaseConstants.BASE_URL names (its /appManage/ API):
 * a small local server for development and tests, JDK only (com.sun.net.httpserver).
 *
 * Run from the project root:  java stubs/server/AppManageServer.java [port]   (default 18080)
 * It listens on 127.0.0.1 only; the app's base address is then http://127.0.0.1:<port>/appManage/
 * (system property app.manage.url). The envelope is {"code": 200, "msg", "data"}; the endpoints:
 *   POST api/configAll/getConfigAll  configuration from stubs/server/config.json; its relative
 *                                    addresses "files/..." are answered as absolute addresses
 *   POST api/users/wxUserLogin       ?img=&name=&openId= signs in (user made on first sight, the
 *                                    device bound to it); no parameters: the device's state
 *                                    (its user, else a guest with an ID of its own)
 *   POST api/feedback/submit         ?content=&contact= appended to state/feedback.txt
 *   GET  files/<name>                files from stubs/server/files/
 * The device is known by the request header deviceId. Users and devices are kept in memory and
 * in stubs/server/state/users.txt, so a restart keeps them.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public class AppManageServer {
    private static final Path DIR = Paths.get("stubs", "server");
    private static final Path FILES = DIR.resolve("files");
    private static final Path STATE = DIR.resolve("state");
    private static final Path STATE_FILE = STATE.resolve("users.txt");
    private static final Path FEEDBACK_FILE = STATE.resolve("feedback.txt");
    private static final String ROOT = "/appManage/";
    private static final Set<String> API = Set.of(
            "api/configAll/getConfigAll", "api/users/wxUserLogin", "api/feedback/submit");

    /** A signed-in user, known by its WeChat openId. */
    static class User {
        String openId, alia, name, img;
    }

    /** A device (header deviceId): the user it signed in as (or null) and its guest ID. */
    static class Device {
        String id, openId, guestAlia;
    }

    private final int port;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Device> devices = new HashMap<>();
    /** The last ID given to a user or guest; IDs are 6 digits from 100001 on. */
    private int counter = 100000;

    AppManageServer(int port) {
        this.port = port;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        if (!Files.isRegularFile(DIR.resolve("config.json"))) {
            System.err.println("Run from the project root: " + DIR.resolve("config.json") + " not found");
            System.exit(1);
        }
        AppManageServer app = new AppManageServer(port);
        app.loadState();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(ROOT, app::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        System.out.println("AppManageServer on http://127.0.0.1:" + port + ROOT);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().substring(ROOT.length());
            String method = ex.getRequestMethod();
            System.out.println(method + " " + ex.getRequestURI());
            if (path.startsWith("files/")) {
                if (!method.equals("GET")) {
                    sendJson(ex, envelope(400, "GET only", "null"));
                } else {
                    serveFile(ex, path.substring("files/".length()));
                }
                return;
            }
            if (!API.contains(path)) {
                sendJson(ex, envelope(404, "not found: " + path, "null"));
                return;
            }
            if (!method.equals("POST")) {
                sendJson(ex, envelope(400, "POST only", "null"));
                return;
            }
            Map<String, String> q = parseQuery(ex.getRequestURI().getRawQuery());
            String deviceId = ex.getRequestHeaders().getFirst("deviceId");
            switch (path) {
                case "api/configAll/getConfigAll":
                    sendJson(ex, envelope(200, "ok", config()));
                    break;
                case "api/users/wxUserLogin":
                    sendJson(ex, login(deviceId, q));
                    break;
                default:
                    sendJson(ex, feedback(deviceId, q));
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A query that does not decode.
            sendJson(ex, envelope(400, "bad request: " + e.getMessage(), "null"));
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, envelope(500, "server error", "null"));
        } finally {
            ex.close();
        }
    }

    /** The data file with its relative addresses "files/..." made absolute for this port. */
    private String config() throws IOException {
        String json = Files.readString(DIR.resolve("config.json"), StandardCharsets.UTF_8);
        return json.replace("\"files/", "\"http://127.0.0.1:" + port + ROOT + "files/");
    }

    private synchronized String login(String deviceId, Map<String, String> q) throws IOException {
        if (deviceId == null || deviceId.isEmpty()) {
            return envelope(400, "header deviceId missing", "null");
        }
        Device device = devices.get(deviceId);
        boolean signIn = q.containsKey("img") || q.containsKey("name") || q.containsKey("openId");
        if (signIn) {
            String img = q.get("img");
            String name = q.get("name");
            String openId = q.get("openId");
            if (img == null || name == null || name.isEmpty() || openId == null || openId.isEmpty()) {
                return envelope(400, "img, name and openId are needed (name and openId non-empty)", "null");
            }
            User user = users.get(openId);
            if (user == null) {
                user = new User();
                user.openId = openId;
                user.alia = nextId();
                users.put(openId, user);
            }
            user.name = name;
            user.img = img;
            if (device == null) {
                device = newDevice(deviceId);
            }
            device.openId = openId;
            saveState();
            return envelope(200, "ok", loginJson(true, user.img, user.name, user.alia));
        }
        if (device != null && device.openId != null) {
            User user = users.get(device.openId);
            return envelope(200, "ok", loginJson(true, user.img, user.name, user.alia));
        }
        if (device == null) {
            device = newDevice(deviceId);
        }
        if (device.guestAlia == null) {
            device.guestAlia = nextId();
            saveState();
        }
        return envelope(200, "ok", loginJson(false, "", "", device.guestAlia));
    }

    private Device newDevice(String deviceId) {
        Device device = new Device();
        device.id = deviceId;
        devices.put(deviceId, device);
        return device;
    }

    private String nextId() {
        return String.valueOf(++counter);
    }

    private static String loginJson(boolean isLogin, String img, String userName, String userAlia) {
        return "{\"isLogin\":" + isLogin + ",\"isVip\":false,\"img\":" + quote(img)
                + ",\"userName\":" + quote(userName) + ",\"userAlia\":" + quote(userAlia) + "}";
    }

    private synchronized String feedback(String deviceId, Map<String, String> q) throws IOException {
        String content = q.get("content");
        if (content == null || content.trim().isEmpty()) {
            return envelope(400, "content is empty", "null");
        }
        String contact = q.getOrDefault("contact", "");
        String time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // One line per entry: tabs separate the fields, line breaks inside a field are written \n.
        String line = String.join("\t", time, deviceId == null ? "-" : deviceId,
                oneLine(contact), oneLine(content)) + "\n";
        Files.createDirectories(STATE);
        Files.writeString(FEEDBACK_FILE, line, StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        return envelope(200, "ok", "null");
    }

    private static String oneLine(String s) {
        return s.replace("\r", "").replace("\n", "\\n").replace("\t", " ");
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Path file = FILES.resolve(name).normalize();
        if (name.isEmpty() || !file.getParent().equals(FILES.normalize()) || !Files.isRegularFile(file)) {
            sendJson(ex, envelope(404, "no such file: " + name, "null"));
            return;
        }
        String type = "application/octet-stream";
        if (name.endsWith(".png")) {
            type = "image/png";
        } else if (name.endsWith(".mp4")) {
            type = "video/mp4";
        } else if (name.endsWith(".html")) {
            type = "text/html; charset=utf-8";
        }
        byte[] body = Files.readAllBytes(file);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query parameters, URL-decoded as UTF-8 (a name without '=' has the value ""). */
    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> map = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return map;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String envelope(int code, String msg, String dataJson) {
        return "{\"code\":" + code + ",\"msg\":" + quote(msg) + ",\"data\":" + dataJson + "}";
    }

    /** A JSON string literal. */
    private static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.append('"').toString();
    }

    private static void sendJson(HttpExchange ex, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // State file: one record a line, fields separated by tabs and URL-encoded (UTF-8):
    //   C <counter> | U <openId> <alia> <name> <img> | D <deviceId> <openId or empty> <guestAlia or empty>

    private void loadState() throws IOException {
        if (!Files.isRegularFile(STATE_FILE)) {
            return;
        }
        for (String line : Files.readAllLines(STATE_FILE, StandardCharsets.UTF_8)) {
            String[] f = line.split("\t", -1);
            for (int i = 1; i < f.length; i++) {
                f[i] = URLDecoder.decode(f[i], StandardCharsets.UTF_8);
            }
            switch (f[0]) {
                case "C":
                    counter = Integer.parseInt(f[1]);
                    break;
                case "U":
                    User user = new User();
                    user.openId = f[1];
                    user.alia = f[2];
                    user.name = f[3];
                    user.img = f[4];
                    users.put(user.openId, user);
                    break;
                case "D":
                    Device device = newDevice(f[1]);
                    device.openId = f[2].isEmpty() ? null : f[2];
                    device.guestAlia = f[3].isEmpty() ? null : f[3];
                    break;
                default:
                    break;
            }
        }
    }

    private void saveState() throws IOException {
        List<String> lines = new ArrayList<>();
        lines.add("C\t" + counter);
        for (User u : users.values()) {
            lines.add(record("U", u.openId, u.alia, u.name, u.img));
        }
        for (Device d : devices.values()) {
            lines.add(record("D", d.id, d.openId == null ? "" : d.openId, d.guestAlia == null ? "" : d.guestAlia));
        }
        Files.createDirectories(STATE);
        Path tmp = STATE.resolve("users.txt.tmp");
        Files.write(tmp, lines, StandardCharsets.UTF_8);
        Files.move(tmp, STATE_FILE, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    private static String record(String kind, String... fields) {
        StringBuilder sb = new StringBuilder(kind);
        for (String f : fields) {
            sb.append('\t').append(URLEncoder.encode(f, StandardCharsets.UTF_8));
        }
        return sb.toString();
    }
}
