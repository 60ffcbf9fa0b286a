/*
 * Maps platinum card navigation requests onto CoreManager.showFragment calls, with one destination
 * fragment per route. navigateByAction chooses the fragment by comparing the incoming string
 * against Actions values and forwards the caller's bundle unchanged. The other methods build their
 * own bundle with bundleOf. Every method first resolves activity?.get(); when that yields null it
 * returns and nothing is shown. Apart from the fourth argument in goToCardTokenized, every call
 * passes the same trailing arguments to showFragment.
 */
package ua.com.welnolor.core.modules.main.openNewCard.platinum.platinumInfo

import android.net.Uri
import android.os.Bundle

import androidx.core.os.bundleOf

import com.example.domain.cardList.model.Card
import com.example.domain.virtualCard.models.PlatinumCardModel

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.branches.NpBranchesFragment
import ua.com.welnolor.core.modules.main.map.MapFragment
import ua.com.welnolor.core.modules.main.openNewCard.platinum.chooseCardType.PlatinumChooseCardTypeFragment
import ua.com.welnolor.core.modules.main.openNewCard.platinum.configurePhysicalPlatinum.ConfigurePhysicalPlatinumFragment
import ua.com.welnolor.core.modules.main.openNewCard.platinum.makePhoto.MakePhotoFragment
import ua.com.welnolor.core.modules.main.openNewCard.platinum.selectTypeOfDelivery.SelectTypeOfDelivery
import ua.com.welnolor.core.modules.main.openNewCard.platinum.waitScreen.WaitScreenFragment
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.withGooglePay.VirtualCardTokenizedFragment

