/*
 * Drives the screen for paying into a personal fundraiser: it reads the fundraiser from the
 * arguments, shows its collected amount and progress, and lets the user pick a card and type or
 * tap a template amount. Each amount from the text observer or a card change goes through
 * handleAmountString, which shows zero, rejects amounts above the card balance, or asks the view
 * model for a commission. The view model's loader, commission, cancel and success LiveData feed
 * the handlers bound in subscribeViewModel. The confirm button's shared Compose state is set to
 * enabled only when a commission load ends with a non-zero amount. Confirming sends the formatted
 * amount and fundraiser reference, and success navigates on with amount, commission and name.
 */
package ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.refill

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import com.example.domain.cardList.model.Card
import com.example.domain.help_army.model.CreatePersonalPaymentModel
import com.example.domain.help_army.model.PaymentSuccessModel
import com.example.domain.help_army.model.PersonalFundModel
import com.google.accompanist.themeadapter.material.MdcTheme
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.FundraiserNavigator
import ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.FundraiserFragment
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.amount.AmountFormatterTextWatcher
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentFundraiserRefillBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.extensions.invisibleWithAnimation
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visibleIfOrGoneAnimated
import ua.com.welnolor.utils.extensions.visibleWithAnimation

class FundraiserRefillFragment : BaseViewBindingFragment<FragmentFundraiserRefillBinding>() {

   override val layoutRes: Int = R.layout.fragment_fundraiser_refill

   override val viewModel: FundraiserRefillViewModel by viewModel()

   override val navigator: FundraiserNavigator = getKoinScope().get()

