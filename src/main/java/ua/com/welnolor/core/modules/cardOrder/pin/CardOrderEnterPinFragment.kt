/*
 * Collects a four-digit PIN for a card order and passes it to the delegate. initViews sets up a
 * masked numeric OTP field and a custom validator. The Compose save button runs that validator,
 * then goToNextStep picks a path. When cardOrder.useSecretService is set, the view model stores
 * the PIN and saveSecretLiveData later yields an operationId, which is sent in place of the PIN.
 * Otherwise the PIN goes to sendPinBlock directly. Back navigation reaches the delegate only when
 * cardOrder.backButton is true.
 */
package ua.com.welnolor.core.modules.cardOrder.pin

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.compose.runtime.mutableStateOf

import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import com.google.accompanist.themeadapter.material.MdcTheme

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.Validator
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.databinding.FragmentCardActivationPinBinding
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.stub.StubNavigator

class CardOrderEnterPinFragment : BaseCardOrderFragment<FragmentCardActivationPinBinding>() {

    @LayoutRes
    override val layoutRes: Int = R.layout.fragment_card_activation_pin
    override val viewModel by viewModel<CardOrderEnterPinCardsViewModel>()
    override val navigator: StubNavigator = get()

    /**
     * Copies the shared green button configuration, replacing only the label with its own state
     * holder.
     */
    private val button: ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON.copy(
            buttonTextRes = mutableStateOf(R.string.co_save)
    )

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?
    ): View {
        val view = super.onCreateView(inflater, container)
        binding.tvSave.setContent {
            MdcTheme {
                BaseButton(buttonData = button, onClick = {
                    if (validator.validate()) {
                        // The text is read before clearOtp runs, so the entered PIN is passed on
                        // before the field is emptied.
                        goToNextStep(binding.otpView1.text)
                        binding.otpView1.clearOtp()
                    }
                })
            }
        }
        return view
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // On the secret-service path, the delegate receives the operationId from the saved result
        // rather than the raw PIN.
        bindDataTo(viewModel.saveSecretLiveData) {
            sendPinBlock(it.operationId)
        }
    }

    override fun initViews() {
        super.initViews()
        binding.tvTitle.setText(R.string.co_pin_title)
        binding.run {
            // Combining the flags gives a numeric keypad with masked digits.
            otpView1.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
            otpView1.setFocus()
        }
        validator.makeCustom(object : Validator.ValidateObject(this@CardOrderEnterPinFragment.validator, binding.otpView1, null) {
            // The PIN must consist of exactly four non-blank characters
            override fun onValidate(): Boolean = binding.otpView1.text.let { otp ->
                if (otp.length != 4 || otp.isBlank()) {
                    // On failure the message is shown and focus stays on the field, so the user
                    // can retype.
                    showMess(view, CoreManager.getString(R.string.co_pin_validation_error))
                    false
                } else {
                    binding.otpView1.removeFocus()
                    true
                }
            }
        })
        setBackButton()
    }

    override fun customOnBackPressed(): Boolean {
        // Returns true even when backButton is false, so the back press is consumed without
        // sending any event.
        if (cardOrder.backButton) delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd))
        return true
    }

    private fun setBackButton() {
        // The same backButton flag that gates customOnBackPressed decides whether this icon is
        // shown.
        binding.ivBack.visibleIfOrGone { cardOrder.backButton }
        binding.ivBack.clickWithDebounce { delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd)) }
    }

    private fun goToNextStep(otp: String) {
        if (cardOrder.useSecretService) {
            // A null iv is passed as an empty string.
            viewModel.saveData(otp, cardOrder.iv ?: "")
        } else {
            sendPinBlock(otp)
        }
    }

    override fun onResume() {
        super.onResume()
        // The window uses resize mode while this screen is shown. onPause restores pan mode before
        // calling super.
        Tool.setSoftInputResizeMode(activity)
        Tool.showKeyboard(binding.otpView1.etOtp1)
    }

    override fun onPause() {
        Tool.setSoftInputPanMode(activity)
        super.onPause()
    }

    private fun sendPinBlock(pin: String) {
        // cmd is paired with either the raw PIN or the operationId, depending on the caller.
        val delegateModel = CardOrderDelegateModel.Pin(cardOrder.cmd, pin)
        delegate.onAuthEvent(delegateModel)
    }

}
