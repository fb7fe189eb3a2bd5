/*
 * State that carries the loaded user collections as a successful result.
 */
package ha

import com.braderel.domain.model.UserCollection

data class PelviRelResult(val list: List<UserCollection>) : PelviRelState {
    override fun toString(): String = "Result(list=$list)"
}
