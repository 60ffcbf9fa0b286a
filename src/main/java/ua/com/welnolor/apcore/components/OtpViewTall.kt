package ua.com.welnolor.apcore.components

import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.Validator
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.modules.cardanagement.changepin.OtpStateListener

class OtpViewTall constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var etOtp1: EditText? = null
    var etOtp2: EditText? = null
    var etOtp3: EditText? = null
    var etOtp4: EditText? = null
    private val editTexts = ArrayList<EditText?>()
    var otp2Dell = false
    var otp3Dell = false
    var otp4Dell = false

    private val otpText = ArrayList<String>()

    var minLenght = 1
    var maxLenght = 2
    private var listener: OtpStateListener? = object : OtpStateListener {
        override fun onOtpCompleted() {
        }

        override fun onOtpIncompleted() {
        }
    }
    var transforation: TransformationMethod? = null

    init {
        init()
    }

    private fun init(isCard4: Boolean = false, isNumberText: Boolean = false) {
        // Rebuilds the content from scratch, so it can run again (seNumberText does so) and
        // replace the four fields. It picks one of three layouts and binds the four fields by the
        // same ids, so every layout must supply editOtp1 to editOtp4. The layout is inflated
        // without a parent and then attached by addView at the end.
        removeAllViews()
        val view: View = if (isCard4) {
            LayoutInflater.from(context).inflate(R.layout.registration_card4, null)
        } else if (isNumberText) {
            LayoutInflater.from(context).inflate(R.layout.osago_limit, null)
        } else {
            LayoutInflater.from(context).inflate(R.layout.ll_opt_tall, null)
        }

        etOtp1 = view.findViewById(R.id.editOtp1)
        etOtp2 = view.findViewById(R.id.editOtp2)
        etOtp3 = view.findViewById(R.id.editOtp3)
        etOtp4 = view.findViewById(R.id.editOtp4)

        editTexts.add(etOtp1)
        editTexts.add(etOtp2)
        editTexts.add(etOtp3)
        editTexts.add(etOtp4)
        // The filters read maxLenght only now, so setMaxLength after construction changes the
        // split logic in the watchers but not these filters until init runs again. The fourth
        // field gets no length filter here.
        etOtp1?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLenght))
        etOtp2?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLenght))
        etOtp3?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLenght))
        etOtp1?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Moves focus forward as soon as the field holds text, and caches the value in slot 0
            // of otpText.
            override fun afterTextChanged(editable: Editable) {
                val text = editable.toString()
                if (text.isEmpty()) {
                    // An emptied field drops its transformation, so the next character is shown as
                    // typed until the post below masks it again.
                    etOtp1?.transformationMethod = null
                } else {
                    etOtp2?.requestFocus()
                    etOtp2?.setSelection(etOtp2?.text?.length.orZero())
                }
                if (text.length == minLenght) {
                    val handler = Handler(Looper.getMainLooper())
                    // The transformation is posted to the main looper, so it is applied on a later
                    // pass after this watcher returns, not during the text change.
                    handler.post { etOtp1?.transformationMethod = transforation }

                    // Overwrites slot 0 when it exists, otherwise appends, so the slots follow the
                    // order in which fields first received text.
                    if (otpText.size >= 1) otpText[0] = text
                    else otpText.add(text)
                } else if (text.length == maxLenght) {
                    // Overflowing character moves to the next field
                    etOtp1?.setText(text.substring(0, minLenght))
                    etOtp2?.setText(text.substring(minLenght))
                    etOtp2?.requestFocus()
                    etOtp2?.setSelection(etOtp2?.text?.length.orZero())
                }
            }
        })

        etOtp2?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                val text = editable.toString()
                if (text.isEmpty()) {
                    etOtp2?.transformationMethod = null
                } else {
                    etOtp3?.requestFocus()
                    etOtp3?.setSelection(etOtp3?.text?.length.orZero())
                }

                if (text.length == minLenght) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post { etOtp2?.transformationMethod = transforation }

                    // Marks field 2 as filled, so a later deletion that empties it sends focus
                    // back to field 1.
                    otp2Dell = true
                    if (otpText.size >= 2)
                        otpText[1] = text
                    else otpText.add(text)
                } else if (text.length == maxLenght) {
                    etOtp3?.requestFocus()
                    etOtp3?.setSelection(etOtp3?.text?.length.orZero())
                    // These setText calls re-enter this watcher and field 3's watcher, so field 2
                    // ends with minLenght characters and field 3 takes the rest.
                    etOtp2?.setText(text.substring(0, minLenght))
                    etOtp3?.setText(text.substring(minLenght))
                }

                // Runs only after the field held text; if it was already empty, the key listener
                // below moves focus instead.
                if (text.isEmpty() && otp2Dell) {
                    otp2Dell = false
                    etOtp1?.requestFocus()
                    etOtp1?.setSelection(etOtp1?.text?.length.orZero())
                }
            }
        })

        etOtp3?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                val text = editable.toString()
                if (text.isEmpty()) {
                    etOtp3?.transformationMethod = null
                } else {
                    etOtp4?.requestFocus()
                    etOtp4?.setSelection(etOtp4?.text?.length.orZero())
                }

                if (text.length == minLenght) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post { etOtp3?.transformationMethod = transforation }

                    if (otpText.size >= 3) otpText[2] = text
                    else otpText.add(text)

                    otp3Dell = true
                } else if (text.length == maxLenght) {
                    etOtp4?.requestFocus()
                    etOtp4?.setSelection(etOtp4?.text?.length.orZero())
                    etOtp3?.setText(text.substring(0, minLenght))
                    etOtp4?.setText(text.substring(minLenght))
                }
                if (text.isEmpty() && otp3Dell) {
                    otp3Dell = false
                    etOtp2?.requestFocus()
                    etOtp2?.setSelection(etOtp2?.text?.length.orZero())
                }
            }
        })
        etOtp4?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                val text = editable.toString()
                if (text.isEmpty())
                    etOtp4?.transformationMethod = null

                // Any text of at least minLenght counts as a complete code. Each change that
                // leaves such text fires onOtpCompleted again, not only the first one.
                if (text.length >= minLenght) {
                    etOtp4?.setSelection(etOtp4?.text?.length.orZero())
                    val handler = Handler(Looper.getMainLooper())
                    handler.post { etOtp4?.transformationMethod = transforation }

                    if (otpText.size >= 4) otpText[3] = text
                    else otpText.add(text)

                    // Without addListener this reaches the default no-op listener; after
                    // addListener(null) the safe call skips it.
                    listener?.onOtpCompleted()
                    otp4Dell = true
                } else if (text.length == maxLenght) {
                    etOtp4?.setSelection(etOtp4?.text?.length.orZero())
                    etOtp4?.setText(text.substring(0, minLenght))
                    listener?.onOtpIncompleted()
                }
                // Emptying the last field after it held text reports the code as incomplete and
                // moves focus back to field 3.
                if (text.isEmpty() && otp4Dell) {
                    otp4Dell = false
                    etOtp3?.requestFocus()
                    listener?.onOtpIncompleted()
                    etOtp3?.setSelection(etOtp3?.text?.length.orZero())
                }
            }
        })

        // Backspace in an empty field moves focus to the previous field
        etOtp2?.setOnKeyListener { _, i, _ ->
            if (i == KeyEvent.KEYCODE_DEL && etOtp2?.text?.isEmpty() == true) {
                etOtp1?.requestFocus()
                etOtp1?.setSelection(etOtp1?.text?.length.orZero())
            }
            // Returning false leaves the key event unconsumed, so the field still handles the
            // deletion itself.
            false
        }

        etOtp3?.setOnKeyListener { _, i, _ ->
            if (i == KeyEvent.KEYCODE_DEL && etOtp3?.text?.isEmpty() == true) {
                etOtp2?.requestFocus()
                etOtp2?.setSelection(etOtp2?.text?.length.orZero())
            }
            false
        }

        etOtp4?.setOnKeyListener { _, i, _ ->
            if (i == KeyEvent.KEYCODE_DEL && etOtp4?.text?.isEmpty() == true) {
                etOtp3?.requestFocus()
                etOtp3?.setSelection(etOtp3?.text?.length.orZero())
            }
            false
        }
        addView(view)
    }

    fun changeTintColor(color: Int, context: Context) {
        for (i in editTexts.indices) {
            // mutate() gives each background its own drawable state, so the colour filter does not
            // reach other views that share the same background resource.
            editTexts[i]?.background?.mutate()
                ?.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_ATOP)
        }
    }

    fun setInputType(inputType: Int) {
        etOtp1?.setInputType(inputType)
        etOtp2?.setInputType(inputType)
        etOtp3?.setInputType(inputType)
        etOtp4?.setInputType(inputType)
    }

    /**
     * Concatenates the four fields in order. Nothing limits the length of field 4 here, so the
     * result is not checked to be four characters.
     */
    val text: String
        get() = "" + etOtp1?.text + etOtp2?.text + etOtp3?.text + etOtp4?.text

    fun seNumberText() {
        // Calling init again removes the current fields and inflates a new layout in their place.
        // Tint, input type, autofill and focus settings on the old fields are not carried over.
        init(isNumberText = true)
    }

    /**
     * Replaces the default no-op listener. Passing null silences all completion callbacks.
     */
    fun addListener(listener: OtpStateListener?) {
        this.listener = listener
    }

    fun setValidator(
        validator: Validator,
        nameView: String? = CoreManager.getString(R.string.pass_from_sms)
    ) {
        // The first three fields are registered with the range minLenght to maxLenght, and the
        // fourth with minLenght as both bounds.
        validator
            .makeCommon(etOtp1, nameView, "", minLenght, maxLenght, true)
            .makeCommon(etOtp2, nameView, "", minLenght, maxLenght, true)
            .makeCommon(etOtp3, nameView, "", minLenght, maxLenght, true)
            .makeCommon(etOtp4, nameView, "", minLenght, minLenght, true)
        // Clears focus on this view after registration.
        clearFocus()
    }

    /**
     * Puts the first four characters of otp into the fields, one each. Every setText fires that
     * field's watcher, which moves focus and may call onOtpCompleted on the fourth.
     */
    fun setTex(otp: String) {
        try {
            etOtp1?.setText(otp.substring(0, 1))
            etOtp2?.setText(otp.substring(1, 2))
            etOtp3?.setText(otp.substring(2, 3))
            etOtp4?.setText(otp.substring(3, 4))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clearOtp() {
        try {
            // Each clear fires the watchers. Emptying field 4 after it held text calls
            // onOtpIncompleted and moves focus to field 3 before setFocus runs.
            etOtp1?.setText("")
            etOtp2?.setText("")
            etOtp3?.setText("")
            etOtp4?.setText("")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs after all four fields are cleared, so focus ends on the first field and overrides
        // any focus moves made by the watchers.
        setFocus()
    }

    fun setFocus() {
        etOtp1?.requestFocus()
    }

    fun removeFocus() {
        etOtp1?.clearFocus()
        etOtp2?.clearFocus()
        etOtp3?.clearFocus()
        etOtp4?.clearFocus()
    }

    fun setMinLength(minLength: Int) {
        // The watchers read this field each time they run, so the new value applies to the next
        // edit. The setter and the public field write the same variable.
        minLenght = minLength
    }

    fun setMaxLength(maxLength: Int) {
        maxLenght = maxLength
    }

    fun setTransformationMethod(method: TransformationMethod) {
        // Takes effect the next time a field reaches minLenght characters, because each watcher
        // posts the current value at that moment.
        transforation = method
    }

    fun disableAutofill() {
        // importantForAutofill exists from API 26 (Android O). On older versions this does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            etOtp1?.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            etOtp2?.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            etOtp3?.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            etOtp4?.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
    }
}
