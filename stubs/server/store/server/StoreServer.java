// Store server stand-in: a small HTTP server on 127.0.0.1 that answers the store client
// (app.loader.AppRequestManager) from catalogue.json, which holds plain text. On the way out it
// Base64-encodes (UTF-8) what the protocol encodes: app names and sizes, category and named-item
// names, ranked apps' names and developers once; sub-category names twice.
package store.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import javax.imageio.ImageIO;

/**
 * Endpoints (all GET, relative to the server's address; unknown ids answer 404):
 * categories/{apps|games}, category/{categoryId} (sub-categories), sub/{subId} (all its apps),
 * sub/{subId}/page/{n} (pages of 10 with next), app/{package}, app/{package}/category,
 * developer/{developerId}, search?q=text, charts/categories, charts/filters,
 * charts/{chartCategoryId}/{filterId}, media/{icon} (a solid-colour PNG).
 */
public class StoreServer {
    private static final int PAGE = 10;

    private final JsonObject catalogue;
    private final HttpServer server;
    private final String base;

    /** Starts serving on 127.0.0.1 at the given port; 0 takes a free one. */
    public StoreServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(StoreServer.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8)) {
            catalogue = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + getPort() + "/";
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StoreServer store = new StoreServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Store server stand-in at " + store.base);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        Object answer;
        try {
            answer = answer(path, exchange.getRequestURI().getQuery());
        } catch (RuntimeException e) { // a missing path part or a bad page number
            answer = null;
        }
        byte[] body = answer == null ? "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8)
                : answer instanceof byte[] ? (byte[]) answer : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The answer to a path: JSON, PNG bytes, or null for unknown ids. */
    private Object answer(String[] p, String query) throws IOException {
        switch (p[0]) {
            case "categories":
                if (!p[1].equals("apps") && !p[1].equals("games")) {
                    return null;
                }
                return obj("results", list(rows("categories", "games", String.valueOf(p[1].equals("games"))), this::category));
            case "category":
                return row("categories", "id", p[1]) == null ? null : list(rows("subCategories", "category", p[1]), this::subCategory);
            case "sub":
                if (row("subCategories", "id", p[1]) == null) {
                    return null;
                }
                List<JsonObject> apps = rows("apps", "sub", p[1]);
                if (p.length == 2) {
                    return list(apps, a -> app(a, false));
                }
                int page = Integer.parseInt(p[3]);
                int from = Math.min((page - 1) * PAGE, apps.size()), to = Math.min(from + PAGE, apps.size());
                return obj("next", to < apps.size() ? base + "sub/" + p[1] + "/page/" + (page + 1) : null,
                        "results", list(apps.subList(from, to), a -> app(a, false)));
            case "app":
                JsonObject app = row("apps", "package", p[1]);
                if (app == null) {
                    return null;
                }
                if (p.length == 2) {
                    return app(app, true);
                }
                JsonObject sub = row("subCategories", "id", s(app, "sub"));
                return p[2].equals("category") ? obj("id", s(sub, "id"), "name", enc(s(sub, "name"))) : null;
            case "developer":
                return row("developers", "id", p[1]) == null ? null : list(rows("apps", "developer", p[1]), a -> obj(
                        "name", enc(s(a, "name")), "icon", s(a, "package") + ".png", "package_name", s(a, "package"),
                        "url", base + "app/" + s(a, "package"), "rating_total", s(a, "rating"), "rating_total_count", s(a, "votes")));
            case "search":
                String text = query == null ? "" : query.replaceFirst("^q=", "").toLowerCase(Locale.ROOT);
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject a : rows("apps", null, null)) {
                    if (s(a, "name").toLowerCase(Locale.ROOT).contains(text)) {
                        found.add(a);
                    }
                }
                return list(found, a -> obj("package_name", s(a, "package"), "name", enc(s(a, "name")),
                        "icon", s(a, "package") + ".png", "size", enc(s(a, "size")), "url", base + "app/" + s(a, "package")));
            case "charts":
                if (p[1].equals("categories")) {
                    return obj("results", catalogue.get("chartCategories"));
                } else if (p[1].equals("filters")) {
                    return catalogue.get("filters");
                } else if (row("chartCategories", "id", p[1]) == null || row("filters", "id", p[2]) == null) {
                    return null;
                }
                List<JsonObject> ranks = new ArrayList<>();
                for (JsonObject r : rows("ranks", "category", p[1])) {
                    if (s(r, "filter").equals(p[2])) {
                        ranks.add(r);
                    }
                }
                ranks.sort(Comparator.comparingInt(r -> Integer.parseInt(s(r, "rank"))));
                return list(ranks, this::rankedApp);
            case "media":
                return png(p[1]);
            default:
                return null;
        }
    }

    private JsonObject category(JsonObject c) {
        return obj("id", s(c, "id"), "name", enc(s(c, "name")),
                "category_type", c.get("games").getAsBoolean() ? "games" : "apps", "url", base + "category/" + s(c, "id"));
    }

    private JsonObject subCategory(JsonObject sub) {
        boolean games = row("categories", "id", s(sub, "category")).get("games").getAsBoolean();
        return obj("id", sub.get("id"), "name", enc(enc(s(sub, "name"))), "category_type", games ? 1 : 0,
                "url", base + "sub/" + s(sub, "id") + "/page/1");
    }

    /** An AppInfo; the detail adds description and screenshots. */
    private JsonObject app(JsonObject a, boolean detail) {
        String pkg = s(a, "package");
        JsonObject info = obj("package_name", pkg, "name", enc(s(a, "name")), "icon", pkg + ".png",
                "size", enc(s(a, "size")), "installs", s(a, "installs"), "rating_total", s(a, "rating"),
                "rating_total_count", s(a, "votes"), "developer", s(row("developers", "id", s(a, "developer")), "name"),
                "developer_url", base + "developer/" + s(a, "developer"), "sub_category", s(a, "sub"),
                "cateogry", s(row("subCategories", "id", s(a, "sub")), "category"), "url", base + "app/" + pkg);
        if (detail) {
            JsonArray shots = new JsonArray();
            shots.add(pkg + "-1.png");
            shots.add(pkg + "-2.png");
            info.addProperty("description", s(a, "description"));
            info.add("screenshots", shots);
        }
        return info;
    }

    private JsonObject rankedApp(JsonObject r) {
        JsonObject a = row("apps", "package", s(r, "app"));
        return obj("id", s(r, "category") + "-" + s(r, "filter") + "-" + s(r, "rank"), "name", enc(s(a, "name")),
                "category", s(row("subCategories", "id", s(a, "sub")), "category"), "rankcat", s(r, "category"),
                "rank", s(r, "rank"), "packagename", s(a, "package"), "icon", s(a, "package") + ".png",
                "rankfilter", s(r, "filter"), "installs", s(a, "installs"),
                "developer", enc(s(row("developers", "id", s(a, "developer")), "name")));
    }

    /** A solid-colour PNG whose colour comes from the icon's name. */
    private static byte[] png(String icon) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, icon.hashCode() & 0xffffff);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The rows of a catalogue table whose key has the value (all rows for a null key). */
    private List<JsonObject> rows(String table, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray(table)) {
            if (key == null || s(e.getAsJsonObject(), key).equals(value)) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    private JsonObject row(String table, String key, String value) {
        List<JsonObject> rows = rows(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static String s(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static String enc(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonArray list(List<JsonObject> rows, Function<JsonObject, JsonObject> map) {
        JsonArray array = new JsonArray();
        rows.forEach(r -> array.add(map.apply(r)));
        return array;
    }

    /** A JSON object from key, value pairs (strings, numbers, JSON or null). */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v == null ? null : new JsonPrimitive(v.toString()));
        }
        return o;
    }
}
