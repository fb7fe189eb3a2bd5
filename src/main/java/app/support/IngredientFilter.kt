/*
 * Converts between Ingredient, FilterChild and FilterModel so an ingredient can pass through the
 * generic filter models and back.
 */
package app.support

import com.braderel.android.utils.FilterModel
import com.braderel.android.utils.FilterType
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.Ingredient

/**
 * The third FilterChild argument is passed by position as -1, and colorResId is also -1; the child
 * has no nested child.
 */
fun Ingredient.toFilterChild(): FilterChild =
    FilterChild(
        name = name,
        dataSlug = slug,
        -1,
        value = termId,
        colorResId = -1,
        child = null
    )

/**
 * Every child is wrapped under the same CUSTOM type with label "Kategori" and key "category".
 */
fun FilterChild.toFilterModel(): FilterModel =
    FilterModel(FilterType.CUSTOM("Kategori", "category"), this)

/**
 * Only name, slug and termId survive the round trip; id is always null and isCommited always
 * false.
 */
fun FilterModel.toIngredient(): Ingredient =
    Ingredient(
        id = null,
        name = filterChild.name,
        slug = filterChild.dataSlug,
        termId = filterChild.value,
        isCommited = false
    )
