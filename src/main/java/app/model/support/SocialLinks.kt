/*
 * Holds one social link entry that Gson fills from the JSON keys icon, placeholder, title, type
 * and value. Equality, hashing and the text form all use all five fields.
 */
package app.model.support

import com.google.gson.annotations.SerializedName

class SocialLinks {
    /**
     * icon is private, so outside code cannot read it, yet it still counts in equals, hashCode and
     * toString.
     */
    @SerializedName("icon")
    private val icon: String? = null

    @SerializedName("placeholder")
    val placeholder: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("type")
    val type: String? = null

    @SerializedName("value")
    val value: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SocialLinks) {
            return false
        }
        return icon == other.icon &&
                placeholder == other.placeholder &&
                title == other.title &&
                type == other.type &&
                value == other.value
    }

    /**
     * Combines the five hashes as a base-31 polynomial, counting null as 0. Example: with only
     * value set to a string whose hash is h, the result is h; with all fields null it is 0.
     */
    override fun hashCode(): Int {
        return (((((((icon?.hashCode() ?: 0) * 31)
                + (placeholder?.hashCode() ?: 0)) * 31)
                + (title?.hashCode() ?: 0)) * 31
                + (type?.hashCode() ?: 0)) * 31)
                + (value?.hashCode() ?: 0)
    }

    /**
     * Example output with only title set to News: SocialLinks(icon=null, placeholder=null,
     * title=News, type=null, value=null).
     */
    override fun toString(): String {
        val sb = StringBuilder("SocialLinks(icon=")
        sb.append(icon)
        sb.append(", placeholder=")
        sb.append(placeholder)
        sb.append(", title=")
        sb.append(title)
        sb.append(", type=")
        sb.append(type)
        sb.append(", value=")
        sb.append(value)
        sb.append(")")
        return sb.toString()
    }
}
