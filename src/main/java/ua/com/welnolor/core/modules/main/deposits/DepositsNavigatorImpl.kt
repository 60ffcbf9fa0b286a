/*
 * Carries out each DepositsNavigator move by packing arguments into a Bundle under string keys and
 * handing a fragment class to CoreManager.showFragment. The host is the activity obtained from
 * BaseNavigator's activity reference. If get() returns null, each method returns without
 * navigating. Every fragment launch passes the same flags and the slide animation, so all these
 * screens open alike. goToContract alone leaves the fragment system and opens a URL through an
 * intent. The key strings must match the ones the target fragments read back.
 */
package ua.com.welnolor.core.modules.main.deposits

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.example.domain.cardList.model.Card
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.DepositDetails
import com.example.domain.newDeposits.model.DepositInfo
import com.example.domain.newDeposits.model.DepositPromoObj
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.deposits.about.AboutDepositsFragment
import ua.com.welnolor.core.modules.main.deposits.archive.DepositsArchiveFragment
import ua.com.welnolor.core.modules.main.deposits.currencyDeposit.OpenCurrencyDepositFragment
import ua.com.welnolor.core.modules.main.deposits.currencyDeposit.confirm.OpenCurrencyDepositConfirmFragment
import ua.com.welnolor.core.modules.main.deposits.currencyDeposit.confirm.model.OpenCurrencyDepositData
import ua.com.welnolor.core.modules.main.deposits.info.DepositInfoFragment
import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.OpenMoneyboxFragment
import ua.com.welnolor.core.modules.main.deposits.openDeposit.OpenDepositFragment
import ua.com.welnolor.core.modules.main.deposits.partialWithdrawal.PartialWithdrawalSuccessFragment
import ua.com.welnolor.core.modules.main.deposits.pens.PensDisabledFragment
import ua.com.welnolor.core.modules.main.deposits.promo.DepositPromoFragment
import ua.com.welnolor.core.modules.main.deposits.warning.WarningFragment
import ua.com.welnolor.core.modules.main.support.ChooseSupportFragment

class DepositsNavigatorImpl : DepositsNavigator() {

    override fun goToInfo(message: String?) {
        // bundleOf accepts a null value, so a null message is still stored under "TEXT".
        // goToPartialWithdrawalSuccess reuses the same key.
        val bundle = bundleOf("TEXT" to message)
        // The bundle is built before this check, and it is simply dropped when no activity is
        // available.
        val activity = activity.get() ?: return
        // The flag and animation arguments are identical in every showFragment call in this class.
        // Changing them in one method alone makes that screen behave unlike its siblings.
        CoreManager.showFragment(activity, WarningFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToArchiveDeposits() {
        val activity = activity.get() ?: return
        // No arguments are needed here, so null is passed instead of a bundle.
        CoreManager.showFragment(activity, DepositsArchiveFragment::class.java, null, true, CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToOpenDeposit(conditions: List<DepositConditions>, type: String, hasPromo: Boolean) {
        // bundleOf picks the put method from each value's runtime type. OpenDepositFragment must
        // read "CONDITIONS" as a list, using the getter that matches that type.
        val bundle = bundleOf(
            "CONDITIONS" to conditions,
            "TYPE" to type,
            "HAS_PROMO_KEY" to hasPromo
        )
        val activity = activity.get() ?: return
        CoreManager.showFragment(activity, OpenDepositFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToDepositDetails(
        deposit: DepositDetails,
        depositInfo: DepositInfo,
        currentCard: Card?,
        conditions: DepositConditions?,
        grandDocId: String?
    ) {
        // Here the Bundle is built with explicit putParcelable calls, so the deposit, info, card
        // and conditions types must be Parcelable. A null card or null conditions is stored as a
        // null entry.
        val bundle = Bundle().apply {
            putParcelable("active_deposit", deposit)
            putParcelable("deposit_info", depositInfo)
            putParcelable("current_card", currentCard)
            // "CONDITIONS" holds a single DepositConditions here, while goToOpenDeposit stores a
            // list under the same key. Each receiving fragment must read the form it is sent.
            putParcelable("CONDITIONS", conditions)
            putString("grandDocId", grandDocId)
        }
        val activity = activity.get() ?: return
        CoreManager.showFragment(activity, DepositInfoFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToAbout() {
        val activity = activity.get() ?: return
        CoreManager.showFragment(activity, AboutDepositsFragment::class.java, null, true, CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToContract(url: String) {
        // Uri.parse does no validation, so a malformed url is only noticed when the intent is
        // resolved.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // CATEGORY_BROWSABLE limits the match to activities that declare they can be opened from a
        // browser link.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // The safe call means the intent is silently skipped when no activity is available.
        activity.get()?.startActivity(intent)
    }

    override fun goToSupport(channelsData: ChannelsData) {
        val bundle = bundleOf("CHANNELS_DATA" to channelsData)
        val activity = activity.get() ?: return
        CoreManager.showFragment(activity, ChooseSupportFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToPartialWithdrawalSuccess(text: String?) {
        val bundle = bundleOf("TEXT" to text)
        val activity = activity.get() ?: return
        CoreManager.showFragment(activity, PartialWithdrawalSuccessFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToMoneybox(conditions: DepositConditions?, type: String) {
        // With null conditions, the call returns without opening any screen and without a
        // fallback.
        if (conditions != null) {
            // The keys "CONDITIONS" and "TYPE" match those used by goToOpenDeposit, but here the
            // value is a single conditions object.
            val bundle = bundleOf("CONDITIONS" to conditions, "TYPE" to type)
            val activity = activity.get() ?: return
            CoreManager.showFragment(activity, OpenMoneyboxFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false)
        }
    }

    override fun goToOpenCurrencyDeposit() {
        val activity = activity.get() ?: return
        CoreManager.showFragment(activity, OpenCurrencyDepositFragment::class.java, null, true, CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToDepositPromo(promoObj: DepositPromoObj?, conditions: List<DepositConditions>) {
        val bundle = bundleOf(
            "PROMO_OBJ" to promoObj,
            "DEPOSIT_CONDITIONS" to conditions
        )
        val activity = activity.get() ?: return
        CoreManager.showFragment(activity, DepositPromoFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToPensDisabled() {
        val activity = activity.get() ?: return
        CoreManager.showFragment(activity, PensDisabledFragment::class.java, null, true, CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToConfirmCurrencyDeposit(deposit: OpenCurrencyDepositData?) {
        // A null deposit is still passed as a null entry, so the confirm fragment must handle a
        // missing value.
        val bundle = bundleOf("CURRENCY_DEPOSIT_DATA" to deposit)
        val activity = activity.get() ?: return
        CoreManager.showFragment(activity, OpenCurrencyDepositConfirmFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false)
    }
}
