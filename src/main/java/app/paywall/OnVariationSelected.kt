/*
 * Paywall event carrying a package index and a chosen variation id. Equality and hashing compare
 * both fields, as a data class would.
 */
package app.paywall

class OnVariationSelected(
    val index: Int,
    val id: String
) : PayWallEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnVariationSelected) return false
        if (index != other.index) return false
        if (id != other.id) return false
        return true
    }
    override fun hashCode(): Int {
        var result = index.hashCode()
        // Multiplier 31 mixes the fields, so index 0 and index 1 with the same id usually hash
        // differently.
        result = 31 * result + id.hashCode()
        return result
    }
    override fun toString(): String {
        return "OnVariationSelected(index=$index, id=$id)"
    }
}
