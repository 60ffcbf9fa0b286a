/*
 * Backs an account statement screen. It reads the accounts, the current card and the selected
 * account from the args Bundle, builds pager fragments for the account headers and statements, and
 * loads transactions and transaction details through BusinessRepository. Results go out through
 * LiveData, SingleLiveEvent and shared flows, and failures go through checkNetworkError,
 * parseNetworkError and onEndProgress. In the requisites path, EUR accounts first get a buttons
 * dialog that leads to either the SWIFT or the SEPA path, while other currencies go straight to
 * the requisites dialog, whose share action downloads a printed form and previews it. The header
 * and statement fragment lists are built once and cached, so later calls return the same
 * instances.
 */
package ua.com.welnolor.core.modules.main.business.statements.vm

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.business.accounts.model.AccountRequisiteModel
import com.example.domain.business.accounts.model.AccountRequisitesDataModel
import com.example.domain.business.accounts.model.AccountStatement
import com.example.domain.business.fop.model.AccountRequisites
import com.example.domain.business.repository.BusinessRepository
import com.example.domain.business.statements.AccountDetailsButton
import com.example.domain.business.statements.AccountRequisitesKey
import com.example.domain.cardList.model.Card
import com.example.domain.more.usecase.MoreUseCase
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.main.business.statements.fragments.statement.AccountHeaderFragment
import ua.com.welnolor.core.modules.main.business.statements.fragments.statement.AccountStatementFragment
import ua.com.welnolor.core.modules.main.business.statements.model.details.AccountTransactionInfo
import ua.com.welnolor.core.modules.main.business.statements.model.statement.AccountHeaderInfo
import ua.com.welnolor.core.modules.main.business.statements.model.statement.AccountTransactionItem
import ua.com.welnolor.core.modules.main.business.statements.model.statement.createHeader
import ua.com.welnolor.core.modules.main.business.statements.model.toItem
import ua.com.welnolor.core.modules.main.business.statements.widget.AccountRequisitesButtonsDialog
import ua.com.welnolor.core.modules.main.business.statements.widget.AccountRequisitesDialog
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.FopInfoData
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.useCase.OpenFopUseCase
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.FopAnalytics
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.extensions.downloadFile

/**
 * Every value this class derives from navigation comes from args, read by key, so a missing key
 * falls back to an empty list, null or an empty string rather than failing.
 */
