/*
 * Looks up a relative by phone number, then submits a family tie for the relative found, and
 * exposes each result through LiveData. searchByPhone normalizes the number, calls the use case
 * and stores the answer in relativeByPhone. sendFamilyTies reads the relative's id and phone from
 * that stored value, so it needs a search to have succeeded first, or it passes nulls. Both calls
 * signal progress through the inherited onStartProgress and onEndProgress, and send failures to
 * the inherited network-error handling.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.addConnection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.actualizationDocuments.model.SearchRelativesByPhoneModel
import com.example.domain.actualizationDocuments.model.SendFamilyTiesModel
import com.example.domain.actualizationDocuments.useCase.ActualizationDocumentsUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class AddFamilyConnectionViewModelImpl(
    private val actualizationUseCase: ActualizationDocumentsUseCase
): AddFamilyConnectionViewModel() {

    override val relativeByPhone = MutableLiveData<SearchRelativesByPhoneModel>()

    override val sendFamilyTiesModel = MutableLiveData<SendFamilyTiesModel>()

    override fun loadContacts() {
        updatePhoneBook()
    }

    override fun searchByPhone(phone: String, typeRelatives: String) {
        // Strips every '+' so the prefix checks in tryToModifyNumber see bare digits, for example
        // "+380671234567" becomes "380671234567".
        val phoneString = phone.replace("+", "")
        val parsedPhone = tryToModifyNumber(phoneString)
        val showProgress = true
        val forceEndProgress = false
        // This handler only sees exceptions that escape runCatching, such as ones thrown inside
        // onSuccess or onFailure.
        val handler = CoroutineExceptionHandler { _, throwable ->
            if (showProgress || forceEndProgress) {
                onEndProgress.value = Unit
            }
            checkNetworkError()
            parseNetworkError(throwable)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            if (showProgress) {
                onStartProgress.value = Unit
            }
            runCatching {
                // Exactly one '+' is added back, so input "0671234567" is sent as "+380671234567".
                val result = actualizationUseCase.searchRelativesByPhone(
                    "+${parsedPhone.replace("+", "")}",
                    typeRelatives
                )
                // Progress ends before the result is returned, so on success the spinner stops
                // before the value is posted.
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                result
            }.onSuccess {
                // postValue applies on the main thread later, so relativeByPhone.value may still
                // hold the old result right after this call.
                relativeByPhone.postValue(it)
            }.onFailure { throwable ->
                if (showProgress || forceEndProgress) {
                    // Failures caught by runCatching end progress and go through the same
                    // network-error parsing as the handler.
                    onEndProgress.value = Unit
                }
                checkNetworkError()
                parseNetworkError(throwable)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Prepends "38" when a number starts with "0" and one of the listed prefixes, so "0501234567"
     * becomes "380501234567" while "0441234567" is returned unchanged.
     */
    private fun tryToModifyNumber(phone: String): String {
        val operatorsList = setOf(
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
            "092"
        )

        var newPhone: String = phone
        if (!phone.startsWith("38") && phone.startsWith("0"))
            // Every prefix has three distinct digits, so at most one matches and "38" is added at
            // most once.
            operatorsList.forEach { item: String ->
                if (phone.startsWith(item))
                    newPhone = "38" + phone
            }

        return newPhone
    }

    override fun sendFamilyTies(typeRelatives: String) {
        val showProgress = true
        val forceEndProgress = false
        val handler = CoroutineExceptionHandler { _, throwable ->
            if (showProgress || forceEndProgress) {
                onEndProgress.value = Unit
            }
            checkNetworkError()
            parseNetworkError(throwable)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            if (showProgress) {
                onStartProgress.value = Unit
            }
            runCatching {
                // Uses the latest search result, so both fields are null if no search has
                // succeeded yet.
                val result = actualizationUseCase.sendFamilyTies(
                    relativeByPhone.value?.ekbIdRelativ,
                    relativeByPhone.value?.phoneRelativ,
                    typeRelatives
                )
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                result
            }.onSuccess {
                sendFamilyTiesModel.postValue(it)
            }.onFailure { throwable ->
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                checkNetworkError()
                parseNetworkError(throwable)
                onEndProgress.value = Unit
            }
        }
    }
}
