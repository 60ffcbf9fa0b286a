/*
 * Loads the accounts for a hashPan, lets the user choose an account, a language and a date range
 * in bottom sheets, and then requests a statement or turnover document whose result goes to
 * documentLinkLD. accounts() marks and selects the first account, and generateStatement() returns
 * early while selectedAccountLD is empty, so an account load must succeed first. The two date
 * pickers post a whole Period, adjusting the opposite end so the range stays ordered and within
 * about one year. Both network calls show progress through onStartProgress and onEndProgress and
 * send errors to the network error handling.
 */
package ua.com.welnolor.core.modules.main.business.turnover

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.business.accounts.model.AccountDocumentCommon.AccountForDocument
import com.example.domain.business.accounts.model.Period
import com.example.domain.business.accounts.model.Periods
import com.example.domain.business.documents.AccountDocumentsUseCase
import com.example.domain.business.documents.StatementAccount
import com.example.domain.business.repository.BusinessRepository
import com.example.domain.msbPayments.model.IbanPaymentAccount
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.business.inquiry.model.DocumentButtonAction
import ua.com.welnolor.core.modules.main.business.inquiry.model.LanguageData
import ua.com.welnolor.core.modules.main.business.inquiry.ui.dialog.LanguagesBottomSheet
import ua.com.welnolor.core.modules.main.business.msbPayments.widget.AccountsBottomSheet
import ua.com.welnolor.core.modules.main.business.turnover.widget.DateBottomSheetDialog
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.core.utils.localizer.Locales
import ua.com.welnolor.utils.common.date.DatesHelper