class AccStatementViewModelImpl(
    private val args: Bundle,
    private val repository: BusinessRepository,
    private val openFopUseCase: OpenFopUseCase,
    private val analytics: ABAnalytics,
    moreUseCase: MoreUseCase
) : AccStatementViewModel(moreUseCase) {

    /**
     * Receives the first page of a load, where dateTo is null, while moreTransactions receives
     * each later page.
     */
    override val initTransactions = MutableLiveData<List<AccountTransactionItem>>()

    override val moreTransactions = MutableLiveData<List<AccountTransactionItem>>()

    override val requisitesLiveData = MutableLiveData<AccountRequisites>()

    override val showMessageLiveData = SingleLiveEvent<String>()

    override val detailsTransactionLiveData = SingleLiveEvent<AccountTransactionInfo>()

    /**
     * MutableSharedFlow() has no replay, so a value emitted here or to headerTitle while nothing
     * is collecting is dropped.
     */
    override val showTabsFlow = MutableSharedFlow<Boolean>()

    override val headerTitle = MutableSharedFlow<Int>()

    override val goToSepaRequisitesLiveData = SingleLiveEvent<AccountRequisitesDataModel>()

    override val openAccountInfo = MutableLiveData<FopInfoData>()

    /**
     * Parsed on first access only. A missing key, a wrong type or any exception gives an empty
     * list, so later code never sees null. API 33 and above use the typed getter, and older
     * versions use the deprecated one.
     */
    private val accounts: List<AccountStatement.Account> by lazy {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelableArrayList("accounts", AccountStatement.Account::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelableArrayList<AccountStatement.Account>("accounts")
            }
        } catch (e: Exception) {
            null
        } ?: listOf()
    }

    /**
     * Null when the key is missing, holds another type, or reading throws.
     */
    private val currentCard: Card? by lazy {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("current_card", Card::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("current_card") as? Card
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Read from args on every access and never cached.
     */
    private val selectedAccount: String?
        get() = args.getString("selected_account")

    /**
     * Stays null until updateAccScrollPosition is called, and from then on it takes priority over
     * the index derived from selected_account.
     */
    private var selectedAccPosition: Int? = null

    /**
     * Caches for the pager lists; once set, they are never rebuilt for the lifetime of this view
     * model.
     */
    private var statements: List<AccountStatementFragment>? = null

    private var headers: List<AccountHeaderFragment>? = null

    /**
     * Filled only as a side effect of reading sepaRequisites, so sepaRequisitesShareText stays
     * empty until that getter has run.
     */
    private var sepaRequisitesData: AccountRequisitesDataModel? = null

    /**
     * Sends empty strings for hashPan and iban when the card or the selected account is missing,
     * instead of skipping the request. Success does not set onEndProgress here; only the failure
     * paths do.
     */
    override fun getTransactions(dateTo: Long?) {
        // Catches exceptions thrown outside runCatching, for example by the mapping inside
        // onSuccess.
        val handler = CoroutineExceptionHandler { _, throwable ->
            checkNetworkError()
            parseNetworkError(throwable)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            val result = runCatching {
                repository.getAccountTransactions(
                    dateTo = dateTo,
                    hashPan = currentCard?.hashPan.orEmpty(),
                    iban = getAccount()?.iban.orEmpty()
                )
            }

            result
                .onSuccess {
                    val list = mutableListOf<AccountTransactionItem>()

                    it.transactions.forEach { trx ->
                        list.add(trx.toItem())
                    }

                    // dateTo decides the target. getTransactions(null) replaces the list through
                    // initTransactions, and getTransactions(t) appends a page through
                    // moreTransactions.
                    if (dateTo == null) {
                        initTransactions.postValue(list)
                    } else {
                        moreTransactions.postValue(list)
                    }
                }
                .onFailure {
                    checkNetworkError()
                    parseNetworkError(it)
                    onEndProgress.value = Unit
                }
        }
    }

    /**
     * Returns silently, with no progress and no error, when either the card hashPan or the account
     * iban is missing.
     */
    override fun getTransactionDetails(transactionId: Int) {
        val hashPan = currentCard?.hashPan ?: return
        val iban = getAccount()?.iban ?: return

        val handler = CoroutineExceptionHandler { _, throwable ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(throwable)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            // onEndProgress is set inside runCatching only after the call returns, so a thrown
            // error skips it and lands in onFailure.
            val result = runCatching {
                repository.getTransactionDetails(
                    hashPan = hashPan,
                    iban = iban,
                    transactionId = transactionId
                ).also { onEndProgress.value = Unit }
            }

            result
                .onSuccess {
                    // The hashPan, iban and id used for the request are bundled with the response.
                    detailsTransactionLiveData.postValue(AccountTransactionInfo(hashPan, iban, transactionId, it))
                }
                .onFailure {
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(it)
                    onEndProgress.value = Unit
                }
        }
    }

    /**
     * The analytics event is sent before the branch, even when info is null. A null info has a
     * null currency and so takes the non-EUR path.
     */
    override fun showRequisites(fragmentActivity: FragmentActivity, info: AccountHeaderInfo?) {
        analytics.fop.sendClientEvent(
            FopAnalytics.EventType.AccountRequisites(info?.currency),
            "fop_events"
        )
        if (info?.currency == "EUR") {
            val handler = CoroutineExceptionHandler { _, throwable ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(throwable)
                onEndProgress.value = Unit
            }
            viewModelScope.launch(handler) {
                onStartProgress.value = Unit
                val result = runCatching {
                    repository.getAccountDetailsButtons().also { onEndProgress.value = Unit }
                }
                result
                    .onSuccess {
                        // DialogFragment.show commits a fragment transaction, which throws
                        // IllegalStateException after the state is saved. In that case, or when
                        // the activity is finishing, the result is dropped.
                        if (!fragmentActivity.isFinishing && !fragmentActivity.supportFragmentManager.isStateSaved) {
                            showRequisitesButtonsDialog(it, fragmentActivity, info)
                        }
                    }
                    .onFailure {
                        onEndProgress.value = Unit
                        checkNetworkError()
                        parseNetworkError(it)
                        onEndProgress.value = Unit
                    }
            }
        } else {
            requestAccountRequisites(fragmentActivity, info)
        }
    }

    /**
     * The context is used only on the first call; later calls return the cached list unchanged.
     */
    override fun getAccountsHeadersPagerList(context: Context): List<Fragment> {
        return headers ?: accounts.map {
            AccountHeaderFragment().apply {
                // Each header fragment gets one header built from its account, under the key that
                // findHeaderHasLimit reads back.
                arguments = bundleOf("account_header" to it.createHeader(context))
            }
        }.also { headers = it }
    }

    /**
     * Each page receives the full accounts list, its own account as selected_account and the
     * shared card, under the same keys this class reads from args.
     */
    override val accountsStatementsPagerList: List<Fragment> get() {
        return statements ?: accounts.map {
            AccountStatementFragment().apply {
                arguments = bundleOf(
                    "accounts" to ArrayList(accounts),
                    "selected_account" to it.account,
                    "current_card" to this@AccStatementViewModelImpl.currentCard
                )
            }
        }.also { statements = it }
    }

    /**
     * Returns the first account whose account value equals selected_account, or null when nothing
     * matches.
     */
    private fun getAccount(): AccountStatement.Account? {
        return accounts.firstOrNull { it.account == selectedAccount }
    }

    /**
     * With accounts [A, B] and selected_account equal to B, this gives 1. With no match,
     * indexOf(null) gives -1.
     */
    override val accScrollPosition: Int get() {
        return selectedAccPosition ?: accounts.indexOf(getAccount())
    }

    override fun updateAccScrollPosition(position: Int) {
        selectedAccPosition = position
    }

    /**
     * Besides answering, this emits the tabs and title values and builds the header cache if it is
     * still empty.
     */
    override fun findHeaderHasLimit(context: Context): Boolean {
        initHeaderTitleAndTabs()

        return getAccountsHeadersPagerList(context).any {
            val info = it.arguments?.let { bundle ->
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(
                            "account_header",
                            AccountHeaderInfo::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable("account_header") as? AccountHeaderInfo
                    }
                } catch (e: Exception) {
                    null
                }
            }
            // A header counts only when both the credit and the debt span text are present; one
            // alone gives false for that header.
            info?.creditLimitSpanText != null && info.debtLimitSpanText != null
        }
    }

    /**
     * Re-parsed on every access. Each read also posts any non-empty message again and overwrites
     * sepaRequisitesData. A missing or unreadable model gives an empty list.
     */
    override val sepaRequisites: List<AccountRequisiteModel> get() {
        val reqList = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(
                    "account_sepa_requisites",
                    AccountRequisitesDataModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("account_sepa_requisites") as? AccountRequisitesDataModel
            }
        } catch (e: Exception) {
            null
        }?.let { model ->
            model.message?.let {
                if (it.isNotEmpty()) {
                    showMessageLiveData.postValue(it)
                }
            }
            sepaRequisitesData = model
            model.requisites
        }

        return reqList ?: listOf()
    }

    override val sepaRequisitesShareText: String get() {
        return sepaRequisitesData?.requisitesText ?: ""
    }

    /**
     * Posts the use case result to openAccountInfo. A failure goes through the same progress and
     * error path as the other requests.
     */
    override fun openEurAcc() {
        val handler = CoroutineExceptionHandler { _, throwable ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(throwable)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            val result = runCatching {
                openFopUseCase(978).also { onEndProgress.value = Unit }
            }

            result
                .onSuccess { openAccountInfo.postValue(it) }
                .onFailure {
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(it)
                    onEndProgress.value = Unit
                }
        }
    }

    /**
     * Tabs are shown only for more than one account: a single account emits false, and two
     * accounts emit true.
     */
    private fun initHeaderTitleAndTabs() {
        viewModelScope.launch {
            showTabsFlow.emit(accounts.size > 1)
            headerTitle.emit(R.string.btn_business_service)
        }
    }

    /**
     * Each key sends its own analytics event and then starts the matching request. SWIFT reuses
     * the plain requisites path, and SEPA_FOP fetches the SEPA model for
     * goToSepaRequisitesLiveData.
     */
    private fun showRequisitesButtonsDialog(
        buttonList: List<AccountDetailsButton>,
        fragmentActivity: FragmentActivity,
        info: AccountHeaderInfo?
    ) {
        AccountRequisitesButtonsDialog(buttonList) {
            when (it) {
                AccountRequisitesKey.SWIFT -> {
                    analytics.fop.sendClientEvent(
                        FopAnalytics.EventType.TopUpAccountSwift,
                        "fop_events"
                    )
                    requestAccountRequisites(fragmentActivity, info)
                }
                AccountRequisitesKey.SEPA_FOP -> {
                    analytics.fop.sendClientEvent(
                        FopAnalytics.EventType.TopUpAccountSepa,
                        "fop_events"
                    )
                    requestSepaRequisites()
                }
            }
        }.show(fragmentActivity.supportFragmentManager, AccountRequisitesButtonsDialog::class.java.name)
    }

    /**
     * Missing header fields and a missing card_type become empty strings before the repository
     * call.
     */
    private fun requestAccountRequisites(fragmentActivity: FragmentActivity, info: AccountHeaderInfo?) {
        val account = info?.account ?: ""
        val cardType = args.getString("card_type") ?: ""
        val iban = info?.iban ?: ""
        getInfo(repository.getAccountRequisite(account, cardType, iban)) {
            // Uses the same guard as the buttons dialog, so requisites that arrive after the state
            // is saved are not shown.
            if (!fragmentActivity.isFinishing && !fragmentActivity.supportFragmentManager.isStateSaved) {
                showRequisiteDialog(it, fragmentActivity, info)
            }
        }
    }

    private fun requestSepaRequisites() {
        val handler = CoroutineExceptionHandler { _, throwable ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(throwable)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            val result = runCatching {
                repository.getAccountSepaRequisites().also { onEndProgress.value = Unit }
            }

            result
                .onSuccess { goToSepaRequisitesLiveData.postValue(it) }
                .onFailure {
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(it)
                    onEndProgress.value = Unit
                }
        }
    }

    /**
     * The requisites travel in the dialog arguments, and its share action starts the printed form
     * download for the same header.
     */
    private fun showRequisiteDialog(
        requisites: AccountRequisites,
        fragmentActivity: FragmentActivity,
        info: AccountHeaderInfo?
    ) {
        AccountRequisitesDialog().apply {
            arguments = bundleOf("REQUISITES" to requisites)
            onClickShare = { getPrintedFormAccount(fragmentActivity, info) }
        }.show(fragmentActivity.supportFragmentManager, "AccountRequisitesDialog")
    }

    /**
     * Defaults to an empty account and iban, and to "980" when the header or its currency code is
     * missing.
     */
    private fun getPrintedFormAccount(activity: FragmentActivity, info: AccountHeaderInfo?) {
        val account = info?.account ?: ""
        val currencyCode = info?.currencyCode ?: "980"
        val iban = info?.iban ?: ""

        // Unlike the requisites dialog path, this callback shows the result without checking
        // whether the activity is finishing or its state is saved.
        getInfo(repository.getPrintedForm(account, currencyCode, iban)) {
            showPdf(it, activity)
        }
    }

    /**
     * downloadFile gives its callback a nullable File, and the preview is opened with the URL even
     * when that File is null.
     */
    private fun showPdf(url: String, activity: FragmentActivity) {
        activity.downloadFile(url) {
            showFileDialog(url, it, activity)
        }
    }

    /**
     * Opens the preview sheet with the send label and the requisites title, passing the downloaded
     * file, which may be null.
     */
    private fun showFileDialog(url: String, file: File?, activity: FragmentActivity) {
        PreviewContractBottomSheetDialog.show(
            activity.supportFragmentManager,
            PreviewContractBottomSheetDialog.ContractInfo(
                contractUrl = url,
                btnNameRes = R.string.common_send,
                titleRes = R.string.account_requisites_title
            ),
            file
        )
    }
}
