/*
 * Implements demo wallet navigation. The profile, analytics, purse, search and support actions
 * only show the DemoFlowModel's info through showToast. Transfer, mobile pay and card settings
 * instead push a demo fragment with the model stored in a bundle under DEMO_FLOW_MODEL_KEY. Each
 * action needs the activity held by the base navigator, and when that reference is null or
 * cleared, nothing is shown.
 */
package ua.com.welnolor.core.modules.demo.wallet

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.example.core.utils.LogUtils
import com.example.domain.cardList.model.Card
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.demo.DemoFlowModel
import ua.com.welnolor.core.modules.demo.mobPay.DemoMobPayFirstFragment
import ua.com.welnolor.core.modules.demo.transferToCard.DemoTransferToCardFragment
import ua.com.welnolor.core.modules.main.wallet.cards.settings.DemoCardSettings

class DemoWalletNavigatorImpl : DemoWalletNavigator() {

    override fun goToProfileSettings(demoFlowModel:DemoFlowModel) {
        showToast(demoFlowModel)
    }

    override fun goTOSpendingAnalytic(demoFlowModel:DemoFlowModel) {
        showToast(demoFlowModel)
    }

    override fun goToPurse(demoFlowModel:DemoFlowModel) {
        showToast(demoFlowModel)
    }

    override fun goToSearch(demoFlowModel:DemoFlowModel) {
        showToast(demoFlowModel)
    }

    override fun goTransferToCard(demoFlowModel:DemoFlowModel) {
        val bundle = initBundle()
        bundle.putParcelable("DEMO_FLOW_MODEL_KEY", demoFlowModel)

        // The elvis return only runs after the bundle is built, so a missing activity skips just
        // the fragment transaction.
        CoreManager.showFragment(
            activity?.get() ?: return,
            DemoTransferToCardFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToMobPay(demoFlowModel:DemoFlowModel) {
        val bundle = initBundle()
        bundle.putParcelable("DEMO_FLOW_MODEL_KEY", demoFlowModel)
        CoreManager.showFragment(
            activity?.get() ?: return,
            DemoMobPayFirstFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    private fun showToast(demoFlowModel:DemoFlowModel) {
        // The live activity is handed to showInfo; if the reference is null or cleared, the method
        // returns silently.
        demoFlowModel.showInfo(activity?.get() ?: return)
    }

    override fun goToLink(link: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Typing the data as text/html steers resolution toward browser-type apps. If no app can
        // open the link, ActivityNotFoundException is caught and only logged, leaving the user on
        // the current screen.
        intent.setDataAndType(Uri.parse(link), "text/html")
        try {
            activity?.get()?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogUtils.log(e)
        }
    }

    override fun goToSupport(demoFlowModel:DemoFlowModel) {
        showToast(demoFlowModel)
    }

    override fun goToCardSettings(card: Card, demoFlowModel:DemoFlowModel) {
        val bundle = initBundle()
        // The card goes under ADDITIONAL_CARD next to the flow model, so the settings screen
        // receives both in one bundle.
        bundle.putParcelable("ADDITIONAL_CARD", card)
        bundle.putParcelable("DEMO_FLOW_MODEL_KEY", demoFlowModel)

        CoreManager.showFragment(
            activity?.get() ?: return,
            DemoCardSettings::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

}
