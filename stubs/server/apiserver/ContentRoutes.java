/*
 * Part of the stand-in for the app's API host (see ApiServer): FAQ, terms, contact tickets and
 * their files, push-opened reports, premium status reports and subscriptions (N's ContentApi,
 * SystemApi, SubscriptionApi).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class ContentRoutes {

    private static final String V2 = "/api/v2/";
    private final Store s;

    ContentRoutes(Store store) {
        this.s = store;
    }

    void register(Router r) {
        r.on("GET " + V2 + "faq", c -> {
            JsonObject o = Store.ok();
            o.add("questions", s.seed.get("faq"));
            return o;
        });
        r.on("GET " + V2 + "terms-of-service", c -> {
            JsonObject o = Store.ok();
            o.add("content", s.seed.get("terms_of_service"));
            return o;
        });
        r.on("GET " + V2 + "contact-categories", c -> s.seed.get("contact_categories"));
        r.on("POST " + V2 + "contact", c -> contact(c));
        r.on("POST " + V2 + "misc/file-upload", c -> fileUpload(c));
        r.on("POST " + V2 + "push/{nyt_push_id}/opened", c -> {
            synchronized (s) {
                s.openedPushes.add(c.id("nyt_push_id"));
            }
            return Store.ok();
        });
        r.on("POST " + V2 + "misc/report-premium-status", c -> new JsonObject());
        r.user("POST " + V2 + "subscriptions/android", c -> subscription(c));
    }

    /** A support ticket: name, email, message, contact_category, files[] (urls from file-upload). */
    private JsonObject contact(Router.Call c) {
        JsonObject t = new JsonObject();
        synchronized (s) {
            t.addProperty("ID", s.newId());
            t.addProperty("type", "contact");
            for (String key : new String[]{"name", "email", "message", "app", "device", "network_type", "contact_category"}) {
                t.addProperty(key, key.equals("name") || key.equals("email") || key.equals("message") ? c.require(key) : c.param(key));
            }
            JsonArray files = new JsonArray();
            c.params("files[]").forEach(files::add);
            t.add("files", files);
            if (c.user != null) t.addProperty("user", c.userId());
            t.addProperty("date", Store.now());
            s.tickets.add(t);
        }
        return Store.ok("Your message has been sent.");
    }

    /** FileUploadResponse: files, the urls of the stored parts. */
    private JsonObject fileUpload(Router.Call c) {
        if (c.files.isEmpty()) throw new Router.ApiError(400, "rest_upload_no_data", "No file was sent.");
        JsonArray files = new JsonArray();
        for (byte[] bytes : c.files.values()) files.add(s.saveUpload(bytes));
        JsonObject o = Store.ok();
        o.add("files", files);
        return o;
    }

    /** The purchase is recorded; premium stays as it was (only a test sets it, see ApiServer). */
    private JsonObject subscription(Router.Call c) {
        JsonObject record = c.json != null && c.json.isJsonObject() ? c.json.getAsJsonObject().deepCopy() : new JsonObject();
        record.addProperty("user", c.userId());
        synchronized (s) {
            s.subscriptions.add(record);
        }
        return Store.ok();
    }
}
