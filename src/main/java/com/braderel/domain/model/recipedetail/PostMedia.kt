/*
 * Carries a post's featured images and optional video, parsed by Gson and parcelled with a
 * flag-then-content layout: a 0/1 presence marker, then a size for lists, then each element's own
 * fields. Video also reports whether any playable source is set. Each class exposes its creator
 * through a JvmField CREATOR for the Android Parcelable lookup.
 */
package com.braderel.domain.model.recipedetail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.braderel.domain.model.Image

data class PostMedia(
    @SerializedName("featured_images")
    val featuredImages: List<Image>?,
    @SerializedName("video") val video: Video?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (featuredImages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(featuredImages.size)
            featuredImages.forEach { image ->
                image.writeToParcel(dest, flags)
            }
        }
        if (video == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            video.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class Video(
        @SerializedName("hls_url")
        val hlsUrl: String?,
        @SerializedName("mp4_url")
        val mp4Url: String?,
        @SerializedName("youtube_id")
        val youtubeId: String?,
        @SerializedName("vast_tag_url_android")
        val tagUrl: String?,
        @SerializedName("autoplay")
        var autoPlay: Boolean,
        var isPlaying: Boolean,
    ) : Parcelable {

        /**
         * True when at least one of the HLS, MP4 or YouTube values is non-null and non-empty;
         * tagUrl and autoPlay are not checked. For example, hlsUrl "", mp4Url null and youtubeId
         * "abc" give true, while all three null or empty give false.
         */
        fun hasVideo(): Boolean {
            return hlsUrl.isNullOrEmpty().not() || mp4Url.isNullOrEmpty().not() || youtubeId.isNullOrEmpty().not()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(hlsUrl)
            dest.writeString(mp4Url)
            dest.writeString(youtubeId)
            dest.writeString(tagUrl)
            dest.writeInt(if (autoPlay) 1 else 0)
            dest.writeInt(if (isPlaying) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Video> = VideoCreator()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostMedia> = PostMediaCreator()
    }
}
