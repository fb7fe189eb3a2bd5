/*
 * Builds the NavDirections for the three routes out of the main auth screen. Callers use the
 * companion's functions, which return NavDirections, so the two private action classes are never
 * named outside this class. The edit-user-name route reuses ActionMainAuthToEditUserName. Each
 * action pairs a fixed action id with a Bundle that is rebuilt on every read, and compares equal
 * only to an action of the same class with the same arguments.
 */
package app.auth.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braderel.android.R

class MainAuthFragmentDirections {
      public companion object {
          public fun actionMainAuthFragmentToLoginFragment(returnDestinationId: Int): NavDirections =
                  MainAuthToLoginAction(
                      returnDestinationId)

          public fun actionMainAuthFragmentToRegisterFragment(returnDestinationId: Int): NavDirections =
                  MainAuthToRegisterAction(
                      returnDestinationId)

          /**
           * Unlike the other two routes, this one passes its destination under the Bundle key
           * "returnDestinationArg", as set in ActionMainAuthToEditUserName.
           */
          public fun actionMainAuthFragmentToEditUserNameFragment(userName: String,
                  returnDestination: Int): NavDirections =
                  ActionMainAuthToEditUserName(userName, returnDestination)
      }

          /**
           * This nested class is private, but the companion can still construct it because both
           * live inside the same outer class.
           */
          private class MainAuthToLoginAction(
                      public val returnDestinationId: Int
                ) : NavDirections {
                      public override val actionId: Int = R.id.action_mainAuthFragment_to_loginFragment

                      public override val arguments: Bundle
                          @SuppressWarnings(value = ["CheckResult"])
                          get() {
                              val result = Bundle()
                              // Stored under "returnDestinationId", the same key the register
                              // action uses.
                              result.putInt("returnDestinationId", this.returnDestinationId)
                              return result
                          }

                      public override fun equals(other: Any?): Boolean {
                          if (this === other) {
                              return true
                          }
                          // The class check stops a login action from equalling a register action
                          // that holds the same returnDestinationId.
                          if (other == null || other::class != this::class) {
                              return false
                          }
                          other as MainAuthToLoginAction
                          if (this.returnDestinationId != other.returnDestinationId) {
                              return false
                          }
                          return true
                      }

                      /**
                       * An Int's hashCode is its own value, so returnDestinationId 7 hashes to 7.
                       * This stays consistent with equals, which compares only that field.
                       */
                      public override fun hashCode(): Int = this.returnDestinationId.hashCode()

                      public override fun toString(): String =
                              "ActionMainAuthFragmentToLoginFragment(returnDestinationId=$returnDestinationId)"
                  }

          /**
           * Same shape as MainAuthToLoginAction; only the action id and the toString label differ.
           */
          private class MainAuthToRegisterAction(
                      public val returnDestinationId: Int
                ) : NavDirections {
                      /**
                       * This id is the only thing that sends navigation to a different destination
                       * than the otherwise identical login action.
                       */
                      public override val actionId: Int = R.id.action_mainAuthFragment_to_registerFragment

                      public override val arguments: Bundle
                          @SuppressWarnings(value = ["CheckResult"])
                          get() {
                              val result = Bundle()
                              result.putInt("returnDestinationId", this.returnDestinationId)
                              return result
                          }

                      public override fun equals(other: Any?): Boolean {
                          if (this === other) {
                              return true
                          }
                          if (other == null || other::class != this::class) {
                              return false
                          }
                          other as MainAuthToRegisterAction
                          if (this.returnDestinationId != other.returnDestinationId) {
                              return false
                          }
                          return true
                      }

                      /**
                       * Gives the same hash as a login action with an equal id, but equals still
                       * tells the two apart by class.
                       */
                      public override fun hashCode(): Int = this.returnDestinationId.hashCode()

                      public override fun toString(): String =
                              "ActionMainAuthFragmentToRegisterFragment(returnDestinationId=$returnDestinationId)"
                  }
      }
