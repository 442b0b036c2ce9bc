/*
 * Part of the stand-in for the app's backend (stubs/server), which can't be had: the catalogue
 * read from data.json (movies, series, seasons, episodes, people, genres, topics, home rows)
 * and the searches and filters over it. Results are trees in the response models' JSON names.
 */
package stubs.server;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Catalog {

    private final Map<String, Object> data;
    final List<Map<String, Object>> movies;
    final List<Map<String, Object>> casts;
    final List<Map<String, Object>> genres;
    final List<Map<String, Object>> topics;
    final List<Map<String, Object>> seasons;
    final List<Map<String, Object>> episodes;

    Catalog(Map<String, Object> data) {
        this.data = data;
        this.movies = maps(data.get("movies"));
        this.casts = maps(data.get("casts"));
        this.genres = maps(data.get("genres"));
        this.topics = maps(data.get("topics"));
        this.seasons = maps(data.get("seasons"));
        this.episodes = maps(data.get("episodes"));
    }

    // ---- tree helpers ----

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    static List<Map<String, Object>> maps(Object o) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object e : list(o)) {
            out.add(map(e));
        }
        return out;
    }

    static List<String> strings(Object o) {
        List<String> out = new ArrayList<>();
        for (Object e : list(o)) {
            out.add(str(e));
        }
        return out;
    }

    static String str(Object o) {
        if (o == null) {
            return "";
        }
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) {
            return String.valueOf(((Double) o).longValue());
        }
        return String.valueOf(o);
    }

    static int intOf(Object o, int fallback) {
        if (o instanceof Number) {
            return ((Number) o).intValue();
        }
        try {
            return o == null ? fallback : Integer.parseInt(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static double num(Object o) {
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        try {
            return o == null ? 0 : Double.parseDouble(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, Object> byIdOrSlug(List<Map<String, Object>> list, String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        for (Map<String, Object> m : list) {
            if (key.equals(str(m.get("_id"))) || key.equals(str(m.get("slug")))) {
                return m;
            }
        }
        return null;
    }

    private List<Map<String, Object>> pick(List<Map<String, Object>> list, Object ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : strings(ids)) {
            Map<String, Object> m = byIdOrSlug(list, id);
            if (m != null) {
                out.add(m);
            }
        }
        return out;
    }

    /** Lower case, accents dropped: "Đêm Trắng" and "dem trang" match. */
    static String fold(String s) {
        String n = Normalizer.normalize(StubServer.lower(s).replace('đ', 'd'), Normalizer.Form.NFD);
        return n.replaceAll("\\p{M}+", "");
    }

    // ---- look-ups ----

    Map<String, Object> movie(String idOrSlug) {
        return byIdOrSlug(movies, idOrSlug);
    }

    Map<String, Object> cast(String idOrSlug) {
        return byIdOrSlug(casts, idOrSlug);
    }

    Map<String, Object> episode(String id) {
        return byIdOrSlug(episodes, id);
    }

    int seasonNumberOf(Map<String, Object> episode) {
        Map<String, Object> season = byIdOrSlug(seasons, str(episode.get("season_id")));
        return season == null ? 0 : intOf(season.get("season_number"), 0);
    }

    List<Map<String, Object>> castsOf(Map<String, Object> movie) {
        return pick(casts, movie.get("stub_cast_ids"));
    }

    List<Map<String, Object>> episodesOf(String movieId, String seasonId) {
        return StubServer.where(episodes, e -> movieId.equals(str(e.get("movie_id")))
                && (seasonId == null || seasonId.equals(str(e.get("season_id")))));
    }

    List<Map<String, Object>> seasonsOf(String movieId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : seasons) {
            if (movieId.equals(str(s.get("movie_id")))) {
                Map<String, Object> copy = new LinkedHashMap<>(s);
                copy.put("episodes", episodesOf(movieId, str(s.get("_id"))));
                out.add(copy);
            }
        }
        return out;
    }

    // ---- responses ----

    /** CommonDataResponse: filter groups, home rows with their items, episode types, genres, subs, ratings. */
    Map<String, Object> common() {
        List<Object> home = new ArrayList<>();
        for (Map<String, Object> row : maps(data.get("home_structure"))) {
            Map<String, Object> out = new LinkedHashMap<>(row);
            out.put("data", pick(movies, row.get("stub_movie_ids")));
            out.put("top_movies", pick(movies, row.get("stub_top_movie_ids")));
            out.put("hot_actors", pick(casts, row.get("stub_cast_ids")));
            out.put("topics", pick(topics, row.get("stub_topic_ids")));
            home.add(out);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("filter_groups", data.get("filter_groups"));
        out.put("home_structure", home);
        out.put("episode_types", data.get("episode_types"));
        out.put("genres", genres);
        out.put("subs", data.get("subs"));
        out.put("movie_ratings", data.get("movie_ratings"));
        return out;
    }

    /** A movie with its people, directors and related titles (sharing a genre). */
    Map<String, Object> detail(Map<String, Object> movie) {
        Map<String, Object> out = new LinkedHashMap<>(movie);
        out.put("castsRelated", castsOf(movie));
        Set<String> mine = StubServer.set(strings(movie.get("genre_ids")));
        List<Map<String, Object>> related = StubServer.where(movies, m -> m != movie
                && strings(m.get("genre_ids")).stream().anyMatch(mine::contains));
        out.put("movies", related.subList(0, Math.min(10, related.size())));
        return out;
    }

    List<Map<String, Object>> search(String keyword) {
        String k = fold(keyword).trim();
        if (k.isEmpty()) {
            return new ArrayList<>();
        }
        return StubServer.where(movies, m -> {
            for (String f : new String[] {"title", "original_title", "english_title", "other_titles", "slug"}) {
                if (fold(str(m.get(f))).contains(k)) {
                    return true;
                }
            }
            return false;
        });
    }

    List<Map<String, Object>> searchCasts(String keyword) {
        String k = fold(keyword).trim();
        if (k.isEmpty()) {
            return new ArrayList<>();
        }
        return StubServer.where(casts, c -> fold(str(c.get("name"))).contains(k)
                || fold(str(c.get("original_name"))).contains(k));
    }

    /**
     * topic and genre_id (id or slug, empty = any); every other non-empty parameter but page and
     * sort must equal the movie's stub_filters entry or its own field of that name; sort =
     * latest | rating | title.
     */
    List<Map<String, Object>> filter(Map<String, List<String>> query) {
        List<Map<String, Object>> out = new ArrayList<>(movies);
        String topic = first(query, "topic");
        if (!topic.isEmpty()) {
            Map<String, Object> t = byIdOrSlug(topics, topic);
            String id = t == null ? topic : str(t.get("_id"));
            out = StubServer.where(out, m -> strings(m.get("stub_topic_ids")).contains(id));
        }
        String genre = first(query, "genre_id");
        if (!genre.isEmpty()) {
            Map<String, Object> g = byIdOrSlug(genres, genre);
            String id = g == null ? genre : str(g.get("_id"));
            out = StubServer.where(out, m -> strings(m.get("genre_ids")).contains(id));
        }
        for (Map.Entry<String, List<String>> e : query.entrySet()) {
            String key = e.getKey();
            if (key.equals("topic") || key.equals("genre_id") || key.equals("page") || key.equals("sort")) {
                continue;
            }
            String want = e.getValue().isEmpty() ? "" : e.getValue().get(0);
            if (want.isEmpty()) {
                continue;
            }
            out = StubServer.where(out, m -> {
                Map<String, Object> filters = map(m.get("stub_filters"));
                Object have = filters.containsKey(key) ? filters.get(key) : m.get(key);
                return want.equals(str(have));
            });
        }
        switch (first(query, "sort")) {
            case "latest":
                out = StubServer.sorted(out, Comparator.comparing(
                        (Map<String, Object> m) -> str(map(m.get("stub_filters")).get("year"))).reversed());
                break;
            case "rating":
                out = StubServer.sorted(out, Comparator.comparingDouble(
                        (Map<String, Object> m) -> num(m.get("imdb_rating"))).reversed());
                break;
            case "title":
                out = StubServer.sorted(out, Comparator.comparing((Map<String, Object> m) -> fold(str(m.get("title")))));
                break;
            default:
                break;
        }
        return out;
    }

    /** Movies having any of the genres given (genre ids or slugs; a movie id stands for its genres). */
    List<Map<String, Object>> byGenres(List<String> values) {
        Set<String> wanted = new LinkedHashSet<>();
        Set<String> given = new LinkedHashSet<>();
        for (String v : values) {
            Map<String, Object> g = byIdOrSlug(genres, v);
            Map<String, Object> m = movie(v);
            if (g != null) {
                wanted.add(str(g.get("_id")));
            } else if (m != null) {
                given.add(str(m.get("_id")));
                wanted.addAll(strings(m.get("genre_ids")));
            }
        }
        return StubServer.where(movies, m -> !given.contains(str(m.get("_id")))
                && strings(m.get("genre_ids")).stream().anyMatch(wanted::contains));
    }

    /** CastDetailResponse: the person, people sharing a title with them, and their titles. */
    Map<String, Object> castDetail(Map<String, Object> cast) {
        String id = str(cast.get("_id"));
        List<Map<String, Object>> theirs = StubServer.where(movies,
                m -> strings(m.get("stub_cast_ids")).contains(id));
        Set<String> others = new LinkedHashSet<>();
        for (Map<String, Object> m : theirs) {
            others.addAll(strings(m.get("stub_cast_ids")));
        }
        others.remove(id);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("detail", cast);
        out.put("castsRelated", pick(casts, new ArrayList<>(others)));
        out.put("movies", theirs);
        return out;
    }

    List<Map<String, Object>> withEpisodeType(int type) {
        return StubServer.where(movies, m -> {
            for (Map<String, Object> t : maps(m.get("episode_types"))) {
                if (intOf(t.get("type"), -1) == type) {
                    return true;
                }
            }
            return false;
        });
    }

    private static String first(Map<String, List<String>> query, String key) {
        List<String> v = query.get(key);
        return v == null || v.isEmpty() ? "" : v.get(0);
    }
}
