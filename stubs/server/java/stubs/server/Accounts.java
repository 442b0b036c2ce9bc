/*
 * Part of the stand-in for the app's backend (stubs/server), which can't be had: users, login
 * codes, access and refresh tokens, and each user's favourites, playlists and continue-watching
 * entries, all kept in memory. One lock guards it all.
 */
package stubs.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Accounts {

    enum CodeState { UNKNOWN, EXPIRED, PENDING, APPROVED }

    private static final String CODE_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private static final class LoginCode {
        final long created = System.currentTimeMillis();
        String approvedUser;
    }

    private static final class Token {
        final String user;
        final String family;
        long expires;

        Token(String user, String family, long expires) {
            this.user = user;
            this.family = family;
            this.expires = expires;
        }
    }

    private static final class Playlist {
        final String id;
        final String name;
        boolean published;
        final Set<String> movies = new LinkedHashSet<>();

        Playlist(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private static final class UserState {
        final Map<String, Object> profile;
        final Set<String> favorites = new LinkedHashSet<>();
        final List<String> favoriteCasts = new ArrayList<>();
        final Map<String, Playlist> playlists = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> continueWatching = new LinkedHashMap<>();
        long lastLoggedAt;

        UserState(Map<String, Object> profile) {
            this.profile = profile;
        }
    }

    private final SecureRandom random;
    volatile long accessTtl;
    volatile long refreshTtl;
    volatile long codeTtl;
    private final Map<String, UserState> users = new LinkedHashMap<>();
    private final Map<String, LoginCode> codes = new LinkedHashMap<>();
    private final Map<String, Token> access = new LinkedHashMap<>();
    private final Map<String, Token> refresh = new LinkedHashMap<>();

    Accounts(Map<String, Object> data, SecureRandom random, long accessTtl, long refreshTtl, long codeTtl) {
        this.random = random;
        this.accessTtl = accessTtl;
        this.refreshTtl = refreshTtl;
        this.codeTtl = codeTtl;
        for (Map<String, Object> u : Catalog.maps(data.get("users"))) {
            UserState state = newUser(Catalog.str(u.get("login")), u);
            state.favoriteCasts.addAll(Catalog.strings(u.get("stub_favorite_cast_ids")));
        }
    }

    private UserState newUser(String login, Map<String, Object> profile) {
        UserState state = new UserState(profile);
        Playlist first = new Playlist("pl-" + login + "-1", "Watch later");
        state.playlists.put(first.id, first);
        users.put(login, state);
        return state;
    }

    private UserState user(String login) {
        UserState state = users.get(login);
        if (state == null) {
            Map<String, Object> profile = new LinkedHashMap<>();
            profile.put("login", login);
            profile.put("name", login);
            profile.put("email", login + "@example.test");
            profile.put("is_verified", false);
            profile.put("gender", 1);
            profile.put("avatar", Map.of("group_id", 1, "url", "/img/avatar-" + login + ".png"));
            state = newUser(login, profile);
        }
        return state;
    }

    private String randomToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    // ---- login codes ----

    synchronized String newLoginCode() {
        String code;
        do {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                b.append(CODE_LETTERS.charAt(random.nextInt(CODE_LETTERS.length())));
            }
            code = b.toString();
        } while (codes.containsKey(code));
        codes.put(code, new LoginCode());
        return code;
    }

    synchronized CodeState codeState(String code) {
        LoginCode c = codes.get(code);
        if (c == null) {
            return CodeState.UNKNOWN;
        }
        if (System.currentTimeMillis() - c.created > codeTtl) {
            return CodeState.EXPIRED;
        }
        return c.approvedUser == null ? CodeState.PENDING : CodeState.APPROVED;
    }

    synchronized boolean approve(String code, String login) {
        if (login == null || login.isBlank() || codeState(code) == CodeState.UNKNOWN
                || codeState(code) == CodeState.EXPIRED) {
            return false;
        }
        user(login);
        codes.get(code).approvedUser = login;
        return true;
    }

    /** The approved user of a code, once: the code is used up. */
    synchronized String takeApproved(String code) {
        if (codeState(code) != CodeState.APPROVED) {
            return null;
        }
        String login = codes.remove(code).approvedUser;
        user(login).lastLoggedAt = System.currentTimeMillis() / 1000;
        return login;
    }

    // ---- tokens ----

    /** TokensResponse: {access: {token, expires}, refresh: {token, expires}}; expires in epoch seconds. */
    synchronized Map<String, Object> issue(String login) {
        return issue(login, randomToken());
    }

    private Map<String, Object> issue(String login, String family) {
        long now = System.currentTimeMillis();
        String a = randomToken();
        String r = randomToken();
        access.put(a, new Token(login, family, now + accessTtl));
        refresh.put(r, new Token(login, family, now + refreshTtl));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("access", Map.of("token", a, "expires", (now + accessTtl) / 1000));
        out.put("refresh", Map.of("token", r, "expires", (now + refreshTtl) / 1000));
        return out;
    }

    synchronized String userOfAccess(String token) {
        Token t = access.get(token);
        if (t == null || t.expires <= System.currentTimeMillis()) {
            return null;
        }
        return t.user;
    }

    /** New tokens for a good refresh token; the old refresh token is used up. Null if unknown or expired. */
    synchronized Map<String, Object> refresh(String token) {
        Token t = refresh.remove(token);
        if (t == null || t.expires <= System.currentTimeMillis()) {
            return null;
        }
        return issue(t.user, t.family);
    }

    /** Ends the sign-in the refresh token belongs to: its access and refresh tokens stop working. */
    synchronized void logout(String refreshToken) {
        Token t = refresh.get(refreshToken);
        if (t == null) {
            return;
        }
        removeFamily(access, t.family);
        removeFamily(refresh, t.family);
    }

    private static void removeFamily(Map<String, Token> tokens, String family) {
        for (Iterator<Token> it = tokens.values().iterator(); it.hasNext(); ) {
            if (it.next().family.equals(family)) {
                it.remove();
            }
        }
    }

    synchronized void expireAccessTokens() {
        long past = System.currentTimeMillis() - 1;
        for (Token t : access.values()) {
            t.expires = past;
        }
    }

    synchronized boolean expireAccessToken(String token) {
        Token t = access.get(token);
        if (t == null) {
            return false;
        }
        t.expires = System.currentTimeMillis() - 1;
        return true;
    }

    // ---- user data ----

    /** UserResponse: name, email, is_verified, gender, avatar, playlists, last_logged_at. */
    synchronized Map<String, Object> profile(String login) {
        UserState u = user(login);
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : new String[] {"name", "email", "is_verified", "gender", "avatar"}) {
            out.put(k, u.profile.get(k));
        }
        List<Object> playlists = new ArrayList<>();
        for (Playlist p : u.playlists.values()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("_id", p.id);
            m.put("name", p.name);
            m.put("total_movie", p.movies.size());
            playlists.add(m);
        }
        out.put("playlists", playlists);
        out.put("last_logged_at", u.lastLoggedAt);
        return out;
    }

    synchronized boolean isFavorite(String login, String movieId) {
        return user(login).favorites.contains(movieId);
    }

    synchronized boolean setFavorite(String login, String movieId, boolean on) {
        Set<String> favorites = user(login).favorites;
        return on ? favorites.add(movieId) : favorites.remove(movieId);
    }

    /** Newest first. */
    synchronized List<Map<String, Object>> favoriteMovies(String login, Catalog catalog) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : user(login).favorites) {
            Map<String, Object> m = catalog.movie(id);
            if (m != null) {
                out.add(0, m);
            }
        }
        return out;
    }

    synchronized List<Map<String, Object>> favoriteCasts(String login, Catalog catalog) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : user(login).favoriteCasts) {
            Map<String, Object> c = catalog.cast(id);
            if (c != null) {
                out.add(c);
            }
        }
        return out;
    }

    /** Adds or removes a movie; an empty playlist id means the user's first list. Null if unknown. */
    synchronized String setInPlaylist(String login, String playlistId, String movieId, boolean add) {
        UserState u = user(login);
        Playlist p = playlistId.isEmpty() ? u.playlists.values().iterator().next() : u.playlists.get(playlistId);
        if (p == null) {
            return null;
        }
        if (add) {
            p.movies.add(movieId);
        } else {
            p.movies.remove(movieId);
        }
        return p.id;
    }

    synchronized List<Map<String, Object>> playlistMovies(String login, String playlistId, Catalog catalog) {
        UserState u = user(login);
        Playlist p = playlistId.isEmpty() ? u.playlists.values().iterator().next() : u.playlists.get(playlistId);
        List<Map<String, Object>> out = new ArrayList<>();
        if (p != null) {
            for (String id : p.movies) {
                Map<String, Object> m = catalog.movie(id);
                if (m != null) {
                    out.add(0, m);
                }
            }
        }
        return out;
    }

    synchronized List<String> playlistsWith(String login, String movieId) {
        List<String> out = new ArrayList<>();
        for (Playlist p : user(login).playlists.values()) {
            if (p.movies.contains(movieId)) {
                out.add(p.id);
            }
        }
        return out;
    }

    /** One entry per title: the latest episode watched and where. */
    synchronized void upsertContinue(String login, Map<String, Object> episode, int seasonNumber,
            double time, double duration) {
        String movieId = Catalog.str(episode.get("movie_id"));
        Map<String, Map<String, Object>> entries = user(login).continueWatching;
        entries.remove(movieId);
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("season_number", seasonNumber);
        e.put("episode_number", episode.get("episode_number"));
        e.put("version", 1);
        e.put("time", time);
        e.put("duration", duration);
        e.put("updated_at", System.currentTimeMillis() / 1000);
        e.put("stub_episode_id", episode.get("_id"));
        entries.put(movieId, e);
    }

    synchronized Map<String, Object> continueOf(String login, String movieId) {
        return user(login).continueWatching.get(movieId);
    }

    /** ContinueWatchResponse list, newest first, each with its movie. */
    synchronized List<Map<String, Object>> continueList(String login, Catalog catalog) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : user(login).continueWatching.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>(e.getValue());
            item.put("movie", catalog.movie(e.getKey()));
            out.add(0, item);
        }
        return out;
    }
}
