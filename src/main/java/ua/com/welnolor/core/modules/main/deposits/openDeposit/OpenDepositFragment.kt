/*
 * Runs the open-deposit screen. The view model publishes the selected deposit conditions,
 * currency, term, switch states and amount-validation results, and the fragment draws them. The
 * amount field, the two switches, the term slider and the currency picker send user input back to
 * the view model. Each amount edit is trimmed to two decimals, revalidated, and used to recompute
 * the shown rate through setRate without resetting the amount. Argument flags lock the switches or
 * the currency picker for some deposit types and enable an expandable promo block.
 */
package ua.com.welnolor.core.modules.main.deposits.openDeposit

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Selection
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.domain.newDeposits.model.DepositConditions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.abs
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.currency.model.Currency
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.compose.common.views.slider.MonthsSlider
import ua.com.welnolor.core.utils.analytics.models.DepositAnalytics
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentCreateDepositBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class OpenDepositFragment : BaseViewBindingFragment<FragmentCreateDepositBinding>() {
    /**
     * Type checks read the arguments on every call; if the bundle or key is missing, they return
     * false.
     */
    private fun isDPBN() = arguments?.getString(TYPE) == "DPBN"

    private fun isPENS() = arguments?.getString(TYPE) == "PENS"

    private fun isPromo() = arguments?.getBoolean(HAS_PROMO).orFalse()

    override val layoutRes: Int = R.layout.fragment_create_deposit
    /**
     * The view model receives the whole arguments bundle; requireArguments throws if the fragment
     * was created without one.
     */
    override val viewModel: OpenDepositViewModel by viewModel { parametersOf(requireArguments()) }
    override val navigator: OpenDepositNavigator = get()

    /**
     * Collapsed and expanded promo heights in pixels. They are filled only after the post in
     * initPromo runs, so until then they stay 0.
     */
    private var startValue = 0
    private var endValue = 0

    /**
     * isExpanded flips only when an animation finishes; isAnimationEnded blocks promo clicks while
     * an animation is still running.
     */
    private var isExpanded = false
    private var isAnimationEnded = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Another screen can hand back an amount under REQUEST_DATA. If the DEPOSIT_AMOUNT key is
        // absent, the field is left untouched.
        setFragmentResultListener("REQUEST_DATA") { _, result ->
            result.getString("DEPOSIT_AMOUNT")?.let { amount ->
                binding.etAmount.setText(amount)
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val rootView = super.onCreateView(inflater, container)
        val composeSlider = rootView.findViewById<ComposeView>(R.id.composeSlider)
        // The Compose term slider lives inside the view-binding layout and collects both flows
        // only while the lifecycle is active.
        composeSlider.setContent {
            val periods by viewModel.selectedDepositCurrencyPeriods.collectAsStateWithLifecycle()
            val selectedPeriod by viewModel.selectedDepositPeriod.collectAsStateWithLifecycle()

            // The slider appears only when the currency offers more than one term; with zero or
            // one term it stays hidden. It enters sliding up from its own full height.
            AnimatedVisibility(
                visible = periods.size > 1,
                enter = slideInVertically { it }
            ) {
                // A picked term goes to the view model, which updates tvMonthCount through
                // selectedDepositPeriod in subscribeViewModel.
                MonthsSlider(
                    modifier = Modifier.padding(top = 16.dp),
                    periods = periods,
                    initialPeriod = selectedPeriod,
                    onPeriodSelected = viewModel::updateSelectedPeriod
                )
            }
        }

        return rootView
    }


    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.selectedCurrencyLD, ::setCurrency)
        // The pair carries the conditions and, second, the setDefaultAmount flag, so the view
        // model decides whether a new deposit also resets the amount.
        bindDataTo(viewModel.selectedDepositLD, {
            setRate(it.first, it.second)
        })

        bindDataTo(viewModel.nextBtnLD) { binding.viewBtn.tvNext.visibleIfOrGone { it } }
        bindDataTo(viewModel.minAmountLiveData, ::setLtAmountError)
        // An empty string clears the error. The currency unit comes from whichever currency is
        // selected when the error arrives.
        bindDataTo(viewModel.maxAmountLiveData) { error ->
            val unit = CardsUtils.getRuSymbolCcy(viewModel.selectedCurrencyLD.value?.symbol)
            binding.ltAmount.setError(
                if (error.isNotEmpty()) "${getString(R.string.err_max)} $error $unit" else null
            )
        }
        bindDataTo(viewModel.nextBtnEnableLD) { enable -> binding.viewBtn.tvNext.enableIfOrDisable { enable } }
        // Uses bindingNullable so updates that arrive while no view exists are ignored.
        bindDataTo(viewModel.selectedDepositPeriod) { period ->
            bindingNullable?.tvMonthCount?.text = period.toString()
        }

        bindDataTo(viewModel.capitalizationCheckbox) { capitalization ->
            bindingNullable?.swCapitalization?.isChecked = capitalization
        }
        bindDataTo(viewModel.earlyTerminationCheckbox) { termination ->
            bindingNullable?.swTermination?.isChecked = termination
        }
    }


    override fun initViews() {
        super.initViews()
        initAppBar()

        // Keeps the bottom sheet holding the Continue button from being swiped away.
        BottomSheetBehavior.from(binding.viewBtn.bsNext).isHideable = false

        binding.viewBtn.tvNext.text = getString(R.string.continue_str)
        binding.viewBtn.tvNext.setOnClickListener {
            val amount = binding.etAmount.text?.toString()
            val rate = viewModel.selectedDepositLD.value?.first

            // Continue does nothing unless there is an amount and a selected deposit. Navigation
            // also needs a selected currency, but the analytics event is sent before that check.
            if (!amount.isNullOrEmpty() && rate != null) {
                val stringValue = "amount:$amount, currency:${rate.conditions.currency}, term_month:${rate.conditions.termMonth}, type:${rate.productCode}, capitalization:${rate.conditions.capitalization}"

                abAnalytics.deposit.sendClientEvent(DepositAnalytics.EventType.FIRST_CONTINUE, "other", stringValue)

                safeLet(viewModel.selectedDepositLD.value?.first, viewModel.selectedCurrencyLD.value) { deposit, currency ->
                    navigator.goToConfirmDeposit(binding.etAmount.text.toString(), deposit, currency)
                }
            }
        }

        binding.ivInfo.setOnClickListener {
            navigator.goToAbout()
        }


        binding.ivBack.setOnClickListener {
            CoreManager.coreBack()

        }


        initDBPN()

        binding.etAmount
            .textObserver()
            .distinctUntilChanged()
            .subscribe {
                // Keep at most two digits after the decimal point
                val index = it?.lastIndexOf(".")
                // Only the last dot counts. For example, "1234.567" gives index 4, "1234" and
                // "567", so the field becomes "1234.56" with the cursor at position 7. A
                // re-emitted value already has at most two decimals and is not cut again.
                if (index != null && index != -1) {
                    val integerPart = it.substring(0, index)
                    val fractionPart = it.substring(index + 1, it.length)
                    if (fractionPart.length > 2) {
                        val shortFraction = fractionPart.substring(0, 2)
                        binding.etAmount.setText("$integerPart.$shortFraction")
                        Selection.setSelection(binding.etAmount.text as Spannable?, ("$integerPart.$shortFraction").length)
                    }
                }

                // Revalidates against the selected deposit's conditions and refreshes the rate
                // with setDefaultAmount false, so typing never overwrites itself.
                val value = viewModel.selectedDepositLD.value
                if (value != null) {
                    val (first) = value
                    if (first != null) {
                        if (it != null) {
                            viewModel.validateDepositAmount(it, first)
                        }
                        setRate(first, false)
                    }
                }
            }
            .let { addDisposable(it) }

        // Setting isChecked from the view model or from setRate also fires these listeners, but
        // only when the value actually changes.
        binding.swCapitalization.setOnCheckedChangeListener { _, isChecked ->
            viewModel.clickCapitalization(isChecked)

        }
        binding.swTermination.setOnCheckedChangeListener { _, isChecked ->
            viewModel.clickEarlyTermination(isChecked)
        }

        // Runs after all listeners are attached, so restored or default data passes through them.
        fetchData()
        if (isPromo()) {
            initPromo()
        }



    }

    private fun fetchData() {
        // On the first visit the view model loads a default deposit. On a later view, the kept
        // deposit is redrawn, and setRate's default flag puts the default amount back in the
        // field.
        if (viewModel.selectedDepositLD.value == null) {
            viewModel.defaultDeposit()
        } else {
            val deposit = viewModel.selectedDepositLD.value?.first
            if (deposit != null) {
                setRate(deposit)
            }

            val currency = viewModel.selectedCurrencyLD.value

            if (currency != null) {
                setCurrency(currency)
            }
        }

    }

    fun setLtAmountError(amount: String) {
        val unit = CardsUtils.getRuSymbolCcy(viewModel.selectedCurrencyLD.value?.symbol)
        binding.ltAmount.setError(
            if (amount.isNotEmpty()) "${getString(R.string.min_amount_error)} $amount $unit" else null
        )
    }

    fun setCurrency(currency: Currency) {
        binding.ivFlag.setImageResource(currency.flag)
        binding.tvCurrency.setText(currency.symbol)
    }

    /**
     * DPBN: no currency picker, capitalization locked off, early termination locked on, labels
     * dimmed, and the flag arrow hidden but still taking space. PENS: no picker and no arrow.
     * Other types: the picker is clickable and the arrow is shown.
     */
    private fun initDBPN() {
        if (!isDPBN()) {
            // currency
            if (!isPENS()) {
                binding.llCurrency.setOnClickListener {
                    viewModel.selectCurrency(requireActivity().supportFragmentManager)
                }
            }
            binding.ivFlagIc.visibleIfOrGone { !isPENS() }
        }

        // capitalization
        if (isDPBN()) {
            binding.swCapitalization.let { capitalization ->
                capitalization.disable(isChecked = false)
            }

            binding.swTermination.let { termination ->
                termination.disable(isChecked = true)
            }

            binding.tvCapitalization.alpha = .5f
            binding.tvTermination.alpha = .5f
            binding.ivFlagIc.invisible()
        }
    }

    private fun initAppBar() {
        bindingNullable?.also {
            // The toolbar rate, background and shadow are fully visible only when the app bar is
            // fully collapsed, otherwise fully transparent. For example, with range 300 an offset
            // of -300 shows them and -299 hides them, with no fade between.
            it.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                    it.tvToolbarRate.alpha = 1f
                    it.tvToolbarRateLabel.alpha = 1f
                    it.viewBg.alpha = 1f
                    it.viewTopShadow.alpha = 1f
                } else {
                    it.tvToolbarRate.alpha = 0f
                    it.tvToolbarRateLabel.alpha = 0f
                    it.viewTopShadow.alpha = 0f
                    it.viewBg.alpha = 0f
                }
            })
        }

    }

    /**
     * Shows the base rate plus any bonus for the amount currently in the field, and syncs both
     * switches to the conditions.
     */
    private fun setRate(deposit: DepositConditions, setDefaultAmount: Boolean = true) {

        if (setDefaultAmount) {
            deposit.conditions.defaultAmount
                .toString()
                .also {
                    binding.etAmount.setText(it)
                    binding.etAmount.setSelection(it.length)
                }
        }

        if (deposit.bonus != null) {
            // Bonus depends on the field's amount after any default was written. Text that does
            // not parse counts as 0. For example, base 10.0 plus bonus 1.5 is shown as "11.5" in
            // the rate format.
            val bonusRate = deposit.getBonusRate(binding.etAmount.text.toString().toDoubleOrNull().orZero())

            binding.tvRate.text = String.format(getString(R.string.rate_percent), (deposit.rateInterestBase + bonusRate).toString())
            binding.tvToolbarRate.text = String.format(getString(R.string.rate_percent), (deposit.rateInterestBase + bonusRate).toString())
        } else {
            binding.tvRate.text = String.format(getString(R.string.rate_percent), (deposit.rateInterestBase).toString())
            binding.tvToolbarRate.text = String.format(getString(R.string.rate_percent), (deposit.rateInterestBase).toString())
        }
        // Early termination grn currency logic
        if (deposit.conditions.currency == 980 && !deposit.conditions.earlyTermination) {
            // Spaces are removed before parsing. If the text still does not parse, depositInfo
            // keeps its previous visibility.
            val depositAmount = binding.etAmount.text
                .toString()
                .replace(" ", "")
                .toDoubleOrNull()

            depositAmount?.also {
                binding.depositInfo.visibleIfOrGone { depositAmount < deposit.conditions.maxAmount }
            }

        } else {
            binding.depositInfo.gone()
        }


        // If these values differ from the current state, the switch listeners pass them to the
        // view model.
        binding.swCapitalization.isChecked = deposit.conditions.capitalization
        binding.swTermination.isChecked = deposit.conditions.earlyTermination
    }

    /**
     * Sets the state before blocking user input; the change still reaches the checked-change
     * listener.
     */
    private fun SwitchCompat.disable(isChecked: Boolean) {
        this.isChecked = isChecked
        this.isClickable = false
        this.isFocusable = false
        this.alpha = .5f
    }

    // Promo
    private fun initPromo() {
        // The block is made visible before the post so that it gets measured.
        binding.llDepositPromo.visible()

        // Runs after layout. The real block's height is the collapsed size and the hidden fake
        // copy's height is the expanded target.
        binding.llDepositPromo.post {
            startValue = bindingNullable?.llDepositPromo?.measuredHeight.orZero()
            endValue = bindingNullable?.llDepositPromoFake?.measuredHeight.orZero()
        }

        // For example, with 120 collapsed and 300 expanded, the first tap animates 120→300 and the
        // next 300→120.
        binding.llDepositPromo.setOnClickListener {
            if (!isAnimationEnded) return@setOnClickListener

            isAnimationEnded = false

            val animStartValue = if (isExpanded) endValue else startValue
            val animEndValue = if (isExpanded) startValue else endValue

            animatePromo(animStartValue, animEndValue)
        }
    }


    private fun animatePromo(startValue: Int, endValue: Int) {
        val anim = ValueAnimator
            .ofInt(startValue, endValue)
            .setDuration(500)

        anim.addUpdateListener {
            val value = it.animatedValue as Int
            // Changing layoutParams has no effect until requestLayout is called.
            binding.llDepositPromo.layoutParams.height = value
            binding.llDepositPromo.requestLayout()
        }

        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                isAnimationEnded = true
                // isExpanded still holds the pre-toggle state here, so an expanding animation
                // turns the arrow to 180.
                binding.ivPromoArrow.rotation = if (isExpanded) 0f else 180f
                isExpanded = !isExpanded
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }
        })

        // The interpolator set on the AnimatorSet applies to the height animator it plays.
        val set = AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
        }

        set.play(anim)
        set.start()

        // Runs right after the animation starts, using the pre-toggle state: expanding allows 10
        // lines at once, and collapsing cuts to 1 line immediately.
        binding.tvPromoSubtitleFirst.maxLines = if (isExpanded) 1 else 10
    }

    companion object {
        /**
         * Argument keys read by this fragment; the same bundle also goes whole to the view model.
         */
        const val TYPE = "TYPE"
        const val HAS_PROMO = "HAS_PROMO_KEY"
        const val CONDITIONS = "CONDITIONS"

        private const val GONE = 0f
        private const val VISIBLE = 1f
    }
}
