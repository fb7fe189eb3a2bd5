/*
 * A singleton PostsState whose string form is the fixed text Loading.
 */
package calendar

data object LoadingState : PostsState() {
    override fun toString(): String = "Loading"
}
