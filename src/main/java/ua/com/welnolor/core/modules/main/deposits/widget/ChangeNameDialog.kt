/*
 * Shows a centered, full-width dialog where the user types a new name. The save button stays
 * disabled until the text passes a length and character check. A valid save hands the text to the
 * callback given at construction and closes the dialog, while the close icon and back text dismiss
 * without calling it.
 */
package ua.com.welnolor.core.modules.main.deposits.widget

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.databinding.DialogChangeNameBinding
import ua.com.welnolor.utils.extensions.afterTextWatcher
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable

/**
 * Диалоговое окно для изменения имени.
 *
 * @constructor Создает диалоговое окно с заданным обратным вызовом.
 * @param onClick Лямбда-функция, которая будет вызвана при нажатии на кнопку сохранения.
 */
class ChangeNameDialog(private val onClick: (String) -> Unit = {}) :
    BaseViewBindingDialog<DialogChangeNameBinding>() {

    companion object {
        /**
         * Characters allowed besides letters and digits: hyphen, exclamation mark, comma, colon
         * and any whitespace.
         */
        private val SYMBOLS_PATTERNS = "[-!,:\\s]".toRegex()
        private val DIGIT_PATTERN = "[0-9]".toRegex()
        /**
         * Covers the Cyrillic range plus the listed Ukrainian letters and Latin letters; each
         * character of the name is tested on its own against these three sets.
         */
        private val LETTER_PATTERN = "[А-яҐЄІЇґєіїA-Za-z]".toRegex()
    }

    override val layoutId: Int = R.layout.dialog_change_name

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
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvBack.setOnClickListener { dismiss() }

        // Starts disabled because the field starts empty; only the text watcher below enables it.
        binding.tvSave.disable()
        binding.tvSave.setOnClickListener {
            if (!binding.etField.text.isNullOrEmpty()) {
                onClick(binding.etField.text.toString())
                dismiss()
            }
        }

        // A leading space clears the whole field. For example "ab" is rejected for being shorter
        // than 3, "Anna-1" is accepted, and "ab@" is rejected because '@' is in none of the three
        // sets.
        binding.etField.afterTextWatcher { text ->
            if (!text.isNullOrEmpty() && text.first().toString() == " ") binding.etField.setText("")

            when {
                text.isNullOrEmpty() || (text.length < 3) -> {
                    binding.tvSave.disable()
                }
                text.trim().isEmpty() -> {
                    binding.tvSave.disable()
                }
                else -> {
                    for (char in text) {
                        if (
                            !char.toString().contains(SYMBOLS_PATTERNS)
                            && !char.toString().contains(DIGIT_PATTERN)
                            && !char.toString().contains(LETTER_PATTERN)
                        ) {
                            binding.tvSave.disable()
                            return@afterTextWatcher
                        }
                    }
                    binding.tvSave.enable()
                }
            }
        }
    }

    override val gravity: Int = Gravity.CENTER

    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT

    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
