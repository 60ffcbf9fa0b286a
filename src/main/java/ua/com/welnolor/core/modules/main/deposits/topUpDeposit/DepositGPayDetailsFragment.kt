/*
 * Screen for topping up a deposit through GPay. It reads the deposit and its GPay limits from the
 * fragment arguments, then shows the deposit name, its rate and a list of info messages. Each
 * debounced edit of the amount is checked against the minimum and maximum sums, which sets the
 * field error and the enabled state of the Compose button. A valid tap asks the view model for a
 * GPay frame, and the frame LiveData it emits is passed on to the navigator.
 */
package ua.com.welnolor.core.modules.main.deposits.topUpDeposit

import android.os.Build
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableIntStateOf
import com.example.core.api.Consts
import com.example.domain.newDeposits.model.DepositDetails
import com.example.domain.newDeposits.model.DepositGPayDetails
import com.example.domain.newDeposits.model.DepositGPayMessage
import com.google.accompanist.themeadapter.material.MdcTheme
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.deposits.adapter.DepositsHolder
import ua.com.welnolor.core.modules.main.deposits.info.DepositDetailsInfoViewModel
import ua.com.welnolor.core.utils.amount.AmountFormatterTextWatcher
import ua.com.welnolor.core.utils.amount.NumAfterPoints
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentDepositGPayDetailsBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.views.motion.ToolbarInfo

class DepositGPayDetailsFragment : BaseViewBindingFragment<FragmentDepositGPayDetailsBinding>() {

    override val layoutRes = R.layout.fragment_deposit_g_pay_details

    override val viewModel: DepositDetailsInfoViewModel by viewModel()

    override val navigator: DepositGPayNavigator = get()

