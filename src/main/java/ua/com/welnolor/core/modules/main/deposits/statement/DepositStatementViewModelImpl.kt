/*
 * View model for a deposit statement screen: it reads deposit details from the arguments, loads
 * statement pages on request, and sends a statement to an email address chosen in a bottom sheet.
 * Two Compose states carry callbacks that route UI actions into the private methods below, while
 * SingleLiveEvent fields pass back, link, details and send results to the view. Loading and
 * sending both run in viewModelScope and need depositsModel; when it is null they do nothing.
 */
package ua.com.welnolor.core.modules.main.deposits.statement

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Patterns
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.example.domain.newDeposits.model.DepositDetails
import com.example.domain.newDeposits.model.model.statements.SendStatementsModel
import com.example.domain.newDeposits.usecase.NewDepositUseCase
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.compose.common.dialog.SendToEmailBottomSheetState
import ua.com.welnolor.core.modules.compose.common.dialog.SendToEmailBottomSheetTexts
import ua.com.welnolor.core.modules.main.deposits.statement.model.DepositStatementContainer
import ua.com.welnolor.core.modules.main.deposits.statement.model.DepositStatementItem
import ua.com.welnolor.core.modules.main.deposits.statement.model.DepositStatementState
import ua.com.welnolor.core.modules.main.deposits.statement.model.toUiList
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.common.date.DatesHelper

/**
 * Reads the deposit from the "active_deposit" entry of args once, during construction.
 */
class DepositStatementViewModelImpl(
    private val newDepositsUseCase: NewDepositUseCase, args: Bundle
) : DepositStatementViewModel() {
    /**
     * Each event is posted with postValue, so the view receives it on the main thread.
     */
    override val backClick = SingleLiveEvent<Unit>()
    override val urlClick = SingleLiveEvent<String>()
    override val sendToMail = SingleLiveEvent<SendStatementsModel>()
    override val goToDetails = SingleLiveEvent<DepositStatementItem>()

    /**
     * requestItems is the same callback for the first load and for every later page.
     */
    override val screenState = mutableStateOf(
        DepositStatementState(
            onBackClick = { backClick.postValue(Unit) },
            handleUrlClick = { urlClick.postValue(it) },
            btnClick = ::showMailDialog,
            itemClick = { goToDetails.postValue(it) },
            requestItems = ::getStatement,
        )
    )

    /**
     * The texts are resolved once, when the view model is created.
     */
    override val bottomSheetState = mutableStateOf(
        SendToEmailBottomSheetState(
            texts = getBottomSheetTexts(),
            validate = ::validateEmail,
            cancel = ::hideMailDialog,
            send = ::sendEmail,
            clearClick = ::clearEmailClick
        )
    )

    /**
     * Stays null if the argument is missing, has another type or fails to read.
     */
    private var depositsModel: DepositDetails? = null

    init {
        // Any exception while reading the bundle is swallowed and leaves depositsModel null.
        try {
            depositsModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("active_deposit", DepositDetails::class.java)
            } else {
                // The untyped call with a safe cast yields null rather than throwing when the
                // stored object has another type.
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("active_deposit") as? DepositDetails
            }
        } catch (e: Exception) { }
    }

    private fun getBottomSheetTexts() = SendToEmailBottomSheetTexts(
        title = CoreManager.getString(R.string.depo__title),
        cancel = CoreManager.getString(R.string.depo__cancel),
        send = CoreManager.getString(R.string.depo__send),
        error = CoreManager.getString(R.string.depo__email_error)
    )

    private fun showMailDialog() {
        getUserEmail()
    }

    private fun getUserEmail() {
        // Opens the sheet prefilled with the client's email, enabling send whenever it is
        // non-empty, before any format check by validateEmail.
        getInfo(getToolsUseCase().getToolsLogin(), {
            val email = it.clientData.email
            bottomSheetState.value = bottomSheetState.value.copy(
                email = email,
                show = true,
                btnEnable = email.isNotEmpty()
            )
        })
    }

    private fun validateEmail(email: String) {
        val valid = Patterns.EMAIL_ADDRESS.matcher(email.lowercase(Locale.ROOT)).matches()
        bottomSheetState.value = bottomSheetState.value.copy(
            email = email, showError = !valid, btnEnable = valid
        )
    }

    private fun hideMailDialog() {
        val state = bottomSheetState.value
        // Only the show flag changes; email, error and button state are kept.
        bottomSheetState.value = state.copy(show = false)
    }

    private fun sendEmail() {
        // Hiding changes only show, so the email read below is still the one in the sheet.
        hideMailDialog()
        depositsModel?.let { model ->
            val userEmail = bottomSheetState.value.email
            val handler = CoroutineExceptionHandler { _, exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
            viewModelScope.launch(handler) {
                // Progress starts before the request, and each exit path below ends it.
                onStartProgress.value = Unit
                try {
                    val result = newDepositsUseCase.sendStatementOnEmail(
                        depositRef = model.contractRef,
                        email = userEmail,
                        dateStart = model.dateStart
                    )
                    onEndProgress.value = Unit
                    // The use case result goes to the view through sendToMail.
                    sendToMail.postValue(result)
                } catch (e: Throwable) {
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(e)
                    onEndProgress.value = Unit
                }
            }
        }
    }

    private fun clearEmailClick() {
        // Send stays disabled until validateEmail accepts new input.
        bottomSheetState.value = bottomSheetState.value.copy(email = "", btnEnable = false)
    }

    private fun getStatement() {
        depositsModel?.let { model ->
            if (!screenState.value.showLoader) {
                val oldStatement = screenState.value.statementContainer.value
                // The next page starts at the date of the last loaded item
                val date = if (oldStatement.isNotEmpty()) {
                    oldStatement.last().items.last().date
                } else {
                    // With nothing loaded yet, the end date is the current time in
                    // fullDateFormatter's format.
                    DatesHelper.DateFormatters.fullDateFormatter.format(Date())
                }
                val handler = CoroutineExceptionHandler { _, exception ->
                    checkNetworkError()
                    parseNetworkError(exception)
                    screenState.value = screenState.value.copy(showLoader = false)
                    onEndProgress.value = Unit
                }
                viewModelScope.launch(handler) {
                    try {
                        // The loader is set inside the coroutine, just before the request.
                        screenState.value = screenState.value.copy(showLoader = true)
                        val result = newDepositsUseCase.getDepositStatement(
                            depositRef = model.contractRef,
                            productCode = model.productCode,
                            dateStart = model.dateStart,
                            dateStatementEnd = date!!
                        ).toUiList()
                        // The new page is appended to the list captured before the request. An
                        // empty page sets canPaginate to false, which marks the end of paging.
                        screenState.value = screenState.value.copy(
                            statementContainer = DepositStatementContainer(oldStatement + result),
                            showLoader = false,
                            canPaginate = result.isNotEmpty()
                        )
                    } catch (e: Throwable) {
                        checkNetworkError()
                        parseNetworkError(e)
                        // On failure the list and canPaginate are left unchanged, so the next
                        // request asks for the same date again.
                        screenState.value = screenState.value.copy(showLoader = false)
                        onEndProgress.value = Unit
                    }
                }
            }
        }
    }
}
