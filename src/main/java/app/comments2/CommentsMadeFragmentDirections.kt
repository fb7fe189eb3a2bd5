package app.comments2

/** The navigation actions of the comments-made screen. */
class CommentsMadeFragmentDirections private constructor() {
    companion object : CommentsMadeNavDirections()
}
