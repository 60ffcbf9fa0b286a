/*
 * Shows a bottom-anchored, full-size dialog about one contact, with the contact's name, phone, a
 * header built from the name and a photo loaded asynchronously. The companion show method is the
 * only place that sets the contact and the confirm callback, and it sets both before the dialog is
 * shown. onViewCreated then checks that the contact was set before building any views. Pressing
 * the button runs the callback without closing the dialog, and the close icon dismisses it.
 */
package ua.com.welnolor.core.modules.main.new_referral

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.fragment.app.FragmentManager

import com.example.domain.tools.models.ToolsContact

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.utils.phoneBook.PhoneBookUtils
import ua.com.welnolor.databinding.DialogRemindReferralBottonBinding

class RemindReferralBottomDialog : BaseViewBindingDialog<DialogRemindReferralBottonBinding>() {
    override val layoutId = R.layout.dialog_remind_referral_botton
    override val gravity = Gravity.BOTTOM
    override val dialogWidth = MATCH_PARENT
    override val dialogHeight = MATCH_PARENT

    /**
     * Held only in memory, with no saved state, so it stays unset if the fragment is created other
     * than through show.
     */
    private lateinit var contact: ToolsContact

    /**
     * Defaults to a no-op, so a click does nothing if no callback was set.
     */
    private var confirmCallback: () -> Unit = {}

    companion object {
        fun show(
            fragmentManager: FragmentManager?,
            contact: ToolsContact,
            confirm: () -> Unit
        ) {
            // With no manager nothing is shown, and the confirm callback never runs.
            if (fragmentManager == null) return
            val dialog = RemindReferralBottomDialog()
            dialog.confirmCallback = confirm
            dialog.contact = contact
            dialog.show(fragmentManager, RemindReferralBottomDialog::class.java.name)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismisses at once rather than crashing on the unset lateinit when the contact was never
        // assigned, for example when the framework recreates the fragment with its no-argument
        // constructor.
        if (!::contact.isInitialized) {
            dismiss()
            return
        }
        initViews()
    }

    private fun initViews() = with(binding) {
        // The photo subscription is kept in the base class's compositeDisposable, and its callback
        // may run after the text fields are already filled.
        compositeDisposable.add(
            PhoneBookUtils.createToolsContactPhoto(root.context, contact) {
                // Writes the loaded bitmap onto the same contact object the caller passed to show,
                // so the caller's instance also receives the image.
                this@RemindReferralBottomDialog.contact.image = it
                binding.civContactIcon.setImageBitmap(it)
            }
        )
        tvContactName.text = contact.fio
        tvContactPhone.text = contact.phone

        textView150.text = getString(R.string.remind_header_text, contact.fio)

        // Confirm does not dismiss the dialog, so closing it after confirming is left to the
        // callback.
        tvButton.setOnClickListener {
            confirmCallback()
        }

        imageView81.setOnClickListener {
            dismiss()
        }
    }
}
