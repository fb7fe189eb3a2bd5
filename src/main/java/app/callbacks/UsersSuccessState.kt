/*
 * Wraps the loaded user list as a success state; toString prints it as "Success(userList=…)".
 */
package app.callbacks

import app.model.support.TypedItem

data class UsersSuccessState(val userList: List<TypedItem>) : BackPressedCallback {
    override fun toString(): String {
        return "Success(userList=$userList)"
    }
}
