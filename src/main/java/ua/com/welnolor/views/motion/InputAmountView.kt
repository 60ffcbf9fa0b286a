/*
 * Amount entry field that reformats typed numbers into grouped digits with at most two decimals,
 * shows sender and recipient fee lines, and animates its inner MotionLayout between constraint
 * sets. Callers fill the fee lines with setCommissions or setMinMax, then call expandView or
 * collapseView. Each of those reads the current state's constraint set, picks a new state from
 * which fee lines hold text, and animates from the old set to the new one. The amount getters read
 * the edit text with whitespace removed and add the stored fees depending on the include-fee
 * switch. Edits, focus, switch and state changes are reported to the optional ChangeStateListener.
 */
package ua.com.welnolor.views.motion

import android.content.Context
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.amount.NumAfterPoints
import ua.com.welnolor.databinding.InputAmountViewBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.listeners.SimpleTextWatcher

class InputAmountView : FrameLayout, MotionView {
    internal var stateListener: ChangeStateListener? = null
    private lateinit var textWatcher: TextWatcher
    /**
     * Fee values kept as numbers for the amount getters, independent of the text shown in the fee
     * lines.
     */
    private var senderCommission: Double = 0.0
    private var recipientCommission: Double = 0.0

    /**
     * Current layout state; getTransition maps it to a constraint set id, so it is read before
     * being replaced in expandView and collapseView.
     */
    private var state: ViewState = ViewState.EMPTY

