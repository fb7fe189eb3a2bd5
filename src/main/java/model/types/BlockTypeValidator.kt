/*
 * Returns true only if some BlockTypes entry has exactly that value.
 */
package model.types

import com.braderel.domain.model.apienums.BlockTypes

class BlockTypeValidator {
    fun isBlockType(type: String): Boolean {
        return BlockTypes.entries.find { it.value == type } != null
    }
}