    /**
     * A copy of the green button config with its own text state; checkAmount writes its isEnabled
     * state and the Compose BaseButton reads it.
     */
    private val button = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableIntStateOf(R.string.deposit_top_up_btn)
    )

    companion object {
        const val DEPOSIT_G_PAY_DETAILS = "DEPOSIT_G_PAY_DETAILS"
        const val ACTIVE_DEPOSIT_MODEL_EXTRA = "depositModel"
    }

    override val toolbarViewRes: Int? = R.id.toolbarView

    /**
     * Re-reads the arguments on every access. It yields null if there are no arguments, the key is
     * missing, the value has another type, or reading throws. On API 33+ it uses the typed
     * overload, and below that the deprecated call with a safe cast.
     */
    private val activeDepositModel: DepositDetails?
        get() {
            return try {
                arguments?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(ACTIVE_DEPOSIT_MODEL_EXTRA, DepositDetails::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelable<Parcelable>(ACTIVE_DEPOSIT_MODEL_EXTRA) as? DepositDetails
                    }
                }
            } catch (error: Exception) {
                null
            }
        }

    /**
     * Same lookup as activeDepositModel, but for the GPay limits, default sum and messages stored
     * under DEPOSIT_G_PAY_DETAILS.
     */
    private val depositGPayDetails: DepositGPayDetails?
        get() {
            return try {
                arguments?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(DEPOSIT_G_PAY_DETAILS, DepositGPayDetails::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelable<Parcelable>(DEPOSIT_G_PAY_DETAILS) as? DepositGPayDetails
                    }
                }
            } catch (error: Exception) {
                null
            }
        }

    override fun initToolbar() = ToolbarInfo(title = getString(R.string.deposit_top_up))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Compose content is set in also, after super has inflated the binding, so
        // binding.viewBottom exists; a button click runs btnNext.
        return super.onCreateView(inflater, container).also {
            binding.viewBottom.setContent {
                MdcTheme {
                    BottomSheet {
                        BaseButton(buttonData = button) { btnNext() }
                    }
                }
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each frame the view model emits after getGPayFrame is handed straight to the navigator.
        bindDataTo(viewModel.depositGPayFrameLD, navigator::goToDepositGPayFrame)
    }

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        return super.initButtonsAdapter().apply {
            val holder = DepositsHolder.DepositGPayMessageHolder()
            // The new view type key is the size of entities before any insert; with three types
            // already registered, messages get key 3.
            val key = entities.size
            if (!entities.containsKey(DepositGPayMessage::class.java)) {
                entities[DepositGPayMessage::class.java] = key
            }
            itemsTyped[key] = BaseAdapterItemModel(R.layout.item_deposit_g_pay_details, holder)
            itemTypes.add(key)
        }
    }

    override fun initViews() {
        super.initViews()
        binding.apply {

            // Both hint and text start as the default sum; with no details both get null.
            amountInput.hint = depositGPayDetails?.defaultSum?.toString()
            amountInput.setText(depositGPayDetails?.defaultSum?.toString())
            // Uses titleClient when it is non-empty, otherwise falls back to title.
            tvDepositName.text =
                if (activeDepositModel?.titleClient.isNullOrEmpty().not()) activeDepositModel?.titleClient else activeDepositModel?.title

            tvPercentAccrued.text =
                getString(R.string.for_percent, activeDepositModel?.rateInterestBase.toString())

            // Debounced text changes run checkAmount on the main thread; the subscription goes to
            // subscriptionDisposer for disposal.
            amountInput.textObserver(Consts.DEFAULT_DEBOUNCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { checkAmount() }
                .apply { subscriptionDisposer.add(this) }

            // Allows up to nine integer digits and an optional dot with at most two decimals, for
            // example 123456789.99.
            amountInput.filters =
                arrayOf<InputFilter>(NumAfterPoints("[0-9]{0,9}+([.][0-9]{0,2})?$"))
            // The two flags occupy distinct bits, so adding them equals OR-ing them: a numeric
            // keyboard with a decimal point.
            amountInput.inputType =
                InputType.TYPE_NUMBER_FLAG_DECIMAL + InputType.TYPE_CLASS_NUMBER
            amountInput.addTextChangedListener(AmountFormatterTextWatcher().getTextWatcher(amountInput))

            initMessages()
        }
    }

    private fun initMessages() {

        // initViews can run again for the same view; this guard stops a second adapter assignment
        // and a stacked item decoration.
        if (binding.rvMessage.adapter != null) return

        binding.rvMessage.adapter = buttonsAdapter
        binding.rvMessage.addItemDecoration(
            OffsetItemDecoration(
                endOffsetPx = resources.getDimensionPixelSize(R.dimen._64sdp)
            )
        )
        // Messages may be null when the details argument is missing.
        buttonsAdapter.itemsLoaded(depositGPayDetails?.messages)
    }

    /**
     * Returns whether the amount is valid and keeps the button and error state in sync.
     * validateAmt sets the error text, and this method only turns the error display on or off.
     */
    private fun checkAmount(): Boolean {

        if (validateAmt()) {

            button.isEnabled.value = true

            binding.amountInputLt.error = null
            binding.amountInputLt.isErrorEnabled = false
            return true
        } else {

            binding.amountInputLt.isErrorEnabled = true

            button.isEnabled.value = false

            return false
        }
    }

    private fun validateAmt(): Boolean {
        // Whitespace is stripped before parsing. Empty or unparseable text becomes 0 through
        // orZero, so "1 200.50" parses to 1200.5.
        val amt =
            binding.amountInput.text?.toString()?.replace("\\s+".toRegex(), "")?.toDoubleOrNull().orZero()

        val minimalDeposit =
            depositGPayDetails?.minSum.orZero()

        val maximalDeposit =
            depositGPayDetails?.maxSum.orZero()

        // The minimum is checked first. With min 100 and max 5000, "50" shows the min error,
        // "6000" the max error, and "100" passes because the bounds are inclusive.
        return when {
            minimalDeposit > amt ->
            {
                binding.amountInputLt.error = getString(
                    R.string.deposit_top_up_min_amount,
                    depositGPayDetails?.minSum?.getWithCurrency(CardsUtils.getRuNameCcy("UAH"))
                )
                false
            }
            amt > maximalDeposit ->
            {
                binding.amountInputLt.error = getString(
                    R.string.deposit_top_up_max_amount,
                    depositGPayDetails?.maxSum?.getWithCurrency(CardsUtils.getRuNameCcy("UAH"))
                )
                false
            }
            else -> true
        }
    }

    private fun btnNext() {
        // Validates again on tap, since the debounced check may not have run yet for the latest
        // input.
        if (checkAmount().not()) return

        // A missing deposit sends an empty contract ref. The amount is parsed the same way as in
        // validateAmt.
        viewModel.getGPayFrame(
            activeDepositModel?.contractRef ?: "",
            binding.amountInput.text?.replace("\\s+".toRegex(), "")?.toDoubleOrNull().orZero()
        )
    }
}
