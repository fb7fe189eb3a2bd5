/*
 * Wraps one list of slave entries for three uses. As tab input, it converts the list through
 * DivTabsBinder.b; as a player event, it sends the list as cues. As a download listener, it parses
 * the finished file into a rule model and starts one rule download per slave.
 */
package app.callbacks2

import com.yandex.div.core.view2.divs.tabs.DivTabsBinder
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi
import download.FileCompletionListener
import mediacommon.PlayerListener
import mediautil.EventArgs
import modelrules.RuleDownloader
import modelrules.RuleModel
import modelrules.SlaveModel
import java.io.File

class SlaveRuleCallback(val slaves: List<*>) : EventArgs, BaseDivTabbedCardUi.Input, FileCompletionListener {
    override fun getTabs(): List<*> {
        return DivTabsBinder.b(slaves)
    }

    override fun invoke(o: Any) {
        (o as PlayerListener).onCues(slaves)
    }

    override fun onComplete(file: File) {
        val ruleModel: RuleModel? = RuleModel.BUILDER.build(file)
        // A file that yields no rule model starts no downloads.
        if (ruleModel != null) {
            // Fetch the rule file of every slave once the model file is available.
            for (slave in slaves as List<SlaveModel>) {
                // The download key is formed as use case, underscore, version, then _rule: face
                // and 3 give face_3_rule.
                val str = slave.getUseCase() + "_" + slave.getVersionId() + "_rule"
                RuleDownloader.download(
                    slave.getRuleUri(), str, com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2(
                        12, slave, ruleModel
                    )
                )
            }
        }
    }
}
