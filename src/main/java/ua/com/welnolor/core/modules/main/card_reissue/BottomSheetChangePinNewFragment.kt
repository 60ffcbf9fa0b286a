/*
 * Bottom-sheet dialog that asks for a four-digit PIN and sends it to a change-PIN view model,
 * either to activate a card or to reopen one. showFragment builds it, makes it non-cancelable and
 * fills its settings before showing it. onCreate subscribes to the view model and creates the
 * validator, then onViewCreated adds the length rule and the save click, which validates before
 * calling setPin. Either success signal runs handleSuccess, which clears focus and keyboard, calls
 * the caller's callback and then hands the dialog to onDismiss.
 */
package ua.com.welnolor.core.modules.main.card_reissue

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.FragmentManager

import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.Validator
import ua.com.welnolor.apcore.components.AsteriskPasswordTransformationMethod
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.databinding.FragmentBottomSheetOtpBinding
import ua.com.welnolor.modules.cardanagement.changepin.ChangePinViewModel
import ua.com.welnolor.modules.cardanagement.changepin.ChangePinViewModelImpl
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.hideKeyboard

class BottomSheetChangePinNewFragment : BaseViewBindingDialog<FragmentBottomSheetOtpBinding>() {

    companion object {
        fun showFragment(
            fragmentManager: FragmentManager,
            hashPan: String?,
            isActivation: Boolean = false,
            title: String? = null,
            btnText: String? = null,
            onSuccess: () -> Unit
        ) {
            // These settings are set as fields on this instance, not put into the arguments
            // bundle.
            BottomSheetChangePinNewFragment().apply {
                isCancelable = false
                this.hashPan = hashPan
                this.isActivation = isActivation
                this.onSuccess = onSuccess
                this.title = title
                this.btnText = btnText
            }.show(fragmentManager, BottomSheetChangePinNewFragment::class.java.name)
        }
    }

    /**
     * Must be created in onCreate before onViewCreated, because initOtp registers the PIN rule on
     * it.
     */
    lateinit var validator: Validator
    private var hashPan: String? = null
    private var isActivation = false
    private var title: String? = null
    private var btnText: String? = null
    override val layoutId: Int = R.layout.fragment_bottom_sheet_otp
    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    private val viewModel : ChangePinViewModel by viewModel()

    /**
     * Defaults to a no-op so handleSuccess can always call it.
     */
    private var onSuccess: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeViewModel()
        validator = Validator(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initOtp()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.savePinBtn.setOnClickListener {
            binding.otpView1.context.hideKeyboard(binding.otpView1)
            // validate runs the rule added in initOtp; if it fails, the error is shown and no
            // request is sent.
            if (validator.validate()) {
                // A missing hash PAN is sent as an empty string; isActivation picks ACTIVATE,
                // otherwise REOPEN_CARD.
                viewModel.setPin(
                    binding.otpView1.text,
                    hashPan.orEmpty(),
                    if (isActivation) ChangePinViewModelImpl.SetPinSource.ACTIVATE else ChangePinViewModelImpl.SetPinSource.REOPEN_CARD
                )
            }
        }
        // Digits are shown as asterisks while typed.
        binding.otpView1.setTransformationMethod(AsteriskPasswordTransformationMethod())

        // A null title or button text falls back to the create-PIN and save strings.
        binding.textView132.text = title ?: getString(R.string.create_pin)
        binding.savePinBtn.text = btnText ?: getString(R.string.save)
    }

    private fun subscribeViewModel() {
        bindDataTo(viewModel.successLiveData) { handleSuccess() }
        // An activated card ends the flow the same way as a plain PIN change.
        bindDataTo(viewModel.cardActivatedLiveData) { handleSuccess() }
    }

    private fun handleSuccess() {
        binding.otpView1.removeFocus()
        CoreManager.hideKeyboard(requireActivity())
        // The callback runs before onDismiss is called, so the caller sees success while the
        // dialog is still attached.
        onSuccess()
        dialog?.let { onDismiss(it) }
    }

    private fun initOtp() {
        with(binding.otpView1) {
            disableAutofill()
            // Number input with the password variation, which keeps the keypad numeric.
            setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
            dialog?.cancel()
            setFocus()
            Tool.showKeyboard(requireActivity())
            // The PIN must be exactly 4 digits
            validator.makeCustom(object : Validator.ValidateObject(validator, this, null) {
                override fun onValidate(): Boolean {
                    // Only a length of exactly 4 passes: "123" has length 3, so the error message
                    // is shown and validation returns false.
                    if (binding.otpView1.text.length != 4) {
                        showMess(view, CoreManager.getString(R.string.you_entered_less_than_4_characters_error))
                        return false
                    }
                    return true
                }
            })
        }
    }
}
