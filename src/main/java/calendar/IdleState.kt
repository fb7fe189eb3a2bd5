/*
 * A singleton PostsState whose string form is the fixed text Idle.
 */
package calendar

data object IdleState : PostsState() {
    override fun toString(): String = "Idle"
}
