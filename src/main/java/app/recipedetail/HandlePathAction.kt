/*
 * Navigation event carrying a path string; two instances are equal, and hash alike, exactly when
 * their paths are equal.
 */
package app.recipedetail

class HandlePathAction(val path: String) : NavigationAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HandlePathAction) return false

        if (path != other.path) return false

        return true
    }

    override fun hashCode(): Int {
        return path.hashCode()
    }

    override fun toString(): String {
        return "HandlePath(path=$path)"
    }
}