    private var bindingNullable: InputAmountViewBinding? =
        InputAmountViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Throws IllegalArgumentException when bindingNullable is null.
     */
    internal val binding: InputAmountViewBinding
        get() = requireNotNull(bindingNullable)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Runs after the binding initializer, so the views exist; it also creates textWatcher,
        // which setAmount needs.
        initUI()
    }

    override fun expandView() {
        // Start constraint set comes from the previous state, the end set from the state picked
        // below.
        val transition = getTransition()
        state =
            when {
                // Picked from which fee lines hold text: A only, B only, both, or neither, which
                // gives EMPTY.
                !binding.tvCommissionA.text.isNullOrBlank() && binding.tvCommissionB.text.isNullOrBlank() -> ViewState.COMMISSION_A
                binding.tvCommissionA.text.isNullOrBlank() && !binding.tvCommissionB.text.isNullOrBlank() -> ViewState.COMMISSION_B
                !binding.tvCommissionA.text.isNullOrBlank() && !binding.tvCommissionB.text.isNullOrBlank() -> ViewState.COMMISSION_AB
                else -> ViewState.EMPTY
            }
        setTransition(transition, getTransition())
        stateListener?.onStateChanged(state)
    }

    override fun collapseView() {
        val transition = getTransition()
        state =
            when {
                // Only the recipient line decides: any text in tvCommissionB gives
                // WITH_COMMISSION, whatever tvCommissionA shows.
                binding.tvCommissionB.text.isNullOrBlank() -> ViewState.WITHOUT_COMMISSION
                else -> ViewState.WITH_COMMISSION
            }
        hideKeyboard()
        setTransition(transition, getTransition())
        stateListener?.onStateChanged(state)
    }

    //region InputAmountView properties

    fun getEditText(): EditText = binding.etAmount

    fun setTitleText(title: String) {
        binding.tvTitle.text = title
    }

    fun showLoader() {
        binding.loaderView.visible()
    }

    fun hideLoader() {
        binding.loaderView.gone()
    }

    fun setChangeStateListener(listener: ChangeStateListener) {
        this.stateListener = listener
    }

    fun setCurrency(currency: String?) {
        binding.tvCurrency.text = currency
    }

    fun setCommissions(
        commissionA: Double?,
        commissionB: Double?,
        currency: String?,
    ) {
        binding.tvCommissionA.text = commissionA?.let {
            "${CoreManager.getString(R.string.fee_from)} ${AmountFormatter.format(it, currency, 2)}"
        }

        var commissionTo: String? = null
        commissionB?.let {
            // A zero or negative recipient fee leaves the line empty; for example 0.0 clears
            // tvCommissionB, which collapseView then reads as WITHOUT_COMMISSION.
            if (it > 0.0) it else null
        }?.let {
            commissionTo = "${CoreManager.getString(R.string.fee_to)} ${AmountFormatter.format(it, currency, 2)}"
        }

        binding.tvCommissionB.text = commissionTo

        // Null fees become 0.0 so the getters can add them without null checks.
        recipientCommission = commissionB ?: 0.0
        senderCommission = commissionA ?: 0.0
    }

    fun setMinMax(
        limit: String?,
        minSum: Int?,
        maxSum: Int?,
        currency: String?,
    ) {
        // Writes into the sender fee line, so expandView counts this text as a filled commission
        // line.
        binding.tvCommissionA.text = "$limit $minSum - $maxSum $currency"
    }

    fun getAmount(): String? = binding.etAmount.text?.toString()?.replace(Regex("\\s+"), "")?.let {
        if (it.isNotBlank() && it.last() == '.')
            it.substring(0, it.lastIndex)
        else it
    }

    fun getAmountWithAllCommission(): String? {
        val commission = when {
            // With the switch on both fees are added, e.g. 100 + 5 + 3 = 108 before
            // getWithCurrency; with it off only the sender fee is added.
            binding.swIncludeCommission.isChecked -> senderCommission + recipientCommission
            else -> senderCommission
        }
        return getAmount()?.toDoubleOrNull()?.let { (it + commission).getWithCurrency(null) }?.replace(
            Regex("\\s+"),
            ""
        )
    }

    fun getAmountWithRecipientCommission(): String? {
        return when {
            // With the switch off the bare amount is returned; with it on, text that does not
            // parse as a number yields null.
            binding.swIncludeCommission.isChecked ->
                getAmount()?.toDoubleOrNull()?.let { (it + recipientCommission).getWithCurrency(null) }?.replace(
                    Regex("\\s+"),
                    ""
                )
            else -> getAmount()
        }
    }

    fun setAmount(amount: String?) {
        binding.etAmount.apply {
            // The watcher is detached so the given text is set as is, without reformatting or a
            // beforeAmountChanged call.
            removeTextChangedListener(textWatcher)
            setText(amount)
            addTextChangedListener(textWatcher)
        }
    }

    //endregion
    fun hideKeyboard() {
        // Focus is cleared from the field and parked on loaderView before the soft keyboard is
        // hidden.
        binding.etAmount.clearFocus()
        binding.loaderView.requestFocus()
        Tool.hideSoftKeyboard(CoreManager.activity)
    }

    private fun initUI() {
        binding.etAmount.filters = arrayOf(NumAfterPoints())
        binding.etAmount.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // Text before each edit, captured in beforeTextChanged and compared in onTextChanged to
        // detect a deleted group separator.
        var beforeTextChange = ""


        textWatcher = object : SimpleTextWatcher() {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                beforeTextChange = binding.etAmount.text?.toString() ?: ""
                stateListener?.beforeAmountChanged()
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val originalText = text?.toString() ?: ""
                var source = (text?.toString() ?: "").replace(" ", "")
                // Deleting only a space is turned into deleting the digit before it: "1 234" with
                // backspace at start 1 arrives as "1234", and removing index 0 gives "234".
                if (beforeTextChange != source && beforeTextChange.replace(" ", "") == source && start > 0 && start <= originalText.length)
                    source = StringBuilder(originalText).deleteCharAt(start - 1).toString().replace(" ", "")
                // Detached while setText runs below, otherwise the rewrite would re-enter this
                // method.
                binding.etAmount.removeTextChangedListener(this)
                var result = source.replace(".", ",")
                // ",5" becomes "0,5", so getSuffix and getPreffix find the comma past index 0.
                if (result.indexOf(',') == 0) {
                    result = String.format("0%s", result)
                }
                // Example: "12345,678" gives prefix "12345" and suffix ",67"; only the prefix is
                // grouped.
                val afterPoint = getSuffix(result)
                val more = getPreffix(result)
                result = AmountFormatter.getSeparatorFormatedAmount(more, 0) + afterPoint
                // Number of characters formatting added or removed, used to shift the cursor by
                // the same amount.
                val diff = result.length - originalText.length
                result = result.replace(",", ".")
                binding.etAmount.setText(result)
                val shiftedStart = start + diff
                val shiftedEnd = count + shiftedStart
                // The cursor goes to the end of the inserted text shifted by diff; if that index
                // is out of range, it falls back to the shifted start, then to the raw start.
                try {
                    if (shiftedEnd < 0)
                        binding.etAmount.setSelection(start)
                    else
                        binding.etAmount.setSelection(shiftedEnd)
                } catch (e: IndexOutOfBoundsException) {
                    if (shiftedStart < 0)
                        binding.etAmount.setSelection(start)
                    else
                        binding.etAmount.setSelection(shiftedStart)
                }
                binding.etAmount.addTextChangedListener(this)
            }
        }

        binding.etAmount.addTextChangedListener(textWatcher)
        binding.etAmount.setOnFocusChangeListener { view, hasFocus -> if (hasFocus) stateListener?.onInputAmountSelected() }

        binding.swIncludeCommission.text =
            CoreManager.getString(R.string.include_fee)
        binding.swIncludeCommission.setOnCheckedChangeListener { buttonView, isChecked ->
            stateListener?.onSwitchChecked(isChecked)
        }
    }

    /**
     * Returns the comma plus at most two following digits, or "" when no comma sits past index 0.
     */
    internal fun getSuffix(text: String): String {
        val commaIndex = text.indexOf(',')
        var result = if (commaIndex > 0) text.substring(commaIndex, text.length) else ""
        if (result.length > 3) result = result.substring(0, 3)
        return result
    }

    /**
     * Returns the text before the first comma, or the whole text when no comma sits past index 0.
     */
    internal fun getPreffix(text: String): String {
        val commaIndex = text.indexOf(',')
        return if (commaIndex > 0) text.substring(0, commaIndex) else text
    }

    /**
     * Constraint set id for each state; expandView and collapseView call it before and after
     * changing state to get the animation's two ends.
     */
    private fun getTransition(): Int = when (state) {
        ViewState.COMMISSION_A -> R.id.csInputAmountCommissionA
        ViewState.COMMISSION_B -> R.id.csInputAmountCommissionB
        ViewState.COMMISSION_AB -> R.id.csInputAmountCommissionAB
        ViewState.WITHOUT_COMMISSION -> R.id.csInputAmountCollapseWithoutCommission
        ViewState.WITH_COMMISSION -> R.id.csInputAmountCollapseWithCommission
        ViewState.EMPTY -> R.id.csInputAmountEmpty
    }

    private fun setTransition(start: Int, end: Int) {
        // Sets the MotionLayout transition and plays it forward to the end set.
        binding.mlInputAmount.apply {
            setTransition(start, end)
            transitionToEnd()
        }
    }


    /**
     * Callbacks for layout state changes, the include-fee switch, focus on the amount field and
     * each edit before it is applied.
     */
    interface ChangeStateListener {
        fun onStateChanged(state: ViewState)
        fun onSwitchChecked(isChecked: Boolean)
        fun onInputAmountSelected()
        fun beforeAmountChanged()
    }

    /**
     * The first three are expandView states, the next two collapseView states; EMPTY is the start
     * state and expandView's fallback.
     */
    enum class ViewState {
        COMMISSION_A,
        COMMISSION_B,
        COMMISSION_AB,
        WITHOUT_COMMISSION,
        WITH_COMMISSION,
        EMPTY
    }
}
