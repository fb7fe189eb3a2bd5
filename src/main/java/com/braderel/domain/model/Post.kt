/*
 * Holds a post or recipe as delivered in JSON and flattens it into a parcel for PostCreator. The
 * constructor values are written first in declaration order, then the body properties from
 * hasVideo to viewUrl. Gson fills the body properties through reflection, while their setters are
 * internal to the module. Because they sit outside the primary constructor, they take no part in
 * equals, hashCode, copy or toString. The reading side must take values in exactly this order.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.PostCreator
import com.braderel.domain.model.recipedetail.Preparation
import com.google.gson.annotations.SerializedName

data class Post(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("author")
    val author: Author?,
    @SerializedName("image")
    val image: Image?,
    @SerializedName("comment_count")
    val commentCount: Int?,
    @SerializedName("like_count")
    val likeCount: Int?,
    @SerializedName("view_count")
    val viewCount: Int?,
    @SerializedName("excerpt")
    val excerpt: String?,
    @SerializedName("is_featured")
    val isFeatured: Boolean?,
    @SerializedName("is_sticky")
    val isSticky: Boolean,
    @SerializedName("date")
    val date: String?,
    @SerializedName("modified")
    val modified: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("is_premium_post")
    val isPremiumPost: Boolean,
    @SerializedName("is_hidden")
    val isHidden: Boolean,
    @SerializedName("status")
    val status: String?,
    @SerializedName("is_comment_open")
    val isCommentOpen: Boolean?,
    @SerializedName("is_ping_open")
    val isPingOpen: Boolean?,
    @SerializedName("is_secret")
    val isSecret: Boolean?,
    @SerializedName("format")
    val format: String?,
    @SerializedName("menu_order")
    val menuOrder: Int?,
    @SerializedName("mime_type")
    val mimeType: String? = null,
    @SerializedName("tags")
    val tags: List<String>? = null,
    @SerializedName("preparation")
    val preparation: Preparation? = null,
    @SerializedName("parent_id")
    val parentId: Int? = null,
    @SerializedName("tag_ids")
    val tagIds: List<Int>? = null,
    @SerializedName("taxonomies")
    val taxonomies: List<Taxonomy>? = null,
    @SerializedName("is_liked")
    val isLiked: Boolean? = null,
    @SerializedName("lang")
    val lang: String? = null,
) : Parcelable {
    // This is a body property, so copy() of a Post resets it to false.
    @SerializedName("has_video")
    var hasVideo: Boolean = false
        internal set
    @SerializedName("hide_title")
    var hideTitle: Boolean = false
        internal set
    @SerializedName("hide_author")
    var hideAuthor: Boolean = false
        internal set

    // The user's own recipes (my recipes, the upload wizard) carry these as well.
    @SerializedName("in_review")
    var inReview: Boolean? = null
        internal set
    // In these nullable body properties, an absent key leaves null, which stays distinct from
    // false or zero, and copy() resets them to null.
    @SerializedName("can_edit")
    var canEdit: Boolean? = null
        internal set
    @SerializedName("can_edit_error_message")
    var canEditErrorMessage: String? = null
        internal set
    @SerializedName("can_delete")
    var canDelete: Boolean? = null
        internal set
    @SerializedName("status_label")
    var statusLabel: String? = null
        internal set
    @SerializedName("color")
    var color: String? = null
        internal set
    @SerializedName("needs_answer")
    var needsAnswer: Boolean? = null
        internal set
    @SerializedName("editor_message_count")
    var editorMessageCount: Int? = null
        internal set
    @SerializedName("story")
    var story: String? = null
        internal set
    @SerializedName("ingredients")
    var ingredients: List<String?>? = null
        internal set
    @SerializedName("selected_competition")
    var selectedCompetition: Int? = null
        internal set
    @SerializedName("selected_category_ids")
    var selectedCategoryIds: List<String>? = null
        internal set
    @SerializedName("selected_taxonomies")
    var selectedTaxonomies: List<SelectedTaxonomy>? = null
        internal set

    @SerializedName("deeplink")
    var deeplink: String? = null
        internal set

    @SerializedName("view_url")
    var viewUrl: String? = null
        internal set

    // favoriteCount is likeCount under another name and is not written to the parcel on its own.
    val favoriteCount: Int?
        get() = likeCount

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id and the non-null booleans are written bare. Each nullable object or number gets a 0
        // or 1 flag first, and only a 1 is followed by the value.
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(slug)
        if (author == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            author.writeToParcel(dest, flags)
        }
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        }
        if (commentCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(commentCount)
        }
        if (likeCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(likeCount)
        }
        if (viewCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(viewCount)
        }
        dest.writeString(excerpt)
        // A nullable boolean takes up to two ints: null writes 0, false writes 1, 0, and true
        // writes 1, 1.
        if (isFeatured == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isFeatured) 1 else 0)
        }
        dest.writeInt(if (isSticky) 1 else 0)
        dest.writeString(date)
        dest.writeString(modified)
        dest.writeString(link)
        dest.writeInt(if (isPremiumPost) 1 else 0)
        dest.writeInt(if (isHidden) 1 else 0)
        dest.writeString(status)
        if (isCommentOpen == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCommentOpen) 1 else 0)
        }
        if (isPingOpen == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPingOpen) 1 else 0)
        }
        if (isSecret == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSecret) 1 else 0)
        }
        dest.writeString(format)
        if (menuOrder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(menuOrder)
        }
        dest.writeString(mimeType)
        // tags, ingredients and selectedCategoryIds go through writeStringList with no presence
        // flag of their own.
        dest.writeStringList(tags)
        if (preparation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            preparation.writeToParcel(dest, flags)
        }
        if (parentId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(parentId)
        }
        // tagIds [7, 8] writes 1, 2, 7, 8, and a null list writes only 0.
        if (tagIds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tagIds.size)
            tagIds.forEach { dest.writeInt(it) }
        }
        // Each Taxonomy writes its own parcel form right after the count.
        if (taxonomies == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(taxonomies.size)
            taxonomies.forEach { it.writeToParcel(dest, flags) }
        }
        if (isLiked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isLiked) 1 else 0)
        }
        // lang is the last constructor value; everything after it belongs to the body properties.
        dest.writeString(lang)
        // These three non-null flags are written as 1 or 0 with no presence flag.
        dest.writeInt(if (hasVideo) 1 else 0)
        dest.writeInt(if (hideTitle) 1 else 0)
        dest.writeInt(if (hideAuthor) 1 else 0)
        // The nullable body values switch to writeValue, which tags each value with its type and
        // writes a null as the tag alone. The reader needs readValue here, not the flag scheme
        // used above.
        dest.writeValue(inReview)
        dest.writeValue(canEdit)
        dest.writeString(canEditErrorMessage)
        dest.writeValue(canDelete)
        dest.writeString(statusLabel)
        dest.writeString(color)
        dest.writeValue(needsAnswer)
        dest.writeValue(editorMessageCount)
        dest.writeString(story)
        // ingredients holds plain strings here, not Ingredient objects, and null items are written
        // as null strings.
        dest.writeStringList(ingredients)
        dest.writeValue(selectedCompetition)
        dest.writeStringList(selectedCategoryIds)
        // A null list is written as -1, as writeStringList does; each item as its slug and values.
        dest.writeInt(selectedTaxonomies?.size ?: -1)
        // SelectedTaxonomy has no writeToParcel of its own, so its layout exists only here.
        // Changing its fields means changing this loop and the reading side together.
        selectedTaxonomies?.forEach {
            dest.writeString(it.slug)
            dest.writeStringList(it.selectedValues)
        }
        // deeplink and viewUrl close the parcel, so the reader has to end on these two strings.
        dest.writeString(deeplink)
        dest.writeString(viewUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Post> = PostCreator()
    }
}
