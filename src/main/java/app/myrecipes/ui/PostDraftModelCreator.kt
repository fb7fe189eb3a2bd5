/*
 * Rebuilds a PostDraftModel from a Parcel by reading a Post and then two enum names, in that
 * order.
 */
package app.myrecipes.ui

import android.os.Parcel
import android.os.Parcelable
import com.braderel.android.ui.myrecipes.PostDraftModel
import com.braderel.android.ui.myrecipes.PostStatus
import com.braderel.android.ui.myrecipes.newrecipe.SendRecipeSteps
import com.braderel.domain.model.Post

public class PostDraftModelCreator : Parcelable.Creator<PostDraftModel> {
    public override fun createFromParcel(source: Parcel): PostDraftModel {
        // Parcel reads are positional, so this order must match the order the fields were written
        // in.
        val post = source.readParcelable<Post>(PostDraftModel::class.java.classLoader)
        // valueOf throws IllegalArgumentException for an unknown name, and !! throws when the
        // string is null.
        val sendRecipeSteps = SendRecipeSteps.valueOf(source.readString()!!)
        val postStatus = PostStatus.valueOf(source.readString()!!)
        // A null post throws here instead of producing a model.
        return PostDraftModel(post!!, sendRecipeSteps, postStatus)
    }

    public override fun newArray(size: Int): Array<PostDraftModel?> {
        return arrayOfNulls<PostDraftModel>(size)
    }
}
