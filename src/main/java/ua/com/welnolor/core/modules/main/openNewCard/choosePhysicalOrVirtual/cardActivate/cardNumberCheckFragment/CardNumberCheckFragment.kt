package ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.cardActivate.cardNumberCheckFragment

import android.os.Build
import android.os.Parcelable
import android.view.WindowManager
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.virtualCard.models.CheckCvvModel
import com.example.domain.virtualCard.models.SetPinModel
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmFragment
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData
import ua.com.welnolor.core.modules.views.EnterPinCodeBottomSheet
import ua.com.welnolor.databinding.FragmentCardNumberCheckBinding
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

/**
 * Activation of a physical card: the card number (recognized by the scan or typed) on the front
 * side, then the CVV on the back side. A valid CVV goes on to the EDS confirmation, the PIN sheet
 * and setPin; the result opens tokenization, design selection or success, as after a virtual card.
 * Arguments are those of ScanNewCardNavigator: "info", "card_number_new", "card", "payment_system".
 */
class CardNumberCheckFragment : BaseConfirmFragment<FragmentCardNumberCheckBinding>() {

    override val layoutRes: Int = R.layout.fragment_card_number_check
    override val viewModel: CardNumberCheckViewModel by viewModel()
    override val navigator: CardNumberCheckNavigator = getKoinScope().get()

    private val button = ButtonViewConfigurator.GREEN_BUTTON

    /** The front side (number) is shown first; the back side (CVV) after the number is entered. */
    private var isCvvSide = false

    private fun getCardInfo(): BaseConfirm? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("info", BaseConfirm::class.java)
        } else {
            arguments?.getParcelable<Parcelable>("info") as? BaseConfirm
        }
    } catch (_: Exception) {
        null
    }

    private fun getVirtualCard(): CardData? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("card", CardData::class.java)
        } else {
            arguments?.getParcelable<Parcelable>("card") as? CardData
        }
    } catch (_: Exception) {
        null
    }

    private fun getNewCardNumber(): String? = arguments?.getString("card_number_new")

    private fun getPaymentSystem(): String = arguments?.getStringArrayList("payment_system")?.firstOrNull().orEmpty()

    /** The typed or recognized number, digits only. */
    private fun getPan(): String = binding.etCardNumber.getRawText()

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.checkCvvLiveData, ::onCvvChecked)
        bindDataTo(viewModel.signStateLiveData) {
            if (it.isSuccess) showPinDialog() else errorState(it.message)
        }
        bindDataTo(viewModel.setPinLiveData, ::onPinSet)
        bindDataTo(viewModel.showErrorLiveData, ::errorState)
    }

    override fun initViews() {
        super.initViews()
        getNewCardNumber()?.let { binding.etCardNumber.setText(it) }
        binding.backCard.gone()
        binding.frontCard.visible()
        binding.btnNext.setContent {
            MdcTheme {
                BaseButton(buttonData = button, onClick = ::nextClick)
            }
        }
    }

    private fun nextClick() {
        if (!isCvvSide) {
            // The number is kept as typed; the back side asks for the CVV.
            if (getPan().isEmpty()) return
            isCvvSide = true
            binding.frontCard.gone()
            binding.backCard.visible()
            binding.cvvInfo.requestFocus()
        } else {
            val cvv = binding.cvvInfo.text.toString()
            if (cvv.length != 3) return
            viewModel.checkCvv(cvv, getPan())
        }
    }

    private fun onCvvChecked(model: CheckCvvModel?) {
        if (model?.dataValid == true) {
            getCardInfo()?.let { viewModel.openCard(it) }
        } else {
            errorState(model?.subMessage ?: model?.message)
        }
    }

    private fun showPinDialog() {
        EnterPinCodeBottomSheet.show(
            childFragmentManager,
            getString(R.string.dialog_pin_title),
            getString(R.string.save),
            false,
            { sheet, pinCode ->
                getVirtualCard()?.let { card ->
                    // The loader stays up until onPinSet removes it.
                    addLoader()
                    viewModel.setPin(
                        productType = card.cardType ?: "",
                        currencyCode = card.currencyCode.toString(),
                        pinCode = pinCode,
                        product = card.product,
                        pan = getPan(),
                        paymentSystem = getPaymentSystem(),
                        showLoader = false
                    )
                }
                sheet.dismiss()
                requireActivity().window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                )
                Tool.hideSoftKeyboard(activity)
            }
        )
    }

    private fun onPinSet(model: SetPinModel?) {
        // No result, or no card in it, is a failure.
        if (model == null || model.hashPan.isEmpty()) {
            removeLoader()
            navigator.goToFailedScreen(model?.text, model?.cardImage)
            return
        }
        viewModel.loadCards(forceUpdate = true) {
            addDisposable(
                it.subscribe({ list ->
                    removeLoader()
                    val card = list.find { card -> model.hashPan == card.hashPan }
                    // Tokenization takes precedence over design selection, which in turn takes
                    // precedence over plain success.
                    when {
                        model.canTokenized -> navigator.goToCardTokenized(model, card, model.type ?: "")
                        model.availableDesigns -> navigator.goToSelectDesign(card, model.type ?: "", model.cardImage)
                        else -> navigator.goToSuccess(card, model.type ?: "", model.cardImage)
                    }
                }, { error ->
                    errorState(error.message)
                })
            )
        }
    }

    private fun errorState(error: String?) {
        removeLoader()
        InAppFragmentDialog.showError(error, requireActivity())
    }
}
