/*
 * Carries out the cashback navigation. Two methods open fragments through CoreManager.showFragment
 * with a slide animation, and goToSite hands a link to whatever app on the device handles it.
 * Every method acts on activity.get(). Each one silently does nothing when that returns null.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.example.core.utils.LogUtils
import com.example.domain.loyaltyPrograms.model.AtbDataModel
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.ranking.LoyaltyProgramAtbRankingFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.ranking.model.LoyaltyProgramRankingType

class CashbackMadeUaNavigatorImpl : CashbackMadeUaNavigator() {
    override fun goToCashBackInfo(url: String) {
        // Uses the same key that CashbackMadeUaInfoFragment reads to get its address.
        val bundle = bundleOf(CashbackMadeUaInfoFragment.URL to url)
        val typeAnim = CoreManager.TypeAnim.slide

        CoreManager.showFragment(
                activity.get() ?: return,
                CashbackMadeUaInfoFragment::class.java,
                bundle,
                true,
                typeAnim, false, true, false
        )
    }

    override fun goToRateInfo(rate: AtbDataModel) {
        val bundle = initBundle()
        // These keys are plain strings. A receiver must use the exact same spellings to read the
        // values back.
        bundle.putParcelable("ATB_DATA", rate)
        bundle.putParcelable("RANKING_TYPE", LoyaltyProgramRankingType.MADE_UA)
        bundle.putBoolean("IS_MADE_UA", true)
        val typeAnim = CoreManager.TypeAnim.slide
        CoreManager.showFragment(
                activity.get() ?: return,
                LoyaltyProgramAtbRankingFragment::class.java, bundle,
                true,
                typeAnim, false, true, false
        )
    }

    override fun goToSite(url: String) {
        activity.get()?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // startActivity throws ActivityNotFoundException when no app handles the link. The
            // exception is logged instead of crashing.
            try {
                it.startActivity(intent)
            } catch (e: Exception) {
                LogUtils.log(e)
            }
        }
    }
}
