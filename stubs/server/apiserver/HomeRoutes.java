/*
 * Part of the stand-in for the app's API host (see ApiServer): home screen, feeds, categories,
 * what to cook today, search, ingredients, authors, follows and activity likes (N's HomeApi,
 * SearchApi, IngredientApi, CategoryApi, FeedApi and parts of ContentApi and ScreenApi).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import static apiserver.Store.id;
import static apiserver.Store.str;

final class HomeRoutes {

    private static final String V2 = "/api/v2/";
    private final Store s;

    HomeRoutes(Store store) {
        this.s = store;
    }

    void register(Router r) {
        r.on("GET " + V2 + "localization", c -> s.seed.get("localization"));
        r.on("GET " + V2 + "screens/home-page", c -> homePage(c.user));
        r.on("GET " + V2 + "screens/home-page-premium", c -> homePage(c.user));
        r.on("GET " + V2 + "screens/home-page-dynamic-data", c -> homeDynamicData(c.user));
        r.on("GET " + V2 + "posts/home-screen", c -> postList(byDate(s.published()), c.intParam("page", 1), c.user));
        r.on("GET " + V2 + "screens/trending", c -> trending(c));
        r.on("GET " + V2 + "posts", c -> feed(c));
        r.on("GET " + V2 + "categories", c -> categories(c.param("orderby")));
        r.on("GET " + V2 + "categories/{category_id}", c -> postListScreen(categoryName(c.id("category_id")), byDate(inCategory(c.id("category_id"))), c.intParam("page", 1), c.user));
        r.on("GET " + V2 + "categories/{category_id}/posts", c -> postList(byDate(inCategory(c.id("category_id"))), c.intParam("page", 1), c.user));
        r.user("POST " + V2 + "activities/{activity_id}/likes", c -> likeActivity(c, true));
        r.user("DELETE " + V2 + "activities/{activity_id}/likes", c -> likeActivity(c, false));
        r.user("POST " + V2 + "users/{user_id}/following", c -> follow(c.user, c.id("user_id"), true));
        r.user("DELETE " + V2 + "users/{user_id}/following", c -> follow(c.user, c.id("user_id"), false));
        r.on("GET " + V2 + "screens/what-to-cook-today", c -> whatToCookToday(c.param("date"), c.user));
        r.on("GET " + V2 + "posts/what-to-cook-today-random", c -> randomPost(c.user));
        r.on("GET " + V2 + "search/posts", c -> searchPosts(c));
        r.on("GET " + V2 + "search/suggestions", c -> suggestions(c.require("term")));
        r.on("GET " + V2 + "search/users", c -> searchUsers(c.param("filter[s]"), c.intParam("page", 1), c.user));
        r.on("GET " + V2 + "ingredients", c -> ingredients(""));
        r.on("GET " + V2 + "ingredients/search", c -> ingredients(c.require("s")));
        r.on("GET " + V2 + "screens/authors", c -> authors(c.param("orderby"), c.param("filter[s]"), c.intParam("page", 1), c.user));
        r.on("GET " + V2 + "misc/url-to-deeplink", c -> urlToDeeplink(c.require("url")));
        r.on("GET " + V2 + "screens/dynamic/{screen_id}", c -> dynamicScreen(c.user));
    }

    /**
     * HomePageResponse: the seed's blocks, with each block's post ids expanded into cards, the
     * editors' choices as title and deep link, the ingredients, and the app's menu and paywall data.
     */
    JsonObject homePage(JsonObject viewer) {
        JsonObject page = s.seed.getAsJsonObject("home_page").deepCopy();
        for (JsonElement e : page.getAsJsonArray("blocks")) {
            JsonObject block = e.getAsJsonObject();
            if (block.has("posts")) {
                List<JsonObject> posts = new ArrayList<>();
                for (JsonElement id : block.getAsJsonArray("posts")) posts.add(s.post(id.getAsInt()));
                block.add("posts", s.cards(posts, viewer));
            }
            if (block.has("authors")) {
                JsonArray authors = new JsonArray();
                for (JsonElement id : block.getAsJsonArray("authors")) authors.add(author(id.getAsInt(), viewer));
                block.add("authors", authors);
            }
            if ("latest".equals(str(block, "source"))) {
                block.add("posts", s.cards(Store.page(byDate(s.published()), 1), viewer));
            }
        }
        JsonArray choices = new JsonArray();
        for (JsonObject post : Store.page(byViews(s.published()), 1)) {
            JsonObject choice = new JsonObject();
            choice.addProperty("value", str(post, "title"));
            choice.addProperty("deeplink", "nytapp://post/" + id(post, "ID"));
            choices.add(choice);
        }
        page.add("editors_choices_recipes", choices);
        page.add("recipe_materials", s.seed.get("ingredients"));
        // AppModel: the menu for every user (DataModel.hamburger_menu_data), the newest version if the seed names one, and the paywall's data.
        JsonObject data = new JsonObject();
        data.add("hamburger_menu_data", s.seed.get("hamburger_menu"));
        data.add("latest_version", s.seed.get("latest_version"));
        page.getAsJsonObject("app").add("data", data);
        page.getAsJsonObject("app").add("premium", s.seed.get("premium"));
        return page;
    }

    /** SolleVikResponse of a server-driven screen (nytapp://sollevik/<path>): the home page's blocks and an empty screen_config. */
    JsonObject dynamicScreen(JsonObject viewer) {
        JsonObject o = Store.ok();
        o.add("blocks", homePage(viewer).get("blocks"));
        o.add("screen_config", new JsonObject());
        return o;
    }

    /** What changes per user: likes, follows, unread notifications, premium. */
    JsonObject homeDynamicData(JsonObject viewer) {
        JsonObject o = Store.ok();
        JsonArray liked = new JsonArray();
        JsonArray following = new JsonArray();
        int unread = 0;
        if (viewer != null) {
            int me = id(viewer, "ID");
            for (JsonObject p : s.published()) if (Store.contains(p.getAsJsonArray("likes"), me)) liked.add(id(p, "ID"));
            following = viewer.getAsJsonArray("following").deepCopy();
            synchronized (s) {
                for (JsonObject n : s.notifications.values()) {
                    if (id(n, "user") == me && !n.get("is_read").getAsBoolean()) unread++;
                }
            }
        }
        // HomePageDynamicDataResponse: the members' photos as activities (discover_user) and the
        // authors to follow (profile_recommend_users), which fill home's blocks of those kinds.
        JsonArray activities = new JsonArray();
        JsonArray authors = new JsonArray();
        if (viewer != null) {
            synchronized (s) {
                for (JsonObject ph : s.userPhotos.values()) activities.add(activity(ph, viewer));
                for (int userId : s.users.keySet()) if (userId != id(viewer, "ID")) authors.add(author(userId, viewer));
            }
        }
        o.add("discover_user", activities);
        o.add("profile_recommend_users", authors);
        o.add("liked_posts", liked);
        o.add("following_users", following);
        o.addProperty("unread_notification_count", unread);
        o.add("user_premium_info", Store.premiumInfo(viewer));
        JsonObject appData = new JsonObject();
        appData.add("hamburger_menu", s.seed.get("hamburger_menu"));
        JsonObject coverModel = new JsonObject();
        coverModel.add("app_data", appData);
        o.add("cover_model", coverModel);
        return o;
    }

    /** An author card (Author) with whether the viewer follows the author. */
    private JsonObject author(int userId, JsonObject viewer) {
        JsonObject a = s.author(userId);
        // The card shows the name from details.display_name.
        a.getAsJsonObject("details").addProperty("display_name", str(s.user(userId), "display_name"));
        a.addProperty("is_following", viewer != null && Store.contains(viewer.getAsJsonArray("following"), userId));
        return a;
    }

    /** A member's photo of a recipe as UserActivity: who, the recipe, and who liked it. */
    private JsonObject activity(JsonObject photo, JsonObject viewer) {
        JsonObject a = new JsonObject();
        int userId = id(photo, "user");
        JsonObject user = s.user(userId);
        a.addProperty("id", id(photo, "ID"));
        a.addProperty("user_id", userId);
        a.addProperty("name", str(user, "display_name"));
        a.addProperty("avatar", s.avatar(user));
        a.addProperty("text", str(photo, "content"));
        a.addProperty("time_since", Store.dateDiff(str(photo, "date")));
        a.addProperty("deeplink", "nytapp://post/" + id(photo, "post"));
        a.add("post", s.cards(List.of(s.post(id(photo, "post"))), viewer).get(0));
        JsonArray users = new JsonArray();
        for (JsonElement liker : photo.getAsJsonArray("likes")) {
            JsonObject u = new JsonObject();
            u.addProperty("user_id", liker.getAsInt());
            u.addProperty("user_name", str(s.user(liker.getAsInt()), "username"));
            users.add(u);
        }
        JsonObject likes = new JsonObject();
        likes.addProperty("recipe_like_count", users.size());
        likes.add("users", users);
        a.add("likes", likes);
        a.addProperty("is_like", Store.contains(photo.getAsJsonArray("likes"), id(viewer, "ID")));
        return a;
    }

    /** RecipeListDataResponse / PostListResponse: one page of cards. */
    JsonObject postList(List<JsonObject> all, int page, JsonObject viewer) {
        JsonObject o = Store.ok();
        o.add("posts", s.cards(Store.page(all, page), viewer));
        o.addProperty("page", page);
        o.addProperty("total", all.size());
        o.addProperty("has_more", page * Store.PAGE_SIZE < all.size());
        return o;
    }

    /** PostListResponse of a list screen (nytapp://list-posts/...): the page of posts, counts and screen_config. */
    private JsonObject postListScreen(String title, List<JsonObject> all, int page, JsonObject viewer) {
        JsonObject o = postList(all, page, viewer);
        o.addProperty("post_count", all.size());
        o.addProperty("page_count", (all.size() + Store.PAGE_SIZE - 1) / Store.PAGE_SIZE);
        JsonObject config = new JsonObject();
        config.addProperty("title", title);
        config.addProperty("layout", "grid");
        o.add("screen_config", config);
        return o;
    }

    /**
     * The trending list screen: most viewed first, with tab_filters (BlockTabFilter): "Most viewed"
     * (active, it comes with this answer's posts) and "Cakes" (category 11, with a search deeplink).
     */
    private JsonObject trending(Router.Call c) {
        JsonObject o = postListScreen("Trending", byViews(s.published()), c.intParam("page", 1), c.user);
        JsonArray tabs = new JsonArray();
        tabs.add(tabFilter("Most viewed", "screens/trending", true, null));
        tabs.add(tabFilter("Cakes", "categories/11", false, "nytapp://search?filter[category]=11"));
        o.add("tab_filters", tabs);
        return o;
    }

    private static JsonObject tabFilter(String title, String slug, boolean active, String searchDeeplink) {
        JsonObject tab = new JsonObject();
        tab.addProperty("title", title);
        tab.addProperty("slug", slug);
        tab.addProperty("is_active", active);
        tab.addProperty("search_deeplink", searchDeeplink);
        return tab;
    }

    private String categoryName(int categoryId) {
        for (JsonElement e : s.seed.getAsJsonArray("categories")) {
            if (id(e.getAsJsonObject(), "ID") == categoryId) return str(e.getAsJsonObject(), "name");
        }
        throw new Router.ApiError(404, "nyt_invalid_category", "Unknown category.");
    }

    private JsonObject feed(Router.Call c) {
        List<JsonObject> list = s.published();
        String category = c.param("category");
        if (category != null) list = inCategory(Integer.parseInt(category));
        String author = c.param("author");
        if (author != null) {
            int a = Integer.parseInt(author);
            list.removeIf(p -> id(p, "author") != a);
        }
        return postList(order(list, c.param("orderby")), c.intParam("page", 1), c.user);
    }

    List<JsonObject> inCategory(int category) {
        List<JsonObject> list = s.published();
        list.removeIf(p -> !Store.contains(p.getAsJsonArray("categories"), category));
        return list;
    }

    /**
     * CategoriesResponse: each category with its post count, with the "all" and "popular" tabs
     * (orderby=popular: most posts first).
     */
    private JsonObject categories(String orderBy) {
        List<JsonObject> cats = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("categories")) {
            JsonObject cat = e.getAsJsonObject().deepCopy();
            cat.addProperty("count", inCategory(id(cat, "ID")).size());
            cat.addProperty("deeplink", "nytapp://list-posts/categories/" + id(cat, "ID"));
            cat.addProperty("category_id", String.valueOf(id(cat, "ID")));
            cats.add(cat);
        }
        if ("popular".equals(orderBy)) cats.sort(Comparator.comparingInt((JsonObject cat) -> cat.get("count").getAsInt()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject cat : cats) list.add(cat);
        JsonObject o = Store.ok();
        o.add("categories", list);
        o.addProperty("has_tabs", true);
        o.addProperty("has_search", false);
        return o;
    }

    private JsonObject likeActivity(Router.Call c, boolean like) {
        JsonObject photo = s.userPhotos.get(c.id("activity_id"));
        if (photo == null) throw new Router.ApiError(404, "nyt_invalid_activity", "Unknown activity.");
        synchronized (s) {
            Store.remove(photo.getAsJsonArray("likes"), c.userId());
            if (like) photo.getAsJsonArray("likes").add(c.userId());
        }
        return Store.ok();
    }

    JsonObject follow(JsonObject me, int userId, boolean follow) {
        s.user(userId);
        if (userId == id(me, "ID")) throw new Router.ApiError(400, "nyt_follow_self", "You cannot follow yourself.");
        synchronized (s) {
            JsonArray following = me.getAsJsonArray("following");
            boolean was = Store.contains(following, userId);
            Store.remove(following, userId);
            if (follow) {
                following.add(userId);
                if (!was) s.notify(userId, "follow", str(me, "display_name") + " started following you.", "nytapp://profile/" + id(me, "ID"));
            }
        }
        return Store.ok();
    }

    /** WhatToCookTodayScreenResponse: the same day always gives the same posts. */
    private JsonObject whatToCookToday(String date, JsonObject viewer) {
        String day = date == null ? Store.now().substring(0, 10) : date;
        List<JsonObject> list = s.published();
        java.util.Collections.shuffle(list, new Random(day.hashCode()));
        JsonObject o = Store.ok();
        o.addProperty("date", day);
        o.add("posts", s.cards(list.subList(0, Math.min(3, list.size())), viewer));
        return o;
    }

    private JsonObject randomPost(JsonObject viewer) {
        List<JsonObject> list = s.published();
        JsonObject o = Store.ok();
        JsonObject pick = list.isEmpty() ? null : list.get(new Random().nextInt(list.size()));
        o.add("post", pick == null ? null : s.postCard(pick, viewer));
        // The day the pick was served on (its publish day), as ddMMyyyy like the date the app sends.
        if (pick != null) {
            String day = str(pick, "date");
            o.addProperty("date", day.substring(8, 10) + day.substring(5, 7) + day.substring(0, 4));
        }
        return o;
    }

    /** SearchResultsPage: posts whose title, story or ingredients hold the term, in a category. */
    private JsonObject searchPosts(Router.Call c) {
        String term = c.param("filter[s]") != null ? c.param("filter[s]") : c.param("s");
        String needle = term == null ? "" : term.toLowerCase(Locale.ROOT);
        List<JsonObject> list = s.published();
        list.removeIf(p -> !(str(p, "title") + " " + str(p, "story") + " " + str(p, "ingredients")).toLowerCase(Locale.ROOT).contains(needle));
        String ingredients = c.param("filter[ingredients]");
        if (ingredients != null) {
            // Each chosen ingredient's slug (dashes as spaces) must appear in the post's ingredients.
            for (String slug : ingredients.split(",")) {
                String name = slug.replace('-', ' ').toLowerCase(Locale.ROOT);
                list.removeIf(p -> !str(p, "ingredients").toLowerCase(Locale.ROOT).contains(name));
            }
        }
        String category = c.param("filter[category]");
        if (category != null) list.removeIf(p -> !Store.contains(p.getAsJsonArray("categories"), Integer.parseInt(category)));
        JsonObject o = postList(order(list, c.param("orderby")), c.intParam("page", 1), c.user);
        o.addProperty("term", term);
        o.addProperty("post_count", list.size());
        o.add("filters", searchFilters(category));
        o.addProperty("filter_count", category == null ? 0 : 1);
        JsonObject config = new JsonObject();
        config.addProperty("title", term);
        o.add("screen_config", config);
        return o;
    }

    /** FilterParent list: one single-choice filter, the categories (slug "category", the id as value). */
    private JsonArray searchFilters(String chosen) {
        JsonArray children = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonArray("categories")) {
            JsonObject cat = e.getAsJsonObject();
            JsonObject child = new JsonObject();
            child.add("slug", cat.get("slug"));
            child.add("name", cat.get("name"));
            child.addProperty("value", String.valueOf(id(cat, "ID")));
            child.addProperty("category_id", String.valueOf(id(cat, "ID")));
            child.addProperty("is_checked", String.valueOf(id(cat, "ID")).equals(chosen));
            children.add(child);
        }
        JsonObject parent = new JsonObject();
        parent.addProperty("label", "Category");
        parent.addProperty("slug", "category");
        parent.addProperty("is_multiple", false);
        parent.addProperty("type", "DEFAULT");
        parent.add("data", children);
        JsonArray filters = new JsonArray();
        filters.add(parent);
        return filters;
    }

    /** SearchPage: terms (matching titles and ingredient names) and suggested_users (matching users). */
    private JsonObject suggestions(String term) {
        String needle = term.toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonObject p : s.published()) {
            if (str(p, "title").toLowerCase(Locale.ROOT).contains(needle)) list.add(searchTerm(str(p, "title")));
        }
        for (JsonElement e : s.seed.getAsJsonArray("ingredients")) {
            String name = str(e.getAsJsonObject(), "name");
            if (name.toLowerCase(Locale.ROOT).contains(needle)) list.add(searchTerm(name));
        }
        JsonArray users = new JsonArray();
        synchronized (s) {
            for (JsonObject u : s.users.values()) {
                if ((str(u, "username") + " " + str(u, "display_name")).toLowerCase(Locale.ROOT).contains(needle)) {
                    JsonObject user = new JsonObject();
                    user.add("display_name", u.get("display_name"));
                    user.addProperty("avatar", s.avatar(u));
                    user.add("user_id", u.get("ID"));
                    user.add("info", u.get("username"));
                    users.add(user);
                }
            }
        }
        JsonObject o = Store.ok();
        o.addProperty("term", term);
        o.add("terms", list);
        o.add("suggested_users", users);
        return o;
    }

    private static JsonObject searchTerm(String value) {
        JsonObject t = new JsonObject();
        t.addProperty("value", value);
        t.addProperty("deeplink", "");
        return t;
    }

    /** UsersResponse: users (user_id, username, details, is_following) whose name holds the term. */
    private JsonObject searchUsers(String term, int page, JsonObject viewer) {
        String needle = term == null ? "" : term.toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        synchronized (s) {
            for (JsonObject u : s.users.values()) {
                if ((str(u, "username") + " " + str(u, "display_name")).toLowerCase(Locale.ROOT).contains(needle)) found.add(u);
            }
        }
        JsonArray users = new JsonArray();
        for (JsonObject u : Store.page(found, page)) users.add(s.profile(id(u, "ID"), viewer));
        JsonObject o = Store.ok();
        o.add("users", users);
        return o;
    }

    /** IngredientList: items (id, name, slug, term_id). */
    private JsonObject ingredients(String term) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonArray("ingredients")) {
            JsonObject ing = e.getAsJsonObject();
            if (str(ing, "name").toLowerCase(Locale.ROOT).contains(term.toLowerCase(Locale.ROOT))) {
                JsonObject item = new JsonObject();
                item.add("id", ing.get("ID"));
                item.add("name", ing.get("name"));
                item.addProperty("slug", str(ing, "name").toLowerCase(Locale.ROOT).replace(' ', '-'));
                item.addProperty("term_id", String.valueOf(id(ing, "ID")));
                list.add(item);
            }
        }
        JsonObject o = Store.ok();
        o.add("items", list);
        return o;
    }

    /**
     * AuthorResponse: the orders the tabs show (filters: title, slug) and one page of the users marked
     * as authors whose name holds the search text, most followed first for the order "followers".
     */
    private JsonObject authors(String orderby, String term, int page, JsonObject viewer) {
        String needle = term == null ? "" : term.toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        synchronized (s) {
            for (JsonObject u : s.users.values()) {
                if (u.get("is_author").getAsBoolean()
                        && (str(u, "username") + " " + str(u, "display_name")).toLowerCase(Locale.ROOT).contains(needle)) found.add(u);
            }
            if ("followers".equals(orderby)) found.sort((a, b) -> s.followers(id(b, "ID")).size() - s.followers(id(a, "ID")).size());
        }
        JsonArray list = new JsonArray();
        for (JsonObject u : Store.page(found, page)) list.add(s.profile(id(u, "ID"), viewer));
        JsonObject o = Store.ok();
        o.add("filters", s.seed.get("author_filters"));
        o.add("authors", list);
        return o;
    }

    /** UrlToDeeplinkResponse: a web link that ends in a post's id or slug opens that post. */
    private JsonObject urlToDeeplink(String url) {
        JsonObject o = Store.ok();
        String deeplink = null;
        for (JsonObject p : s.published()) {
            String idText = String.valueOf(id(p, "ID"));
            if (url.matches(".*[/-]" + idText + "/?$") || url.contains("/recipe-" + idText)) deeplink = "nytapp://post/" + idText;
        }
        o.addProperty("deeplink", deeplink);
        return o;
    }

    static List<JsonObject> byDate(List<JsonObject> list) {
        list.sort(Comparator.comparing((JsonObject p) -> str(p, "date")).reversed());
        return list;
    }

    static List<JsonObject> byViews(List<JsonObject> list) {
        list.sort(Comparator.comparing((JsonObject p) -> p.get("view_count").getAsInt()).reversed());
        return list;
    }

    List<JsonObject> order(List<JsonObject> list, String orderBy) {
        if ("popular".equals(orderBy) || "view_count".equals(orderBy)) return byViews(list);
        // deneyen: most triers' photos first; defter: most recipe books holding the post first.
        if ("deneyen".equals(orderBy)) {
            list.sort(Comparator.comparingLong((JsonObject p) -> s.triedBy(p)).reversed());
            return list;
        }
        if ("defter".equals(orderBy)) {
            list.sort(Comparator.comparingInt((JsonObject p) -> s.inBooks(p)).reversed());
            return list;
        }
        if ("title".equals(orderBy)) {
            list.sort(Comparator.comparing((JsonObject p) -> str(p, "title")));
            return list;
        }
        return byDate(list);
    }
}
