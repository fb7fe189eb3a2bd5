/*
 * Navigation arguments for the report-abuse dialog: an object id and a non-null type, read through
 * a shared factory.
 */
package reportabuse

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReportAbuseDialogArgs(
    val objectId : Int, val objectType: String
) : NavArgs {
    companion object {
        private val FACTORY : ReportAbuseDialogArgsFactory = ReportAbuseDialogArgsFactory()
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportAbuseDialogArgs {
            return FACTORY.fromBundle(bundle)
        }
    }
}
