/*
 * Runs a multi-screen questionnaire for opening an account. Each screen is built from one checkbox
 * group of the OpenAccountModel passed in the arguments. User intents rewrite the current screen's
 * question list through the three update use cases, and btnEnable follows that screen's
 * validScreen. On the last screen, Next gathers every answer plus the extra questions attached to
 * selected buttons and requests the application form. If that form needs EDS confirmation, it
 * waits in signApplicationContainer until confirmationEdsSuccess; otherwise it goes straight out
 * through goToSingApplicationForm, with screen state kept in one StateFlow.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.viewModelScope

import com.example.data.security.manager.SecurityManager
import com.example.domain.business.openAccount.usecase.UpdateButtonsOpenAccountApplicationFormUseCase
import com.example.domain.business.openAccount.usecase.UpdateCheckboxesOpenAccountApplicationFormUseCase
import com.example.domain.business.openAccount.usecase.UpdateInputAccountApplicationFormUseCase
import com.example.domain.business.repository.BusinessRepository
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.virtualCard.models.ApplicationForm
import com.example.domain.virtualCard.models.CheckboxOption

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.GetApplicationContainer
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.OpenAccountModel
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.OpenAccountSingModel
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.OpenAccountSingUIData
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.FopAnalytics

class OpenAccountApplicationFormViewModel(
    private val updateCheckboxes: UpdateCheckboxesOpenAccountApplicationFormUseCase,
    private val updateButtons: UpdateButtonsOpenAccountApplicationFormUseCase,
    private val updateInput: UpdateInputAccountApplicationFormUseCase,
    private val abAnalytics: ABAnalytics,
    private val repository: BusinessRepository,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager,
    args: Bundle,
) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {

    /**
     * Holds the form that is waiting for EDS confirmation. It is set only in getApplicationForm,
     * and confirmationEdsSuccess and cancelSignApplication do nothing while it is null.
     */
    private var signApplicationContainer: GetApplicationContainer? = null

    /**
     * Reads the required model under the key "DATA", using the typed getParcelable on API 33 and
     * later and a cast on older versions. Any exception or wrong type becomes null, and null makes
     * construction throw IllegalArgumentException. It is declared before _state because
     * initScreens reads it while properties are initialized.
     */
    private val openAcc: OpenAccountModel = (try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("DATA", OpenAccountModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable<Parcelable>("DATA") as? OpenAccountModel
        }
    } catch (e: Exception) {
        null
    }) ?: throw IllegalArgumentException("Required value was null.")

    /**
     * initScreens runs during property initialization, so this must stay below openAcc or it would
     * read an uninitialized model.
     */
    private val _state = MutableStateFlow(
        OpenAccountApplicationFormState(
            screens = initScreens(),
        ),
    )
    val state: StateFlow<OpenAccountApplicationFormState> = _state.asStateFlow()

    /**
     * Has no replay, so emit suspends until collectors take the event, and events sent while
     * nothing collects are not kept for later.
     */
    private val _goBack: MutableSharedFlow<Unit> = MutableSharedFlow()
    val goBack: SharedFlow<Unit> = _goBack.asSharedFlow()

    private val _goToSingApplicationForm: MutableSharedFlow<OpenAccountSingModel> = MutableSharedFlow()
    val goToSingApplicationForm: SharedFlow<OpenAccountSingModel> = _goToSingApplicationForm.asSharedFlow()

    private val currentState: OpenAccountApplicationFormState
        get() = state.value

    /**
     * Sets the starting button state from the current screen's validity. If the model has no
     * checkbox groups, screens is empty and this indexing throws.
     */
    init {
        _state.update { current ->
            current.copy(
                btnEnable = current.screens[current.currentScreenIndex].validScreen(),
            )
        }
    }

    /**
     * Resumes the submission paused in getApplicationForm by forwarding the held form to the sign
     * screen.
     */
    override fun confirmationEdsSuccess(message: String?) {
        viewModelScope.launch { signApplicationContainer?.let { emitApplicationForm(it) } }
    }

    /**
     * Ends progress and shows the message in a dialog. signApplicationContainer is left as it is.
     */
    override fun confirmationEdsError(message: String?) {
        onEndProgress.value = Unit
        InAppFragmentDialog.showError(message, CoreManager.activity)
    }

    fun onIntent(intent: OpenAccountApplicationFormIntent) {
        when (intent) {
            is OpenAccountApplicationFormIntent.CheckboxClick -> updateScreenFormCheckboxes(intent.answer, intent.key)
            is OpenAccountApplicationFormIntent.BtnClick -> updateScreenFormButtons(intent.value, intent.key)
            is OpenAccountApplicationFormIntent.TextInput -> updateScreenFormInput(intent.value, intent.key)
            OpenAccountApplicationFormIntent.BtnBackClick -> backClick()
            OpenAccountApplicationFormIntent.BtnNextClick -> nextClick()
        }
    }

    /**
     * Asks the repository to cancel the pending signature using the held application's requestId
     * and confirmRef. Progress is neither shown nor forced to end.
     */
    fun cancelSignApplication() {
        signApplicationContainer?.let {
            val form = it.application
            executeRequest(
                showProgress = false,
                forceEndProgress = false,
            ) {
                repository.cancelSignOpenAccountApplication(form.requestId, form.confirm.confirmRef)
            }
        }
    }

    /**
     * Builds one container per checkbox group, with its position passed as the second argument. A
     * null group list yields no screens.
     */
    private fun initScreens(): List<ApplicationFormContainer> = openAcc.openInfo.info.checkbox.orEmpty()
        .mapIndexed { index, questions -> ApplicationFormContainer(questions, index) }

    private fun updateScreenFormCheckboxes(
        clickedAnswer: CheckboxOption,
        questionKey: String,
    ) {
        val currentScreenContainer = currentState.screens[currentState.currentScreenIndex]

        updateState(updateCheckboxes(clickedAnswer, questionKey, currentScreenContainer.formList), currentScreenContainer)
    }

    private fun updateScreenFormButtons(
        value: String,
        key: String,
    ) {
        val currentScreenContainer = currentState.screens[currentState.currentScreenIndex]

        updateState(updateButtons(value, key, currentScreenContainer.formList), currentScreenContainer)
    }

    private fun updateScreenFormInput(
        value: String,
        key: String,
    ) {
        val currentScreenContainer = currentState.screens[currentState.currentScreenIndex]

        updateState(updateInput(value, key, currentScreenContainer.formList), currentScreenContainer)
    }

    /**
     * Swaps the edited screen in at currentScreenIndex and recomputes btnEnable from that screen
     * only. For example, screens [A, B, C] at index 1 become [A, B', C].
     */
    private fun updateState(questions: List<ApplicationForm>, screenContainer: ApplicationFormContainer) {
        val newScreenContainerState = screenContainer.copy(questions)
        val newScreenState = currentState.screens.mapIndexed { index, container ->
            when (index == currentState.currentScreenIndex) {
                true -> newScreenContainerState
                else -> container
            }
        }

        _state.update { current ->
            current.copy(
                btnEnable = newScreenContainerState.validScreen(),
                screens = newScreenState,
            )
        }
    }

    /**
     * On the first screen, Back leaves the flow through goBack. Otherwise it steps back one screen
     * and re-evaluates the button for the screen it lands on.
     */
    private fun backClick() = viewModelScope.launch {
        if (currentState.currentScreenIndex == 0) {
            _goBack.emit(Unit)
            return@launch
        }

        _state.update { current ->
            val previousIndex = current.currentScreenIndex - 1
            current.copy(
                btnEnable = current.screens[previousIndex].validScreen(),
                currentScreenIndex = previousIndex,
            )
        }
    }

    /**
     * On the last screen, Next submits instead of advancing. For example, with three screens,
     * index 2 equals lastIndex 2, so getApplicationForm runs; at index 1 the screen moves to 2.
     */
    private fun nextClick() = viewModelScope.launch {
        if (currentState.currentScreenIndex == currentState.screens.lastIndex) {
            getApplicationForm()
            return@launch
        }

        _state.update { current ->
            val nextIndex = currentState.currentScreenIndex + 1
            current.copy(
                btnEnable = current.screens[nextIndex].validScreen(),
                currentScreenIndex = nextIndex,
            )
        }
    }

    private fun getApplicationForm() {
        // Sends the analytics event with the account currency before the request starts.
        abAnalytics.fop.sendClientEvent(FopAnalytics.EventType.CreateFop(openAcc.currencyString), "open_fop_account")
        executeRequest(
            showProgress = false,
            forceEndProgress = false,
        ) {
            // Starts progress by hand because executeRequest is called with showProgress false.
            onStartProgress.value = Unit
            val questions = currentState.screens.map { it.formList }.flatten()
            // Appends, after all screen questions, the additionalQuestion of every selected button
            // that has one. For example, a question with two selected buttons, only one carrying
            // an additional question, adds one entry.
            val additionalQuestions = questions.flatMap { form ->
                form.buttonsContainer?.buttons
                    ?.filter { it.selected }
                    ?.mapNotNull { it.additionalQuestion }
                    ?: listOf()
            }
            val resultQuestion = questions + additionalQuestions

            repository.getOpenAccountApplicationForm(openAcc.openInfo.requestId, resultQuestion)
                .let { application ->
                    val resultAppContainer =
                        GetApplicationContainer(application = application, currency = openAcc.currencyString)

                    // A null or empty confirm message means no EDS step is needed, so the form
                    // goes straight to the sign screen.
                    when (application.confirm.message.isNullOrEmpty()) {
                        true -> emitApplicationForm(resultAppContainer)
                        else -> {
                            // Stores the form before asking for confirmation so the success
                            // callback and cancelSignApplication can reach it.
                            signApplicationContainer = resultAppContainer
                            onEndProgress.value = Unit
                            confirmationRequiredEds(application.confirm, true)
                        }
                    }
                }
        }
    }

    /**
     * Builds the sign-screen data from the model: the header as title, the first button's text
     * (empty if there are no buttons) and the resources. It ends progress, then emits in a new
     * coroutine because this function does not suspend.
     */
    private fun emitApplicationForm(container: GetApplicationContainer) {
        val data = OpenAccountSingUIData(
            title = openAcc.openInfo.info.header,
            signTextRes = openAcc.signTextRes,
            btnText = openAcc.openInfo.info.button.firstOrNull()?.text.orEmpty(),
            imageRes = openAcc.accountImageRes,
        )
        val model = OpenAccountSingModel(data, container)
        onEndProgress.value = Unit
        viewModelScope.launch { _goToSingApplicationForm.emit(model) }
    }
}
