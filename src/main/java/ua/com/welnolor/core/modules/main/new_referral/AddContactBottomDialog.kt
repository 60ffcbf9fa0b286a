/*
 * A bottom dialog that collects a phone number, checks it as the user types, and passes the
 * accepted text to confirmCallback. Text events come from textObserver(300L) on the main thread.
 * They are stripped of formatting characters and sent to checkPhoneValidation, which picks a rule
 * by prefix and always ends in phoneValidation. phoneValidation stores the result in isValidPhone
 * and toggles the error label and the save button, and the save click reads that flag. The
 * subscription lives in disposer and is cleared in onDestroyView.
 */
package ua.com.welnolor.core.modules.main.new_referral

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.refferal_program.ReferralViewModelImpl
import ua.com.welnolor.databinding.DialogAddContactBottomBinding
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible

class AddContactBottomDialog(
    private val confirmCallback: (String) -> Unit
) : BaseViewBindingDialog<DialogAddContactBottomBinding>() {

    override val layoutId: Int = R.layout.dialog_add_contact_bottom
    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT

    private val disposer = CompositeDisposable()

    /**
     * Only phoneValidation writes this, and it starts false, so save does nothing until a text
     * event has validated a number.
     */
    private var isValidPhone: Boolean = false
    private var isValidName: Boolean = false
    private var isValidSurname: Boolean = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        disposer.clear()
        super.onDestroyView()
    }

    private fun initViews() {
        binding.tvSave.setOnClickListener {
            // An empty field shows an error and stops here. A non-empty but invalid number just
            // does nothing on click.
            if (binding.layInputPhone.text.isNullOrEmpty()) {
                InAppFragmentDialog.showError(getString(R.string.fill_in_this_field), requireActivity())
                return@setOnClickListener
            }
            if (isValidPhone) {
                // The raw field text is passed on, with its +, brackets, dashes and spaces, not
                // the stripped digits that were validated.
                confirmCallback.invoke(binding.layInputPhone.text.toString())
                dismiss()
            }
        }
        binding.layInputPhone.setOnFocusChangeListener { _, hasFocus ->
            when (hasFocus) {
                true -> binding.layInputPhone.setBackgroundResource(R.drawable.back_corner_edittext_variant2_stroke)
                else -> binding.layInputPhone.setBackgroundResource(R.drawable.back_corner_edittext_variant2)
            }
        }
        // Keeping the subscription in disposer lets onDestroyView clear it, so no callback touches
        // the binding after the view is gone.
        disposer.add(
            binding.layInputPhone.textObserver(300L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Drop a duplicated +380 prefix
                    if (it.split("+380").size > 2)
                        // For example, "+380+380501234567" splits into three parts, so the first
                        // "+380" is removed. This call still validates the unchanged text, and
                        // bindingNullable skips the edit when the view is already gone.
                        bindingNullable?.layInputPhone?.setText("\\+380".toRegex().replaceFirst(it, ""))
                    // Formatting is stripped before checking, so "+38 (050) 123-45-67" becomes
                    // "380501234567".
                    checkPhoneValidation(
                        it.replace("+", "")
                            .replace("(", "")
                            .replace(")", "")
                            .replace("-", "")
                            .replace(" ", "")
                    )
                })

        binding.tvBack.setOnClickListener {
            dismiss()
        }
    }

    /**
     * This is the single place where the flag, the error label and the save button are kept in
     * step.
     */
    private fun phoneValidation(isValid: Boolean) {
        isValidPhone =
            isValid
        if (isValid) {
            binding.textView144.gone()
            binding.tvSave.enable()
        } else {
            binding.textView144.visible()
            binding.tvSave.disable()
        }
    }

    /**
     * Order matters: the 12-digit prefix list is tried first, then the 10-digit list. The first
     * matching prefix decides and returns, and anything else falls back to a plain 6–14 digit
     * check.
     */
    private fun checkPhoneValidation(phone: String) {
        if (phone.isEmpty()) phoneValidation(false)
        else {
            ReferralViewModelImpl.validNumbersWith12symbolsOnlyUkr.forEach {
                if (phone.startsWith(it)) {
                    // The phone must be exactly 12 digits, so a 13-digit number with a matching
                    // prefix fails.
                    checkPatternPhone(phone, "[0-9]{12}", (12..12))
                    return
                }
            }
            ReferralViewModelImpl.validNumbersWith10symbolsOnly.forEach {
                if (phone.startsWith(it)) {
                    // Pattern.matches needs the whole string to be 10 digits, so within the 6..14
                    // range only length 10 passes.
                    checkPatternPhone(phone, "[0-9]{10}", (6..14))
                    return
                }
            }
            checkPhoneNoPattern(phone)
        }
    }

    /**
     * This is the fallback for unknown prefixes: any all-digit string of 6 to 14 characters is
     * accepted. Empty input never gets here.
     */
    private fun checkPhoneNoPattern(phone: String) = when {
        phone.length in 6..14 &&
                TextUtils.isDigitsOnly(phone) -> phoneValidation(true)
        else -> phoneValidation(false)
    }

    private fun checkPatternPhone(phone: String, pattern: String, intRange: IntRange) = when {
        Pattern.matches(pattern, phone)
                && phone.length in intRange -> phoneValidation(true)
        else -> phoneValidation(false)
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager?,
            confirm: (String) -> Unit
        ) {
            // With no fragment manager the dialog is silently not shown.
            fragmentManager ?: return
            val dialog = AddContactBottomDialog(confirm)
            dialog.show(fragmentManager, dialog.tag)
        }
    }
}
