/*
 * Drives the multi-step acquiring application flow: building the selectable payment list,
 * collecting merchant details and questionnaire answers, and creating the application. prepareData
 * fills paymentsListLiveData from an AcquiringInfoModel. The check, plus and minus handlers
 * rewrite that list item by item and recompute the green button through validate. saveTerminals
 * turns the selected items into SelectedPayments. saveInfo then merges them with the stored
 * activity, user info and address, and either goes straight to finalize or posts the questionnaire
 * step. saveSelectedVariants collects answers until their count matches the questionnaire, and
 * prepareForNewApplication wipes the collected state between applications.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.data.facade.LocationRepository
import com.example.domain.base.BaseMessageModel
import com.example.domain.business.acquiring.model.AcquiringCheckbox
import com.example.domain.business.acquiring.model.AcquiringCheckboxResult
import com.example.domain.business.acquiring.model.AcquiringCoordinates
import com.example.domain.business.acquiring.model.AcquiringCreateApplicationModel
import com.example.domain.business.acquiring.model.AcquiringEditablePaymentModel
import com.example.domain.business.acquiring.model.AcquiringInfoModel
import com.example.domain.business.acquiring.model.AcquiringMccCategoryModel
import com.example.domain.business.acquiring.model.AcquiringMccItem
import com.example.domain.business.acquiring.model.AcquiringPayment
import com.example.domain.business.acquiring.model.AcquiringPaymentAdditionalInfoOptionModel
import com.example.domain.business.acquiring.model.AcquiringPaymentAdditionalInfoOptionSelectVariant
import com.example.domain.business.acquiring.model.AcquiringPaymentEquipment
import com.example.domain.business.acquiring.model.AcquiringPaymentModel
import com.example.domain.business.acquiring.model.AcquiringPaymentStatus
import com.example.domain.business.acquiring.model.AcquiringSelectEditablePaymentModel
import com.example.domain.business.acquiring.model.PaymentModel
import com.example.domain.business.currencyExchange.model.AccountModel
import com.example.domain.business.repository.BusinessRepository
import com.example.domain.msbPayments.model.IbanPaymentAccount
import com.example.domain.profile.model.ChannelsData
import com.example.domain.replenishment.useCase.RefillCardUseCase
import com.example.domain.tools.models.ToolsContact
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.widget.AddTrustPersonContactsDialog
import ua.com.welnolor.core.modules.main.business.acquiring.dialog.AcquiringContactsDialog
import ua.com.welnolor.core.modules.main.business.acquiring.model.AcquiringFoundAddress
import ua.com.welnolor.core.modules.main.business.acquiring.model.AcquiringSelectedAddress
import ua.com.welnolor.core.modules.main.business.acquiring.model.AcquiringUserInfoModel
import ua.com.welnolor.core.modules.main.business.acquiring.model.FilledAcquiringData
import ua.com.welnolor.core.modules.main.business.acquiring.model.PaymentAccountModel
import ua.com.welnolor.core.modules.main.business.acquiring.model.SelectedPayments
import ua.com.welnolor.core.utils.GoogleServiceUtils
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.FopAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.formatIban

/**
 * Device location comes from locationRepository. MCC data and application creation go through
 * businessRepository. Each save step reports a client event through analytics under the
 * "fop_events" name.
 */
