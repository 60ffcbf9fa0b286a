/*
 * Renders a recipient picker for a transfer screen: one text field that accepts a card number, a
 * phone number or free text, plus header views that show the chosen card, contact or bank. Input
 * reaches the state in three ways: the card setter (a stored Card), setPhone (a picked contact)
 * and typing, which goes through the text watcher, checkInputValue and setMask to pick a mask and
 * report complete numbers to the CardToInputListener. setState switches between FROM_CARD,
 * FROM_PHONE and MANUAL, animates the matching views and notifies the ChangeStateListener.
 * expandView and collapseView animate the container height between two sizes measured after the
 * first layout pass. Once the view is detached the binding is dropped, so callbacks that may run
 * later reach it through _binding and then do nothing.
 */
package ua.com.welnolor.core.modules.views

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.view.updateLayoutParams
import com.example.core.api.Consts
import com.example.domain.cardList.model.Card
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.redmadrobot.inputmask.model.Notation
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.ViewCardToBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.visibleIfOrGoneAnimated
import ua.com.welnolor.utils.extensions.visibleWithAnimation
import ua.com.welnolor.utils.extensions.invisibleWithAnimation
import ua.com.welnolor.utils.extensions.goneWithAnimation
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.loadSvgImage
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.views.listeners.SimpleTextWatcher
import ua.com.welnolor.views.motion.MotionView

class TransferToCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), MotionView {

    /**
     * Every assignment, null included, resets the deduplication key, rewrites the name, number and
     * balance texts, and picks the state: a card leads to FROM_CARD with the typed field emptied,
     * and null leads to MANUAL. cardPan, cardNumber and isManual all read this field.
     */
    var card: Card? = null
        set(value) {
            field = value
            inputData = ""
            binding.tvCardName.text = value?.name
            binding.tvCardNameHeader.text = value?.name
            binding.tvCardNumber.text = value?.number
            binding.tvCardBalanceHeader.text = if (value != null) {
                value.balance.getWithCurrency("${CardsUtils.getRuSymbolCcy(value.currency)} ")
            } else {
                null
            }

            if (value != null) {
                value.design.loadMini(binding.ivCardIcon, 0)
                value.design.loadMini(binding.ivCardIconHeader, 0)
                // Empties the field through setCardNumberInner, so the watcher does not run and no
                // mask change or number callback fires for the cleared text.
                setCardNumberInner(null)
                setState(ViewState.FROM_CARD)
            } else {
                setState(ViewState.MANUAL)
            }
        }

    interface ChangeStateListener {
        fun onClearData()
        fun onSelectInput()
        fun onStateChanged(newState: ViewState)
    }

    interface CardToInputListener {
        fun cardNumberError()
        fun cardNumberSuccess(number: String)
        fun phoneNumberSuccess(number: String)

        fun afterTextChanged(number: String)

    }

    /**
     * FROM_CARD shows a stored card and FROM_PHONE a picked contact, and both collapse the buttons
     * container; MANUAL hides that row and reopens the buttons container.
     */
    enum class ViewState {
        FROM_PHONE, FROM_CARD, MANUAL
    }

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child; it is set
     * to null on detach, after which the binding getter throws.
     */
    private var _binding: ViewCardToBinding? = ViewCardToBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    private val binding
        get() = requireNotNull(_binding)

    private var cardToInputListener: CardToInputListener? = null
    private var changeStateListener: ChangeStateListener? = null
    /**
     * Starts at MANUAL, so setState ignores a first MANUAL request and sends no onStateChanged for
     * it.
     */
    private var currentState = ViewState.MANUAL
    /**
     * These three stay -1 until the post in initUI measures the views; setExpandProgress and
     * showButtonsContainer leave sizes alone while they are unset.
     */
    private var originalHeight = -1
    private var expandedHeight = -1
    private var buttonsWidth = -1
    private var inputType: Int = INPUT_TYPE_NUMBER
    private var listener: MaskedTextChangedListener? = null
    /**
     * Must match the format passed to installOn in initMaskListener, because setMask only pushes a
     * format when the new one differs from this value.
     */
    private var currentMask = NAME_MASK
    private lateinit var watcher: TextWatcher
    /**
     * Holds the last complete phone or card number already reported to the CardToInputListener;
     * the same value is not reported again until the card setter or clickClearData resets this.
     */
    private var inputData = ""

