/*
 * A bottom-sheet dialog for turning a card's internet payment limit on or off and entering a new
 * limit amount. showDialog fills the card, the limit model, the view model and a callback before
 * the dialog is shown, and onCreate then subscribes to the view model's changed-limit and error
 * live data. Flipping the switch asks the view model to change the limit state, and confirming
 * sends the typed amount. Each limit model the view model emits is stored, passed to the callback,
 * shown, and expands or collapses the input. An error flips the switch back. Each text change is
 * checked against currency-based bounds, which decides whether confirm is enabled.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog

import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.fragment.app.FragmentManager
import com.example.core.utils.LogUtils
import com.example.domain.cardList.model.Card
import com.example.domain.commonwallet.model.NewCardLimitModel
import com.example.domain.commonwallet.model.NewCardLimitState
import io.reactivex.rxkotlin.addTo
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.base.dialog.EnterEmailDialog
import ua.com.welnolor.core.modules.main.wallet.cards.settings.CardSettingsViewModel
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.amount.AmountFormatterTextWatcher
import ua.com.welnolor.core.utils.amount.NumAfterPoints
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.DialogNewInternetLimitBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.animateDown
import ua.com.welnolor.utils.extensions.animateUp
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.expandHeightToWrapContent
import ua.com.welnolor.utils.extensions.getAmount
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.setSwitchColor
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrInvisible

class NewInternetLimitDialog : BaseViewBindingDialog<DialogNewInternetLimitBinding>() {
    override val layoutId = R.layout.dialog_new_internet_limit
    override val gravity = Gravity.BOTTOM
    override val dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * The last known limit model, first set by showDialog and then replaced by each model passed
     * to showLimitInfo.
     */
    private var limit: NewCardLimitModel? = null
    private var card: Card? = null
    private var viewModel: CardSettingsViewModel? = null
    private var limitUpdated: ((NewCardLimitModel) -> Unit)? = null

    /**
     * Prefers the latest value held by the view model's changed-limit live data and falls back to
     * the model given at creation while that live data has no value.
     */
    private fun getActualLimitModel(): NewCardLimitModel? {
        return viewModel?.getChangedInternetPaymentLimitLiveData()?.value ?: limit
    }

    /**
     * Height of llInput at collapse time, used as the distance rootContainer is animated down.
     */
    private var hideHeight = 0f
    /**
     * Set only by confirmNewLimit, so the dialog dismisses itself on the next emitted limit model
     * after a confirm; a plain switch toggle leaves it open.
     */
    private var closeDialog = false

    /**
     * Kept in a field so rollbackLimitState can detach and reattach the same listener.
     */
    private val switchListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        showHideInputField(isChecked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribe()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resizes the window when the soft keyboard opens, so the bottom-aligned input stays
        // reachable.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        initSwitch()
        initInput()
        handleBtnVisibility()
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener { confirmNewLimit() }
        binding.tvAvailableLimit.text = getAvailableLimitSpanText()
        binding.tvCurrency.text = card?.currency
    }

    private fun subscribe() {
        bindDataTo(viewModel?.getChangedInternetPaymentLimitLiveData()) { showLimitInfo(it) }
        bindDataTo(viewModel?.getChangedInternetPaymentLimitErrorLiveData()) { rollbackLimitState() }
    }

    private fun initSwitch() = binding.sLimit.apply {
        setSwitchColor(requireContext())
        // An ON limit opens already expanded, with zero animation time.
        val isInitEnabled = limit?.limit == NewCardLimitState.ON
        if (isInitEnabled) expand(durationMillis = 0L)
        isChecked = isInitEnabled
        // The listener is attached after isChecked is set, so the initial state does not send a
        // state change to the view model.
        setOnCheckedChangeListener(switchListener)
    }

    private fun initInput() = binding.etLimit.apply {
        addTextChangedListener(AmountFormatterTextWatcher().getTextWatcher(this))
        filters = arrayOf(NumAfterPoints())
        inputType = InputType.TYPE_CLASS_NUMBER
        // Shows only the integer part, e.g. 1500.75 becomes "1500"; with no limit model the field
        // starts empty.
        setText(limit?.allInternetLimit?.toInt()?.toString() ?: "")
        textObserver()
            .map {
                // Strips the whitespace the formatter inserts, e.g. "10 000" becomes 10000.0;
                // unparsable or empty text goes through orZero before validation.
                return@map it.replace("\\s".toRegex(), "").toDoubleOrNull().orZero()
            }
            .subscribe({ validate(it) }, { LogUtils.log(it) })
            .addTo(compositeDisposable)
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.tvConfirm.apply {
                // On focus the confirm button is shown and enabled only while there is no input
                // error and the current model's total limit differs from its remaining value.
                enableIfOrDisable { binding.tiLimit.error == null && getActualLimitModel()?.allInternetLimit != getActualLimitModel()?.remainLimitValue }
                visible()
            }
        }
    }

    private fun confirmNewLimit() {
        val limitUpdated = binding.etLimit.getAmount().toDoubleOrNull().orZero()
        val limitString = AmountFormatter.format(limitUpdated, null, 0)
        // Whitespace is removed from the formatted amount, so the view model receives the digits
        // without group separators.
        val limitStringCleared = limitString.replace("\\s".toRegex(), "")
        closeDialog = true
        // A missing card sends an empty hashPan.
        viewModel?.changeNewInternetLimit(limitStringCleared, card?.hashPan ?: "")
    }

    /**
     * called on update of changedInternetPaymentLimitLiveData
     */
    private fun showLimitInfo(limit: NewCardLimitModel) {
        // The new model is stored before the refresh, so updateInfoWithNewData and
        // getAvailableLimitSpanText read the updated values.
        this.limit = limit
        limitUpdated?.invoke(limit)
        updateInfoWithNewData()
        when (limit.limit) {
            NewCardLimitState.ON -> {
                handleBtnVisibility()
                // A collapsed (GONE) input is expanded. Otherwise rootContainer slides back up
                // after an earlier hideInput moved it down.
                if (binding.llInput.visibility == View.GONE) expand() else showInput()
            }

            NewCardLimitState.OFF -> {
                hideInput()
            }
        }
        // Closes the dialog only when this update follows a confirm.
        if (closeDialog) dismiss()
    }

    private fun handleBtnVisibility() = binding.tvConfirm.apply {
        // Passed as a lambda, so each helper evaluates the comparison against the current model
        // when it runs.
        val isChanged = {
            getActualLimitModel()?.allInternetLimit != getActualLimitModel()?.remainLimitValue
        }
        enableIfOrDisable(isChanged)
        visibleIfOrInvisible(isChanged)
    }

    /**
     * Called when the view model reports an error.
     */
    private fun rollbackLimitState() {
        // show previous state of limit
        binding.sLimit.setOnCheckedChangeListener(null)
        // Inverts the current switch state, returning it to the value it had before the toggle
        // that led to the error. The listener is detached around this so the rollback does not
        // send another state change request.
        binding.sLimit.isChecked = !binding.sLimit.isChecked
        binding.sLimit.setOnCheckedChangeListener(switchListener)
    }

    private fun showHideInputField(enabled: Boolean) {
        val limitState = if (enabled) NewCardLimitState.ON else NewCardLimitState.OFF
        viewModel?.changeInternetPaymentLimitState(card?.hashPan ?: "", limitState)
    }

    private fun updateInfoWithNewData() {
        binding.tvAvailableLimit.text = getAvailableLimitSpanText()
        binding.etLimit.setText(limit?.allInternetLimit?.toInt()?.toString() ?: "")
    }

    private fun expand(durationMillis: Long = SHOW_HIDE_DURATION) =
        binding.llInput.expandHeightToWrapContent(durationMillis)

    private fun hideInput(durationMillis: Long = SHOW_HIDE_DURATION) {
        Tool.hideSoftKeyboard(requireActivity())
        binding.llInput.apply {
            // The input's current height sets how far the whole container moves down, pushing the
            // input out of view.
            hideHeight = height.toFloat()
            binding.rootContainer.animateDown(durationMillis, 0L, hideHeight)
        }
    }

    /**
     * Animating to 0 returns rootContainer to its original position after hideInput.
     */
    private fun showInput(durationMillis: Long = SHOW_HIDE_DURATION) =
        binding.rootContainer.animateUp(durationMillis, 0f)

    private fun getAvailableLimitSpanText(): SpannableStringBuilder {
        val defaultValue = getString(R.string.cs_inet_payment_limit_no_limit)
        // The remaining limit with the card currency, or the "no limit" text when there is no
        // model or no remaining value.
        val remainLimitValue = limit?.remainLimitValue?.getWithCurrency(card?.currency) ?: defaultValue
        val fullString = getString(R.string.cs_inet_payment_limit_available) + " $remainLimitValue"
        val spannable = SpannableStringBuilder(fullString)
        val color = requireContext()
            .resolveColorFromAttr(R.attr.color_text_accent_small_master)
        // Colors the text from the first occurrence of the value string through the end of the
        // label, highlighting the amount.
        spannable.setSpan(
            ForegroundColorSpan(color),
            fullString.indexOf(remainLimitValue.toString()),
            fullString.lastIndex + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    private fun validate(newLimit: Double) {
        // Only UAH cards use the 1 to 999999 range. Every other currency, not just USD or EUR, is
        // held to 1 to 30000.
        if (card?.currency == "UAH") validateUahCurrency(newLimit)
        else validateUsdEurCurrency(newLimit)
        if (binding.tiLimit.error == null) {
            binding.tiLimit.isErrorEnabled = false
            binding.tvAvailableLimit.visible()
            // Enabled if the model's remaining and total limits differ, or the typed value differs
            // from the total. With total and remaining both at 5000, typing 5000 disables confirm
            // and typing 6000 enables it.
            binding.tvConfirm.enableIfOrDisable {
                (limit?.remainLimitValue != limit?.allInternetLimit || limit?.allInternetLimit != newLimit)
            }

        } else {
            binding.tvAvailableLimit.gone()
            binding.tvConfirm.disable()
        }
    }

    private fun validateUahCurrency(newLimit: Double) {
        binding.tiLimit.error = getErrorText(MIN_UAH_LIMIT, MAX_UAH_LIMIT, newLimit)
    }

    private fun validateUsdEurCurrency(newLimit: Double) {
        binding.tiLimit.error = getErrorText(MIN_USD_EUR_LIMIT, MAX_USD_EUR_LIMIT, newLimit)
    }

    private fun getErrorText(minLimit: Double, maxLimit: Double, newLimit: Double): String? {
        // Both bounds are inclusive: for a non-UAH card, 1.0 and 30000.0 pass, 0.5 gets the
        // minimum error and 30000.5 gets the maximum error.
        if (newLimit < minLimit) {
            return getMinLimitErrorText(minLimit)
        }
        if (newLimit > maxLimit) {
            return getMaxLimitErrorText(maxLimit)
        }
        return null
    }

    /**
     * The bound is formatted with the card currency for the error message.
     */
    private fun getMinLimitErrorText(minLimit: Double) =
        getString(R.string.cs_inet_payment_limit_minimum, minLimit.getWithCurrency(card?.currency, 0))

    private fun getMaxLimitErrorText(maxLimit: Double) =
        getString(R.string.cs_inet_payment_limit_maximum, maxLimit.getWithCurrency(card?.currency, 0))

    companion object {
        // Animation duration, in milliseconds, for expanding and collapsing the input.
        private const val SHOW_HIDE_DURATION = 300L
        private const val MIN_UAH_LIMIT = 1.0
        private const val MAX_UAH_LIMIT = 999999.0

        private const val MIN_USD_EUR_LIMIT = 1.0
        private const val MAX_USD_EUR_LIMIT = 30000.0

        // Fields are assigned before show, so they are in place when onCreate subscribes and the
        // view is built. A null fragmentManager shows nothing.
        fun showDialog(
            limit: NewCardLimitModel,
            card: Card?,
            viewModel: CardSettingsViewModel,
            limitUpdated: (NewCardLimitModel) -> Unit,
            fragmentManager: FragmentManager?
        ) {
            fragmentManager?.let {
                val bottomSheet = NewInternetLimitDialog().apply {
                    this.limit = limit
                    this.card = card
                    this.viewModel = viewModel
                    this.limitUpdated = limitUpdated
                }
                bottomSheet.show(it, EnterEmailDialog::class.simpleName)
            }
        }
    }
}
