package app.recipedetail.ui

/**
 * A screen that lists posts with their authors: a tap on a row's author opens that author.
 */
interface PostListBinder {
    fun onAuthorClick(authorId: Int)
}