class PlatinumInfoNavigatorImpl : PlatinumInfoNavigator() {
    /**
     * Branches are checked top to bottom against Actions.value. For example, "platinum_choose_mps"
     * enters the second branch, while "PLATINUM_CHOOSE_MPS" matches nothing. Any string without a
     * branch, including both CONFIRM_ codes, leaves the when without showing anything.
     */
    override fun navigateByAction(action: String, bundle: Bundle?) {
        when {
            // Six action codes lead to PlatinumChooseCardTypeFragment: choose card type, choose
            // MPS, activate virtual, activate plastic, delivery details and plastic requisites.
            // The only thing that separates them is the bundle the caller supplies.
            action == Actions.PLATINUM_CHOOSE_CARD_TYPE.value -> {
                CoreManager.showFragment(
                    activity?.get() ?: return,
                    PlatinumChooseCardTypeFragment::class.java,
                    bundle,
                    true,
                    CoreManager.TypeAnim.slide,
                    false,
                    true,
                    false
                )
            }
            action == Actions.PLATINUM_CHOOSE_MPS.value -> {
                CoreManager.showFragment(
                    activity?.get() ?: return,
                    PlatinumChooseCardTypeFragment::class.java,
                    bundle,
                    true,
                    CoreManager.TypeAnim.slide,
                    false,
                    true,
                    false
                )
            }
            action == Actions.PLATINUM_ACTIVATE_VIRTUAL.value -> {
                CoreManager.showFragment(
                    activity?.get() ?: return,
                    PlatinumChooseCardTypeFragment::class.java,
                    bundle,
                    true,
                    CoreManager.TypeAnim.slide,
                    false,
                    true,
                    false
                )
            }
            // ENTER_REQUISITES opens ConfigurePhysicalPlatinumFragment, the same screen as
            // navigateToNextStep and navigateByNext. Here it receives whatever bundle the caller
            // passed, not one built by this class.
            action == Actions.ENTER_REQUISITES.value -> {
                CoreManager.showFragment(
                    activity?.get() ?: return,
                    ConfigurePhysicalPlatinumFragment::class.java,
                    bundle,
                    true,
                    CoreManager.TypeAnim.slide,
                    false,
                    true,
                    false
                )
            }
            action == Actions.PLATINUM_ACTIVATE_PLASTIC.value -> {
                CoreManager.showFragment(
                    activity?.get() ?: return,
                    PlatinumChooseCardTypeFragment::class.java,
                    bundle,
                    true,
                    CoreManager.TypeAnim.slide,
                    false,
                    true,
                    false
                )
            }
            // WAITING_VALIDATION is the only action that opens WaitScreenFragment.
            action == Actions.WAITING_VALIDATION.value -> {
                CoreManager.showFragment(
                    activity?.get() ?: return,
                    WaitScreenFragment::class.java,
                    bundle,
                    true,
                    CoreManager.TypeAnim.slide,
                    false,
                    true,
                    false
                )
            }
            action == Actions.DELIVERY_DETAILS.value -> {
                CoreManager.showFragment(
                    activity?.get() ?: return,
                    PlatinumChooseCardTypeFragment::class.java,
                    bundle,
                    true,
                    CoreManager.TypeAnim.slide,
                    false,
                    true,
                    false
                )
            }
            action == Actions.PLATINUM_PLASTIC_REQUISITES.value -> {
                CoreManager.showFragment(
                    activity?.get() ?: return,
                    PlatinumChooseCardTypeFragment::class.java,
                    bundle,
                    true,
                    CoreManager.TypeAnim.slide,
                    false,
                    true,
                    false
                )
            }
            // DELIVERY is the only action that opens SelectTypeOfDelivery.
            action == Actions.DELIVERY.value -> {
                CoreManager.showFragment(
                    activity?.get() ?: return,
                    SelectTypeOfDelivery::class.java,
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

    override fun goToCardTokenized(card: Card?, system: String?) {
        // bundleOf accepts null values, so a null card or system is stored as a null entry. A
        // non-null card must be a type bundleOf supports, otherwise it throws
        // IllegalArgumentException.
        val bundle = bundleOf("MAIN_CARD" to card, "SYSTEM_DATA" to system)
        // The fourth argument is false here and true in every other showFragment call in this
        // class.
        CoreManager.showFragment(
            activity?.get() ?: return,
            VirtualCardTokenizedFragment::class.java,
            bundle,
            false,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * NpBranchesFragment is opened with a null bundle, so it gets no arguments from this
     * navigator.
     */
    override fun openNP() {
        CoreManager.showFragment(
            activity?.get() ?: return,
            NpBranchesFragment::class.java,
            null,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun openSelectBankBranch() {
        CoreManager.showFragment(
            activity?.get() ?: return,
            MapFragment::class.java,
            bundleOf("is_need_send_bankpoint_to_previous" to true),
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun navigateToNextStep(name: String?, next: String, platinumCardModel: PlatinumCardModel?, photoRef: Uri?, pageRef: String?) {
        // None of these values is checked: null name, photoRef, pageRef or model are stored as
        // null entries under their keys. next is always present because its parameter is non-null.
        val bundle = bundleOf(
            "PLATINUM_CARD_MODEL" to platinumCardModel,
            "next_step" to next,
            "name" to name,
            "photo_path" to photoRef,
            "page_ref" to pageRef
        )
        CoreManager.showFragment(
            activity?.get() ?: return,
            ConfigurePhysicalPlatinumFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Opens the same fragment as navigateToNextStep with the same PLATINUM_CARD_MODEL and
     * next_step keys. It leaves out name, photo_path and page_ref, so the bundle has two entries
     * instead of five.
     */
    override fun navigateByNext(next: String, platinumCardModel: PlatinumCardModel?) {
        val bundle = bundleOf(
            "PLATINUM_CARD_MODEL" to platinumCardModel,
            "next_step" to next
        )
        CoreManager.showFragment(
            activity?.get() ?: return,
            ConfigurePhysicalPlatinumFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * MakePhotoFragment is opened with a null bundle, like openNP.
     */
    override fun navigateToGetPhoto() {
        CoreManager.showFragment(
            activity?.get() ?: return,
            MakePhotoFragment::class.java,
            null,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

}
