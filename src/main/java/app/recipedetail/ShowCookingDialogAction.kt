/*
 * Data-less navigation event; as an object it has a single instance, so the fixed hash and
 * type-based equality agree.
 */
package app.recipedetail

object ShowCookingDialogAction : NavigationAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowCookingDialogAction) return false

        return true
    }

    override fun hashCode(): Int {
        return 3667754
    }

    override fun toString(): String {
        return "ShowCookingDialog"
    }
}
