/*
 * Opens each cashback-related fragment through CoreManager.showFragment, packing the method's
 * model into an argument bundle under a string key that the receiving fragment has to read back.
 * All four methods pass the same animation and flag values and differ only in fragment class and
 * bundle contents. If activity.get() yields null, the method returns silently and no screen opens.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback

import androidx.core.os.bundleOf

import com.example.domain.loyaltyPrograms.model.AtbDataModel
import com.example.domain.loyaltyPrograms.model.CashbackPayoutModel
import com.example.domain.loyaltyPrograms.model.ClientCashbackStatements
import com.example.domain.tools.models.ToolsInfoUrls

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.about.AboutInfoFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.ranking.LoyaltyProgramAtbRankingFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.ranking.model.LoyaltyProgramRankingType
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.statements.CashbackStatementFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.success.CashbackPayoutSuccessFragment

class CashbackNavigatorImpl : CashbackNavigator() {
    override fun goToAboutInfo(toolsInfoUrls: ToolsInfoUrls) {
        CoreManager.showFragment(
            activity.get() ?: return,
            AboutInfoFragment::class.java,
            bundleOf("tools_info" to toolsInfoUrls),
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    override fun goToCashbackStatements(clientCashbackStatements: ClientCashbackStatements) {
        CoreManager.showFragment(
            activity.get() ?: return,
            CashbackStatementFragment::class.java,
            bundleOf("CLIENT_CASHBACK_STATEMENTS_KEY" to clientCashbackStatements),
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    /**
     * Builds its bundle with initBundle() and putParcelable rather than bundleOf, so AtbDataModel
     * is stored as a Parcelable. The bundle is filled before the activity check, so it is built
     * even when the method then returns.
     */
    override fun goToAtbRanking(model: AtbDataModel) {
        val bundle = initBundle()
        bundle.putParcelable("ATB_DATA", model)
        // The ranking fragment sits under the atb package, and passing CASHBACK under RANKING_TYPE
        // marks this entry as the cashback variant.
        bundle.putParcelable("RANKING_TYPE", LoyaltyProgramRankingType.CASHBACK)
        CoreManager.showFragment(
            activity.get() ?: return,
            LoyaltyProgramAtbRankingFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    override fun goToCashbackPayout(model: CashbackPayoutModel) {
        val bundle = initBundle()
        // The payout result goes to the success fragment as a Parcelable under SUCCESS_MODEL.
        bundle.putParcelable("SUCCESS_MODEL", model)
        CoreManager.showFragment(
            activity.get() ?: return,
            CashbackPayoutSuccessFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }
}
