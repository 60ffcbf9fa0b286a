/*
 * Drives the mini casko insurance screens. Each user step calls a method here that runs a use-case
 * request and publishes the result, or a cleared value, to one of the LiveData fields the views
 * observe. Catalog, locality, condition, sum, brand, model and program lookups feed the search and
 * program choice. Card choice, email checking, SMS, contract lookup and applyMiniCasko follow.
 * After applying, status is checked either by a one-shot flow or by a two-second Rx poll; both
 * post intermediate models to inProgressModel and hand the finished model, or a failure, to
 * checkStatusResult, which ends progress, stops the poll and picks the error, success or
 * error-screen output.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import android.content.Context
import android.util.Patterns
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.cardList.model.Card
import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.insurance.model.BaseErrorCasko
import com.example.domain.insurance.model.CityMiniCaskoModel
import com.example.domain.insurance.model.ConditionMiniCaskoModel
import com.example.domain.insurance.model.ContractIdByProgramID
import com.example.domain.insurance.model.ErrorCaskoModel
import com.example.domain.insurance.model.FieldsSearchModel
import com.example.domain.insurance.model.LocalitiesMiniCaskoModel
import com.example.domain.insurance.model.MainKaskoEnum
import com.example.domain.insurance.model.MarksCatalogMiniCaskoModel
import com.example.domain.insurance.model.ModelsMiniCaskoModel
import com.example.domain.insurance.model.OsagoCarCategory
import com.example.domain.insurance.model.OsagoCarType
import com.example.domain.insurance.model.OsagoDictionary
import com.example.domain.insurance.model.ProgrammsMiniCaskoModel
import com.example.domain.insurance.model.SumInsuranceCatalogModel
import com.example.domain.insurance.usecase.MiniCaskoUseCase
import com.example.domain.insurance.usecase.OsagoUseCase
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.tools.models.ToolsLogin
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retry
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.access.ErrorType
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.apcore.request.ApiHttpError
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.main.insurance.miniCasko.company.model.CompanyMiniCaskoButton
import ua.com.welnolor.core.modules.main.insurance.osago.company.model.CompanyButtonAction

/**
 * useCase serves every mini casko request, osagoUseCase is used only by getDictionary, and
 * moreUseCase goes to the base view model.
 */
