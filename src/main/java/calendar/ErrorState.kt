/*
 * A singleton PostsState whose string form is the fixed text Error.
 */
package calendar

data object ErrorState : PostsState() {
    override fun toString(): String = "Error"
}
