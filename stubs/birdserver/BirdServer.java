/*
 * Stands in for the app's server (the REST API that network.Service calls), which can't be had.
 * It keeps its data in memory: the lists and accounts of seed.json beside this file, the tokens it
 * issues at sign-in, and what the app uploads. Reports.java makes the report and map files it
 * serves. Start it with main(port); dates pass through as the text the app sends
 * (RestApiManager.DATE_FORMAT).
 */
package birdserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Serves a JSON HTTP API on the loopback address from in-memory tables. The constructor loads each
 * top-level array of the seed file as a table, adds empty tables for the mission data, and starts
 * listening. Each request goes through handle, which is synchronized, so the tables, the tokens
 * and the shared id counter are used by one request at a time. A GET for a stored file name
 * returns those bytes; any other request is split on "/" and dispatched by route to the account,
 * list, assoc, sync or report branches, and a null answer becomes a 404 with no body. Sign-in maps
 * a random token to the observer's id, and later paths carry that token to name the user. Synced
 * rows are upserted by their key and take new ids from the same counter as signups, and a
 * RuntimeException becomes a 500 carrying its text.
 */
public class BirdServer {

    public static final String SEED = "stubs/birdserver/seed.json";

    final Gson gson = new Gson();
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final List<String> lists = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private int lastId = 1000;
    private final HttpServer http;

