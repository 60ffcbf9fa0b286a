/*
 * Implements each navigation call by packing its arguments into a Bundle and asking
 * CoreManager.showFragment to open the matching fragment on the current activity. Every method
 * passes the same fixed arguments (true, slide animation, false, true, false), so these screens
 * ignore the addToStack property inherited from OpenFopNavigator. Bundle keys are plain strings,
 * so each must match what the opened fragment reads, and "TITLE" and "TEXT" are shared by the
 * warning and error screens.
 */
package ua.com.welnolor.core.modules.main.openNewCard

import androidx.core.os.bundleOf

import com.example.domain.help_army.model.PreparePersonalFundModel
import com.example.domain.virtualCard.models.AutoDeclineModel
import com.example.domain.virtualCard.models.VirtualCardInfo

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.create.FundraiserCreateFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.error.ErrorFragment
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData
import ua.com.welnolor.core.modules.main.openNewCard.myAuto.AddMyAutoFragment
import ua.com.welnolor.core.modules.main.openNewCard.platinum.platinumInfo.PlatinumInfoFragment
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.tariffs.VirtualCardTariffsFragment
import ua.com.welnolor.core.modules.mainInfoFragment.WarningInfoFragment

class ChooseNewCardNavigatorImpl : ChooseNewCardNavigator() {

    override fun goToOpenCard(virtualCard: CardData, virtualCardInfo: VirtualCardInfo) {
        // bundleOf stores CardData and VirtualCardInfo by their runtime type and throws
        // IllegalArgumentException for a type a Bundle cannot hold. "virtual_card_info" is the
        // same key goToPlatinumInfo uses.
        val bundle = bundleOf(
            "CARD" to virtualCard,
            "virtual_card_info" to virtualCardInfo
        )
        activity.get()?.let {
            // Nothing is shown when activity.get() returns null.
            CoreManager.showFragment(
                it,
                VirtualCardTariffsFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToAddNewCar() {
        activity.get()?.let {
            // The car screen opens with a null bundle, so it receives no arguments.
            CoreManager.showFragment(
                it,
                AddMyAutoFragment::class.java,
                null,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToAddCarError(title: String?, text: String?) {
        // Either value may be null, and bundleOf then stores null under that key rather than
        // dropping the key.
        val bundle = bundleOf("TITLE" to title, "TEXT" to text)
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                WarningInfoFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToPlatinumInfo(info: VirtualCardInfo) {
        val bundle = bundleOf(
            "virtual_card_info" to info,
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                PlatinumInfoFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToOpenFundraiser(personalFundData: PreparePersonalFundModel) {
        // initBundle comes from the parent navigator, and the fund model is added to whatever
        // bundle it returns. The putParcelable call compiles only because PreparePersonalFundModel
        // is Parcelable.
        val bundle = initBundle()
        bundle.putParcelable(
            "personal_fund_data",
            personalFundData
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                FundraiserCreateFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToOpenFundraiserError(personalFundData: PreparePersonalFundModel) {
        // Maps the model's header to TITLE and its text to TEXT, the same keys goToAddCarError
        // uses for its warning screen.
        val bundle = bundleOf(
            "TITLE" to personalFundData.header,
            "TEXT" to personalFundData.text
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                ErrorFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    /**
     * This overload maps message to TITLE and subMessage to TEXT, so ErrorFragment receives the
     * same keys whichever overload the caller's argument type selects.
     */
    override fun goToOpenFundraiserError(personalFundData: AutoDeclineModel) {
        val bundle = bundleOf(
            "TITLE" to personalFundData.message,
            "TEXT" to personalFundData.subMessage
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                ErrorFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }
}
