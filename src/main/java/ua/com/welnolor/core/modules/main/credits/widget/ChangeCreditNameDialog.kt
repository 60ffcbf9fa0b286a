/*
 * Shows a dialog where the user types a new credit name, which is passed to the onClick callback
 * when Save is pressed. A text watcher controls the Save button. It enables Save only when the
 * text is non-blank and every character matches one of the three companion regexes. The close,
 * back and save actions all hide the keyboard and dismiss the dialog.
 */
package ua.com.welnolor.core.modules.main.credits.widget

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.databinding.DialogChangeNameBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.afterTextWatcher
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable

/**
 * The default callback does nothing, so a dialog built without one simply closes on save.
 */
class ChangeCreditNameDialog(
    private val onClick: (String) -> Unit = {}
) : BaseViewBindingDialog<DialogChangeNameBinding>() {

    override val layoutId = R.layout.dialog_change_name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is not kept across recreation, so a recreated dialog closes instead of
        // offering a save that goes nowhere.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.ivClose.setOnClickListener {
            dismiss()
            Tool.hideSoftKeyboard(activity)
        }
        binding.tvBack.setOnClickListener {
            Tool.hideSoftKeyboard(activity)
            dismiss()
        }
        binding.tvTitle.text = getString(R.string.rename)

        // Save starts disabled, and the click handler checks again that the field is not empty
        // before invoking the callback.
        binding.tvSave.disable()
        binding.tvSave.setOnClickListener {
            if (binding.etField.text.isNullOrEmpty().not()) {
                onClick.invoke(binding.etField.text.toString())
                Tool.hideSoftKeyboard(activity)
                dismiss()
            }
        }
        binding.etField.afterTextWatcher {
            // A leading space wipes the whole entry rather than only the space, so " ab" becomes
            // empty, not "ab".
            if (it.isNullOrEmpty().not() && it?.first()?.toString() == " ") {
                binding.etField.setText("")
            }

            if (it.isNullOrEmpty() || it.length == 0) {
                binding.tvSave.disable()
            } else if (it.trim().isEmpty()) {
                binding.tvSave.disable()
            } else {
                // A single character outside all three sets, such as '$', disables Save and
                // returns before the enable call.
                it.forEach { letter ->
                    if (SYMBOLS_PATTERNS.containsMatchIn(letter.toString())
                        || DIGIT_PATTERN.containsMatchIn(letter.toString())
                        || LETTER_PATTERN.containsMatchIn(letter.toString())
                    ) {
                        // allowed character
                    } else {
                        binding.tvSave.disable()
                        return@afterTextWatcher
                    }
                }
                binding.tvSave.enable()
            }
        }

        Tool.showKeyboard(binding.etField)
    }

    override val dialogHeight = WRAP_CONTENT
    override val dialogWidth = MATCH_PARENT
    override val gravity = Gravity.CENTER

    companion object {
        /**
         * The \s in this class lets spaces inside a name pass.
         */
        private val SYMBOLS_PATTERNS: Regex = "[-!,:%()*@^#&+;.<>×÷?£'=\"₴€\\s]".toRegex()
        private val DIGIT_PATTERN: Regex = "[0-9]".toRegex()
        /**
         * The Ukrainian letters are listed separately because they fall outside the А-я range.
         */
        private val LETTER_PATTERN: Regex = "[А-яҐЄІЇґєіїA-Za-z]".toRegex()
    }
}
