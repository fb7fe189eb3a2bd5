/*
 * Holds no members; its empty companion object gives a receiver for companion extension members.
 */
package app.scroll

class PointerInputDefaults {
    companion object
}
