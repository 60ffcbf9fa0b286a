package ua.com.welnolor.core.modules.views

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.example.domain.p2p.model.RatesModel

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.currency.model.Currency
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.amount.AmountFormatterTextWatcher
import ua.com.welnolor.core.utils.amount.NumAfterPoints
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.ViewInputTransferAmountBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.goneWithAnimation
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.visibleWithAnimation

class InputAmountTransferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var allCommission: Double = 0.0
    private var amountSum: Double = 0.0
    private lateinit var textWatcher: TextWatcher
    private var stateListener: ChangeStateListener? = null
    private var amountSumCurrency: String? = ""
    private var recipientCommission: Double = 0.0
    private var comissA: Double = 0.0
    private var canSelectedCurrency = false
    private var state = ViewState.WITHOUT_COMMISSION
    /**
     * The layout is inflated during construction, before init runs. That is what lets initUI use
     * binding and assign the lateinit textWatcher that setAmount depends on.
     */
    private var bindingNullable: ViewInputTransferAmountBinding? = ViewInputTransferAmountBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    // Доступ к разметке, пока вью не отсоединена от окна
    private val binding: ViewInputTransferAmountBinding
        get() = requireNotNull(bindingNullable)

    val editText: EditText
        get() = binding.etAmount

    override fun onDetachedFromWindow() {
        // After detaching, the binding accessor throws. Methods that go through bindingNullable
        // quietly do nothing instead, and the layout is not inflated again on reattach.
        bindingNullable = null
        super.onDetachedFromWindow()
    }

    /**
     * @param title Поле заголовка
     * */
    fun setTitleText(title: String) {
        binding.tvTitle.text = title
    }

    fun showLoader() {
        // Returning early avoids restarting the animation when the loader is already in the target
        // state.
        if (bindingNullable?.loaderView?.visibility == View.VISIBLE) return
        bindingNullable?.loaderView?.visibleWithAnimation(200L)
        bindingNullable?.clCommissionContainer?.goneWithAnimation(200L)
    }

    fun hideLoader() {
        if (bindingNullable?.loaderView?.visibility == View.GONE) return
        bindingNullable?.loaderView?.goneWithAnimation(200L)
        bindingNullable?.clCommissionContainer?.visibleWithAnimation(200L)
    }

    /**
     * Реализуется для отслеживания состояния отображения
     * клавиатуры, изменения суммы и включения/выключения
     * свича "включить комиссию в сумму перевода"
     * */
    interface ChangeStateListener {
        fun beforeAmountChanged()
        fun onActionDone()
        fun onSwitchChecked(isChecked: Boolean)
        fun onInputAmountSelected()
    }

    /**
     * Возможные состояния вью:
     * 1. Только комиссия списания (A)
     * 2. Только комиссия получателя (B)
     * 3. Комиссия списания и получателя (A & B)
     * 4. Конвертация валют (без комиссии)
     * 5. Без комиссии вообще
     * */
    enum class ViewState {
        COMMISSION_A, COMMISSION_B, COMMISSION_AB, CURRENCY_EXCHANGE, WITHOUT_COMMISSION
    }

    init {
        initUI()
    }

    /**
     * @param listener реализация интерфейса связи вью и внешних изменений
     * */
    fun setChangeStateListener(listener: ChangeStateListener) {
        stateListener = listener
    }

    /**
     * @param iconRes устанавливаем начальное изображение в поле выбора валют
     * */
    fun setCurrencyDrawable(iconRes: Int) {
        // An icon resource of 0 means no icon, and it also turns off the currency click callback.
        canSelectedCurrency = iconRes != 0
        binding.tvCurrency.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0)
    }

    /**
     * @return финальная сумма перевода, рассчитанная на основе курса валют
     * */
    val sum: Double
        get() = amountSum

    val sumCurrency: String?
        get() = amountSumCurrency

    /**
     * @param listener клик по кнопке валюты
     * */
    fun setSelectCurrencyClickListener(listener: () -> Unit) {
        binding.tvCurrency.setOnClickListener {
            if (canSelectedCurrency) listener.invoke()
        }

    }

    /**
     * Выставляем курс валют, а также комиссию списания и получения
     * @param rates курс конвертации валют
     * @param commissionA сумма комиссии списания
     * @param currencyA символьный код валюты комиссии A
     * @param commissionB сумма комиссии получателя
     * @param currencyB символьный код валюты комиссии B
     * */
    fun setCommissions(
        rates: RatesModel?,
        commissionA: Double?,
        currencyA: String?,
        commissionB: Double?,
        currencyB: String?
    ) {
        // setViewState reads the texts that setCommission and setRate leave in the views, so it
        // has to run after both of them.
        setCommission(commissionA.orZero(), currencyA, commissionB.orZero(), currencyB)
        setRate(rates)
        recipientCommission = commissionB.orZero()
        comissA = commissionA.orZero()
        // allCommission is the recipient commission plus the debit commission. For example, A =
        // 5.0 and B = 3.0 give 8.0.
        allCommission = recipientCommission + comissA
        setViewState()
    }

    /**
     * @param rates выставляем курс валют
     * */
    private fun setRate(rates: RatesModel?) {
        binding.tvAmountSum.text = ""
        binding.tvAmountRate.text = ""
        // Both texts are cleared first. With null rates they stay empty, the amount fields keep
        // their old values, and setViewState will not pick CURRENCY_EXCHANGE.
        rates ?: return

        // For a USD/EUR pair in either order the rate is labelled with ccyA. The USD-first pair
        // shows rateA and the EUR-first pair shows rateB.
        val amountRate = if ("USD" == rates.ccyA
            && "EUR" == rates.ccyB
        ) {
            rates.rateA to rates.ccyA
        } else if ("EUR" == rates.ccyA && "USD" == rates.ccyB) {
            rates.rateB to rates.ccyA
        } else if ("UAH" == rates.ccyA || "UAH" == rates.ccyB) {
            // With UAH on either side, a rateA of exactly 1.0 means rateB is shown, labelled with
            // ccyB. Otherwise rateA is shown with ccyA.
            if (rates.rateA == 1.0) rates.rateB to rates.ccyB else rates.rateA to rates.ccyA
        } else {
            rates.rateB to rates.ccyA
        }

        // The result comes from the B side only when the input currency symbol equals ccyA and the
        // pair includes UAH. Every other case uses sumA in ccyA.
        val sumCurrency = if (currency?.symbol
                .equals(rates.ccyA) && ("UAH" == rates.ccyA || "UAH" == rates.ccyB)
        ) rates.sumB to rates.ccyB else rates.sumA to rates.ccyA

        amountSum = sumCurrency.first
        amountSumCurrency = sumCurrency.second
        binding.tvAmountSum.text = AmountFormatter.format(
            sumCurrency.first,
            sumCurrency.second,
            2
        )
        // The rate is shown with 4 decimals, while the sum above is shown with 2.
        binding.tvAmountRate.text = AmountFormatter.format(
            amountRate.first,
            amountRate.second,
            4
        )
    }

    /**
     * @param commissionA значение комиссии списания
     * @param currencyA символьный код комиссии списания
     * @param commissionB значение комиссии получателя
     * @param currencyB символьный код комиссии получателя
     * */
    private fun setCommission(
        commissionA: Double, currencyA: String?,
        commissionB: Double, currencyB: String?
    ) {
        binding.tvCommissionA.text = CoreManager.getString(R.string.fee_from)
        // A zero commission is formatted with 0 decimals and any other value with 2.
        binding.tvAmountCommissionA.text = AmountFormatter.format(
            commissionA,
            currencyA,
            if (commissionA == 0.0) 0 else 2
        )
        binding.tvCommissionB.text = CoreManager.getString(R.string.fee_to)
        binding.tvAmountCommissionB.text = AmountFormatter.format(
            commissionB,
            currencyB,
            if (commissionB == 0.0) 0 else 2
        )
    }

    /**
     * @return введенная сумма без пробелов и без точки в конце
     * */
    var amount: String?
        get() {
            // Spaces are stripped and a trailing dot is dropped, so "1 234." becomes "1234". Null text
            // gives null, and empty text stays empty.
            return binding.etAmount.text
                ?.toString()?.replace("\\s+".toRegex(), "")
                ?.let { if (it.isNotBlank() && it.last() == '.') it.substring(0, it.lastIndex) else it }
        }
        /**
         * @param amount назначаем сумму перевода, без учета комиссии
         * */
        set(amount) {
            // The watcher is detached while setting the text so that this assignment does not run the
            // formatting watcher. It must be attached again afterwards or typing would stop being
            // formatted.
            binding.etAmount.removeTextChangedListener(textWatcher)
            binding.etAmount.setText(amount)
            binding.etAmount.addTextChangedListener(textWatcher)
        }

    /**
     * @return сумма с учетом всех комиссий, если включен свич поля
     * */
    val amountWithAllCommission: String?
        get() = getAmountWithCommission(allCommission)

    /**
     * @return сумма с учетом комиссии получателя, если включен свич поля
     * */
    val amountWithRecipientCommission: String?
        get() = getAmountWithCommission(recipientCommission)

    /**
     * Показ клавиатуры для поля ввода
     * */
    fun showKeyboard() {
        bindingNullable?.etAmount?.let { Tool.showKeyboard(it) }
        bindingNullable?.etAmount?.requestFocus()
    }

    /**
     * Скрытие клавиатуры для поля ввода
     * */
    fun hideKeyboard() {
        bindingNullable?.etAmount?.let { it.context.hideKeyboard(it) }
    }

    /**
     * Включить в сумму комиссий
     * @return свич поля
     * */
    val swIncludeCommission: SwitchCompat
        get() = binding.swIncludeCommission

    /**
     * Вью, куда выставляется комиссия получателя
     */
    val commissionB: TextView
        get() = binding.tvCommissionB

    /**
     * @return сумма с учетом всех комиссий, если включен свич, иначе с учетом комиссии списания
     * */
    val commission: String?
        get() {
        // With the switch on, both commissions are added, otherwise only commission A. For
        // example, amount 100 with A = 5 and B = 3 gives 108 when on and 105 when off. An amount
        // that does not parse gives null.
        return if (binding.swIncludeCommission.isChecked) {
            amount?.let { amountText ->
                amountText.toDoubleOrNull()?.let { amountValue ->
                    AmountFormatter.format(
                        amountValue.plus(allCommission),
                        null,
                        2
                    )?.replace("\\s+".toRegex(), "")
                }
            }
        } else {
            amount?.let { amountText ->
                amountText.toDoubleOrNull()?.let { amountValue ->
                    AmountFormatter.format(
                        amountValue.plus(comissA),
                        null,
                        2
                    )?.replace("\\s+".toRegex(), "")
                }
            }
        }
    }

    /**
     * Инициализация ui вью
     * */
    private fun initUI() {
        binding.etAmount.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                stateListener?.onActionDone()
                true
            } else {
                false
            }
        }

        // This allows up to 9 integer digits and at most 2 digits after the dot.
        binding.etAmount.filters = arrayOf<InputFilter>(
            NumAfterPoints("[0-9]{0,9}+([.][0-9]{0,2})?\$")
        )
        binding.etAmount.inputType =
            InputType.TYPE_NUMBER_FLAG_DECIMAL or
                    InputType.TYPE_CLASS_NUMBER

        // When the field is empty the cursor is hidden and the hint is shown. Once text appears
        // the cursor is shown and the hint is cleared.
        textWatcher = AmountFormatterTextWatcher().getTextWatcher(binding.etAmount) {
            if (!binding.etAmount.text.isNullOrBlank()) {
                binding.etAmount.isCursorVisible = true
                binding.etAmount.setHint("")
            } else {
                binding.etAmount.isCursorVisible = false
                binding.etAmount.setHint(R.string.payment_hint_sum)
            }
        }
        binding.etAmount.addTextChangedListener(textWatcher)

        binding.etAmount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                stateListener?.onInputAmountSelected()
                // This uses the same cursor rule as the watcher, so an empty field keeps a hidden
                // cursor after gaining focus.
                binding.etAmount.isCursorVisible = binding.etAmount.text?.isEmpty() != true
            }
        }

        binding.swIncludeCommission.text = CoreManager.getString(R.string.include_fee)
        binding.swIncludeCommission.setOnCheckedChangeListener { _, isChecked ->
            stateListener?.onSwitchChecked(isChecked)
        }
    }

    /**
     * @param commission получение комиссии
     * @return выставление комиссию в сумму, если включен свич
     * */
    private fun getAmountWithCommission(commission: Double): String? {
        // With the switch off, the entered amount is returned as is. With it on, the sum is
        // formatted with 2 decimals and spaces are removed. An amount that does not parse gives
        // null.
        return if (binding.swIncludeCommission.isChecked) {
            amount?.let { amountText ->
                amountText.toDoubleOrNull()?.let { amountValue ->
                    AmountFormatter.format(
                        amountValue.plus(commission),
                        null,
                        2
                    )?.replace("\\s+".toRegex(), "")
                }
            }
        } else {
            amount
        }
    }

    private fun setViewState() {
        // Проверяем, заполнены ли поля с курсом и комиссиями
        val amountRateTextCheck = binding.tvAmountRate.text.isNullOrBlank().not()
        val commissionAValueCheck = binding.tvCommissionA.text.isNullOrBlank().not()
        val commissionBValueCheck = binding.tvCommissionB.text.isNullOrBlank().not()

        // Определяем состояние
        state = when {
            // A rate text wins over any commission, so a filled rate always gives
            // CURRENCY_EXCHANGE even when commissions are also set.
            amountRateTextCheck -> ViewState.CURRENCY_EXCHANGE

            commissionAValueCheck && !commissionBValueCheck -> ViewState.COMMISSION_A
            !commissionAValueCheck && commissionBValueCheck -> ViewState.COMMISSION_B
            commissionAValueCheck && commissionBValueCheck -> ViewState.COMMISSION_AB

            else -> ViewState.WITHOUT_COMMISSION
        }

        when (state) {
            ViewState.COMMISSION_A -> {
                setCommissionAState()
            }

            ViewState.COMMISSION_B -> {
                setCommissionBState()
            }

            ViewState.COMMISSION_AB -> {
                setCommissionABState()
            }

            ViewState.CURRENCY_EXCHANGE -> {
                setCurrencyExchangeState()
            }

            ViewState.WITHOUT_COMMISSION -> {
                setWithoutCommissionState()
            }
        }
    }

    private fun setCommissionAState() {
        val binding = bindingNullable ?: return
        // Логика для отображения состояния "Комиссия A"
        setViewVisibility(
            arrayOf<View>(
                binding.tvAmountSum,
                binding.tvAmountRate,
                binding.tvRate,
                binding.tvSum
            ), false
        )
    }

    private fun setCommissionBState() {
        val binding = bindingNullable ?: return
        // Логика для отображения состояния "Комиссия B"
        setViewVisibility(
            arrayOf<View>(
                binding.tvAmountSum,
                binding.tvAmountRate,
                binding.tvRate,
                binding.tvSum
            ), false
        )
    }

    private fun setCommissionABState() {
        val binding = bindingNullable ?: return
        // Логика для отображения состояния "Комиссия A и B"
        setViewVisibility(
            arrayOf<View>(
                binding.tvAmountSum,
                binding.tvAmountRate,
                binding.tvRate,
                binding.tvSum
            ), false
        )
    }

    /**
     * This only hides the rate views. The sum views keep whatever visibility they already had.
     */
    private fun setWithoutCommissionState() {
        val binding = bindingNullable ?: return
        // Логика для отображения состояния "Без комиссии"
        setViewVisibility(
            arrayOf<View>(
                binding.tvAmountRate,
                binding.tvRate
            ), false
        )
    }

    private fun setCurrencyExchangeState() {
        val binding = bindingNullable ?: return
        // Логика для отображения состояния "Конвертация валют (без комиссии)"
        setViewVisibility(
            arrayOf<View>(
                binding.tvAmountRate,
                binding.tvRate,
                binding.tvAmountSum,
                binding.tvSum
            ), true
        )
    }

    /**
     * Every view here animates over 200 ms, the same duration the loader uses.
     */
    private fun setViewVisibility(views: Array<View>, visible: Boolean) {
        views.forEach { view ->
            if (visible) {
                view.visibleWithAnimation(200L)
            } else {
                view.goneWithAnimation(200L)
            }
        }
    }

    /**
     * Устанавливаем валюту для поля ввода; хранение валюты поля ввода.
     * This initializer runs after the init block. Anything assigned to currency during initUI
     * would be reset to null here.
     */
    var currency: Currency? = null
        set(currency) {
            field = currency
            binding.tvCurrency.text = currency?.symbol
        }
}
