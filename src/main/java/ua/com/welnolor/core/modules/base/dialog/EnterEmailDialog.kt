/*
 * Full-screen, centered dialog for entering an email address, prefilled from the EMAIL argument.
 * Each text change checks the trimmed input against Android's email pattern. The result updates
 * three things together: the error text, the card stroke color and whether the send button is
 * shown. The send button passes the trimmed text to the callback from setEmailCallback, and the
 * dialog does not dismiss itself on send. The keyboard is shown on resume and hidden on pause.
 */
package ua.com.welnolor.core.modules.base.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.databinding.DialogBaseEnterEmailBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.listeners.SimpleTextWatcher

class EnterEmailDialog : BaseViewBindingDialog<DialogBaseEnterEmailBinding>() {
    override val layoutId: Int = R.layout.dialog_base_enter_email
    override val gravity: Int = Gravity.CENTER
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Not stored in arguments, so after recreation it is null and send does nothing until it is
     * set again.
     */
    private var callback: ((email: String) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap on the full-screen root closes the dialog.
        binding.rlRoot.setOnClickListener { dismiss() }
        initBottomView()
        initEditText()
    }

    private fun initEditText() {
        // Falls back to an empty field when no EMAIL argument is given.
        binding.etEmail.setText(arguments?.getString(EMAIL) ?: "")
        binding.etEmail.requestFocus()
        binding.etEmail.setSelection(binding.etEmail.text.toString().length)

        // Added after setText, so the prefill is not validated. The error and send button stay in
        // their layout state until the first edit.
        binding.etEmail.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val email = s.toString().trim()

                if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    binding.tiEmail.error = null
                    changeStrokeColor(
                        context?.resolveColorFromAttr(R.attr.colorOnBackgroundVariant7)
                    )

                    binding.btnSend.visible()
                } else {
                    binding.tiEmail.error = CoreManager.getString(R.string.invalid_email)
                    changeStrokeColor(
                        context?.resolveColorFromAttr(R.attr.colorOnBackgroundVariant9)
                    )
                    binding.btnSend.gone()
                }

            }
        })
    }

    private fun changeStrokeColor(color: Int?) {
        // A null color, when there is no context, leaves the stroke unchanged.
        color?.let { binding.mcvEnterEmail.setStrokeColor(ColorStateList.valueOf(it)) }
    }

    private fun initBottomView() {
        binding.btnSend.setOnClickListener {
            // Trims again so the callback gets the same text that was validated; the caller must
            // dismiss the dialog.
            callback?.let { email ->
                email(binding.etEmail.text?.toString()?.trim() ?: "")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Tool.setSoftInputResizeMode(activity)
        Tool.showKeyboard(binding.etEmail)
    }

    override fun onPause() {
        super.onPause()
        Tool.setSoftInputPanMode(activity)
        Tool.hideSoftKeyboard(activity)
    }

    fun setEmailCallback(emailCallback: (email: String) -> Unit) {
        callback = emailCallback
    }

    fun showDialog(fragmentManager: FragmentManager?): EnterEmailDialog {
        // A null manager skips showing but still returns this. The tag is the class's simple name.
        fragmentManager?.let { show(it, EnterEmailDialog::class.simpleName) }
        return this
    }

    companion object {
        const val EMAIL = "email"
    }
}
