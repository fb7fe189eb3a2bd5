/*
 * Rebuilds a Post from a parcel in two stages. The constructor arguments are read first, then
 * apply sets the remaining body properties from the same parcel. Nested authors, images,
 * preparations and taxonomies are delegated to their own CREATORs, which advance the shared parcel
 * position. Because everything comes from one stream, the apply reads must follow all constructor
 * reads, and they do, since apply runs only on the finished object.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.Author
import com.braderel.domain.model.Image
import com.braderel.domain.model.Post
import com.braderel.domain.model.SelectedTaxonomy
import com.braderel.domain.model.Taxonomy
import com.braderel.domain.model.recipedetail.Preparation

internal class PostCreator : Parcelable.Creator<Post> {

    /**
     * Reads must follow the writer's order exactly. Nullable booleans take two ints, a flag and
     * then the value: null is 0, and false is 1, 0. isSticky, isPremiumPost and isHidden are
     * single ints with no flag. The body properties follow the constructor's, set on the built
     * post: hasVideo, hideTitle and hideAuthor as single ints, the other nullable booleans and
     * ints through writeValue/readValue, and selectedTaxonomies as a count (-1 for null) and then
     * each item's slug and values.
     */
    override fun createFromParcel(parcel: Parcel): Post = Post(
        id = parcel.readInt(),
        title = parcel.readString(),
        slug = parcel.readString(),
        author = if (parcel.readInt() == 0) null else Author.CREATOR.createFromParcel(parcel),
        image = if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
        commentCount = if (parcel.readInt() == 0) null else parcel.readInt(),
        likeCount = if (parcel.readInt() == 0) null else parcel.readInt(),
        viewCount = if (parcel.readInt() == 0) null else parcel.readInt(),
        excerpt = parcel.readString(),
        isFeatured = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        isSticky = parcel.readInt() != 0,
        date = parcel.readString(),
        modified = parcel.readString(),
        link = parcel.readString(),
        isPremiumPost = parcel.readInt() != 0,
        isHidden = parcel.readInt() != 0,
        status = parcel.readString(),
        isCommentOpen = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        isPingOpen = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        isSecret = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        format = parcel.readString(),
        menuOrder = if (parcel.readInt() == 0) null else parcel.readInt(),
        mimeType = parcel.readString(),
        tags = parcel.createStringArrayList(),
        preparation = if (parcel.readInt() == 0) null else Preparation.CREATOR.createFromParcel(
            parcel
        ),
        parentId = if (parcel.readInt() == 0) null else parcel.readInt(),
        tagIds = if (parcel.readInt() == 0) null else {
            // tagIds reads a flag, then a count that presizes buildList, then that many ints. Tags
            // [4, 9] arrive as 1, 2, 4, 9, and null arrives as a single 0.
            parcel.readInt().let { size ->
                buildList(size) {
                    repeat(size) {
                        add(parcel.readInt())
                    }
                }
            }
        },
        taxonomies = if (parcel.readInt() == 0) null else {
            // taxonomies follows the same flag and count layout, but each item is a full Taxonomy
            // record read by its CREATOR.
            parcel.readInt().let { size ->
                buildList(size) {
                    repeat(times = size) {
                        add(Taxonomy.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        isLiked = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        lang = parcel.readString()
    ).apply {
        // These single ints have no flag, so any nonzero value reads as true.
        hasVideo = parcel.readInt() != 0
        hideTitle = parcel.readInt() != 0
        hideAuthor = parcel.readInt() != 0
        // readValue with a null class loader handles boxed Boolean and Integer, and a written null
        // comes back as null. The cast to Boolean? or Int? fails if another type was written.
        inReview = parcel.readValue(null) as Boolean?
        canEdit = parcel.readValue(null) as Boolean?
        canEditErrorMessage = parcel.readString()
        canDelete = parcel.readValue(null) as Boolean?
        statusLabel = parcel.readString()
        color = parcel.readString()
        needsAnswer = parcel.readValue(null) as Boolean?
        editorMessageCount = parcel.readValue(null) as Int?
        story = parcel.readString()
        ingredients = parcel.createStringArrayList()
        selectedCompetition = parcel.readValue(null) as Int?
        selectedCategoryIds = parcel.createStringArrayList()
        // A negative count gives null, so -1 marks null while 0 produces an empty list. A count of
        // 2 reads two pairs of a slug and a string list.
        selectedTaxonomies = parcel.readInt().let { size ->
            if (size < 0) null else List(size) {
                SelectedTaxonomy(parcel.readString(), parcel.createStringArrayList())
            }
        }
        // deeplink and viewUrl close the record. When a Post is nested in another parcel, the
        // enclosing reader resumes right after these two strings.
        deeplink = parcel.readString()
        viewUrl = parcel.readString()
    }


    /**
     * Returns an all-null array of the requested size.
     */
    override fun newArray(size: Int): Array<Post?> = arrayOfNulls(size)
}
