/*
 * Shows a screen where the user splits a total credit limit between a card limit and an
 * installment limit using two range sliders, then submits the new pair. Limit data is read again
 * from the fragment arguments on each use through getLimits. Slider positions are in units of
 * step. When the user drags one slider, the other is moved to the total minus that position, so
 * the two amounts keep adding up to the total. The chosen amounts live in two Int fields that
 * nextValidation compares against the original limits. The next button sends them to the view
 * model, and a success LiveData then navigates away.
 */
package ua.com.welnolor.core.modules.main.credits.limitsTransfer

import android.os.Build
import android.view.ViewTreeObserver
import androidx.annotation.LayoutRes
import com.example.core.utils.LogUtils
import com.example.domain.cardList.model.Card
import com.example.domain.loans.model.TransferLimitsDataModel
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import kotlin.math.roundToInt
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.credits.CreditsNavigator
import ua.com.welnolor.core.modules.main.credits.CreditsViewModel
import ua.com.welnolor.core.utils.analytics.models.MainPaymentsAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentTransferLimitBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.getWithCurrencyWithoutZero
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.motion.ToolbarInfo

class TransferLimitFragment : BaseViewBindingFragment<FragmentTransferLimitBinding>() {
    @LayoutRes
    override val layoutRes = R.layout.fragment_transfer_limit
    override val viewModel: CreditsViewModel by activityViewModel()
    override val navigator: CreditsNavigator = getKoinScope().get()
    /**
     * Starts at 100 but initViews replaces it with minSum, or 0 when minSum is absent, so every
     * slider division and multiplication uses that value.
     */
    private var step: Float = 100.0f


