/*
 * Opens a child card in the first step: sendPhone normalizes the entered number, asks
 * VirtualCardUseCase to open the card and keeps the returned confirmation in baseConfirm. After an
 * SMS or EDS confirmation, or at once when none is needed, confirmationEdsSuccess fetches the
 * child phone variants for the same number. phoneToSend and baseConfirm are shared between these
 * calls, so sendPhone must run first. Any request failure goes through handleRequestError.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.openKidCardStepFirst

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.virtualCard.models.ChildPhoneVariantsModel
import com.example.domain.virtualCard.usecase.VirtualCardUseCase

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class OpenKidCardStepFirstViewModelImpl(
    private val virtualCardUseCase: VirtualCardUseCase,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : OpenKidCardStepFirstViewModel(
    confirmUseCase,
    edsUseCase,
    securityManager
) {

    private companion object {
        private const val FREE_CONFIRMATION = "confirmation_required_free"
        private const val SMS_CONFIRMATION = "confirmation_required_sms"
    }

    override val showSmsView: MutableLiveData<Unit> = MutableLiveData()
    override val toScreenDoc: MutableLiveData<Unit> = MutableLiveData()
    override val childPhoneVariants: MutableLiveData<Pair<ChildPhoneVariantsModel, String>> =
        MutableLiveData()

    /**
     * Set by sendPhone and reused by confirmationEdsSuccess. It stays empty until sendPhone runs.
     */
    private var phoneToSend = ""


    override fun confirmationEdsSuccess(message: String?) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> handleRequestError(e) }) {
            onStartProgress.value = Unit
            try {
                // Pairs the stored number with confirmRef from the baseConfirm saved by sendPhone.
                val result =
                    virtualCardUseCase.getChildCardVariants(phoneToSend, baseConfirm.confirmRef)
                onEndProgress.value = Unit
                // The number is posted with the variants so observers know which phone they belong
                // to.
                childPhoneVariants.postValue(result to phoneToSend)
            } catch (e: Throwable) {
                handleRequestError(e)
            }
        }
    }

    override fun confirmationEdsError(message: String?) = Unit

    override fun sendPhone(phone: String) {
        // Example: "(067) 123-45-67" becomes "380671234567", then "+380671234567" below.
        val phoneMod = tryToModifyNumber(phone)

        phoneToSend = if (phoneMod.startsWith('+')) {
            phoneMod
        } else {
            "+$phoneMod"
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> handleRequestError(e) }) {
            onStartProgress.value = Unit
            try {
                // яким чином перевіряти відповідь сервака. Якщо вона ок, то чи не треба ніяких перевірок. Якщо не ок, то відображувати помилку сервака
                val result = virtualCardUseCase.openChildCard(phoneToSend)
                onEndProgress.value = Unit
                baseConfirm = result.confirm
                // Any other message leaves only baseConfirm updated, with no further event.
                when (result.confirm.message) {
                    SMS_CONFIRMATION -> showSmsView.postValue(Unit)
                    // Free confirmation skips the SMS step and requests the variants immediately.
                    FREE_CONFIRMATION -> confirmationEdsSuccess("")
                }
            } catch (e: Throwable) {
                handleRequestError(e)
            }
        }
    }

    /**
     * Refreshes the phone book whatever the flag value.
     */
    override fun loadContacts(isJustGrunted: Boolean) {
        updatePhoneBook()
    }

    // Ends the progress and reports a failed request.
    private fun handleRequestError(error: Throwable) {
        onEndProgress.value = Unit
        checkNetworkError()
        parseNetworkError(error)
        onEndProgress.value = Unit
    }

    // Keeps only digits and adds the "38" country code to local numbers with a known operator prefix.
    private fun tryToModifyNumber(phone: String): String {
        var phoneMod = phone.filter { it.isDigit() }
        val numberList = setOf(
            "039",
            "067",
            "068",
            "096",
            "097",
            "098",
            "077",
            "050",
            "066",
            "095",
            "099",
            "075",
            "063",
            "093",
            "073",
            "094",
            "020",
            "089",
            "091",
            "092",
        )
        // Numbers already starting with 38, or not with 0, pass through as bare digits.
        // "0441234567" also stays unchanged because 044 is not listed.
        if (!phoneMod.startsWith("38") && phoneMod.startsWith("0")) {
            for (item in numberList) {
                // The first matching prefix adds "38" once. For example, "0501234567" becomes
                // "380501234567".
                if (phoneMod.startsWith(item)) {
                    phoneMod = "38" + phoneMod
                    break
                }
            }
        }
        return phoneMod
    }
}
