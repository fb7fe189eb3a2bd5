package app.imageload

import app.util.toImmutableMap

/**
 * A set of key-value pairs keyed by class.
 */
class Tags private constructor(private val tags: Map<Class<*>, Any>) {

    /** Return the tags as a read-only map. */
    fun asMap() = tags

    /**
     * Two Tags are equal when their maps hold equal class-to-value entries, whichever instance
     * holds them.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is Tags && tags == other.tags
    }

    override fun hashCode(): Int {
        return tags.hashCode()
    }

    override fun toString(): String {
        return "Tags(tags=$tags)"
    }

    companion object {
        /**
         * Shared instance with no entries.
         */
        val EMPTY = Tags(emptyMap())

        /**
         * Goes through toImmutableMap before wrapping.
         */
        infix fun from(tags: Map<Class<*>, Any>): Tags {
            return Tags(tags.toImmutableMap())
        }
    }
}
