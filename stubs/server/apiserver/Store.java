/*
 * Part of the stand-in for the app's API host (see ApiServer): the in-memory data, loaded from
 * seed.json, and the JSON forms in which the app's models read it.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

public final class Store {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final int PAGE_SIZE = 10;
    /** The picture served for the seed's "uploads/seed-..." images: a 1x1 PNG. */
    static final byte[] SEED_IMAGE = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    /** The picture of a user who has none of their own (Cem, every new user), served as "uploads/default-avatar": default-avatar.png beside this class. */
    static final String DEFAULT_AVATAR = "uploads/default-avatar";
    static final byte[] DEFAULT_AVATAR_IMAGE = resource("default-avatar.png");
    /** The seed's recipe video, served as "uploads/seed-video": seed-video.mp4 beside this class, one second of one solid colour. */
    static final String SEED_VIDEO = "uploads/seed-video";
    static final byte[] SEED_VIDEO_FILE = resource("seed-video.mp4");

    /** Set once the server is bound; uploaded files are served under baseUrl + "uploads/". */
    volatile String baseUrl = "http://127.0.0.1/";

    final JsonObject seed;
    final Set<String> basicAuth = new HashSet<>();
    public final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<Integer, JsonObject> posts = new LinkedHashMap<>();
    final Map<Integer, JsonObject> comments = new LinkedHashMap<>();
    final Map<Integer, JsonObject> collections = new LinkedHashMap<>();
    final Map<Integer, JsonObject> notifications = new LinkedHashMap<>();
    /** Triers' photos; each is also an "activity" that can be liked and commented. */
    final Map<Integer, JsonObject> userPhotos = new LinkedHashMap<>();
    final List<JsonObject> tickets = new ArrayList<>();
    final List<JsonObject> subscriptions = new ArrayList<>();
    /** The ids of the pushes whose opening the app reported. */
    public final List<Integer> openedPushes = new ArrayList<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(5000);

    private Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("basic_auth")) basicAuth.add(e.getAsString());
        load("users", users);
        load("posts", posts);
        load("comments", comments);
        load("collections", collections);
        load("notifications", notifications);
        load("user_photos", userPhotos);
        for (JsonObject u : users.values()) u.addProperty("is_premium", false);
    }

    private static byte[] resource(String name) {
        try (java.io.InputStream in = Store.class.getResourceAsStream(name)) {
            return in.readAllBytes();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static Store fromSeed() {
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void load(String key, Map<Integer, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            into.put(o.get("ID").getAsInt(), o);
        }
    }

    synchronized int newId() {
        return nextId.incrementAndGet();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- users and sessions -------------------------------------------------------------

    synchronized String openSession(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, userId);
        return token;
    }

    synchronized JsonObject userForToken(String token) {
        Integer id = sessions.get(token);
        return id == null ? null : users.get(id);
    }

    public synchronized JsonObject findUser(String usernameOrEmail) {
        for (JsonObject u : users.values()) {
            if (usernameOrEmail.equalsIgnoreCase(str(u, "username")) || usernameOrEmail.equalsIgnoreCase(str(u, "email"))) {
                return u;
            }
        }
        return null;
    }

    synchronized void setPremium(int userId, boolean premium) {
        user(userId).addProperty("is_premium", premium);
    }

    JsonObject user(int id) {
        JsonObject u = users.get(id);
        if (u == null) throw new Router.ApiError(404, "nyt_invalid_user", "Unknown user: " + id);
        return u;
    }

    JsonObject post(int id) {
        JsonObject p = posts.get(id);
        if (p == null) throw new Router.ApiError(404, "rest_post_invalid_id", "Unknown post: " + id);
        return p;
    }

    static JsonObject premiumInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        boolean premium = user != null && user.get("is_premium").getAsBoolean();
        info.addProperty("is_premium", premium);
        info.addProperty("is_free_premium", false);
        return info;
    }

    /** An author as the cards read it (AuthorSummary: ID, username, name, nickname, avatar). */
    JsonObject author(int userId) {
        JsonObject u = user(userId);
        JsonObject a = new JsonObject();
        a.addProperty("ID", userId);
        a.addProperty("username", str(u, "username"));
        a.addProperty("name", str(u, "display_name"));
        a.addProperty("nickname", str(u, "username"));
        a.addProperty("avatar", avatar(u));
        // Author (N) reads id and user_name.
        a.addProperty("id", userId);
        a.addProperty("user_name", str(u, "username"));
        a.addProperty("follower_count", followers(userId).size());
        // The author cards' binding reads the picture from details.avatar_url.
        JsonObject details = new JsonObject();
        details.addProperty("avatar_url", avatar(u));
        a.add("details", details);
        return a;
    }

    /** The full profile of a user, as a viewer sees it. */
    synchronized JsonObject profile(int userId, JsonObject viewer) {
        JsonObject u = user(userId);
        JsonObject p = author(userId);
        p.addProperty("user_id", userId);
        // ProfileResponse reads the name at the top level too (the menu's user row shows it).
        p.addProperty("display_name", str(u, "display_name"));
        // ProfileResponse reads the city as location (the profile line and the edit form).
        p.add("location", u.get("city"));
        JsonObject details = new JsonObject();
        for (String key : new String[]{"display_name", "cover_photo_url", "city", "gender", "about", "author_headline"}) {
            details.add(key, u.get(key));
        }
        details.addProperty("avatar_url", avatar(u));
        details.addProperty("avatar_url_thumb", avatar(u));
        // ProfileResponse.Details reads the about text, headline and cover under these names.
        details.add("bio", u.get("about"));
        details.add("occupation", u.get("author_headline"));
        details.add("cover_photo", u.get("cover_photo_url"));
        details.addProperty("followers", followers(userId).size());
        // L's profile form (ActivityEditProfile, apiProfil) reads the author flag, e-mail, birth date and social links as text.
        p.add("is_author", u.get("is_author"));
        if (viewer != null && id(viewer, "ID") == userId) {
            p.add("email", u.get("email"));
        }
        details.addProperty("birthdate", "");
        JsonObject links = u.getAsJsonObject("social_links");
        for (String key : new String[]{"website", "twitter", "instagram", "facebook"}) {
            details.addProperty(key, links != null && links.has(key) ? links.get(key).getAsString() : "");
        }
        p.add("details", details);
        // ProfileResponse.about_pages: the user's about text as one page; the About tab shows its content as HTML.
        JsonArray pages = new JsonArray();
        String about = str(u, "about");
        if (about != null && !about.isEmpty()) {
            JsonObject page = new JsonObject();
            page.addProperty("title", "About");
            page.addProperty("slug", "about");
            page.addProperty("content", about);
            pages.add(page);
        }
        p.add("about_pages", pages);
        JsonObject counts = new JsonObject();
        counts.addProperty("followers", followers(userId).size());
        counts.addProperty("following", u.getAsJsonArray("following").size());
        p.add("follow_counts", counts);
        p.addProperty("posts_count", postsWhere(x -> id(x, "author") == userId && "publish".equals(str(x, "status"))).size());
        p.addProperty("is_following", viewer != null && contains(viewer.getAsJsonArray("following"), userId));
        p.addProperty("is_following_current_user", viewer != null && contains(u.getAsJsonArray("following"), id(viewer, "ID")));
        p.addProperty("can_edit", viewer != null && id(viewer, "ID") == userId);
        p.addProperty("is_subscribed", viewer != null && viewer.has("subscribed") && contains(viewer.getAsJsonArray("subscribed"), userId));
        p.add("user_premium_info", premiumInfo(u));
        // ProfileResponse.share: the link the profile's menu shares, as a recipe's screen_config.share.
        JsonObject share = new JsonObject();
        share.add("text", u.get("display_name"));
        share.addProperty("url", "nytapp://profile/" + userId);
        p.add("share", share);
        return p;
    }

    synchronized List<Integer> followers(int userId) {
        List<Integer> list = new ArrayList<>();
        for (JsonObject u : users.values()) {
            if (contains(u.getAsJsonArray("following"), userId)) list.add(id(u, "ID"));
        }
        return list;
    }

    // ---- posts --------------------------------------------------------------------------

    synchronized List<JsonObject> postsWhere(Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : posts.values()) if (test.test(p)) list.add(p);
        return list;
    }

    List<JsonObject> published() {
        return postsWhere(p -> "publish".equals(str(p, "status")));
    }

    /** A post as lists and cards read it (Post; featured_image as in ParentPost). */
    synchronized JsonObject postCard(JsonObject p, JsonObject viewer) {
        int id = id(p, "ID");
        JsonObject c = new JsonObject();
        c.addProperty("ID", id);
        // Post (N) reads id.
        c.addProperty("id", id);
        c.add("title", p.get("title"));
        c.addProperty("slug", "recipe-" + id);
        c.add("author", author(id(p, "author")));
        String image = absolute(coverUrl(p));
        JsonObject featured = new JsonObject();
        featured.addProperty("source", image);
        c.add("featured_image", featured);
        JsonObject img = new JsonObject();
        img.addProperty("ID", id);
        img.addProperty("image_url", image);
        c.add("image", img);
        c.addProperty("comment_count", commentsOf(id).size());
        c.addProperty("fav_count", inBooks(p));
        c.addProperty("like_count", p.getAsJsonArray("likes").size());
        c.add("view_count", p.get("view_count"));
        c.add("has_video", p.get("has_video"));
        c.add("date", p.get("date"));
        c.add("status", p.get("status"));
        c.add("categories", p.get("categories"));
        c.addProperty("is_premium_post", false);
        c.addProperty("is_liked", viewer != null && contains(p.getAsJsonArray("likes"), id(viewer, "ID")));
        c.addProperty("link", "nytapp://post/" + id);
        c.addProperty("deeplink", "nytapp://post/" + id);
        return c;
    }

    /** How many recipe books hold the post. */
    synchronized int inBooks(JsonObject p) {
        int n = 0;
        for (JsonObject b : collections.values()) if (contains(b.getAsJsonArray("posts"), id(p, "ID"))) n++;
        return n;
    }

    /** How many triers' photos ("I made it") the post has. */
    synchronized long triedBy(JsonObject p) {
        return userPhotos.values().stream().filter(ph -> id(ph, "post") == id(p, "ID")).count();
    }

    JsonArray cards(List<JsonObject> list, JsonObject viewer) {
        JsonArray a = new JsonArray();
        for (JsonObject p : list) a.add(postCard(p, viewer));
        return a;
    }

    static String coverUrl(JsonObject p) {
        JsonArray photos = p.getAsJsonArray("photos");
        String first = null;
        for (JsonElement e : photos) {
            JsonObject ph = e.getAsJsonObject();
            if (first == null) first = str(ph, "full_url");
            if (ph.get("is_cover").getAsInt() == 1) return str(ph, "full_url");
        }
        return first == null ? "" : first;
    }

    /** Rating: average and count of the stars users gave. */
    static JsonObject rating(JsonObject p) {
        JsonObject ratings = p.getAsJsonObject("ratings");
        double sum = 0;
        for (Map.Entry<String, JsonElement> e : ratings.entrySet()) sum += e.getValue().getAsInt();
        JsonObject r = new JsonObject();
        r.addProperty("average", ratings.size() == 0 ? 0 : Math.round(sum / ratings.size() * 10) / 10.0);
        r.addProperty("count", ratings.size());
        return r;
    }

    // ---- comments -----------------------------------------------------------------------

    synchronized List<JsonObject> commentsOf(int postId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : comments.values()) if (id(c, "post") == postId) list.add(c);
        return list;
    }

    /** A comment with its replies under it (Comment: ID, author, content, depth, sub_comments). */
    synchronized JsonObject comment(JsonObject c, JsonObject viewer) {
        int id = id(c, "ID");
        JsonObject o = new JsonObject();
        o.addProperty("ID", id);
        // Comment (N) reads id, and actions.can_delete for the author of the comment.
        o.addProperty("id", id);
        JsonObject actions = new JsonObject();
        actions.addProperty("can_delete", viewer != null && id(viewer, "ID") == id(c, "author"));
        o.add("actions", actions);
        o.add("post_id", c.get("post"));
        o.add("author", author(id(c, "author")));
        o.add("content", c.get("content"));
        o.add("date", c.get("date"));
        o.addProperty("date_diff", dateDiff(str(c, "date")));
        o.add("parent", c.get("parent"));
        o.addProperty("depth", id(c, "parent") == 0 ? 0 : 1);
        JsonObject like = new JsonObject();
        like.addProperty("count", c.getAsJsonArray("likes").size());
        like.addProperty("is_liked", viewer != null && contains(c.getAsJsonArray("likes"), id(viewer, "ID")));
        // N's CommentLike reads these two: the reader's like and the recipe author's.
        like.add("is_user_liked", like.get("is_liked"));
        like.addProperty("is_post_author_liked", contains(c.getAsJsonArray("likes"), id(posts.get(id(c, "post")), "author")));
        o.add("comment_like", like);
        o.addProperty("is_have_liked", viewer != null && contains(c.getAsJsonArray("likes"), id(viewer, "ID")));
        JsonArray replies = new JsonArray();
        for (JsonObject r : comments.values()) {
            if (id(r, "parent") == id) replies.add(comment(r, viewer));
        }
        // N's comment holders read a comment without replies as one whose sub_comments is null.
        if (replies.size() > 0) o.add("sub_comments", replies);
        o.addProperty("total_children_count", replies.size());
        return o;
    }

    /** How long ago a date was, in the words of L's comment rows (CVYorumGelen): "2 yıl önce". */
    static String dateDiff(String date) {
        LocalDateTime then = LocalDateTime.parse(date.replace(' ', 'T'));
        ChronoUnit[] units = {ChronoUnit.YEARS, ChronoUnit.MONTHS, ChronoUnit.WEEKS, ChronoUnit.DAYS, ChronoUnit.HOURS, ChronoUnit.MINUTES};
        String[] words = {"yıl", "ay", "hafta", "gün", "saat", "dakika"};
        for (int i = 0; i < units.length; i++) {
            long n = units[i].between(then, LocalDateTime.now());
            if (n > 0) return n + " " + words[i] + " önce";
        }
        return "biraz önce";
    }

    // ---- notifications ------------------------------------------------------------------

    synchronized void notify(int userId, String type, String message, String deeplink) {
        JsonObject n = new JsonObject();
        int id = newId();
        n.addProperty("ID", id);
        n.addProperty("user", userId);
        n.addProperty("type", type);
        n.addProperty("message", message);
        n.addProperty("deeplink", deeplink);
        n.addProperty("is_read", false);
        n.addProperty("date", now());
        notifications.put(id, n);
    }

    // ---- uploads ------------------------------------------------------------------------

    String saveUpload(byte[] bytes) {
        String id = String.valueOf(newId());
        uploads.put(id, bytes);
        return baseUrl + "uploads/" + id;
    }

    /** A user's picture address, as the app expects one for every user: one without a picture of their own gets the default one. */
    String avatar(JsonObject u) {
        String url = str(u, "avatar_url");
        return absolute(url == null || url.isEmpty() ? DEFAULT_AVATAR : url);
    }

    /** Seed files are stored as "uploads/..." paths and served by this server. */
    String absolute(String url) {
        return url == null || url.isEmpty() || url.startsWith("http") ? url : baseUrl + url;
    }

    // ---- helpers ------------------------------------------------------------------------

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int id(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    static boolean contains(JsonArray a, int value) {
        for (JsonElement e : a) if (e.getAsInt() == value) return true;
        return false;
    }

    static void remove(JsonArray a, int value) {
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsInt() == value) a.remove(i);
    }

    static <T> List<T> page(List<T> list, int page) {
        return page(list, page, PAGE_SIZE);
    }

    /** A page of a list, perPage a page. */
    static <T> List<T> page(List<T> list, int page, int perPage) {
        int from = Math.max(0, (page - 1) * perPage);
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + perPage)));
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("result", "success");
        return o;
    }

    static JsonObject ok(String message) {
        JsonObject o = ok();
        o.addProperty("message", message);
        return o;
    }

    static JsonObject error(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }
}
