/*
 * Opens the demo waiting-identification screen with a slide animation, passing it a bundle with
 * the demo flow model and a title and text read from resources.
 */
package ua.com.welnolor.core.modules.demo.wallet.statements

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.demo.DemoFlowModel
import ua.com.welnolor.core.modules.demo.waitingIdentification.DemoWaitingIdentificationFragment

class DemoStatementsNavigatorImpl : DemoStatementsNavigator() {

    override fun goToDemoWaitingIdentification(demoFlowModel: DemoFlowModel) {
        initBundle().apply {
            putParcelable(
                "DEMO_FLOW_MODEL_KEY",
                demoFlowModel,
            )
            // The title and text are added only while the activity is still available; if it is
            // gone when the fragment is about to be shown, nothing is shown at all.
            activity.get()?.let { activity ->
                putString("TEXT", activity.getString(R.string.dv_waiting_identification_text))
                putString("TITLE", activity.getString(R.string.dv_waiting_identification_title))
            }
        }.also { bundle ->
            CoreManager.showFragment(
                activity.get() ?: return,
                DemoWaitingIdentificationFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false,
            )
        }
    }
}