   // Fundraiser passed in the arguments; null when missing or unreadable
   private val fundModel: PersonalFundModel?
      get() {
         val arguments = arguments ?: return null
         return try {
            // The Class-typed getParcelable overload exists from API 33 (TIRAMISU); older versions
            // use the untyped call and a safe cast, so a value of another type yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
               arguments.getParcelable("personal_fundraiser_model", PersonalFundModel::class.java)
            } else {
               arguments.getParcelable<Parcelable>("personal_fundraiser_model") as? PersonalFundModel
            }
         } catch (e: Exception) {
            null
         }
      }

   override val toolbarViewRes: Int = R.id.toolbarView

   /**
    * Becomes true on the first value from the amount observer and is never reset; until then a
    * template tap handles its amount directly in onTemplateClick.
    */
   private var wasFocused: Boolean = false

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // The Compose button reads the shared button object, so later changes to button.isEnabled
      // elsewhere reach it.
      binding.viewBottom.setContent {
         MdcTheme {
            BottomSheet {
               BaseButton(
                  buttonData = button,
                  onClick = ::confirm
               )
            }
         }
      }
   }

   override fun initViews() {
      super.initViews()
      binding.card.currentCard = currentCard
      initListeners()
      initProgressInfo()
      binding.etAmount.hint = "0 ${getString(R.string.small_uah)}"
      button.isEnabled.value = false
   }

   override fun subscribeViewModel() {
      super.subscribeViewModel()
      with(viewModel) {
         bindDataTo(commissionLoaderLiveData, ::handleCommissionLoader)
         bindDataTo(personalPaymentCommissionLiveData, ::handleCommissionResult)
         bindDataTo(successPaymentLiveData, ::goToSuccess)
         bindDataTo(canceledCommissionLoaderLiveData) { showCommissionView() }
         bindDataTo(allCards, ::initCard)
      }
   }

   private fun initListeners() {
      initClickListeners()
      binding.etAmount.addTextChangedListener(AmountFormatterTextWatcher().getTextWatcher(binding.etAmount))
      // Values are handled on the main thread because handleAmountString updates views; the
      // subscription goes into subscriptionDisposer so it is disposed with the others.
      subscriptionDisposer.add(
         binding.etAmount.textObserver(400L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { amountInputObserve(it) }
      )
      binding.etAmount.addTextChangedListener(object : TextWatcher {
         override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
         }

         override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
         }

         override fun afterTextChanged(s: Editable?) {
            // Templates are shown only while the field is empty; a null Editable counts as empty.
            showOrGoneTemplates(s?.toString() ?: "")
         }
      })
      // Fires on both gaining and losing focus; collapseToolbar ignores calls once the motion has
      // left its start state.
      binding.etAmount.setOnFocusChangeListener { _, _ -> collapseToolbar() }
   }

   private fun collapseToolbar() {
      with(binding.motionContainer) {
         // Only from the start state (progress 0f) does it run csStartRefill to csEndRefill over
         // ANIM_DURATION (500 ms); once collapsed, later calls do nothing.
         if (progress == 0f) {
            setTransition(R.id.csStartRefill, R.id.csEndRefill)
            setTransitionDuration(ANIM_DURATION.toInt())
            transitionToEnd()
         }
      }
   }

   private fun initClickListeners() = with(binding) {
      card.setOnClickListener {
         card.showCards(
            requireActivity(),
            R.string.from_the_card,
            ArrayList<Card>(viewModel.allCards.value ?: emptyList())
         ) {
            // After a new card is chosen, a non-empty amount is re-checked against that card's
            // balance and may request a new commission.
            etAmount.let {
               if (it.getAmount().isNotEmpty()) {
                  handleAmountString(etAmount.getAmount())
               }
            }
         }
      }
      tv1000.setOnClickListener(templateClick)
      tv500.setOnClickListener(templateClick)
      tv300.setOnClickListener(templateClick)
      etAmount.setOnClickListener { collapseToolbar() }
   }

   private fun showOrGoneTemplates(amount: String) {
      with(binding) {
         llTemplates.visibleIfOrGoneAnimated { amount.isEmpty() }
      }
   }

   private fun initProgressInfo() = with(binding) {
      val collectedAmount = fundModel?.contributionsSum.orZero()
      // Percent of the goal: sum 1500 with purpose 3000 gives 50f; a missing purpose divides by
      // 1.0, and anything above 100, including Infinity from a 0.0 purpose with a positive sum, is
      // clamped to 100.
      var progress = ((100.0 * collectedAmount / (fundModel?.purpose ?: 1.0)).toFloat())

      if(progress > 100f) {
         progress = 100f
      }

      emoji.loadImage(fundModel?.icon ?: "", R.drawable.ic_apple_result)
      tvFundraiserOwner.text = fundModel?.clientName?.let { "$it ${getString(R.string.fundraisers_share_url_client)}" }
      tvFundraiserName.text = fundModel?.name
      tvCollectedAmount.text = collectedAmount.getWithCurrency("UAH")
      tvPlanAmount.text = fundModel?.purpose.orZero().getWithCurrency("UAH", 0)

      // The arc and the counting of tvCollectedAmount use the same duration, derived from the
      // collected amount.
      val durationForCurrentProgress = FundraiserFragment.getAnimateBalanceDuration(collectedAmount.toFloat())
      arcProgress.setProgress(progress)
      arcProgress.startAnim(durationForCurrentProgress)
      with(FundraiserFragment) {
         animateBalance(bindingNullable?.tvCollectedAmount, collectedAmount.toFloat(), durationForCurrentProgress)
      }
   }


   private val templateClick: View.OnClickListener = View.OnClickListener { onTemplateClick(it) }

   private val button: ButtonViewTransferObject =
      ButtonViewConfigurator.GREEN_BUTTON.copy(
         buttonTextRes = mutableStateOf(R.string.fundraisers_refill_send_btn)
      )

   fun initCard(data: List<Card>) {
      // The fragment's currentCard gets the first card if none is chosen yet; an empty list leaves
      // it null.
      if (currentCard == null) {
         currentCard = data.firstOrNull()
      }
      binding.card.apply {
         // Inside apply, currentCard is the card view's own property, filled only when the view
         // has none.
         if (currentCard == null) {
            // Prefer the fragment's selected card, otherwise the first one
            currentCard = data.find {
               it.id == this@FundraiserRefillFragment.currentCard?.id
            } ?: data.firstOrNull()
         }
      }
   }

   fun confirm() {
      // An empty or unparsable amount is sent as zero.
      viewModel.confirmPayment(getAmountString(binding.etAmount.getAmount().toDoubleOrNull().orZero()), fundModel?.reference)
   }

   private fun getAmountString(amount: Double): String {
      // Two decimal places with every whitespace character removed; this string is what the
      // commission request and payment receive.
      return AmountFormatter.format(amount, null, 2).replace(Regex("\\s"), "")
   }

   fun amountInputObserve(amount: String) {
      wasFocused = true
      handleAmountString(amount)
   }

   private fun onTemplateClick(template: View) {
      val text = (template as TextView).text
      // Before the observer has delivered anything, the template amount is handled at once;
      // setText below then also runs through the text watchers.
      if (!wasFocused) {
         showOrGoneTemplates(text.toString())
         amountInputObserve(text.toString())
      }
      binding.etAmount.setText(text)
   }

   private fun handleAmountString(stringAmount: String) {
      // Text that is not a number, such as an empty field, counts as 0.0.
      stringAmount.replace(Regex("\\s"), "").toDoubleOrNull().orZero().handleAmount()
   }

   private fun Double.handleAmount() {
      // Uses the commission from the last result, not one for this amount; with no result yet it
      // is 0. Example: amount 100, last commission 1.5, balance 101 gives 101.5 > 101, so the
      // error shows and the pending commission request is cancelled.
      val commission = viewModel.personalPaymentCommissionLiveData.value?.comissA?.toDoubleOrNull().orZero()
      // Zero or negative amounts show 0.00 and keep the button off without contacting the view
      // model.
      if (this <= 0.0) {
         binding.tvCommission.text = "0.00"
         button.isEnabled.value = false
         return
      }
      // A card without a balance counts as 0, so any positive amount fails this check.
      if (commission + this > binding.card.currentCard?.balance.orZero()) {
         val error = getString(R.string.msb_currency_ex_error)
         disableNextBtnWithError(error)
         viewModel.cancelCommissionRequest()
         return
      }
      requestCommission(this)
   }

   private fun requestCommission(amount: Double) {
      val amountForRequest = getAmountString(amount)
      // The button stays off while the commission loads; showCommissionViewAndEnableConfirm turns
      // it on again when the loader reports false.
      button.isEnabled.value = false
      viewModel.getPaymentCommission(amountForRequest, binding.card.currentCard?.hashPan, fundModel)
   }

   fun handleCommissionResult(data: CreatePersonalPaymentModel) {
      // A result arriving after the field was cleared still shows 0.00.
      if (binding.etAmount.getAmount().toDoubleOrNull().orZero() == 0.0) {
         binding.tvCommission.text = "0.00"
      } else {
         binding.tvCommission.text = data.comissA.toDoubleOrNull().orZero().getWithCurrency("UAH")
      }
   }

   private fun disableNextBtnWithError(error: String) {
      button.isEnabled.value = false
      InAppFragmentDialog.showError(error, requireActivity())
   }

   fun handleCommissionLoader(show: Boolean) {
      // True swaps the commission text for the loader; false reverses that and re-evaluates the
      // button.
      if (show) hideCommissionView() else showCommissionViewAndEnableConfirm()
   }

   private fun hideCommissionView() {
      binding.tvCommission.invisibleWithAnimation(SHOW_HIDE_DURATION) {
         binding.loaderView.visibleWithAnimation(SHOW_HIDE_DURATION)
      }
   }

   private fun showCommissionViewAndEnableConfirm() {
      // Reads the field when the load ends, so clearing it meanwhile keeps the button off.
      val isAmountEmpty = 0.0 == binding.etAmount.getAmount().toDoubleOrNull().orZero()
      button.isEnabled.value = !isAmountEmpty
      if (isAmountEmpty) binding.tvCommission.text = "0.00"
      showCommissionView()
   }

   /**
    * Fades the loader out first, then the commission text in, each over SHOW_HIDE_DURATION (200
    * ms).
    */
   private fun showCommissionView() = binding.loaderView.invisibleWithAnimation(SHOW_HIDE_DURATION) {
      binding.tvCommission.visibleWithAnimation(SHOW_HIDE_DURATION)
   }

   fun goToSuccess(paymentSuccessModel: PaymentSuccessModel) {
      // The commission is the last result's string and is null if no result arrived.
      navigator.goToSuccessPayment(
         binding.etAmount.getAmount(),
         viewModel.personalPaymentCommissionLiveData.value?.comissA,
         fundModel?.name,
         paymentSuccessModel
      )
   }

   /**
    * Whitespace is removed so the text can parse as a number; a null text gives an empty string.
    */
   private fun EditText.getAmount(): String = text?.toString()?.replace(Regex("\\s"), "") ?: ""

   companion object {
      private const val ANIM_DURATION = 500L
      private const val SHOW_HIDE_DURATION = 200L
   }
}
