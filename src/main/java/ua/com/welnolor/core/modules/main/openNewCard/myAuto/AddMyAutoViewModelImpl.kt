/*
 * Validates a car plate number and adds the car through the repository. Validation emits a success
 * or error state, then enables the button only on success. Adding a car disables the button,
 * creates the car, and on a returned id refreshes additional cards and records preference flags.
 * It then re-enables the button and signals success through live data.
 */
package ua.com.welnolor.core.modules.main.openNewCard.myAuto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.data.sharedprefs.LocalUpdateCardConditions
import com.example.data.sharedprefs.UpdateCardType
import com.example.domain.myAuto.repository.MyAutoRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AddMyAutoViewModelImpl(
    private val repository: MyAutoRepository,
) : AddMyAutoViewModel() {
    override val state: MutableStateFlow<AddMyAutoState> = MutableStateFlow(AddMyAutoState.Default)
    override val btnEnable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val successAddedCarLiveData: MutableLiveData<Unit> = MutableLiveData()

    override fun validateCarPlateNumber(number: String) {
        viewModelScope.launch {
            val state = if (isValidCarPlateNumber(number)) {
                AddMyAutoState.SuccessValidation
            } else {
                AddMyAutoState.ErrorValidation
            }
            // The button flag is derived from the chosen state, so the two always agree.
            val isSuccess = state == AddMyAutoState.SuccessValidation
            this@AddMyAutoViewModelImpl.state.emit(state)
            btnEnable.emit(isSuccess)
        }
    }

    override fun addCar(number: String) {
        executeRequest<Unit>(
            showProgress = true,
            request = {
                btnEnable.emit(false)
                repository.createCarByPlateNumber(number)?.let { cardId ->
                    // refresh additional cards locally once the car has been created
                    updateAdditionalCardDb()
                    // These three writes happen only when the repository returns a non-null id. A
                    // null result writes no flags.
                    sharedPreferProvider.putCardUpdated(UpdateCardType.LOCAL_WITH_CONDITION)
                    sharedPreferProvider.putCardLocalUpdateWithCondition(LocalUpdateCardConditions.GO_TO_ADDED_CAR_CARD)
                    sharedPreferProvider.putAddedByNumberCarId(cardId)
                }
            },
            onSuccess = {
                btnEnable.emit(true)
                successAddedCarLiveData.postValue(Unit)
            },
            onError = {
                viewModelScope.launch {
                    btnEnable.emit(true)
                }
            },
        )
    }

    private fun isValidCarPlateNumber(number: String): Boolean {
        // The pattern is anchored at both ends, so the whole input must consist of 5 to 10 allowed
        // characters. For example, "AB1234" passes, while "AB 12" fails on the space.
        return plateNumberRegex.containsMatchIn(number)
    }

    private suspend fun updateAdditionalCardDb() {
        // The returned cards are discarded here, and the call is awaited before the flags are
        // written.
        additionalCardsUseCase.getCards()
    }

    companion object {
        private val plateNumberRegex = "^([a-zA-ZA-\u042Fa-\u044F\u0406\u04560-9]){5,10}\$".toRegex()
    }
}
