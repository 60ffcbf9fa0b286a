/*
 * Shows a premium card's print and delivery progress and lets the user request the card's
 * activation. A reopen-card model is read from the fragment arguments under REOPEN_OBJ, and its
 * button state decides four things: the boolean on each of the four progress steps, whether the
 * send button is enabled, and which delivery wording is shown. Pressing send looks the card up by
 * its pan and asks the view model to activate it. The view model's result is observed in
 * subscribeViewModel and routed through the navigator to a success or warning screen. Both the
 * view model and the navigator are taken from the Koin scope.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.premiumCardPrintProgress

import android.os.Build
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.card_reissue.ReopenCardButtonState
import ua.com.welnolor.core.modules.main.wallet.cards.settings.premiumCardPrintProgress.adapter.PrintProgressHolder
import ua.com.welnolor.databinding.FragmentPremiumCardPrintProgressBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import com.example.domain.commonwallet.model.ButtonReopenCardModel

class PremiumCardPrintProgressFragment : BaseViewBindingFragment<FragmentPremiumCardPrintProgressBinding>() {


    override val layoutRes: Int
        get() = R.layout.fragment_premium_card_print_progress
    override val viewModel: PremiumCardPrintProgressViewModel = getKoinScope().get()
    override val navigator: PremiumCardPrintProgressNavigator = getKoinScope().get()

    /**
     * Read from the arguments again on every access rather than cached; it is null when there are
     * no arguments, no entry under REOPEN_OBJ, or the read throws.
     */
    private val buttonObj: ButtonReopenCardModel?
        get() = arguments?.run {
            try {
                // From API 33 the typed overload is used; older versions use the deprecated
                // untyped call with a safe cast, which gives null for any other type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(REOPEN_OBJ, ButtonReopenCardModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable(REOPEN_OBJ) as? ButtonReopenCardModel
                }
            } catch (e: Exception) {
                null
            }
        }


    companion object {
        const val REOPEN_OBJ = "REOPEN_OBJ"
        const val SUCCESS = "success"
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.result) {
            // Any status other than exactly "success" goes to the warning screen with an empty
            // title and the result message as its text.
            if (it.status == SUCCESS) {
                navigator.goToSuccess(it.message)

            } else {
                navigator.goToFailedScreen("", it.message)
            }
        }
    }

    override fun initViews() {
        super.initViews()


        // Enabled only when the button state equals the ACTIVATE type; every other state leaves
        // sending off.
        binding.btnSend.isEnabled = buttonObj?.button == ReopenCardButtonState.ACTIVATE.type
        binding.btnSend.setOnClickListener {
            // The pan is matched against the known cards; if no card is found the click does
            // nothing, otherwise that card's id is sent for activation.
            CardFilterUtilsKt.getCardsByNumberPay(buttonObj?.pan)?.let {
                viewModel.sendActivatePlatinum(it.id)
            }
        }
        binding.ivBack.clickWithDebounce {
            navigator.back()
        }

        with(binding.statusItems) {
            addItemDecoration(PrintProgressHolder.Decorator("#00d352", requireContext()))
            val progressAdapter = BaseViewBindingAdapter()
            val holder = PrintProgressHolder()
            // Register the print progress item type with its holder
            val size = progressAdapter.entities.size
            // The next view type is the current entity count; the item class is mapped to it only
            // if absent, while the layout and holder are always stored under that number.
            if (!progressAdapter.entities.containsKey(PrintProgressHolder.PrintProgressItem::class.java)) {
                progressAdapter.entities[PrintProgressHolder.PrintProgressItem::class.java] = size
            }
            progressAdapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_print_progress, holder)
            progressAdapter.itemTypes.add(size)
            // Four fixed steps, each with a boolean from the button state: printing is always
            // true, delivery is true unless the state is PRINTCARD_NP or PRINTCARD_BR, arrival is
            // true for DELIVERED_NP, DELIVERED_BR or ACTIVATE, and activation is true only for
            // ACTIVATE. For example, RIDE_NP gives true, true, false, false. The delivery text
            // gets the address appended, or nothing if it is missing.
            progressAdapter.itemsLoaded(listOf(
                    PrintProgressHolder.PrintProgressItem(getString(R.string.platinum_print_card), null, R.drawable.ic_check_mark, true),
                    PrintProgressHolder.PrintProgressItem(
                        getString(R.string.platinum_delivered) + " ${buttonObj?.address.orEmpty()}",
                        null, R.drawable.ic_check_mark,
                        buttonObj?.button != ReopenCardButtonState.PRINTCARD_NP.type && buttonObj?.button != ReopenCardButtonState.PRINTCARD_BR.type
                    ),
                    PrintProgressHolder.PrintProgressItem(
                        if (isNP()) getString(R.string.platinum_delivered_on_np) else getString(R.string.platinum_delivered_on_branch),
                        null, R.drawable.ic_pensill,
                        buttonObj?.button == ReopenCardButtonState.DELIVERED_NP.type
                                || buttonObj?.button == ReopenCardButtonState.DELIVERED_BR.type
                                || buttonObj?.button == ReopenCardButtonState.ACTIVATE.type
                    ),
                    PrintProgressHolder.PrintProgressItem(
                        getString(R.string.active_platinum_text), getString(R.string.active_platinum_subtext),
                        R.drawable.ic_double_check_mark, buttonObj?.button == ReopenCardButtonState.ACTIVATE.type
                    )
                ))
            adapter = progressAdapter
        }


    }

    /**
     * Chooses the NP wording for the third step; ACTIVATE also counts as NP, so any other state,
     * including DELIVERED_BR or a missing model, shows the branch text.
     */
    private fun isNP() =
        buttonObj?.button == ReopenCardButtonState.DELIVERED_NP.type
                || buttonObj?.button == ReopenCardButtonState.RIDE_NP.type
                || buttonObj?.button == ReopenCardButtonState.PRINTCARD_NP.type
                || buttonObj?.button == ReopenCardButtonState.ACTIVATE.type


}