    public BirdServer(int port) throws IOException {
        try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get(SEED)), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> e : gson.fromJson(in, JsonObject.class).entrySet()) {
                if (!e.getValue().isJsonArray()) continue;
                lists.add(e.getKey());
                tables.put(e.getKey(), rows(e.getValue().getAsJsonArray()));
            }
        }
        for (String t : new String[]{"missions", "accompagnateurs", "releves", "observations",
                "agesexeobs", "reprodidxobs", "positionobs", "images"})
            tables.put(t, new ArrayList<JsonObject>());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BirdServer server = new BirdServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Bird server on http://127.0.0.1:" + server.getPort() + "/");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] body = readAll(ex.getRequestBody());
        int code = 200;
        byte[] out;
        try {
            if (files.containsKey(path) && ex.getRequestMethod().equals("GET")) {
                out = files.get(path);
                ex.getResponseHeaders().set("Content-Type", path.endsWith(".csv") ? "text/csv" : "application/octet-stream");
            } else {
                JsonObject answer = route(path.split("/"), body, ex.getRequestHeaders().getFirst("Content-Type"));
                if (answer == null) code = 404;
                out = answer == null ? new byte[0] : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
        } catch (RuntimeException e) {
            code = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject route(String[] p, byte[] body, String type) {
        if (p[0].equals("api") && p[1].equals("aut"))
            return account(p, body);
        if (p[0].equals("report") && p[1].equals("kmz") && p.length == 8)
            return user(p[6]) == null ? fail("Jeton invalide") : Reports.kmz(this, p[3], p[4], Integer.parseInt(p[5]), Integer.parseInt(p[7]), user(p[6]));
        Integer user = user(p[p.length > 3 && p[0].equals("report") ? 3 : p.length - 1]);
        if (user == null && (p[0].equals("api") || p[0].equals("report")))
            return fail("Jeton invalide");
        if (p[0].equals("api") && p[1].equals("lists") && lists.contains(p[2])) {
            List<JsonObject> rows = tables.get(p[2]);
            if (p[2].equals("observateurs")) {
                rows = new ArrayList<>();
                for (JsonObject o : tables.get("observateurs")) rows.add(account(o));
            }
            return data(rows);
        }
        if (p[0].equals("api") && p[1].equals("assoc"))
            return assoc(p[2], user);
        if (p[0].equals("api") && p[1].equals("sync"))
            return sync(p[2], body, type);
        if (p[0].equals("report") && p.length >= 5)
            return Reports.csv(this, p[1], Integer.parseInt(p[4]), p.length > 5 ? p[5] : null, user);
        return null;
    }

    // Accounts: login, signup, forgot, updateprofile/{TK}.
    private JsonObject account(String[] p, byte[] body) {
        Map<String, String> form = form(body);
        JsonObject me;
        switch (p[2]) {
            case "login":
                me = find("observateurs", "ObsEmail", form.get("email"));
                if (me == null || !Objects.equals(str(me, "ObsPassword"), form.get("password")))
                    return fail("Email ou mot de passe incorrect");
                String token = UUID.randomUUID().toString();
                tokens.put(token, num(me, "IdObs"));
                JsonObject obs = account(me);
                obs.addProperty("Token", token);
                return ok("obs", obs);
            case "signup":
                JsonObject o = json(body);
                if (find("observateurs", "ObsEmail", str(o, "ObsEmail")) != null)
                    return fail("Cet email est déjà utilisé");
                o.addProperty("IdObs", ++lastId);
                o.addProperty("ObsType", "obs");
                o.remove("ObsPasswordConfirm");
                o.remove("Token");
                tables.get("observateurs").add(o);
                return ok("obs", account(o));
            case "forgot":
                if (find("observateurs", "ObsEmail", form.get("email")) == null)
                    return fail("Aucun compte avec cet email");
                JsonObject sent = ok(null, null);
                sent.addProperty("message", "Un email de réinitialisation a été envoyé");
                return sent;
            case "updateprofile":
                Integer user = p.length > 3 ? user(p[3]) : null;
                if (user == null) return fail("Jeton invalide");
                me = find("observateurs", "IdObs", String.valueOf(user));
                JsonObject in = json(body);
                JsonObject other = find("observateurs", "ObsEmail", str(in, "ObsEmail"));
                if (other != null && other != me) return fail("Cet email est déjà utilisé");
                for (String k : new String[]{"ObsFirstName", "ObsLastName", "ObsEmail", "ObsPhoneNumber", "ObsPassword"})
                    if (in.has(k)) me.add(k, in.get(k));
                return ok("obs", account(me));
        }
        return null;
    }

    // The token user's rows (everyone's for a user whose type isn't "obs"), parents before children.
    private JsonObject assoc(String name, int user) {
        boolean all = !"obs".equals(str(find("observateurs", "IdObs", String.valueOf(user)), "ObsType"));
        List<JsonObject> missions = new ArrayList<>();
        for (JsonObject m : tables.get("missions"))
            if (all || Objects.equals(num(m, "IdObs"), user)) missions.add(m);
        List<JsonObject> releves = children("releves", "IdMission", missions, "IdMission");
        List<JsonObject> observations = children("observations", "IdRel", releves, "IdRel");
        switch (name) {
            case "missions": return data(missions);
            case "mission_accompagnateurs": return data(children("accompagnateurs", "IdMission", missions, "IdMission"));
            case "mission_releves": return data(releves);
            case "mission_observations": return data(observations);
            case "mission_observations_agesexeobs": return data(children("agesexeobs", "IdObserv", observations, "IdObserv"));
            case "mission_observations_reprodidxobs": return data(children("reprodidxobs", "IdObserv", observations, "IdObserv"));
            case "mission_observations_postiotionobs": return data(children("positionobs", "IdObserv", observations, "IdObserv"));
        }
        return null;
    }

    // Uploads: a child names its parent's serial in data and gets the parent's server id.
    private JsonObject sync(String what, byte[] body, String type) {
        if (what.equals("upload")) return upload(body, type);
        JsonObject o = json(body);
        JsonObject row;
        switch (what) {
            case "site":
                return synched(save("sites", o, "CodSite", "IdSite"), "CodSite");
            case "observateur":
                o.addProperty("IdObs", ++lastId);
                o.addProperty("synch", 1);
                tables.get("observateurs").add(o);
                JsonObject answer = ok(null, null);
                answer.addProperty("id", lastId);
                return answer;
            case "mission":
                JsonElement companions = o.get("accompagnateurs");
                if (companions != null && companions.isJsonArray())
                    for (JsonElement c : companions.getAsJsonArray())
                        if (find("observateurs", "IdObs", str(c.getAsJsonObject(), "IdObs")) == null)
                            return fail("Accompagnateur inconnu : " + str(c.getAsJsonObject(), "IdObs"));
                row = save("missions", o.getAsJsonObject("mission"), "Serial", "IdMission");
                replace("accompagnateurs", "IdMission", row, o.get("accompagnateurs"));
                return synched(row, "Serial");
            case "releve":
                if (!parent(o, "missions", "IdMission")) return fail("Mission inconnue");
                return synched(save("releves", o, "Serial", "IdRel"), "Serial");
            case "observation":
                JsonObject obs = o.getAsJsonObject("especesobs");
                if (!parent(obs, "releves", "IdRel")) return fail("Relevé inconnu");
                row = save("observations", obs, "Serial", "IdObserv");
                replace("agesexeobs", "IdObserv", row, o.get("agesexeobs"));
                replace("reprodidxobs", "IdObserv", row, o.get("reprodidxobs"));
                replace("positionobs", "IdObserv", row, o.get("positionobs"));
                return synched(row, "Serial");
        }
        return null;
    }

    private boolean parent(JsonObject row, String table, String id) {
        JsonObject parent = find(table, "Serial", str(row, "data"));
        if (parent != null) row.add(id, parent.get(id));
        return parent != null || Objects.equals(num(row, "synch"), -1);
    }

    /**
     * Upserts row by its key (assigning one when it has none) under a server id; a row that comes
     * with synch -1 is deleted and comes back with synch -2.
     */
    private JsonObject save(String table, JsonObject row, String key, String id) {
        List<JsonObject> rows = tables.get(table);
        JsonObject old = find(table, key, str(row, key));
        if (old != null) rows.remove(old);
        if (str(row, key) == null) row.addProperty(key, UUID.randomUUID().toString());
        row.addProperty(id, old != null ? num(old, id) : ++lastId);
        boolean deleted = Objects.equals(num(row, "synch"), -1);
        row.addProperty("synch", deleted ? -2 : 1);
        if (!deleted) rows.add(row);
        return row;
    }

    private void replace(String table, String id, JsonObject parent, JsonElement children) {
        List<JsonObject> rows = tables.get(table);
        for (JsonObject c : new ArrayList<>(rows))
            if (Objects.equals(num(c, id), num(parent, id))) rows.remove(c);
        if (Objects.equals(num(parent, "synch"), -2) || children == null || !children.isJsonArray()) return;
        for (JsonObject c : rows(children.getAsJsonArray())) {
            c.add(id, parent.get(id));
            rows.add(c);
        }
    }

    // Multipart: part "images" holds the Images row as JSON, part "picture" the file.
    private JsonObject upload(byte[] body, String type) {
        byte[] sep = ("--" + type.replaceFirst(".*boundary=", "")).getBytes(StandardCharsets.ISO_8859_1);
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String sepText = new String(sep, StandardCharsets.ISO_8859_1);
        JsonObject image = null;
        String fileName = null;
        byte[] picture = null;
        for (String part : all.split(java.util.regex.Pattern.quote(sepText))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end);
            byte[] content = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("name=\"images\""))
                image = json(content);
            else if (head.contains("name=\"picture\"")) {
                fileName = head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
                picture = content;
            }
        }
        if (image == null || picture == null) return fail("Image manquante");
        files.put(fileName, picture);
        return synched(save("images", image, "Serial", "IdImage"), "Serial");
    }

    // Helpers shared with Reports.

    Integer user(String token) {
        return tokens.get(token);
    }

    JsonObject find(String table, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : tables.get(table))
            if (value.equalsIgnoreCase(str(o, key))) return o;
        return null;
    }

    List<JsonObject> children(String table, String key, List<JsonObject> parents, String parentKey) {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject p : parents) ids.add(num(p, parentKey));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : tables.get(table))
            if (ids.contains(num(o, key))) out.add(o);
        return out;
    }

    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    static Integer num(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsInt();
    }

    static JsonObject ok(String key, JsonElement value) {
        JsonObject a = new JsonObject();
        a.addProperty("status", true);
        a.addProperty("message", "OK");
        if (key != null) a.add(key, value);
        return a;
    }

    static JsonObject fail(String message) {
        JsonObject a = new JsonObject();
        a.addProperty("status", false);
        a.addProperty("message", message);
        return a;
    }

    private JsonObject data(List<JsonObject> rows) {
        return ok("data", gson.toJsonTree(rows));
    }

    private static JsonObject synched(JsonObject row, String key) {
        JsonObject a = ok("serial", row.get(key));
        a.add("synch", row.get("synch"));
        return a;
    }

    private static JsonObject account(JsonObject o) {
        JsonObject a = o.deepCopy();
        a.remove("ObsPassword");
        a.remove("ObsPasswordConfirm");
        return a;
    }

    private static List<JsonObject> rows(JsonArray array) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array) rows.add(e.getAsJsonObject());
        return rows;
    }

    private JsonObject json(byte[] body) {
        return gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
    }

    private static Map<String, String> form(byte[] body) {
        Map<String, String> form = new HashMap<>();
        try {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0)
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
