/*
 * Wraps the "posts" list that Gson parses and writes it into a Parcel as a size followed by each
 * post. RelatedPostsCreator reads it back.
 */
package com.braderel.domain.model.recipedetail

import android.os.Parcel
import android.os.Parcelable
import app.recipedetail.parcel.RelatedPostsCreator
import com.braderel.domain.model.Post
import com.google.gson.annotations.SerializedName

data class RelatedPosts(
    @SerializedName("posts")
    val posts: List<Post>,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so that the reader knows how many posts follow.
        dest.writeInt(posts.size)
        posts.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelatedPosts> = RelatedPostsCreator()
    }
}
