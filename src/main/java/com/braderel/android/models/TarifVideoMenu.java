/*
 * Holds one post as Gson fills it from a JSON object, along with boolean flags (isLastItem,
 * isExternalUrl, isDeepLink, isAdView) and external link fields that have setters but no JSON
 * annotation. Most fields are package-private Strings read and written through plain accessors,
 * and only mVideoInfo is read from a JSON key that differs from its field name. A few getters
 * change the value on read: getTitle decodes HTML, and getExternalTitle and getVideo_aspect_ratio
 * turn a missing value into an empty string. The nested FeaturedImage and Category types describe
 * parts of the post.
 */
package com.braderel.android.models;

import android.text.Html;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson assigns these fields by reflection, and many are never read inside this class, so
 * unused-member warnings are silenced for the whole class.
 */
@SuppressWarnings("unused")
public class TarifVideoMenu extends GeneralType {

    String ID;
    String title;
    String type;
    String link;
    String slug;
    String guid;
    /**
     * Author, FeaturedImage and Meta are nested JSON objects that Gson builds from their own keys;
     * each stays null when its key is absent.
     */
    Author author;
    FeaturedImage featured_image;
    String status;
    String content;
    String parent;
    String date;
    String modified;
    String format;
    String excerpt;
    String menu_order;
    String comment_status;
    String ping_status;
    String sticky;
    String date_tz;
    String date_gmt;
    String modified_tz;
    String modified_gmt;
    Meta meta;
    /**
     * Starts as an empty list, so getCategory returns a usable list when the JSON has no category
     * key. Gson keeps this default because the class has a no-argument constructor, but an
     * explicit JSON null replaces it with null.
     */
    ArrayList<Category> category = new ArrayList<>();
    String is_post_added_to_fav;
    String serving_number;
    String prep_time;
    String cook_time;
    String youtube_id;
    /**
     * The four flags default to false, which is also what a boolean gets when nothing sets it.
     */
    boolean isLastItem = false;
    boolean isExternalUrl = false;
    boolean isDeepLink = false;
    boolean isAdView = false;
    /**
     * With these empty-string defaults an unset link or image reads as "" rather than null, until
     * a setter stores null.
     */
    String externalUrl = "";
    String externalImageUrl = "";
    /**
     * Left null by default; getExternalTitle turns null into an empty string on the first read.
     */
    String externalTitle;
    String fav_count;
    Error error_data;
    String video_aspect_ratio = "";
    /**
     * Stays 0 when the JSON has no comment_count key.
     */
    int comment_count;
    String event_label = "";
    ArrayList<PostImage> post_images = new ArrayList<>();
    String user_photo_count;
    /**
     * Read from the JSON key video_info rather than from the field name. There is no setter, so in
     * this class only Gson fills it, and it stays null when the key is missing.
     */
    @SerializedName("video_info")
    private VideoInfo mVideoInfo;
    boolean has_video;
    boolean external_browser;
    String view_url;

    /**
     * Gson calls this no-argument constructor when parsing, which is why the field initializers
     * above also apply to parsed objects.
     */
    public TarifVideoMenu() {
        super();
    }