class AccountTurnoverViewModelImpl(
    val repository: BusinessRepository,
    val accountDocumentsUseCase: AccountDocumentsUseCase
) : AccountTurnoverViewModel() {

    override val accountsLD: MutableLiveData<List<AccountForDocument>> = MutableLiveData()

    /**
     * Set to the first account by accounts() and replaced by the selectAccounts callback;
     * generateStatement reads its account field.
     */
    override val selectedAccountLD: MutableLiveData<IbanPaymentAccount> = MutableLiveData()

    override val periodsLD: MutableLiveData<Periods> = MutableLiveData()

    override val documentLinkLD: MutableLiveData<String> = MutableLiveData()

    /**
     * generateStatement falls back to the Ukrainian locale when this holds no value.
     */
    override val selectedLanguageLD: MutableLiveData<LanguageData> = MutableLiveData()

    override val dateFromLD: MutableLiveData<Period> = MutableLiveData()

    override val dateToLD: MutableLiveData<Period> = MutableLiveData()

    override fun setDefaultLanguage() {
        selectedLanguageLD.postValue(
            LanguageData(CoreManager.getString(R.string.ua_language), R.drawable.flag_ua, Locales.UKRAINIAN.raw)
        )
    }

    /**
     * Periods depend on type: StatementAccount takes statementsPeriods, any other non-null action
     * takes turnoverPeriods, and null leaves periodsLD untouched.
     */
    override fun accounts(hashPan: String?, type: DocumentButtonAction?) {
        if (hashPan == null) return

        // Request runs with progress shown; errors end progress and go through the network error handling
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }) {
            onStartProgress.value = Unit
            runCatching {
                // Progress ends here on success; the failure path ends it in onFailure instead.
                repository.getAccountForDocuments(hashPan).also {
                    onEndProgress.value = Unit
                }
            }.onSuccess { document ->
                document.accounts.first().isChecked = true
                accountsLD.postValue(document.accounts)
                type?.let {
                    periodsLD.value = if (type == DocumentButtonAction.StatementAccount) {
                        document.statementsPeriods
                    } else {
                        document.turnoverPeriods
                    }
                }
                selectedAccountLD.value = document.accounts.first().toUI()
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }

    }

    /**
     * Does nothing until accounts() has filled accountsLD; the sheet's callback posts the chosen
     * account.
     */
    override fun selectAccounts(manager: FragmentManager) {
        accountsLD.value?.let { accList ->
            AccountsBottomSheet { selectedAccount -> // callback
                selectedAccountLD.postValue(selectedAccount)
            }.apply {
                // Accounts are mapped with toUI and copied into an ArrayList so the bundle holds a
                // concrete list type.
                arguments = bundleOf(
                    "TITLE" to R.string.choose_an_account,
                    "ITEMS" to ArrayList(accList.map { it.toUI() })
                )
            }.show(manager, AccountsBottomSheet::class.java.name)
        }
    }

    /**
     * Returns without a request when no account is selected yet.
     */
    override fun generateStatement(period: Period, type: DocumentButtonAction?) {
        val account = selectedAccountLD.value ?: return

        // Request runs with progress shown; errors end progress and go through the network error handling
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }) {
            onStartProgress.value = Unit
            runCatching {
                // A null type or any type other than StatementAccount sends TURNOVER; both dates
                // are reformatted from the stored pattern to a day, full month name and year.
                accountDocumentsUseCase.generateStatement(
                    StatementAccount(
                        type = if (type == DocumentButtonAction.StatementAccount) STATEMENT else TURNOVER,
                        dateBegin = DatesHelper.formatToAnotherFormat(
                            period.dateFrom, "yyyy-MM-dd HH:mm:ss",
                            "dd MMMM yyyy"
                        ),
                        dateEnd = DatesHelper.formatToAnotherFormat(
                            period.dateTo, "yyyy-MM-dd HH:mm:ss",
                            "dd MMMM yyyy"
                        ),
                        accounts = listOf(account.account),
                        language = selectedLanguageLD.value?.locale ?: Locales.UKRAINIAN.raw
                    )
                ).also {
                    onEndProgress.value = Unit
                }
            }.onSuccess { statementOrTurnaround ->
                documentLinkLD.postValue(statementOrTurnaround)
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

    override fun selectLanguage(manager: FragmentManager) {
        // Each call shows a new sheet instance whose arguments carry the language selected now.
        val languagesBottomSheet = LanguagesBottomSheet()
        languagesBottomSheet.apply {
            arguments = Bundle().apply {
                putString("SELECTED_LANG", selectedLanguageLD.value?.locale)
            }
        }.show(manager, LanguagesBottomSheet::class.java.name)
        // The callback is attached after show and only runs when the user picks a language, which
        // then closes the sheet.
        languagesBottomSheet.onSelectedLanguage = { selectedLang ->
            selectedLanguageLD.value = selectedLang
            languagesBottomSheet.dismiss()
        }
    }

    override fun selectStartDate(
        period: Period,
        title: String,
        hint: String,
        type: DocumentButtonAction?,
        fragmentManager: FragmentManager
    ) {
        // The picked start sets a limit of one year minus one day later, capped at now; for
        // example, a start on the 10th gives a limit on the 9th of that month a year later.
        DateBottomSheetDialog().apply {
            arguments = datePickerBundle(title, hint, type, period.dateFrom)
            onSelectDate = { selectedStartDate ->
                val selectedTime = Calendar.getInstance()
                selectedTime.time = selectedStartDate
                val year = 1
                selectedTime.add(Calendar.YEAR, year)
                selectedTime.add(Calendar.DAY_OF_MONTH, -1)
                if (selectedTime.time.after(Calendar.getInstance().time)) {
                    selectedTime.time = Calendar.getInstance().time
                }
                val newStartDate =
                    DatesHelper.getDateString(selectedStartDate, "yyyy-MM-dd HH:mm:ss")
                val endDate =
                    DatesHelper.getDataFromString(period.dateTo, "yyyy-MM-dd HH:mm:ss")
                val isEqual = endDate.after(selectedTime.time)
                val isBefore = endDate.before(selectedStartDate)
                val newEndDate = when (isEqual || isBefore) {
                    true -> DatesHelper.getDateString(
                        selectedTime.time,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                    else -> period.dateTo
                }
                dateFromLD.postValue(Period(newStartDate, newEndDate))
            }
        }.show(fragmentManager, DateBottomSheetDialog::class.java.name)
    }

    override fun selectEndDate(
        period: Period,
        title: String,
        hint: String,
        type: DocumentButtonAction?,
        fragmentManager: FragmentManager
    ) {
        // The start date is parsed once when the sheet opens, not when a date is picked.
        val startDate = DatesHelper.getDataFromString(period.dateFrom, "yyyy-MM-dd HH:mm:ss")
        DateBottomSheetDialog().apply {
            arguments = datePickerBundle(title, hint, type, period.dateTo)
            // The picked end sets a limit one year earlier plus one day, raised to minDate() if
            // lower; for example, an end on the 10th gives a limit on the 11th of that month a
            // year before.
            onSelectDate = { selectedEndDate ->
                val selectedTime = Calendar.getInstance()
                selectedTime.time = selectedEndDate
                val year = 1
                selectedTime.add(Calendar.YEAR, -year)
                selectedTime.add(Calendar.DAY_OF_MONTH, 1)
                if (selectedTime.time.before(minDate())) {
                    selectedTime.time = minDate()
                }
                val newStartDate = when (startDate.before(selectedTime.time) || startDate.after(
                    selectedEndDate
                )) {
                    true -> DatesHelper.getDateString(
                        selectedTime.time,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                    else -> DatesHelper.getDateString(startDate, "yyyy-MM-dd HH:mm:ss")
                }
                val newEndDate =
                    DatesHelper.getDateString(selectedEndDate, "yyyy-MM-dd HH:mm:ss")
                dateToLD.postValue(Period(newStartDate, newEndDate))
            }
        }.show(fragmentManager, DateBottomSheetDialog::class.java.name)
    }

    /**
     * Numeric currency codes 840 and 978 get USD and EUR labels; any other code, null included, is
     * labelled UAH. Null text fields become empty strings and null numbers become zero.
     */
    fun AccountForDocument.toUI(): IbanPaymentAccount {
        return IbanPaymentAccount(
            accountName = when (currency?.toString()) {
                "840" -> CoreManager.getString(R.string.account) + " USD"
                "978" -> CoreManager.getString(R.string.account) + " EUR"
                else -> CoreManager.getString(R.string.account) + " UAH"
            },
            account = account ?: "",
            iban = iban ?: "",
            balanceAvailable = balance.orZero().toString(),
            state = state ?: "",
            currency = currency.orZero()
        )
    }

    /**
     * MAX_DATE is the moment the bundle is built, and IS_MINUS_DAY is true only for
     * TurnoverAccount.
     */
    private fun datePickerBundle(
        title: String,
        hint: String,
        type: DocumentButtonAction?,
        currentDate: String
    ): Bundle {
        return bundleOf(
            "TITLE" to title,
            "HINT" to hint,
            "MIN_DATE" to minDate(),
            "MAX_DATE" to Calendar.getInstance().time,
            "IS_MINUS_DAY" to when (DocumentButtonAction.TurnoverAccount == type) {
                true -> true
                else -> false
            },
            "CURRENT_DATE" to DatesHelper.getDataFromString(
                currentDate,
                "yyyy-MM-dd HH:mm:ss"
            )
        )
    }

    /**
     * Calendar months are zero-based, so 5 selects the sixth month; the time of day is kept from
     * the current instant.
     */
    private fun minDate(): Date {
        return Calendar.getInstance().apply {
            set(2019, 5, 1)
        }.time
    }

    /**
     * Type values sent in StatementAccount, chosen in generateStatement.
     */
    companion object {
        private const val STATEMENT = "Statement"
        private const val TURNOVER = "Turnover"
    }
}
