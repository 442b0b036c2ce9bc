/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server on loopback that does
 * the backend's work over stubs/server/data.json (home data, details, episodes, streams (silent
 * MP3) and subtitles it serves itself, search and filters with paging, login codes, tokens,
 * favourites, playlists, continue watching, version check, app config). Test-side only; not part
 * of the app. Paths are the ones app.endpoints.EndpointKeys names, plus a few of its own (see
 * route() below).
 */
package stubs.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public final class StubServer {

    /** Envelope codes of the stand-in. */
    public static final int OK = 200, PENDING = 202, BAD_REQUEST = 400, UNAUTHORIZED = 401,
            NOT_FOUND = 404, EXPIRED = 410;

    private static final String API = "/api/v1/";

    private final Moshi moshi = new Moshi.Builder().build();
    private final JsonAdapter<Object> json = moshi.adapter(Object.class).serializeNulls();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Object> data;
    private final Catalog catalog;
    private final Accounts accounts;
    private HttpServer http;
    private String base;

    // ---- settings (setters below; defaults from data.json "settings") ----
    private volatile int pageSize;
    private volatile int latestVersionCode;
    private volatile String latestVersionName;
    private volatile int minimumVersionCode;
    private volatile Integer clientVersionCode;
    private volatile String changeLog;
    private volatile String apkPath;

    @SuppressWarnings("unchecked")
    public StubServer(Path dataFile) throws IOException {
        this.data = (Map<String, Object>) json.fromJson(Files.readString(dataFile));
        Map<String, Object> settings = Catalog.map(data.get("settings"));
        this.pageSize = Catalog.intOf(settings.get("page_size"), 10);
        this.latestVersionCode = Catalog.intOf(settings.get("latest_version_code"), 1);
        this.latestVersionName = Catalog.str(settings.get("latest_version_name"));
        this.minimumVersionCode = Catalog.intOf(settings.get("minimum_version_code"), 1);
        this.changeLog = Catalog.str(settings.get("change_log"));
        this.apkPath = Catalog.str(settings.get("apk_path"));
        this.catalog = new Catalog(data);
        this.accounts = new Accounts(data, random,
                Catalog.intOf(settings.get("access_token_ttl_seconds"), 3600) * 1000L,
                Catalog.intOf(settings.get("refresh_token_ttl_seconds"), 2592000) * 1000L,
                Catalog.intOf(settings.get("login_code_ttl_seconds"), 300) * 1000L);
    }

    /** Default data file: stubs/server/data.json under the working directory, or -Dstubs.server.data. */
    public static Path defaultDataFile() {
        return Paths.get(System.getProperty("stubs.server.data", "stubs/server/data.json"));
    }

    /** Starts a server with the default data on a free loopback port. */
    public static StubServer start() throws IOException {
        return start(defaultDataFile(), 0);
    }

    public static StubServer start(Path dataFile, int port) throws IOException {
        StubServer server = new StubServer(dataFile);
        server.listen(port);
        return server;
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The base URL, ending with a slash (what the remote-config stand-in should hand out). */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    // ---- the phone's part of the login and test controls ----

    /** Approves a login code for a user (created if unknown); false for an unknown or expired code. */
    public boolean approve(String code, String user) {
        return accounts.approve(code, user);
    }

    public void setAccessTokenTtlMillis(long millis) {
        accounts.accessTtl = millis;
    }

    public void setRefreshTokenTtlMillis(long millis) {
        accounts.refreshTtl = millis;
    }

    public void setLoginCodeTtlMillis(long millis) {
        accounts.codeTtl = millis;
    }

    /** Makes every access token issued so far expired (the refresh tokens stay good). */
    public void expireAccessTokens() {
        accounts.expireAccessTokens();
    }

    /** Makes one access token expired; false if unknown. */
    public boolean expireAccessToken(String token) {
        return accounts.expireAccessToken(token);
    }

    public void setPageSize(int size) {
        pageSize = Math.max(1, size);
    }

    /** The latest version the check reports. */
    public void setLatestVersion(int code, String name) {
        latestVersionCode = code;
        latestVersionName = name;
    }

    /** Clients below this version code are told the update is forced. */
    public void setMinimumVersion(int code) {
        minimumVersionCode = code;
    }

    /**
     * The client's version when a check does not carry one (query version_code or header
     * X-App-Version); null = treat the client as up to date.
     */
    public void setClientVersion(Integer code) {
        clientVersionCode = code;
    }

    public void setChangeLog(String text) {
        changeLog = text;
    }

    // ---- HTTP ----

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static final class HttpError extends RuntimeException {
        final int status;
        final int code;

        HttpError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private final class Call {
        final HttpExchange exchange;
        final String method;
        final String path;
        final Map<String, List<String>> query;
        final String body;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getRawPath();
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                this.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? "" : v.get(0);
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(q("page")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> jsonBody() {
            try {
                Object o = body.isBlank() ? null : json.fromJson(body);
                if (o instanceof Map) {
                    return (Map<String, Object>) o;
                }
            } catch (IOException | RuntimeException e) {
                // falls through
            }
            throw new HttpError(400, BAD_REQUEST, "A JSON object body is expected");
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The user of an Authorization header; null without one; 401 when it is unknown or expired. */
        String user() {
            String auth = header("Authorization");
            if (auth == null) {
                return null;
            }
            String token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim();
            String user = accounts.userOfAccess(token);
            if (user == null) {
                throw new HttpError(401, UNAUTHORIZED, "Access token unknown or expired");
            }
            return user;
        }

        String requireUser() {
            String user = user();
            if (user == null) {
                throw new HttpError(401, UNAUTHORIZED, "Sign-in needed");
            }
            return user;
        }
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String part : raw.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange);
            reply = route(call);
        } catch (HttpError e) {
            reply = envelope(e.status, false, e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            reply = envelope(500, false, 500, String.valueOf(e), null);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply ok(Object result) {
        return envelope(200, true, OK, "OK", result);
    }

    private Reply envelope(int status, boolean success, int code, String message, Object result) {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("success", success);
        env.put("code", code);
        env.put("message", message);
        env.put("result", result == null ? null : render(result));
        return jsonReply(status, env);
    }

    private Reply jsonReply(int status, Object value) {
        return new Reply(status, "application/json; charset=utf-8",
                json.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Copies a tree for sending: drops stub_ fields, puts the base URL in front of /img/ and
     * /media/ paths, writes whole numbers without a fraction.
     */
    private Object render(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                String k = String.valueOf(e.getKey());
                if (!k.startsWith("stub_") && !k.startsWith("_comment")) {
                    out.put(k, render(e.getValue()));
                }
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) value) {
                out.add(render(o));
            }
            return out;
        }
        if (value instanceof String) {
            String s = (String) value;
            return s.startsWith("/img/") || s.startsWith("/media/") ? base + s.substring(1) : s;
        }
        if (value instanceof Double) {
            double d = (Double) value;
            return d == Math.rint(d) && !Double.isInfinite(d) ? (Object) (long) d : value;
        }
        return value;
    }

    // ---- routes ----

    private Reply route(Call c) {
        String p = c.path;
        String m = c.method;
        if (p.startsWith("/img/") && m.equals("GET")) {
            return new Reply(200, "image/png", Media.png(p.substring(5), null));
        }
        if (p.startsWith("/media/") && m.equals("GET")) {
            return media(p.substring(7));
        }
        if (p.equals("/stub/remote-config") && m.equals("GET")) {
            // What the Remote Config stand-in (stubs/src/Q8) fetches: this server as the API base.
            return jsonReply(200, Map.of("api_base_url", base));
        }
        if (p.equals("/stub/approve") && m.equals("POST")) {
            boolean approved = accounts.approve(c.q("code"), c.q("user"));
            if (!approved) {
                throw new HttpError(404, NOT_FOUND, "Unknown or expired code");
            }
            return ok(Map.of("approved", true));
        }
        if (!p.startsWith(API)) {
            throw new HttpError(404, NOT_FOUND, "No such path");
        }
        String r = m + " " + p.substring(API.length());
        if (r.startsWith("GET user/movie-status/")) {
            return ok(movieStatus(c.requireUser(), p.substring((API + "user/movie-status/").length())));
        }
        switch (r) {
            // config
            case "GET config/app": return ok(data.get("app_config"));
            case "GET config/alter": return jsonReply(200, Map.of("host", base));
            case "GET config/version": return ok(version(c));
            case "GET home/common": return ok(catalog.common());
            // auth
            case "POST auth/login-code": return ok(loginCode());
            case "POST auth/check-code": return checkCode(c);
            case "POST auth/refresh": return refresh(c);
            case "POST auth/logout":
                accounts.logout(Catalog.str(c.jsonBody().get("refresh_token")));
                return ok(Map.of("logged_out", true));
            // user
            case "GET user/profile": return ok(accounts.profile(c.requireUser()));
            case "GET user/favorites/movies": return ok(paged(accounts.favoriteMovies(c.requireUser(), catalog), c.page(), false));
            case "GET user/favorites/casts": return ok(paged(accounts.favoriteCasts(c.requireUser(), catalog), c.page(), false));
            case "PUT user/favorites": return ok(updateFavorite(c));
            case "GET user/playlist/movies": return ok(paged(accounts.playlistMovies(c.requireUser(), c.q("playlist_id"), catalog), c.page(), false));
            case "PUT user/playlist": return ok(updatePlaylist(c));
            case "GET user/continue-watching": return ok(accounts.continueList(c.requireUser(), catalog));
            case "POST user/continue-watching": return ok(continueUpsert(c));
            case "GET user/special-list": return ok(specialList(c));
            // catalogue
            case "GET movies/detail": return ok(catalog.detail(need(catalog.movie(c.q("movie_id")), "movie")));
            case "GET movies/episodes": return ok(episodes(c));
            case "POST movies/episode": return ok(episodeDetail(c));
            case "GET movies/casts": return ok(Map.of("casts", catalog.castsOf(need(catalog.movie(c.q("movie_id")), "movie"))));
            case "GET movies/search": return ok(paged(catalog.search(c.q("keyword")), c.page(), true));
            case "GET movies/filter": return ok(paged(catalog.filter(c.query), c.page(), false));
            case "GET movies/by-genres": return ok(catalog.byGenres(c.query.getOrDefault("genre_ids[]", List.of())));
            case "GET casts/search": return ok(paged(catalog.searchCasts(c.q("keyword")), c.page(), false));
            case "GET casts/detail": return ok(catalog.castDetail(need(catalog.cast(c.q("cast_id")), "cast")));
            default: throw new HttpError(404, NOT_FOUND, "No such call: " + r);
        }
    }

    private static <T> T need(T value, String what) {
        if (value == null) {
            throw new HttpError(404, NOT_FOUND, "Unknown " + what);
        }
        return value;
    }

    /** One page of a list: {data, has_more} (and total_count for searches). */
    private Map<String, Object> paged(List<?> all, int page, boolean withTotal) {
        int size = pageSize;
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", new ArrayList<>(all.subList(from, to)));
        out.put("has_more", to < all.size());
        if (withTotal) {
            out.put("total_count", all.size());
        }
        return out;
    }

    private Map<String, Object> version(Call c) {
        Integer client = clientVersionCode;
        String given = !c.q("version_code").isEmpty() ? c.q("version_code") : c.header("X-App-Version");
        if (given != null && !given.isEmpty()) {
            try {
                client = Integer.parseInt(given.trim());
            } catch (NumberFormatException e) {
                throw new HttpError(400, BAD_REQUEST, "Bad version code");
            }
        }
        int latest = latestVersionCode;
        int clientCode = client == null ? latest : client;
        Map<String, Object> lv = new LinkedHashMap<>();
        lv.put("version_code", latest);
        lv.put("version_name", latestVersionName);
        lv.put("change_log", changeLog);
        lv.put("link_download", apkPath);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("is_using_latest", clientCode >= latest ? 1 : 0);
        out.put("force_update", clientCode < minimumVersionCode ? 1 : 0);
        out.put("latest_version", lv);
        out.put("new_sign", Integer.toHexString(latest * 31 + latestVersionName.hashCode()));
        return out;
    }

    private Map<String, Object> loginCode() {
        String code = accounts.newLoginCode();
        String link = base + "stub/approve?code=" + code;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", code);
        out.put("link", link);
        // Not a QR symbol: a picture of the link, as a data URI (the phone's part is /stub/approve).
        out.put("qrcode", "data:image/png;base64,"
                + java.util.Base64.getEncoder().encodeToString(Media.png("login-" + code, link)));
        return out;
    }

    private Reply checkCode(Call c) {
        String code = Catalog.str(c.jsonBody().get("code"));
        Accounts.CodeState state = accounts.codeState(code);
        switch (state) {
            case UNKNOWN: return envelope(200, false, NOT_FOUND, "Unknown code", null);
            case EXPIRED: return envelope(200, false, EXPIRED, "Code expired", null);
            case PENDING: return envelope(200, false, PENDING, "Waiting for approval", null);
            default:
                String user = accounts.takeApproved(code);
                if (user == null) {
                    return envelope(200, false, NOT_FOUND, "Unknown code", null);
                }
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("user", accounts.profile(user));
                out.put("tokens", accounts.issue(user));
                return ok(out);
        }
    }

    private Reply refresh(Call c) {
        Map<String, Object> tokens = accounts.refresh(Catalog.str(c.jsonBody().get("refresh_token")));
        if (tokens == null) {
            // A refused refresh is an answer without a result, as the app reads it (null result =
            // error), not an HTTP 401: that status is kept for calls whose access token is stale.
            return envelope(200, false, UNAUTHORIZED, "Refresh token unknown or expired", null);
        }
        return ok(tokens);
    }

    private Map<String, Object> movieStatus(String user, String movieId) {
        Map<String, Object> movie = need(catalog.movie(movieId), "movie");
        String id = Catalog.str(movie.get("_id"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("playlists", accounts.playlistsWith(user, id));
        out.put("continue", accounts.continueOf(user, id));
        out.put("is_favorite", accounts.isFavorite(user, id));
        return out;
    }

    private Map<String, Object> updateFavorite(Call c) {
        String user = c.requireUser();
        Map<String, Object> body = c.jsonBody();
        Map<String, Object> movie = need(catalog.movie(Catalog.str(body.get("movie_id"))), "movie");
        boolean on = Catalog.intOf(body.get("status"), 0) == 1;
        return Map.of("updated", accounts.setFavorite(user, Catalog.str(movie.get("_id")), on));
    }

    private Map<String, Object> updatePlaylist(Call c) {
        String user = c.requireUser();
        Map<String, Object> body = c.jsonBody();
        Map<String, Object> movie = need(catalog.movie(Catalog.str(body.get("movie_id"))), "movie");
        boolean add = Catalog.intOf(body.get("status"), 0) == 1;
        String playlist = accounts.setInPlaylist(user, Catalog.str(body.get("playlist_id")),
                Catalog.str(movie.get("_id")), add);
        if (playlist == null) {
            throw new HttpError(404, NOT_FOUND, "Unknown playlist");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("playlist_id", playlist);
        out.put("movie_id", movie.get("_id"));
        out.put("status", add ? 1 : 0);
        return out;
    }

    private Map<String, Object> continueUpsert(Call c) {
        String user = c.requireUser();
        Map<String, Object> body = c.jsonBody();
        Map<String, Object> episode = need(catalog.episode(Catalog.str(body.get("episode_id"))), "episode");
        double time = Catalog.num(body.get("time"));
        double duration = Catalog.num(body.get("duration"));
        accounts.upsertContinue(user, episode, catalog.seasonNumberOf(episode), time, duration);
        return Map.of("saved", true);
    }

    /**
     * The special list of the launcher's channel: the data's title and the movies of its subtitle
     * type, with the signed-in user's continue-watching movies as the other list.
     */
    private Map<String, Object> specialList(Call c) {
        Map<String, Object> list = Catalog.map(data.get("special_list"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("title", list.get("title"));
        out.put("movies", catalog.withEpisodeType(Catalog.intOf(list.get("episode_type"), 1)));
        List<Object> others = new ArrayList<>();
        String user = c.user();
        if (user != null) {
            for (Map<String, Object> item : accounts.continueList(user, catalog)) {
                others.add(item.get("movie"));
            }
        }
        out.put("other_movies", others);
        return out;
    }

    private Map<String, Object> episodes(Call c) {
        String user = c.user();
        Map<String, Object> movie = need(catalog.movie(c.q("movie_id")), "movie");
        String id = Catalog.str(movie.get("_id"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("seasons", catalog.seasonsOf(id));
        // A film's episode (in no season) comes at the top level; a series' come in its seasons.
        out.put("episodes", catalog.episodesOf(id, ""));
        if (user != null) {
            out.put("movieUserData", movieStatus(user, id));
        } else {
            out.put("movieUserData", null);
        }
        return out;
    }

    private Map<String, Object> episodeDetail(Call c) {
        Map<String, Object> body = c.jsonBody();
        Map<String, Object> episode = need(catalog.episode(Catalog.str(body.get("episode_id"))), "episode");
        String eid = Catalog.str(episode.get("_id"));
        List<Object> types = Catalog.list(Catalog.map(catalog.movie(Catalog.str(episode.get("movie_id")))).get("episode_types"));
        Map<String, Object> epType = new LinkedHashMap<>(types.isEmpty() ? Map.of() : Catalog.map(types.get(0)));
        epType.put("current_episode", episode.get("episode_number"));
        Map<String, Object> link = new LinkedHashMap<>();
        link.put("available_qualities", List.of(480, 720, 1080));
        link.put("link", "/media/" + eid + "/index.m3u8");
        link.put("max_quality", 1080);
        link.put("type", "hls");
        List<Object> subs = new ArrayList<>();
        for (Object s : Catalog.list(data.get("subs"))) {
            Map<String, Object> lang = Catalog.map(s);
            Map<String, Object> sub = new LinkedHashMap<>();
            sub.put("lang_code", lang.get("lang_code"));
            sub.put("lang_name", lang.get("lang_name"));
            sub.put("url", "/media/" + eid + "/" + lang.get("lang_code") + ".vtt");
            subs.add(sub);
        }
        Map<String, Object> preview = new LinkedHashMap<>();
        preview.put("image_count", 10);
        preview.put("preview", "/img/" + eid + "-preview.png");
        preview.put("sprite", "/img/" + eid + "-sprite.png");
        Map<String, Object> stream = new LinkedHashMap<>();
        stream.put("episode_type", epType);
        stream.put("intro_time", List.of("5", "15"));
        stream.put("outro_time", List.of("50", "60"));
        stream.put("links", List.of(link));
        stream.put("preview", preview);
        stream.put("subs", subs);
        stream.put("target_quality", 720);
        stream.put("upscale", false);
        Map<String, Object> episodeConfig = Catalog.map(data.get("episode_config"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("stream_data", List.of(stream));
        out.put("headers", List.of(Map.of("key", "X-Stub-Stream", "value", eid)));
        out.put("config_data", episodeConfig.get("config_data"));
        out.put("config_stream", episodeConfig.get("config_stream"));
        return out;
    }

    private Reply media(String rest) {
        // <id>/index.m3u8, <id>/seg<n>.mp3, <id>/<n>s.mp3, <id>/<lang>.vtt, update.apk
        int slash = rest.indexOf('/');
        if (slash < 0) {
            if (rest.endsWith(".apk")) {
                return new Reply(200, "application/vnd.android.package-archive", Media.apk());
            }
            throw new HttpError(404, NOT_FOUND, "No such media");
        }
        String id = rest.substring(0, slash);
        String file = rest.substring(slash + 1);
        if (file.equals("index.m3u8")) {
            return new Reply(200, "application/vnd.apple.mpegurl",
                    Media.playlist(6).getBytes(StandardCharsets.UTF_8));
        }
        if (file.startsWith("seg") && file.endsWith(".mp3")) {
            return new Reply(200, "audio/mpeg", Media.mp3(10));
        }
        if (file.matches("[0-9]{1,4}s\\.mp3")) {
            return new Reply(200, "audio/mpeg", Media.mp3(Integer.parseInt(file.substring(0, file.length() - 5))));
        }
        if (file.endsWith(".vtt")) {
            Map<String, Object> episode = catalog.episode(id);
            String name = episode == null ? id : Catalog.str(episode.get("name"));
            String lang = file.substring(0, file.length() - 4);
            return new Reply(200, "text/vtt; charset=utf-8",
                    Media.webVtt(name, lang, 6).getBytes(StandardCharsets.UTF_8));
        }
        throw new HttpError(404, NOT_FOUND, "No such media");
    }

    /** Starts the server and prints its base URL. Arguments: [port] [data file]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path file = args.length > 1 ? Paths.get(args[1]) : defaultDataFile();
        StubServer server = start(file, port);
        System.out.println(server.baseUrl());
        System.out.flush();
    }

    // ---- helpers shared with Catalog and Accounts ----

    static List<Map<String, Object>> sorted(List<Map<String, Object>> list, Comparator<Map<String, Object>> by) {
        List<Map<String, Object>> out = new ArrayList<>(list);
        out.sort(by);
        return out;
    }

    static List<Map<String, Object>> where(List<Map<String, Object>> list, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : list) {
            if (p.test(m)) {
                out.add(m);
            }
        }
        return out;
    }

    static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }

    static Set<String> set(List<String> l) {
        return l == null ? Collections.emptySet() : new LinkedHashSet<>(l);
    }
}
