/*
 * Backs the OSAGO purchase and policy screens. It forwards user actions to the insurance use case
 * and exposes results through LiveData or Compose state for the UI to observe. Network calls go
 * through executeRequest, getInfo or consumeOn, each with a success callback that posts into one
 * holder per result, while getDictionary loads several dictionaries in parallel with RxJava. The
 * vehicle pickers share one pipeline: a get* call routes to initDropDown, which records the active
 * OsagoDropDownFields, publishes the matching objects and their names, and toggles the bottom
 * sheet. onItemClick and the debounced search then read that same type to pick their list.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import android.content.Context
import android.util.Patterns
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.core.utils.LogUtils
import com.example.domain.cardList.model.Card
import com.example.domain.commonwallet.model.CardLimitModel
import com.example.domain.commonwallet.usecase.CommonWalletUseCase
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.insurance.model.AddExternalPolicyModel
import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.insurance.model.BaseOsago
import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.CarSearchOsagoModel
import com.example.domain.insurance.model.CreateOsagoModel
import com.example.domain.insurance.model.ErrorOsago
import com.example.domain.insurance.model.ErrorTaskModel
import com.example.domain.insurance.model.ExternalPolicyModel
import com.example.domain.insurance.model.FieldAliasEnum
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import com.example.domain.insurance.model.MainOsago
import com.example.domain.insurance.model.OsagoAdditonalLimit
import com.example.domain.insurance.model.OsagoAdlModels
import com.example.domain.insurance.model.OsagoButton
import com.example.domain.insurance.model.OsagoCarBrand
import com.example.domain.insurance.model.OsagoCarCategory
import com.example.domain.insurance.model.OsagoCarModel
import com.example.domain.insurance.model.OsagoCarModels
import com.example.domain.insurance.model.OsagoCarType
import com.example.domain.insurance.model.OsagoCity
import com.example.domain.insurance.model.OsagoDictionary
import com.example.domain.insurance.model.OsagoDocFieldsPrivilegesModel
import com.example.domain.insurance.model.OsagoPolicy
import com.example.domain.insurance.model.OsagoProgram
import com.example.domain.insurance.model.OsagoProgramsFranchiseModel
import com.example.domain.insurance.model.PartPaymentOsago
import com.example.domain.insurance.model.PrivilegesDocsModel
import com.example.domain.insurance.model.PrivilegesModel
import com.example.domain.insurance.model.SearchGreenCardModel
import com.example.domain.insurance.model.SearchInsuranceModel
import com.example.domain.insurance.model.TechNumber
import com.example.domain.insurance.model.getItemByType
import com.example.domain.insurance.usecase.OsagoUseCase
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.tools.models.ToolsLogin
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.access.ErrorType
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.apcore.request.ApiHttpError
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.insurance.greenCard.objectModel.GreenCardObject
import ua.com.welnolor.core.modules.main.insurance.osago.carInfo.model.OsagoDropDownFields
import ua.com.welnolor.core.modules.main.insurance.osago.company.model.CompanyButton
import ua.com.welnolor.core.modules.main.insurance.osago.company.model.CompanyButtonAction
import ua.com.welnolor.core.modules.main.insurance.osago.details.model.OsagoDetailsButton
import ua.com.welnolor.core.modules.main.insurance.osago.details.model.OsagoDetailsButtonAction
import ua.com.welnolor.core.modules.main.insurance.osago.details.model.OsagoDetailsButtonNew
import ua.com.welnolor.core.modules.main.insurance.osago.franchise.model.FranchiseButton
import ua.com.welnolor.core.modules.main.insurance.osago.franchise.model.FranchiseButtonAction
import ua.com.welnolor.core.modules.main.more.model.MoreButtonAction
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.common.date.DatesHelper
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * cardUseCase is kept as a property, while osagoUseCase and moreUseCase are plain constructor
 * parameters; moreUseCase is handed to OsagoNewViewModel.
 */
