package com.braderel.android.ui.myrecipes

import android.os.Parcel
import android.os.Parcelable
import app.myrecipes.ui.PostDraftModelCreator
import com.braderel.android.ui.myrecipes.newrecipe.SendRecipeSteps
import com.braderel.domain.model.Post

/**
 * A recipe of the user opened in the upload wizard: the post, the step the wizard starts at and
 * the tab it came from.
 */
data class PostDraftModel(
    val post: Post,
    val startStep: SendRecipeSteps,
    val status: PostStatus,
) : Parcelable {
    /** The steps can be switched freely only when the wizard starts from the recipe's info. */
    val isStepperEnabled: Boolean
        get() = startStep == SendRecipeSteps.RECIPE_INFO

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(post, flags)
        dest.writeString(startStep.name)
        dest.writeString(status.name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostDraftModel> = PostDraftModelCreator()
    }
}
