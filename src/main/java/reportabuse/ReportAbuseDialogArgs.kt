package reportabuse

import android.os.Bundle
import androidx.navigation.NavArgs as g_2

data class ReportAbuseDialogArgs(
    val objectId : Int, val objectType: String
) : g_2 {
    companion object {
        private val FACTORY : ReportAbuseDialogArgsFactory = ReportAbuseDialogArgsFactory()
        /**
         * JvmStatic lets Java callers write ReportAbuseDialogArgs.fromBundle(bundle) directly.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportAbuseDialogArgs {
            return FACTORY.fromBundle(bundle)
        }
    }
}
