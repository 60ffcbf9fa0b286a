/*
 * Lets the user choose a car, a parking duration of 1 to 24 hours and a payment card, shows the
 * price and submits the payment. The lot, settings and initial price models come from the
 * arguments bundle and are read again on every access. Each change to the hours calls
 * viewModel.getPrice. The price that comes back through priceLiveData updates currentAmount and
 * the amount views, then checks the form again. checkValidate and checkBalance together decide
 * whether the next button is enabled, and paymentSuccessLiveData moves to the success screen with
 * the last amount.
 */
package ua.com.welnolor.core.modules.main.parking

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import com.example.core.api.Consts
import com.example.domain.cardList.model.Card
import com.example.domain.parking.GetPriceModel
import com.example.domain.parking.ParkingCarModel
import com.example.domain.parking.ParkingLotsModel
import com.example.domain.parking.ParkingModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.parking.viewModel.ParkingViewModel
import ua.com.welnolor.core.utils.analytics.models.ParkingAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentParkingPayBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible

class ParkingPayFragment :
    BaseViewBindingFragment<FragmentParkingPayBinding>() {
    override val layoutRes: Int = R.layout.fragment_parking_pay
    override val viewModel: ParkingViewModel = getKoinScope().get()
    override val navigator: ParkingNavigator = getKoinScope().get()
    /**
     * Assigned in initViews before any listener can read it; reading it before that throws.
     */
    private lateinit var globalCardList: ArrayList<Card>
    /**
     * Filled once in onCreate from the saved cars. After that, updateList replaces its contents
     * with copies that carry the current isSelect flag.
     */
    private val myCars: ArrayList<ParkingCarModel> = arrayListOf()
    private var selectedCar: ParkingCarModel? = null
    /**
     * minTime and maxTime bound the hour stepper. Hours are sent as minutes, so 24 hours is sent
     * as 1440.
     */
    private val minTime = 1
    private val maxTime = 24
    /**
     * Holds the last price as a raw string and is "0" until a price arrives. checkBalance parses
     * it, and goToSuccess receives it unchanged.
     */
    private var currentAmount: String = "0"
    private var currentTimeSelected: Int = minTime
    /**
     * Set when the input first gains focus and not reset here. From then on, every loss of focus
     * while the button is enabled sends the car-number event.
     */
    private var inputHasFocus: Boolean = false
    private var cardFrom: Card? = null

    /**
     * Uses the typed getParcelable on API 33 and above, and a cast on older versions. Missing
     * arguments, a value of another type or any exception during lookup all give null.
     */
    private val lotsModel: ParkingLotsModel?
        get() = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("lots_model", ParkingLotsModel::class.java)
                } else {
                    it.getParcelable<Parcelable>("lots_model") as? ParkingLotsModel
                }
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Same lookup as lotsModel, under the key settings_model.
     */
    private val parkingSettingsModel: ParkingModel?
        get() = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("settings_model", ParkingModel::class.java)
                } else {
                    it.getParcelable<Parcelable>("settings_model") as? ParkingModel
                }
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Same lookup as lotsModel, under the key price_model; it supplies the price shown before any
     * getPrice call.
     */
    private val priceModel: GetPriceModel?
        get() = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("price_model", GetPriceModel::class.java)
                } else {
                    it.getParcelable<Parcelable>("price_model") as? GetPriceModel
                }
            } catch (e: Exception) {
                null
            }
        }

    // Registers the car holder as a new view type of the adapter
    private val adapter = BaseViewBindingAdapter().apply {
        // The new type's index is the number of entities before registration, for example 0 for an
        // empty adapter.
        val viewType = entities.size
        if (!entities.containsKey(ParkingCarModel::class.java)) {
            entities[ParkingCarModel::class.java] = viewType
        }
        // A tap fills the input, stores the car and marks it in the list. Because the debounced
        // text observer then sees the same number as selectedCar, it keeps this selection.
        itemsTyped[viewType] = BaseAdapterItemModel(R.layout.parking_car_item, ParkingCarsHolder {
            abAnalytics.parking.sendClientEvent(ParkingAnalytics.EventType.QUICK_CHOOSE_CAR)
            binding.carNumberInput.setText(it.carNumber)
            selectedCar = it
            updateList(it)
            clearCarNumberInputFocus()
        })
        itemTypes.add(viewType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, so recreating the view does not add the saved cars
        // again.
        parkingSettingsModel?.settings?.myCars?.let { myCars.addAll(it) }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Shows errors here, so a price above the card balance opens the insufficient-funds
        // dialog.
        bindDataTo(viewModel.priceLiveData) {
            checkAmount(it)
            checkValidate(true)
        }
        bindDataTo(viewModel.paymentSuccessLiveData) {
            navigator.goToSuccess(
                it,
                currentAmount
            )
        }
    }

    override fun initViews() {
        super.initViews()
        // Only UAH parking cards are offered, and the first one becomes the default further down.
        globalCardList = CardFilterUtilsKt.getParkingCards("UAH")


        binding.tvTime.text = getTime(currentTimeSelected)

        binding.rvCars.adapter = adapter
        adapter.itemsLoaded(myCars)

        binding.ivBack.setOnClickListener { CoreManager.coreBack() }

        binding.tvSubtitle.text = "${lotsModel?.parkingPlaceCode} ${lotsModel?.address}"

        // When saved cars exist, the first one is preselected. Otherwise the quick-selection label
        // is hidden.
        if (!parkingSettingsModel?.settings?.myCars.isNullOrEmpty()) {
            val selectedCars = parkingSettingsModel?.settings?.myCars?.firstOrNull()
            binding.carNumberInput.setText(selectedCars?.carNumber ?: "")
            selectedCar = selectedCars
            updateList(selectedCars)
        } else {
            binding.tvFastSelection.gone()
        }

        binding.icPlus.setOnClickListener {
            // At 24 hours a press does nothing, so no price request goes out.
            if (currentTimeSelected < maxTime) {
                currentTimeSelected++
                binding.tvTime.text = getTime(currentTimeSelected)
                // Hours become minutes, so 3 hours sends 180.
                val duration = currentTimeSelected * 60L
                clearCarNumberInputFocus()
                sendChangeParkingTime()
                // The car number is sent only when it has at least 3 characters, otherwise null.
                // checkValidate also refreshes the button state here.
                val carNumberInput =
                    if (checkValidate(false)) binding.carNumberInput.text.toString() else null
                viewModel.getPrice(
                    lotsModel?.parkingPlaceId.orEmpty(),
                    duration,
                    if (checkValidate(false)) carNumberInput else null
                )
            }
        }
        binding.icMinus.setOnClickListener {
            if (currentTimeSelected > minTime) {
                currentTimeSelected--
                binding.tvTime.text = getTime(currentTimeSelected)
                val duration = currentTimeSelected * 60L
                clearCarNumberInputFocus()
                sendChangeParkingTime()
                val carNumberInput =
                    if (checkValidate(false)) binding.carNumberInput.text.toString() else null
                viewModel.getPrice(
                    lotsModel?.parkingPlaceId.orEmpty(),
                    duration,
                    if (checkValidate(false)) carNumberInput else null
                )
            }
        }

        // Refreshes every second with "from now to now plus the selected hours". For example,
        // 14:05 with 3 hours reads 14:05 to 17:05. The flow is tied to the view lifecycle, and
        // it still checks that the binding exists.
        getTimeFlow()
            .onEach { time ->
                bindingNullable ?: return@onEach
                // The end time is recomputed on every tick as the current time plus the selected
                // hours.
                val calendar = Calendar.getInstance().apply {
                    add(Calendar.HOUR_OF_DAY, currentTimeSelected)
                }
                bindingNullable?.tvParkingTimeInfo?.text =
                    "${getString(R.string.from_time_txt)} ${DatesHelper.getDateString(time, "HH:mm")} ${
                        getString(
                            R.string.to_time_txt
                        )
                    } ${DatesHelper.getDateString(calendar.time, "HH:mm")}"
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Debounced typing checks the form without the error dialog. A number that differs from
        // the selected car's clears the selection and all list highlights.
        addDisposable(
            binding.carNumberInput.textObserver(Consts.LONG_DEBOUNCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { value ->
                    checkValidate(false)
                    if (value != selectedCar?.carNumber) {
                        selectedCar = null
                        updateList(null)
                    }
                }
        )

        binding.carNumberInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                inputHasFocus = true
            } else {
                // The event fires only on loss of focus after the field had focus and while the
                // form is valid.
                if (inputHasFocus && binding.nextBtn.isEnabled)
                    abAnalytics.parking.sendClientEvent(
                        ParkingAnalytics.EventType.ENTER_CAR_NUMBER,
                        binding.carNumberInput.text.toString()
                    )
            }
        }

        binding.nextBtn.setOnClickListener {
            abAnalytics.parking.sendClientEvent(ParkingAnalytics.EventType.PAY_FOR_PARKING_FINAL)
            clearCarNumberInputFocus()
            val duration = currentTimeSelected * 60L
            // Pays with the current minutes, the raw input text and the card's hashPan, which is
            // null when no card is set.
            viewModel.sendPay(
                lotsModel?.parkingPlaceId.orEmpty(),
                duration,
                binding.carNumberInput.text.toString(),
                cardFrom?.hashPan
            )
        }

        binding.cardFromView.setOnClickListener {
            requireActivity().hideKeyboard()
            showSelectCardDialog()
        }
        // Null when no UAH card exists. The balance then counts as zero, so any positive price
        // keeps the button disabled.
        cardFrom = globalCardList.firstOrNull()
        binding.cardFromView.currentCard = cardFrom

        priceModel?.let { checkAmount(it) }
        checkValidate(false)
    }

    private fun showSelectCardDialog() {
        binding.cardFromView.showCards(
            requireActivity(),
            R.string.from_the_card_txt,
            ArrayList(globalCardList)
        ) {
            // Called after a card is picked in the dialog.
            setCurrentCard()
        }
    }

    private fun setCurrentCard() {
        cardFrom = binding.cardFromView.currentCard
        clearCarNumberInputFocus()
        // Checks again with errors on, so switching to a card with too little balance shows the
        // dialog.
        checkValidate(true)
    }

    override fun onPause() {
        // Clearing focus here lets the focus listener send its analytics event before the fragment
        // pauses.
        clearCarNumberInputFocus()
        super.onPause()
    }

    private fun checkBalance(value: String?, needToShowError: Boolean) {
        // A null or unparsable amount counts as 0.
        val checkSum = value?.toFloatOrNull().orZero()

        // The button is enabled only for a nonzero amount not above the card balance. With amount
        // 50 and balance 40 it is disabled, and a zero amount also disables it.
        if (!(checkSum == 0.0f || checkSum > (cardFrom?.balance.orZero()))) {
            binding.nextBtn.enable()
            return
        }
        // The dialog appears only on request and never for a zero amount.
        if (needToShowError && checkSum != 0.0f) {
            InAppFragmentDialog.showError(
                getString(R.string.less_money_on_card),
                activity = requireActivity()
            )
        }
        binding.nextBtn.disable()
    }

    private fun updateList(car: ParkingCarModel?) {
        // Only the car whose number matches gets isSelect set to true, so passing null clears
        // every mark.
        val result = myCars.map {
            it.copy(isSelect = it.carNumber == car?.carNumber)
        }
        myCars.clear()
        myCars.addAll(result)
        adapter.itemsLoaded(result)
    }

    /**
     * A cold flow with no end, stopped only when the collecting scope is cancelled.
     */
    private fun getTimeFlow(): Flow<Date> = flow {
        while (true) {
            val time = withContext(Dispatchers.Default) { Calendar.getInstance().time }
            emit(time) // emits a value and suspends until it is processed
            delay(1000) // suspends for a given time
        }
    }

    private fun checkValidate(needToShowError: Boolean): Boolean {
        // Fewer than 3 characters disables the button and returns false. Otherwise checkBalance
        // sets the button, and the result is true whatever the balance.
        if (binding.carNumberInput.text.toString().isEmpty() || binding.carNumberInput.text.length < 3) {
            binding.nextBtn.disable()
            return false
        } else {
            checkBalance(currentAmount, needToShowError)
        }

        return true
    }

    /**
     * Picks the hour word by count: 1 and 21 use txt_1, 2 to 4 and 22 to 24 use txt_2, and 5 to 20
     * use txt_3. For example, 3 gives "3 " plus txt_2.
     */
    private fun getTime(time: Int): String {
        return "$time ${
            getString(
                when (time) {
                    1 -> {
                        R.string.parking_hour_txt_1
                    }
                    in 2..4 -> {
                        R.string.parking_hour_txt_2
                    }
                    in 5..20 -> {
                        R.string.parking_hour_txt_3
                    }
                    21 -> {
                        R.string.parking_hour_txt_1
                    }
                    in 22..24 -> {
                        R.string.parking_hour_txt_2
                    }
                    else -> {
                        R.string.parking_hour_txt_3
                    }
                }
            )
        }"
    }

    private fun checkAmount(priceModel: GetPriceModel) {
        // A null amount becomes an empty string, which parses as 0 and shows as free.
        currentAmount = priceModel.amount.orEmpty()
        // A zero price hides the amount block and the time info. The ticker still writes its text
        // into the hidden view.
        if (currentAmount.toFloatOrNull().orZero() == 0f) {
            binding.linearLayout9.gone()
            binding.tvParkingAmount.text = getString(R.string.parking_free_txt)
            binding.tvParkingTimeInfo.gone()
        } else {
            // The same formatted UAH string is shown as both the parking amount and the total.
            val amount = currentAmount.getWithCurrency("UAH")
            binding.linearLayout9.visible()
            binding.tvParkingTimeInfo.visible()
            binding.tvParkingAmount.text = amount
            binding.tvTotalAmount.text = amount
        }
    }

    private fun clearCarNumberInputFocus() {
        // Uses bindingNullable so the call does nothing once the view is gone.
        bindingNullable?.carNumberInput?.let {
            if (it.hasFocus()) {
                it.clearFocus()
            }
        }
    }

    private fun sendChangeParkingTime() {
        // Sends the selected number of hours as text.
        abAnalytics.parking.sendClientEvent(
            ParkingAnalytics.EventType.CHANGE_PARKING_TIME,
            currentTimeSelected.toString()
        )
    }
}
