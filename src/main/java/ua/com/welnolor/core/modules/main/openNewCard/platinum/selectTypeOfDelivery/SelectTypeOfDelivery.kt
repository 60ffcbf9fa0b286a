/*
 * Shows the platinum card delivery choices and passes the user's pick on to the next step. The
 * card model and virtual card info are read from the arguments, and the toolbar title and the np
 * and branch rows come from that card model. A tapped row opens a picker through the navigator.
 * The picker's answer comes back as a fragment result and is sent to the view model's
 * sendBranchOrNSAddress. When the view model emits a new card model, the screen navigates by that
 * model's cmd. Close and back both ask for confirmation first, then pop back to
 * ChooseNewCardFragment.
 */
package ua.com.welnolor.core.modules.main.openNewCard.platinum.selectTypeOfDelivery

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.example.domain.branches.model.BankPointItem
import com.example.domain.branches.model.NovaposhtaBranchesModel
import com.example.domain.virtualCard.models.Button
import com.example.domain.virtualCard.models.PlatinumCardModel
import com.example.domain.virtualCard.models.VirtualCardInfo
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.ChooseNewCardFragment
import ua.com.welnolor.core.modules.main.openNewCard.platinum.configurePhysicalPlatinum.ConfigurePhysicalPlatinumFragment
import ua.com.welnolor.core.modules.main.openNewCard.platinum.platinumInfo.PlatinumInfoNavigator
import ua.com.welnolor.core.modules.main.openNewCard.platinum.platinumInfo.PlatinumInfoViewModel
import ua.com.welnolor.databinding.FragmentPlatinaSelectTypeOfDeliveryBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.motion.ToolbarInfo

class SelectTypeOfDelivery: BaseViewBindingFragment<FragmentPlatinaSelectTypeOfDeliveryBinding>() {
    override val layoutRes: Int
        get() = R.layout.fragment_platina_select_type_of_delivery
    override val viewModel: PlatinumInfoViewModel by viewModel()
    /**
     * Resolved from the fragment's Koin scope when the field is initialized. backToChooseNewCard
     * casts it to BaseNavigator, so the bound instance must extend that class or the cast throws.
     */
    override val navigator: PlatinumInfoNavigator = this.getKoinScope().get()
    override val toolbarViewRes: Int?
        get() = R.id.toolbarView

    /**
     * On API 33 and up this uses the typed getParcelable; older versions use the deprecated
     * untyped call with a safe cast. Missing arguments, a wrong type or any exception all give
     * null.
     */
    private fun getPlatinumSendNameAndPhotoModel(): PlatinumCardModel? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("PLATINUM_CARD_MODEL", PlatinumCardModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable<Parcelable>("PLATINUM_CARD_MODEL") as? PlatinumCardModel
            }
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        const val SEND_NAME_AND_PHONE_MODEL = "SEND_NAME_AND_PHONE_MODEL"
        /**
         * Source tags passed as the fourth argument of sendBranchOrNSAddress, so the view model
         * can tell which picker supplied the address.
         */
        private const val BRANCH = "branch"
        private const val NP = "np"
    }

    /**
     * Same read pattern as the card model, under "virtual_card_info". It is only used to forward
     * the value unchanged, or null, into the next step's bundle.
     */
    private fun getVirtualCardInfo(): VirtualCardInfo? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("virtual_card_info", VirtualCardInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable<Parcelable>("virtual_card_info") as? VirtualCardInfo
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title = getPlatinumSendNameAndPhotoModel()?.header ?: "",
            endIcon = R.drawable.ic_close_neotoast,
            endIsVisible = true,
            onEndClick = {
                ConfigurePhysicalPlatinumFragment.showExitDialog(requireActivity()) {
                    backToChooseNewCard()
                }
            }
        )
    }

    override fun customOnBackPressed(): Boolean {
        ConfigurePhysicalPlatinumFragment.showExitDialog(requireActivity()) {
            backToChooseNewCard()
        }
        // Returning true consumes the back press, so leaving happens only through the dialog
        // callback.
        return true
    }

    // Pops the back stack until ChooseNewCardFragment is on top or one entry is left.
    private fun backToChooseNewCard() {
        val baseNavigator = navigator as BaseNavigator
        val activity = baseNavigator.activity.get() as FragmentActivity?
        if (activity != null) {
            // The local counter indexes the entry to inspect, while the live count guards against
            // an empty stack. For example, with [X, Choose, A, B] the loop pops B, then A, then
            // stops at index 1. With [A, B] it pops once and stops at a count of 1.
            var backStackEntryCount = activity.supportFragmentManager.backStackEntryCount
            while (backStackEntryCount != 1 &&
                activity.supportFragmentManager.backStackEntryCount > 0 &&
                activity.supportFragmentManager.getBackStackEntryAt(backStackEntryCount - 1).name !=
                ChooseNewCardFragment::class.java.name
            ) {
                baseNavigator.back()
                backStackEntryCount--
            }
        }
    }

    /**
     * Each is set in initViews from the first button of a matching delivery type. Its action is
     * sent together with the picker result, or an empty string when it is unset.
     */
    private var npBtn: Button? = null
    private var branchBtn: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate so it exists before the picker returns. If
        // parsing fails, the address, point number, city and area all go to the view model as
        // nulls.
        setFragmentResultListener("result") { _, bundle ->
            val result = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("branches_model", NovaposhtaBranchesModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("branches_model") as? NovaposhtaBranchesModel
                }
            } catch (e: Exception) {
                null
            }
            // Drops any stored result under this key so it is not delivered again.
            clearFragmentResult("result")
            viewModel.sendBranchOrNSAddress(
                npBtn?.action ?: "",
                result?.address,
                result?.pointNumber,
                NP,
                result?.city,
                result?.settlementAreaDescription
            )
        }

        setFragmentResultListener("map_result") { _, bundle ->
            val result = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("bank_point_item", BankPointItem::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("bank_point_item") as? BankPointItem
                }
            } catch (e: Exception) {
                null
            }
            clearFragmentResult("map_result")
            // A bank point only supplies an address and a branch number, so the city and area
            // arguments are null.
            viewModel.sendBranchOrNSAddress(
                branchBtn?.action ?: "",
                result?.pointAddress,
                result?.filialBranch,
                BRANCH,
                null,
                null
            )
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each emission of the view model's result drives navigation to the next step.
        bindDataTo(viewModel.sendBranchOrNSAddress, ::openNextStep)
    }

    override fun initViews() {
        super.initViews()
        // A type whose np or branch flag is true reveals that row and wires its click. A type with
        // both flags true sets both buttons, and a later matching type overwrites the stored
        // button. Flags that are false or null leave the row untouched.
        getPlatinumSendNameAndPhotoModel()?.typesOfDelivery?.forEach { type ->
            if (type.np == true) {
                type.button?.firstOrNull()?.let { npBtn = it }
                binding.npItem.setOnClickListener {
                    navigator.openNP()
                }
                binding.npItem.visible()
            }
            if (type.branch == true) {
                type.button?.firstOrNull()?.let { branchBtn = it }
                binding.branchItem.setOnClickListener {
                    navigator.openSelectBankBranch()
                }
                binding.branchItem.visible()
            }
        }
    }

    private fun openNextStep(model: PlatinumCardModel) {
        // The new model goes under the same key this screen reads its own model from, so the next
        // screen can read it the same way. A missing cmd is passed as an empty string.
        navigator.navigateByAction(
            model.cmd ?: "",
            bundleOf(
                "PLATINUM_CARD_MODEL" to model,
                "virtual_card_info" to getVirtualCardInfo()
            )
        )
    }

}
