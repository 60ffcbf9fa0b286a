/*
 * Lets the user pick Visa or Mastercard for a new virtual card, then runs the order and PIN flow
 * for it. The card data and the card info both come from the fragment's arguments. The Compose
 * bottom button calls the view model's openCard, and a successful sign state opens the PIN sheet.
 * The PIN goes to setPin, and its result triggers a reload of the card list that decides which
 * navigator screen comes next. currentSystem is the one piece of shared state: the click listeners
 * set it, and the order and PIN steps read it.
 */
package ua.com.welnolor.core.modules.main.openNewCard.virtualCard.choosePaymentSystem

import android.annotation.SuppressLint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.load
import coil.transform.RoundedCornersTransformation
import com.example.domain.virtualCard.models.SetPinModel
import com.example.domain.virtualCard.models.VirtualCardInfo
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmFragment
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.OpenVirtualCardNavigator
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.VirtualCardTariffsViewModel
import ua.com.welnolor.core.modules.views.EnterPinCodeBottomSheet
import ua.com.welnolor.databinding.FragmentPaymentSystemBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.views.motion.ToolbarInfo

class PaymentSystemFragment : BaseConfirmFragment<FragmentPaymentSystemBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_payment_system
    /**
     * The whole argument bundle is passed to the view model through parametersOf, so it sees the
     * same arguments this fragment reads below.
     */
    override val viewModel: VirtualCardTariffsViewModel by viewModel {
        parametersOf(requireArguments())
    }
    override val navigator: OpenVirtualCardNavigator = getKoinScope().get()
    override val toolbarViewRes: Int? = R.id.toolbarView

    /**
     * Starts as VISA until a layout click changes it. The open and set-PIN steps match this string
     * against the card info's paymentSystem list.
     */
    private var currentSystem = Companion.VISA

    /**
     * Returns null when the "CARD" entry is missing or reading it throws, because runCatching
     * absorbs the error. On API 33 and above it uses the typed getParcelable overload. Older
     * versions cast with as?, so an entry of another type also gives null.
     */
    private fun getVirtualCard(): CardData? {
        arguments?.run {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                kotlin.runCatching {
                    getParcelable(
                        "CARD",
                        CardData::class.java
                    )
                }.getOrNull()
            } else {
                kotlin.runCatching {
                    getParcelable(
                        "CARD"
                    ) as? CardData
                }.getOrNull()
            }
        }
        // Reached only when arguments is null, since both branches inside run return.
        return null
    }

    /**
     * Reads "virtual_card_info" the same way as getVirtualCard, with the same null outcomes for a
     * missing, mistyped or failing entry.
     */
    private fun getVirtualCardInfo(): VirtualCardInfo? {
        arguments?.run {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                kotlin.runCatching {
                    getParcelable(
                        "virtual_card_info",
                        VirtualCardInfo::class.java
                    )
                }.getOrNull()
            } else {
                kotlin.runCatching {
                    getParcelable(
                        "virtual_card_info"
                    ) as? VirtualCardInfo
                }.getOrNull()
            }
        }
        return null
    }

    override fun initToolbar() = ToolbarInfo(
        title = getString(R.string.select_payment_system_title)
    )

    private val button: ButtonViewTransferObject =
        ButtonViewConfigurator.GREEN_BUTTON

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)
        // A click does nothing when the card data can't be read. A null currency is sent as an
        // empty string. The payment system sent is the info's entry equal to currentSystem, or
        // null when the info, its list or a match is absent. cardType!! throws if the card has no
        // type.
        binding.viewBottom.setContent {
            MdcTheme {
                BottomSheet {
                    BaseButton(
                        buttonData = button,
                        onClick = {
                            getVirtualCard()?.let {
                                viewModel.openCard(
                                    it.currency ?: "",
                                    getVirtualCardInfo()?.paymentSystem?.firstOrNull { system ->
                                        system == currentSystem
                                    },
                                    it.cardType!!,
                                    it.product
                                )
                            }
                        })
                }
            }
        }
        return view
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initViews() {
        super.initViews()
        // The click listeners, card image and product-specific texts are set only when card data
        // is present.
        getVirtualCard()?.let {
            binding.mastercardLay.setOnClickListener {
                currentSystem = MC
                binding.mastercardLay.setBackgroundResource(R.drawable.back_corner_all_selected)
                binding.visaLay.setBackgroundResource(R.drawable.back_corner_all_unselected)
            }
            binding.visaLay.setOnClickListener {
                currentSystem = VISA
                binding.visaLay.setBackgroundResource(R.drawable.back_corner_all_selected)
                binding.mastercardLay.setBackgroundResource(R.drawable.back_corner_all_unselected)
            }
            getVirtualCardInfo()?.let {
                // A non-blank image URL is loaded with Coil using 30-pixel rounded corners. A
                // blank or null image, or missing card info, falls back to the green_digital
                // drawable.
                it.cardImage?.takeIf { it.isNotBlank() }?.let { cardImage ->
                    binding.imageView58.load(cardImage) {
                        transformations(RoundedCornersTransformation(30F))
                    }
                } ?: run {
                    binding.imageView58.setImageResource(R.drawable.green_digital)
                }
            } ?: run {
                binding.imageView58.setImageResource(R.drawable.green_digital)
            }
            // For product "payment" the label, button text and toolbar switch to their _uk
            // strings. The toolbar is initialised again here so this title replaces the one set by
            // initToolbar.
            if (it.product == "payment") {
                binding.tvDecreeLabel.setText(R.string.set_type_pay_sys_uk)
                button.buttonTextRes.value = R.string.button_next_uk
                binding.toolbarView.initToolbar(
                    navigator,
                    ToolbarInfo(CoreManager.getString(R.string.select_payment_system_title_uk))
                )
            }

        }
    }

    override fun subscribeViewModel() {
        viewModel.run {
            // super.subscribeViewModel runs first, before this fragment's own observers are bound.
            super.subscribeViewModel()
            this@PaymentSystemFragment.bindDataTo(setPinLiveData, ::onPinSet)
            // A successful sign state opens the PIN sheet. A failed one shows its message in an
            // error dialog.
            this@PaymentSystemFragment.bindDataTo(signStateLiveData) {
                if (it.isSuccess) {
                    showPinDialog()
                } else {
                    errorState(it.message)
                }
            }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun showPinDialog() {
        // The title and button text depend on whether the product is "payment". No close button is
        // shown on the sheet.
        EnterPinCodeBottomSheet.show(
            childFragmentManager,
            title = if (getVirtualCard()?.product != "payment")
                getString(R.string.dialog_pin_title)
            else getString(R.string.dialog_pin_title_ukr),
            buttonText = if (getVirtualCard()?.product != "payment")
                getString(R.string.save)
            else getString(R.string.save_ukr),
            showCloseButton = false,
            onClickCode = { dialog, pin ->
                getVirtualCard()?.let {
                    // The loader stays up until onPinSet removes it. If the card data can't be
                    // read, no loader is shown and setPin isn't called, but the dialog is still
                    // dismissed.
                    addLoader()
                    viewModel.setPin(
                        it.cardType!!,
                        it.currencyCode.toString(),
                        getVirtualCardInfo()?.paymentSystem?.firstOrNull { system ->
                            system == currentSystem
                        },
                        pin,
                        it.product
                    )
                }
                dialog.dismiss()
            })
    }

    private fun errorState(message: String?) {
        InAppFragmentDialog.showError(message, requireActivity())
    }

    /**
     * An empty hashPan means the card wasn't created, so the flow goes straight to the failed
     * screen with the model's text and image.
     */
    private fun onPinSet(model: SetPinModel) {
        removeLoader()
        if (model.hashPan.isEmpty()) {
            navigator.goToFailedScreen(
                getVirtualCardInfo(),
                model.text,
                model.cardImage
            )
            return
        }
        // Reloads the cards and picks the one whose hashPan matches the result. card is null if
        // the list doesn't contain it. The subscription is passed to addDisposable.
        viewModel.loadCards(false) { list ->
            list.subscribe { cardsList ->
                val card = cardsList.firstOrNull { it.hashPan == model.hashPan }
                when {
                    model.canTokenized -> {
                        navigator.goToCardTokenized(model, card, currentSystem)
                    }
                    model.availableDesigns -> {
                        navigator.goToSelectDesign(card, currentSystem, model.cardImage)
                    }
                    !model.canTokenized && !model.availableDesigns -> {
                        navigator.goToSuccess(card, currentSystem, model.text, model.cardImage)
                    }
                    else -> {
                        navigator.goToFailedScreen(
                            getVirtualCardInfo(),
                            model.text,
                            model.cardImage
                        )
                    }
                }
            }.also {
                addDisposable(it)
            }
        }
    }

    companion object {
        /**
         * These strings are stored in currentSystem and compared by equality with the card info's
         * paymentSystem entries.
         */
        private const val MC = "MC"
        private const val VISA = "VISA"
    }

}
