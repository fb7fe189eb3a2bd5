/*
 * Describes the JSON reply that sets up recipe submission: form details with category and taxonomy
 * choices and terms text, a step count, draft-photo settings and limits, an optional post and
 * optional competitions. Gson fills the outer class and each nested class from the keys named in
 * SerializedName. These are plain classes, not data classes, and each one writes equals, hashCode
 * and toString by hand over every constructor field. As a result, two replies compare equal
 * exactly when all their nested parts do.
 */
package api.response

import app.model.support.DraftPhoto
import com.google.gson.annotations.SerializedName
import com.braderel.domain.model.Post
import com.braderel.domain.model.Taxonomy
import data.response.BaseResponse

/**
 * Top-level reply, where post and competitions may be absent and the other three parts are typed
 * non-null.
 */
class SendRecipeResponse(
    @SerializedName("details")
    val details: Details,
    @SerializedName("info")
    val info: Info,
    @SerializedName("draft_photos")
    val draftPhotos: DraftPhotos,
    @SerializedName("post")
    val post: Post?,
    @SerializedName("competitions")
    val competitions: List<Competition>?
) : BaseResponse() {

    /**
     * Form metadata: the "categories" key fills a single Taxonomy, while "taxonomies" holds a list
     * of further taxonomies.
     */
    class Details(
        @SerializedName("categories")
        val categoryTaxonomy: Taxonomy,
        @SerializedName("taxonomies")
        val taxonomies: List<Taxonomy>,
        @SerializedName("terms_content")
        val termsContent: String
    ) {

        /**
         * Compares field by field and stops at the first difference, and taxonomies match only
         * when they have the same elements in the same order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Details) return false
            if (categoryTaxonomy != other.categoryTaxonomy) return false
            if (taxonomies != other.taxonomies) return false
            if (termsContent != other.termsContent) return false
            return true
        }

        /**
         * Folds the field hashes with multiplier 31 in the same order that equals checks them, so
         * equal objects hash equally; for example, hashes 1, 2, 3 give (1*31+2)*31+3 = 1026.
         */
        override fun hashCode(): Int {
            var result = categoryTaxonomy.hashCode()
            result = 31 * result + taxonomies.hashCode()
            result = 31 * result + termsContent.hashCode()
            return result
        }

        override fun toString(): String {
            return "Details(categoryTaxonomy=$categoryTaxonomy, taxonomies=$taxonomies, termsContent=$termsContent)"
        }
    }

    /**
     * Draft-photo settings: photos may be null, and maxDraftPhotoCount carries the limit given in
     * the reply.
     */
    class DraftPhotos(
        @SerializedName("photos")
        val photos: List<DraftPhoto>?,
        @SerializedName("compress_photo")
        val compressPhoto: Boolean,
        @SerializedName("tips")
        val tips: List<String>,
        @SerializedName("max_draft_photo_count")
        val maxDraftPhotoCount: Int
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DraftPhotos) return false
            // A null photos list equals only another null list, never an empty one.
            if (photos != other.photos) return false
            if (compressPhoto != other.compressPhoto) return false
            if (tips != other.tips) return false
            if (maxDraftPhotoCount != other.maxDraftPhotoCount) return false
            return true
        }

        override fun hashCode(): Int {
            // hashCode on the nullable list resolves to Kotlin's Any? extension, which gives 0 for
            // null instead of throwing.
            var result = photos.hashCode()
            result = 31 * result + compressPhoto.hashCode()
            result = 31 * result + tips.hashCode()
            result = 31 * result + maxDraftPhotoCount.hashCode()
            return result
        }

        override fun toString(): String {
            return "DraftPhotos(photos=$photos, compressPhoto=$compressPhoto, tips=$tips, maxDraftPhotoCount=$maxDraftPhotoCount)"
        }
    }

    /**
     * One competition offered with the recipe, where description, image, colors and deepLink may
     * be absent.
     */
    class Competition(
        @SerializedName("ID")
        val id: Int,
        @SerializedName("description")
        val description: String?,
        @SerializedName("title")
        val title: String,
        @SerializedName("info_link")
        val infoLink: String,
        @SerializedName("image")
        val image: String?,
        @SerializedName("colors")
        val colors: CompetitionColors?,
        @SerializedName("deeplink")
        val deepLink: String?,

        var isCompetitionSelected: Boolean?
    ) {
        /**
         * Includes the mutable isCompetitionSelected flag, so the same competition with a
         * different selection state compares unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Competition) return false
            if (id != other.id) return false
            if (description != other.description) return false
            if (title != other.title) return false
            if (infoLink != other.infoLink) return false
            if (image != other.image) return false
            if (colors != other.colors) return false
            if (deepLink != other.deepLink) return false
            if (isCompetitionSelected != other.isCompetitionSelected) return false

            return true
        }

        /**
         * Each nullable field hashes to 0 when null. Because isCompetitionSelected is a var and
         * part of the hash, changing it while the object is a HashSet element or HashMap key
         * leaves it filed under its old hash.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + infoLink.hashCode()
            result = 31 * result + image.hashCode()
            result = 31 * result + colors.hashCode()
            result = 31 * result + deepLink.hashCode()
            result = 31 * result + isCompetitionSelected.hashCode()
            return result
        }

        /**
         * Builds the same text shape as the string templates in the sibling classes, and null
         * fields print as "null".
         */
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("Competition(id=")
            sb.append(id)
            sb.append(", description=")
            sb.append(description)
            sb.append(", title=")
            sb.append(title)
            sb.append(", infoLink=")
            sb.append(infoLink)
            sb.append(", image=")
            sb.append(image)
            sb.append(", colors=")
            sb.append(colors)
            sb.append(", deepLink=")
            sb.append(deepLink)
            sb.append(", isCompetitionSelected=")
            sb.append(isCompetitionSelected)
            sb.append(")")
            return sb.toString()
        }
    }

    /**
     * Colors for a competition card and its join and info buttons, where each value is an optional
     * string kept as given, with no parsing here.
     */
    class CompetitionColors(
        @SerializedName("background_color")
        val backgroundColor: String?,
        @SerializedName("border_color")
        val borderColor: String?,
        @SerializedName("text_color")
        val textColor: String?,
        @SerializedName("join_button_text_color")
        val joinButtonTextColor: String?,
        @SerializedName("join_button_bg_color")
        val joinButtonBgColor: String?,
        @SerializedName("join_button_active_text_color")
        val joinButtonActiveTextColor: String?,
        @SerializedName("join_button_active_bg_color")
        val joinButtonActiveBgColor: String?,
        @SerializedName("info_button_text_color")
        val infoButtonTextColor: String?,
        @SerializedName("info_button_bg_color")
        val infoButtonBgColor: String?
    ) {
        /**
         * Checks all nine color fields, so two instances whose fields are all null compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CompetitionColors) return false

            if (backgroundColor != other.backgroundColor) return false
            if (borderColor != other.borderColor) return false
            if (textColor != other.textColor) return false
            if (joinButtonTextColor != other.joinButtonTextColor) return false
            if (joinButtonBgColor != other.joinButtonBgColor) return false
            if (joinButtonActiveTextColor != other.joinButtonActiveTextColor) return false
            if (joinButtonActiveBgColor != other.joinButtonActiveBgColor) return false
            if (infoButtonTextColor != other.infoButtonTextColor) return false
            if (infoButtonBgColor != other.infoButtonBgColor) return false

            return true
        }

        /**
         * Folds nine fields with 31, and when every field is null each step adds 0, so the hash
         * stays 0.
         */
        override fun hashCode(): Int {
            var result = backgroundColor.hashCode()
            result = 31 * result + borderColor.hashCode()
            result = 31 * result + textColor.hashCode()
            result = 31 * result + joinButtonTextColor.hashCode()
            result = 31 * result + joinButtonBgColor.hashCode()
            result = 31 * result + joinButtonActiveTextColor.hashCode()
            result = 31 * result + joinButtonActiveBgColor.hashCode()
            result = 31 * result + infoButtonTextColor.hashCode()
            result = 31 * result + infoButtonBgColor.hashCode()
            return result
        }

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("CompetitionColors(")
            sb.append("backgroundColor=")
            sb.append(backgroundColor)
            sb.append(", borderColor=")
            sb.append(borderColor)
            sb.append(", textColor=")
            sb.append(textColor)
            sb.append(", joinButtonTextColor=")
            sb.append(joinButtonTextColor)
            sb.append(", joinButtonBgColor=")
            sb.append(joinButtonBgColor)
            sb.append(", joinButtonActiveTextColor=")
            sb.append(joinButtonActiveTextColor)
            sb.append(", joinButtonActiveBgColor=")
            sb.append(joinButtonActiveBgColor)
            sb.append(", infoButtonTextColor=")
            sb.append(infoButtonTextColor)
            sb.append(", infoButtonBgColor=")
            sb.append(infoButtonBgColor)
            sb.append(")")

            return sb.toString()
        }
    }

    /**
     * Carries only the count read from "steps_count".
     */
    class Info(
        @SerializedName("steps_count")
        val stepCount: Int
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Info) return false

            if (stepCount != other.stepCount) return false

            return true
        }

        /**
         * Returning stepCount itself keeps the hash consistent with equals; for example, 5 steps
         * hash to 5.
         */
        override fun hashCode(): Int {
            return stepCount
        }

        override fun toString(): String {
            return "Info(stepCount=$stepCount)"
        }
    }

    /**
     * Nested parts are compared through the equals methods defined above, while post relies on
     * Post's own equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendRecipeResponse) return false
        if (details != other.details) return false
        if (info != other.info) return false
        if (draftPhotos != other.draftPhotos) return false
        if (post != other.post) return false
        if (competitions != other.competitions) return false
        return true
    }

    /**
     * A null post or null competitions adds 0. For example, part hashes 2, 3, 4 with both null
     * give (((2*31+3)*31+4)*31)*31 = 1940259, and larger values wrap on Int overflow without
     * error.
     */
    override fun hashCode(): Int {
        var result = details.hashCode()
        result = 31 * result + info.hashCode()
        result = 31 * result + draftPhotos.hashCode()
        result = 31 * result + (post?.hashCode() ?: 0)
        result = 31 * result + (competitions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SendRecipeResponse(details=$details, info=$info, draftPhotos=$draftPhotos, post=$post, competitions=$competitions)"
    }

}
