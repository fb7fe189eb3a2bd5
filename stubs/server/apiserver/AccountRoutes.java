/*
 * Part of the stand-in for the app's API host (see ApiServer): sign-in, register, sign-out,
 * password reset, username, avatar and cover photo (N's AccountApi).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static apiserver.Store.str;

final class AccountRoutes {

    private static final String V2 = "/api/v2/";
    private final Store s;

    AccountRoutes(Store store) {
        this.s = store;
    }

    void register(Router r) {
        r.on("POST " + V2 + "session", c -> login(c.require("username"), c.require("password")));
        r.on("POST " + V2 + "session/facebook", c -> socialSignIn());
        r.on("POST " + V2 + "session/google", c -> socialSignIn());
        r.on("POST " + V2 + "session/huawei", c -> socialSignIn());
        r.user("DELETE " + V2 + "session", c -> logout(c.token));
        r.on("POST " + V2 + "users/profile", c -> registerUser(c));
        r.on("POST " + V2 + "users/profile/reset-password", c -> resetPassword(c.require("username_or_email")));
        r.user("PUT " + V2 + "users/{user_id}/profile/change-username", c -> changeUsername(c, c.require("new_username")));
        r.user("POST " + V2 + "users/{user_id}/avatar", c -> upload(c, "avatar_url"));
        r.user("POST " + V2 + "users/{user_id}/cover-photo", c -> upload(c, "cover_photo_url"));
    }

    /** LoginResponse: user_id (a string), token, user_premium_info. */
    JsonObject login(String usernameOrEmail, String password) {
        JsonObject user = s.findUser(usernameOrEmail);
        if (user == null) {
            throw new Router.ApiError(403, "invalid_username", "Unknown username or e-mail address.");
        }
        if (!password.equals(str(user, "password"))) {
            throw new Router.ApiError(403, "incorrect_password", "The password is wrong.");
        }
        return session(user);
    }

    JsonObject session(JsonObject user) {
        JsonObject o = Store.ok();
        o.addProperty("user_id", String.valueOf(Store.id(user, "ID")));
        o.addProperty("token", s.openSession(Store.id(user, "ID")));
        o.addProperty("username", str(user, "username"));
        o.add("user_premium_info", Store.premiumInfo(user));
        return o;
    }

    /** Facebook, Google and Huawei would need their own servers: here such a sign-in fails. */
    private JsonObject socialSignIn() {
        throw new Router.ApiError(403, "nyt_social_login_failed", "This sign-in is not available.");
    }

    JsonObject logout(String token) {
        s.sessions.remove(token);
        return Store.ok();
    }

    /** RegisterRequest: email, password, details{display_name, city, gender, app}. */
    JsonObject registerUser(Router.Call c) {
        String email = c.require("email");
        String password = c.require("password");
        JsonObject details = c.json != null && c.json.getAsJsonObject().has("details")
                ? c.json.getAsJsonObject().getAsJsonObject("details") : new JsonObject();
        String displayName = details.has("display_name") ? details.get("display_name").getAsString() : "";
        if (displayName.isEmpty()) {
            throw new Router.ApiError(400, "rest_missing_callback_param", "Missing parameter: display_name");
        }
        synchronized (s) {
            if (s.findUser(email) != null) {
                throw new Router.ApiError(400, "existing_user_email", "This e-mail address is already registered.");
            }
            int id = s.newId();
            JsonObject user = new JsonObject();
            user.addProperty("ID", id);
            String base = email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@')).replaceAll("[^A-Za-z0-9_]", "");
            String username = base;
            for (int i = 2; s.findUser(username) != null; i++) username = base + i;
            user.addProperty("username", username);
            user.addProperty("email", email);
            user.addProperty("password", password);
            user.addProperty("display_name", displayName);
            user.add("city", details.get("city"));
            user.add("gender", details.get("gender"));
            user.addProperty("about", "");
            user.addProperty("author_headline", "");
            user.addProperty("avatar_url", "");
            user.addProperty("cover_photo_url", "");
            user.addProperty("is_author", false);
            user.addProperty("is_premium", false);
            user.add("following", new JsonArray());
            user.add("blocked", new JsonArray());
            user.add("social_links", new JsonObject());
            user.add("notification_settings", new JsonObject());
            s.users.put(id, user);
            return session(user);
        }
    }

    JsonObject resetPassword(String usernameOrEmail) {
        if (s.findUser(usernameOrEmail) == null) {
            throw new Router.ApiError(404, "invalid_email", "No user has this username or e-mail address.");
        }
        // Only checks that the user exists: despite the reply's wording, no password is changed
        // and no e-mail is sent here.
        return Store.ok("Check your e-mail for the new password.");
    }

    private JsonObject changeUsername(Router.Call c, String username) {
        JsonObject user = self(c);
        synchronized (s) {
            JsonObject other = s.findUser(username);
            if (other != null && other != user) {
                throw new Router.ApiError(400, "existing_user_login", "This username is taken.");
            }
            user.addProperty("username", username);
        }
        return Store.ok();
    }

    /** UploadAvatarResponse: the stored file's url. */
    private JsonObject upload(Router.Call c, String field) {
        JsonObject user = self(c);
        if (c.files.isEmpty()) {
            throw new Router.ApiError(400, "rest_upload_no_data", "No file was sent.");
        }
        String url = s.saveUpload(c.files.values().iterator().next());
        user.addProperty(field, url);
        JsonObject o = Store.ok();
        o.addProperty("url", url);
        return o;
    }

    /** The path's user must be the signed-in one. */
    static JsonObject self(Router.Call c) {
        if (c.id("user_id") != c.userId()) {
            throw new Router.ApiError(403, "rest_forbidden", "Not your account.");
        }
        return c.user;
    }
}
