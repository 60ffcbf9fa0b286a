/*
 * Runs a mobile top-up payment screen. It reads the phone, name, amount, avatar and a
 * CheckPhoneModel from the fragment arguments, picks a source card, checks the amount against the
 * card balance and the model's limits, asks the view model for a commission, then sends the
 * payment. There are two flows: when the model's topupper equals TOPUPER_INTERNATIONAL the user
 * picks a fixed denomination from a list, otherwise the user types an amount. Typed input goes
 * through sumValidate, which requests the commission; the commission response enables Next, and
 * the sendPay result navigates to the success screen. Validation, commission requests and payment
 * all index globalCardList by currentItemFrom, so onViewCreated must fill the list before any of
 * them run.
 */
package ua.com.welnolor.core.modules.main.mob_pay

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.setFragmentResult

import com.example.domain.cardList.model.Card
import com.example.domain.mob_pay.CheckPhoneModel
import com.example.domain.mob_pay.DenominationsModel
import com.example.domain.regularPayments.model.PeriodDictionaryModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Date

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.mob_pay.holders.OperatorLogoHolder
import ua.com.welnolor.core.modules.main.mob_pay.holders.SumHolder
import ua.com.welnolor.core.modules.main.regularPayments.dialogs.RegularityBottomSheetDialog
import ua.com.welnolor.core.utils.amount.AmountFormatterTextWatcher
import ua.com.welnolor.core.utils.analytics.models.MobilePaymentsAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentMopPayBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.views.motion.ToolbarContentDescription
import ua.com.welnolor.views.motion.ToolbarInfo

/**
 * The view model results arrive through three LiveData streams, bound in subscribeViewModel from
 * onCreate: regular period, commission and payment.
 */
