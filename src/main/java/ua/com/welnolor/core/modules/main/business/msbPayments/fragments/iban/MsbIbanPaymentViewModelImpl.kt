/*
 * Backs a form for paying to an IBAN: it reads a prefilled MsbPaymentByDetails from the argument
 * bundle, publishes it through infoLiveData, and rebuilds the whole field list on every edit
 * through validateField. Each edit is written into a copy of the fields, every field is then
 * rechecked against its regex, the IBAN/EDRPOU cross-check and its toast rule, and the result is
 * republished together with the button state. Checks can start network work that calls
 * validateField again: an IBAN lookup fills recipient and EDRPOU, and a debounced commission
 * request rewrites the purpose. A scanned QR link fills the whole form the same way. The shared
 * flag ibanInfoChecked and the single commissionJob keep these callbacks from repeating requests,
 * and confirm turns the final state into a PaymentInfo for navigation.
 */
package ua.com.welnolor.core.modules.main.business.msbPayments.fragments.iban

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.core.api.Consts
import com.example.core.utils.LogUtils
import com.example.domain.msbPayments.model.IbanPaymentCommission
import com.example.domain.msbPayments.model.IbanPaymentFieldKey
import com.example.domain.msbPayments.model.IbanPaymentInfo
import com.example.domain.msbPayments.model.IbanPaymentInfoField
import com.example.domain.msbPayments.model.IbanPaymentSumPayment
import com.example.domain.msbPayments.model.IbanPaymentVat
import com.example.domain.msbPayments.model.PaymentInfo
import com.example.domain.msbPayments.model.PaymentRecipientInfo
import com.example.domain.msbPayments.repository.MsbPaymentsRepository

import java.util.concurrent.CancellationException
import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.business.msbPayments.model.MsbPaymentByDetails
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.FopAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.SingleLiveEvent

