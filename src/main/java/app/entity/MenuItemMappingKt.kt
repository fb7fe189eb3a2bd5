/*
 * Converts menu rows to and from HamburgerMenuModel, wrapping or unwrapping the icon string in
 * PlatformIcon.
 */
package app.entity

import com.braderel.domain.model.HamburgerMenuModel
import com.braderel.domain.model.PlatformIcon

/**
 * The model's sixth argument has no column, so it always comes back null.
 */
fun MenuItemEntity.toHamburgerMenuModel() =
    HamburgerMenuModel(
        label,
        deeplink,
        needsLogin,
        PlatformIcon(icon),
        background,
        null,
        index
    )

/**
 * Throws NullPointerException when deeplink is null, since the entity column is non-null.
 */
fun HamburgerMenuModel.toMenuItemEntity() =
    MenuItemEntity(
        label = label,
        needsLogin = needsLogin,
        deeplink = deeplink!!,
        icon = icon?.icon,
        index = index,
        background = background,
    )
