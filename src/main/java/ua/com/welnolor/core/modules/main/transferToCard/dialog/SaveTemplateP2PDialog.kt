/*
 * Collects a name for a new template and passes it to the `onClick` callback. The save handler
 * trims the text and only forwards a non-empty result. The text watcher keeps the save button
 * disabled while the trimmed name is blank or longer than 50 characters. The keyboard is shown on
 * resume and hidden on pause and before the dialog closes.
 */
package ua.com.welnolor.core.modules.main.transferToCard.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.databinding.DialogChangeNameBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.afterTextWatcher
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable

class SaveTemplateP2PDialog(
    private val onClick: (String) -> Unit,
) : BaseViewBindingDialog<DialogChangeNameBinding>() {

    override val layoutId: Int = R.layout.dialog_change_name
    override val gravity: Int get() = Gravity.CENTER
    override val dialogHeight: Int get() = WindowManager.LayoutParams.WRAP_CONTENT
    override val dialogWidth: Int get() = WindowManager.LayoutParams.MATCH_PARENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvBack.setOnClickListener {
            dismiss()
        }
        // Save starts disabled and only the text watcher below can enable it. The field starts
        // empty, so nothing can be saved until a name is typed.
        binding.tvSave.disable()
        binding.tvTitle.text = getString(R.string.name_template_new)
        binding.tvSave.setOnClickListener {
            // The 50-character limit is not checked here; it is enforced only by the button's
            // enabled state. The blank check is repeated, so a whitespace-only name is never
            // passed on.
            binding.etField.text?.trim()?.toString()?.let { text ->
                if (text.isNotEmpty()) {
                    // The keyboard is hidden before the callback runs and the dialog is dismissed.
                    Tool.hideSoftKeyboard(activity)
                    onClick.invoke(text)
                    dismiss()
                }
            }
        }

        binding.etField.afterTextWatcher {
            // A name must not start with a space
            if (!it.isNullOrEmpty() && it.first().toString() == " ") binding.etField.setText("")
            val text = it?.trim()?.toString() ?: ""
            // The length is measured after trimming. For example, " abc " trims to "abc" (3
            // characters), which enables Save. A 51-character name disables it.
            if (text.isBlank() || text.length > 50) binding.tvSave.disable()
            else binding.tvSave.enable()
        }
    }

    override fun onResume() {
        super.onResume()

        Tool.showKeyboard(binding.etField)
    }

    override fun onPause() {
        super.onPause()

        Tool.hideSoftKeyboard(activity)
    }
}