    /**
     * Builds an item in code rather than from JSON. Only title and ID are set here and the first
     * string goes to the superclass constructor, so every other reference field without an
     * initializer stays null.
     */
    public TarifVideoMenu(String generaltype, String title, String id) {
        super(generaltype);
        this.title = title;
        this.ID = id;

    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this object;
     * setPostImages(null) makes this return null.
     */
    public ArrayList<PostImage> getPostImages() {
        return post_images;
    }

    public void setPostImages(ArrayList<PostImage> images) {
        this.post_images= images;
    }

    public Error getError_data() {
        return error_data;
    }

    public void setError_data(Error data) {
        this.error_data = data;
    }


    public String getEvent_label() {
        return event_label;
    }

    public void setEvent_label(String event_label) {
        this.event_label = event_label;
    }

    public boolean isLastItem() {
        return isLastItem;
    }



    public void setLastItem(boolean lastItem) {
        this.isLastItem = lastItem ;
    }
    public String getFav_count() {
        return fav_count;
    }

    public void setFav_count(String fav_count) {
        this.fav_count = fav_count;
    }

    public String getID() {
        return ID;
    }

    /**
     * Decodes HTML entities and strips markup, so "Tavuk &amp; Pilav" comes back as "Tavuk &
     * Pilav". setTitle stores the raw text, so a set then get need not round-trip.
     */
    public String getTitle() {
        return Html.fromHtml(title).toString();
    }

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    public String getSlug() {
        return slug;
    }

    public String getGuid() {
        return guid;
    }

    public Author getAuthor() {
        return author;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public FeaturedImage getFeatured_image() {
        return featured_image;
    }

    public void setFeatured_image(FeaturedImage featured_image) {
        this.featured_image = featured_image;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public String getParent() {
        return parent;
    }

    public String getDate() {
        return date;
    }

    public String getModified() {
        return modified;
    }

    public String getFormat() {
        return format;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public String getMenu_order() {
        return menu_order;
    }

    public String getComment_status() {
        return comment_status;
    }

    public String getPing_status() {
        return ping_status;
    }

    public String getSticky() {
        return sticky;
    }

    public String getDate_tz() {
        return date_tz;
    }

    public String getDate_gmt() {
        return date_gmt;
    }

    public String getModified_tz() {
        return modified_tz;
    }

    public String getModified_gmt() {
        return modified_gmt;
    }

    public Meta getMeta() {
        return meta;
    }

    /**
     * Returns the stored list, not a copy. After setCategory(null) this returns null, because
     * there is no null guard here.
     */
    public ArrayList<Category> getCategory() {
        return category;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public void setMenu_order(String menu_order) {
        this.menu_order = menu_order;
    }

    public void setComment_status(String comment_status) {
        this.comment_status = comment_status;
    }

    public void setPing_status(String ping_status) {
        this.ping_status = ping_status;
    }

    public void setSticky(String sticky) {
        this.sticky = sticky;
    }

    public void setDate_tz(String date_tz) {
        this.date_tz = date_tz;
    }

    public void setDate_gmt(String date_gmt) {
        this.date_gmt = date_gmt;
    }

    public void setModified_tz(String modified_tz) {
        this.modified_tz = modified_tz;
    }

    public void setModified_gmt(String modified_gmt) {
        this.modified_gmt = modified_gmt;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public void setCategory(ArrayList<Category> category) {
        this.category = category;
    }

    public String getIs_post_added_to_fav() {
        return is_post_added_to_fav;
    }

    public void setIs_post_added_to_fav(String is_post_added_to_fav) {
        this.is_post_added_to_fav = is_post_added_to_fav;
    }

    public String getServing_number() {
        return serving_number;
    }

    public String getPrep_time() {
        return prep_time;
    }

    public String getCook_time() {
        return cook_time;
    }

    public void setServing_number(String serving_number) {
        this.serving_number = serving_number;
    }

    public void setPrep_time(String prep_time) {
        this.prep_time = prep_time;
    }

    public void setCook_time(String cook_time) {
        this.cook_time = cook_time;
    }

    public String getYoutube_id() {
        return youtube_id;
    }

    public void setYoutube_id(String youtube_id) {
        this.youtube_id = youtube_id;
    }

    public boolean isExternalUrl() {
        return isExternalUrl;
    }

    /**
     * The setter's name differs from the isExternalUrl getter. Its parameter is the flag and has
     * nothing to do with the externalUrl string field.
     */
    public void setIsExternalUrl(boolean externalUrl) {
        isExternalUrl = externalUrl;
    }


    public String getExternalUrl() {
        return externalUrl;
    }

    public void setExternalUrl(String externalUrl) {
        this.externalUrl = externalUrl;
    }

    public String getExternalImageUrl() {
        return externalImageUrl;
    }


    public void setExternalImageUrl(String externalImageUrl) {
        this.externalImageUrl = externalImageUrl;
    }


    /**
     * Replaces a null title with an empty string and stores it, so the field itself holds "" after
     * the first read.
     */
    public String getExternalTitle() {
        if (externalTitle  == null)
            externalTitle = "";

        return externalTitle;
    }

    public void setExternalTitle(String externalTitle) {
        this.externalTitle = externalTitle;
    }


    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so a read after
     * setVideo_aspect_ratio(null) gives "". Unlike getExternalTitle, the field keeps its null.
     */
    public String getVideo_aspect_ratio() {
        if(TextUtils.isEmpty(video_aspect_ratio)) {
            return "";
        }
        return video_aspect_ratio;
    }

    public void setVideo_aspect_ratio(String post_video_aspect_ratio) {
        this.video_aspect_ratio = post_video_aspect_ratio;
    }


    public boolean isDeepLink() {
        return isDeepLink;
    }


    public void setDeepLink(boolean deepLink) {
        isDeepLink = deepLink;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }


    public boolean isAdView() {
        return isAdView;
    }

    public void setAdView(boolean adView) {
        isAdView = adView;
    }

    public String getUser_photo_count() {
        return user_photo_count;
    }

    public void setUser_photo_count(String user_photo_count) {
        this.user_photo_count = user_photo_count;
    }

    /**
     * Returns null when the response had no video_info key, so callers need to check before
     * reading its URLs.
     */
    public VideoInfo getVideoInfo(){ return mVideoInfo;}

    public boolean isHas_video() {
        return has_video;
    }

    public void setHas_video(boolean has_video) {
        this.has_video = has_video;
    }

    public boolean isExternal_browser() {
        return external_browser;
    }

    public void setExternal_browser(boolean external_browser) {
        this.external_browser = external_browser;
    }

    public String getView_url() {
        return view_url;
    }

    public void setView_url(String view_url) {
        this.view_url = view_url;
    }

    /** The post's featured image: its address and the sizes made of it. */
    public static class FeaturedImage {
        /**
         * Image address taken from the JSON source key.
         */
        String source;
        UserPhotos.AttachmentMeta attachment_meta;

        public String getSource() {
            return source;
        }

        public UserPhotos.AttachmentMeta getAttachment_meta() {
            return attachment_meta;
        }
    }

    /** A category of the post. The screens read none of its fields. */
    public static class Category {
    }
}