class MopPayFragment : BaseViewBindingFragment<FragmentMopPayBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_mop_pay
    override val viewModel: MobPayViewModel by viewModel()
    /**
     * Resolved from the Koin scope when the fragment is constructed, not lazily.
     */
    override val navigator: MobPayNavigator = getKoinScope().get()
    override val toolbarViewRes: Int = R.id.toolbarView
    /**
     * Holds both amount-field subscriptions; onDestroyView clears it so they do not outlive the
     * view binding.
     */
    private val disposer = CompositeDisposable()
    private val sumsAdapter = BaseViewBindingAdapter()
    /**
     * Adapter items for the denomination list: the operator logo string, an empty string, then one
     * Pair of denomination and "USD" per denomination.
     */
    private val sumsArray: ArrayList<Any> = arrayListOf()
    /**
     * Assigned at the start of onViewCreated; every handler that reads it runs after that point.
     */
    private lateinit var globalCardList: ArrayList<Card>
    /**
     * Index of the selected source card in globalCardList; the balance checks, commission requests
     * and sendPay all read the card at this index.
     */
    private var currentItemFrom = 0
    /**
     * Set by chekItem when a denomination is tapped; the international Next click sends nothing
     * while it is null.
     */
    private var denominationItem: DenominationsModel? = null
    private var amountFormatterTextWatcher: TextWatcher? = null
    /**
     * Regular-payment settings chosen in RegularityBottomSheetDialog and forwarded to the success
     * screen; isNeedCreateRegular only becomes true after a choice is made.
     */
    private var regularDate: Date? = null
    private var regularModel: PeriodDictionaryModel? = null
    private var isNeedCreateRegular = false
    /**
     * International flow only: set to totalAmount from the commission response and passed as the
     * sum to the success screen.
     */
    private var amountSum = "0"
    /**
     * Last commission string received; the domestic Next check strips whitespace and treats an
     * unparsable value as 0.
     */
    private var currenCommission= "0"
    /**
     * Normalised amount sent with the latest domestic commission request, so the response can be
     * matched to the amount still in the field.
     */
    private var requestedCommissionAmount: String? = null

    companion object{
        /**
         * The leading space disappears because sumValidate and the Next handler strip whitespace
         * before parsing.
         */
        private const val SUM_100 = " 100"
        private const val SUM_250 = "250"
        private const val SUM_50 = "50"
        const val MONTHLY_REGULAR_PERIOD = "monthly"
        const val TOPUPER_INTERNATIONAL = "transferto"
        const val CONTACT_DATA = "contact_data"
    }

    /**
     * This getter and the ones below read the fragment arguments again on each call; a missing key
     * gives null.
     */
    private fun getPhoneNumber(): String?{
        return arguments?.getString("PHONE_MOB")
    }

    private fun getAmount(): String?{
        return arguments?.getString("AMOUNT")
    }

    private fun getName(): String?{
        return arguments?.getString("NAME")
    }

    /**
     * On API 33 and above the typed getParcelable is used; older versions use the untyped call
     * with a safe cast, so a wrong type gives null. Any exception also gives null.
     */
    private fun getCheckData(): CheckPhoneModel?{
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelable("CHECK_PHONE_MODEL",
                    CheckPhoneModel::class.java)
            else
                (arguments?.getParcelable<Parcelable>("CHECK_PHONE_MODEL") as? CheckPhoneModel)
        }catch (mex: Exception){
            null
        }
    }

    /**
     * Same version split as getCheckData; without an avatar the image view is hidden in
     * onViewCreated.
     */
    private fun getBitmap(): Bitmap? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelable("AVATAR",Bitmap::class.java)
            else
                arguments?.getParcelable<Parcelable>("AVATAR") as? Bitmap
        }catch (mex: Exception){
            null
        }
    }

    /**
     * Empty title; the end icon opens the payment archive through the navigator.
     */
    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            "",
            endIcon = R.drawable.ic_new_archive_circle,
            endIsVisible = true,
            onEndClick = { navigator.goArchive() },
            contentDescription = ToolbarContentDescription(
                endIcon = getString(R.string.talk_back_archive)
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window mode is changed again in onResume and onPause, so this value only holds until
        // the fragment resumes.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        subscribeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Resize while visible, so the keyboard shrinks the layout instead of covering the amount
        // field and the Next button.
        if (activity?.window?.attributes?.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onPause() {
        super.onPause()
        // Restores pan mode and hides the keyboard when leaving, so the next screen does not
        // inherit resize mode.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
    }

    override fun onDestroyView() {
        // Clearing before super keeps the text-observer callbacks from touching the binding after
        // it is released.
        disposer.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A phone starting with +380 picks "UAH" as the second currency for the card filter; any
        // other phone, or none, picks "USD".
        val uaPhoneFrag = getPhoneNumber()?.startsWith("+380") ?: false
        // The international flow uses its own card filter; otherwise cards are filtered with "UAH"
        // plus the currency chosen above.
        globalCardList = if(getCheckData()?.topupper ==TOPUPER_INTERNATIONAL)
            CardFilterUtilsKt.getPayAvailableCardsMobPayInternational1()
        else CardFilterUtilsKt.getPayAvailableCardsMobyPay("UAH",if(uaPhoneFrag) "UAH" else "USD")

        if(getCheckData()?.topupper== TOPUPER_INTERNATIONAL) binding.makeRegularBtn.gone()
        binding.tvNext.text = getString(R.string.pop_mob_bt)
        // Prefers the card matching currentCard by id; otherwise the first card is used, and an
        // empty list leaves currentItemFrom at 0 with no card shown.
        val cardToShow = findCurrentCardInList()
        if (cardToShow != null) {
            binding.cardFromViewMob.currentCard = cardToShow
            currentItemFrom = globalCardList.indexOf(cardToShow)
        } else {
            with(globalCardList.firstOrNull()){
                binding.cardFromViewMob.currentCard = this
                currentItemFrom = (this?.let { globalCardList.indexOf(it) }).orZero()
            }
        }

        // With no name, the phone number takes the name slot, centred vertically, and the separate
        // phone field is hidden.
        if (getName() == null || getName()?.isEmpty() == true) {
            binding.tvUsersName.text = getPhoneNumber()
            binding.tvUsersName.gravity = Gravity.CENTER_VERTICAL
            binding.phoneInputPay.gone()
        } else {
            binding.tvUsersName.text = getName()
            binding.phoneInputPay.setText(getPhoneNumber())
        }

        // Typed-amount flow: focus the field, open the keyboard and, after 500 ms, scroll to the
        // bottom. The delayed block uses bindingNullable because the view may be destroyed by
        // then.
        if(getCheckData()?.denominations.isNullOrEmpty()){
            binding.amountInput.requestFocus()
            showKeyboard()
            binding.scrollView.postDelayed({
                bindingNullable?.scrollView?.smoothScrollTo(0, bindingNullable?.scrollView?.height.orZero())
            }, 500)
        }
        // Denomination flow: hide the manual amount area and commission panel, show the list and
        // keep Next disabled until a denomination's commission arrives.
        if(!getCheckData()?.denominations.isNullOrEmpty()){
            binding.tvNext.disable()
            binding.constraintLayout16.gone()
            binding.tempRv.visible()
            binding.comissLay.gone()
            initSumsAdapter()
            toSumArray()
        }
        binding.amountInput.requestFocus()

        // The preset amount is set before the formatter and text observers are attached, so
        // sumValidate is called directly to check whatever the field now holds.
        if(getAmount() != "0") binding.amountInput.setText(getAmount())
        sumValidate(binding.amountInput.text.toString())

        ViewCompat.setTransitionName(binding.phoneInputPay, "PhoneTransition")
        // The avatar only takes part in the shared-element transition when a bitmap was passed.
        if(getBitmap() != null)ViewCompat.setTransitionName(binding.avatarIV, "ImageTransition")
        if (getBitmap() != null) binding.avatarIV.setImageBitmap(getBitmap())
        else binding.avatarIV.gone()

        binding.makeRegularBtn.setOnClickListener {
            // The result arrives through regularPeriodLiveData, which opens the regularity dialog.
            viewModel.getPeriod()
        }

        binding.cardFromViewMob.setOnClickListener {
            CoreManager.hideKeyboard(requireActivity())
            // The picked card is matched by id against globalCardList, and an id that is not found
            // is ignored. A match updates currentItemFrom, then the commission or amount is
            // re-checked against the new card's balance before the card view is refreshed.
            val cardSelect = SelectCardBottomSheet { card ->
                card?.let { cardId ->
                    globalCardList.indexOfFirst { cardC -> cardC.id == cardId.id }
                        .takeIf { item -> item != -1 }
                        ?.let { selectedCard ->
                            currentItemFrom = selectedCard
                            // In the international flow the price depends on the card, so the
                            // commission is requested again; the domestic flow re-runs sumValidate
                            // on the current text.
                            if (getCheckData()?.topupper == TOPUPER_INTERNATIONAL)
                                checkInternationalCommission()
                            else sumValidate(binding.amountInput.text.toString())
                            initCardFromAdapter()
                        }
                }
            }
            // The sheet gets the title resource and the same list this fragment indexes, so
            // positions stay comparable.
            cardSelect.arguments = bundleOf(
                "TITLE" to R.string.from_the_card,
                "ITEMS" to globalCardList
            )
            activity?.supportFragmentManager?.let {
                cardSelect.show(it, SelectCardBottomSheet::class.java.name)
            }
        }

        // Attaches the formatter that inserts spaces into the amount; this is why later parsing
        // strips whitespace first.
        amountFormatterTextWatcher = AmountFormatterTextWatcher().getTextWatcher(binding.amountInput)
        amountFormatterTextWatcher.let {
            binding.amountInput.addTextChangedListener(it)
        }
        // Debounced by 500 ms, so validation and the commission request run only after typing
        // pauses.
        binding.amountInput.textObserver(500).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            sumValidate(it)
        }.let {
            disposer.add(it)
        }

        // Undebounced: each keystroke disables Next until the debounced validation and the
        // commission response enable it again.
        binding.amountInput.textObserver().subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            bindingNullable?.tvNext?.disable()
        }.let {
            disposer.add(it)
        }
        initClickListeners()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // A fresh dialog is shown for every emission, seeded with the previous date and period so
        // a repeat opening shows the last choice.
        bindDataTo(viewModel.regularPeriodLiveData) {
            RegularityBottomSheetDialog(it.periodDictionary, regularDate, regularModel, true) { date, periodDictionaryModel ->
                regularDate = date
                regularModel = periodDictionaryModel
                isNeedCreateRegular = true
            }.show(childFragmentManager, RegularityBottomSheetDialog::class.java.name)

        }
        bindDataTo(viewModel.getCommissionLiveData){
            if(getCheckData()?.topupper == TOPUPER_INTERNATIONAL){
                currenCommission = it.commission ?: ""
                // getOrNull guards an empty card list; with no card the balance dialog is skipped.
                val globalCalueCard = globalCardList.getOrNull(currentItemFrom)
                // Example: totalAmount "105.5" with a card balance of 100 shows the balance error
                // dialog, then validateByAmount disables Next.
                val errBl =  it.totalAmount?.toDouble()
                errBl?.let { errorBalance ->
                    if (globalCalueCard != null && globalCalueCard.balance < errorBalance){
                        InAppFragmentDialog.showError(
                            CoreManager.activity.getString(R.string.osago_balance_error),
                            CoreManager.activity
                        )
                    }
                }
                // For the international flow this response decides whether Next becomes enabled.
                it.totalAmount?.let { it1 -> validateByAmount(it1.toDouble()) }
                // A null total stores an empty string, which the success screen then receives as
                // the sum.
                amountSum = it.totalAmount ?: ""
                binding.comissLayIntern.visible()
                binding.tvIntAmount.text = it.totalAmount +" "+CardsUtils.getRuSymbolCcy("UAH")
                binding.textView138.text = it.commission + " " + CardsUtils.getRuSymbolCcy("UAH")
            } else {
                // Domestic: the amount was already range-checked in sumValidate before this
                // request, so the response only enables Next and replaces the loader with the
                // commission. A response for an amount no longer in the field is ignored.
                val currentAmount = binding.amountInput.text?.toString()?.replace("""\s+""".toRegex(), "")?.toFloatOrNull()?.toString().orEmpty()
                // Example: the field shows "1 250", which becomes "1250.0", the same form
                // sumValidate stored, so the strings match.
                if (currentAmount == requestedCommissionAmount) {
                    enableButton()
                    hideCommissionLoader()
                    currenCommission = it.commission ?: ""
                    binding.commissionTv.text = it.commission?.getWithCurrency("UAH")
                }
            }
        }
        bindDataTo(viewModel.sendPayLiveData){
            // Null when no regular schedule was chosen; otherwise formatted as yyyy-MM-dd for the
            // success screen.
            val monthlyDate = regularDate?.let { date -> DatesHelper.getDateString(date, "yyyy-MM-dd") }
            // The international sum comes from the commission total; the domestic sum is the field
            // text as displayed, spaces included.
            if(getCheckData()?.topupper == TOPUPER_INTERNATIONAL)
                navigator.goToSuccessNew(
                    sum =  amountSum,
                    commission= currenCommission,
                    paymentData = it,
                    phone = getPhoneNumber(),
                    hashPan = globalCardList[currentItemFrom].hashPan,
                    regularDate = monthlyDate,
                    period = regularModel,
                    isNeedCreateRegular = isNeedCreateRegular
                    )
            else
                navigator.goToSuccessNew(
                    sum = binding.amountInput.text.toString(),
                    commission = currenCommission,
                    paymentData = it,
                    phone = getPhoneNumber(),
                    hashPan = globalCardList[currentItemFrom].hashPan,
                    regularDate = monthlyDate,
                    period = regularModel,
                    isNeedCreateRegular = isNeedCreateRegular
                )
        }
    }

    private fun initClickListeners() {
        // Debounced click, so a quick double tap does not send two payments.
        binding.tvNext.clickWithDebounce {
            abAnalytics.mobPayments.sendClientEvent(MobilePaymentsAnalytics.EventType.MOBILE_CONFIRM)
            // With no cards the click only sends the analytics event.
            if(globalCardList.isNotEmpty()){

                // Compares against the same literal as TOPUPER_INTERNATIONAL; the payment sends
                // the denomination's amountUsd and id plus payment_id.
                if(getCheckData()?.topupper == "transferto"){
                    if(denominationItem != null)
                        getPhoneNumber()?.let {phone->
                            viewModel.sendPay(
                                phone,denominationItem?.amountUsd.toString(),
                                globalCardList[currentItemFrom].hashPan,
                                getCheckData()?.topupper.orEmpty(),denominationItem?.id,
                                getCheckData()?.payment_id
                            )}
                }else{

                    // Example: amount 100 and commission "2.5" give 102.5, so a balance of 102
                    // shows the error and nothing is sent.
                    val comm = (currenCommission.replace("""\s""".toRegex(), "").toDoubleOrNull()).orZero()
                    val am = (binding.amountInput.text?.toString()?.replace("""\s+""".toRegex(), "")?.toFloat()?.toString().orEmpty().replace("""\s""".toRegex(), "").toDoubleOrNull()).orZero()

                    if(am+comm >
                        globalCardList[currentItemFrom].balance)
                    {InAppFragmentDialog.showError(
                        CoreManager.activity.getString(R.string.available_balance_error),
                        CoreManager.activity
                    )}else{
                        getPhoneNumber()?.let {phone->
                            viewModel.sendPay(phone,binding.amountInput.text?.toString()?.replace("""\s+""".toRegex(), "")?.toFloat()?.toString().orEmpty(),
                                globalCardList[currentItemFrom].hashPan,
                                getCheckData()?.topupper.orEmpty(), null,null)
                        }
                    }
                }
            }
        }

        // Setting the text triggers the formatter and both text observers, so validation and the
        // commission request follow as if typed.
        binding.sumTo100.setOnClickListener {
            binding.amountInput.setText(SUM_100)
        }

        binding.sumTo200.setOnClickListener {
            binding.amountInput.setText(SUM_250)
        }

        binding.sumTo50.setOnClickListener {
            binding.amountInput.setText(SUM_50)
        }
        // Returns an empty contact result to the previous screen before going back.
        binding.ivCloseContact.setOnClickListener {
            setFragmentResult(CONTACT_DATA, bundleOf(CONTACT_DATA to ""))
            navigator.back()
        }
    }

    /**
     * Called from SumHolder when a denomination is tapped; Next stays disabled until the
     * commission response validates the total.
     */
    internal fun chekItem(model: DenominationsModel){
        denominationItem = model
        disableButton()
        checkInternationalCommission()
    }

    /**
     * Runs the request through safeLet with the phone, the denomination's amountUsd and the
     * selected card's hashPan. The trailing true marks it as international; sumValidate passes
     * false.
     */
    private fun checkInternationalCommission(){
        safeLet(getPhoneNumber(),denominationItem?.amountUsd,globalCardList.getOrNull(currentItemFrom)?.hashPan){
            phone,Amount,hashPan ->
            viewModel.getCommission(
            phone, Amount, hashPan,
            getCheckData()?.topupper.orEmpty(), getCheckData()?.payment_id, true)
        }
    }

    /**
     * Rebuilds the list from scratch, so calling it again does not duplicate rows.
     */
    private fun toSumArray(){
        sumsArray.clear()
        sumsArray.add(getCheckData()?.operator_logo.orEmpty())
        sumsArray.add("")
        getCheckData()?.denominations?.forEach {
            sumsArray.add(Pair(it, "USD"))
        }
        sumsAdapter.itemsLoaded(sumsArray)
    }

    /**
     * Matches by id because card objects from the filter may not be equal to currentCard.
     */
    private fun findCurrentCardInList(): Card? {
        return globalCardList.find { it.id == currentCard?.id }
    }

    /**
     * Used for the international total; reaching the balance exactly is allowed, e.g. 100 against
     * a balance of 100 enables Next.
     */
    private fun validateByAmount(number: Double) {
        if (number <= globalCardList[currentItemFrom].balance) {
            enableButton()
        } else {
            disableButton()
            binding.errText.visible()
            binding.layInput.setBackgroundResource(R.drawable.back_err_edittext)
            binding.errText.text = getString(R.string.osago_balance_error)
        }
    }

    /**
     * Builds the adapter only once; later calls leave the existing adapter on the list.
     */
    private fun initSumsAdapter() {
        if (binding.tempRv.adapter == null) {
            val adapter = sumsAdapter
            val sumItemHolder = SumHolder {
                chekItem(it)
            }
            // Each entity class gets its own view type, registered once
            val sumType = adapter.entities.size
            if (!adapter.entities.containsKey(Pair::class.java)) {
                adapter.entities.put(Pair::class.java, sumType)
            }
            adapter.itemsTyped.put(
                sumType,
                BaseAdapterItemModel(
                    R.layout.temp_mob_item,
                    sumItemHolder
                )
            )
            adapter.itemTypes.add(sumType)
            val logoHolder = OperatorLogoHolder()
            // Read after the Pair type is added, so the types differ: with no entities yet, Pair
            // gets 0 and String gets 1.
            val logoType = adapter.entities.size
            if (!adapter.entities.containsKey(String::class.java)) {
                adapter.entities.put(String::class.java, logoType)
            }
            adapter.itemsTyped.put(
                logoType,
                BaseAdapterItemModel(
                    R.layout.item_operator_logo,
                    logoHolder
                )
            )
            adapter.itemTypes.add(logoType)
            binding.tempRv.adapter = adapter
        }
    }

    /**
     * Callers set the error text after this, since the message depends on the failed check.
     */
    private fun errButton() {
        disableButton()
        binding.errText.visible()
        binding.layInput.setBackgroundResource(R.drawable.back_err_edittext)
    }

    /**
     * Checks run in order: balance first, then min_value, then max_value, and only an amount that
     * passes all three requests a commission. An empty field or empty card list just disables
     * Next.
     */
    private fun sumValidate(enterSum: String) {
        if (enterSum.isNotEmpty() && globalCardList.isNotEmpty()) {
            // Example: "1 250" parses to 1250.0, so with a balance of 1000 the balance error is
            // shown.
            if(enterSum.replace("""\s""".toRegex(), "").toDouble() > globalCardList[currentItemFrom].balance){
                errButton()
                binding.errText.text = getString(R.string.osago_balance_error)
            }else
                when {
                    // A missing or unparsable min_value counts as 0, and a missing or unparsable
                    // max_value sets no upper limit.
                    enterSum.replace("""\s""".toRegex(), "")
                        .toDouble() < getCheckData()?.min_value?.toFloatOrNull().orZero() -> {
                        errButton()
                        binding.errText.text =
                            getString(
                                R.string.min_sum_deposit,
                                getCheckData()?.min_value ?: ""
                            ) + " ${getString(
                                R.string.biplan_ccy
                            )}"
                    }
                    // Example: max_value "500" and an entry of "600" give the maximum-sum error.
                    getCheckData()?.max_value?.toFloatOrNull()?.let { max -> enterSum.replace("""\s""".toRegex(), "")
                        .toDouble() > max } == true -> {
                        errButton()
                        binding.errText.text =
                            getString(R.string.err_max_mob,
                                getCheckData()?.max_value ?: ""
                            ) + " ${getString(R.string.biplan_ccy)}"
                    }
                    else -> {
                        // Without a phone number no commission is requested, so Next stays
                        // disabled.
                        getPhoneNumber()?.let {phone->
                            val amount = binding.amountInput.text?.toString()?.replace("""\s+""".toRegex(), "")?.toFloat()?.toString().orEmpty()
                            // International commissions come from denomination taps instead, so a
                            // typed amount triggers no request there.
                            if (getCheckData()?.topupper != TOPUPER_INTERNATIONAL) {
                                // Stored before the request so the response handler can drop
                                // answers for an older amount.
                                requestedCommissionAmount = amount
                                viewModel.getCommission(phone,
                                    amount,
                                    globalCardList[currentItemFrom].hashPan,
                                    getCheckData()?.topupper.orEmpty(),
                                    getCheckData()?.payment_id,
                                    false
                                )
                                // The loader stays until a matching response calls
                                // hideCommissionLoader.
                                showCommissionLoader()
                            }
                        }
                    }
                }
        }
        else {
            // Also slides the commission panel out of view.
            disableButton()
        }
    }

    /**
     * Clears the error state left by errButton and slides the commission panel back into place.
     */
    private fun enableButton() {
        binding.tvNext.enable()
        binding.layInput.setBackgroundResource(R.drawable.back_corner_edit_text)
        binding.errText.gone()
        hideCommission(false)
    }

    private fun showKeyboard() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
            InputMethodManager.SHOW_IMPLICIT,
            0
        )
    }

    /**
     * Leaves any error text and background as they are; only errButton and validateByAmount show
     * them.
     */
    private fun disableButton() {
        binding.tvNext.disable()
        hideCommission(true)
    }

    /**
     * Keeps the card view in line with currentItemFrom after a selection; an empty list leaves the
     * view unchanged.
     */
    private fun initCardFromAdapter() {
        if (globalCardList.isEmpty()) return
        val card = globalCardList[currentItemFrom]
        binding.cardFromViewMob.currentCard = card
    }

    /**
     * Moves the panel down by its own height to hide it and back to 0 to show it; the view stays
     * laid out either way.
     */
    private fun hideCommission(isNeeded: Boolean) {
        if (isNeeded) {
            binding.comissLay.animate().translationY(binding.comissLay.height.toFloat())
        } else {
            binding.comissLay.animate().translationY(0f)
        }
    }

    /**
     * The commission text is made invisible rather than gone, so the panel keeps its size while
     * loading.
     */
    private fun showCommissionLoader(){
        binding.loaderView.visible()
        binding.commissionTv.invisible()
    }

    private fun hideCommissionLoader(){
        binding.loaderView.gone()
        binding.commissionTv.visible()
    }
}