    init {
        initUI(context, attrs)
    }

    override fun onDetachedFromWindow() {
        _binding = null
        super.onDetachedFromWindow()
    }

    /**
     * Grows the container over 300 ms and hides the compact header views that collapseView brings
     * back.
     */
    override fun expandView() {
        binding.clCardToExpand.expandItem(300L, true)

        binding.ivCardIconHeader.invisible()
        binding.tvCardNameHeader.gone()
        binding.tvTopic.gone()
        binding.tvCardBalanceHeader.gone()
        binding.tvTitle.setTextColor(context.resolveColorFromAttr(R.attr.colorOnSurface))
        binding.tvTitle.setText(R.string.to_the_card_or_phone)
    }

    override fun collapseView() {
        binding.clCardToExpand.expandItem(200L, false)

        binding.tvTitle.setText(R.string.to_the_card_short)
        binding.tvTitle.setTextColor(context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant2))

        binding.ivCardIconHeader.visibleWithAnimation(300L)
        binding.tvCardNameHeader.visibleWithAnimation(300L)
        // tvTopic holds the masked number from setMaskedCardNumber and stays hidden while a stored
        // card is shown.
        if (currentState != ViewState.FROM_CARD)
            binding.tvTopic.visibleWithAnimation(300L)
        binding.tvCardBalanceHeader.visibleWithAnimation(300L)
    }

    /**
     * The keyboard is closed before the caller's action runs, and the same holds for the scan
     * button below.
     */
    fun setCardToClickListener(listener: () -> Unit) {
        binding.ivChooseCard.setOnClickListener {
            hideKeyboard()
            listener()
        }
    }

    fun setScanCardClickListener(listener: () -> Unit) {
        binding.ivScanCard.setOnClickListener {
            hideKeyboard()
            listener()
        }
    }

    /**
     * Returns the card's hashPan when a card is chosen, the typed digits without whitespace while
     * the card mask is active, and null otherwise, such as while a phone mask or the free-text
     * mask is active.
     */
    val cardPan: String?
        get() {
        return if (card != null) card?.hashPan else if (CARD_MASK == currentMask) cardNumberManual else null
    }

    /**
     * In FROM_PHONE the number comes from the contact line; in other states it is the typed text
     * without whitespace whenever the current mask is not the card mask, and null while the card
     * mask is active.
     */
    val phoneNumber: String?
        get() {
        return if (currentState == ViewState.FROM_PHONE) {
            binding.tvCardNumber.text?.toString()
        } else {
            if (CARD_MASK != currentMask) {
                cardNumberManual
            } else {
                null
            }
        }
    }

    val isManual: Boolean
        get() = card == null

    /**
     * MANUAL counts only when both typed text and a header name are present; the header name comes
     * from setBankName or the card setter.
     */
    fun havePhoneOrCardNumber(): Boolean {
        return (currentState == ViewState.FROM_CARD && !cardNumber.isNullOrBlank()) ||
                (currentState == ViewState.FROM_PHONE && !phoneNumber.isNullOrBlank()) ||
                (currentState == ViewState.MANUAL && cardNumberManual.isNotBlank() &&
                        !binding.tvCardNameHeader.text.isNullOrBlank())
    }

    /**
     * Reading mirrors cardPan but returns the visible card number instead of hashPan. Assigning
     * drops any chosen card, which switches to MANUAL, and writes the text with the watcher
     * attached, so unlike setCardNumberInner the mask and number callbacks do run.
     */
    var cardNumber: String?
        get() {
            return if (card != null) card?.number else if (CARD_MASK == currentMask) cardNumberManual else null
        }
        set(number) {
        card = null
        binding.etPhoneOrName.setText(number)
        hideKeyboard()
    }

    fun setPhone(name: String?, number: String?, photo: Bitmap?) {
        // Setting currentState to MANUAL before clearing card makes the card setter's
        // setState(MANUAL) a no-op, so the view moves straight to FROM_PHONE without a MANUAL
        // animation or an onStateChanged(MANUAL) in between.
        if (card != null) {
            currentState = ViewState.MANUAL
            card = null
        }

        // A null photo shows the ic_acc_bg drawable instead.
        photo?.let { binding.ivContactIcon.setImageBitmap(it) }
            ?: binding.ivContactIcon.setImageResource(R.drawable.ic_acc_bg)

        binding.tvCardName.text = name
        binding.tvCardNumber.text = number

        setCardNumberInner(null)
        setState(ViewState.FROM_PHONE)
        hideKeyboard()
    }

    fun setMaskedCardNumber(cardNumber: String?) {
        binding.tvTopic.text = cardNumber
    }

    fun setBankName(name: String?) {
        binding.tvCardNameHeader.text = name
    }

    /**
     * Ignored while a card is chosen, because the card setter has already loaded the card design
     * into the header icon. Null shows the default mini card, a URL containing ".png" goes to the
     * raster loader and any other URL goes to the SVG loader, each with the same fallback
     * drawable.
     */
    fun setCardLogoUrl(cardLogoUrl: String?) {
        if (card != null) return
        if (cardLogoUrl == null) {
            binding.ivCardIconHeader.setImageResource(R.drawable.default_mini_card)
            return
        }
        if (cardLogoUrl.contains(".png")) {
            binding.ivCardIconHeader.loadImage(cardLogoUrl, R.drawable.default_mini_card)
            return
        }
        binding.ivCardIconHeader.loadSvgImage(cardLogoUrl, R.drawable.default_mini_card)
    }

    fun setInputCardNumberErrorListener(listener: CardToInputListener) {
        cardToInputListener = listener
    }

    fun setChangeStateListener(listener: ChangeStateListener) {
        changeStateListener = listener
    }

    fun setArrowChooseCard(res: Int) {
        binding.ivChooseCard.setImageResource(res)
    }

    fun setChooseCardVisible(visible: Boolean) {
        binding.ivChooseCard.visibleIfOrGone { visible }
    }

    /**
     * All whitespace is removed, so "4242 4242 4242 4242" as shown by the card mask reads as
     * "4242424242424242"; null text gives "".
     */
    private val cardNumberManual: String
        get() = binding.etPhoneOrName.text?.toString()?.replace("\\s+".toRegex(), "").orEmpty()

    private fun initUI(context: Context, attrs: AttributeSet?) {
        val typeArr = context.obtainStyledAttributes(attrs, R.styleable.CardToView)
        val showClearIcon = typeArr.getBoolean(R.styleable.CardToView_ctv_use_text_clear_icon, true)
        val showScanIcon = typeArr.getBoolean(R.styleable.CardToView_ctv_use_scan_icon, true)
        // ctv_use_text_clear_icon and ctv_use_scan_icon default to true and ctv_type to
        // INPUT_TYPE_NUMBER; the typed array is recycled once all values are read.
        inputType = typeArr.getInt(R.styleable.CardToView_ctv_type, INPUT_TYPE_NUMBER)
        val title = typeArr.getString(R.styleable.CardToView_ctv_title)
        typeArr.recycle()

        binding.ivScanCard.apply {
            if (showScanIcon) {
                setImageResource(R.drawable.ic_scan_card)
            } else {
                setPadding(0, 0, 0, 0)
                setImageResource(0)
            }
        }
        title?.let {
            binding.tvTitle.text = it
        }

        // post runs after the first layout, when the header icon height (collapsed size), the
        // container height (expanded size) and the buttons width are known; if the binding is
        // already gone, orZero stores 0, which keeps setExpandProgress from resizing.
        binding.mlCardTo.post {
            originalHeight = _binding?.ivCardIconHeader?.height.orZero()
            expandedHeight = _binding?.mlCardTo?.height.orZero()
            buttonsWidth = _binding?.llButtonsContainer?.width.orZero()
        }

        // With ctv_use_text_clear_icon false, tapping vClickContainer does not clear the
        // selection.
        if (showClearIcon) binding.vClickContainer.setOnClickListener { clickClearData() }

        initMaskListener()

        // On each edit, the trimmed text goes to afterTextChanged and the whitespace-free text
        // picks the mask, which may also report a complete number. The clear icon and the buttons
        // container then follow whether anything is typed: the buttons collapse as soon as text
        // appears and reopen when the field is blank.
        watcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                s ?: return
                val value = s.toString()

                cardToInputListener?.afterTextChanged(value.trim())
                setMask(checkInputValue(value.replace("\\s+".toRegex(), "")))
                val notNull = value.isNotBlank()
                _binding?.ivClear?.visibleIfOrGoneAnimated { notNull }
                if (notNull) {
                    hideButtonsContainer()
                } else {
                    showButtonsContainer()
                }
            }
        }
        binding.etPhoneOrName.addTextChangedListener(watcher)

        // Any ctv_type other than INPUT_TYPE_TEXT gives a numeric keyboard with the decimal flag.
        if (inputType == INPUT_TYPE_TEXT) binding.etPhoneOrName.inputType = InputType.TYPE_CLASS_TEXT
        else binding.etPhoneOrName.inputType =
            InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL

        // Emptying the text first lets the watcher hide the clear icon and reopen the buttons
        // before clickClearData resets the card and focus.
        binding.ivClear.setOnClickListener {
            binding.etPhoneOrName.setText("")
            clickClearData()
        }
    }

    /**
     * The view's own watcher is detached around setText, so text set in code does not call
     * afterTextChanged, change the mask or report a number; the mask library's listener stays
     * installed.
     */
    private fun setCardNumberInner(number: String?) {
        binding.etPhoneOrName.removeTextChangedListener(watcher)
        binding.etPhoneOrName.setText(number)
        binding.etPhoneOrName.addTextChangedListener(watcher)
        hideKeyboard()
    }

    fun hideKeyboard(){
        _binding?.etPhoneOrName?.let { editText ->
            editText.context.hideKeyboard(editText)
        }
    }

    /**
     * Does nothing when the state is unchanged, so repeated calls neither replay animations nor
     * notify the listener again. FROM_PHONE and FROM_CARD differ in which of the contact and card
     * icons is shown.
     */
    private fun setState(state: ViewState) {
        if (state != currentState) {
            currentState = state
            when (state) {
                ViewState.FROM_PHONE -> {
                    binding.tvCardNumber.visibleWithAnimation(300L)
                    binding.ivContactIcon.visibleWithAnimation(300L)
                    binding.ivCardIcon.invisibleWithAnimation(300L)
                    binding.tvCardName.visibleWithAnimation(300L)
                    binding.vClickContainer.visibleWithAnimation(300L)
                    binding.ivClear.visibleWithAnimation(300L)
                    hideButtonsContainer()
                }
                ViewState.FROM_CARD -> {
                    binding.tvCardNumber.visibleWithAnimation(300L)
                    binding.ivCardIcon.visibleWithAnimation(300L)
                    binding.ivContactIcon.goneWithAnimation(300L)
                    binding.tvCardName.visibleWithAnimation(300L)
                    binding.vClickContainer.visibleWithAnimation(300L)
                    binding.ivClear.visibleWithAnimation(300L)
                    hideButtonsContainer()
                }
                ViewState.MANUAL -> {
                    binding.tvCardNumber.goneWithAnimation(300L)
                    binding.ivCardIcon.invisibleWithAnimation(300L)
                    binding.ivContactIcon.goneWithAnimation(300L)
                    binding.tvCardName.goneWithAnimation(300L)
                    binding.vClickContainer.goneWithAnimation(300L)
                    binding.ivClear.goneWithAnimation(300L)
                    showButtonsContainer()
                }
            }
            changeStateListener?.onStateChanged(state)
        }
    }

    /**
     * Assigning null runs the card setter, which resets inputData and moves to MANUAL. The
     * remaining steps clear the header texts, move focus to the text field and open the keyboard
     * through CoreManager.activity before onClearData is sent.
     */
    private fun clickClearData() {
        card = null
        inputData = ""
        binding.tvTopic.text = null
        binding.tvCardNameHeader.text = null
        binding.tvCardBalanceHeader.text = null
        binding.vClickContainer.clearFocus()
        binding.etPhoneOrName.requestFocus()

        Tool.showKeyboard(CoreManager.activity)
        changeStateListener?.onClearData()
    }

    // LUNO - check number - сверяет сумму всех цифр кратна ли 10
    private fun check(ccNumber: String): Boolean {
        // Luhn check: digits are read from the right, every second one is doubled, and results
        // from 10 to 18 are folded to their digit sum by "% 10 + 1". Example "4242": from the
        // right 2, 4→8, 2, 4→8 gives 20, so it passes. Called only for 16-character values that
        // parsed as a number.
        var sum = 0
        var alternate = false
        for (i in ccNumber.indices.reversed()) {
            var checkNumber = ccNumber.substring(i, i + 1).toInt()
            if (alternate) {
                checkNumber *= 2
                if (checkNumber > 9) checkNumber = checkNumber % 10 + 1
            }
            sum += checkNumber
            alternate = !alternate
        }
        return sum % 10 == 0
    }

    /**
     * The first character chooses the format: '+', '3', '8' and '0' select a phone mask and count
     * the value as complete at 13, 12, 11 and 10 characters, while anything else is handled as a
     * card number. Text that does not parse as a Long gets the free-text mask in every branch.
     * Example: "0123456789" has 10 characters, so phoneNumberSuccess fires once and
     * ZERO_PHONE_MASK is returned.
     */
    private fun checkInputValue(value: String): String {
        // toLongOrNull accepts a leading '+', so '+' followed by digits counts as numeric; 16
        // digits fit in a Long, so a full card number does too.
        val isDigit = value.toLongOrNull() != null
        return when (value.firstOrNull()) {
            PLUS -> {
                checkPhoneSuccess(value, 13)
                if (isDigit) {
                    PLUS_PHONE_MASK
                } else {
                    NAME_MASK
                }
            }
            THREE -> {
                checkPhoneSuccess(value, 12)
                if (isDigit) {
                    THREE_PHONE_MASK
                } else {
                    NAME_MASK
                }
            }
            EIGHT -> {
                checkPhoneSuccess(value, 11)
                if (isDigit) {
                    EIGHT_PHONE_MASK
                } else {
                    NAME_MASK
                }
            }
            ZERO -> {
                checkPhoneSuccess(value, 10)
                if (isDigit) {
                    ZERO_PHONE_MASK
                } else {
                    NAME_MASK
                }
            }
            else -> {
                if (isDigit) {
                    // A 16-digit value is checked once: cardNumberSuccess or cardNumberError is
                    // sent, and inputData keeps the same value from being checked again on later
                    // edits that leave it unchanged.
                    if (value.length == 16 && value != inputData) {
                        inputData = value
                        cardToInputListener?.let {
                            if (check(value)) it.cardNumberSuccess(value)
                            else it.cardNumberError()
                        }
                    }
                    CARD_MASK
                } else {
                    NAME_MASK
                }
            }
        }
    }

    /**
     * Sends phoneNumberSuccess only when the length matches exactly and the value differs from the
     * last one reported.
     */
    private fun checkPhoneSuccess(phone: String, length: Int) {
        if (phone.length == length && phone != inputData) {
            inputData = phone
            cardToInputListener?.phoneNumberSuccess(phone)
        }
    }

    private fun setMask(mask: String) {
        // primaryFormat is only set on a real mask change, so typing within one mask does
        // not reformat the field.
        if (mask != currentMask) {
            currentMask = mask
            listener?.primaryFormat = mask
        }
    }

    /**
     * Only the receiver's visibility is switched, shown at the start of an expand and gone at the
     * end of a collapse; the animated 0..1 or 1..0 value drives the height of mlCardTo through
     * setExpandProgress.
     */
    private fun View.expandItem(duration: Long, expand: Boolean) {
        val interpolator: TimeInterpolator = LinearInterpolator()
        val valueAnimator: ValueAnimator =
            if (expand) ValueAnimator.ofFloat(0f, 1f) else ValueAnimator.ofFloat(1f, 0f)
        valueAnimator.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Float
            _binding?.mlCardTo?.let {
                setExpandProgress(it, animatedValue)
            }
        }
        valueAnimator.duration = duration
        valueAnimator.interpolator = interpolator
        if (expand) {
            valueAnimator.doOnStart { visible() }
        } else {
            valueAnimator.doOnEnd { gone() }
        }
        valueAnimator.start()
    }

    /**
     * Interpolates linearly between the two measured heights. Example: originalHeight 48,
     * expandedHeight 200 and progress 0.5 give 48 + 152 × 0.5 = 124. While either height is unset
     * the size is left as it is, though a layout is still requested.
     */
    private fun setExpandProgress(cardContainer: View, progress: Float) {
        if (expandedHeight > 0 && originalHeight > 0) {
            val params = cardContainer.layoutParams
            val newHeight = originalHeight + (expandedHeight - originalHeight) * progress
            params.height = newHeight.toInt()
        }
        cardContainer.requestLayout()
    }

    /**
     * One custom notation lets 'S' in a mask stand for a character from SYMBOLS, so NAME_MASK
     * accepts free text made of those characters. The listener starts with NAME_MASK and is also
     * installed as the focus change listener.
     */
    private fun initMaskListener() {
        val notations = ArrayList<Notation>()
        val notation = Notation(NOTATION_CHARACTER, SYMBOLS, true)
        notations.add(notation)
        listener = MaskedTextChangedListener.installOn(
            binding.etPhoneOrName,
            NAME_MASK,
            emptyList(),
            notations,
            AffinityCalculationStrategy.WHOLE_STRING,
            false,
            false,
            null,
            null
        )
        _binding?.let {
            it.etPhoneOrName.onFocusChangeListener = listener
        }
    }

    /**
     * Collapses the buttons container to 1 pixel wide rather than 0; the early return skips the
     * animation when it is already that narrow.
     */
    private fun hideButtonsContainer() {
        if (_binding?.llButtonsContainer?.width == 1) return
        animateButtonsContainer(buttonsWidth, 1)
    }

    /**
     * Skipped when the container is already at full width, or before the post in initUI has
     * measured buttonsWidth.
     */
    private fun showButtonsContainer() {
        if (_binding?.llButtonsContainer?.width == buttonsWidth) return
        if (buttonsWidth == -1) return
        animateButtonsContainer(1, buttonsWidth)
    }

    /**
     * Animates the layout width frame by frame over Consts.DEFAULT_DEBOUNCE milliseconds; frames
     * stop having any effect once the binding is dropped.
     */
    private fun animateButtonsContainer(from: Int, to: Int) {
        ValueAnimator.ofInt(
            from, to
        ).apply {
            duration = Consts.DEFAULT_DEBOUNCE
            addUpdateListener {
                val value = it.animatedValue as Int
                _binding?.llButtonsContainer?.updateLayoutParams<ViewGroup.LayoutParams> {
                    this.width = value
                }
            }
            start()
        }
    }

    companion object {
        const val SYMBOLS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz" + "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюяІіЇїЄєʼ" + "'\"+-()1234567890 ?.,~!@#\$%^&*/|\\=-_<>"
        private const val PLUS = '+'
        private const val MIN_WIGHT = 1
        private const val NOTATION_CHARACTER = 'S'
        private const val THREE = '3'
        private const val ZERO = '0'
        private const val EIGHT = '8'
        /**
         * Each phone mask starts with its fixed leading character and groups the remaining digits
         * with spaces; the bracketed parts take digits only.
         */
        private const val PLUS_PHONE_MASK = "+" + "[0]" + " " + "[0000]" + " " + "[000]" + " " + "[00]" + " " + "[00]"
        private const val ZERO_PHONE_MASK = "0" + "[00]" + " " + "[000]" + " " + "[00]" + " " + "[00]"
        private const val EIGHT_PHONE_MASK =
            "8" + " " + "[000]" + " " + "[000]" + " " + "[00]" + " " + "[00]"
        private const val THREE_PHONE_MASK =
            "3" + "[0]" + " " + "[000]" + " " + "[000]" + " " + "[00]" + " " + "[00]"
        /**
         * Four groups of four digits, so typing 16 digits shows "4242 4242 4242 4242".
         */
        private const val CARD_MASK = "[0000] [0000] [0000] [0000]"
        private const val NAME_MASK = "[" + NOTATION_CHARACTER + "\u2026]"
        private const val INPUT_TYPE_NUMBER = 0
        private const val INPUT_TYPE_TEXT = 1
    }
}
