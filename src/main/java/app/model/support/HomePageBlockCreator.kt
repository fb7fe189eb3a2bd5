/*
 * Rebuilds a HomePageBlock from a parcel by reading every field in one fixed sequence. Nested
 * objects are handed to their own CREATORs, such as Post, Author and Ingredient. Most optional
 * values are preceded by an int flag where 0 means null. Lists are written as a count followed by
 * that many items. The parcel position depends on each read consuming exactly what the writer
 * wrote, so one mismatch shifts every later field.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.AdInfo
import com.braderel.domain.model.Author
import com.braderel.domain.model.BlockButton
import com.braderel.domain.model.BlockFilter
import com.braderel.domain.model.BlockNavigation
import com.braderel.domain.model.BlockOffset
import com.braderel.domain.model.BlockTabFilter
import com.braderel.domain.model.Colors
import com.braderel.domain.model.HomeHtmlContent
import com.braderel.domain.model.HomePageBlock
import com.braderel.domain.model.Ingredient
import com.braderel.domain.model.PlatformIcon
import com.braderel.domain.model.Post
import com.braderel.domain.model.UserActivity
import com.braderel.domain.model.recipedetail.Separator

internal class HomePageBlockCreator : Parcelable.Creator<HomePageBlock> {
    override fun createFromParcel(parcel: Parcel): HomePageBlock {
        // Each flag int is read before its value inside the named argument, and Kotlin evaluates
        // arguments in the order written, so this sequence is the wire order. For example, columns
        // = 3 arrives as the ints 1, 3, while absent columns is a single 0.
        return HomePageBlock(
            id = parcel.readString(),
            blockName = parcel.readString(),
            posts = if (parcel.readInt() == 0) null else {
                // posts uses a presence flag and then a count, so an empty list arrives as 1, 0
                // while null arrives as 0.
                val list = mutableListOf<Post>()
                repeat(times = parcel.readInt()) {
                    list += Post.CREATOR.createFromParcel(parcel)
                }
                list
            },
            authors = if (parcel.readInt() == 0) null else {
                val list = mutableListOf<Author>()
                repeat(times = parcel.readInt()) {
                    list += Author.CREATOR.createFromParcel(parcel)
                }
                list
            },
            users = mutableListOf<UserActivity>().also { list ->
                repeat(times = parcel.readInt()) {
                    // users has no presence flag. Only a count is read, so this field always comes
                    // back as a list, empty when the count is 0.
                    list += UserActivity.CREATOR.createFromParcel(parcel)
                }
            },
            ingredients = if (parcel.readInt() == 0) null else {
                // buildList yields a read-only list here, unlike the mutable lists built for posts
                // and authors.
                buildList {
                    repeat(times = parcel.readInt()) {
                        add(Ingredient.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            blockFilter = if (parcel.readInt() == 0) null else BlockFilter.CREATOR.createFromParcel(parcel),
            blockButton = if (parcel.readInt() == 0) null else BlockButton.CREATOR.createFromParcel(parcel),
            columns = if (parcel.readInt() == 0) null else parcel.readInt(),
            colors = if (parcel.readInt() == 0) null else Colors.CREATOR.createFromParcel(parcel),
            adUnit = if (parcel.readInt() == 0) null else AdInfo.CREATOR.createFromParcel(parcel),
            blockNavigations = buildList {
                // blockNavigations and tabFilters also skip the flag and read only a count, so
                // they are never null after reading.
                repeat(times = parcel.readInt()) {
                    add(BlockNavigation.CREATOR.createFromParcel(parcel))
                }
            },
            tabFilters = buildList {
                repeat(times = parcel.readInt()) {
                    add(BlockTabFilter.CREATOR.createFromParcel(parcel))
                }
            },
            name = parcel.readString(),
            icons = if (parcel.readInt() == 0) null else PlatformIcon.CREATOR.createFromParcel(parcel),
            separator = if (parcel.readInt() == 0) null else Separator.CREATOR.createFromParcel(parcel),
            htmlContent = if (parcel.readInt() == 0) null else HomeHtmlContent.CREATOR.createFromParcel(parcel),
            position = parcel.readInt(),
            blockOffset = if (parcel.readInt() == 0) null else BlockOffset.CREATOR.createFromParcel(parcel),
            aspectRatio = if (parcel.readInt() == 0) null else parcel.readDouble(),
            layout = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<HomePageBlock?> {
        return arrayOfNulls<HomePageBlock>(size)
    }

}
