/*
 * Declares the state and actions the car screen's view model must offer on top of
 * BaseCardSettingsViewModelImpl. Results reach the UI only through the LiveData properties and the
 * Compose spotlight state, because every action function here returns Unit. The UI calls an action
 * and then observes the matching stream. The mutable filter fields hold statement search criteria
 * that callers can set directly.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto

import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.card_statement.model.CardStatementFilterModel
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.insurance.model.ButtonsOsagoResponseModel
import com.example.domain.insurance.model.DealResponseModel
import com.example.domain.insurance.model.OsagoButton
import com.example.domain.myAuto.model.InfoLoansOrSaleModel
import com.example.domain.myAuto.model.LoanOrSaleModel
import kotlin.Pair
import kotlin.Unit
import ua.com.welnolor.core.modules.main.wallet.base.BaseCardSettingsViewModelImpl
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.cardStatement.DatePickerModel
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.CardSettingsSwitchButton
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model.CarForMoneyType
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model.CarForMoneyVariantDetails
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model.SpotlightStep
import ua.com.welnolor.core.modules.main.wallet.myAuto.model.MyAutoSettingButton

abstract class MyCarViewModel : BaseCardSettingsViewModelImpl() {
    abstract val initialStatementsLiveData: LiveData<List<TransactionModel>>
    abstract val moreStatementsLiveData: LiveData<List<TransactionModel>>
    abstract val getTransactionsErrorLiveData: LiveData<Throwable>
    abstract val updateSettingButtonLiveData: LiveData<MyAutoSettingButton>
    abstract val updatedCarPriceLiveData: LiveData<MyCarModel>
    abstract val carMoneyVariantsLiveData: LiveData<Pair<MyCarModel, InfoLoansOrSaleModel>>
    abstract val carForMoneyVariants: LiveData<InfoLoansOrSaleModel>
    abstract val addPolisLiveData : LiveData<ButtonsOsagoResponseModel>
    abstract val activeExternalPolisLiveData : LiveData<Pair<DealResponseModel, ArrayList<OsagoButton>>>
    /**
     * Unit streams act as bare signals: an emission means the event happened and carries no data.
     */
    abstract val carDeletedLiveData: LiveData<Unit>
    abstract val goToVariantLiveData: LiveData<CarForMoneyVariantDetails>
    abstract val goToInfoLiveData: LiveData<String>
    abstract val goBackLiveData: LiveData<Unit>

    /**
     * The protected setter stops outside code from replacing the state holder, but since
     * MutableState is mutable, anyone holding it can still write its value.
     */
    abstract var spotlightStep: MutableState<SpotlightStep>
        protected set

    abstract var hashtags: ArrayList<String>?
    abstract var categories: ArrayList<String>?
    abstract var isDebit: Boolean
    /**
     * Debit and credit are separate flags, so both, one or neither can be set at once.
     */
    abstract var isCredit: Boolean
    abstract var searchableText: String?
    abstract var period: DatePickerModel?

    abstract fun initSettingButtons(carModel: MyCarModel?, carWalletPosition: Int)

    /**
     * Returns nothing, so outcomes can only surface through the statement and error LiveData
     * declared above. dateTo and filter are nullable, so implementations must define the no-bound
     * and no-filter cases.
     */
    abstract fun getTransactions(
        dateTo: Long?,
        maxCount: Int,
        filter: CardStatementFilterModel?,
        isInitialDataLoaded: Boolean
    )

    /**
     * Default arguments declared on an abstract member apply to every override, and Kotlin forbids
     * overrides from redeclaring them, so calls that omit carModel always pass null and calls that
     * omit fromSettings always pass true.
     */
    abstract fun onSettingButtonClick(
        button: MyAutoSettingButton,
        fragmentManager: FragmentManager,
        carModel: MyCarModel? = null,
        fromSettings: Boolean = true
    )

    abstract fun onSettingSwitchClick(button: CardSettingsSwitchButton)
    abstract fun getCarPrice(carModel: MyCarModel)
    abstract fun getCarMoneyVariants(carModel: MyCarModel)

    abstract fun getOsagoPolis()

    abstract fun getNextOnboardingStep()

    abstract fun getMoneyVariants(carModel: MyCarModel)
    abstract fun getSellInfoUrl(isNightMode: Boolean)
    abstract fun checkNeedShowSpotlight(variants: InfoLoansOrSaleModel?)
    abstract fun checkPolis(carModel: MyCarModel, activity: FragmentActivity)

    abstract fun showDialogCarForMoney(
        carModel: MyCarModel,
        type: CarForMoneyType,
        loanModel: LoanOrSaleModel
    )
    abstract fun notInterestedClick()
    abstract fun sendApply(carModel: MyCarModel, type: CarForMoneyType, loanOrSaleModel: LoanOrSaleModel)
    abstract fun cancelApply(details: CarForMoneyVariantDetails)

}
