/*
 * Stand-in for redmadrobot input-mask-android (com.redmadrobot:input-mask-android), which no
 * registry here serves.
 * Formats an EditText by its mask as the user types (real work, see helper.Mask), keeps the caret
 * after the typed character, and reports whether the mask is filled, the extracted value and the
 * formatted text. Only the primary format is used; affine formats are kept but not tried.
 */
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.Notation

open class MaskedTextChangedListener(
    var primaryFormat: String,
    val affineFormats: List<String>,
    val customNotations: List<Notation>,
    val affinityCalculationStrategy: AffinityCalculationStrategy,
    val autocomplete: Boolean,
    val autoskip: Boolean,
    private val field: EditText,
    private val listener: TextWatcher?,
    private val valueListener: ValueListener?
) : TextWatcher, View.OnFocusChangeListener {

    /** Hears every change of the field's value. */
    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    constructor(
        primaryFormat: String,
        autocomplete: Boolean,
        field: EditText,
        listener: TextWatcher?,
        valueListener: ValueListener?
    ) : this(
        primaryFormat, emptyList(), emptyList(), AffinityCalculationStrategy.WHOLE_STRING,
        autocomplete, false, field, listener, valueListener
    )

    /** Built from the current primaryFormat, so a new format applies from the next change. */
    private val mask: Mask
        get() = Mask(primaryFormat, customNotations)
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        listener?.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(edit: Editable?) {
        if (formatting || edit == null) return
        val text = edit.toString()
        val caret = field.selectionEnd.takeIf { it in 0..text.length } ?: text.length
        val result = mask.apply(text, autocomplete && caret == text.length)
        if (result.formattedText != text) {
            formatting = true
            edit.replace(0, edit.length, result.formattedText)
            formatting = false
            val newCaret = if (caret >= text.length) result.formattedText.length
            else mask.apply(text.substring(0, caret)).formattedText.length
            field.setSelection(newCaret.coerceIn(0, field.text.length))
        }
        valueListener?.onTextChanged(result.complete, result.extractedValue, result.formattedText)
        listener?.afterTextChanged(edit)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus && autocomplete && field.text.isEmpty()) {
            val result = mask.apply("", true)
            field.setText(result.formattedText)
            field.setSelection(field.text.length)
        }
    }

    companion object {
        /** Makes a listener and installs it on field as its text watcher and focus listener. */
        @JvmStatic
        fun installOn(
            field: EditText,
            primaryFormat: String,
            affineFormats: List<String>,
            customNotations: List<Notation>,
            affinityCalculationStrategy: AffinityCalculationStrategy,
            autocomplete: Boolean,
            autoskip: Boolean,
            listener: TextWatcher?,
            valueListener: ValueListener?
        ): MaskedTextChangedListener {
            val maskedListener = MaskedTextChangedListener(
                primaryFormat, affineFormats, customNotations, affinityCalculationStrategy,
                autocomplete, autoskip, field, listener, valueListener
            )
            field.addTextChangedListener(maskedListener)
            field.onFocusChangeListener = maskedListener
            return maskedListener
        }
    }
}
