/*
 * Opens each More destination as a fragment through CoreManager.showFragment. Every method builds
 * a Bundle with bundleOf or initBundle and puts its arguments under fixed string keys. It then
 * picks the slide animation and shows the target class with the same flags. When activity.get()
 * returns null, nothing is shown and nothing is reported. goToCardSettingsNew also records the
 * card in currentCard.
 */
package ua.com.welnolor.core.modules.main.more

import androidx.core.os.bundleOf
import com.example.domain.business.referral.model.ReferralInfo
import com.example.domain.cardDesign.model.CardDesignModel
import com.example.domain.cardList.model.Card
import com.example.domain.greetingFlyer.model.DataChildFlyer
import com.example.domain.info.model.LimitRestrModel
import com.example.domain.referral.ReferralLimitModel
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.business.fopReferal.FopReferralFragment
import ua.com.welnolor.core.modules.main.digital_skin.CardDigitalSkinFragmentNew
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.selectUser.SelectUserStNicholasFragment
import ua.com.welnolor.core.modules.main.insurance.InsuranceFragment
import ua.com.welnolor.core.modules.main.more.limits.LimitsFragment
import ua.com.welnolor.core.modules.main.new_referral.NewReferralFragment
import ua.com.welnolor.core.modules.main.wallet.cards.settings.CardSettingsFragmentNew
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.SmartStatement
import ua.com.welnolor.core.modules.main.wallet.search.SearchMainFragment

class MoreServicesNavigatorImpl : MoreServicesNavigator() {

    override fun goToSearch(card: Card?, isMore: Boolean) {
        // Key strings are plain literals, so any code reading them must use exactly the same
        // spelling. A null card is stored as a null entry.
        val bundle = bundleOf(
            "current_card" to card,
            "IS_MORE_MENU" to isMore
        )
        val anim = CoreManager.TypeAnim.slide
        activity.get()?.let {
            // The four booleans around the animation are true, false, true, false in every method
            // here, so changing one destination's behaviour means editing its own call.
            CoreManager.showFragment(
                it,
                SearchMainFragment::class.java,
                bundle,
                true,
                anim,
                false,
                true,
                false
            )
        }
    }

    override fun goToInvite(limitModel: ReferralLimitModel?) {
        val bundle = bundleOf(
            "limit_model" to limitModel
        )
        val anim = CoreManager.TypeAnim.slide
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                NewReferralFragment::class.java,
                bundle,
                true,
                anim,
                false,
                true,
                false
            )
        }
    }

    override fun goToLimits(
        lastUpdate: String?,
        restriction: LimitRestrModel
    ) {
        // initBundle comes from the base navigator. A null lastUpdate is stored as a null string
        // entry.
        val bundle = initBundle()
        bundle.putString("lastupdate", lastUpdate)
        bundle.putParcelable("restriction_model", restriction)
        val anim = CoreManager.TypeAnim.slide
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                LimitsFragment::class.java,
                bundle,
                true,
                anim,
                false,
                true,
                false
            )
        }
    }

    override fun goToCardSettingsNew(
        card: Card,
        smartStatement: SmartStatement?,
        scrollDown: Boolean
    ) {
        // Written before the activity check, so currentCard is set even when no fragment is shown.
        currentCard = card
        val bundle = initBundle()
        bundle.putParcelable("ADDITIONAL_CARD", card)
        bundle.putBoolean("CARD_SETTINGS_SCROLL", scrollDown)
        // smartStatement may be null, and putParcelable stores the null under the key.
        bundle.putParcelable("SMART_STATEMENT", smartStatement)
        val anim = CoreManager.TypeAnim.slide
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                CardSettingsFragmentNew::class.java,
                bundle,
                true,
                anim,
                false,
                true,
                false
            )
        }
    }

    override fun goToCardDesign(designModel: CardDesignModel) {
        val bundle = initBundle()
        bundle.putParcelable("skin_model", designModel)
        val anim = CoreManager.TypeAnim.slide
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                CardDigitalSkinFragmentNew::class.java,
                bundle,
                true,
                anim,
                false,
                true,
                false
            )
        }
    }

    override fun goToStNicholas(data: DataChildFlyer) {
        val bundle = initBundle()
        bundle.putParcelable("DATA_CHILD_FLYER_KEY", data)
        val anim = CoreManager.TypeAnim.slide
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                SelectUserStNicholasFragment::class.java,
                bundle,
                true,
                anim,
                false,
                true,
                false
            )
        }
    }

    override fun goToFopReferral(info: ReferralInfo) {
        val bundle = bundleOf(
            "msb_referral_info" to info
        )
        val anim = CoreManager.TypeAnim.slide
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                FopReferralFragment::class.java,
                bundle,
                true,
                anim,
                false,
                true,
                false
            )
        }
    }

    override fun goToInsurance() {
        // No extra arguments are added, so the insurance screen gets only what initBundle
        // provides.
        val bundle = initBundle()
        val anim = CoreManager.TypeAnim.slide
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                InsuranceFragment::class.java,
                bundle,
                true,
                anim,
                false,
                true,
                false
            )
        }
    }
}
