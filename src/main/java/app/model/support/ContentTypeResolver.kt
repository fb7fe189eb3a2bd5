/*
 * Maps an int code to the first ContentType with that code, and falls back to POST when no entry
 * matches.
 */
package app.model.support

import com.braderel.domain.model.ContentType

class ContentTypeResolver {

    fun getWithType(type: Int): ContentType {
        return ContentType.values().firstOrNull { it.type == type }
            ?: ContentType.POST
    }
}
