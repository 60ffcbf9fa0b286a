/*
 * Backs the car card in the wallet: its settings buttons and their edit dialogs, car deletion,
 * transaction statements, OSAGO policy checks, car price, cash or sale offers and a one-time
 * spotlight onboarding. initSettingButtons stores the car model and wallet position after a
 * debounce, and the rest of the class reads that stored state. The settings dialogs hand user
 * input to request helpers. The internal update methods copy one button into the stored model and
 * persist the whole car through repository.updateCarByVin. Until the first initSettingButtons
 * debounce has elapsed, carModel is null, so button lookups and model updates do nothing.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.core.api.Consts
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.sharedprefs.LocalUpdateCardConditions
import com.example.data.sharedprefs.UpdateCardType
import com.example.domain.additionalCards.model.myAuto.MyCarButtonModel
import com.example.domain.additionalCards.model.myAuto.MyCarButtonType
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.card_statement.model.CardStatementFilterModel
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.insurance.model.ButtonsOsagoResponseModel
import com.example.domain.insurance.model.DealResponseModel
import com.example.domain.insurance.model.DealsTypeEnum
import com.example.domain.insurance.model.OsagoButton
import com.example.domain.insurance.usecase.OsagoUseCase
import com.example.domain.myAuto.model.InfoLoansOrSaleModel
import com.example.domain.myAuto.model.LoanOrSaleModel
import com.example.domain.myAuto.repository.MyAutoRepository
import com.example.domain.tools.models.ToolsInfoType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.datepicker.DateBottomSheetDialog
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.cardStatement.DatePickerModel
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.CardSettingsSwitchButton
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model.CarForMoneyType
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model.CarForMoneyVariantDetails
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model.SpotlightStep
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.settings.dialog.MyAutoGearboxDialog
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.settings.dialog.MyAutoMileageDialog
import ua.com.welnolor.core.modules.main.wallet.myAuto.model.MyAutoSettingButton
import ua.com.welnolor.core.modules.main.wallet.myAuto.model.MyAutoSettingButtonAction
import ua.com.welnolor.core.modules.main.wallet.myAuto.model.toGearboxModel
import ua.com.welnolor.core.modules.main.wallet.myAuto.model.toMileageModel
import ua.com.welnolor.core.modules.main.wallet.myAuto.model.getSettingsButtons
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.MyAutoAnalytics.EventType
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.common.dialogs.DialogHelper
import ua.com.welnolor.utils.extensions.getWithCurrency
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dependencies marked internal can be reached from request helpers elsewhere in the module that
 * receive this view model as a parameter; prefs stays private to this class.
 */