class AcquiringRegistrationViewModelImpl(
    private val locationRepository: LocationRepository,
    private val refillCard: RefillCardUseCase,
    private val businessRepository: BusinessRepository,
    private val analytics: ABAnalytics,
) : AcquiringRegistrationViewModel() {

    /**
     * Holds questionnaire answers with at most one entry per questionId, which
     * saveSelectedVariants enforces. The list is cleared by prepareForNewApplication and handed
     * out as the same instance through selectedAnswers.
     */
    private val selectedVariants: MutableList<AcquiringCheckboxResult> = mutableListOf()
    /**
     * Holds the single live location subscription, or null. unSubscribe disposes it after the
     * first location, after an error, or when the view model is cleared.
     */
    private var locationDisposable: Disposable? = null

    /**
     * Receives one LatLng per getUserLocation call.
     */
    override val locationLiveData: MutableLiveData<LatLng> = MutableLiveData()

    /**
     * Set by selectAddress, selectFullAddress and removeSelectedAddress. saveInfo reads it for the
     * non-internet path and posts nothing if it is null.
     */
    override val selectedAddressLiveData: MutableLiveData<AcquiringSelectedAddress> = MutableLiveData()

    override val acquiringInfoLiveData: SingleLiveEvent<AcquiringInfoModel> = SingleLiveEvent()

    /**
     * Mixed list of PaymentModel items and one PaymentAccountModel. Handlers find items by
     * equality (indexOf), so every change copies the list and swaps a new copy in at the same
     * index instead of mutating items.
     */
    override val paymentsListLiveData: MutableLiveData<List<Any>> = MutableLiveData()

    override val hardwareVariantsLiveData: SingleLiveEvent<List<AcquiringPaymentAdditionalInfoOptionModel>> = SingleLiveEvent()

    /**
     * True only when at least one payment is selected and none of the selected ones fails its own
     * validate(); see validate.
     */
    override val paymentsGreenBtnEnableLiveData: MutableLiveData<Boolean> = MutableLiveData()

    override val accountWithHeaderLiveData: SingleLiveEvent<Pair<String, List<IbanPaymentAccount>>> = SingleLiveEvent()

    /**
     * A MutableSharedFlow with no replay, so a value emitted while nothing collects is not kept
     * for later collectors.
     */
    override val acquiringCreateModelLiveData: MutableSharedFlow<AcquiringCreateApplicationModel> = MutableSharedFlow()

    /**
     * Starts with an empty AcquiringUserInfoModel so it is non-null from the start. It is reset to
     * a fresh one by prepareForNewApplication.
     */
    override val userInfoModelLiveData: MutableLiveData<AcquiringUserInfoModel> = MutableLiveData(AcquiringUserInfoModel())

    /**
     * Acts as a cache: getMcc re-posts a non-empty value instead of fetching again.
     */
    override val mccListLiveData: SingleLiveEvent<List<AcquiringMccCategoryModel>> = SingleLiveEvent()

    /**
     * First is the main activity label and second the chosen MCC item. Both feed
     * FilledAcquiringData in saveInfo, and the value is nulled by prepareForNewApplication.
     */
    override val selectedActivityLiveData: MutableLiveData<Pair<String, AcquiringMccItem>> = MutableLiveData()

    override val acquiringCreateErrorLiveData: MutableLiveData<BaseMessageModel> = MutableLiveData()

    override val acquiringCreateLiveData: MutableLiveData<BaseMessageModel> = MutableLiveData()

    /**
     * Declared as MutableLiveData but backed by a SingleLiveEvent instance.
     */
    override val channelsLD: MutableLiveData<ChannelsData> = SingleLiveEvent()

    override val selectedContactLiveData: MutableLiveData<ToolsContact> = MutableLiveData()

    /**
     * Besides navigation, its last value is read back by saveTerminals to detect whether internet
     * acquiring was switched on or off since the previous submission.
     */
    override val goToFillInfoLiveData: MutableLiveData<SelectedPayments> = MutableLiveData()

    override val goToQuestionnaireLiveData: SingleLiveEvent<Triple<SelectedPayments, FilledAcquiringData, List<AcquiringCheckbox>>> = SingleLiveEvent()

    /**
     * Stays false until the number of stored answers equals the questionnaire size passed to
     * saveSelectedVariants.
     */
    override val goToFinalizeBtnEnabled: MutableStateFlow<Boolean> = MutableStateFlow(value = false)

    /**
     * Emits a string resource id for the alert shown when a disabled item is tapped while internet
     * acquiring is involved.
     */
    override val internetAcquiringInfoAlert: MutableSharedFlow<Int> = MutableSharedFlow()

    override fun getLocation(hasPermission: Boolean) {
        // Without permission nothing is requested and locationLiveData stays as it was.
        if (hasPermission) getUserLocation()
    }

    override fun saveInfo(args: Bundle) {
        // Reads the terminal selection and questionnaire answers from the arguments. It continues
        // only when the selection, the selected activity and the user info are all present.
        analytics.fop.sendClientEvent(FopAnalytics.EventType.InputMerchantInfo, "fop_events")
        val payments = try {
            // API 33 and later use the typed getParcelable overloads. Older versions use the
            // untyped call plus a safe cast, and any exception while reading counts as a missing
            // value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("selected_payments", SelectedPayments::class.java)
            } else {
                args.getParcelable<Parcelable>("selected_payments") as? SelectedPayments
            }
        } catch (e: Exception) {null}
        // A missing or unreadable answers list becomes an empty list, never null.
        val answers = (try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelableArrayList("acquiring_questionnaire", AcquiringCheckbox::class.java)
            } else {
                args.getParcelableArrayList<AcquiringCheckbox>("acquiring_questionnaire")
            }
        } catch (e: Exception) {null}).orEmpty()
        // If any of the three values is null, no navigation is posted at all.
        safeLet(payments, selectedActivityLiveData.value, userInfoModelLiveData.value) {
            selectedPayments, mcc, userInfo ->
            val filledAcquiringData = FilledAcquiringData(
                mainActivity = mcc.first,
                mcc = mcc.second.mcc,
                mccName = mcc.second.name,
                name = userInfo.name.orEmpty(),
                email = userInfo.email,
                ownerName = userInfo.ownerName,
                responsiblePhone = getCorrectPhone(userInfo.responsPhone)
            )
            // Internet acquiring skips the address and questionnaire and finalizes immediately, so
            // the answers read above are not used on this path.
            if (selectedPayments.internetAcquiring) {
                goToFinalize(selectedPayments, filledAcquiringData)
            } else {
                // The address and both coordinate pairs are added only here. With no address value
                // nothing is posted. The empty address set by removeSelectedAddress is still
                // non-null and passes this check.
                selectedAddressLiveData.value?.let { value ->
                    goToQuestionnaireLiveData.postValue(
                        Triple(
                            first = selectedPayments,
                            second = filledAcquiringData.copy(
                                address = value.address,
                                acquiringCoordinates = AcquiringCoordinates(value.addressLatLog.latitude, value.addressLatLog.longitude),
                                currentCoordinates = AcquiringCoordinates(value.currentLatLng.latitude, value.currentLatLng.longitude),
                            ),
                            third = answers
                        )
                    )
                }
            }
        }
    }

    /**
     * Converts the checked list items into one SelectedPayments. It collects display names, at
     * most one equipment entry, at most one additional-info answer, and the QR, tap-to-phone and
     * internet flags.
     */
    override fun saveTerminals(items: List<*>) {
        analytics.fop.sendClientEvent(FopAnalytics.EventType.InputTerminalsInfo, "fop_events")
        // Only the first account item is used; without one, nothing is posted even if payments are
        // selected.
        val account = items.filterIsInstance<PaymentAccountModel>().firstOrNull()
        val paymentsListNames: MutableList<String> = mutableListOf()
        var countItems = 0
        var typeItem = ""
        // Every qualifying editable item overwrites typeItem, countItems and selectedVariant, so
        // they end up holding the last one in list order. Checking one editable kind disables the
        // other in paymentCheckClick.
        var selectedVariant: AcquiringPaymentAdditionalInfoOptionSelectVariant? = null
        var isTapToPhone = false
        var isQrAcquiring = false
        var isInternetAcquiring = false

        items
            .filterIsInstance<PaymentModel>()
            .filter { it.isSelected }
            .forEach { payment ->
                when (payment) {
                    is AcquiringEditablePaymentModel -> {
                        // A checked item with count 0 is skipped entirely: no name, no equipment.
                        // With header "Terminal" and count 3 the name becomes "Terminal (3)".
                        if (payment.count.orZero() > 0) {
                            typeItem = payment.type
                            countItems = payment.count
                            paymentsListNames.add("${payment.header} (${payment.count})")
                        }
                    }
                    is AcquiringSelectEditablePaymentModel -> {
                        val selectedOption = payment.additionalInfo.selectedOption
                        // Counts only when an option has been chosen; a null option id is sent as
                        // 0.
                        if (payment.count > 0 && selectedOption != null) {
                            typeItem = selectedOption.type
                            countItems = payment.count
                            selectedVariant = AcquiringPaymentAdditionalInfoOptionSelectVariant(
                                payment.additionalInfo.questionId,
                                selectedOption.id.orZero()
                            )
                            // Produces the header, then a new line with a bullet, the option text
                            // and the count in brackets.
                            paymentsListNames.add("${payment.header}:\n• ${selectedOption.text} (${payment.count})")
                        }
                    }
                    is AcquiringPaymentModel -> {
                        if (payment.payment.isTapToPhone()) {
                            // Line breaks in the tap-to-phone header are flattened to spaces for
                            // the summary.
                            paymentsListNames.add(payment.header.replace("\n", " "))
                            isTapToPhone = true
                        } else {
                            paymentsListNames.add(payment.header)
                        }
                        if (payment.payment.isQrAcquiring()) isQrAcquiring = true
                        if (payment.payment.isInternetAcquiring()) isInternetAcquiring = true
                    }
                }
            }

        account?.let {
            val selectedPayments = SelectedPayments(
                accountIban = it.acc.iban,
                account = it.acc,
                qrAcquiringExist = isQrAcquiring,
                tapToPhoneExist = isTapToPhone,
                additionalInfo = listOfNotNull(selectedVariant),
                equipment = if (typeItem.isNotEmpty()) listOf(AcquiringPaymentEquipment(typeItem, countItems)) else emptyList(),
                paymentsList = paymentsListNames,
                internetAcquiring = isInternetAcquiring,
            )
            // When the internet-acquiring flag differs from the previous submission, the filled
            // info, address, activity, contact and answers are reset. The payment list is kept
            // because false is passed.
            goToFillInfoLiveData.value?.let { oldPayments ->
                val isChengInternetAcquiringOff = oldPayments.internetAcquiring && !selectedPayments.internetAcquiring
                val isChengInternetAcquiringOn = !oldPayments.internetAcquiring && selectedPayments.internetAcquiring
                if (isChengInternetAcquiringOff || isChengInternetAcquiringOn) {
                    prepareForNewApplication(false)
                }
            }
            // postValue delivers on the main thread later, so goToFillInfoLiveData.value still
            // holds the old selection until then.
            goToFillInfoLiveData.postValue(selectedPayments)
        }
    }

    /**
     * Resolves the picked suggestion's place id to coordinates by requesting only the LAT_LNG
     * field. Both a failed request and a place without coordinates store the address with 0.0,
     * 0.0.
     */
    override fun selectAddress(address: AcquiringFoundAddress, client: PlacesClient) {
        val fields = listOf(Place.Field.LAT_LNG)
        val request = FetchPlaceRequest.newInstance(address.addressId, fields)
        client.fetchPlace(request)
            .addOnSuccessListener { response: FetchPlaceResponse ->
                val place: Place = response.place
                saveAddress(address.address, place.latLng ?: LatLng(0.0, 0.0))
            }
            .addOnFailureListener {
                saveAddress(address.address, LatLng(0.0, 0.0))
            }
    }

    override fun selectFullAddress(address: AcquiringSelectedAddress) { selectedAddressLiveData.postValue(address) }

    /**
     * Posts the shared empty address rather than null.
     */
    override fun removeSelectedAddress() { selectedAddressLiveData.postValue(AcquiringSelectedAddress.empty) }

    /**
     * Rebuilds the list in a fixed order: POS terminal, own hardware, tap to phone, QR, internet
     * acquiring, then only the first account. Parts missing from the model are left out, and a
     * null model leaves the list empty.
     */
    override fun prepareData(model: AcquiringInfoModel?) {
        val listPayments = mutableListOf<Any>()
        paymentsListLiveData.postValue(emptyList())
        model?.let {
            it.info?.posTerminal?.let { item -> listPayments.add(item) }
            it.info?.ownHardware?.let { item -> listPayments.add(item) }
            it.info?.tapToPhone?.let { item -> listPayments.add(item) }
            it.info?.qrAcquiring?.let { item -> listPayments.add(item) }
            it.info?.internetAcquiring?.let { item -> listPayments.add(item) }
            it.accounts.firstOrNull()?.let { item ->
                listPayments.add(PaymentAccountModel(item.toPayment(), it.info?.accountsHeader.orEmpty()))
            }
        }
        paymentsListLiveData.postValue(listPayments)
    }

    /**
     * Unlike prepareData, every account is converted here, not just the first. Nothing is posted
     * for a null model.
     */
    override fun getAccounts(model: AcquiringInfoModel?) {
        model?.let {
            val accountsList = it.accounts.map { item -> item.toPayment() }
            val headerModel = it.info?.accountsHeader.orEmpty()
            accountWithHeaderLiveData.postValue(Pair(headerModel, accountsList))
        }
    }

    /**
     * Posts the own-hardware options only when the model has them; otherwise observers get
     * nothing.
     */
    override fun getHardwareVariants(model: AcquiringInfoModel?) {
        model?.let {
            it.info?.ownHardware?.additionalInfo?.let { item ->
                hardwareVariantsLiveData.postValue(item.options)
            }
        }
    }

    /**
     * Stores the chosen hardware option on the first select-editable item and resets its count to
     * 1, so it qualifies in saveTerminals. The list must contain such an item, since the cast
     * fails on null.
     */
    override fun updateSelectedHardware(variant: AcquiringPaymentAdditionalInfoOptionModel) {
        paymentsListLiveData.value?.let { list ->
            val items = list.toMutableList()
            val item = items.firstOrNull { item -> item is AcquiringSelectEditablePaymentModel }
            val position = items.indexOf(item)
            val oldItem = item as AcquiringSelectEditablePaymentModel
            val newItem = oldItem.copy(additionalInfo = oldItem.additionalInfo.copy(selectedOption = variant), count = 1)
            items.removeAt(position)
            items.add(position, newItem)
            // postValue updates the list later, while validate runs right away on the local copy.
            paymentsListLiveData.postValue(items)
            validate(items)
        }
    }

    /**
     * Swaps the account inside the single PaymentAccountModel, keeping its header. The button is
     * not revalidated, since validate ignores the account item.
     */
    override fun updateAcc(acc: IbanPaymentAccount) {
        paymentsListLiveData.value?.let { list ->
            val items = list.toMutableList()
            val item = items.firstOrNull { item -> item is PaymentAccountModel }
            val position = items.indexOf(item)
            val oldAccountItem = item as PaymentAccountModel
            val newAccountItem = oldAccountItem.copy(acc = acc)
            items.removeAt(position)
            items.add(position, newAccountItem)
            paymentsListLiveData.postValue(items)
        }
    }

    /**
     * Raises the count of an editable item by one, up to 100: 99 becomes 100, and at 100 nothing
     * changes. paymentModel must equal an item currently in the list, otherwise indexOf gives -1
     * and removeAt fails.
     */
    override fun paymentPlusClick(paymentModel: PaymentModel) {
        paymentsListLiveData.value?.let { list ->
            val items = list.toMutableList()
            val index = items.indexOf(paymentModel)
            val newItem: Any? = when (paymentModel) {
                is AcquiringEditablePaymentModel -> if (paymentModel.count < 100) paymentModel.copy(count = paymentModel.count + 1) else null
                is AcquiringSelectEditablePaymentModel -> if (paymentModel.count < 100) paymentModel.copy(count = paymentModel.count + 1) else null
                else -> null
            }
            newItem?.let {
                items.removeAt(index)
                items.add(index, it)
                // Uses setValue, so this must run on the main thread.
                paymentsListLiveData.value = items
                validate(items)
            }
        }
    }

    /**
     * Lowers an editable item's count. At 2 it becomes 1. At 1 the item is unchecked with count 0
     * and the other editable kind is enabled again. At 0 nothing changes.
     */
    override fun paymentMinusClick(paymentModel: PaymentModel) {
        paymentsListLiveData.value?.let { list ->
            val items = list.toMutableList()
            val index = items.indexOf(paymentModel)
            val newItem: Any? = when (paymentModel) {
                is AcquiringEditablePaymentModel -> {
                    when {
                        paymentModel.count == 1 -> {
                            // Re-enable the selectable item
                            updateSelectableItem(items, false)
                            paymentModel.copy(isSelected = false, count = 0)
                        }
                        paymentModel.count != 0 -> paymentModel.copy(count = paymentModel.count - 1)
                        else -> null
                    }
                }
                is AcquiringSelectEditablePaymentModel -> {
                    when {
                        paymentModel.count == 1 -> {
                            // Re-enable the editable item
                            updateEditableItem(items, false)
                            // Unchecking the select-editable item also drops its chosen option, so
                            // a later check starts without one.
                            paymentModel.copy(
                                isSelected = false,
                                count = 0,
                                additionalInfo = paymentModel.additionalInfo.copy(selectedOption = null)
                            )
                        }
                        paymentModel.count != 0 -> paymentModel.copy(count = paymentModel.count - 1)
                        else -> null
                    }
                }
                else -> null
            }
            newItem?.let {
                items.removeAt(index)
                items.add(index, it)
                paymentsListLiveData.value = items
                validate(items)
            }
        }
    }

    override fun paymentCheckClick(paymentModel: PaymentModel, checked: Boolean) {
        // Items marked ACTIVE_NOT_EDITABLE ignore taps completely.
        if (paymentModel.checkboxStatus == AcquiringPaymentStatus.ACTIVE_NOT_EDITABLE) return
        // A disabled item tapped while internet acquiring is checked, or the disabled internet
        // item itself, shows the info alert instead of toggling. Other disabled items are ignored.
        if (paymentModel.enable.not() && (checkIsInternetAcquiringSelected() || paymentModel.payment.isInternetAcquiring())) {
            viewModelScope.launch { internetAcquiringInfoAlert.emit(R.string.acquiring_internet_acquiring_info_alert) }
            return
        }
        if (paymentModel.enable) paymentsListLiveData.value?.let { list ->
            val items = list.toMutableList()
            val index = items.indexOf(paymentModel)
            // Checking the plain editable item starts it at count 1 and disables the
            // select-editable one. Checking the select-editable item starts at count 0 with no
            // option until updateSelectedHardware sets one; unchecking works the other way.
            val newItem: Any = when (paymentModel) {
                is AcquiringEditablePaymentModel -> {
                    // Disable or re-enable the selectable item
                    updateSelectableItem(items, checked)
                    paymentModel.copy(isSelected = checked, count = if (checked) 1 else 0)
                }
                is AcquiringSelectEditablePaymentModel -> {
                    // Disable or re-enable the editable item
                    updateEditableItem(items, checked)
                    paymentModel.copy(isSelected = checked, count = 0, additionalInfo = paymentModel.additionalInfo.copy(selectedOption = null))
                }
                is AcquiringPaymentModel -> paymentModel.copy(isSelected = checked)
            }
            items.removeAt(index)
            items.add(index, newItem)
            // Passes the copied list so enable and selection flags can be adjusted around the
            // changed item before it is published.
            updatePaymentsList(items, newItem as PaymentModel)
            validate(items)
        }
    }

    override fun createApplication(model: AcquiringCreateApplicationModel?, hashPan: String?) {
        // Does nothing unless both the model and hashPan are present. The outcome goes to
        // acquiringCreateLiveData or acquiringCreateErrorLiveData.
        safeLet(model, hashPan) { requestModel, hash ->
            val request = businessRepository.createAcquiringApplication(requestModel, hash)
            getInfoWithError(request, acquiringCreateLiveData::postValue, acquiringCreateErrorLiveData::postValue)
        }
    }

    override fun storeUserInfo(userInfoModel: AcquiringUserInfoModel) { userInfoModelLiveData.value = userInfoModel }

    /**
     * A non-empty cached list is re-posted so a new observer of the single event receives it.
     * Otherwise a fetch runs only when hashPan is non-null.
     */
    override fun getMcc(hashPan: String?) {
        if (mccListLiveData.value.orEmpty().isNotEmpty()) {
            mccListLiveData.postValue(mccListLiveData.value)
        } else {
            hashPan?.let {
                executeRequest {
                    mccListLiveData.postValue(businessRepository.getAcquiringMcc(it))
                }
            }
        }
    }

    override fun storeMcc(item: Pair<String, AcquiringMccItem>) { selectedActivityLiveData.postValue(item) }

    override fun getChannels() {
        executeRequest {
            channelsLD.postValue(profileUseCase.getChannels())
        }
    }

    override fun loadContacts(manager: FragmentManager) { showContactsDialog(manager) }

    override fun goToFinalize(selectedPayments: SelectedPayments?, filledAcquiringData: FilledAcquiringData?) {
        // The analytics event is sent even if one argument is null and nothing else happens.
        analytics.fop.sendClientEvent(FopAnalytics.EventType.AcquiringQuestionnaire, "fop_events")
        safeLet(selectedPayments, filledAcquiringData) { payments, filledData ->
            viewModelScope.launch {
                // The request receives this view model, so it can read and publish the state held
                // here.
                GoToFinalizeRequest(payments, filledData, this@AcquiringRegistrationViewModelImpl).run()
            }
        }
    }

    /**
     * Keeps one answer per questionId: a repeated answer is removed and the new one is appended at
     * the end. With size 3, answering q1, q2 and q3 enables the button, and re-answering q1 keeps
     * it enabled.
     */
    override fun saveSelectedVariants(selectedResult: AcquiringCheckboxResult, questionnaireSize: Int) {
        viewModelScope.launch {
            selectedVariants.firstOrNull { it.questionId == selectedResult.questionId }?.let {
                selectedVariants.apply {
                    val index = indexOf(it)
                    removeAt(index)
                    add(selectedResult)
                }
            } ?: selectedVariants.add(selectedResult)
            // The check runs after the list change, inside the same coroutine.
            val isEnable = checkIsEnableGoToFinalize(questionnaireSize)
            goToFinalizeBtnEnabled.emit(isEnable)
        }
    }

    /**
     * Exposes the internal list itself, so changes made through it affect the answer count here.
     */
    override val selectedAnswers: MutableList<AcquiringCheckboxResult> get() = selectedVariants

    /**
     * Builds label-resource and value pairs for the summary screen; a null model gives an empty
     * list. For internet acquiring, the name, email, activity and person labels change, and the
     * address and payment-method rows are dropped.
     */
    override fun mapToItems(model: AcquiringCreateApplicationModel?): List<Pair<Int, Any?>> {
        return model?.let {
            val nameKey = if (it.isInternetAcquiring) R.string.acquiring_internet_acquiring_website_link else R.string.acquiring_create_name
            val emailKey = if (it.isInternetAcquiring) R.string.acquiring_internet_acquiring_email else R.string.acquiring_create_email
            val activityTypeKey = if (it.isInternetAcquiring) R.string.acquiring_internet_acquiring_active_type else R.string.acquiring_create_activity_type
            val personKey = if (it.isInternetAcquiring) R.string.acquiring_internet_acquiring_contact_person_name else R.string.acquiring_create_responsible_person
            val payments = mutableListOf<Pair<Int, Any?>>()
            payments.add(nameKey to it.name)
            it.address?.let { item -> if (it.isInternetAcquiring.not()) payments.add(R.string.acquiring_create_address to item) }
            payments.add(emailKey to it.email)
            // The account row is always present; a missing IBAN shows as an empty string.
            payments.add(R.string.acquiring_create_account to it.acc?.iban?.formatIban(false).orEmpty() )
            payments.add(activityTypeKey to it.mccName)
            if (it.isInternetAcquiring.not()) payments.add(R.string.acquiring_create_payment_methods to it.paymentsList)
            // The person row needs both the owner name and the phone; the two are shown on
            // separate lines.
            if (it.ownerName != null && it.responsiblePhone != null) {
                payments.add(personKey to "${it.ownerName}\n${it.responsiblePhone}")
            }
            payments
        }.orEmpty()
    }

    /**
     * Clears what was entered for an application. forNewFlow also empties the payment list and
     * disables the button. goToFillInfoLiveData is not reset here. It uses setValue, so it must be
     * called on the main thread.
     */
    override fun prepareForNewApplication(forNewFlow: Boolean) {
        selectedVariants.clear()
        userInfoModelLiveData.value = AcquiringUserInfoModel()
        selectedAddressLiveData.value = AcquiringSelectedAddress.empty
        selectedActivityLiveData.value = null
        selectedContactLiveData.value = null
        if (forNewFlow) {
            paymentsListLiveData.value = emptyList()
            paymentsGreenBtnEnableLiveData.value = false
        }
    }

    /**
     * Keeps internet acquiring exclusive. Checking it unchecks and disables every other payment
     * item. Unchecking it leaves every payment item unchecked and enabled. The account item is
     * never touched.
     */
    private fun updatePaymentsList(list: List<Any>, updatedItem: PaymentModel) {
        if (updatedItem.payment == AcquiringPayment.INTERNET_ACQUIRING) {
            paymentsListLiveData.value = list.map {
                when (it) {
                    is AcquiringEditablePaymentModel -> it.copy(isSelected = false, enable = updatedItem.isSelected.not())
                    is AcquiringPaymentModel -> it.copy(
                        enable = updatedItem.isSelected.not() || it.payment == AcquiringPayment.INTERNET_ACQUIRING,
                        isSelected = updatedItem.isSelected && it.payment == AcquiringPayment.INTERNET_ACQUIRING,
                    )
                    is AcquiringSelectEditablePaymentModel -> it.copy(isSelected = false, enable = updatedItem.isSelected.not())
                    else -> it
                }
            }
        } else {
            // For any other change, only the internet-acquiring item's enable flag is recomputed;
            // it is enabled only while no payment is checked.
            paymentsListLiveData.value = list.map {
                when (it) {
                    is AcquiringPaymentModel -> it.copy(
                        enable = if (it.payment.isInternetAcquiring()) {
                            // The list already contains the updated item, so a checkbox checked
                            // just now disables internet acquiring.
                            list.atListOnePaymentChecked().not()
                        } else {
                            it.enable
                        }
                    )
                    else -> it
                }
            }
        }
    }

    private fun List<Any>.atListOnePaymentChecked(): Boolean = filterIsInstance<PaymentModel>().any { it.isSelected }

    /**
     * Selected items whose validate() returns true or null count as valid. An empty selection
     * always disables the button.
     */
    private fun validate(items: List<Any>) {
        val selectedPayments = items.filterIsInstance<PaymentModel>().filter { it.isSelected }
        val isValid = selectedPayments.firstOrNull { it.validate() == false } == null
        paymentsGreenBtnEnableLiveData.value = selectedPayments.isNotEmpty() && isValid
    }

    /**
     * Reads the currently published list, not a local copy, so it reflects the last value set on
     * paymentsListLiveData.
     */
    private fun checkIsInternetAcquiringSelected(): Boolean {
        val payment = (paymentsListLiveData.value.orEmpty().firstOrNull { it is AcquiringPaymentModel && it.payment == AcquiringPayment.INTERNET_ACQUIRING })
        return (payment as? AcquiringPaymentModel)?.isSelected == true
    }

    /**
     * Sets the select-editable item's enable to the opposite of checked, in place in the given
     * list. The list must contain that item.
     */
    private fun updateSelectableItem(list: MutableList<Any>, checked: Boolean) {
        val (oldItem, position) = list.getTypedItemWithIndex<AcquiringSelectEditablePaymentModel>()
        val newItem = oldItem.copy(enable = checked.not())
        list.removeAt(position)
        list.add(position, newItem)
    }

    /**
     * Same as updateSelectableItem, but targets the plain editable item.
     */
    private fun updateEditableItem(list: MutableList<Any>, checked: Boolean) {
        val (oldItem, position) = list.getTypedItemWithIndex<AcquiringEditablePaymentModel>()
        val newItem = oldItem.copy(enable = checked.not())
        list.removeAt(position)
        list.add(position, newItem)
    }

    // Finds the first item of type T together with its position in the list
    private inline fun <reified T : PaymentModel> List<Any>.getTypedItemWithIndex(): Pair<T, Int> {
        // The list must hold a T: with none, item is null and the cast below throws.
        val item = firstOrNull { item -> item is T }
        val position = indexOf(item)
        return Pair(item as T, position)
    }

    /**
     * An exact size match is required. Answers are keyed by questionId, so re-answering does not
     * raise the count.
     */
    private fun checkIsEnableGoToFinalize(questionnaireSize: Int): Boolean = selectedVariants.size == questionnaireSize

    /**
     * Any earlier subscription is disposed first. The new subscription is set up before the
     * location request is sent. Only the first location is taken, and errors end the subscription
     * without notifying observers.
     */
    private fun getUserLocation() {
        unSubscribe()
        locationDisposable = locationRepository.getLocationSubject()
            .map { LatLng(it.latitude, it.longitude) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { location ->
                    locationLiveData.postValue(location)
                    unSubscribe()
                },
                {
                    unSubscribe()
                }
            )
        // The service source is taken from the current activity through GoogleServiceUtils.
        locationRepository.getLocation(with(GoogleServiceUtils) { CoreManager.activity.getMobileServiceSource() })
    }

    private fun unSubscribe() {
        locationDisposable?.dispose()
        locationDisposable = null
    }

    override fun onCleared() {
        // Disposing here keeps the location callbacks from running after the view model is gone.
        unSubscribe()
        super.onCleared()
    }

    /**
     * The dialog gets this view model, and its callback posts the picked contact. The dialog is
     * shown under the simple class name of AddTrustPersonContactsDialog as its tag.
     */
    private fun showContactsDialog(manager: FragmentManager) {
        val dialog = AcquiringContactsDialog.newInstance(this)
        dialog.selectedContact = { selectedContactLiveData.postValue(it) }
        dialog.show(manager, AddTrustPersonContactsDialog::class.simpleName)
    }

    private fun saveAddress(address: String, latLng: LatLng) {
        // Addresses picked through selectAddress always store 0.0, 0.0 as the current location.
        selectedAddressLiveData.postValue(AcquiringSelectedAddress(address, latLng, LatLng(0.0, 0.0)))
    }

    private fun getCorrectPhone(phone: String?): String? {
        // Removes whitespace and round brackets, so "+1 (234) 56 78" becomes "+1234567".
        return phone?.replace(Regex("\\s"), "")?.replace("(", "")?.replace(")", "")
    }

    /**
     * The title is the localized "account" word plus a currency label chosen from the numeric
     * code. Any code other than 840 or 978 is labelled UAH.
     */
    private fun AccountModel.toPayment(): IbanPaymentAccount {
        // ISO 4217 numeric currency codes
        val title = when (currency.toString()) {
            "840" -> "${CoreManager.getString(R.string.account)} USD"
            "978" -> "${CoreManager.getString(R.string.account)} EUR"
            else -> "${CoreManager.getString(R.string.account)} UAH"
        }
        // The balance is passed as its toString() text.
        return IbanPaymentAccount(
            title,
            account,
            iban,
            balanceAvailable.toString(),
            state,
            currency
        )
    }
}