    /**
     * Looks up the "transfer_data" parcelable. API 33 and above use the typed overload and older
     * versions use the untyped one with a safe cast. Any exception gives null, which every caller
     * treats as missing data.
     */
    private fun getLimits() : TransferLimitsDataModel?{
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("transfer_data", TransferLimitsDataModel::class.java)
            }
            else{
                arguments?.getParcelable("transfer_data") as? TransferLimitsDataModel
            }
        }
        catch(e:Exception){
            null
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each emission of the change-success LiveData opens the success screen with the emitted
        // value.
        bindDataTo(viewModel.changeLimitsSuccesLiveData) {
            navigator.goToLimitTransferSucces(it)
        }
    }

    /**
     * These hold the amounts currently chosen, in whole currency units. initViews seeds them with
     * the existing limits, the slider listeners update them, nextValidation checks them and the
     * next button submits them.
     */
    private var currentCardLimitValue  = 0
    private var currentInstallmentLimitValue = 0

    override fun initViews() {
        super.initViews()
        binding.toolbarView.initToolbar(
            navigator,
            ToolbarInfo(getString(R.string.moving_limits_txt))
        )
        splitTextToTwoTextViews()
        binding.cardLimitTv.text = getLimits()?.limitCard?.getWithCurrencyWithoutZero("UAH")
        binding.newCardLimitTv.text = getLimits()?.limitCard?.getWithCurrencyWithoutZero("UAH")
        binding.installmentLimitTv.text = getLimits()?.limitPartPayment?.getWithCurrencyWithoutZero("UAH")
        binding.newInstallmentLimitTv.text = getLimits()?.limitPartPayment?.getWithCurrencyWithoutZero("UAH")
        binding.minCardLimitTv.text = getLimits()?.minLimitCard?.getWithCurrencyWithoutZero("UAH")
        binding.maxCardLimitTv.text = getLimits()?.maxLimitCard?.getWithCurrencyWithoutZero("UAH")
        binding.minInstallmentLimitTv.text = getLimits()?.minLimitPartPayment?.getWithCurrencyWithoutZero("UAH")
        binding.maxInstallmentLimitTv.text = getLimits()?.maxLimitPartPayment?.getWithCurrencyWithoutZero("UAH")
        binding.tvTimeTxt.text = getLimits()?.text
        // Slider positions are amounts divided by the minimal step
        step = getLimits()?.minSum?.toFloat().orZero()
        val maxCardLimit = getLimits()?.maxLimitCard?.toFloat()
        val minCardLimit = getLimits()?.minLimitCard?.toFloat()
        val curCardLimit = getLimits()?.limitCard?.toFloat()
        currentCardLimitValue = curCardLimit?.toInt().orZero()
        // The slider is configured only when a positive maximum exists. Otherwise it keeps its
        // defaults and gets no listener.
        if (maxCardLimit != null && maxCardLimit>(0f)) {
            // Example: with max 50000, min 1000 and step 100, the range is 10..500, and a current
            // limit of 20000 becomes progress 200.
            val rangeMax: Float = (maxCardLimit/step)
            val rangeMin: Float = (minCardLimit.orZero()/step)
            // An IllegalArgumentException from setRange is only logged, and setProgress below
            // still runs.
            try {
                binding.cardLimitRange.setRange(
                    (rangeMin ),
                    rangeMax
                )
            } catch (e: IllegalArgumentException) {
                LogUtils.log(e)
            }
            // The listener is attached after this call, so the initial placement cannot reach
            // rangeCardChangeListener or move the other slider.
            binding.cardLimitRange.setProgress((curCardLimit.orZero()/step))

            binding.cardLimitRange.setOnRangeChangedListener(rangeCardChangeListener)
        }

        val maxInstallmentLimit = getLimits()?.maxLimitPartPayment?.toFloat()
        val minInstallmentLimit = getLimits()?.minLimitPartPayment?.toFloat()
        val curInstallmentLimit = getLimits()?.limitPartPayment?.toFloat()
        currentInstallmentLimitValue = curInstallmentLimit?.toInt() ?: 0
        if (maxInstallmentLimit != null && maxInstallmentLimit>(0f)) {
            val installmentRangeMax: Float = (maxInstallmentLimit/step)
            val installmentRangeMin: Float = (minInstallmentLimit.orZero()/step)
            try {
                binding.installmentRange.setRange(
                    installmentRangeMin,
                    installmentRangeMax
                )
            } catch (e: IllegalArgumentException) {
                LogUtils.log(e)
            }
            binding.installmentRange.setProgress(((curInstallmentLimit.orZero()/step)))
            binding.installmentRange.setOnRangeChangedListener(rangeInstallmentChangeListener)
        }



        // Both amounts still equal the original limits at this point, so the button starts
        // disabled.
        nextValidation()

        binding.ivInfo.setOnClickListener{
            LimitsInfoBottomSheet().show(childFragmentManager, LimitsInfoBottomSheet::class.java.name)
        }
        binding.ivInfoBottom.setOnClickListener{
            LimitsInfoBottomSheet().show(childFragmentManager, LimitsInfoBottomSheet::class.java.name)
        }

        binding.nextBtn.setOnClickListener{
            // The card comes from the priority search in getCreditCard, and its hashPan identifies
            // it in the request.
            val cardNumber = getCreditCard()?.hashPan
            abAnalytics.mainPaymentsAnalytics
                .sendClientEvent(
                    MainPaymentsAnalytics.EventType.RELOCATE_LIMITS_3,
                    "main_\u0441redits"
                )

            // The card hash and both chosen amounts go to applyNewLimits, and the outcome comes
            // back through changeLimitsSuccesLiveData.
            safeLet(cardNumber,currentCardLimitValue,currentInstallmentLimitValue){
                cardNumber, newCardLimit, newinstallmentLimit->
                viewModel.applyNewLimits(cardNumber,
                    newCardLimit,newinstallmentLimit)
            }
        }
    }

    private val rangeCardChangeListener = object : OnRangeChangedListener {
        override fun onRangeChanged(
            view: RangeSeekBar?,
            leftValue: Float,
            rightValue: Float,
            isFromUser: Boolean
        ) {
            // Multiplying by step and then dividing by it cancels out, so this is round(leftValue)
            // times step. Example: leftValue 12.4 with step 100 gives 1200.
            val newStep = ((leftValue*step)/step).roundToInt()*step
            // At the slider minimum, or below minLimitCard after snapping, the minimum amount is
            // shown and stored. A user drag then pushes the installment slider to its maximum, the
            // complementary extreme.
            if(leftValue == view?.minProgress || newStep< getLimits()?.minLimitCard?.toFloat().orZero()){
                binding.newCardLimitTv.text = getLimits()?.minLimitCard?.getWithCurrencyWithoutZero("UAH")
                currentCardLimitValue = getLimits()?.minLimitCard?.toFloat()?.roundToInt().orZero()
                if(isFromUser) binding.installmentRange.setProgress(binding.installmentRange.maxProgress)
            }
            else if(leftValue == view?.maxProgress || newStep > getLimits()?.maxLimitCard?.toFloat().orZero()){
                binding.newCardLimitTv.text = getLimits()?.maxLimitCard?.getWithCurrencyWithoutZero("UAH")
                currentCardLimitValue = getLimits()?.maxLimitCard?.toFloat()?.roundToInt().orZero()
                if(isFromUser) binding.installmentRange.setProgress(binding.installmentRange.minProgress)
            }
            else{
                binding.newCardLimitTv.text = (newStep).toString().getWithCurrencyWithoutZero("UAH")
                if(isFromUser){
                    // Example: totalLimit 60000 with step 100 is 600 units, so a card position of
                    // 200 sets the installment slider to 400, which is 40000. Only user drags move
                    // the other slider, which keeps the two listeners from repeatedly driving each
                    // other.
                    binding.installmentRange.setProgress((getLimits()?.totalLimit?.toFloat().orZero() / step) - leftValue)
                }
                // The snapped amount is stored rounded to Int, and that is the value later sent to
                // applyNewLimits.
                currentCardLimitValue = newStep.roundToInt()
            }
            nextValidation()
        }
        override fun onStartTrackingTouch(
            view: RangeSeekBar?, isLeft: Boolean) {}
        override fun onStopTrackingTouch(
            view: RangeSeekBar?, isLeft: Boolean) {}
    }

    private val rangeInstallmentChangeListener = object : OnRangeChangedListener {
        override fun onRangeChanged(
            view: RangeSeekBar?,
            leftValue: Float,
            rightValue: Float,
            isFromUser: Boolean
        ) {

            // Uses the same snapping as the card slider, with bounds taken from
            // minLimitPartPayment and maxLimitPartPayment.
            val newStep = ((leftValue*step)/step).roundToInt()*step
            if(leftValue == view?.minProgress || newStep< getLimits()?.minLimitPartPayment?.toFloat().orZero()){
                binding.newInstallmentLimitTv.text = getLimits()?.minLimitPartPayment?.getWithCurrencyWithoutZero("UAH")
                currentInstallmentLimitValue = getLimits()?.minLimitPartPayment?.toFloat()?.roundToInt().orZero()
                if(isFromUser) binding.cardLimitRange.setProgress(binding.cardLimitRange.maxProgress)
            }
            else if(leftValue == view?.maxProgress || newStep > getLimits()?.maxLimitPartPayment?.toFloat().orZero()){
                binding.newInstallmentLimitTv.text = getLimits()?.maxLimitPartPayment?.getWithCurrencyWithoutZero("UAH")
                currentInstallmentLimitValue = getLimits()?.maxLimitPartPayment?.toFloat()?.roundToInt().orZero()
                if(isFromUser) binding.cardLimitRange.setProgress(binding.cardLimitRange.minProgress)
            }
            else{
                binding.newInstallmentLimitTv.text = (newStep).toString().getWithCurrencyWithoutZero("UAH")
                currentInstallmentLimitValue = newStep.roundToInt()
                // Sets the card slider to the total in step units minus this position, so the card
                // amount takes the remainder of totalLimit.
                if(isFromUser)              binding.cardLimitRange.setProgress((getLimits()?.totalLimit?.toFloat().orZero() / step) - leftValue)
            }
        }
        override fun onStartTrackingTouch(
            view: RangeSeekBar?, isLeft: Boolean) {}
        override fun onStopTrackingTouch(
            view: RangeSeekBar?, isLeft: Boolean) {}
    }

    /**
     * The button is disabled when transfers are flagged unavailable. Otherwise it is enabled only
     * when both amounts differ from their original limits. Example: card 20000 changed to 25000
     * while the installment stays 40000 leaves the button disabled.
     */
    private fun nextValidation(){
        if(getLimits()?.transferLimitsAvailable == false){
            binding.nextBtn.disable()
            return
        }
        if(currentCardLimitValue == getLimits()?.limitCard?.toFloat()?.roundToInt() || currentInstallmentLimitValue == getLimits()?.limitPartPayment?.toFloat()?.roundToInt()){
            binding.nextBtn.disable()
        }else{
            binding.nextBtn.enable()
        }
    }

    /**
     * Picks a card in priority order: the first with a positive limit, then the first with product
     * KUN and type PLKK, then any KUN card, otherwise null.
     */
    private fun getCreditCard() : Card? {
        val allCards = CardFilterUtilsKt.getAllCards()
        val availableCreditCard = allCards.firstOrNull { it.limit > 0.0 }
        if(availableCreditCard!=null){
            return availableCreditCard
        }
        val availableCreditCardKUN = allCards.firstOrNull { it.product == "KUN" && it.type=="PLKK"}
        if(availableCreditCardKUN!=null){
            return availableCreditCardKUN
        }
        val kunnyCard = allCards.firstOrNull { it.product == "KUN" }
        if(kunnyCard!=null){
            return kunnyCard
        }
        return null

    }

    // Moves the part of the text that does not fit on the first line into the bottom text view
    private fun splitTextToTwoTextViews(){
        // Waits for a layout pass so tv1.layout has line information. The listener removes itself
        // first, so the split runs only once.
        binding.installmentTv.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val tv1 = binding.installmentTv
                val tv2 = binding.installmentTvBottom

                tv1.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val text = getString(R.string.limit_pch_and_installment_txt)

                tv1.text = text

                // With no layout yet or only one line, the whole text stays in the top view, the
                // top info icon is shown, and the bottom view is emptied and hidden.
                if (tv1.layout != null && tv1.layout.lineCount > 1) {
                    // getLineEnd(0) is the offset just after the first visual line. Subtracting
                    // one moves that line's last character, usually the space at the wrap, to the
                    // start of line2. Example: "abc def" wrapping after "abc " gives line1 "abc"
                    // and line2 " def".
                    val line1End = tv1.layout.getLineEnd(0) - 1

                    val line1 = text.substring(0, line1End)
                    val line2 = text.substring(line1End)

                    // In this branch the info icon visibility is left as the layout defines it.
                    tv1.text = line1
                    tv2.text = line2
                } else {
                    binding.ivInfo.visible()
                    binding.ivInfoBottom.gone()
                    tv2.text = ""
                    tv2.gone()
                }
            }
        })
    }

}