class MiniCaskoViewModelImpl(
    internal val useCase: MiniCaskoUseCase,
    osagoUseCase: OsagoUseCase,
    moreUseCase: MoreUseCase
) : MiniCaskoViewModel(moreUseCase) {

    /**
     * Holds every city of every catalog group in one flat list, built in getCatalogMiniCasko.
     */
    override val citiesLiveData = MutableLiveData<List<CityMiniCaskoModel>>()
    override val cityLiveData: MutableLiveData<String> = MutableLiveData()
    override val localityCatalogMiniCaskoLiveData = MutableLiveData<LocalitiesMiniCaskoModel?>()
    /**
     * Set back to null whenever a new insurance condition is chosen, so a sum list for an older
     * condition is not shown.
     */
    override val sumInsuranceLiveData: MutableLiveData<SumInsuranceCatalogModel?> = MutableLiveData()
    override val sumLiveData: MutableLiveData<Int> = MutableLiveData()
    override val searchMiniCaskoLiveData: MutableLiveData<FieldsSearchModel> = MutableLiveData()
    override val searchProgrammsLiveData: MutableLiveData<ProgrammsMiniCaskoModel?> =
        MutableLiveData()
    override val brandMiniCaskoLivedata: MutableLiveData<MarksCatalogMiniCaskoModel> =
        MutableLiveData()
    override val modelMiniCaskoLiveData: MutableLiveData<ModelsMiniCaskoModel> = MutableLiveData()
    /**
     * Cleared by setCityForChecking, because the conditions loaded before depend on the previous
     * city.
     */
    override val conditionLiveData: MutableLiveData<List<ConditionMiniCaskoModel>> =
        MutableLiveData()
    override val insuranceConditionLiveData: MutableLiveData<String> =
        MutableLiveData()
    override val companyButtonLiveData: MutableLiveData<List<CompanyMiniCaskoButton>> =
        MutableLiveData()
    override val selectedFromCard: MutableLiveData<Card> = MutableLiveData()

    override val isEmailCorrectLiveData: MutableLiveData<Boolean> = MutableLiveData()
    override val currentEmailLiveData: MutableLiveData<String> =
        MutableLiveData()

    /**
     * Only the value 100 is posted here in this class, once the first status response or the final
     * result arrives.
     */
    override val progressLiveData: MutableLiveData<Int> = MutableLiveData()

    override val showErrorNetLiveData: MutableLiveData<Unit> = MutableLiveData()

    override val miniErrorLiveData: MutableLiveData<BaseErrorCasko> = MutableLiveData()

    override val showErrorScreenLiveData: MutableLiveData<ErrorCaskoModel?> = MutableLiveData()

    override val successLiveData: MutableLiveData<BaseCaskoInProgressModel> = MutableLiveData()

    override val carCategoriesLiveData: MutableLiveData<List<OsagoCarCategory>> = MutableLiveData()

    override val carTypesLiveData: MutableLiveData<List<OsagoCarType>> = MutableLiveData()

    override val userInfoDataLiveData: MutableLiveData<ToolsLogin> = MutableLiveData()

    override val osagoErrorLiveData: MutableLiveData<ErrorCaskoModel?> = MutableLiveData()

    override val contractIdByProgramID: MutableLiveData<ContractIdByProgramID> = MutableLiveData()

    override val receiveSms: MutableLiveData<Unit> = MutableLiveData()
    override val setCityLiveData: MutableLiveData<Unit> = MutableLiveData()

    override var firstVisibleElementPosition: Int = 0
        private set
    override val showErrorLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds the Rx polling subscription so checkStatusResult and disposeCheckDisposable can stop
     * it; it stays null until the observable check has started.
     */
    private var checkDisposable: Disposable? = null

    override fun getCatalogMiniCasko() {

        executeRequest {
            val response = useCase.getCatalogMiniCasko()

            // Groups are merged in order, e.g. two groups with 3 and 2 cities post one list of 5
            // cities.
            citiesLiveData.postValue(response.cities.flatMap { it.cities })
        }

    }

    override fun getCatalogInsuranceSumm(insuranceConditions: String) {

        executeRequest {
            val response = useCase.getCatalogInsuranceSumm(insuranceConditions)

            sumInsuranceLiveData.postValue(response)
        }

    }

    override fun getInsuranceConditions() {

        executeRequest {
            val response = useCase.getInsuranceConditions()

            conditionLiveData.postValue(response.conditions)
        }

    }

    override fun searchMiniCasko(
        govNum: String,
        cityName: String,
        regionId: String,
        cityCode: String,
        insuranceConditions: String,
        insuranceSum: String,
        email: String
    ) {

        executeRequest {
            val response = useCase.searchMiniCasko(
                govNum = govNum,
                cityName = cityName,
                regionId = regionId,
                cityCode = cityCode,
                insuranceConditions = insuranceConditions,
                insuranceSum = insuranceSum,
                email = email
            )

            searchMiniCaskoLiveData.postValue(response)
        }

    }

    override fun getLocalityCatalogMiniCasko(cityName: String) {

        executeRequest {
            val response = useCase.getLocalityCatalogMiniCasko(cityName)

            localityCatalogMiniCaskoLiveData.postValue(response)
        }

    }

    override fun setCityForChecking(city: String) {
        // Written with value rather than postValue, so this and the next line must run on the main
        // thread, and observers see the cleared conditions before the new city.
        conditionLiveData.value = null
        cityLiveData.value = city
    }

    override fun setInsuranceConditionForChecking(description: String) {
        // Clears the sums first, in the same way setCityForChecking clears the conditions.
        sumInsuranceLiveData.value = null
        insuranceConditionLiveData.value = description
    }

    override fun setSumForChanging(currency: Int) {
        sumLiveData.value = currency
    }

    override fun setCityMk(cityCode: String, regionId: String) {

        executeRequest {
            useCase.setCityMk(cityCode, regionId)
            // Posted only after setCityMk returns, so observers are told the city was stored and
            // not merely requested.
            setCityLiveData.postValue(Unit)
        }

    }

    override fun receiveSms(email: String) {

        executeRequest {
            useCase.receiveSms(email)
            // Same pattern: the Unit signal follows a completed receiveSms call.
            receiveSms.postValue(Unit)
        }
    }

    override fun searchProgrammInsurance(
        regionId: String,
        cityCode: String,
        cityName: String,
        govNum: String,
        insuranceSum: String,
        insuranceConditions: String,
        brand: String,
        model: String,
        vin: String,
        yearCar: String,
        category: String,
        email: String
    ) {

        executeRequest {
            val response = useCase.searchProgrammInsurance(
                regionId,
                cityCode,
                cityName,
                govNum,
                insuranceSum,
                insuranceConditions,
                brand,
                model,
                vin,
                yearCar,
                category,
                email
            )

            searchProgrammsLiveData.postValue(response)
        }

    }

    override fun getMarksMiniCasko() {

        executeRequest {
            val response = useCase.getMarksMiniCasko()

            brandMiniCaskoLivedata.postValue(response)
        }

    }

    override fun getModelsMiniCasko(brand: String) {

        executeRequest {
            val response = useCase.getModelsMiniCasko(brand)

            modelMiniCaskoLiveData.postValue(response)
        }

    }

    override fun getCompanyButtons(
        programms: ProgrammsMiniCaskoModel?, context: Context
    ) {

        val list: MutableList<CompanyMiniCaskoButton> = mutableListOf()
        // A null program model or a null program list leaves the list empty, and observers still
        // get an empty list.
        programms?.program?.let {
            for (i in it) {
                list.add(
                    CompanyMiniCaskoButton(
                        title = i.price,
                        subtitle = i.companyName,
                        action = CompanyButtonAction.Empty,
                        imageLink = i.logo,
                        data = i
                    )
                )
            }
        }

        // Set synchronously, so getCompanyButtons must be called from the main thread.
        companyButtonLiveData.value = list
    }

    override val cards: List<Card>
        get() = CardFilterUtilsKt.getPayAvailableCardsOsago("UAH")

    override fun selectFromCard(fragmentManager: FragmentManager) {
        // The local function is passed to the bottom sheet as its callback; the picked card is
        // posted, so it may be called from any thread.
        fun returnCardBack(card: Card) {
            selectedFromCard.postValue(card)
        }
        val bottomSheet = SelectCardBottomSheet(::returnCardBack)
        // The sheet reads its title resource and the card list from these two keys.
        bottomSheet.arguments = bundleOf(
            "TITLE" to R.string.from_the_card,
            "ITEMS" to cards
        )
        bottomSheet.show(fragmentManager, SelectCardBottomSheet::class.java.name)
    }

    override fun checkEmail(string: String) {
        isEmailCorrectLiveData
            .postValue(Patterns.EMAIL_ADDRESS.matcher(string.lowercase(Locale.getDefault())).matches())
        currentEmailLiveData.postValue(string)
    }

    override fun applyMiniCasko(otp: String) {

        executeRequest {
            // The apply result goes to inProgressModel, the same field the status checks later
            // update.
            inProgressModel.postValue(useCase.applyMiniCasko(otp))
        }

    }

    override fun needUpdateNewDeals(isUpdate: Boolean) {
        sharedPreferProvider.setNeedUpdateNewDeals(isUpdate)
    }

    /**
     * Receives the apply result and every status check result, including those still in progress.
     */
    override val inProgressModel: MutableLiveData<BaseCaskoInProgressModel> = MutableLiveData()

    override fun checkMiniCaskoProgressWithFlow(check: String) {

        viewModelScope.launch {
            // These three flags are captured by the flow lambdas and live for a single launch
            // only.
            var isFirstResponse = true
            var currentAttempt = 0
            var isFinished = false

            // The flow builder emits at most once, so each collection makes one status request;
            // retry re-runs this block when it throws.
            return@launch flow {
                if (!isFinished) {
                    emit(useCase.checkMiniKaskoProgressWithFlow(check))
                }

            }.map {
                // Progress is set to 100 on the first response only, even though every response is
                // posted next.
                if (isFirstResponse) {
                    isFirstResponse = false
                    progressLiveData.postValue(100)
                }
                inProgressModel.postValue(it)
                return@map it
            }.filter {
                // An IN_PROGRESS result is dropped here, so it reaches inProgressModel but never
                // checkStatusResult.
                it.stage != MainKaskoEnum.IN_PROGRESS
            }.retry(retries = 2) {
                // The counter grows on each failure, so after the first call at most 2 retries
                // follow, 3 requests in all, before catch gets the error.
                currentAttempt++
                (currentAttempt <= 2)
            }
                .catch {
                    // Missing internet is reported separately from other failures
                    if (it is ApiHttpError && it.responseCode == ErrorType.INET_MISSING()) {
                        showErrorNetLiveData.postValue(Unit)
                    } else {
                        // Any other failure, including one left after the retries, goes on as a
                        // null result and ends on the error screen.
                        checkStatusResult(null)
                    }
                }.flowOn(Dispatchers.IO)
                .collect {
                    // Marks the check as done, so a later run of the flow block would not request
                    // again.
                    isFinished = true
                    checkStatusResult(it)
                }
        }
    }

    override fun getContractId(
        programId: String,
        dateStart: String,
        hashPan: String,
        email: String
    ) {

        executeRequest {
            val response = useCase.getContractIdByProgramId(programId, dateStart, hashPan, email)

            contractIdByProgramID.postValue(response)
        }
    }

    /**
     * Only missing-internet errors are retried, each after the given delay; e.g. with 2 retries
     * and 2000 ms, the first two such errors wait 2 s and resubscribe, and the third is passed on.
     * retryCount lives as long as the returned observable and is not reset between retries.
     */
    private fun <T> retryWithDelayForInetMissing(observable: Observable<T>, maxRetries: Int, retryMilisencond: Int) : Observable<T>{
        var retryCount = 0

        return observable.retryWhen { thObservable ->
            thObservable.flatMap { throwable ->
                if (throwable is ApiHttpError && throwable.responseCode == ErrorType.INET_MISSING()) {
                    retryCount++
                    if (retryCount <= maxRetries) {
                        Observable.timer(retryMilisencond.toLong(), TimeUnit.MILLISECONDS)
                    } else {
                        Observable.error(throwable)
                    }
                } else {
                    Observable.error(throwable)
                }
            }
        }
    }

    override fun checkMiniCaskoProgressWithObservable() {
        // Polls at once and then every 2 seconds; flatMapSingle turns each tick into one status
        // request.
        val source = Observable.interval(INITIAL_DELAY, TIME_PERIOD, TimeUnit.SECONDS)
            .flatMapSingle {
                useCase.checkMiniKaskoProgressWithObservable()
            }
            .map {
                // Every polled model, in progress or not, is posted to inProgressModel before
                // filtering.
                inProgressModel.postValue(it)
                return@map it
            }.filter {
                // Only a finished stage passes, and checkStatusResult disposes the subscription on
                // the first one, which ends the poll.
                it.stage != MainKaskoEnum.IN_PROGRESS
            }.onErrorResumeNext(rxParseObservableError())
        // A resubscribe after a missing-internet error restarts the interval, so polling resumes
        // with an immediate request.
        checkDisposable = retryWithDelayForInetMissing(source, 2, 2000)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs on the main thread because of observeOn.
                checkStatusResult(it)
            },
                {
                    // Missing internet, left after the retries, shows the network error; every
                    // other error becomes a null result.
                    if (it is ApiHttpError) {
                        if (it.responseCode == ErrorType.INET_MISSING()) {
                            showErrorNetLiveData.postValue(Unit)
                        } else {
                            checkStatusResult(null)
                        }
                    } else {
                        checkStatusResult(null)
                    }
                }
            )
    }

    /**
     * Ends progress, stops the Rx poll and routes the result: a model with an errorTask goes to
     * miniErrorLiveData together with its buttonInsurance, any other model goes to
     * successLiveData, and null shows the error screen with no details.
     */
    internal fun checkStatusResult(it: BaseCaskoInProgressModel?) {

        progressLiveData.postValue(100)
        onEndProgress.postValue(Unit)
        // Disposing here is what stops the interval poll; in the flow path checkDisposable may be
        // null or an older subscription.
        checkDisposable?.dispose()

        it?.let { result ->
            result.errorTask?.let { task ->

                miniErrorLiveData.postValue(BaseErrorCasko(task, result.buttonInsurance))

                // The early return keeps a model with an errorTask from also being posted as a
                // success.
                return
            }
            successLiveData.postValue(result)
            return
        }

        // Reached only when the result is null.
        showErrorScreenLiveData.postValue(null)
    }

    /**
     * Lets the screen stop polling without posting any result.
     */
    override fun disposeCheckDisposable() {
        checkDisposable?.dispose()
    }

    override fun getDictionary(data: List<String>) {

        onStartProgress.postValue(Unit)

        // Each key is requested in parallel on IO and its dictionary is posted through
        // setDictionaryData as it arrives; toList waits for all, e.g. ["car_types",
        // "car_categories"] makes two requests. One failure sends the whole call to the error
        // branch.
        val disposable = Observable.fromIterable(data).flatMapSingle { insurance ->
            return@flatMapSingle osagoUseCase.getDictionary(insurance).map {
                setDictionaryData(insurance, it)
            }.subscribeOn(Schedulers.io())
        }.toList().onErrorResumeNext(rxParseSingleError()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                // Per-key data is already posted by setDictionaryData, so success only ends
                // progress.
                onEndProgress.postValue(Unit)
            }, {
                onEndProgress.postValue(Unit)
                if (it is ApiHttpError) {
                    if (it.responseCode == ErrorType.INET_MISSING()) {
                        // Missing internet shows a text message through showErrorLiveData instead
                        // of the full error screen used for other errors.
                        showErrorLiveData.postValue(CoreManager.getString(R.string.error_inet_missing))
                    } else {
                        showErrorScreenLiveData.postValue(null)
                    }
                } else {
                    showErrorScreenLiveData.postValue(null)
                }
            })

        compositeDisposable.add(disposable)
    }

    /**
     * Posts the part of the dictionary that matches the key; keys other than the two listed are
     * ignored.
     */
    override fun setDictionaryData(insurance: String, osagoDictionary: OsagoDictionary) {
        when (insurance) {
            "car_types" -> carCategoriesLiveData.postValue(osagoDictionary.carCategories)
            "car_categories" -> carTypesLiveData.postValue(osagoDictionary.carTypes)
        }

    }

    override fun getUserInfo() {

        // Only a successful login info result is forwarded to the observers.
        getInfo(getToolsUseCase().getToolsLogin(), {
            userInfoDataLiveData.postValue(it)
        })

    }

    /**
     * Delay and period are read as seconds by the interval in
     * checkMiniCaskoProgressWithObservable.
     */
    private companion object {
        private const val INITIAL_DELAY = 0L
        private const val TIME_PERIOD = 2L
    }
}