class OsagoNewViewModelImpl(
    osagoUseCase: OsagoUseCase,
    private val cardUseCase: CommonWalletUseCase,
    moreUseCase: MoreUseCase
) : OsagoNewViewModel(moreUseCase) {

    /**
     * Written by saveFirstVisibleElementPosition and read back by getFirstVisibleElementPosition;
     * it starts at 0 and lives as long as the ViewModel does, across configuration changes.
     */
    private var position: Int = 0

    override fun saveFirstVisibleElementPosition(position: Int) {
        this.position = position
    }

    override fun setFranchise(franchise: String) {
        franchiseLivedata.postValue(franchise)
    }

    /**
     * Only updates the StateFlow; the filtering runs in performSearch once 500 ms pass without a
     * newer value. A StateFlow ignores a value equal to its current one, so entering the same text
     * again does not re-run the search.
     */
    override fun searchByCity(search: String) {
        searchTextFlow.value = search
    }

    /**
     * Posts the same list to both holders: citiesLiveData is the full source that performSearch
     * filters, and citiesTempLiveData is the filtered view, reset here to show every city.
     */
    override fun setForSearch(list: List<OsagoCity>?) {
        citiesLiveData.postValue(list)
        citiesTempLiveData.postValue(list)
    }

    override fun setCarItem(carItem: CarModel) {
        carItemLiveData.value = carItem
    }

    override fun setCarSearchModel(model: CarSearchOsagoModel) {
        carSearchOsagoModelLiveData.value = model
    }

    /**
     * The login info from toolsUseCase is posted to userInfoDataLiveData; nothing else is derived
     * from it here.
     */
    override fun getUserInfo() {
        getInfo(
            request = toolsUseCase.getToolsLogin(),
            onSuccess = userInfoDataLiveData::postValue
        )
    }

    /**
     * Lowercases with the default locale before matching Android's EMAIL_ADDRESS pattern, and
     * posts only the true or false outcome.
     */
    override fun checkEmail(string: String) {
        isEmailCorrectLiveData.postValue(
            Patterns.EMAIL_ADDRESS
                .matcher(string.lowercase(Locale.getDefault()))
                .matches()
        )
    }

    override fun getContractId(
        programId: String?,
        dateStart: String,
        hashPan: String,
        email: String,
        adl: OsagoAdditonalLimit?,
        quickOpening: Boolean?,
        partCount: Int?
    ) {
        // A null programId is sent as an empty string, and only the link field of the response
        // reaches contractIdByProgramID.
        executeRequest(
            request = { osagoUseCase.getContractIdByProgramId(programId.orEmpty(), dateStart, hashPan, email, adl, quickOpening, partCount) },
            onSuccess = { contractIdByProgramID.postValue(it.link) }
        )
    }

    override fun receiveSms(type: String) {
        executeRequest(
            request = { osagoUseCase.receiveSms(type) },
            onSuccess = { receiveSms.postValue(it) }
        )
    }

    override fun setDateFrom(date: String) {
        dateFromLiveData.value = date
    }

    override fun setShowModel(isShow: Boolean) {
        showModal.value = isShow
    }

    override fun setShowModelPartPayment(isShow: Boolean) {
        showModalPartPayment.value = isShow
    }

    override fun setpartPaymentOsago(paymentOsago: PartPaymentOsago) {
        partPaymentOsago.value = paymentOsago
    }

    /**
     * Feeds the second debounced flow, which drives performSearchByType for whichever brand or
     * model picker is open.
     */
    override fun validateSearch(text: String) {
        searchTextFlowByType.value = text
    }

    override fun setDatePrivilegeFrom(date: String) {
        dateFromPrivilegeLiveData.value = date
    }

    override fun updatePrivileges(model: PrivilegesModel) {
        privilegeState.value = model
    }

    /**
     * The result goes to osagoDocFieldsPrivilegesLiveData. The doc-field change handlers read
     * their regexes from osagoDocFieldsPrivilegesModel instead, a separate holder filled only by
     * setOsagoDocFieldsPrivilegesModel.
     */
    override fun checkPrivilege(privilegeType: Int, category: String?, engineSize: String?, idCar: String?) {
        executeRequest(
            request = {
                osagoUseCase.checkPrivilege(
                    privilegeType = privilegeType,
                    category = category,
                    engineSize = engineSize,
                    idCar = idCar
                )
            },
            onSuccess = { osagoDocFieldsPrivilegesLiveData.postValue(it) }
        )
    }

    override fun getFirstVisibleElementPosition(): Int {
        return position
    }

    override fun createOsago() {
        executeRequest(
            request = { osagoUseCase.createOsago() },
            onSuccess = { createOsagoLiveData.postValue(it) }
        )
    }

    override fun carSearchOsago(govNum: String, cityCode: String, regionId: String, privilegeType: Int?) {
        executeRequest(
            request = {
                osagoUseCase.carSearchOsago(
                    govNum = govNum,
                    cityCode = cityCode,
                    regionId = regionId,
                    privilegeType = privilegeType
                )
            },
            onSuccess = { carSearchOsagoLiveData.postValue(it) }
        )
    }

    override fun findOsagoFastSelection(
        idCar: String,
        cityCode: String,
        regionId: String,
        dateFrom: String,
        privilegeDocs: PrivilegesDocsModel?
    ) {
        executeRequest(
            request = {
                osagoUseCase.findOsagoFastSelection(
                    idCar = idCar,
                    cityCode = cityCode,
                    regionId = regionId,
                    dateFrom = dateFrom,
                    privilegeDocs = privilegeDocs
                )
            },
            onSuccess = { osagoProgramsFranshiseLiveData.postValue(it) }
        )
    }

    override fun checkOsago() {
        executeRequest(
            request = { osagoUseCase.checkOsago() },
            onSuccess = { baseCaskoInProgressLiveData.postValue(it) }
        )
    }

    /**
     * Maps each visible OsagoButton to a details button by its alias name and keeps the input
     * order. Hidden buttons and aliases not listed in the when are dropped. Titles for protocol,
     * e-mail and support come from string resources, while the rest reuse the button's own name.
     * The list is set with setValue, so this has to run on the main thread.
     */
    override fun initButtons(context: Context, buttons: List<OsagoButton>, color: Int) {
        val detailsButtons = buttons.mapNotNull {
            if (!it.visible) return@mapNotNull null
            when (it.alias?.name) {
                PROTOCOL -> OsagoDetailsButton(
                    title = context.getString(R.string.osago_euro_protocol),
                    image = R.drawable.ic_blue_contract,
                    action = OsagoDetailsButtonAction.EuroProtocol,
                    osagoButton = it
                )
                EMAIL -> OsagoDetailsButton(
                    title = context.getString(R.string.osago_send_to_mail),
                    image = R.drawable.ic_new_email,
                    action = OsagoDetailsButtonAction.SendToEmail,
                    osagoButton = it
                )
                ADD_TO_WALLET -> OsagoDetailsButton(
                    title = it.name.toString(),
                    image = R.drawable.icon_wallet_osago,
                    action = OsagoDetailsButtonAction.AddToWallet,
                    osagoButton = it
                )
                REMOVE -> OsagoDetailsButton(
                    title = it.name.toString(),
                    image = R.drawable.iconclose,
                    action = OsagoDetailsButtonAction.DeletePolicy,
                    osagoButton = it
                )
                // Support has no drawable (image 0) and is drawn from the IconLocal help icon
                // instead. Its action here is MoreButtonAction.Support, whereas initButtonsNew
                // uses OsagoDetailsButtonAction.Support.
                SUPPORT -> OsagoDetailsButton(
                    title = context.getString(R.string.support),
                    image = 0,
                    action = MoreButtonAction.Support,
                    osagoButton = it,
                    icon = IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl())
                )
                SHARE -> OsagoDetailsButton(
                    title = it.name.toString(),
                    image = R.drawable.ic_new_share_url,
                    action = OsagoDetailsButtonAction.SharePolis,
                    osagoButton = it
                )
                else -> null
            }
        }
        buttonsLiveData.value = detailsButtons
    }

    /**
     * Stores the flag through sharedPreferProvider. addExternalPolicy and editExternalPolicy also
     * set it to true on their own after a successful call.
     */
    override fun needUpdateNewDeals(isUpdate: Boolean) {
        sharedPreferProvider.setNeedUpdateNewDeals(isUpdate)
    }

    /**
     * Same mapping as initButtons but builds OsagoDetailsButtonNew. It also accepts the editPolicy
     * alias, and it gives Support an OsagoDetailsButtonAction rather than a MoreButtonAction.
     */
    override fun initButtonsNew(context: Context, buttons: List<OsagoButton>, color: Int) {
        val detailsButtons = buttons.mapNotNull {
            if (!it.visible) return@mapNotNull null
            when (it.alias?.name) {
                PROTOCOL -> OsagoDetailsButtonNew(
                    title = context.getString(R.string.osago_euro_protocol),
                    image = R.drawable.ic_blue_contract,
                    action = OsagoDetailsButtonAction.EuroProtocol,
                    buttonsOsago = it
                )
                EMAIL -> OsagoDetailsButtonNew(
                    title = context.getString(R.string.osago_send_to_mail),
                    image = R.drawable.ic_new_email,
                    action = OsagoDetailsButtonAction.SendToEmail,
                    buttonsOsago = it
                )
                ADD_TO_WALLET -> OsagoDetailsButtonNew(
                    title = it.name.toString(),
                    image = R.drawable.icon_wallet_osago,
                    action = OsagoDetailsButtonAction.AddToWallet,
                    buttonsOsago = it
                )
                REMOVE -> OsagoDetailsButtonNew(
                    title = it.name.toString(),
                    image = R.drawable.iconclose,
                    action = OsagoDetailsButtonAction.DeletePolicy,
                    buttonsOsago = it
                )
                EDIT_EXTERNAL_POLICY -> OsagoDetailsButtonNew(
                    title = it.name.toString(),
                    image = R.drawable.ic_edit_osago,
                    action = OsagoDetailsButtonAction.EditExternalPolicy,
                    buttonsOsago = it
                )
                SUPPORT -> OsagoDetailsButtonNew(
                    title = context.getString(R.string.support),
                    image = 0,
                    action = OsagoDetailsButtonAction.Support,
                    buttonsOsago = it,
                    icon = IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl())
                )
                SHARE -> OsagoDetailsButtonNew(
                    title = it.name.toString(),
                    image = R.drawable.ic_new_share_url,
                    action = OsagoDetailsButtonAction.SharePolis,
                    buttonsOsago = it
                )
                else -> null
            }
        }
        buttonsNewLiveData.value = detailsButtons
    }

    /**
     * Starts two collectors in viewModelScope, so they stop when the ViewModel is cleared.
     * debounce passes on only the latest text after 500 ms of silence: typing k, ky and kyi
     * quickly runs one search, for kyi. Because each StateFlow starts with an empty string, each
     * collector also gets that empty value about 500 ms after construction.
     */
    private fun observeSearchText() {
        viewModelScope.launch {
            searchTextFlow
                .debounce(500) // Set a debounce time of 500ms
                .collect { searchText ->
                    // Perform the search operation here
                    performSearch(searchText)
                }
        }

        viewModelScope.launch {
            searchTextFlowByType
                .debounce(500)
                .collect { searchText ->
                    performSearchByType(searchText)
                }
        }
    }

    /**
     * Fills citiesTempLiveData from citiesLiveData. Non-blank text keeps cities whose name
     * contains it, ignoring case, so kh keeps Kharkiv but not Kyiv. Blank text restores a copy of
     * the full list. citiesLiveData.value reflects only posts already applied on the main thread.
     */
    internal fun performSearch(searchText: String) {
        val result = mutableListOf<OsagoCity>()
        if (searchText.isNotBlank()) {
            citiesLiveData.value?.forEach {
                if (it.city.contains(searchText, ignoreCase = true)) {
                    result.add(it)
                }
            }
            // Posted even when nothing matches, so an unmatched search shows an empty list.
            citiesTempLiveData.postValue(result)
        } else {
            // When the text is blank and the full list is null or empty, nothing is posted and the
            // previous filtered list stays.
            if (!citiesLiveData.value.isNullOrEmpty()) {
                citiesLiveData.value?.forEach {
                    result.add(it)
                }
                citiesTempLiveData.postValue(result)
            }
        }

    }

    /**
     * Filters names for the picker recorded in typeDropDownLiveData and always posts the result to
     * listOfItems. Only brand and model are searchable, so for category, type, city or no type at
     * all the posted list is empty.
     */
    internal fun performSearchByType(searchText: String) {
        val result = mutableListOf<String>()
        when (typeDropDownLiveData.value) {
            OsagoDropDownFields.CAR_BRAND -> {
                if (searchText.isNotBlank()) {
                    carBrandLiveData.value?.forEach {
                        if (it.brand.contains(searchText, ignoreCase = true)) {
                            result.add(it.brand)
                        }
                    }
                } else {
                    // Blank text lists every non-empty brand name, the same names initDropDown
                    // showed for CAR_BRAND.
                    if (!carBrandLiveData.value.isNullOrEmpty()) {
                        carBrandLiveData.value?.filter { it.brand.isNotEmpty() }
                            ?.forEach {
                                result.add(it.brand)
                            }
                    }
                }

            }

            OsagoDropDownFields.CAR_MODEL -> {
                if (searchText.isNotBlank()) {
                    carModelLiveData.value?.models?.forEach {
                        if (it.name.contains(searchText, ignoreCase = true)) {
                            result.add(it.name)
                        }
                    }
                } else {
                    carModelLiveData.value?.models?.filter { it.name.isNotEmpty() }?.forEach {
                        result.add(it.name)
                    }
                }

            }

            else -> Unit
        }
        listOfItems.postValue(result)
    }

    /**
     * A lower number sorts first, so support comes before create. A new map is built on each call,
     * and aliases missing from it are given Int.MAX_VALUE by the caller.
     */
    private fun getButtonsPriorities(): HashMap<String, Int> {
        return hashMapOf(
            SUPPORT to PRIORITY_SUPPORT,
            CREATE to PRIORITY_CREATE
        )
    }

    /**
     * Sorts before mapping, and sortedBy is stable, so equal priorities keep their input order.
     * Only visible create and support buttons survive. Example: [create, support, share] sorts to
     * [support, create, share] and maps to [Support, Create policy].
     */
    override fun initActivePolicyBaseButtons(context: Context, buttons: List<OsagoButton>, color: Int) {

        activePolicyBaseButtonsLiveData.value = buttons
            .sortedBy {
                getButtonsPriorities()[it.alias?.name] ?: Int.MAX_VALUE
            }
            .mapNotNull {
                if (it.visible.not()) return@mapNotNull null

                when (it.alias?.name) {
                    CREATE -> OsagoDetailsButton(
                        title = context.getString(R.string.create_policy),
                        image = R.drawable.ic_add_green,
                        action = OsagoDetailsButtonAction.CreatePolicy,
                        osagoButton = it
                    )
                    SUPPORT -> OsagoDetailsButton(
                        title = context.getString(R.string.support),
                        image = 0,
                        action = MoreButtonAction.Support,
                        osagoButton = it,
                        icon = IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl())
                    )
                    else -> null
                }
            }
    }

    /**
     * Loads each named dictionary in parallel on the io scheduler. Inside map, setDictionaryData
     * routes each response into its holder, so holders fill as responses arrive, in any order.
     * toList only waits for all of them, and its list of Unit values is ignored. Progress start is
     * posted before subscribing and progress end on both outcomes. Holders filled by earlier
     * responses are not cleared when a later one fails.
     */
    override fun getDictionary(data: List<String>) {
        onStartProgress.postValue(Unit)
        this.compositeDisposable.add(
            Observable.fromIterable(data)
                .flatMapSingle { spinnerManager ->
                    osagoUseCase.getDictionary(spinnerManager)
                        .map {
                            setDictionaryData(spinnerManager, it)
                        }
                        .subscribeOn(Schedulers.io())
                }
                .toList()
                .onErrorResumeNext(rxParseSingleError())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        onEndProgress.postValue(Unit)
                    },
                    {
                        onEndProgress.postValue(Unit)
                        // An ApiHttpError whose responseCode equals ErrorType.INET_MISSING shows
                        // the no-internet message through showErrorLiveData. Any other error, or a
                        // null one, opens the error screen with no model.
                        if (it != null) {
                            if ((it as? ApiHttpError)?.takeIf { e ->
                                    e.responseCode == ErrorType.INET_MISSING.invoke()
                                } != null) {
                                showErrorLiveData.postValue(CoreManager.getString(R.string.error_inet_missing))
                            } else {
                                showErrorScreenLiveData.postValue(null)
                            }
                        } else {
                            showErrorScreenLiveData.postValue(null)
                        }
                    }
                )
        )
    }

    /**
     * Sends the one-time code and type together; the resulting model is posted to
     * buyPolicyLiveData.
     */
    override fun buyPolicy(otp: String, type: String) {
        executeRequest(
            request = { osagoUseCase.buyPolicy(otp, type) },
            onSuccess = { buyPolicyLiveData.postValue(it) }
        )

    }

    override fun findOsagoFullSelection(
        brand: String?,
        category: String?,
        categoryName: String?,
        cityCode: String?,
        engineSize: String?,
        govNum: String?,
        model: String?,
        regionId: String?,
        vin: String?,
        yearCar: String?,
        dateFrom: String?,
        privilegeDocs: PrivilegesDocsModel?,
        privilegeType: Int?
    ) {
        executeRequest(
            request = {
                osagoUseCase.findOsagoFullSelection(
                    brand = brand,
                    category = category,
                    categoryName = categoryName,
                    cityCode = cityCode,
                    engineSize = engineSize,
                    govNum = govNum,
                    model = model,
                    regionId = regionId,
                    vin = vin,
                    yearCar = yearCar,
                    dateFrom = dateFrom,
                    privilegeDocs = privilegeDocs,
                    privilegeType = privilegeType
                )
            },
            onSuccess = { insuranceProgramLiveData.postValue(it) }
        )
    }

    /**
     * Errors from the card Single are only logged and updateCardsLiveData is left unchanged, so
     * observers keep the last list they had.
     */
    override fun getCards(context: Context) {
        loadCards(true) { singleCards ->
            this.compositeDisposable.add(
                singleCards.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { updateCardsLiveData.postValue(it) },
                        { LogUtils.log(it) })
            )
        }
    }

    override fun policyToEmail(email: String, contractRef: String) {
        executeRequest(
            request = { osagoUseCase.policyToEmail(email, contractRef) },
            onSuccess = { policyToEmailLiveData.postValue(it) }
        )
    }

    override fun getPoliceForShare(contractRef: String) {
        executeRequest(
            request = { osagoUseCase.getPoliceForShare(contractRef) },
            onSuccess = { getPoliceForShareLiveData.postValue(it) }
        )
    }

    override fun getJsonForWallet(contractRef: String) {
        executeRequest(
            request = { osagoUseCase.getJsonForWallet(contractRef) },
            onSuccess = { policeToWallet.postValue(it) }
        )
    }

    /**
     * Both the contract reference and the policy number are sent; the string result goes to
     * deleteOsagoPolicyLiveData.
     */
    override fun deleteOsagoPolicy(contractRef: String, polisNumber: String) {
        executeRequest(
            request = { osagoUseCase.deleteOsagoPolicy(contractRef, polisNumber) },
            onSuccess = { deleteOsagoPolicyLiveData.postValue(it) }
        )
    }

    override fun deletePolicyExternal(polisNumber: String) {
        executeRequest(
            request = { osagoUseCase.deletePolicyExternal(polisNumber) },
            onSuccess = { deleteExternalPolicyLiveData.postValue(it) }
        )
    }

    /**
     * Keys and holders cross over: the car_types dictionary feeds carCategoriesLiveData from its
     * carCategories, and car_categories feeds carTypesLiveData from its carTypes.
     * getCategoriesModel and getCarTypesModel use the same pairing, so the three places have to
     * change together. Unknown keys are ignored.
     */
    override fun setDictionaryData(insurance: String, osagoDictionary: OsagoDictionary) {
        when (insurance) {
            "car_types" -> carCategoriesLiveData.postValue(osagoDictionary.carCategories)
            "car_categories" -> carTypesLiveData.postValue(osagoDictionary.carTypes)
            "marks" -> carBrandLiveData.postValue(osagoDictionary.marks)
            else -> {}
        }
    }

    override fun getBrand() {
        initDropDown(OsagoDropDownFields.CAR_BRAND)
    }

    /**
     * Tomorrow's date, formatted with fullDateFormatter. It is evaluated once, when
     * dateFromLiveData is created, so it is relative to the day the ViewModel was built.
     */
    private fun getDefaultDateStart(): String {
        return DatesHelper.DateFormatters.fullDateFormatter.format(
            DatesHelper.addOneDay(
                Date()
            )
        )
    }

    /**
     * Posts true when the text is blank or when no part of it matches the pattern. containsMatchIn
     * accepts a match anywhere unless the pattern carries its own anchors, so [A-Z]{2}\d{4}
     * accepts xAA1234y. Only whether an error id was chosen matters. A pattern that is not a valid
     * regex makes toRegex throw.
     */
    override fun validateTextType(text: String, pattern: String) {
        val error = when {
            text.isBlank() -> R.string.osago_required_field
            !pattern.toRegex().containsMatchIn(text) -> R.string.osago_error_car_number
            else -> null
        }
        error?.let {
            showNumberCarValidationError.postValue(true)
        } ?: showNumberCarValidationError.postValue(false)
    }

    /**
     * Posts the display name and the full city object to separate holders; both values are applied
     * later, on the main thread.
     */
    override fun setCity(city: OsagoCity) {
        cityLiveData.postValue(city.city)
        cityItemLiveData.postValue(city)
    }

    /**
     * Turns the clicked name back into its object: it searches itemsLiveData for the first item of
     * the active picker's class with that name, so with duplicate names the first one wins. The
     * name must match an item, because a null lookup cast to the non-null type throws. City and
     * unset types are ignored here.
     */
    override fun onItemClick(name: String) {
        when (typeDropDownLiveData.value) {
            OsagoDropDownFields.CAR_BRAND -> {
                onItemBrandClick(
                    itemsLiveData.value?.filterIsInstance<OsagoCarBrand>()
                        ?.firstOrNull { it.brand == name } as OsagoCarBrand
                )
            }

            OsagoDropDownFields.CAR_MODEL -> {
                onCarModelItemClick(
                    itemsLiveData.value?.filterIsInstance<OsagoCarModel>()
                        ?.firstOrNull { it.name == name } as OsagoCarModel)
            }

            OsagoDropDownFields.CAR_CATEGORY -> {
                onCarCategoryItemClick(
                    itemsLiveData.value?.filterIsInstance<OsagoCarCategory>()
                        ?.firstOrNull { it.name == name } as OsagoCarCategory
                )
            }

            OsagoDropDownFields.CAR_TYPE -> {
                onCarTypeItemClick(itemsLiveData.value?.filterIsInstance<OsagoCarType>()
                    ?.firstOrNull { it.name == name } as OsagoCarType)
            }

            else -> {}
        }
    }

    /**
     * Loads the named dictionary and posts only its marks list into carBrandLiveData, which the
     * CAR_BRAND picker reads.
     */
    private fun getDictionaryOfMarks(carMarks: String) {
        getInfo(
            request = osagoUseCase.getDictionary(carMarks),
            onSuccess = {
                carBrandLiveData.postValue(it.marks)
            }
        )
    }

    /**
     * Records the picker type, publishes the item objects to itemsLiveData and their names to
     * listOfItems, and toggles the sheet. When the data it needs is not loaded yet, it starts a
     * load and leaves the sheet alone. Nothing here opens the sheet once that load finishes, so
     * the same get* call is needed again. Those load paths post an empty name list.
     */
    private fun initDropDown(type: OsagoDropDownFields) {
        val list = mutableListOf<String>()
        when (type) {
            OsagoDropDownFields.CAR_BRAND -> {
                typeDropDownLiveData.postValue(OsagoDropDownFields.CAR_BRAND)
                // With no brands loaded, the let is skipped: no sheet is shown and an empty name
                // list is posted.
                carBrandLiveData.value?.filter { it.brand.isNotEmpty() }?.let { brands ->
                    brands.forEach {
                        list.add(it.brand)
                    }

                    itemsLiveData.postValue(brands)

                    showBottomSheet()
                }
            }

            OsagoDropDownFields.CAR_MODEL -> {
                typeDropDownLiveData.postValue(OsagoDropDownFields.CAR_MODEL)
                when {
                    // After a brand change the cached models belong to the old brand, so they are
                    // fetched again for GreenCardObject.brand. The return skips posting
                    // listOfItems and leaves the sheet closed.
                    isChangeBrand -> {
                        isChangeBrand = false
                        getCarModel(GreenCardObject.brand)
                        return
                    }

                    // First open with no models loaded triggers a fetch; unlike the branch above,
                    // the empty name list is still posted below.
                    carModelLiveData.value?.models == null -> {
                        getCarModel(GreenCardObject.brand)
                    }

                    else -> {
                        carModelLiveData.value?.models?.filter { it.name.isNotEmpty() }
                            ?.forEach {
                                list.add(it.name)
                            }

                        itemsLiveData.postValue(carModelLiveData.value?.models?.filter { it.name.isNotEmpty() })

                        showBottomSheet()
                    }

                }

            }

            OsagoDropDownFields.CAR_CATEGORY -> {

                typeDropDownLiveData.postValue(OsagoDropDownFields.CAR_CATEGORY)

                // The category picker needs the type list first; without it, getCategoriesModel
                // loads the types and no sheet is shown on this call.
                if (carTypesLiveData.value != null) {

                    // checkCarType may preselect a type from the car-search result, but only when
                    // no type has been chosen yet.
                    carSearchOsagoModelLiveData.value?.let {
                        checkCarType(carTypesLiveData.value!!, it)
                    }

                    if (carCategoriesLiveData.value == null) {
                        getCarTypesModel()
                    } else {
                        // Only categories whose groupId equals the selected type's id are offered.
                        // With no type selected, null is compared, so every category with a
                        // non-null groupId is left out.
                        carCategoriesLiveData.value?.filter {
                            it.name.isNotEmpty() && carTypeLiveData.value?.id == it.groupId
                        }?.forEach {
                            list.add(it.name)
                        }

                        itemsLiveData.postValue(carCategoriesLiveData.value?.filter {
                            it.name.isNotEmpty() && carTypeLiveData.value?.id == it.groupId
                        })

                        showBottomSheet()
                    }
                } else {
                    getCategoriesModel()
                }
            }

            OsagoDropDownFields.CAR_TYPE -> {
                typeDropDownLiveData.postValue(OsagoDropDownFields.CAR_TYPE)
                // Within this class the flag only ever changes here, and only from true to false;
                // switchBetweenTypes reports it.
                swichBeetweenTypes = false

                if (carTypesLiveData.value == null) {
                    getCategoriesModel()
                } else {
                    carTypesLiveData.value?.filter { it.name.isNotEmpty() }?.forEach {
                        list.add(it.name)
                    }

                    itemsLiveData.postValue(carTypesLiveData.value?.filter { it.name.isNotEmpty() })

                    showBottomSheet()
                }

            }

            else -> Unit
        }
        listOfItems.postValue(list)
    }

    /**
     * Fetches the models dictionary for the given brand straight into carModelLiveData through
     * consumeOn; it does not open the sheet.
     */
    override fun getCarModel(brand: String) {
        consumeOn(
            request = osagoUseCase.getCarModels(
                "models",
                brand
            ),
            liveData = carModelLiveData
        )
    }

    override fun hideBottomSheet() {
        showBottomSheetLiveData.postValue(false)
    }

    /**
     * Toggles rather than opens: null or false becomes true and true becomes false, so two calls
     * in a row close the sheet again. It uses setValue, so it must run on the main thread, while
     * hideBottomSheet posts.
     */
    private fun showBottomSheet() {
        showBottomSheetLiveData.value = showBottomSheetLiveData.value != true
    }

    override fun setMarks(list: List<OsagoCarBrand>) {
        carBrandLiveData.postValue(list)
    }

    override fun switchBetweenTypes(): Boolean {
        return swichBeetweenTypes
    }

    /**
     * Keeps the fields that have a value and are neither the government number nor the city. If
     * none remain, for example when only GOV_NUM and CITY are filled, an info dialog reports that
     * the vehicle was not found. Without a current activity nothing is shown.
     */
    override fun checkFields(fields: SearchGreenCardModel) {
        val filledWithoutGovNumAndCity = fields.fields.filter { f -> !f.value.isNullOrEmpty() }
            .filter { it.alias != FieldMiniCaskoTypeEnum.GOV_NUM && it.alias != FieldMiniCaskoTypeEnum.CITY }
        if (filledWithoutGovNumAndCity.isEmpty()) {
            CoreManager.activity?.let {
                InAppFragmentDialog.showInfo(
                    CoreManager.getString(R.string.vehicle_info_not_found_notification),
                    it
                )
            }
        }
    }

    /**
     * Asks for the car_categories dictionary but keeps its carTypes list, matching the pairing in
     * setDictionaryData.
     */
    private fun getCategoriesModel() {
        getInfo(
            request = osagoUseCase.getDictionary("car_categories"),
            onSuccess = {
                carTypesLiveData.postValue(it.carTypes)
            }
        )
    }

    override fun getModel() {
        initDropDown(OsagoDropDownFields.CAR_MODEL)
    }

    override fun getCarType() {
        initDropDown(OsagoDropDownFields.CAR_TYPE)
    }

    override fun getCategory() {
        initDropDown(OsagoDropDownFields.CAR_CATEGORY)
    }

    /**
     * Flattens every city group of the model into one list, drops cities with empty names, and
     * opens the picker as CAR_CITY. performSearchByType has no branch for this type, so typing
     * into it posts an empty name list.
     */
    override fun getCities(model: CreateOsagoModel) {

        val list = mutableListOf<String>()
        val listCity = mutableListOf<OsagoCity>()
        typeDropDownLiveData.postValue(OsagoDropDownFields.CAR_CITY)

        model.cities.map { each ->
            listCity.addAll(each.cities)
        }

        listCity.filter { it.city.isNotEmpty() }.forEach {
            list.add(it.city)
        }

        itemsLiveData.postValue(listCity.filter { it.city.isNotEmpty() })

        showBottomSheet()

        listOfItems.postValue(list)

    }

    override fun getBrands() {
        getDictionaryOfMarks("marks")
    }

    /**
     * Resets the category to an all-empty placeholder before posting the type, because categories
     * are filtered by the type's id and the old choice may belong to another group.
     */
    private fun onCarTypeItemClick(osagoCarType: OsagoCarType) {
        categoryLiveData.postValue(
            OsagoCarCategory(
                "",
                "",
                "",
                ""
            )
        )
        carTypeLiveData.postValue(osagoCarType)
    }

    private fun onCarModelItemClick(osagoCarModel: OsagoCarModel) {
        modelLiveData.postValue(osagoCarModel)
    }

    private fun onCarCategoryItemClick(category: OsagoCarCategory) {
        categoryLiveData.postValue(category)
    }

    /**
     * Resets the model, since models are tied to a brand. isChangeBrand is raised only when the
     * brand differs from GreenCardObject.brand, so picking the same brand again keeps the cached
     * models.
     */
    private fun onItemBrandClick(carBrand: OsagoCarBrand) {
        modelLiveData.postValue(OsagoCarModel("", ""))
        if (carBrand.brand != GreenCardObject.brand) {
            GreenCardObject.brand = carBrand.brand
            isChangeBrand = true
        }
        markLiveData.postValue(
            carBrand
        )
    }

    /**
     * Fills carTypeLiveData only while it is empty, by matching the value of the carType item in
     * the search model exactly against type names. No match leaves it empty.
     */
    private fun checkCarType(
        carTypes: List<OsagoCarType>,
        model: CarSearchOsagoModel
    ) {
        if (carTypeLiveData.value == null) {
            model.getItemByType(FieldAliasEnum.carType)?.let { item ->
                carTypes.firstOrNull { item.value == it.name }?.let {
                    carTypeLiveData.postValue(it)
                }
            }
        }
    }

    /**
     * Builds one button per distinct franchise value in ascending order. Each button carries every
     * program with that franchise and shows the lowest fullPrice among them. Example: franchises
     * 1000, 0, 1000 and 2600 give buttons for 0, 1000 and 2600, and the 1000 button holds two
     * programs. A null program or program list still sets an empty button list.
     */
    override fun getFranchiseButtons(program: OsagoProgram?, context: Context) {
        val buttons = mutableListOf<FranchiseButton>()

        // The currency label is always taken for UAH, whatever the programs contain.
        val ruNameCcy = CardsUtils.getSmallRuNameCcy("UAH")
        val franchiseText = context.getString(R.string.franchise)
        val franchiseCoastText = context.getString(R.string.franchise_coast)

        program
            ?.programs
            ?.distinctBy { it.franchise }
            ?.sortedBy { it.franchise }
            ?.forEach {
                val programs =
                    program.programs.filter { p -> p.franchise == it.franchise }

                val title = String.format(
                    franchiseText,
                    it.franchise.toString(),
                    ruNameCcy
                )
                // programs always contains at least the current element, so the minimum is never
                // null here.
                val price = String.format(
                    franchiseCoastText,
                    programs.minByOrNull { program -> program.fullPrice }?.fullPrice,
                    ruNameCcy
                )

                buttons.add(
                    FranchiseButton(
                        title,
                        price,
                        getCarDrawable(),
                        FranchiseButtonAction.Empty,
                        ArrayList(programs)
                    )
                )

            }

        franchiseButtonLiveData.value = buttons
    }

    /**
     * The colour index is shared across calls. getCarDrawable advances it and getFranchiseButtons
     * never resets it, so a second build continues the cycle where the first stopped.
     */
    private var currentColor = 0

    /**
     * Asks for the car_types dictionary but keeps its carCategories list, matching the pairing in
     * setDictionaryData.
     */
    private fun getCarTypesModel() {
        getInfo(
            request = osagoUseCase.getDictionary("car_types"),
            onSuccess = {
                carCategoriesLiveData.postValue(it.carCategories)
            }
        )
    }

    /**
     * Cycles green, violet, yellow and back. 0 returns green and moves to 1, 1 returns violet and
     * moves to 2, 2 returns yellow and wraps to 0. Any other value returns green and resets to 0.
     */
    private fun getCarDrawable(): Int {
        val drawable = when (currentColor) {
            0 -> {
                currentColor++
                R.drawable.ic_car_green
            }

            1 -> {
                currentColor++
                R.drawable.ic_car_viollet
            }

            2 -> {
                currentColor = 0
                R.drawable.ic_car_yellow
            }

            else -> {
                currentColor = 0
                R.drawable.ic_car_green
            }
        }
        return drawable
    }

    /**
     * Builds one button per policy in the given order, with no sorting or grouping. The price text
     * is fullPrice followed by the UAH label, and a missing logo becomes an empty link.
     */
    override fun getCompanyButtons(
        program: ArrayList<OsagoPolicy>?,
        context: Context
    ) {
        val buttons = mutableListOf<CompanyButton>()

        val ruNameCcy = CardsUtils.getSmallRuNameCcy("UAH")
        val franchiseText = context.getString(R.string.franchise)
        program?.forEach {
            val title = String.format(
                franchiseText,
                it.franchise.toString(),
                ruNameCcy
            )

            buttons.add(
                CompanyButton(
                    title,
                    "${it.fullPrice} $ruNameCcy",
                    0,
                    CompanyButtonAction.Empty,
                    it.logoBlock?.png?.link ?: "",
                    it
                )
            )
        }

        companyButtonLiveData.value = buttons
    }

    /**
     * Sends only six fields of the model. On success it also sets the need-update-new-deals flag
     * to true.
     */
    override fun addExternalPolicy(model: ExternalPolicyModel) {
        executeRequest(
            request = { osagoUseCase.addExternalPolicy(model.govNum, model.dateEnd, model.vin, model.brand, model.model, model.polisNumber) },
            onSuccess = {
                addExternalPolicyLiveData.postValue(it)
                sharedPreferProvider.setNeedUpdateNewDeals(true)
            }
        )
    }

    override fun searchPolicy(number: String) {
        executeRequest(
            request = { osagoUseCase.searchPolicy(number) },
            onSuccess = { searchPolicyLiveData.postValue(it) }
        )
    }

    /**
     * On success it sets the same need-update-new-deals flag as addExternalPolicy.
     */
    override fun editExternalPolicy(gowNum: String, dateEnd: String, polisNumber: String) {
        executeRequest(
            request = { osagoUseCase.editExternalPolicy(gowNum, dateEnd, polisNumber) },
            onSuccess = {
                editExternalPolicyLiveData.postValue(it)
                sharedPreferProvider.setNeedUpdateNewDeals(true)
            }
        )
    }

    /**
     * Opens the card picker with the title resource and the current cards list. The chosen card is
     * posted to selectedFromCardPH from the sheet's callback.
     */
    override fun selectFromCardPH(fragmentManager: FragmentManager) {
        SelectCardBottomSheet { card ->
            selectedFromCardPH.postValue(card)
        }.also {
            it.arguments = bundleOf(
                "TITLE" to R.string.from_the_card,
                "ITEMS" to cards
            )
        }.show(fragmentManager, SelectCardBottomSheet::class.java.name)
    }

    /**
     * A getter, not a stored list: each read calls getPayAvailableCardsOsago for UAH again.
     */
    override val cards: ArrayList<Card>
        get() = CardFilterUtilsKt.getPayAvailableCardsOsago("UAH")

    /**
     * The govNum branch repeats the two-argument check. The vinNum and year branches post an error
     * message to their own holders, or an empty string when the text is valid.
     */
    override fun validateTextType(text: String, pattern: String, textType: FieldAliasEnum) {
        when (textType) {
            FieldAliasEnum.govNum -> {
                val error = when {
                    text.isBlank() -> R.string.osago_required_field
                    !pattern.toRegex().containsMatchIn(text) -> R.string.osago_error_car_number
                    else -> null
                }
                error?.let {
                    showNumberCarValidationError.postValue(true)
                } ?: showNumberCarValidationError.postValue(false)
            }
            FieldAliasEnum.vinNum -> {
                val error = when {
                    text.isBlank() -> CoreManager.getString(R.string.osago_required_field)
                    else -> null
                }
                error?.let {
                    validateVinNUmberFieldLiveData.postValue(error)
                } ?: validateVinNUmberFieldLiveData.postValue("")
            }
            FieldAliasEnum.year -> {
                val year = Calendar.getInstance().get(Calendar.YEAR)
                // Blank text is required. A number below 1950 or above the current calendar year
                // is rejected. Text that is not a number falls back to the bounds themselves and
                // passes: abc posts an empty string, while 1949 gets the minimum-year message.
                val error = when {
                    text.isBlank() -> CoreManager.getString(R.string.osago_required_field)
                    (text.toIntOrNull() ?: 1950) < 1950 -> CoreManager.getString(R.string.osago_min_year_error)
                    (text.toIntOrNull() ?: year) > year -> CoreManager.getString(R.string.osago_max_year_error)
                    else -> null
                }
                error?.let {
                    validateYearFieldLiveData.postValue(error)
                } ?: validateYearFieldLiveData.postValue("")
            }
            else -> Unit
        }

    }

    /**
     * Strips one leading and one trailing slash, so /^[A-Z]{2}$/ becomes ^[A-Z]{2}$. Blank text is
     * not rejected by itself; it fails only if the pattern requires characters. An empty pattern
     * matches anything, so no error is posted.
     */
    override fun validateTextTypeDocPrivilege(
        text: String,
        pattern: String,
        textType: FieldMiniCaskoTypeEnum
    ) {
        val cleanedPattern = pattern.removePrefix("/").removeSuffix("/")
        when (textType) {
            FieldMiniCaskoTypeEnum.DOC_SERIES -> {
                val error = when {
                    !cleanedPattern.toRegex().containsMatchIn(text) -> CoreManager.getString(R.string.osago_error_series_number)
                    else -> null
                }
                error?.let {
                    validateSeriesNumLiveData.postValue(error)
                } ?: validateSeriesNumLiveData.postValue("")
            }
            FieldMiniCaskoTypeEnum.DOC_NUMBER -> {
                val error = when {
                    !cleanedPattern.toRegex().containsMatchIn(text) -> CoreManager.getString(R.string.osago_error_format_number)
                    else -> null
                }
                error?.let {
                    validateDocNumLiveData.postValue(error)
                } ?: validateDocNumLiveData.postValue("")
            }
            FieldMiniCaskoTypeEnum.BY_ISSUED -> {
                val error = when {
                    !cleanedPattern.toRegex().containsMatchIn(text) -> CoreManager.getString(R.string.osago_error_format_authority)
                    else -> null
                }
                error?.let {
                    validateByIssueLiveData.postValue(error)
                } ?: validateByIssueLiveData.postValue("")
            }
            else -> Unit
        }

    }

    /**
     * Validation sees the text as typed, before uppercasing, while the stored value is uppercased.
     * The cursor is moved to the end on every change. With no doc-field model set yet, the regex
     * is empty and every input passes.
     */
    override fun onSeriesValueChange(textFieldValue: TextFieldValue) {
        val newValue = textFieldValue.text
        val regex =
            osagoDocFieldsPrivilegesModel.value?.getItemByType(FieldMiniCaskoTypeEnum.DOC_SERIES)?.regex
                ?: ""
        validateTextTypeDocPrivilege(
            newValue,
            regex,
            FieldMiniCaskoTypeEnum.DOC_SERIES
        )
        seriesState.value =
            TextFieldValue(
                newValue.uppercase(),
                TextRange(textFieldValue.text.length)
            )
    }

    /**
     * Same flow as onSeriesValueChange, except the number is stored exactly as typed.
     */
    override fun onDocNumValueChange(textFieldValue: TextFieldValue) {
        val newValue = textFieldValue.text
        val regex =
            osagoDocFieldsPrivilegesModel.value?.getItemByType(FieldMiniCaskoTypeEnum.DOC_NUMBER)?.regex
                ?: ""
        validateTextTypeDocPrivilege(
            newValue,
            regex,
            FieldMiniCaskoTypeEnum.DOC_NUMBER
        )
        docNumState.value =
            TextFieldValue(newValue, TextRange(textFieldValue.text.length))
    }

    /**
     * Uppercases like the series field after validating the raw text, and moves the cursor to the
     * end.
     */
    override fun onByIssuedChange(textFieldValue: TextFieldValue) {
        val newValue = textFieldValue.text
        val regex =
            osagoDocFieldsPrivilegesModel.value?.getItemByType(FieldMiniCaskoTypeEnum.BY_ISSUED)?.regex
                ?: ""
        validateTextTypeDocPrivilege(
            newValue,
            regex,
            FieldMiniCaskoTypeEnum.BY_ISSUED
        )
        byIssuedState.value =
            TextFieldValue(
                newValue.uppercase(),
                TextRange(textFieldValue.text.length)
            )

    }

    override fun setOsagoDocFieldsPrivilegesModel(model: OsagoDocFieldsPrivilegesModel) {
        osagoDocFieldsPrivilegesModel.value = model
    }

    /**
     * Alias names compared with OsagoButton.alias?.name when building buttons. The PRIORITY values
     * order the active-policy buttons, lowest first.
     */
    companion object {
        const val SHARE = "getUrl"
        const val EMAIL = "email"
        const val SUPPORT = "support"
        const val PROTOCOL = "protocol"
        const val SEND_EMAIL = "send_contract"
        const val ADD_TO_WALLET = "addToWallet"
        const val REMOVE = "removeDeal"
        private const val DELETE_POLICY = "removeDeal"
        private const val CREATE = "create"
        private const val EDIT_EXTERNAL_POLICY = "editPolicy"
        private const val PRIORITY_SUPPORT = 0
        private const val PRIORITY_CREATE = 1

    }

    override val contractIdByProgramID = MutableLiveData<String>()

    override val buttonsLiveData = MutableLiveData<List<OsagoDetailsButton>>()
    override val buttonsNewLiveData = MutableLiveData<List<OsagoDetailsButtonNew>>()
    override val activePolicyBaseButtonsLiveData = MutableLiveData<List<OsagoDetailsButton>>()

    /**
     * Starts false, so no number error shows before the first check.
     */
    override val showNumberCarValidationError = MutableLiveData<Boolean>(false)
    /**
     * The validate* string holders use an empty string for a valid field and a message otherwise.
     */
    override val validateDocNumLiveData = MutableLiveData<String>()
    override val validateSeriesNumLiveData = MutableLiveData<String>()
    override val validateByIssueLiveData = MutableLiveData<String>()
    override val validateVinNUmberFieldLiveData = MutableLiveData<String>()
    override val validateYearFieldLiveData = MutableLiveData<String>()
    /**
     * Toggled by showBottomSheet and forced to false by hideBottomSheet.
     */
    override val showBottomSheetLiveData = MutableLiveData<Boolean>()
    /**
     * The active picker. initDropDown and getCities set it, and the type search and onItemClick
     * branch on it.
     */
    override val typeDropDownLiveData = MutableLiveData<OsagoDropDownFields>()
    override val selectedFromCardPH = MutableLiveData<Card?>()
    override val carModelLiveData = MutableLiveData<OsagoCarModels>()
    override val buyPolicyLiveData = MutableLiveData<BaseCaskoInProgressModel>()
    override val cardsCreditLimitLiveData = MutableLiveData<List<CardLimitModel>>()
    override val updateCardsLiveData = MutableLiveData<List<Card>?>()
    override val osagoDealsLiveData = MutableLiveData<BaseOsago<MainOsago>>()
    override val progressLiveData = MutableLiveData<Int>()
    override val techNumberLiveData = MutableLiveData<Pair<TechNumber, Boolean>>()
    override val policyToEmailLiveData = MutableLiveData<String>()
    override val getPoliceForShareLiveData = MutableLiveData<String>()
    override val policeToWallet = MutableLiveData<String>()
    override val deleteOsagoPolicyLiveData = MutableLiveData<String>()
    override val deleteExternalPolicyLiveData = MutableLiveData<Unit?>()
    override val showErrorScreenLiveData = MutableLiveData<ErrorTaskModel?>()
    override val showErrorLiveData = MutableLiveData<String>()
    override val showErrorNetLiveData = MutableLiveData<Unit?>()
    override val osagoErrorLiveData = MutableLiveData<ErrorOsago>()
    override val searchPolicyLiveData = MutableLiveData<SearchInsuranceModel>()
    override val addExternalPolicyLiveData = MutableLiveData<AddExternalPolicyModel>()
    override val editExternalPolicyLiveData = MutableLiveData<Unit?>()
    override val createOsagoLiveData = MutableLiveData<CreateOsagoModel>()
    override val carSearchOsagoLiveData = MutableLiveData<CarSearchOsagoModel>()
    override val osagoProgramsFranshiseLiveData = MutableLiveData<OsagoProgramsFranchiseModel?>()
    /**
     * Raised by onItemBrandClick when the brand changes and cleared by the CAR_MODEL picker when
     * it fetches the models again.
     */
    private var isChangeBrand = false
    override val baseCaskoInProgressLiveData = MutableLiveData<BaseCaskoInProgressModel?>()
    override val cityLiveData = MutableLiveData<String>()
    override val cityItemLiveData = MutableLiveData<OsagoCity>()
    override val carTypesLiveData = MutableLiveData<List<OsagoCarType>>()
    override val carTypeLiveData = MutableLiveData<OsagoCarType>()
    override val adlTypeLiveData = MutableLiveData<OsagoAdlModels>()
    override val categoryLiveData = MutableLiveData<OsagoCarCategory>()
    override val modelLiveData = MutableLiveData<OsagoCarModel>()
    override val markLiveData = MutableLiveData<OsagoCarBrand>()
    override val carCategoriesLiveData = MutableLiveData<List<OsagoCarCategory>>()
    override val insuranceProgramLiveData = MutableLiveData<OsagoProgramsFranchiseModel>()
    override val citiesLiveData = MutableLiveData<List<OsagoCity>>()
    override val citiesTempLiveData = MutableLiveData<List<OsagoCity>>()
    override val carBrandLiveData = MutableLiveData<List<OsagoCarBrand>>()
    /**
     * Objects behind the current picker, of whichever type it shows; onItemClick filters them by
     * class.
     */
    override val itemsLiveData = MutableLiveData<List<Any>>()
    /**
     * Display names for the current picker, posted both by initDropDown and by the type search.
     */
    override val listOfItems = MutableLiveData<List<String>>()
    override val carSearchOsagoModelLiveData = MutableLiveData<CarSearchOsagoModel>()
    override val franchiseLivedata = MutableLiveData<String>()
    override val carItemLiveData = MutableLiveData<CarModel>()
    override val franchiseButtonLiveData = MutableLiveData<List<FranchiseButton>>()
    override val companyButtonLiveData = MutableLiveData<List<CompanyButton>>()
    override val userInfoDataLiveData = MutableLiveData<ToolsLogin>()
    override val isEmailCorrectLiveData = MutableLiveData<Boolean>()
    override val receiveSms = MutableLiveData<Unit>()

    /**
     * Both flows start empty; observeSearchText collects them.
     */
    private val searchTextFlow = MutableStateFlow("")
    private val searchTextFlowByType = MutableStateFlow("")

    /**
     * Starts true; only initDropDown's CAR_TYPE branch changes it in this class.
     */
    var swichBeetweenTypes: Boolean = true

    override val showModal = mutableStateOf(false)
    override val showModalPartPayment = mutableStateOf(false)

    /**
     * Must stay below the two flow declarations. Kotlin runs property initializers and init blocks
     * in source order, and the collectors started here read those flows.
     */
    init {

        // Observe the search text changes
        observeSearchText()
    }

    /**
     * Fixed placeholder text that stays until setDatePrivilegeFrom stores a date.
     */
    private fun getDefaultDateStartPrivilege(): String {
        return "--.--.--"
    }

    /**
     * Initialised once, to tomorrow at construction; setDateFrom replaces it.
     */
    override val dateFromLiveData = mutableStateOf(getDefaultDateStart())
    override val dateFromPrivilegeLiveData = mutableStateOf(getDefaultDateStartPrivilege())
    override val privilegeState = MutableLiveData<PrivilegesModel>()
    override val osagoDocFieldsPrivilegesLiveData = MutableLiveData<OsagoDocFieldsPrivilegesModel>()

    /**
     * Field states written by the on*Change handlers, holding validated text with the cursor at
     * the end.
     */
    override val seriesState = mutableStateOf(TextFieldValue(""))
    override val docNumState = mutableStateOf(TextFieldValue(""))
    override val byIssuedState = mutableStateOf(TextFieldValue(""))

    /**
     * Source of the doc-field regexes; set only through setOsagoDocFieldsPrivilegesModel.
     */
    override val osagoDocFieldsPrivilegesModel = MutableLiveData<OsagoDocFieldsPrivilegesModel>()

    /**
     * Starts with two zeros and an empty list rather than null; setpartPaymentOsago replaces it.
     */
    override val partPaymentOsago = mutableStateOf<PartPaymentOsago?>(
        PartPaymentOsago(
            0.0,
            0,
            emptyList()
        )
    )
}
