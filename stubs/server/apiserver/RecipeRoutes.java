/*
 * Part of the stand-in for the app's API host (see ApiServer): recipe detail, comments, rating,
 * claps, "made it", notes, triers' photos and their comments, and the user's own recipes: drafts,
 * recipe photos, publishing and editor messages (N's ScreenApi, CommentApi, PostInteractionApi,
 * PostApi).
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

final class RecipeRoutes {

    private static final String V2 = "/api/v2/";
    /** What My recipes shows for each status: the app's own words (L's CVBekleyenTarif, can_edit_info_message). */
    private static final Map<String, String> STATUS_LABELS = Map.of("draft", "Taslak", "pending", "İnceleme Bekliyor", "publish", "Yayınlanmış");
    private final Store s;

    RecipeRoutes(Store store) {
        this.s = store;
    }

    void register(Router r) {
        r.on("GET " + V2 + "screens/post-detail/{post_id}", c -> detail(visible(c.id("post_id"), c.user), c.user, true));
        r.on("GET " + V2 + "screens/post-detail/{post_id}/dynamic-data", c -> dynamicData(visible(c.id("post_id"), c.user), c.user));
        r.user("GET " + V2 + "screens/post-detail-preview/{post_id}", c -> detail(own(c.id("post_id"), c.user), c.user, false));
        r.on("GET " + V2 + "posts/{post_id}/related-posts", c -> related(visible(c.id("post_id"), c.user), c.intParam("page", 1), c.user));

        r.on("GET " + V2 + "posts/{post_id}/comments", c -> comments(visible(c.id("post_id"), c.user), c.intParam("page", 1), c.param("top_comment_id"), c.user));
        r.user("POST " + V2 + "posts/{post_id}/comments", c -> addComment(visible(c.id("post_id"), c.user), c.user, c.require("comment_content"), c.param("comment_parent")));
        r.user("DELETE " + V2 + "comments/{comment_id}", c -> deleteComment(c.id("comment_id"), c.user));
        r.user("POST " + V2 + "comments/{comment_id}/like", c -> likeComment(c.id("comment_id"), c.user, true));
        r.user("DELETE " + V2 + "comments/{comment_id}/like", c -> likeComment(c.id("comment_id"), c.user, false));
        r.user("GET " + V2 + "comments/mine", c -> myComments(c.user, c.param("type"), c.intParam("page", 1)));

        r.user("POST " + V2 + "posts/{post_id}/rate", c -> rate(visible(c.id("post_id"), c.user), c.user, c.intParam("post_rate", 0)));
        r.user("POST " + V2 + "posts/{post_id}/clap", c -> clap(visible(c.id("post_id"), c.user), c.intParam("clap_count", 1)));
        r.user("POST " + V2 + "posts/{post_id}/made-it", c -> madeIt(visible(c.id("post_id"), c.user), c.user));
        r.user("DELETE " + V2 + "posts/{post_id}/made-it", c -> unmadeIt(s.post(c.id("post_id")), c.user, c.require("record_id")));
        r.user("POST " + V2 + "posts/{post_id}/note", c -> note(visible(c.id("post_id"), c.user), c.user, c.require("note")));
        r.user("DELETE " + V2 + "posts/{post_id}/note", c -> note(s.post(c.id("post_id")), c.user, null));

        r.on("GET " + V2 + "posts/{post_id}/user-photos", c -> userPhotos(visible(c.id("post_id"), c.user), c.intParam("page", 1), c.user));
        r.user("POST " + V2 + "posts/{post_id}/user-photos", c -> addUserPhoto(visible(c.id("post_id"), c.user), c));
        r.user("DELETE " + V2 + "user-photos/{photo_id}", c -> deleteUserPhoto(c.id("photo_id"), c.user));
        r.on("GET " + V2 + "activities/{activity_id}/comments", c -> activityComments(activity(c.id("activity_id")), c.intParam("page", 1)));
        r.user("POST " + V2 + "activities/{activity_id}/comments", c -> addActivityComment(activity(c.id("activity_id")), c.user, c.require("comment"), c.param("parent_id")));
        r.user("DELETE " + V2 + "activities/{activity_id}/comments/{comment_id}", c -> deleteActivityComment(activity(c.id("activity_id")), c.id("comment_id"), c.user));

        r.user("GET " + V2 + "users/can-do", c -> Store.ok());
        r.user("GET " + V2 + "screens/send-recipe-home", c -> myRecipes(c.user, c.param("status"), c.param("filter[s]"), c.intParam("page", 1)));
        r.user("GET " + V2 + "screens/send-recipe/{post_id}", c -> sendRecipeScreen(c));
        r.user("POST " + V2 + "posts", c -> saveDraft(c, null));
        r.user("PUT " + V2 + "posts/{post_id}", c -> saveDraft(c, own(c.id("post_id"), c.user)));
        r.user("DELETE " + V2 + "posts/{post_id}", c -> deletePost(own(c.id("post_id"), c.user)));
        r.user("POST " + V2 + "posts/{post_id}/details", c -> publish(own(c.id("post_id"), c.user), c));
        r.user("GET " + V2 + "posts/{post_id}/editor-messages", c -> editorMessages(own(c.id("post_id"), c.user)));
        r.user("POST " + V2 + "posts/{post_id}/editor-messages", c -> addEditorMessage(own(c.id("post_id"), c.user), c.user, c.require("message")));
        r.user("POST " + V2 + "posts/{post_id}/recipe-photo", c -> addRecipePhotos(own(c.id("post_id"), c.user), c));
        r.user("DELETE " + V2 + "posts/{post_id}/recipe-photo/{photo_id}", c -> deleteRecipePhoto(own(c.id("post_id"), c.user), c.id("photo_id")));
        r.user("POST " + V2 + "posts/{post_id}/recipe-photo/{photo_id}/mark-as-cover", c -> markCover(own(c.id("post_id"), c.user), c.id("photo_id")));
        r.user("POST " + V2 + "posts/{post_id}/recipe-photo/update-order", c -> reorder(own(c.id("post_id"), c.user), c));
    }

    /** Published posts are seen by all, others only by their author. */
    JsonObject visible(int postId, JsonObject viewer) {
        JsonObject p = s.post(postId);
        if (!"publish".equals(str(p, "status")) && (viewer == null || id(viewer, "ID") != id(p, "author"))) {
            throw new Router.ApiError(404, "rest_post_invalid_id", "Unknown post: " + postId);
        }
        return p;
    }

    JsonObject own(int postId, JsonObject viewer) {
        JsonObject p = s.post(postId);
        if (id(viewer, "ID") != id(p, "author")) throw new Router.ApiError(403, "rest_cannot_edit", "Not your recipe.");
        return p;
    }

    /** RecipeDetailResponse: the post with its story, ingredients, steps and photos. */
    JsonObject detail(JsonObject p, JsonObject viewer, boolean countView) {
        if (countView) {
            synchronized (s) {
                p.addProperty("view_count", p.get("view_count").getAsInt() + 1);
            }
        }
        JsonObject post = s.postCard(p, viewer);
        post.add("story", p.get("story"));
        JsonObject info = postInfo(p);
        post.add("ingredients", info.getAsJsonArray("ingredients_list").get(0).getAsJsonObject().get("list"));
        post.add("preparation", info.get("preparation"));
        post.add("photos", photos(p));
        post.add("rating", Store.rating(p));
        post.add("clap_count", p.get("claps"));
        post.addProperty("made_it_count", p.getAsJsonArray("made_it").size());
        JsonObject o = Store.ok();
        o.add("post", post);
        o.add("title", p.get("title"));
        o.add("screen_config", screenConfig(p));
        o.add("blocks", blocks(p, viewer));
        return o;
    }

    /** ScreenConfig: the three tabs (recipe, comments, triers) and the share text. */
    private JsonObject screenConfig(JsonObject p) {
        JsonObject share = new JsonObject();
        share.add("text", p.get("title"));
        share.addProperty("url", "nytapp://post/" + id(p, "ID"));
        JsonObject config = new JsonObject();
        config.add("title", p.get("title"));
        config.add("share", share);
        config.addProperty("has_content_tab", true);
        config.addProperty("has_comments_tab", true);
        return config;
    }

    /** The seeded block list, each block with the data (Block.data) its holder binds, and a video recipe's media block. */
    private JsonArray blocks(JsonObject p, JsonObject viewer) {
        JsonArray blocks = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonArray("post_detail_blocks")) {
            JsonObject block = e.getAsJsonObject().deepCopy();
            JsonObject data = new JsonObject();
            switch (str(block, "type")) {
                case "post_author":
                    data.add("author", s.author(id(p, "author")));
                    break;
                case "post_comments": {
                    JsonArray list = new JsonArray();
                    for (JsonObject c : s.commentsOf(id(p, "ID"))) {
                        if (id(c, "parent") == 0 && list.size() < 3) list.add(s.comment(c, viewer));
                    }
                    JsonObject comments = new JsonObject();
                    comments.addProperty("count", s.commentsOf(id(p, "ID")).size());
                    comments.add("list", list);
                    data.add("comments", comments);
                    break;
                }
                case "post_user_photos": {
                    JsonObject photos = userPhotos(p, 1, viewer);
                    JsonObject userPhotos = new JsonObject();
                    userPhotos.add("count", photos.get("total"));
                    userPhotos.add("list", photos.get("photos"));
                    data.add("user_photos", userPhotos);
                    break;
                }
                default:
                    data.add("post_info", postInfo(p));
            }
            block.add("data", data);
            blocks.add(block);
        }
        // A video recipe's media block (post_media.video), which the page plays above the list: the served MP4.
        if (p.has("video")) {
            JsonObject video = new JsonObject();
            video.addProperty("mp4_url", s.absolute(str(p, "video")));
            video.addProperty("autoplay", false);
            JsonObject media = new JsonObject();
            media.add("video", video);
            JsonObject data = new JsonObject();
            data.add("post_media", media);
            JsonObject block = new JsonObject();
            block.addProperty("type", "post_main_media");
            block.add("data", data);
            blocks.add(block);
        }
        return blocks;
    }

    /** PostInfo: title, story, counts, rating, ingredients and steps. */
    private JsonObject postInfo(JsonObject p) {
        JsonObject info = new JsonObject();
        info.add("title", p.get("title"));
        info.add("before", p.get("story"));
        info.add("clap_count", p.get("claps"));
        info.addProperty("made_it_count", p.getAsJsonArray("made_it").size());
        info.addProperty("fav_count", s.inBooks(p));
        JsonObject rating = Store.rating(p);
        info.add("post_rate", rating.get("average"));
        info.add("ratings_users", rating.get("count"));
        info.add("ingredients", p.get("ingredients"));
        JsonArray lines = new JsonArray();
        for (String line : str(p, "ingredients").split("\n")) lines.add(line);
        JsonObject group = new JsonObject();
        group.addProperty("title", "");
        group.add("list", lines);
        JsonArray groups = new JsonArray();
        groups.add(group);
        info.add("ingredients_list", groups);
        JsonArray steps = new JsonArray();
        for (JsonElement step : p.getAsJsonArray("preparation")) {
            JsonObject o = new JsonObject();
            o.add("content", step);
            o.add("images", new JsonArray());
            steps.add(o);
        }
        JsonObject preparation = new JsonObject();
        preparation.add("steps", steps);
        info.add("preparation", preparation);
        info.add("images", new JsonArray());
        return info;
    }

    /** DynamicDataResponse: what the viewer did with the post. */
    private JsonObject dynamicData(JsonObject p, JsonObject viewer) {
        JsonObject o = Store.ok();
        String me = viewer == null ? "" : String.valueOf(id(viewer, "ID"));
        JsonObject notes = p.getAsJsonObject("notes");
        JsonObject ratings = p.getAsJsonObject("ratings");
        o.add("note", notes.has(me) ? notes.get(me) : null);
        o.add("user_rate", ratings.has(me) ? ratings.get(me) : null);
        o.add("rating", Store.rating(p));
        o.add("clap_count", p.get("claps"));
        JsonElement record = null;
        for (JsonElement e : p.getAsJsonArray("made_it")) {
            if (String.valueOf(id(e.getAsJsonObject(), "user")).equals(me)) record = e.getAsJsonObject().get("record_id");
        }
        o.addProperty("is_made_it", record != null);
        o.add("made_it_record_id", record);
        o.addProperty("is_liked", viewer != null && Store.contains(p.getAsJsonArray("likes"), id(viewer, "ID")));
        o.addProperty("is_following_author", viewer != null && Store.contains(viewer.getAsJsonArray("following"), id(p, "author")));
        JsonArray books = new JsonArray();
        if (viewer != null) {
            synchronized (s) {
                for (JsonObject b : s.collections.values()) {
                    if (id(b, "user") == id(viewer, "ID") && Store.contains(b.getAsJsonArray("posts"), id(p, "ID"))) books.add(id(b, "ID"));
                }
            }
        }
        o.add("collections", books);
        o.addProperty("comment_count", s.commentsOf(id(p, "ID")).size());
        o.add("user_premium_info", Store.premiumInfo(viewer));
        // DynamicDataResponse as the detail page reads it: counts, and the viewer's note, made-it,
        // following and books (each with whether it holds the recipe).
        JsonObject rating = Store.rating(p);
        o.add("post_rate", rating.get("average"));
        o.add("ratings_users", rating.get("count"));
        o.addProperty("fav_count", s.inBooks(p));
        o.addProperty("made_it_count", p.getAsJsonArray("made_it").size());
        if (viewer != null) {
            JsonObject user = new JsonObject();
            user.addProperty("is_admin", false);
            user.add("note", o.get("note"));
            user.addProperty("is_made_it", record != null);
            user.add("is_following", o.get("is_following_author"));
            JsonArray collections = new JsonArray();
            UserRoutes bookViews = new UserRoutes(s);
            synchronized (s) {
                for (JsonObject b : s.collections.values()) {
                    if (id(b, "user") != id(viewer, "ID")) continue;
                    JsonObject entry = new JsonObject();
                    entry.add("collection_info", bookViews.bookJson(b, viewer));
                    entry.addProperty("is_favorited", Store.contains(b.getAsJsonArray("posts"), id(p, "ID")));
                    collections.add(entry);
                }
            }
            user.add("collections", collections);
            o.add("dynamic_data_user", user);
        }
        return o;
    }

    private JsonObject related(JsonObject p, int page, JsonObject viewer) {
        List<JsonObject> list = s.published();
        // The recipe's other published recipes, those of its categories first.
        list.removeIf(x -> x == p);
        list.sort((a, b) -> Boolean.compare(shareCategory(b, p), shareCategory(a, p)));
        JsonObject o = Store.ok();
        o.add("posts", s.cards(Store.page(list, page), viewer));
        return o;
    }

    private static boolean shareCategory(JsonObject a, JsonObject b) {
        for (JsonElement e : a.getAsJsonArray("categories")) if (Store.contains(b.getAsJsonArray("categories"), e.getAsInt())) return true;
        return false;
    }

    // ---- comments -----------------------------------------------------------------------

    /** CommentsResponse: top-level comments with replies; top_comment_id puts one first. */
    private JsonObject comments(JsonObject p, int page, String topCommentId, JsonObject viewer) {
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject c : s.commentsOf(id(p, "ID"))) {
            if (id(c, "parent") == 0 && !blockedBy(viewer, id(c, "author"))) top.add(c);
        }
        top.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
        if (topCommentId != null) {
            for (int i = 0; i < top.size(); i++) {
                if (String.valueOf(id(top.get(i), "ID")).equals(topCommentId)) top.add(0, top.remove(i));
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : Store.page(top, page)) {
            list.add(s.comment(c, viewer));
            // The comments page (N) lists each reply after its comment, by its parent.
            for (JsonObject r : s.commentsOf(id(p, "ID"))) if (id(r, "parent") == id(c, "ID")) list.add(s.comment(r, viewer));
        }
        JsonObject o = Store.ok();
        o.add("comments", list);
        o.add("list", list);
        o.addProperty("total", s.commentsOf(id(p, "ID")).size());
        o.addProperty("page", page);
        return o;
    }

    private static boolean blockedBy(JsonObject viewer, int authorId) {
        return viewer != null && Store.contains(viewer.getAsJsonArray("blocked"), authorId);
    }

    /** PostCommentResponse: approved, comment, result. */
    JsonObject addComment(JsonObject p, JsonObject user, String content, String parent) {
        int parentId = parent == null || parent.isEmpty() ? 0 : Integer.parseInt(parent);
        JsonObject c = new JsonObject();
        synchronized (s) {
            if (parentId != 0 && (!s.comments.containsKey(parentId) || id(s.comments.get(parentId), "post") != id(p, "ID"))) {
                throw new Router.ApiError(404, "rest_comment_invalid_id", "Unknown comment: " + parentId);
            }
            int id = s.newId();
            c.addProperty("ID", id);
            c.addProperty("post", id(p, "ID"));
            c.addProperty("author", id(user, "ID"));
            c.addProperty("content", content);
            c.addProperty("parent", parentId);
            c.addProperty("date", Store.now());
            c.add("likes", new JsonArray());
            s.comments.put(id, c);
            int notifyUser = parentId != 0 ? id(s.comments.get(parentId), "author") : id(p, "author");
            if (notifyUser != id(user, "ID")) {
                s.notify(notifyUser, "comment", str(user, "display_name") + " commented on " + str(p, "title") + ".", "nytapp://post/" + id(p, "ID") + "/comments");
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("approved", 1);
        o.add("comment", s.comment(c, user));
        o.addProperty("result", "success");
        return o;
    }

    /** The comment's author or the post's author may delete it; its replies go with it. */
    JsonObject deleteComment(int commentId, JsonObject user) {
        synchronized (s) {
            JsonObject c = comment(commentId);
            int me = id(user, "ID");
            if (id(c, "author") != me && id(s.post(id(c, "post")), "author") != me) {
                throw new Router.ApiError(403, "rest_cannot_delete", "Not your comment.");
            }
            s.comments.remove(commentId);
            s.comments.values().removeIf(r -> id(r, "parent") == commentId);
        }
        return Store.ok();
    }

    JsonObject likeComment(int commentId, JsonObject user, boolean like) {
        synchronized (s) {
            JsonArray likes = comment(commentId).getAsJsonArray("likes");
            Store.remove(likes, id(user, "ID"));
            if (like) likes.add(id(user, "ID"));
        }
        return Store.ok();
    }

    private JsonObject comment(int commentId) {
        JsonObject c = s.comments.get(commentId);
        if (c == null) throw new Router.ApiError(404, "rest_comment_invalid_id", "Unknown comment: " + commentId);
        return c;
    }

    /**
     * MenuCommentResponse: comments grouped by post; type "incoming" gives others' comments on my posts. A reply
     * comes with the comments it answers, each once, as the app builds each thread from its top comment down.
     */
    private JsonObject myComments(JsonObject user, String type, int page) {
        int me = id(user, "ID");
        boolean incoming = "incoming".equals(type);
        Map<Integer, JsonArray> byPost = new java.util.LinkedHashMap<>();
        java.util.Set<Integer> sent = new java.util.HashSet<>();
        synchronized (s) {
            for (JsonObject c : s.comments.values()) {
                JsonObject p = s.posts.get(id(c, "post"));
                boolean match = incoming ? id(p, "author") == me && id(c, "author") != me : id(c, "author") == me;
                if (!match) continue;
                // The comment, then the ones it answers up to its top comment, stopping at one already taken.
                for (JsonObject a = c; a != null && sent.add(id(a, "ID")); a = s.comments.get(id(a, "parent"))) { }
            }
            for (JsonObject c : s.comments.values()) {
                if (sent.contains(id(c, "ID"))) byPost.computeIfAbsent(id(c, "post"), k -> new JsonArray()).add(s.comment(c, user));
            }
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<Integer, JsonArray> e : Store.page(new ArrayList<>(byPost.entrySet()), page)) {
            JsonObject g = new JsonObject();
            g.add("list", e.getValue());
            g.add("post", s.postCard(s.post(e.getKey()), user));
            groups.add(g);
        }
        JsonObject o = Store.ok();
        o.add("comments", groups);
        return o;
    }

    // ---- rating, claps, made it, notes --------------------------------------------------

    /** RatePostResponse: the new average and count, and the user's stars. */
    JsonObject rate(JsonObject p, JsonObject user, int stars) {
        if (stars < 1 || stars > 5) throw new Router.ApiError(400, "rest_invalid_param", "post_rate must be 1 to 5.");
        synchronized (s) {
            p.getAsJsonObject("ratings").addProperty(String.valueOf(id(user, "ID")), stars);
        }
        JsonObject o = Store.ok();
        o.add("rating", Store.rating(p));
        // RatePostResponse (N) reads the new average and count at the top.
        o.add("post_rate", o.getAsJsonObject("rating").get("average"));
        o.add("ratings_users", o.getAsJsonObject("rating").get("count"));
        o.addProperty("user_rate", stars);
        return o;
    }

    private JsonObject clap(JsonObject p, int count) {
        synchronized (s) {
            p.addProperty("claps", p.get("claps").getAsInt() + count);
        }
        JsonObject o = Store.ok();
        o.add("clap_count", p.get("claps"));
        return o;
    }

    /** MadeItResponse: the record id that undoes it, and the count. */
    private JsonObject madeIt(JsonObject p, JsonObject user) {
        JsonObject record = new JsonObject();
        synchronized (s) {
            for (JsonElement e : p.getAsJsonArray("made_it")) {
                if (id(e.getAsJsonObject(), "user") == id(user, "ID")) record = e.getAsJsonObject();
            }
            if (!record.has("record_id")) {
                record.addProperty("record_id", s.newId());
                record.addProperty("user", id(user, "ID"));
                record.addProperty("date", Store.now());
                p.getAsJsonArray("made_it").add(record);
            }
        }
        JsonObject o = Store.ok();
        o.add("record_id", record.get("record_id"));
        o.addProperty("made_it_count", p.getAsJsonArray("made_it").size());
        // MadeItResponse (N) reads the post and the user's mark too.
        o.add("post_id", p.get("ID"));
        o.addProperty("is_made_it", true);
        return o;
    }

    private JsonObject unmadeIt(JsonObject p, JsonObject user, String recordId) {
        synchronized (s) {
            JsonArray list = p.getAsJsonArray("made_it");
            boolean found = false;
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject r = list.get(i).getAsJsonObject();
                if (str(r, "record_id").equals(recordId) && id(r, "user") == id(user, "ID")) {
                    list.remove(i);
                    found = true;
                }
            }
            if (!found) throw new Router.ApiError(404, "nyt_invalid_record", "Unknown record: " + recordId);
        }
        JsonObject o = Store.ok();
        o.addProperty("made_it_count", p.getAsJsonArray("made_it").size());
        return o;
    }

    /** A private note per user and post; null deletes it. */
    private JsonObject note(JsonObject p, JsonObject user, String text) {
        synchronized (s) {
            JsonObject notes = p.getAsJsonObject("notes");
            if (text == null) notes.remove(String.valueOf(id(user, "ID")));
            else notes.addProperty(String.valueOf(id(user, "ID")), text);
        }
        return Store.ok();
    }

    // ---- triers' photos -----------------------------------------------------------------

    /** TriersResponse: the photos users took of the recipe. */
    private JsonObject userPhotos(JsonObject p, int page, JsonObject viewer) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (s) {
            for (JsonObject ph : s.userPhotos.values()) if (id(ph, "post") == id(p, "ID")) list.add(ph);
        }
        JsonArray photos = new JsonArray();
        for (JsonObject ph : Store.page(list, page)) photos.add(userPhoto(ph, viewer));
        JsonObject o = Store.ok();
        o.add("photos", photos);
        o.addProperty("total", list.size());
        // TriersResponse reads the same page as item_count and list.
        o.addProperty("item_count", list.size());
        o.add("list", photos);
        return o;
    }

    private JsonObject userPhoto(JsonObject ph, JsonObject viewer) {
        JsonObject o = new JsonObject();
        o.add("ID", ph.get("ID"));
        o.add("activity_id", ph.get("ID"));
        o.add("post_id", ph.get("post"));
        o.add("user", s.author(id(ph, "user")));
        o.addProperty("image_url", absolute(str(ph, "url")));
        o.add("content", ph.get("content"));
        o.add("date", ph.get("date"));
        o.addProperty("like_count", ph.getAsJsonArray("likes").size());
        o.addProperty("is_liked", viewer != null && Store.contains(ph.getAsJsonArray("likes"), id(viewer, "ID")));
        o.addProperty("comment_count", ph.getAsJsonArray("comments").size());
        // UserPhoto reads id, author, url, source (the image its rows load), user_liked and is_approved.
        o.add("id", ph.get("ID"));
        o.add("author", o.get("user"));
        o.add("url", o.get("image_url"));
        o.add("source", o.get("image_url"));
        o.add("user_liked", o.get("is_liked"));
        o.addProperty("is_approved", true);
        return o;
    }

    /** UploadPhotoResponse: multipart, one image part and post_content. */
    private JsonObject addUserPhoto(JsonObject p, Router.Call c) {
        if (c.files.isEmpty()) throw new Router.ApiError(400, "rest_upload_no_data", "No photo was sent.");
        JsonObject ph = new JsonObject();
        synchronized (s) {
            int id = s.newId();
            ph.addProperty("ID", id);
            ph.addProperty("post", id(p, "ID"));
            ph.addProperty("user", c.userId());
            ph.addProperty("url", s.saveUpload(c.files.values().iterator().next()));
            ph.addProperty("content", c.param("post_content"));
            ph.addProperty("date", Store.now());
            ph.add("likes", new JsonArray());
            ph.add("comments", new JsonArray());
            s.userPhotos.put(id, ph);
        }
        JsonObject o = Store.ok();
        o.add("photo", userPhoto(ph, c.user));
        return o;
    }

    private JsonObject deleteUserPhoto(int photoId, JsonObject user) {
        synchronized (s) {
            JsonObject ph = activity(photoId);
            if (id(ph, "user") != id(user, "ID")) throw new Router.ApiError(403, "rest_cannot_delete", "Not your photo.");
            s.userPhotos.remove(photoId);
        }
        return Store.ok();
    }

    private JsonObject activity(int id) {
        JsonObject ph = s.userPhotos.get(id);
        if (ph == null) throw new Router.ApiError(404, "nyt_invalid_activity", "Unknown activity: " + id);
        return ph;
    }

    /** TrierCommentsResponse. */
    private JsonObject activityComments(JsonObject ph, int page) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : ph.getAsJsonArray("comments")) list.add(e.getAsJsonObject());
        JsonArray out = new JsonArray();
        for (JsonObject c : Store.page(list, page)) out.add(activityComment(c));
        JsonObject o = Store.ok();
        o.add("comments", out);
        o.addProperty("total", list.size());
        // TrierCommentsResponse (N) reads the page as list and the total as count.
        o.add("list", out);
        o.addProperty("count", list.size());
        return o;
    }

    private JsonObject activityComment(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.add("author", s.author(id(c, "author")));
        // Comment (N) reads id, depth and comment_like (photo comments keep no likes).
        o.add("id", c.get("ID"));
        o.addProperty("depth", id(c, "parent") == 0 ? 0 : 1);
        JsonObject like = new JsonObject();
        like.addProperty("count", 0);
        like.addProperty("is_user_liked", false);
        like.addProperty("is_post_author_liked", false);
        o.add("comment_like", like);
        return o;
    }

    /** SendTrierCommentResponse. */
    private JsonObject addActivityComment(JsonObject ph, JsonObject user, String text, String parentId) {
        JsonObject c = new JsonObject();
        synchronized (s) {
            c.addProperty("ID", s.newId());
            c.addProperty("author", id(user, "ID"));
            c.addProperty("content", text);
            c.addProperty("parent", parentId == null || parentId.isEmpty() ? 0 : Integer.parseInt(parentId));
            c.addProperty("date", Store.now());
            ph.getAsJsonArray("comments").add(c);
            if (id(ph, "user") != id(user, "ID")) {
                s.notify(id(ph, "user"), "photo_comment", str(user, "display_name") + " commented on your photo.", "nytapp://post/" + id(ph, "post"));
            }
        }
        JsonObject o = Store.ok();
        o.add("comment", activityComment(c));
        o.addProperty("comment_count", ph.getAsJsonArray("comments").size());
        return o;
    }

    private JsonObject deleteActivityComment(JsonObject ph, int commentId, JsonObject user) {
        synchronized (s) {
            JsonArray list = ph.getAsJsonArray("comments");
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject c = list.get(i).getAsJsonObject();
                if (id(c, "ID") == commentId) {
                    if (id(c, "author") != id(user, "ID") && id(ph, "user") != id(user, "ID")) {
                        throw new Router.ApiError(403, "rest_cannot_delete", "Not your comment.");
                    }
                    list.remove(i);
                    return Store.ok();
                }
            }
        }
        throw new Router.ApiError(404, "rest_comment_invalid_id", "Unknown comment: " + commentId);
    }

    // ---- my recipes ---------------------------------------------------------------------

    /** MyRecipesHomeDataResponse: posts and a filter with a count per status. */
    private JsonObject myRecipes(JsonObject user, String status, String term, int page) {
        List<JsonObject> mine = s.postsWhere(p -> id(p, "author") == id(user, "ID"));
        JsonArray filter = new JsonArray();
        for (String st : new String[]{"draft", "pending", "publish"}) {
            JsonObject f = new JsonObject();
            f.addProperty("key", st);
            f.addProperty("slug", st);
            f.addProperty("label", STATUS_LABELS.get(st));
            f.addProperty("count", mine.stream().filter(p -> st.equals(str(p, "status"))).count());
            f.addProperty("selected", st.equals(status));
            filter.add(f);
        }
        if (status != null && !status.isEmpty()) mine.removeIf(p -> !status.equals(str(p, "status")));
        if (term != null) mine.removeIf(p -> !str(p, "title").toLowerCase().contains(term.toLowerCase()));
        JsonObject o = Store.ok();
        List<JsonObject> shown = Store.page(HomeRoutes.byDate(mine), page);
        JsonArray cards = s.cards(shown, user);
        // What the owner's list reads of each post: its status, whether it may be changed or
        // deleted (drafts), and its messages with the editors.
        for (int i = 0; i < shown.size(); i++) {
            JsonObject p = shown.get(i);
            JsonObject card = cards.get(i).getAsJsonObject();
            String postStatus = str(p, "status");
            card.addProperty("status", postStatus);
            card.addProperty("status_label", STATUS_LABELS.get(postStatus));
            card.addProperty("can_edit", !"publish".equals(postStatus));
            card.addProperty("can_delete", "draft".equals(postStatus));
            card.addProperty("editor_message_count", p.getAsJsonArray("editor_messages").size());
        }
        o.add("posts", cards);
        o.add("filter", filter);
        return o;
    }

    /** SendRecipeResponse: what the upload wizard shows for a new ("0") or existing draft. */
    private JsonObject sendRecipeScreen(Router.Call c) {
        String postId = c.require("post_id");
        JsonObject p = "0".equals(postId) ? null : own(c.id("post_id"), c.user);
        // SendRecipeResponse: details (the categories as one taxonomy, taxonomies, terms), info, draft_photos, post.
        JsonObject form = s.seed.getAsJsonObject("send_recipe").deepCopy();
        JsonArray categories = form.getAsJsonObject("details").getAsJsonObject("categories").getAsJsonArray("data");
        for (JsonElement e : s.seed.getAsJsonArray("categories")) {
            JsonObject category = e.getAsJsonObject();
            JsonObject child = new JsonObject();
            child.addProperty("category_id", String.valueOf(id(category, "ID")));
            child.add("name", category.get("name"));
            child.add("slug", category.get("slug"));
            categories.add(child);
        }
        form.getAsJsonObject("draft_photos").add("photos", p == null ? new JsonArray() : photos(p));
        form.add("post", p == null ? null : draftPost(p, c.user));
        return form;
    }

    /** The draft as the wizard reads it back: the card with its story, ingredients, steps and chosen categories. */
    private JsonObject draftPost(JsonObject p, JsonObject viewer) {
        JsonObject post = s.postCard(p, viewer);
        JsonObject info = postInfo(p);
        post.add("story", p.get("story"));
        post.add("ingredients", info.getAsJsonArray("ingredients_list").get(0).getAsJsonObject().get("list"));
        post.add("preparation", info.get("preparation"));
        JsonArray categoryIds = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("categories")) categoryIds.add(e.getAsString());
        post.add("selected_category_ids", categoryIds);
        if (p.has("selected_competition")) post.add("selected_competition", p.get("selected_competition"));
        return post;
    }

    /** SaveDraftRecipeResponse: post_id. POST creates a draft, PUT changes one. */
    JsonObject saveDraft(Router.Call c, JsonObject existing) {
        JsonObject p = existing;
        synchronized (s) {
            if (p == null) {
                p = new JsonObject();
                int id = s.newId();
                p.addProperty("ID", id);
                p.addProperty("author", c.userId());
                p.addProperty("status", "draft");
                p.addProperty("date", Store.now());
                p.add("categories", new JsonArray());
                p.add("photos", new JsonArray());
                p.add("likes", new JsonArray());
                p.add("ratings", new JsonObject());
                p.addProperty("claps", 0);
                p.add("made_it", new JsonArray());
                p.add("notes", new JsonObject());
                p.addProperty("view_count", 0);
                p.addProperty("has_video", false);
                p.add("editor_messages", new JsonArray());
                s.posts.put(id, p);
            }
            for (String field : new String[]{"title", "story", "ingredients"}) {
                String value = c.param(field);
                if (value != null || !p.has(field)) p.addProperty(field, value == null ? "" : value);
            }
            List<String> steps = c.params("preparation[]");
            if (!steps.isEmpty() || !p.has("preparation")) {
                JsonArray prep = new JsonArray();
                for (String step : steps) prep.add(step);
                p.add("preparation", prep);
            }
            if (c.param("selected_competition") != null) p.addProperty("selected_competition", c.param("selected_competition"));
        }
        JsonObject o = Store.ok();
        o.add("post_id", p.get("ID"));
        return o;
    }

    JsonObject deletePost(JsonObject p) {
        synchronized (s) {
            int id = id(p, "ID");
            s.posts.remove(id);
            s.comments.values().removeIf(c -> id(c, "post") == id);
        }
        return Store.ok();
    }

    /** PublishPostResponse: the draft, given its details, goes to the editors as pending. */
    private JsonObject publish(JsonObject p, Router.Call c) {
        if (str(p, "title").isEmpty()) throw new Router.ApiError(400, "rest_missing_callback_param", "Missing parameter: title");
        synchronized (s) {
            // The categories come as one field each (categories[0], categories[1], ...), by id.
            JsonArray cats = new JsonArray();
            for (Map.Entry<String, List<String>> e : c.form.entrySet()) {
                if (e.getKey().startsWith("categories[")) {
                    for (String v : e.getValue()) cats.add(Integer.parseInt(v));
                    p.add("categories", cats);
                } else if (!e.getKey().equals("token")) {
                    p.addProperty(e.getKey(), e.getValue().get(0));
                }
            }
            p.addProperty("status", "pending");
        }
        JsonObject o = Store.ok();
        o.add("post_id", p.get("ID"));
        o.add("status", p.get("status"));
        return o;
    }

    /** EditorMessagesResponse. */
    private JsonObject editorMessages(JsonObject p) {
        JsonArray list = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("editor_messages")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("is_author", id(m, "author") == id(p, "author"));
            m.addProperty("date_human_diff", Store.dateDiff(str(m, "date")));
            m.add("author", s.author(id(m, "author")));
            list.add(m);
        }
        JsonObject o = Store.ok();
        o.add("messages", list);
        return o;
    }

    JsonObject addEditorMessage(JsonObject p, JsonObject user, String message) {
        JsonObject m = new JsonObject();
        synchronized (s) {
            m.addProperty("ID", s.newId());
            m.addProperty("author", id(user, "ID"));
            m.addProperty("message", message);
            m.addProperty("date", Store.now());
            p.getAsJsonArray("editor_messages").add(m);
        }
        return Store.ok();
    }

    /** UploadRecipePhotoResponse: files, as DraftPhoto with the name each was sent under (old_name) and its id. */
    JsonObject addRecipePhotos(JsonObject p, Router.Call c) {
        if (c.files.isEmpty()) throw new Router.ApiError(400, "rest_upload_no_data", "No photo was sent.");
        JsonArray added = new JsonArray();
        synchronized (s) {
            JsonArray photos = p.getAsJsonArray("photos");
            for (Map.Entry<String, byte[]> file : c.files.entrySet()) {
                byte[] bytes = file.getValue();
                JsonObject ph = new JsonObject();
                int id = s.newId();
                String url = s.saveUpload(bytes);
                ph.addProperty("ID", id);
                ph.addProperty("attachment_id", id);
                ph.addProperty("is_cover", photos.size() == 0 ? 1 : 0);
                ph.addProperty("order", photos.size());
                ph.addProperty("created_at", Store.now());
                ph.addProperty("full_url", url);
                ph.addProperty("large_url", url);
                photos.add(ph);
                JsonObject sent = draftPhoto(p, ph);
                sent.addProperty("old_name", c.fileNames.get(file.getKey()));
                sent.addProperty("draft_photo_id", id);
                added.add(sent);
            }
        }
        JsonObject o = Store.ok();
        o.add("files", added);
        return o;
    }

    private JsonObject deleteRecipePhoto(JsonObject p, int photoId) {
        synchronized (s) {
            JsonArray photos = p.getAsJsonArray("photos");
            for (int i = 0; i < photos.size(); i++) {
                if (id(photos.get(i).getAsJsonObject(), "ID") == photoId) {
                    photos.remove(i);
                    return Store.ok();
                }
            }
        }
        throw new Router.ApiError(404, "nyt_invalid_photo", "Unknown photo: " + photoId);
    }

    private JsonObject markCover(JsonObject p, int photoId) {
        synchronized (s) {
            boolean found = false;
            for (JsonElement e : p.getAsJsonArray("photos")) {
                JsonObject ph = e.getAsJsonObject();
                ph.addProperty("is_cover", id(ph, "ID") == photoId ? 1 : 0);
                found |= id(ph, "ID") == photoId;
            }
            if (!found) throw new Router.ApiError(404, "nyt_invalid_photo", "Unknown photo: " + photoId);
        }
        return Store.ok();
    }

    /** PhotoOrderRequest: orders, the photo ids in their new order. */
    private JsonObject reorder(JsonObject p, Router.Call c) {
        if (c.json == null || !c.json.getAsJsonObject().has("orders")) throw new Router.ApiError(400, "rest_missing_callback_param", "Missing parameter: orders");
        synchronized (s) {
            JsonArray orders = c.json.getAsJsonObject().getAsJsonArray("orders");
            for (JsonElement e : p.getAsJsonArray("photos")) {
                JsonObject ph = e.getAsJsonObject();
                for (int i = 0; i < orders.size(); i++) if (orders.get(i).getAsInt() == id(ph, "ID")) ph.addProperty("order", i);
            }
            List<JsonElement> sorted = new ArrayList<>();
            p.getAsJsonArray("photos").forEach(sorted::add);
            sorted.sort(java.util.Comparator.comparingInt(e -> e.getAsJsonObject().get("order").getAsInt()));
            JsonArray out = new JsonArray();
            sorted.forEach(out::add);
            p.add("photos", out);
        }
        return Store.ok();
    }

    private JsonArray photos(JsonObject p) {
        JsonArray list = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("photos")) list.add(draftPhoto(p, e.getAsJsonObject()));
        return list;
    }

    /** DraftPhoto: ID, post_id, attachment_id, is_cover, order, created_at, value{full_url, large_url}. */
    private JsonObject draftPhoto(JsonObject p, JsonObject ph) {
        JsonObject o = ph.deepCopy();
        o.add("post_id", p.get("ID"));
        o.addProperty("full_url", absolute(str(ph, "full_url")));
        o.addProperty("large_url", absolute(str(ph, "large_url")));
        JsonObject value = new JsonObject();
        value.add("full_url", o.get("full_url"));
        value.add("large_url", o.get("large_url"));
        o.add("value", value);
        return o;
    }

    private String absolute(String url) {
        return s.absolute(url);
    }
}
