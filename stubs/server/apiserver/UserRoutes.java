/*
 * Part of the stand-in for the app's API host (see ApiServer): recipe books, notifications,
 * profiles, followers, blocks, notification settings, e-mail, password, social links and
 * account deletion (N's CollectionApi, the notification calls of ScreenApi, and the user
 * service, whose interface is missing: its paths here follow the users/{user_id}/... pattern of
 * the calls that remain).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static apiserver.Store.id;
import static apiserver.Store.str;

final class UserRoutes {

    private static final String V2 = "/api/v2/";
    private final Store s;

    UserRoutes(Store store) {
        this.s = store;
    }

    void register(Router r) {
        r.on("GET " + V2 + "users/{user_id}/collections", c -> books(c.id("user_id"), c.user));
        r.user("POST " + V2 + "users/{user_id}/collections", c -> createBook(AccountRoutes.self(c), c));
        r.user("PATCH " + V2 + "users/{user_id}/collections/{collection_id}", c -> editBook(ownBook(c), c));
        r.user("DELETE " + V2 + "users/{user_id}/collections/{collection_id}", c -> deleteBook(ownBook(c)));
        r.on("GET " + V2 + "users/{user_id}/collections/{collection_id}/posts", c -> bookPosts(book(c), c));
        r.user("POST " + V2 + "users/{user_id}/collections/{collection_id}/posts/{post_id}", c -> bookPost(ownBook(c), c.id("post_id"), true));
        r.user("DELETE " + V2 + "users/{user_id}/collections/{collection_id}/posts/{post_id}", c -> bookPost(ownBook(c), c.id("post_id"), false));
        r.user("POST " + V2 + "users/{user_id}/collections/{collection_id}/following", c -> followBook(book(c), c.user, true));
        r.user("DELETE " + V2 + "users/{user_id}/collections/{collection_id}/following", c -> followBook(book(c), c.user, false));

        r.user("GET " + V2 + "screens/notifications", c -> notifications(c.user, c.param("component"), c.intParam("page", 1)));
        r.user("PATCH " + V2 + "notifications/{notification_id}", c -> readNotification(c.user, c.id("notification_id")));
        r.user("POST " + V2 + "notifications/read-all", c -> readAll(c.user));

        r.on("GET " + V2 + "users/{user_id}/profile", c -> s.profile(c.id("user_id"), c.user));
        r.user("PUT " + V2 + "users/{user_id}/profile", c -> editProfile(AccountRoutes.self(c), c));
        r.user("GET " + V2 + "users/{user_id}/profile/edit", c -> editForm(AccountRoutes.self(c)));
        r.user("POST " + V2 + "users/{user_id}/notification-subscription", c -> subscribe(c.user, c.id("user_id"), true));
        r.user("DELETE " + V2 + "users/{user_id}/notification-subscription", c -> subscribe(c.user, c.id("user_id"), false));
        r.on("GET " + V2 + "users/{user_id}/posts", c -> new HomeRoutes(s).postList(HomeRoutes.byDate(s.postsWhere(p -> id(p, "author") == c.id("user_id") && "publish".equals(str(p, "status")))), c.intParam("page", 1), c.user));
        r.on("GET " + V2 + "users/{user_id}/made-it", c -> madeIt(c.id("user_id"), c.user));
        r.on("GET " + V2 + "users/{user_id}/followers", c -> userList(s.followers(c.id("user_id")), c.intParam("page", 1), c.user));
        r.on("GET " + V2 + "users/{user_id}/following", c -> userList(ids(s.user(c.id("user_id")).getAsJsonArray("following")), c.intParam("page", 1), c.user));
        r.user("GET " + V2 + "users/{user_id}/blocks", c -> userList(ids(AccountRoutes.self(c).getAsJsonArray("blocked")), 1, c.user));
        r.user("POST " + V2 + "users/{user_id}/blocks/{blocked_id}", c -> block(AccountRoutes.self(c), c.id("blocked_id"), true));
        r.user("DELETE " + V2 + "users/{user_id}/blocks/{blocked_id}", c -> block(AccountRoutes.self(c), c.id("blocked_id"), false));
        r.user("GET " + V2 + "users/{user_id}/notification-settings", c -> settings(AccountRoutes.self(c)));
        r.user("PUT " + V2 + "users/{user_id}/notification-settings", c -> saveSettings(AccountRoutes.self(c), c));
        r.user("GET " + V2 + "users/{user_id}/email", c -> email(AccountRoutes.self(c)));
        r.user("PUT " + V2 + "users/{user_id}/email", c -> changeEmail(AccountRoutes.self(c), c.require("email"), c.require("password")));
        r.user("PUT " + V2 + "users/{user_id}/password", c -> changePassword(AccountRoutes.self(c), c.require("password"), c.require("new_password")));
        r.user("GET " + V2 + "users/{user_id}/social-links", c -> socialLinks(AccountRoutes.self(c)));
        r.user("PUT " + V2 + "users/{user_id}/social-links", c -> saveSocialLinks(AccountRoutes.self(c), c));
        r.user("DELETE " + V2 + "users/{user_id}", c -> deleteAccount(AccountRoutes.self(c), c.require("password")));
        r.user("POST " + V2 + "users/{user_id}/report", c -> report(c, "user", c.id("user_id")));
        r.user("POST " + V2 + "comments/{comment_id}/report", c -> report(c, "comment", c.id("comment_id")));
    }

    // ---- recipe books -------------------------------------------------------------------

    private JsonObject book(Router.Call c) {
        JsonObject b = s.collections.get(c.id("collection_id"));
        if (b == null || id(b, "user") != c.id("user_id")
                || (b.get("is_public").getAsInt() == 0 && (c.user == null || c.userId() != id(b, "user")))) {
            throw new Router.ApiError(404, "nyt_invalid_collection", "Unknown recipe book.");
        }
        return b;
    }

    private JsonObject ownBook(Router.Call c) {
        AccountRoutes.self(c);
        return book(c);
    }

    JsonObject bookJson(JsonObject b, JsonObject viewer) {
        JsonObject o = new JsonObject();
        o.add("ID", b.get("ID"));
        o.add("name", b.get("name"));
        o.add("is_public", b.get("is_public"));
        o.add("color", b.get("color"));
        o.add("user", s.author(id(b, "user")));
        o.addProperty("post_count", b.getAsJsonArray("posts").size());
        // UserCollection's own keys.
        o.add("id", b.get("ID"));
        o.addProperty("count", b.getAsJsonArray("posts").size());
        o.add("user_name", s.user(id(b, "user")).get("username"));
        o.addProperty("follower_count", b.getAsJsonArray("followers").size());
        o.addProperty("is_following", viewer != null && Store.contains(b.getAsJsonArray("followers"), id(viewer, "ID")));
        JsonArray images = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("posts")) {
            JsonObject p = s.posts.get(e.getAsInt());
            if (p != null && images.size() < 4) images.add(s.postCard(p, viewer).getAsJsonObject("featured_image").get("source"));
        }
        o.add("images", images);
        return o;
    }

    /** BooksPage: the user's books (others see the public ones) and the books the user follows. */
    private JsonObject books(int userId, JsonObject viewer) {
        s.user(userId);
        boolean self = viewer != null && id(viewer, "ID") == userId;
        JsonArray own = new JsonArray();
        JsonArray followed = new JsonArray();
        synchronized (s) {
            for (JsonObject b : s.collections.values()) {
                if (id(b, "user") == userId && (self || b.get("is_public").getAsInt() == 1)) own.add(bookJson(b, viewer));
                if (Store.contains(b.getAsJsonArray("followers"), userId)) followed.add(bookJson(b, viewer));
            }
        }
        JsonObject o = Store.ok();
        o.add("user_collections", own);
        o.add("following_collections", followed);
        // The colours a book can take (BookColor), the last one for premium users only.
        JsonArray colors = new JsonArray();
        for (String color : new String[] {"#E57373", "#64B5F6", "#81C784", "#FFB74D"}) colors.add(color);
        JsonArray premiumColors = new JsonArray();
        premiumColors.add("#FFB74D");
        o.add("colors", colors);
        o.add("premium_colors", premiumColors);
        return o;
    }

    /** CreateBookResponse: the new book. */
    private JsonObject createBook(JsonObject user, Router.Call c) {
        JsonObject b = new JsonObject();
        synchronized (s) {
            int id = s.newId();
            b.addProperty("ID", id);
            b.addProperty("user", id(user, "ID"));
            b.addProperty("name", c.require("name"));
            b.addProperty("is_public", c.intParam("is_public", 1));
            b.addProperty("color", c.param("color"));
            b.add("posts", new JsonArray());
            b.add("followers", new JsonArray());
            s.collections.put(id, b);
        }
        JsonObject o = Store.ok();
        o.add("book", bookJson(b, user));
        o.add("collection_id", b.get("ID"));
        return o;
    }

    private JsonObject editBook(JsonObject b, Router.Call c) {
        synchronized (s) {
            b.addProperty("name", c.require("name"));
            b.addProperty("is_public", c.intParam("is_public", b.get("is_public").getAsInt()));
            if (c.param("color") != null) b.addProperty("color", c.param("color"));
        }
        return Store.ok();
    }

    private JsonObject deleteBook(JsonObject b) {
        synchronized (s) {
            s.collections.remove(id(b, "ID"));
        }
        return Store.ok();
    }

    /** RecipeBookListPage: the book, its posts (filter[category][] narrows them), its categories. */
    private JsonObject bookPosts(JsonObject b, Router.Call c) {
        List<String> categories = c.params("filter[category][]");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.getAsJsonArray("posts")) {
            JsonObject p = s.posts.get(e.getAsInt());
            if (p == null) continue;
            boolean match = categories.isEmpty();
            for (String cat : categories) match |= Store.contains(p.getAsJsonArray("categories"), Integer.parseInt(cat));
            // filter[s] narrows them by title.
            String term = c.param("filter[s]");
            if (term != null && !p.get("title").getAsString().toLowerCase().contains(term.toLowerCase())) match = false;
            if (match) list.add(p);
        }
        JsonArray cats = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonArray("categories")) {
            int cat = id(e.getAsJsonObject(), "ID");
            for (JsonElement pe : b.getAsJsonArray("posts")) {
                JsonObject p = s.posts.get(pe.getAsInt());
                if (p != null && Store.contains(p.getAsJsonArray("categories"), cat)) {
                    cats.add(e);
                    break;
                }
            }
        }
        JsonObject o = Store.ok();
        o.add("book", bookJson(b, c.user));
        o.add("posts", s.cards(Store.page(list, c.intParam("page", 1)), c.user));
        o.add("categories", cats);
        // RecipeBookListPage's own keys: the book, its recipe count and one category filter group
        // whose options carry the category id as their slug.
        o.add("collection", bookJson(b, c.user));
        o.addProperty("post_count", list.size());
        JsonArray options = new JsonArray();
        for (JsonElement e : cats) {
            JsonObject cat = e.getAsJsonObject();
            JsonObject option = new JsonObject();
            option.addProperty("slug", String.valueOf(id(cat, "ID")));
            option.add("name", cat.get("name"));
            option.addProperty("type", "category");
            option.addProperty("category_id", String.valueOf(id(cat, "ID")));
            option.addProperty("parent", "category");
            options.add(option);
        }
        JsonObject group = new JsonObject();
        group.addProperty("label", "Category");
        group.addProperty("slug", "category");
        group.addProperty("type", "DEFAULT");
        group.addProperty("is_multiple", true);
        group.add("data", options);
        JsonArray filters = new JsonArray();
        filters.add(group);
        o.add("filters", filters);
        o.addProperty("filter_count", filters.size());
        return o;
    }

    private JsonObject bookPost(JsonObject b, int postId, boolean add) {
        s.post(postId);
        synchronized (s) {
            Store.remove(b.getAsJsonArray("posts"), postId);
            if (add) b.getAsJsonArray("posts").add(postId);
        }
        return Store.ok();
    }

    private JsonObject followBook(JsonObject b, JsonObject user, boolean follow) {
        synchronized (s) {
            Store.remove(b.getAsJsonArray("followers"), id(user, "ID"));
            if (follow) b.getAsJsonArray("followers").add(id(user, "ID"));
        }
        return Store.ok();
    }

    // ---- notifications ------------------------------------------------------------------

    /** NotificationResponse: filter, notifications, unread. component narrows by type. */
    private JsonObject notifications(JsonObject user, String component, int page) {
        List<JsonObject> mine = new ArrayList<>();
        int unread = 0;
        synchronized (s) {
            for (JsonObject n : s.notifications.values()) {
                if (id(n, "user") != id(user, "ID")) continue;
                if (!n.get("is_read").getAsBoolean()) unread++;
                if (component == null || component.isEmpty() || component.equals(str(n, "type"))) mine.add(n.deepCopy());
            }
        }
        mine.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
        JsonObject o = Store.ok();
        o.add("filter", s.seed.get("notification_filters"));
        JsonArray list = new JsonArray();
        for (JsonObject n : Store.page(mine, page)) list.add(notificationRow(n));
        o.add("notifications", list);
        o.addProperty("unread", unread);
        return o;
    }

    /** One row as the app's Notification model reads it: id, text, image, deeplink, time_since, is_read, extra. */
    private static JsonObject notificationRow(JsonObject n) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id(n, "ID"));
        row.addProperty("text", str(n, "message"));
        row.add("image", com.google.gson.JsonNull.INSTANCE);
        row.addProperty("deeplink", str(n, "deeplink"));
        row.addProperty("time_since", Store.dateDiff(str(n, "date")));
        row.addProperty("is_read", n.get("is_read").getAsBoolean());
        JsonObject extra = new JsonObject();
        extra.addProperty("show_reply", "comment".equals(str(n, "type")));
        row.add("extra", extra);
        return row;
    }

    private JsonObject readNotification(JsonObject user, int id) {
        synchronized (s) {
            JsonObject n = s.notifications.get(id);
            if (n == null || id(n, "user") != id(user, "ID")) throw new Router.ApiError(404, "nyt_invalid_notification", "Unknown notification: " + id);
            n.addProperty("is_read", true);
        }
        return Store.ok();
    }

    private JsonObject readAll(JsonObject user) {
        synchronized (s) {
            for (JsonObject n : s.notifications.values()) if (id(n, "user") == id(user, "ID")) n.addProperty("is_read", true);
        }
        return Store.ok();
    }

    // ---- profile and account ------------------------------------------------------------

    /** ProfileEditRequest (JSON) in, EditProfileResponse (user, details) out. */
    private JsonObject editProfile(JsonObject user, Router.Call c) {
        synchronized (s) {
            for (String key : new String[]{"display_name", "city", "gender", "author_headline", "about",
                    "birthdate_day", "birthdate_month", "birthdate_year"}) {
                if (c.param(key) != null) user.addProperty(key, c.param(key));
            }
        }
        return editForm(user);
    }

    /** EditProfileResponse: the own profile (user) and the choices of its fields (details: genders, cities), the user's own marked. */
    private JsonObject editForm(JsonObject user) {
        JsonObject o = Store.ok();
        o.add("user", s.profile(id(user, "ID"), user));
        JsonObject details = new JsonObject();
        for (String field : new String[]{"gender", "city"}) {
            JsonArray options = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonObject("profile_options").getAsJsonArray(field)) {
                JsonObject option = new JsonObject();
                option.add("key", e);
                option.add("value", e);
                option.addProperty("is_enabled", e.getAsString().equals(str(user, field)));
                options.add(option);
            }
            details.add(field.equals("city") ? "cities" : "genders", options);
        }
        o.add("details", details);
        return o;
    }

    /** The viewer's notification subscription to a user (the profile's bell), kept as the viewer's "subscribed" list. */
    private JsonObject subscribe(JsonObject viewer, int userId, boolean on) {
        s.user(userId);
        synchronized (s) {
            if (!viewer.has("subscribed")) viewer.add("subscribed", new JsonArray());
            Store.remove(viewer.getAsJsonArray("subscribed"), userId);
            if (on) viewer.getAsJsonArray("subscribed").add(userId);
        }
        return Store.ok();
    }

    /** IMadeItAllWithPhotosResponse: list, one record per photo the user posted of a recipe (its triers' photos). */
    private JsonObject madeIt(int userId, JsonObject viewer) {
        JsonArray list = new JsonArray();
        List<JsonObject> photos;
        synchronized (s) {
            photos = new ArrayList<>(s.userPhotos.values());
        }
        for (JsonObject ph : photos) {
            JsonObject p = s.posts.get(id(ph, "post"));
            if (id(ph, "user") != userId || p == null || !"publish".equals(str(p, "status"))) continue;
            String url = s.absolute(str(ph, "url"));
            JsonObject item = new JsonObject();
            item.add("ID", ph.get("ID"));
            item.addProperty("activity_id", id(ph, "ID"));
            item.add("author", s.author(userId));
            item.add("content", ph.get("content"));
            item.addProperty("source", url);
            item.addProperty("source_medium", url);
            item.addProperty("is_image", true);
            item.add("parent_post", s.postCard(p, viewer));
            item.add("date", ph.get("date"));
            item.addProperty("like_count", ph.getAsJsonArray("likes").size());
            item.addProperty("comment_count", ph.getAsJsonArray("comments").size());
            item.addProperty("is_post_author_liked", Store.contains(ph.getAsJsonArray("likes"), id(p, "author")));
            item.addProperty("deeplink", "nytapp://post/" + id(p, "ID"));
            list.add(item);
        }
        JsonObject o = Store.ok();
        o.add("list", list);
        return o;
    }

    /** UsersResponse / BlockedUsersResponse: users. */
    private JsonObject userList(List<Integer> ids, int page, JsonObject viewer) {
        JsonArray users = new JsonArray();
        for (int id : Store.page(ids, page)) {
            JsonObject user = s.author(id);
            // User (N) reads user_id, details and is_following.
            user.addProperty("user_id", id);
            JsonObject details = new JsonObject();
            details.add("display_name", user.get("name"));
            details.add("avatar_url", user.get("avatar"));
            details.addProperty("followers", s.followers(id).size());
            user.add("details", details);
            user.addProperty("is_following", viewer != null && Store.contains(viewer.getAsJsonArray("following"), id));
            users.add(user);
        }
        JsonObject o = Store.ok();
        o.add("users", users);
        return o;
    }

    private static List<Integer> ids(JsonArray a) {
        List<Integer> list = new ArrayList<>();
        for (JsonElement e : a) list.add(e.getAsInt());
        return list;
    }

    private JsonObject block(JsonObject user, int otherId, boolean block) {
        s.user(otherId);
        synchronized (s) {
            Store.remove(user.getAsJsonArray("blocked"), otherId);
            if (block) {
                user.getAsJsonArray("blocked").add(otherId);
                Store.remove(user.getAsJsonArray("following"), otherId);
            }
        }
        return Store.ok();
    }

    /** NotificationSettingsResponse: the seed's settings, each with this user's status. */
    private JsonObject settings(JsonObject user) {
        JsonArray list = s.seed.getAsJsonArray("notification_settings").deepCopy();
        JsonObject mine = user.getAsJsonObject("notification_settings");
        for (JsonElement e : list) applySettings(e.getAsJsonObject(), mine);
        JsonObject o = Store.ok();
        o.add("settings", list);
        return o;
    }

    private static void applySettings(JsonObject setting, JsonObject mine) {
        String key = str(setting, "key");
        if (mine.has(key)) setting.add("status", mine.get(key));
        if (setting.has("childs")) for (JsonElement e : setting.getAsJsonArray("childs")) applySettings(e.getAsJsonObject(), mine);
    }

    /** Each form field is a setting key with "1"/"0" or "true"/"false". */
    private JsonObject saveSettings(JsonObject user, Router.Call c) {
        synchronized (s) {
            JsonObject mine = user.getAsJsonObject("notification_settings");
            for (Map.Entry<String, List<String>> e : c.form.entrySet()) {
                if (e.getKey().equals("token")) continue;
                String v = e.getValue().get(0);
                mine.addProperty(e.getKey(), v.equals("1") || v.equalsIgnoreCase("true"));
            }
            if (c.json != null) {
                for (Map.Entry<String, JsonElement> e : c.json.getAsJsonObject().entrySet()) mine.add(e.getKey(), e.getValue());
            }
        }
        return settings(user);
    }

    /** EmailInfoResponse. */
    private JsonObject email(JsonObject user) {
        JsonObject o = Store.ok();
        o.addProperty("has_pending_email_change", false);
        o.addProperty("needs_password_confirm", true);
        o.add("user_email", user.get("email"));
        o.addProperty("pending_email_change_text", "");
        return o;
    }

    private JsonObject changeEmail(JsonObject user, String email, String password) {
        checkPassword(user, password);
        synchronized (s) {
            JsonObject other = s.findUser(email);
            if (other != null && other != user) throw new Router.ApiError(400, "existing_user_email", "This e-mail address is already registered.");
            user.addProperty("email", email);
        }
        return Store.ok();
    }

    private JsonObject changePassword(JsonObject user, String password, String newPassword) {
        checkPassword(user, password);
        user.addProperty("password", newPassword);
        return Store.ok();
    }

    private static void checkPassword(JsonObject user, String password) {
        if (!password.equals(str(user, "password"))) throw new Router.ApiError(403, "incorrect_password", "The password is wrong.");
    }

    /** SocialLinksResponse: list of {type, title, value, placeholder}. */
    private JsonObject socialLinks(JsonObject user) {
        JsonArray list = s.seed.getAsJsonArray("social_link_types").deepCopy();
        JsonObject mine = user.getAsJsonObject("social_links");
        for (JsonElement e : list) {
            JsonObject link = e.getAsJsonObject();
            link.add("value", mine.get(str(link, "type")));
        }
        JsonObject o = Store.ok();
        o.add("list", list);
        return o;
    }

    private JsonObject saveSocialLinks(JsonObject user, Router.Call c) {
        synchronized (s) {
            JsonObject mine = user.getAsJsonObject("social_links");
            for (JsonElement e : s.seed.getAsJsonArray("social_link_types")) {
                String type = str(e.getAsJsonObject(), "type");
                if (c.param(type) != null) mine.addProperty(type, c.param(type));
            }
        }
        return socialLinks(user);
    }

    private JsonObject deleteAccount(JsonObject user, String password) {
        checkPassword(user, password);
        synchronized (s) {
            int id = id(user, "ID");
            s.users.remove(id);
            s.sessions.values().removeIf(v -> v == id);
        }
        return Store.ok();
    }

    /** Reports (abuse) are kept with the tickets. */
    private JsonObject report(Router.Call c, String type, int id) {
        JsonObject t = new JsonObject();
        synchronized (s) {
            t.addProperty("ID", s.newId());
            t.addProperty("type", "report_" + type);
            t.addProperty("target", id);
            t.addProperty("user", c.userId());
            t.addProperty("message", c.param("reason") != null ? c.param("reason") : c.param("message"));
            t.addProperty("date", Store.now());
            s.tickets.add(t);
        }
        return Store.ok();
    }
}
