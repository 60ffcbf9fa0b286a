/*
 * Custom layout that shows one transfer form field: an edit text, a description label, an arrow
 * icon and an error message, all inflated into this view when it is constructed. A field is set up
 * either from a send field description through setData or from a payout field through
 * setDataPayout. Both record the edit text and use the field's options to decide whether it takes
 * typed text or acts as a read-only selector. Callers read getType to learn the mode. setMyError,
 * clearError and myError keep the error state in the input container's activated flag.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import android.content.Context
import android.os.Build
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.domain.transfers.model.GetFieldsData
import com.example.domain.transfers.model.GetFieldsDataSend
import ua.com.welnolor.databinding.ViewNewLayoutTransferBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class TransfersInputLayoutNewView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private var currentInputLayout: EditText? = null
    val currentInputLay: EditText?
        get() = currentInputLayout

    /**
     * Set to false only when options are empty and to true only when the selector rules match; in
     * every other case it keeps its previous value.
     */
    private var isSelectType: Boolean = false
    private var data: GetFieldsDataSend? = null
    fun getData(): GetFieldsDataSend? {
        return data
    }

    /**
     * value must not be null, because the non-null assertion in the next call throws otherwise.
     */
    fun setData(value: GetFieldsDataSend?) {
        data = value
        setLay(binding.edit, data!!)
        // Adds an asterisk when required reads as true, ignoring case; for example, description
        // Amount with required true shows Amount*.
        binding.descText.text = data?.description + (if (value?.required.toBoolean()) "*" else "")
        binding.edit.setText(data?.value ?: "")
    }

    private var dataPayout: GetFieldsData? = null
    fun getDataPayout(): GetFieldsData? {
        return dataPayout
    }

    /**
     * Unlike setData, this adds no required marker and shows no stored value, since setLayPayout
     * clears the text.
     */
    fun setDataPayout(value: GetFieldsData?) {
        dataPayout = value
        setLayPayout(binding.edit, dataPayout!!)
        binding.descText.text = dataPayout?.description
    }

    fun getType(): Boolean {
        return isSelectType

    }

    val ivIconTransfer: ImageView
        get() = binding.ivIconTransfer
    /**
     * Inflated during construction and attached to this layout, so binding is ready before any
     * setter runs.
     */
    private var bindingNullable: ViewNewLayoutTransferBinding? =
        ViewNewLayoutTransferBinding.inflate(LayoutInflater.from(context), this, true)
    private val binding: ViewNewLayoutTransferBinding
        get() = requireNotNull(bindingNullable)
    private var currentClickLay: FrameLayout? = null
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private fun setLay(
        textInputLayout: EditText,
        element: GetFieldsDataSend
    ) {
        currentInputLayout = textInputLayout
        // Null options leave both the arrow and the type flag as they were.
        if (element.selectOptions == null) return
        if (element.selectOptions!!.isEmpty()) {
            binding.ivArr.visibility = GONE
            isSelectType = false
            return
        }

        // The field becomes a selector when it has more than one option, or a single option
        // carrying the needRequest key. A single plain option changes nothing.
        if (element.selectOptions!!.size > 1 || element.selectOptions!![0].containsKey("needRequest")) {
            // setTextCursorDrawable is only available from API 29.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                textInputLayout.setTextCursorDrawable(null)
            // A null input type, a key listener that consumes every key and the loss of focus
            // together block typing, so only code can set the value.
            textInputLayout.inputType = InputType.TYPE_NULL
            textInputLayout.setOnKeyListener { _, _, _ -> true }
            textInputLayout.isFocusable = false
            textInputLayout.isFocusableInTouchMode = false
            textInputLayout.clearFocus()
            binding.ivArr.visibility = VISIBLE
            isSelectType = true
        }

    }


    fun setMyError() {
        // The activated flag doubles as the error state that myError reads back.
        binding.inputLay.isActivated = true
        binding.errorTv.visible()
    }

    val myError: Boolean
        get() = binding.inputLay.isActivated

    fun clearError() {
        binding.inputLay.isActivated = false
        binding.errorTv.gone()
    }

    private fun setLayPayout(
        textInputLayout: EditText,
        element: GetFieldsData
    ) {
        currentInputLayout = textInputLayout
        // The text is cleared before the options are checked, so every payout setup starts empty.
        textInputLayout.setText("")
        if (element.selectOptions.isEmpty()) {
            binding.ivArr.visibility = GONE
            isSelectType = false
            return
        }

        // Payout fields become selectors only when they have more than one option, and there is no
        // needRequest check here.
        if (element.selectOptions.size > 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                textInputLayout.setTextCursorDrawable(null)
            textInputLayout.inputType = InputType.TYPE_NULL
            textInputLayout.setOnKeyListener { _, _, _ -> true }
            textInputLayout.isFocusable = false
            textInputLayout.isFocusableInTouchMode = false
            textInputLayout.clearFocus()
            binding.ivArr.visibility = VISIBLE
            isSelectType = true
        }

    }

}
