/*
 * Part of the stand-in for the app's API host (see ApiServer): the /api/ calls of the older UI
 * (L, com.braderel.android.service.ServiceOperations), answered from the same store as N.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static apiserver.Store.id;

final class LegacyRoutes {

    private static final String API = "/api/";
    /** L's form takes Instagram as an address (ActivityEditProfile); the store keeps N's bare name. */
    private static final String INSTAGRAM = "https://www.instagram.com/";
    private final Store s;
    private final AccountRoutes account;
    private final HomeRoutes home;
    private final RecipeRoutes recipes;

    LegacyRoutes(Store store) {
        this.s = store;
        this.account = new AccountRoutes(store);
        this.home = new HomeRoutes(store);
        this.recipes = new RecipeRoutes(store);
    }

    void register(Router r) {
        // ResponseTestUrl: result (the test API base, without the trailing "/"), use_pass.
        r.on("GET " + API + "getTestApiUrl", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("result", s.baseUrl + "api");
            o.addProperty("use_pass", true);
            return o;
        });
        // RequestLogin is sent as JSON, the name also as ?user=.
        r.on("POST " + API + "apiGirisv2", c -> account.login(c.require("user"), c.require("password")));
        r.on("POST " + API + "apiKayit", c -> account.registerUser(c));
        r.user("GET " + API + "apiCikis", c -> account.logout(c.token));
        r.on("GET " + API + "apiSifreHatirlat", c -> account.resetPassword(c.require("username_or_email")));
        // ResponseTakip: result "true" (the send-recipe tab and the token sign-in go on with it).
        r.user("GET " + API + "canUserDo", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("result", "true");
            return o;
        });
        // RequestProfilGuncelle: the profile form's fields, the token in the body.
        r.user("POST " + API + "apiProfilGuncelle", c -> {
            synchronized (s) {
                for (String key : new String[]{"display_name", "city", "gender", "author_headline", "birthdate_day", "birthdate_month", "birthdate_year"}) {
                    if (c.param(key) != null) c.user.addProperty(key, c.param(key));
                }
                if (!c.user.has("social_links")) c.user.add("social_links", new JsonObject());
                // An Instagram address is kept as N keeps it: the bare name.
                for (String key : new String[]{"website", "twitter", "instagram", "facebook"}) {
                    if (c.param(key) != null) c.user.getAsJsonObject("social_links").addProperty(key, c.param(key).replaceFirst("^https?://(www\\.)?instagram\\.com/([^/?#]+)/?$", "$2"));
                }
            }
            return Store.ok();
        });
        // ChangeUserNameRequest: new_username, token.
        r.user("POST " + API + "nyt/v1/user/apiUsernameDegistir", c -> {
            String name = c.require("new_username").trim();
            synchronized (s) {
                JsonObject other = s.findUser(name);
                if (other != null && other != c.user) throw new Router.ApiError(400, "existing_user_login", "This username is taken.");
                c.user.addProperty("username", name);
            }
            return Store.ok();
        });
        // ResponseUrlToPostId / ResponseUrlToUserId: the id a site link names ("0" when none), as a post's
        // link (post/<id>, recipe-<id>) or a profile's (profile/<id>, or the username as the last part).
        r.on("GET " + API + "urlToPostId", c -> {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:post/|recipe-)(\\d+)").matcher(c.require("url"));
            JsonObject o = new JsonObject();
            o.addProperty("post_id", m.find() && s.posts.containsKey(Integer.parseInt(m.group(1))) ? m.group(1) : "0");
            return o;
        });
        r.on("GET " + API + "urlToUserId", c -> {
            String url = c.require("url").replaceAll("/+$", "");
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("profile/(\\d+)").matcher(url);
            JsonObject named = s.findUser(url.substring(url.lastIndexOf('/') + 1));
            JsonObject o = new JsonObject();
            o.addProperty("user_id", m.find() && s.users.containsKey(Integer.parseInt(m.group(1))) ? m.group(1) : named != null ? String.valueOf(id(named, "ID")) : "0");
            return o;
        });
        r.user("GET " + API + "apiProfil", c -> profile(c.userId(), c.user));

        // ResponseHomePage: lists of posts in the older card shape.
        r.on("GET " + API + "homePageDataV4", c -> homePage(c.user));
        r.on("GET " + API + "homePageDataV3", c -> homePage(c.user));
        r.on("GET " + API + "posts", c -> cards(feed(c), c.intParam("page", 1), c.user));
        // ResponseSearch: results (TarifVideoMenu) and available_categories; the term comes as filter[s],
        // filter[post_type]=video keeps the video recipes.
        r.on("GET " + API + "search", c -> {
            String term = c.param("filter[s]") != null ? c.param("filter[s]").toLowerCase() : c.param("s") == null ? "" : c.param("s").toLowerCase();
            List<JsonObject> list = s.published();
            list.removeIf(p -> !(Store.str(p, "title") + " " + Store.str(p, "ingredients")).toLowerCase().contains(term));
            if ("video".equals(c.param("filter[post_type]"))) list.removeIf(p -> !p.get("has_video").getAsBoolean());
            JsonObject o = new JsonObject();
            o.add("results", cards(list, c.intParam("page", 1), c.user));
            JsonObject available = new JsonObject();
            available.add("categories", new JsonArray());
            o.add("available_categories", available);
            return o;
        });
        // ResponseSuggested: terms (the titles holding the typed text) and users (user_id, display_name,
        // avatar_url) whose name holds it.
        r.on("GET " + API + "getSearchSuggestion/", c -> {
            String term = c.require("term").toLowerCase();
            JsonArray terms = new JsonArray();
            for (JsonObject p : s.published()) if (Store.str(p, "title").toLowerCase().contains(term)) terms.add(Store.str(p, "title").toLowerCase());
            JsonArray users = new JsonArray();
            synchronized (s) {
                for (JsonObject u : s.users.values()) {
                    if (!(Store.str(u, "username") + " " + Store.str(u, "display_name")).toLowerCase().contains(term)) continue;
                    JsonObject one = new JsonObject();
                    one.addProperty("user_id", String.valueOf(id(u, "ID")));
                    one.add("display_name", u.get("display_name"));
                    one.addProperty("avatar_url", s.avatar(u));
                    users.add(one);
                }
            }
            JsonObject o = new JsonObject();
            o.add("terms", terms);
            o.add("users", users);
            return o;
        });
        // Kesfet (the home page's discover cards): id, ID, title, author, featured_image with
        // attachment_meta.sizes. The seed keeps no view history by day, so day_before does not
        // narrow the list: it is the published posts, most viewed first, per_page a page.
        r.on("GET " + API + "kesfet", c -> {
            List<JsonObject> list = HomeRoutes.byViews(s.published());
            JsonArray a = new JsonArray();
            for (JsonObject p : Store.page(list, c.intParam("page", 1), c.intParam("per_page", 10))) a.add(kesfet(p));
            return a;
        });
        // OlanBiten (activity stream): an entry a published recipe, newest first, per_page a page. With a
        // token, only the entries of the users the viewer follows; object= keeps one component (the
        // seed has recipe entries, "blogs", only).
        r.on("GET " + API + "activityStream", c -> {
            String object = c.param("object");
            List<JsonObject> list = new java.util.ArrayList<>();
            for (JsonObject p : HomeRoutes.byDate(s.published())) {
                if (c.param("token") != null && (c.user == null || !Store.contains(c.user.getAsJsonArray("following"), id(p, "author")))) continue;
                if (object == null || object.equals("blogs")) list.add(p);
            }
            JsonArray a = new JsonArray();
            for (JsonObject p : Store.page(list, c.intParam("page", 1), c.intParam("per_page", 10))) a.add(activity(p));
            return a;
        });
        // RecordCategories: cat_ID, cat_name (HTML), slug, parent, category_count beside the seed's fields.
        r.on("GET " + API + "getCategories", c -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonArray("categories")) {
                JsonObject cat = e.getAsJsonObject().deepCopy();
                cat.addProperty("term_id", String.valueOf(id(cat, "ID")));
                cat.addProperty("cat_ID", String.valueOf(id(cat, "ID")));
                cat.add("cat_name", cat.get("name"));
                cat.addProperty("category_count", String.valueOf(home.inCategory(id(cat, "ID")).size()));
                a.add(cat);
            }
            return a;
        });
        // CatTitle: title, the name of the category with the slug ("" for a slug no category has; the list keeps its own title).
        r.on("GET " + API + "get_title_from_slug", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("title", "");
            for (JsonElement e : s.seed.getAsJsonArray("categories")) {
                if (c.require("slug").equals(Store.str(e.getAsJsonObject(), "slug"))) o.add("title", e.getAsJsonObject().get("name"));
            }
            return o;
        });
        // Taxonomy (label, is_multiple, slug, type): the detailed search's rows; the store has the recipe categories, as the
        // send-recipe form names them.
        r.on("GET " + API + "allTaxonomies", c -> {
            JsonObject categories = s.seed.getAsJsonObject("send_recipe").getAsJsonObject("details").getAsJsonObject("categories");
            JsonObject t = new JsonObject();
            t.add("label", categories.get("title"));
            t.addProperty("is_multiple", categories.get("is_multiple").getAsString());
            t.add("slug", categories.get("slug"));
            t.addProperty("type", "category");
            JsonArray a = new JsonArray();
            a.add(t);
            return a;
        });
        // Yazar (user_id, details): the users who publish recipes, most recipes first for orderby=tarif,
        // most followers first for orderby=takipci; filter[s] matches the name.
        r.on("GET " + API + "authors", c -> {
            List<JsonObject> list = new java.util.ArrayList<>();
            synchronized (s) {
                for (JsonObject u : s.users.values()) {
                    int uid = id(u, "ID");
                    String name = (Store.str(u, "username") + " " + Store.str(u, "display_name")).toLowerCase();
                    boolean match = c.param("filter[s]") != null ? name.contains(c.param("filter[s]").toLowerCase())
                            : !s.postsWhere(x -> id(x, "author") == uid && "publish".equals(Store.str(x, "status"))).isEmpty();
                    if (match) list.add(profile(uid, c.user));
                }
            }
            if ("takipci".equals(c.param("orderby"))) list.sort((a, b) -> b.getAsJsonObject("follow_counts").get("followers").getAsInt() - a.getAsJsonObject("follow_counts").get("followers").getAsInt());
            else if ("tarif".equals(c.param("orderby"))) list.sort((a, b) -> b.get("posts_count").getAsInt() - a.get("posts_count").getAsInt());
            return array(list, c.intParam("page", 1), c.intParam("per_page", 40));
        });
        // ResponseUyelikSozlesmesi: content, an HTML page.
        r.on("GET " + API + "getSSS", c -> {
            StringBuilder html = new StringBuilder();
            for (JsonElement e : s.seed.getAsJsonArray("faq")) {
                html.append("<h3>").append(Store.str(e.getAsJsonObject(), "question")).append("</h3><p>")
                        .append(Store.str(e.getAsJsonObject(), "answer")).append("</p>");
            }
            JsonObject o = new JsonObject();
            o.addProperty("content", html.toString());
            return o;
        });
        r.on("GET " + API + "getUyelikSozlesmesi", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("content", "<p>" + s.seed.get("terms_of_service").getAsString() + "</p>");
            return o;
        });
        // What to cook on a day (tarih = ddMMyyyy): four published recipes, the same for the same day.
        r.on("GET " + API + "bugunNePisirsem", c -> {
            List<JsonObject> list = HomeRoutes.byDate(s.published());
            java.util.Collections.shuffle(list, new java.util.Random(c.require("tarih").hashCode()));
            return posts(list.subList(0, Math.min(4, list.size())), c.user);
        });
        // ResponseKayitDetayAllData: postDetail (TarifVideoMenu), recipeUserPhotos, comments, related, app_config.
        r.on("GET " + API + "postDetailDataV4/{post_id}", c -> {
            JsonObject p = recipes.visible(c.id("post_id"), c.user);
            recipes.detail(p, c.user, true);
            JsonObject o = new JsonObject();
            o.add("postDetail", postDetail(p, c.user));
            o.add("recipeUserPhotos", userPhotos(ph -> id(ph, "post") == id(p, "ID"), c));
            o.add("comments", new JsonArray());
            List<JsonObject> related = s.published();
            related.removeIf(x -> x == p);
            JsonArray a = new JsonArray();
            for (JsonObject x : related) a.add(postDetail(x, c.user));
            o.add("related", a);
            o.add("app_config", s.seed.get("app_config"));
            return o;
        });
        // ResponseIsFavorited: the viewer's rate, note and books beside the post's rating.
        r.on("GET " + API + "get_dynamic_post_data/{post_id}", c -> {
            JsonObject p = recipes.visible(c.id("post_id"), c.user);
            String me = c.user == null ? "" : String.valueOf(c.userId());
            JsonObject rating = Store.rating(p);
            JsonObject o = new JsonObject();
            o.add("post_rate", rating.get("average"));
            o.add("ratings_users", rating.get("count"));
            synchronized (s) {
                o.add("user_rate", p.getAsJsonObject("ratings").get(me));
                o.add("ozel_not", p.getAsJsonObject("notes").get(me));
                o.addProperty("fav_count", s.inBooks(p));
                JsonArray books = new JsonArray();
                for (JsonObject b : s.collections.values()) {
                    if (c.user == null || id(b, "user") != c.userId()) continue;
                    JsonObject info = new JsonObject();
                    info.addProperty("id", String.valueOf(id(b, "ID")));
                    info.add("name", b.get("name"));
                    info.addProperty("count", String.valueOf(b.getAsJsonArray("posts").size()));
                    info.add("is_public", b.get("is_public"));
                    info.addProperty("user_id", me);
                    JsonObject w = new JsonObject();
                    w.add("collection_info", info);
                    w.addProperty("is_favorited", Store.contains(b.getAsJsonArray("posts"), id(p, "ID")));
                    books.add(w);
                }
                o.add("collections", books);
            }
            return o;
        });
        // RequestSavePostNote: token, post_id, note, action ("delete" with an empty note).
        r.user("POST " + API + "ozel-not", c -> {
            JsonObject p = recipes.visible(c.id("post_id"), c.user);
            synchronized (s) {
                if ("delete".equals(c.param("action"))) p.getAsJsonObject("notes").remove(String.valueOf(c.userId()));
                else p.getAsJsonObject("notes").addProperty(String.valueOf(c.userId()), c.require("note"));
            }
            return Store.ok();
        });

        // L's comments (FragmentYorumlar): the post's comments and replies in one list, oldest first, a
        // reply naming its parent (the screen builds the tree), filter[posts_per_page] a page.
        r.on("GET " + API + "posts/{post_id}/comments", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject comment : Store.page(s.commentsOf(recipes.visible(c.id("post_id"), c.user).get("ID").getAsInt()),
                    c.intParam("page", 1), c.intParam("filter[posts_per_page]", 50))) {
                JsonObject o = s.comment(comment, c.user);
                o.remove("sub_comments");
                list.add(legacyDates(o));
            }
            return list;
        });
        // The profile's comments (FragmentYorumlarProfile): a list of Comment with post and post_details.post_title.
        // my_comments: others' comments on the user's recipes (..._unanswered: those the user has not replied to);
        // my_recipe_comments: the user's own.
        r.user("GET " + API + "myComments", c -> {
            String type = String.valueOf(c.param("type"));
            JsonArray list = new JsonArray();
            synchronized (s) {
                for (JsonObject comment : s.comments.values()) {
                    JsonObject p = s.post(id(comment, "post"));
                    boolean own = id(comment, "author") == c.userId();
                    if (c.intParam("page", 1) > 1 || (type.equals("my_recipe_comments") ? !own
                            : own || id(comment, "parent") != 0 || id(p, "author") != c.userId())) continue;
                    if (type.endsWith("_unanswered") && s.comments.values().stream()
                            .anyMatch(x -> id(x, "parent") == id(comment, "ID") && id(x, "author") == c.userId())) continue;
                    JsonObject o = withPost(legacyDates(s.comment(comment, c.user)), comment.get("post"));
                    JsonObject details = new JsonObject();
                    details.add("post_title", p.get("title"));
                    o.add("post_details", details);
                    list.add(o);
                }
            }
            return list;
        });
        // RequestYorumGonder: post_id, comment_content, token, comment_parent. ResponseYorum: approved is a string.
        r.user("POST " + API + "yorumGonder", c -> {
            JsonObject o = recipes.addComment(recipes.visible(c.id("post_id"), c.user), c.user, c.require("comment_content"), c.param("comment_parent"));
            o.addProperty("approved", "1");
            legacyDates(o.getAsJsonObject("comment"));
            return o;
        });
        r.user("GET " + API + "comment_delete", c -> recipes.deleteComment(c.id("comment_id"), c.user));
        // RequestLike: token, comment_id.
        r.user("POST " + API + "nyt/v1/comment/like", c -> recipes.likeComment(c.id("comment_id"), c.user, true));
        r.user("POST " + API + "nyt/v1/comment/dislike", c -> recipes.likeComment(c.id("comment_id"), c.user, false));
        // RequestRate: post_rate. ResponseRate reads the new average (post_rate) and count (rating_users) at the top.
        r.user("POST " + API + "nyt/v1/post/{post_id}/rate", c -> {
            JsonObject o = recipes.rate(recipes.visible(c.id("post_id"), c.user), c.user, Math.round(Float.parseFloat(c.require("post_rate"))));
            o.add("rating_users", o.get("ratings_users"));
            return o;
        });

        // TarifDefteri: the user's books (id, name, count, images, is_public, user_id), then the books they
        // follow (favorite).
        r.user("GET " + API + "defter", c -> {
            JsonArray own = books(b -> id(b, "user") == c.userId(), c.user);
            own.addAll(books(b -> id(b, "user") != c.userId() && Store.contains(b.getAsJsonArray("followers"), c.userId()), c.user));
            return own;
        });
        // RequestCreateDefter / RequestUpdateDefter / RequestRemoveDefter: action create, update
        // (collection_id) or delete; privacy "1" public, "0" private.
        r.user("POST " + API + "defter", c -> {
            String action = c.require("action");
            synchronized (s) {
                if ("create".equals(action)) {
                    JsonObject b = new JsonObject();
                    int id = s.newId();
                    b.addProperty("ID", id);
                    b.addProperty("user", c.userId());
                    b.addProperty("name", c.require("name"));
                    b.addProperty("is_public", Integer.parseInt(c.require("privacy")));
                    b.add("color", com.google.gson.JsonNull.INSTANCE);
                    b.add("posts", new JsonArray());
                    b.add("followers", new JsonArray());
                    s.collections.put(id, b);
                    JsonObject o = Store.ok();
                    o.addProperty("collection_id", String.valueOf(id));
                    return o;
                }
                JsonObject b = s.collections.get(c.id("collection_id"));
                if (b == null || id(b, "user") != c.userId()) throw new Router.ApiError(404, "not_found", "No such book.");
                if ("update".equals(action)) {
                    b.addProperty("name", c.require("name"));
                    b.addProperty("is_public", Integer.parseInt(c.require("privacy")));
                } else if ("delete".equals(action)) {
                    s.collections.remove(id(b, "ID"));
                }
            }
            return Store.ok();
        });

        // Send recipe. BekleyenTarif: the user's drafts ("kullanici-taslagi") and the recipes sent to the
        // editors ("pending"), newest first, with the editors' messages.
        r.user("GET " + API + "draftPosts", c -> {
            List<JsonObject> list = HomeRoutes.byDate(s.postsWhere(p -> id(p, "author") == c.userId() && !"publish".equals(Store.str(p, "status"))));
            JsonArray a = new JsonArray();
            for (JsonObject p : Store.page(list, c.intParam("page", 1), c.intParam("per_page", 10))) {
                JsonObject d = new JsonObject();
                d.addProperty("ID", String.valueOf(id(p, "ID")));
                d.add("title", p.get("title"));
                d.addProperty("status", "draft".equals(Store.str(p, "status")) ? "kullanici-taslagi" : Store.str(p, "status"));
                d.add("draft_messages", draftMessages(p));
                a.add(d);
            }
            return a;
        });
        // ResponseTaslakTarifDetail: the draft as the form and the preview read it; the steps as lines,
        // the category as its slug, the photos (full_url, large_url, thumbnail_url).
        r.user("GET " + API + "draftPost", c -> {
            JsonObject p = recipes.own(c.id("ID"), c.user);
            JsonObject o = new JsonObject();
            o.add("title", p.get("title"));
            o.add("ingredients", p.get("ingredients"));
            List<String> steps = new java.util.ArrayList<>();
            for (JsonElement e : p.getAsJsonArray("preparation")) steps.add(e.getAsString());
            o.addProperty("preparation", String.join("\n", steps));
            for (String key : new String[]{"serving_number", "prep_time", "cook_time"}) o.addProperty(key, Store.str(p, key) == null ? "" : Store.str(p, key));
            o.addProperty("category", "");
            for (JsonElement e : s.seed.getAsJsonArray("categories")) {
                if (Store.contains(p.getAsJsonArray("categories"), id(e.getAsJsonObject(), "ID"))) o.add("category", e.getAsJsonObject().get("slug"));
            }
            JsonArray images = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("photos")) {
                JsonObject image = new JsonObject();
                String url = s.absolute(Store.str(e.getAsJsonObject(), "large_url"));
                for (String key : new String[]{"full_url", "large_url", "thumbnail_url"}) image.addProperty(key, url);
                images.add(image);
            }
            o.add("draft_recipe_images", images);
            o.add("draft_messages", draftMessages(p));
            return o;
        });
        // RequestTarifGonder, or RequestTaslakTarifEdit with post_id: the texts, the spinners' values, the
        // category's slug and contest_id. ResponseTarifGonder: post_id.
        r.user("POST " + API + "tarifKaydet", c -> {
            JsonObject o = recipes.saveDraft(c, c.param("post_id") == null ? null : recipes.own(c.id("post_id"), c.user));
            JsonObject p = s.post(o.get("post_id").getAsInt());
            synchronized (s) {
                JsonArray steps = new JsonArray();
                for (String line : c.require("preparation").split("\n")) steps.add(line);
                p.add("preparation", steps);
                for (String key : new String[]{"serving_number", "prep_time", "cook_time"}) p.addProperty(key, c.param(key));
                JsonArray categories = new JsonArray();
                for (JsonElement e : s.seed.getAsJsonArray("categories")) {
                    if (Store.str(e.getAsJsonObject(), "slug").equals(c.param("category"))) categories.add(id(e.getAsJsonObject(), "ID"));
                }
                p.add("categories", categories);
                p.addProperty("selected_competition", c.param("contest_id"));
            }
            return o;
        });
        // RequestTarifYayinaGonder: the draft goes to the editors.
        r.user("POST " + API + "publishRecipe", c -> {
            JsonObject p = recipes.own(c.id("post_id"), c.user);
            synchronized (s) {
                p.addProperty("status", "pending");
            }
            return Store.ok();
        });
        r.user("GET " + API + "deleteDraftPost", c -> recipes.deletePost(recipes.own(c.id("post_id"), c.user)));
        // The photo screen's multipart post (token, post_id, files[]); ResponseTaslakPhoto reads files' large_url.
        r.user("POST " + API + "uploadRecipePhotoToDraft", c -> recipes.addRecipePhotos(recipes.own(c.id("post_id"), c.user), c));
        // RequestDeletePhoto: the photo is named by its url.
        r.user("POST " + API + "deleteRecipePhotoFromDraft", c -> {
            JsonObject p = recipes.own(c.id("post_id"), c.user);
            synchronized (s) {
                JsonArray photos = p.getAsJsonArray("photos");
                for (int i = photos.size() - 1; i >= 0; i--) {
                    if (s.absolute(Store.str(photos.get(i).getAsJsonObject(), "large_url")).equals(c.require("url"))) photos.remove(i);
                }
            }
            return Store.ok();
        });
        // RequestSendReplyToEditor: token, post_id, message.
        r.user("POST " + API + "sendDraftMessage", c -> recipes.addEditorMessage(recipes.own(c.id("post_id"), c.user), c.user, c.require("message")));
        // ResponseContests: yarismalar (Yarisma: yarisma_id, yarisma_adi, yarisma_aciklama, kullanim_sarti).
        r.on("GET " + API + "yarismalar/list", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonObject("send_recipe").getAsJsonArray("competitions")) {
                JsonObject y = new JsonObject();
                y.addProperty("yarisma_id", Store.str(e.getAsJsonObject(), "ID"));
                y.add("yarisma_adi", e.getAsJsonObject().get("title"));
                y.add("yarisma_aciklama", e.getAsJsonObject().get("description"));
                y.add("kullanim_sarti", e.getAsJsonObject().get("info_link"));
                list.add(y);
            }
            JsonObject o = new JsonObject();
            o.add("yarismalar", list);
            return o;
        });

        // ResponseProfileHomeData: profile_data (the profile), posts, collections (public books), counts.
        r.on("GET " + API + "profileHomeDataV3", c -> {
            int uid = c.id("user_id");
            JsonObject o = new JsonObject();
            o.add("profile_data", profile(uid, c.user));
            List<JsonObject> list = HomeRoutes.byDate(s.postsWhere(x -> id(x, "author") == uid && "publish".equals(Store.str(x, "status"))));
            o.add("posts", posts(list, c.user));
            o.add("collections", books(b -> id(b, "user") == uid && (b.get("is_public").getAsInt() == 1 || c.user != null && c.userId() == uid), c.user));
            o.add("profile_user_photos", userPhotos(ph -> id(ph, "user") == uid, c));
            o.add("counts", postCount(list.size()));
            return o;
        });
        // ResponseNonCachedProfil: follow_counts, counts, is_loggedin_user_following ("true"/"false").
        r.user("GET " + API + "nonCachedProfileHomeData", c -> {
            JsonObject p = profile(c.id("user_id"), c.user);
            JsonObject o = new JsonObject();
            o.add("follow_counts", p.get("follow_counts"));
            o.add("counts", postCount(p.get("posts_count").getAsInt()));
            o.addProperty("is_loggedin_user_following", String.valueOf(p.get("is_following").getAsBoolean()));
            return o;
        });

        // Takipci: a user's followers, or the users they follow, per_page a page.
        r.on("GET " + API + "followers", c -> takipci(s.followers(c.id("user_id")), c));
        r.on("GET " + API + "following", c -> {
            List<Integer> ids = new java.util.ArrayList<>();
            for (JsonElement e : s.user(c.id("user_id")).getAsJsonArray("following")) ids.add(e.getAsInt());
            return takipci(ids, c);
        });
        // Yazar: the users whose name holds filter[s].
        r.on("GET " + API + "users", c -> {
            String term = c.param("filter[s]") == null ? "" : c.param("filter[s]").toLowerCase();
            List<JsonObject> list = new java.util.ArrayList<>();
            synchronized (s) {
                for (JsonObject u : s.users.values()) {
                    if ((Store.str(u, "username") + " " + Store.str(u, "display_name")).toLowerCase().contains(term)) list.add(profile(id(u, "ID"), c.user));
                }
            }
            return array(list, c.intParam("page", 1), c.intParam("per_page", 20));
        });
        // UserPhotos: the photos a user took of recipes, or those taken of a recipe; filter[page] a page.
        r.on("GET " + API + "profileUserPhotos/{user_id}", c -> userPhotos(ph -> id(ph, "user") == c.id("user_id"), c));
        r.on("GET " + API + "recipeUserPhotos/{post_id}", c -> userPhotos(ph -> id(ph, "post") == c.id("post_id"), c));
        // TarifVideoMenu: the signed-in user's recipes, newest first.
        r.user("GET " + API + "myPosts", c -> posts(Store.page(HomeRoutes.byDate(s.postsWhere(x -> id(x, "author") == c.userId() && "publish".equals(Store.str(x, "status")))),
                c.intParam("page", 1), c.intParam("posts_per_page", 18)), c.user));
        // TarifVideoMenu: the recipes in a user's book (collection_id; 0 = all their books), private books
        // for their owner only; filter[s] matches the title, filter[category_name] a category's slug.
        r.on("GET " + API + "profileTarifDefteri/{user_id}", c -> {
            int owner = c.id("user_id");
            int book = c.intParam("collection_id", 0);
            java.util.Set<Integer> ids = new java.util.LinkedHashSet<>();
            synchronized (s) {
                for (JsonObject b : s.collections.values()) {
                    // A book card opens with the viewer's id and the book's id: one's own book, or a public one one follows.
                    boolean mine = c.user != null && id(b, "user") == c.userId();
                    boolean followed = c.user != null && Store.contains(b.getAsJsonArray("followers"), c.userId());
                    if (book == 0 ? id(b, "user") != owner : id(b, "ID") != book || id(b, "user") != owner && !mine && !followed) continue;
                    if (b.get("is_public").getAsInt() == 0 && !mine) continue;
                    for (JsonElement e : b.getAsJsonArray("posts")) ids.add(e.getAsInt());
                }
            }
            List<JsonObject> list = s.published();
            list.removeIf(p -> !ids.contains(id(p, "ID")));
            String term = c.param("filter[s]");
            if (term != null) list.removeIf(p -> !Store.str(p, "title").toLowerCase().contains(term.toLowerCase()));
            String slug = c.param("filter[category_name]");
            if (slug != null) {
                for (JsonElement e : s.seed.getAsJsonArray("categories")) {
                    if (slug.equals(Store.str(e.getAsJsonObject(), "slug"))) list.removeIf(p -> !Store.contains(p.getAsJsonArray("categories"), id(e.getAsJsonObject(), "ID")));
                }
            }
            return posts(Store.page(list, c.intParam("page", 1), c.intParam("filter[posts_per_page]", 20)), c.user);
        });
        // DeftereEkleCikarRequest / RequestAddToDefter: action add or remove, post_id, collection_id (none or
        // "0", the default book: the user's first book for add, all their books for remove).
        r.user("POST " + API + "tarifDefterim", c -> {
            int post = id(recipes.visible(c.id("post_id"), c.user), "ID");
            boolean add = "add".equals(c.require("action"));
            String book = "0".equals(c.param("collection_id")) ? null : c.param("collection_id");
            synchronized (s) {
                for (JsonObject b : s.collections.values()) {
                    if (id(b, "user") != c.userId() || book != null && !book.equals(String.valueOf(id(b, "ID")))) continue;
                    JsonArray posts = b.getAsJsonArray("posts");
                    for (int i = posts.size() - 1; i >= 0; i--) if (posts.get(i).getAsInt() == post) posts.remove(i);
                    if (add) {
                        posts.add(post);
                        return Store.ok();
                    }
                }
            }
            if (add) throw new Router.ApiError(404, "not_found", "No such book.");
            return Store.ok();
        });
        // Bildirim: each notification setting with its e-mail and push switches; an update is a list of
        // BildirimPost (key, email, push), answered with an object (serviceReqArray parses one).
        r.user("GET " + API + "notificationSettings", c -> bildirimler(c.user));
        r.user("POST " + API + "notificationSettings", c -> {
            synchronized (s) {
                JsonObject mine = c.user.getAsJsonObject("notification_settings");
                for (JsonElement e : c.json.getAsJsonArray()) {
                    JsonObject one = e.getAsJsonObject();
                    mine.add(Store.str(one, "key"), one.get("push"));
                    mine.add(Store.str(one, "key") + "_email", one.get("email"));
                }
            }
            return Store.ok();
        });

        // ResponseTakip: result.
        r.user("GET " + API + "follow", c -> home.follow(c.user, c.id("user_id"), true));
        r.user("GET " + API + "unfollow", c -> home.follow(c.user, c.id("user_id"), false));

        // ResponseBildirimler: unread, notifications (NotificationBase: text, image, icon, target_post_id,
        // target_user_id, target_url); fetch = unread, read or all.
        r.user("GET " + API + "notifications", c -> {
            JsonArray list = new JsonArray();
            int unread = 0;
            synchronized (s) {
                for (JsonObject n : s.notifications.values()) {
                    if (id(n, "user") != c.userId()) continue;
                    boolean read = n.get("is_read").getAsBoolean();
                    if (!read) unread++;
                    if ("unread".equals(c.param("fetch")) && read || "read".equals(c.param("fetch")) && !read) continue;
                    String link = Store.str(n, "deeplink");
                    JsonObject o = new JsonObject();
                    JsonObject about = new JsonObject();
                    about.addProperty("id", String.valueOf(id(n, "ID")));
                    about.addProperty("user_id", String.valueOf(c.userId()));
                    about.add("component_name", n.get("type"));
                    about.add("date_notified", n.get("date"));
                    about.addProperty("is_new", read ? "0" : "1");
                    o.add("notification", about);
                    o.add("text", n.get("message"));
                    o.addProperty("image", "");
                    o.addProperty("icon", "");
                    java.util.regex.Matcher post = java.util.regex.Pattern.compile("post/(\\d+)").matcher(link);
                    java.util.regex.Matcher user = java.util.regex.Pattern.compile("profile/(\\d+)").matcher(link);
                    if (post.find()) o.addProperty("target_post_id", post.group(1));
                    else if (user.find()) o.addProperty("target_user_id", user.group(1));
                    else o.addProperty("target_url", link);
                    list.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("unread", String.valueOf(unread));
            o.add("notifications", list);
            return o;
        });
        r.user("GET " + API + "notification/count", c -> {
            int unread = 0;
            synchronized (s) {
                for (JsonObject n : s.notifications.values()) {
                    if (id(n, "user") == c.userId() && !n.get("is_read").getAsBoolean()) unread++;
                }
            }
            // ResponseNotificationCount reads the count as unread.
            JsonObject o = Store.ok();
            o.addProperty("unread", unread);
            return o;
        });
        // RequestMarkAsRead: token, notification_id, action (read); a tapped row's notification is kept read.
        r.user("POST " + API + "notification/update", c -> {
            int id = c.id("notification_id");
            boolean read = "read".equals(c.require("action"));
            synchronized (s) {
                JsonObject n = s.notifications.get(id);
                if (n == null || id(n, "user") != c.userId()) throw new Router.ApiError(404, "not_found", "No such notification.");
                n.addProperty("is_read", read);
            }
            return Store.ok();
        });
        for (String method : new String[]{"GET ", "POST "}) {
            r.user(method + API + "notification/read_all", c -> {
                synchronized (s) {
                    for (JsonObject n : s.notifications.values()) if (id(n, "user") == c.userId()) n.addProperty("is_read", true);
                }
                return Store.ok();
            });
        }
    }

    /** A profile as L reads it: Instagram as an address, post_count and share_url. */
    private JsonObject profile(int userId, JsonObject viewer) {
        JsonObject p = s.profile(userId, viewer);
        JsonObject details = p.getAsJsonObject("details");
        String instagram = Store.str(details, "instagram");
        if (!instagram.isEmpty() && !instagram.contains("/")) details.addProperty("instagram", INSTAGRAM + instagram);
        p.addProperty("post_count", p.get("posts_count").getAsString());
        p.add("share_url", p.getAsJsonObject("share").get("url"));
        return p;
    }

    /** ResponseHomePage: every list holds TarifVideoMenu, the shape the home page's cards read. */
    private JsonObject homePage(JsonObject viewer) {
        List<JsonObject> latest = HomeRoutes.byDate(s.published());
        List<JsonObject> popular = HomeRoutes.byViews(s.published());
        JsonObject o = new JsonObject();
        o.add("sliderPosts", posts(popular.subList(0, Math.min(5, popular.size())), viewer));
        o.add("recentPosts", posts(Store.page(latest, 1), viewer));
        List<JsonObject> videos = s.published();
        videos.removeIf(p -> !p.get("has_video").getAsBoolean());
        o.add("recentVideos", posts(videos, viewer));
        o.add("recentMenus", new JsonArray());
        o.add("recipeOfDay", posts(latest.subList(0, Math.min(1, latest.size())), viewer));
        // Announcement: image, url (a site link, opened through urlToPostId), view_url, event_label.
        JsonArray announcements = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonArray("announcements")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("image", s.absolute(Store.str(a, "image")));
            a.addProperty("url", s.baseUrl + Store.str(a, "url"));
            announcements.add(a);
        }
        o.add("announcement", announcements);
        // The home page's scroll listener reads the first top announcement as it reads the first announcement.
        o.add("announcement_top", announcements.deepCopy());
        o.add("app_config", s.seed.get("app_config"));
        o.add("ad_config", s.seed.get("ad_config"));
        return o;
    }

    private JsonArray posts(List<JsonObject> list, JsonObject viewer) {
        JsonArray a = new JsonArray();
        for (JsonObject p : list) a.add(postDetail(p, viewer));
        return a;
    }

    /** TarifVideoMenu: the card's fields, the cover in the sizes the detail reads, and the recipe as HTML content. */
    private JsonObject postDetail(JsonObject p, JsonObject viewer) {
        int id = id(p, "ID");
        JsonObject d = kesfet(p);
        d.addProperty("type", "post");
        d.addProperty("slug", "recipe-" + id);
        d.addProperty("link", s.baseUrl + "post/" + id);
        d.add("date", p.get("date"));
        d.add("status", p.get("status"));
        d.add("has_video", p.get("has_video"));
        String video = Store.str(p, "video");
        if (video != null) {
            // RecipeFragment shows the play button for a youtube_id and plays video_info's hls_url, else its mp4_url: the served MP4 alone.
            d.addProperty("youtube_id", video.substring(video.lastIndexOf('/') + 1));
            JsonObject info = new JsonObject();
            info.addProperty("mp4_url", s.absolute(video));
            d.add("video_info", info);
        }
        d.addProperty("comment_count", s.commentsOf(id).size());
        d.addProperty("fav_count", String.valueOf(s.inBooks(p)));
        d.addProperty("user_photo_count", String.valueOf(s.triedBy(p)));
        d.addProperty("serving_number", "");
        d.addProperty("prep_time", "");
        d.addProperty("cook_time", "");
        StringBuilder html = new StringBuilder("<p>").append(Store.str(p, "story")).append("</p><ul>");
        for (String line : Store.str(p, "ingredients").split("\n")) html.append("<li>").append(line).append("</li>");
        html.append("</ul><ol>");
        for (JsonElement step : p.getAsJsonArray("preparation")) html.append("<li>").append(step.getAsString()).append("</li>");
        d.addProperty("content", html.append("</ol>").toString());
        return d;
    }

    private static JsonArray array(List<JsonObject> list, int page, int perPage) {
        JsonArray a = new JsonArray();
        for (JsonObject o : Store.page(list, page, perPage)) a.add(o);
        return a;
    }

    /** Takipci: user_id, follower_count, current_user_following and details, for a page of the users. */
    private JsonArray takipci(List<Integer> ids, Router.Call c) {
        JsonArray a = new JsonArray();
        for (int uid : Store.page(ids, c.intParam("page", 1), c.intParam("per_page", 40))) {
            JsonObject p = profile(uid, c.user);
            JsonObject t = new JsonObject();
            t.addProperty("user_id", String.valueOf(uid));
            t.add("follower_count", p.getAsJsonObject("follow_counts").get("followers"));
            t.add("current_user_following", p.get("is_following"));
            t.add("details", p.get("details"));
            a.add(t);
        }
        return a;
    }

    /** UserPhotos: a page of the photos of published recipes that pass the filter, newest first. */
    private JsonArray userPhotos(java.util.function.Predicate<JsonObject> filter, Router.Call c) {
        List<JsonObject> list = new java.util.ArrayList<>();
        synchronized (s) {
            for (JsonObject ph : s.userPhotos.values()) {
                JsonObject p = s.posts.get(id(ph, "post"));
                if (filter.test(ph) && p != null && "publish".equals(Store.str(p, "status"))) list.add(0, ph);
            }
        }
        JsonArray a = new JsonArray();
        for (JsonObject ph : Store.page(list, c.intParam("filter[page]", 1), c.intParam("filter[posts_per_page]", 18))) {
            JsonObject p = s.posts.get(id(ph, "post"));
            String url = s.absolute(Store.str(ph, "url"));
            JsonObject o = new JsonObject();
            o.addProperty("ID", String.valueOf(id(ph, "ID")));
            o.addProperty("type", "attachment");
            o.addProperty("source", url);
            o.add("excerpt", ph.get("content"));
            o.addProperty("link", url);
            o.add("author", s.author(id(ph, "user")));
            JsonObject meta = new JsonObject();
            meta.addProperty("file", url);
            meta.add("sizes", sizes(url));
            o.add("attachment_meta", meta);
            JsonObject parent = new JsonObject();
            parent.addProperty("ID", String.valueOf(id(p, "ID")));
            parent.add("title", p.get("title"));
            o.add("parent_post", parent);
            a.add(o);
        }
        return a;
    }

    /** TarifDefteri: the cards (id, name, count, its recipes' covers, is_public, user_id) of the books that pass the filter; favorite for one the viewer follows. */
    private JsonArray books(java.util.function.Predicate<JsonObject> filter, JsonObject viewer) {
        JsonArray a = new JsonArray();
        synchronized (s) {
            for (JsonObject b : s.collections.values()) {
                if (!filter.test(b)) continue;
                JsonObject d = new JsonObject();
                d.addProperty("id", String.valueOf(id(b, "ID")));
                d.add("name", b.get("name"));
                d.addProperty("count", String.valueOf(b.getAsJsonArray("posts").size()));
                JsonArray images = new JsonArray();
                for (JsonElement e : b.getAsJsonArray("posts")) {
                    JsonObject p = s.posts.get(e.getAsInt());
                    if (p != null) images.add(s.absolute(Store.coverUrl(p)));
                }
                d.add("images", images);
                d.add("is_public", b.get("is_public"));
                d.addProperty("favorite", viewer != null && Store.contains(b.getAsJsonArray("followers"), id(viewer, "ID")));
                d.addProperty("user_id", String.valueOf(id(b, "user")));
                a.add(d);
            }
        }
        return a;
    }

    /** Bildirim: the seed's settings with the user's push (key) and e-mail (key_email) switches, on unless turned off. */
    private JsonArray bildirimler(JsonObject user) {
        JsonArray a = new JsonArray();
        synchronized (s) {
            JsonObject mine = user.getAsJsonObject("notification_settings");
            for (JsonElement e : s.seed.getAsJsonArray("notification_settings")) {
                String key = Store.str(e.getAsJsonObject(), "key");
                JsonObject b = new JsonObject();
                b.addProperty("key", key);
                b.add("label", e.getAsJsonObject().get("label"));
                b.addProperty("email", "E-posta");
                b.addProperty("push", "Bildirim");
                b.addProperty("is_email", !mine.has(key + "_email") || mine.get(key + "_email").getAsBoolean());
                b.addProperty("is_push", !mine.has(key) || mine.get(key).getAsBoolean());
                a.add(b);
            }
        }
        return a;
    }

    /** The texts of the post's messages with the editors, oldest first. */
    private static JsonArray draftMessages(JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("editor_messages")) a.add(e.getAsJsonObject().get("message"));
        return a;
    }

    /** Comment (L) reads its date as yyyy-MM-dd'T'HH:mm:ss, in the comment and its replies. */
    private static JsonObject legacyDates(JsonObject comment) {
        comment.addProperty("date", Store.str(comment, "date").replace(' ', 'T'));
        if (!comment.has("sub_comments")) comment.add("sub_comments", new JsonArray());
        for (JsonElement reply : comment.getAsJsonArray("sub_comments")) legacyDates(reply.getAsJsonObject());
        return comment;
    }

    /** L's Comment reads its recipe as post, on its replies too. */
    private static JsonObject withPost(JsonObject comment, JsonElement post) {
        comment.add("post", post);
        for (JsonElement reply : comment.getAsJsonArray("sub_comments")) withPost(reply.getAsJsonObject(), post);
        return comment;
    }

    /** Counts (L): post_count. */
    private static JsonObject postCount(int n) {
        JsonObject counts = new JsonObject();
        counts.addProperty("post_count", String.valueOf(n));
        return counts;
    }

    /** An activity stream entry (OlanBiten): the author added the recipe (the secondary item). */
    private JsonObject activity(JsonObject p) {
        int id = id(p, "ID");
        JsonObject author = s.user(id(p, "author"));
        JsonObject a = new JsonObject();
        a.addProperty("id", String.valueOf(id));
        a.addProperty("user_id", String.valueOf(id(p, "author")));
        a.addProperty("component", "blogs");
        a.addProperty("type", "new_blog_post");
        a.addProperty("action", "");
        a.addProperty("item_id", "1");
        a.addProperty("secondary_item_id", String.valueOf(id));
        a.addProperty("date_recorded", Store.str(p, "date"));
        a.addProperty("display_name", Store.str(author, "display_name"));
        a.addProperty("children", false);
        a.addProperty("image_url", s.absolute(Store.coverUrl(p)));
        a.addProperty("user_avatar_url", s.avatar(author));
        a.addProperty("post_name", Store.str(p, "title"));
        a.addProperty("share_url", s.baseUrl + "post/" + id);
        a.addProperty("action_text", "added a new recipe");
        a.addProperty("time_since", Store.dateDiff(Store.str(p, "date")));
        return a;
    }

    /** A discover card: the post's cover in every size the cards read. */
    private JsonObject kesfet(JsonObject p) {
        int id = id(p, "ID");
        JsonObject k = new JsonObject();
        k.addProperty("id", String.valueOf(id));
        k.addProperty("ID", String.valueOf(id));
        k.add("title", p.get("title"));
        k.add("author", s.author(id(p, "author")));
        String image = s.absolute(Store.coverUrl(p));
        JsonObject meta = new JsonObject();
        meta.add("sizes", sizes(image));
        JsonObject featured = new JsonObject();
        featured.addProperty("source", image);
        featured.add("attachment_meta", meta);
        k.add("featured_image", featured);
        return k;
    }

    private List<JsonObject> feed(Router.Call c) {
        String category = c.param("filter[cat]");
        List<JsonObject> list = category == null ? s.published() : home.inCategory(Integer.parseInt(category));
        // filter[category_name] is a category's slug, filter[author] a user id.
        String slug = c.param("filter[category_name]");
        if (slug != null) {
            for (JsonElement e : s.seed.getAsJsonArray("categories")) {
                if (slug.equals(Store.str(e.getAsJsonObject(), "slug"))) list = home.inCategory(id(e.getAsJsonObject(), "ID"));
            }
        }
        String author = c.param("filter[author]");
        if (author != null) list.removeIf(p -> id(p, "author") != Integer.parseInt(author));
        // filter[s]: a list's own search, matched in the title.
        String term = c.param("filter[s]");
        if (term != null) list.removeIf(p -> !Store.str(p, "title").toLowerCase().contains(term.toLowerCase()));
        return HomeRoutes.byDate(list);
    }

    /** A page of a list as TarifVideoMenu, the shape L's lists read. */
    private JsonArray cards(List<JsonObject> list, int page, JsonObject viewer) {
        return posts(Store.page(list, page), viewer);
    }

    /** The image sizes L reads (attachment_meta.sizes), each at the one stored url. */
    private static JsonObject sizes(String url) {
        JsonObject sizes = new JsonObject();
        for (String size : new String[]{"thumbnail", "medium", "large", "nytfull"}) {
            JsonObject one = new JsonObject();
            one.addProperty("url", url);
            sizes.add(size, one);
        }
        return sizes;
    }
}
