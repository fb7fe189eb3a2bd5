/*
 * Maps a title to the drawable of the SocialIcons entry with an equal title, falling back to the
 * link icon when no entry matches.
 */
package app.support

import com.braderel.android.R
import com.braderel.android.utils.SocialIcons

class SocialIconMapper {
    fun of(title: String?): Int {
        return SocialIcons.values().find { it.title == title }?.icon ?: return R.drawable.ic_link_24dp
    }
}