class MyCarViewModelImpl(
    internal val repository: MyAutoRepository,
    private val prefs: SharedPreferencesProvider,
    internal val osagoUseCase: OsagoUseCase,
    internal val abAnalytics: ABAnalytics
) : MyCarViewModel() {
    /**
     * Holds the pending debounced setup, so a new initSettingButtons call can cancel the previous
     * one and only the last call made within SHORT_DEBOUNCE takes effect.
     */
    private var buttonsJob: Job? = null
    /**
     * Set by initSettingButtons and replaced on every updateDbCarModel; it is the fallback model
     * for onSettingButtonClick and the only source for getButton and getButtonIndex.
     */
    private var carModel: MyCarModel? = null
    /**
     * Stays null until a debounced setup completes; setUpdateCardInWallet writes nothing to
     * preferences while it is null.
     */
    private var carWalletPosition: Int? = null
    internal var cardsExist: List<String>? = null

    override val initialStatementsLiveData = MutableLiveData<List<TransactionModel>>()

    override val moreStatementsLiveData = MutableLiveData<List<TransactionModel>>()

    override val getTransactionsErrorLiveData = MutableLiveData<Throwable>()

    override val updateSettingButtonLiveData = MutableLiveData<MyAutoSettingButton>()

    override val carDeletedLiveData = MutableLiveData<Unit>()

    override val activeExternalPolisLiveData =
        MutableLiveData<Pair<DealResponseModel, ArrayList<OsagoButton>>>()

    override val addPolisLiveData = MutableLiveData<ButtonsOsagoResponseModel>()

    override val updatedCarPriceLiveData = SingleLiveEvent<MyCarModel>()

    /**
     * Carries the car together with its offers, whereas carForMoneyVariants carries only the
     * offers; getCarMoneyVariants and getMoneyVariants choose between them.
     */
    override val carMoneyVariantsLiveData =
        MutableLiveData<Pair<MyCarModel, InfoLoansOrSaleModel>>()

    override val goToInfoLiveData = MutableLiveData<String>()

    override val goToVariantLiveData = MutableLiveData<CarForMoneyVariantDetails>()
    override val goBackLiveData = MutableLiveData<Unit>()

    override val carForMoneyVariants = MutableLiveData<InfoLoansOrSaleModel>()

    override fun getTransactions(
        dateTo: Long?,
        maxCount: Int,
        filter: CardStatementFilterModel?,
        isInitialDataLoaded: Boolean
    ) {
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch {
            loadTransactions(false, this@MyCarViewModelImpl, false, dateTo, maxCount, filter, isInitialDataLoaded)
        }
    }

    /**
     * Compose state driven only by checkNeedShowSpotlight, getNextOnboardingStep and
     * notInterestedClick.
     */
    override var spotlightStep: MutableState<SpotlightStep> = mutableStateOf(SpotlightStep.None)
    override fun initSettingButtons(carModel: MyCarModel?, carWalletPosition: Int) {
        // Cancelling first makes rapid repeat calls collapse into one, so stale buttons for an
        // earlier car are never posted.
        buttonsJob?.cancel()
        buttonsJob = viewModelScope.launch(Dispatchers.IO) {
            delay(Consts.SHORT_DEBOUNCE)
            // The model is stored only after the delay, so clicks during the debounce still fall
            // back to the previous carModel.
            this@MyCarViewModelImpl.carModel = carModel
            val buttons = getSettingsButtons(carModel)
            // postValue is used because this coroutine runs on the IO dispatcher, and
            // LiveData.setValue may only be called on the main thread.
            buttonsLiveData.postValue(buttons)
            // The car card has no switch rows, so an empty list clears any rows left from a
            // previous screen.
            buttonsSwitchLiveData.postValue(emptyList())
            this@MyCarViewModelImpl.carWalletPosition = carWalletPosition
        }
    }

    override fun onSettingButtonClick(
        button: MyAutoSettingButton,
        fragmentManager: FragmentManager,
        carModel: MyCarModel?,
        fromSettings: Boolean
    ) {
        // An explicitly passed model wins; otherwise the one stored by initSettingButtons is used,
        // which may still be null.
        val model = carModel ?: this.carModel
        when (button.action) {
            MyAutoSettingButtonAction.Mileage -> {
                showMileageDialog(model, fragmentManager, button)
            }

            MyAutoSettingButtonAction.Gearbox -> {
                showGearboxDialog(model, fragmentManager, button)
            }

            MyAutoSettingButtonAction.TechnicalInspection -> {
                showDateDialog(model, fragmentManager, button)
            }

            MyAutoSettingButtonAction.Delete -> {
                showDeleteDialog(model, fromSettings)
            }

            else -> Unit
        }
    }

    override fun checkPolis(carModel: MyCarModel, activity: FragmentActivity) {
        viewModelScope.launch {
            CheckPolisRequest(true, this@MyCarViewModelImpl, false, this@MyCarViewModelImpl, carModel, activity).execute()
        }
    }

    override fun getOsagoPolis() {
        viewModelScope.launch {
            getOsagoPolisRequest(true, false, this@MyCarViewModelImpl)
        }
    }

    override fun getCarPrice(carModel: MyCarModel) {
        // Without a car id nothing is requested and no LiveData is updated; the same guard appears
        // in sendApply and getMoneyVariants.
        val carId = carModel.carId ?: return
        viewModelScope.launch {
            getCarPriceRequest(this@MyCarViewModelImpl, true, false, carId, carModel)
        }
    }

    override fun getCarMoneyVariants(carModel: MyCarModel) {
        // Both public variant calls share the private loader and differ only in which LiveData
        // receives the result.
        getMoneyVariants(carModel) {
            carMoneyVariantsLiveData.postValue(Pair(carModel, it))
        }
    }

    override fun getMoneyVariants(carModel: MyCarModel) {
        getMoneyVariants(carModel) {
            carForMoneyVariants.postValue(it)
        }
    }

    override fun getSellInfoUrl(isNightMode: Boolean) {
        // The night-mode flag picks between the dark and light URLs of the same MY_AUTO info
        // entry.
        getToolsUseCase().getInfo(ToolsInfoType.MY_AUTO).getInfo(onSuccess = {
            goToInfoLiveData.postValue(if (isNightMode) it.darkUrl else it.lightUrl)
        })
    }

    override fun sendApply(carModel: MyCarModel, type: CarForMoneyType, loanOrSaleModel: LoanOrSaleModel) {
        val carId = carModel.carId ?: return
        viewModelScope.launch {
            processSendApply(false, this@MyCarViewModelImpl, false, loanOrSaleModel, carId, type)
        }
    }

    override fun cancelApply(details:CarForMoneyVariantDetails){
        // The cancel request starts only from the positive button; dismissing the dialog changes
        // nothing.
        DialogHelper.showCustomLayoutDialog(
            R.layout.dialog_delete_policy,
            CoreManager.activity,
            CoreManager.getString(R.string.my_auto_cancel_confirm_title),
            CoreManager.getString(R.string.my_auto_cancel_confirm_accept),
            CoreManager.getString(R.string.my_auto_cancel_confirm_back),
            onPositiveClicked = {
               cancel(details)
            }
        )
    }

    override fun showDialogCarForMoney(
        carModel: MyCarModel,
        type: CarForMoneyType,
        loanModel: LoanOrSaleModel
    ) {
        // Asks for confirmation before submitting; sendApply runs only from the positive button,
        // with the same car, type and offer.
        DialogHelper.showCustomLayoutDialog(
            R.layout.dialog_sale_cash_car,
            CoreManager.activity,
            if(type is CarForMoneyType.Sale)CoreManager.getString(R.string.my_auto_cash_title) else
                CoreManager.getString(R.string.my_auto_sell_title),
            CoreManager.getString(R.string.yes),
            CoreManager.getString(R.string.no),
            onPositiveClicked = {
               sendApply(carModel,type,loanModel)
            }
        )
    }

    override fun checkNeedShowSpotlight(variants: InfoLoansOrSaleModel?) {
        val sharedPrefs = sharedPreferProvider
        // A one-time flag: it is cleared as soon as it is read as true, so the spotlight is
        // offered at most once even if the user leaves midway.
        val needShowSpotlight = sharedPrefs.checkShowMyCarLeasingOnboarding()
        if (needShowSpotlight) {
            sharedPrefs.setShowMyCarLeasingOnboarding(false)
            // If both cash and sale are null the flag is still cleared and spotlightStep keeps its
            // current value.
            when {
                variants?.cash != null -> {
                    // With both cash and sale present, screenCount is 2, so cash is shown first
                    // and a Second step for sale follows. singleScreen is true only when cash is the
                    // single screen.
                    val screenCount = if (variants.sale != null) 2 else 1
                    spotlightStep.value = SpotlightStep.First(
                        screenCount = screenCount,
                        singleScreen = screenCount == 1,
                        type = CarForMoneyType.Cash
                    )
                }

                // When only sale exists there is one screen, so singleScreen is true; the step shows
                // the Sale icon and text.
                variants?.sale != null -> {
                    spotlightStep.value = SpotlightStep.First(
                        screenCount = 1,
                        singleScreen = true,
                        icon = R.drawable.ic_cash,
                        text = R.string.my_auto_sell_or_get_spotlight_sell_text,
                        type = CarForMoneyType.Sale
                    )
                }
            }
        } else {
            spotlightStep.value = SpotlightStep.None
        }
    }
    /**
     * Worked trace: First with screenCount 2 gives stepRemain 1, so it becomes Second with
     * screenCount 1 for Sale; the next call turns Second into None. First with screenCount 1 gives
     * stepRemain 0 and goes straight to None.
     */
    override fun getNextOnboardingStep() {
        spotlightStep.value = when (spotlightStep.value) {
            is SpotlightStep.First -> {
                val stepRemain = (spotlightStep.value as SpotlightStep.First).screenCount - 1
                when (stepRemain) {
                    0 -> SpotlightStep.None
                    else -> SpotlightStep.Second(
                        screenCount = stepRemain,
                        singleScreen = false,
                        type = CarForMoneyType.Sale
                    )
                }
            }

            is SpotlightStep.Second -> {
                SpotlightStep.None
            }

            is SpotlightStep.None ->{
                SpotlightStep.None
            }
        }
    }

    /**
     * Ends the onboarding from any step without going through the remaining screens.
     */
    override fun notInterestedClick() {
        spotlightStep.value = SpotlightStep.None
    }

    override var searchableText: String? = null
    override var isDebit: Boolean = false
    override var isCredit: Boolean = false
    override var hashtags: ArrayList<String>? = null
    override var categories: ArrayList<String>? = null
    /**
     * Of these filter fields, only period is read in this class, by parseDataLoaded.
     */
    override var period: DatePickerModel? = null

    private fun getMoneyVariants(carModel: MyCarModel,onSuccess: (InfoLoansOrSaleModel) -> Unit) {
        val carId = carModel.carId ?: return
        viewModelScope.launch {
            getMoneyVariantsRequest(this@MyCarViewModelImpl, true, false, carId, onSuccess)
        }
    }

    private fun cancel(details: CarForMoneyVariantDetails){
        viewModelScope.launch {
            cancelCarRequest(true, false, this@MyCarViewModelImpl, this@MyCarViewModelImpl, details)
        }
    }

    private fun showDateDialog(
        carModel: MyCarModel?,
        fragmentManager: FragmentManager,
        button: MyAutoSettingButton
    ) {
        val dialog = DateBottomSheetDialog()
        // The picker range runs from ten years before now up to the current moment; the dialog
        // reads the bundle keys below.
        val minDate = Calendar.getInstance().apply { add(Calendar.YEAR, -10) }
        dialog.arguments = bundleOf(
            "MAX_DATE" to Calendar.getInstance().time,
            "MIN_DATE" to minDate.time,
            "TITLE" to CoreManager.getString(R.string.my_auto_settings_technical_review)
        )
        // The car id may be null here, and changeTechnicalInspectionDate silently drops the
        // selection in that case.
        dialog.onSelectDate = {
            changeTechnicalInspectionDate(
                newDate = it,
                carModel?.carId,
                button
            )
        }
        // The analytics event is sent only when the dismiss callback reports false.
        dialog.onDismiss = {
            if (!it) {
                abAnalytics.myAuto.sendClientEvent(EventType.TO, "")
            }
        }
        dialog.show(fragmentManager, DateBottomSheetDialog::class.java.name)
    }

    private fun changeTechnicalInspectionDate(
        newDate: Date,
        carId: Int?,
        button: MyAutoSettingButton
    ) {
        carId ?: return
        viewModelScope.launch {
            changeTechnicalInspectionDateRequest(true, this@MyCarViewModelImpl, false, newDate, carId, button)
        }
    }

    private fun showGearboxDialog(
        carModel: MyCarModel?,
        fragmentManager: FragmentManager,
        settingButton: MyAutoSettingButton
    ) {
        // No dialog opens when the car has no GEARBOX button; each option is mapped together with
        // the button's current value.
        val button =
            carModel?.buttons?.find { it.buttonType == MyCarButtonType.GEARBOX } ?: return
        val list = button.buttonOption.map { it.toGearboxModel(button.buttonValue) }
        MyAutoGearboxDialog.show(
            fragmentManager,
            list,
            onSelect = { gearboxType, gearboxTypeDesc ->
                changeGearboxType(carModel?.carId, gearboxType, settingButton, gearboxTypeDesc)
            }, onDismiss = {
                if (!it) {
                    abAnalytics.myAuto.sendClientEvent(EventType.GEAR_TYPE, "")
                }
            })
    }

    private fun changeGearboxType(
        carId: Int?,
        newGearboxType: String,
        settingButton: MyAutoSettingButton,
        gearboxTypeDesc: String
    ) {
        carId ?: return
        viewModelScope.launch {
            changeGearboxTypeRequest(true, false, this@MyCarViewModelImpl, this@MyCarViewModelImpl, gearboxTypeDesc, carId, newGearboxType, settingButton, gearboxTypeDesc)
        }
    }

    private fun showMileageDialog(
        carModel: MyCarModel?,
        fragmentManager: FragmentManager,
        settingButton: MyAutoSettingButton
    ) {
        // No dialog opens when the car has no MILEAG button.
        val button = carModel?.buttons?.find { it.buttonType == MyCarButtonType.MILEAG } ?: return
        MyAutoMileageDialog.show(
            fragmentManager,
            button.toMileageModel(),
            onSaveClick = { mileage, mileageType, mileageTypeDesc ->
                changeMileage(carModel?.carId, mileageType, mileage.toInt(), mileageTypeDesc, settingButton)
            },
            onDismiss = {
                if (!it) {
                    abAnalytics.myAuto.sendClientEvent(EventType.MILEAGE, "")
                }
            }
        )
    }

    private fun changeMileage(
        carId: Int?,
        mileageType: String,
        newMileage: Int,
        mileageTypeDesc: String,
        settingButton: MyAutoSettingButton
    ) {
        carId ?: return
        // Builds the display text: the number formatted with getWithCurrency(null, 0), a space,
        // then the unit lowercased with Locale.ROOT so the result does not depend on the device
        // locale, for example a unit of "KM" becomes "km".
        val mileage = newMileage.toDouble().getWithCurrency(null, 0)
        val mileageWithCurrency = "$mileage ${mileageTypeDesc.lowercase(Locale.ROOT)}"

        viewModelScope.launch {
            changeMileageRequest(true, this@MyCarViewModelImpl, false, mileageWithCurrency, carId, mileageType, newMileage, mileageTypeDesc, settingButton, mileageWithCurrency)
        }
    }

    internal suspend fun updateTechnicalInspectionDate(newDate: String) {
        // The index and button both come from the stored carModel; if no such button exists,
        // getButton is null and updateDbCarModel leaves the list unchanged but still persists the
        // car.
        val ind = getButtonIndex(MyCarButtonType.TECHNICAL_INSPECTION)
        val button = getButton(MyCarButtonType.TECHNICAL_INSPECTION)
        val buttonNew = button?.copy(
            buttonValue = newDate
        )
        updateDbCarModel(buttonNew, ind)
    }

    internal suspend fun updateCarGearbox(newGearboxType: String) {
        val ind = getButtonIndex(MyCarButtonType.GEARBOX)
        val button = getButton(MyCarButtonType.GEARBOX)
        // The stored value becomes the description of the option whose type matches, not the type
        // code itself; if no option matches, buttonValue becomes null.
        val description = button?.buttonOption?.firstOrNull { it.type == newGearboxType }?.description
        val buttonNew = button?.copy(
            buttonValue = description
        )
        updateDbCarModel(buttonNew, ind)
    }

    internal fun setUpdateCardInWallet() {
        // Marks only the car's wallet slot for a local refresh; an update type already set to
        // SERVER is left as it is.
        if (carWalletPosition != null && prefs.getUpdateCardType() != UpdateCardType.SERVER) {
            prefs.putCardUpdated(UpdateCardType.LOCAL_WITH_CONDITION)
            prefs.putCardLocalUpdateWithCondition(LocalUpdateCardConditions.UPDATE_BY_INDEX)
            prefs.putCardUpdatedIndex(carWalletPosition.orZero())
        }
    }

    internal suspend fun updateCarMileage(newMileage: Int, newMileageTypeDesc: String) {
        val ind = getButtonIndex(MyCarButtonType.MILEAG)
        val button = getButton(MyCarButtonType.MILEAG)
        // Unlike the display text built in changeMileage, this stores the bare integer as the
        // value and the unit description unchanged.
        val buttonNew = button?.copy(
            buttonValue = newMileage.toString(),
            buttonUnit = newMileageTypeDesc
        )
        updateDbCarModel(buttonNew, ind)
    }


    private fun showDeleteDialog(carModel: MyCarModel?, fromSettings: Boolean) {
        // Positive and negative choices each send their own analytics event, picked by
        // fromSettings; deletion starts only after the positive event.
        DialogHelper.showCustomLayoutDialog(
            R.layout.dialog_delete_policy,
            CoreManager.activity,
            CoreManager.getString(R.string.my_auto_delete_dialog_title),
            CoreManager.getString(R.string.my_auto_delete_dialog_yes),
            CoreManager.getString(R.string.my_auto_delete_dialog_cancel),
            onNegativeClicked = {
                abAnalytics.myAuto.sendClientEvent(if (fromSettings) EventType.DELETE_SETTINGS_DECLINE else EventType.DELETE_CREDIT_DECLINE)
            },
            onPositiveClicked = {
                abAnalytics.myAuto.sendClientEvent(if (fromSettings) EventType.DELETE_SETTINGS_CONFIRM else EventType.DELETE_CREDIT_CONFIRM, carModel?.vinCode)
                deleteCar(carModel?.carId)
            }
        )
        // This event is sent right after the dialog call, regardless of which button the user
        // later presses.
        abAnalytics.myAuto.sendClientEvent(if (fromSettings) EventType.DELETE_SETTINGS else EventType.DELETE_CREDIT)
    }

    private fun deleteCar(carId: Int?) {
        carId ?: return
        // carDeletedLiveData is posted only after repository.deleteCar returns; if that call
        // throws, the post is skipped.
        executeRequest {
            repository.deleteCar(carId)
            carDeletedLiveData.postValue(Unit)
        }
    }

    private fun getButton(type: MyCarButtonType): MyCarButtonModel? {
        return carModel?.buttons?.find { it.buttonType == type }
    }

    private fun getButtonIndex(type: MyCarButtonType): Int? {
        // Returns -1 when the type is absent and null when there is no model or button list; the
        // updaters pair this with getButton, so a -1 index always comes with a null button.
        return carModel?.buttons?.indexOfFirst { it.buttonType == type }
    }

    private suspend fun updateDbCarModel(
        updatedButton: MyCarButtonModel?,
        indexOfButton: Int?
    ) {
        // Works on a mutable copy; removing and then inserting at the same index keeps the button
        // order, and nothing changes unless both index and button are present.
        val buttonList = carModel?.buttons?.toMutableList()?.also { buttons ->
            if (indexOfButton != null && updatedButton != null) {
                buttons.removeAt(indexOfButton)
                buttons.add(indexOfButton, updatedButton)
            }
        }
        // With no stored model nothing is persisted; otherwise the stored model is replaced first,
        // and that new copy is what updateCarByVin saves.
        carModel?.copy(
            buttons = buttonList
        )?.also { car ->
            carModel = car
            repository.updateCarByVin(carModel!!)
        }
    }

    /**
     * Switch rows are always posted as an empty list, so there is nothing to handle.
     */
    override fun onSettingSwitchClick(button: CardSettingsSwitchButton) {}

    /**
     * Keeps only transactions strictly after the period start and preserves their order; for
     * example, with a start of 1000, items at 999, 1000 and 1001 leave only 1001. With no period
     * the bound is 0.
     */
    internal fun parseDataLoaded(
        transactions: List<TransactionModel>
    ): List<TransactionModel> {
        val list = arrayListOf<TransactionModel>()

        transactions.forEach { item ->
            val result = item.dateTimeLong > (period?.startDate?.time ?: 0L)

            if (result) {
                list.add(item)
            }
        }

        return list
    }
}