class MsbIbanPaymentViewModelImpl(
    private val args: Bundle,
    val msbPaymentsRepository: MsbPaymentsRepository,
    private val abAnalytics: ABAnalytics

) : MsbIbanPaymentViewModel() {
    /**
     * Set only from the bundle; confirm takes the debit account and account list from it, so both
     * come out null or empty when the bundle had no parcel.
     */
    private var details: MsbPaymentByDetails? = null
    /**
     * Latest commission request; a new request cancels it, so only the newest sum and VAT
     * combination writes commissionData.
     */
    private var commissionJob: Job? = null
    override val infoLiveData: MutableLiveData<IbanPaymentInfo> = MutableLiveData()
    override val btnEnableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    override val btnLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    override val showToastErrorLiveData: SingleLiveEvent<String> = SingleLiveEvent()
    override val goToConfirmLiveData: SingleLiveEvent<PaymentInfo> = SingleLiveEvent()
    /**
     * Only its purpose is read, and it is fed back into the Purpose field.
     */
    private var commissionData: IbanPaymentCommission? = null
    /**
     * Makes getIbanInfo run once per accepted IBAN. It is cleared when the IBAN fails its main
     * regex or a new IBAN is scanned, and set after a successful lookup or QR fill.
     */
    private var ibanInfoChecked = false
    private val ibanEdrpouValidation = ValidationIbanWithEdrpou()

    /**
     * Runs at construction so infoLiveData has a value before any edit; until it does,
     * validateField returns without doing anything.
     */
    init {
        paymentByDetailsArgs()
    }

    /**
     * Pairs are applied in order to one copy of the fields, and the state is published once at the
     * end. A pair whose key matches no branch, such as a bare Edrpou or Passport key, is ignored.
     */
    override fun validateField(vararg keyValue: Pair<IbanPaymentFieldKey, String>) {
        val startInfo = infoLiveData.value ?: return
        val mutableListFields = startInfo.fields.toMutableList()
        var newSumValue: IbanPaymentSumPayment? = null
        var newVatValue: IbanPaymentVat? = null

        keyValue.forEach {
            val key = it.first
            val value = it.second

            when {
                key == IbanPaymentFieldKey.Iban -> {
                    // Only digits are kept, so a typed "UA 12 34" is stored as "1234". The "UA"
                    // prefix is added back in validateFields and confirm.
                    val digits = value.filter { symbol -> symbol.isDigit() }
                    findByKeyAndUpdate(
                        mutableListFields = mutableListFields,
                        key = key,
                        newValue = digits
                    )
                }

                key is IbanPaymentFieldKey.EdrpouPassport -> {
                    // The key carries the checkbox state that picks passport rules over EDRPOU
                    // rules in updateEdrpouPassport.
                    val isChecked = key.checkbox
                    updateEdrpouPassport(
                        mutableListFields,
                        isChecked = isChecked,
                        newValue = value
                    )
                }

                key == IbanPaymentFieldKey.Recipient -> {
                    findByKeyAndUpdate(
                        mutableListFields = mutableListFields,
                        key = key,
                        newValue = value
                    )
                }

                key == IbanPaymentFieldKey.Purpose -> {
                    findByKeyAndUpdate(
                        mutableListFields = mutableListFields,
                        key = key,
                        newValue = value
                    )
                }

                // The sum is accepted only in these shapes: a lone "." becomes "0." with an error;
                // "12.34" is accepted, but "12.345" or "1.2.3" leave newSumValue null, so the old
                // sum is kept and no commission is asked for. Without a dot, up to 9 characters
                // are accepted, and "0" or "" are kept but shown as errors because they are not
                // above zero.
                key == IbanPaymentFieldKey.Sum -> {
                    val isSumValid: Boolean
                    if (value.contains(".")) {
                        val countSeparatorInSum = value.count { it == '.' }
                        val lastSeparatorIndexInSum = value.indexOfLast { it == '.' }
                        val amountOfAfterSeparator = value.lastIndex - lastSeparatorIndexInSum

                        if (value.length == 1) {
                            isSumValid = false

                            newSumValue = startInfo.sumPayment.copy(
                                value = "0.",
                                messageRes = R.string.invalid_value,
                                showError = !isSumValid
                            )
                        } else if (countSeparatorInSum <= 1 && amountOfAfterSeparator <= 2) {
                            isSumValid = (value.toDoubleOrNull() ?: 0.0) > 0

                            newSumValue = startInfo.sumPayment.copy(
                                value = value,
                                messageRes = R.string.invalid_value,
                                showError = !isSumValid
                            )
                        }
                    } else if (value.length <= 9) {
                        isSumValid = (value.toDoubleOrNull() ?: 0.0) > 0

                        newSumValue = startInfo.sumPayment.copy(
                            value = value,
                            messageRes = R.string.invalid_value,
                            showError = !isSumValid
                        )
                    }

                    // Commission needs both an accepted sum and a selected VAT. An empty or
                    // unparseable sum is sent as "0" so getCommission skips it instead of reusing
                    // the previous sum.
                    if (newSumValue != null &&
                        startInfo.vat.selected != null
                    )
                        getCommission(
                            newSum = if (value.toDoubleOrNull() == null) "0" else value,
                            info = startInfo.copy(fields = mutableListFields.toList())
                        )
                }

                // startInfo still holds the old VAT, so the new selection is passed separately. A
                // commission is only asked for once some sum has been entered.
                key == IbanPaymentFieldKey.Vat -> {
                    newVatValue = startInfo.vat.copy(
                        selected = value
                    )
                    if (!startInfo.sumPayment.value.isNullOrEmpty()) {
                        getCommission(
                            newVatValue = value,
                            info = startInfo
                        )
                    }
                }
            }
        }

        validateFields(mutableListFields).apply {
            val sumValue = newSumValue ?: startInfo.sumPayment
            val vatValue = newVatValue ?: startInfo.vat
            // This holds the first field with a field or toast error, or null when there is none,
            // so the button check below only tests it for null.
            val countWithError = firstOrNull { item ->
                item.showError ||
                        item.toastError?.showError == true
            }

            // Passport and Edrpou only supply rules to EdrpouPassport, so they count as filled
            // even when null. Every other field therefore needs a non-null value.
            val notEmptyFields = filter {
                it.key == IbanPaymentFieldKey.Passport ||
                        it.key == IbanPaymentFieldKey.Edrpou ||
                        it.value != null
            }

            infoLiveData.value = startInfo.copy(
                fields = this,
                sumPayment = sumValue,
                vat = vatValue
            )

            // For example, with all fields filled and clean but a sum of "0", showError is true
            // and the button stays disabled.
            btnEnableLiveData.value =
                (countWithError == null) &&
                        size == notEmptyFields.size &&
                        !sumValue.showError &&
                        sumValue.value != null
        }
    }

    /**
     * Nothing happens when no form state exists. An exception thrown while building, such as a
     * missing EdrpouPassport field in requireNotNull, is only logged and no navigation event is
     * sent.
     */
    override fun confirm() {
        abAnalytics.fop.sendClientEvent(FopAnalytics.EventType.PayByIbanCheck, "fop_events")
        try {
            val info = infoLiveData.value ?: return
            val fields = info.fields

            val iban = getValueByKey<IbanPaymentFieldKey.Iban>(fields)
            val edrpouPassport =
                requireNotNull(fields.firstOrNull { it.key is IbanPaymentFieldKey.EdrpouPassport })
            val recipient =
                fields.firstOrNull { it.key is IbanPaymentFieldKey.Recipient }?.value.orEmpty()
            // The stored IBAN is digits only, so the country prefix is put back for the recipient.
            val ibanFull = "UA" + iban
            val edrpouPassportFull = edrpouPassport.value.orEmpty()
            // The cast holds because the field was found by this key type.
            val checkbox = (edrpouPassport.key as IbanPaymentFieldKey.EdrpouPassport).checkbox

            val paymentRecipientInfo =
                PaymentRecipientInfo(
                    recipient,
                    ibanFull,
                    edrpouPassportFull,
                    checkbox
                )

            val debetAccount = details?.accountIbanFrom
            val purpose = fields
                .firstOrNull { it.key is IbanPaymentFieldKey.Purpose }?.value
                .orEmpty()
            val sum = info.sumPayment.value.orEmpty()
            val accountList = details?.inputData?.accounts.orEmpty()

            val paymentInfo = PaymentInfo(
                debetAccount, purpose, sum, accountList, paymentRecipientInfo
            )
            goToConfirmLiveData.value = paymentInfo
        } catch (e: Exception) {
            LogUtils.log(e)
        }
    }

    /**
     * A value matching the Ukrainian IBAN pattern goes through the Iban branch, where its letters
     * are dropped. The flag is reset so the new IBAN gets a lookup. http and https links go to the
     * QR endpoint, and anything else is ignored.
     */
    override fun validateScannedRes(value: String) {
        val ibanPattern = Pattern.compile(Consts.UA_IBAN_PATTERN)
        val ibanMatcher = ibanPattern.matcher(value)
        when {
            ibanMatcher.matches() -> {
                ibanInfoChecked = false
                validateField(
                    IbanPaymentFieldKey.Iban to value
                )
            }

            value.startsWith(Consts.HTTPS_SCHEME) ||
                    value.startsWith(Consts.HTTP_SCHEME) -> {
                getInfoByQrCode(value)
            }
        }
    }

    /**
     * getParcelable needs a class argument from API 33 on and a cast before it. Any failure gives
     * null, and the form then stays empty.
     */
    private fun paymentByDetailsArgs() {
        val payments: MsbPaymentByDetails? =
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(
                        "payments_by_details",
                        MsbPaymentByDetails::class.java
                    )
                } else {
                    args.getParcelable<Parcelable>("payments_by_details") as? MsbPaymentByDetails
                }
            } catch (e: Exception) {
                null
            }

        payments?.let {
            details = it
            infoLiveData.value = it.inputData

            val iban = it.inputData.fields.firstOrNull { item ->
                item.key == IbanPaymentFieldKey.Iban
            }
            val initialValue = iban?.value

            // An IBAN that is null or only the "UA" prefix is not validated, so no lookup starts.
            // The button is then enabled only if every field already has a value.
            if (initialValue == null || initialValue == "UA") {
                btnEnableLiveData.value = it.inputData.fields.size == it.inputData.fields.filter { item ->
                    item.value != null
                }.size
                return
            }
            validateField(
                IbanPaymentFieldKey.Iban to initialValue
            )
        }
    }

    /**
     * Matches by key type and returns "" when the field is missing or its value is null.
     */
    private inline fun <reified T : IbanPaymentFieldKey> getValueByKey(list: List<IbanPaymentInfoField>): String {
        return list.firstOrNull { it.key is T }?.value.orEmpty()
    }

    /**
     * Replaces the field at its own index so the field order seen by the view stays stable. The
     * key is matched by equality, and a missing key makes requireNotNull throw
     * IllegalArgumentException.
     */
    private fun findByKeyAndUpdate(
        mutableListFields: MutableList<IbanPaymentInfoField>,
        key: IbanPaymentFieldKey,
        newValue: String
    ) {
        val field = requireNotNull(mutableListFields.firstOrNull { it.key == key })
        val index = mutableListFields.indexOf(field)
        mutableListFields.removeAt(
            index
        )
        mutableListFields.add(
            index,
            field.copy(
                value = newValue
            )
        )
    }

    /**
     * Rewrites the combined field with the new checkbox state and copies its regex and message
     * from Passport when checked, or from Edrpou otherwise. All three fields must exist, or
     * requireNotNull throws.
     */
    private fun updateEdrpouPassport(
        mutableListFields: MutableList<IbanPaymentInfoField>,
        isChecked: Boolean,
        newValue: String?
    ) {
        val fieldToUpdate =
            requireNotNull(mutableListFields.firstOrNull { item -> item.key is IbanPaymentFieldKey.EdrpouPassport })
        val index = mutableListFields.indexOf(fieldToUpdate)

        val edrpou = requireNotNull(mutableListFields.firstOrNull { item -> item.key is IbanPaymentFieldKey.Edrpou })
        val passport = requireNotNull(mutableListFields.firstOrNull { item -> item.key is IbanPaymentFieldKey.Passport })

        val newMessage: String?
        val newRegex: String
        if (isChecked) {
            newMessage = passport.message
            newRegex = passport.regex
        } else {
            newMessage = edrpou.message
            newRegex = edrpou.regex
        }

        mutableListFields.removeAt(
            index
        )
        mutableListFields.add(
            index,
            fieldToUpdate.copy(
                key = IbanPaymentFieldKey.EdrpouPassport(isChecked),
                value = newValue,
                regex = newRegex,
                message = newMessage
            )
        )
    }

    /**
     * Fields with a null value are returned unchanged, so an untouched field shows no error and
     * starts no lookup.
     */
    private fun validateFields(fields: List<IbanPaymentInfoField>): List<IbanPaymentInfoField> {
        return fields.map { item ->
            var value = item.value

            if (value == null) {
                return@map item
            }

            if (item.key is IbanPaymentFieldKey.Iban) {
                // The IBAN regex and the cross-check both see the full "UA" form, for example "UA"
                // plus 27 digits.
                value = "UA" + value
            }

            val isNotSpecialKey =
                item.key != IbanPaymentFieldKey.Edrpou && item.key != IbanPaymentFieldKey.Passport
            // EDRPOU and passport fields are left as they are
            if (!isNotSpecialKey) {
                return@map item
            }

            val mainRegexCheck =
                if (item.regex.isEmpty()) {
                    true
                } else {
                    val patternMain = Pattern.compile(item.regex)
                    val mainMatcher = patternMain.matcher(value)
                    mainMatcher.matches()
                }

            // Both the IBAN and the EdrpouPassport field run the same IBAN/EDRPOU cross-check, so
            // a mismatch marks both. In passport mode (checkbox on) the check is skipped and
            // counts as a pass.
            val ibanEdrpouMatches =
                when {
                    item.key == IbanPaymentFieldKey.Iban -> {
                        val edrpouPassport = requireNotNull(fields.firstOrNull {
                            it.key is IbanPaymentFieldKey.EdrpouPassport
                        })
                        val isChecked =
                            (edrpouPassport.key as IbanPaymentFieldKey.EdrpouPassport).checkbox

                        if (isChecked) {
                            true
                        } else {
                            val ibanEdrpouMatchResult =
                                ibanEdrpouValidation.validate(
                                    iban = value,
                                    edrpou = edrpouPassport.value.orEmpty()
                                )
                            ibanEdrpouMatchResult
                        }
                    }

                    item.key is IbanPaymentFieldKey.EdrpouPassport -> {
                        val iban = requireNotNull(fields.firstOrNull {
                            it.key == IbanPaymentFieldKey.Iban
                        })
                        val isChecked = (item.key as IbanPaymentFieldKey.EdrpouPassport).checkbox

                        if (isChecked) {
                            true
                        } else {
                            val ibanEdrpouMatchResult =
                                ibanEdrpouValidation.validate(
                                    iban = "UA" + iban.value.orEmpty(),
                                    edrpou = value
                                )
                            ibanEdrpouMatchResult
                        }
                    }

                    else -> {
                        true
                    }
                }

            // The toast rule is checked only when the main and cross checks pass. A value that
            // matches the toast regex is flagged and its message is emitted as a toast; otherwise
            // any toast error is cleared.
            var newToastError =
                if (mainRegexCheck && ibanEdrpouMatches && item.toastError != null) {
                    val toastRegexCheck = Pattern
                        .compile(item.toastError!!.regex)
                        .matcher(value)
                        .matches()
                    if (toastRegexCheck) {
                        showToastErrorLiveData.value = item.toastError!!.message
                    }
                    item.toastError!!.copy(
                        showError = toastRegexCheck
                    )
                } else {
                    item.toastError?.copy(
                        showError = false
                    )
                }

            if (item.key == IbanPaymentFieldKey.Iban &&
                !mainRegexCheck
            ) {
                ibanInfoChecked = false
            }

            // The lookup needs the IBAN to pass its regex and to carry a toastError that is not
            // shown. An IBAN field with no toastError gives null here and never starts a lookup.
            if (item.key == IbanPaymentFieldKey.Iban &&
                mainRegexCheck &&
                newToastError?.showError == false
            ) {
                getIbanInfo(value)
            }

            // The red error shows on a regex failure for any field, but a cross-check failure
            // shows only on EdrpouPassport. The mismatch text is set only when the regex passes
            // and the cross-check fails.
            item.copy(
                showError = !mainRegexCheck || (!ibanEdrpouMatches && item.key is IbanPaymentFieldKey.EdrpouPassport),
                toastError = newToastError,
                customErrorMessage =
                    if (!mainRegexCheck || ibanEdrpouMatches) {
                        null
                    } else {
                        CoreManager.getString(R.string.edpou_with_iban_invalid)
                    }
            )
        }
    }

    /**
     * An explicit new sum wins over the stored one; unparseable text counts as zero, and zero ends
     * the call. For example, a Sum edit of "abc" passes "0" and nothing is requested, while a VAT
     * change with a stored "100" requests a commission for 100.0.
     */
    private fun getCommission(
        info: IbanPaymentInfo,
        newVatValue: String? = null,
        newSum: String? = null
    ) {
        val currentSum = info.sumPayment.value?.toDoubleOrNull().orZero()
        val sum = newSum?.toDoubleOrNull() ?: currentSum

        if (sum == 0.0) return

        // Cancelling before the 500 ms delay debounces typing: only a sum that stays unchanged for
        // half a second reaches the repository.
        commissionJob?.cancel()
        commissionJob = viewModelScope.launch(Dispatchers.IO) {
            // This coroutine runs on IO, so LiveData is updated with postValue rather than value.
            btnLoadingLiveData.postValue(true)
            delay(500)

            val purpose = info.fields.firstOrNull { it.key is IbanPaymentFieldKey.Purpose }?.value.orEmpty()

            val vatSelected =
                newVatValue ?: info.vat.selected.orEmpty()

            try {
                commissionData = msbPaymentsRepository.getCommission(
                    paymentSum = sum,
                    vatVariant = vatSelected,
                    purpose = purpose
                )
                // The purpose returned with the commission replaces the form's purpose. Since a
                // Purpose edit never asks for a commission, this does not loop.
                updatePurpose(commissionData!!.purpose)
                btnLoadingLiveData.postValue(false)
            } catch (e: CancellationException) {
                LogUtils.log(e.message)
            } catch (e: Exception) {
                btnLoadingLiveData.postValue(false)
                checkNetworkError()
            }
        }
    }

    /**
     * Returns at once after a lookup has succeeded for the current IBAN. runCatching covers only
     * the repository call, so exceptions thrown in onSuccess or onFailure go to exceptionHandler.
     */
    private fun getIbanInfo(iban: String) {
        if (ibanInfoChecked) return

        val showProgress = true
        val forceEndProgress = false
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            if (showProgress || forceEndProgress) {
                onEndProgress.value = Unit
            }
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }

        viewModelScope.launch(exceptionHandler) {
            if (showProgress) {
                onStartProgress.value = Unit
            }
            runCatching {
                val ibanInfo = msbPaymentsRepository.checkIbanInfo(iban)
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                ibanInfo
            }.onSuccess { fillInfo ->
                ibanInfoChecked = true
                validateField(
                    IbanPaymentFieldKey.Recipient to fillInfo.recipient.orEmpty(),
                    IbanPaymentFieldKey.EdrpouPassport(false) to fillInfo.edrpou.orEmpty()
                )
            }.onFailure { th ->
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                checkNetworkError()
                parseNetworkError(th)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Fills all five fields in one validateField call, so the checks and the button state are
     * computed once.
     */
    private fun getInfoByQrCode(
        qrCode: String
    ) {
        val showProgress = true
        val forceEndProgress = false
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            if (showProgress || forceEndProgress) {
                onEndProgress.value = Unit
            }
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }

        viewModelScope.launch(exceptionHandler) {
            if (showProgress) {
                onStartProgress.value = Unit
            }
            runCatching {
                val qrInfo = msbPaymentsRepository.qrCodeScan(
                    qrCode
                )
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                qrInfo
            }.onSuccess { fillInfo ->
                ibanInfoChecked = true

                // A zero sum is treated as absent and sent as "". The Sum branch keeps it shown as
                // an error, so the user must type an amount, while 150.5 arrives as "150.5".
                val sum = if (fillInfo.sum == 0.0) null else fillInfo.sum
                validateField(
                    IbanPaymentFieldKey.Iban to fillInfo.iban.orEmpty(),
                    IbanPaymentFieldKey.Recipient to fillInfo.recipient.orEmpty(),
                    IbanPaymentFieldKey.EdrpouPassport(false) to fillInfo.edrpou.orEmpty(),
                    IbanPaymentFieldKey.Purpose to fillInfo.purpose.orEmpty(),
                    IbanPaymentFieldKey.Sum to sum?.toString().orEmpty()
                )
            }.onFailure { th ->
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                checkNetworkError()
                parseNetworkError(th)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * This is called from the IO coroutine, so it moves to viewModelScope, which runs on the main
     * thread, because validateField sets LiveData values directly.
     */
    private fun updatePurpose(newPurpose: String) {
        viewModelScope.launch {
            validateField(
                IbanPaymentFieldKey.Purpose to newPurpose
            )
        }
    }
}
