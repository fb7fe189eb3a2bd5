/*
 * A paywall event that carries the index of the chosen package. Two such events are equal when
 * their indexes match, and their hash codes then match too.
 */
package app.paywall

class PackageSelectedEvent(val index: Int) : PayWallEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PackageSelectedEvent) return false
        return index == other.index
    }
    override fun hashCode(): Int {
        return index.hashCode()
    }
    override fun toString(): String {
        return "OnPackageSelected(index=$index)"
    }
}
