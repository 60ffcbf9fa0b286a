/*
 * ViewModel for the Made in Ukraine cashback screen. It sends the conditions acceptance, loads an
 * instruction URL, loads ranking data and loads pages of transactions, and publishes the results
 * through LiveData fields. Every call goes through launchRequest, which emits start and end
 * progress events when asked and sends failures to handleRequestError.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua

import android.content.res.Configuration
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.eSim.repository.ESimRepository
import com.example.domain.loyaltyPrograms.model.AtbDataModel
import com.example.domain.loyaltyPrograms.usecase.LoyaltyProgramsUseCase
import com.example.domain.myAuto.repository.MyAutoRepository

import java.util.ArrayList

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.utils.SingleLiveEvent

class CashbackMadeUaViewModelImpl(
    val loyaltyProgramsUseCase: LoyaltyProgramsUseCase,
    val myAutoRepository: MyAutoRepository,
    val repository: ESimRepository
) : CashbackMadeUaViewModel() {

    override val instructionUrl = MutableLiveData<String>()
    override val rateInfoModel = MutableLiveData<AtbDataModel>()
    override val initialCardStatementsLiveData = SingleLiveEvent<ArrayList<TransactionModel>>()
    override val moreCardStatementsLiveData = SingleLiveEvent<ArrayList<TransactionModel>>()

    override fun setAcceptConditionsMadeInUkraine(isChecked: Boolean) {
        launchRequest(
            showProgress = true,
            request = { loyaltyProgramsUseCase.setAcceptConditionsMadeInUkraine(isChecked) },
            onSuccess = { }
        )
    }

    override fun getInfoUrl() {
        // The night bits of uiMode are masked out. Only UI_MODE_NIGHT_YES gives true; NO or
        // UNDEFINED gives false, and the flag is sent with the fixed "madeinua" key.
        val isNightMode = (CoreManager.activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES

        launchRequest(
            showProgress = true,
            request = { repository.getArchiveItemInstructionUrl("madeinua", isNightMode) },
            onSuccess = { instructionUrl.postValue(it) }
        )
    }

    override fun getMadeUaRate() {
        launchRequest(
            showProgress = true,
            request = { loyaltyProgramsUseCase.getMadeUaRanking() },
            onSuccess = { rateInfoModel.postValue(it) }
        )
    }

    override fun getTransactions(dateTo: Long?) {
        // No progress is shown for paging. Each call asks for up to 30 "national_cashback"
        // transactions, with dateTo as the cursor. A null response or a null list still posts an
        // empty list.
        launchRequest(
            showProgress = false,
            request = {
                myAutoRepository.getAutoTransactions(
                    "national_cashback",
                    dateTo,
                    30,
                    null,
                    null
                )
            },
            onSuccess = {
                val list = ArrayList(it?.transactions.orEmpty())
                // First page goes to the initial list, further pages are appended
                if (dateTo == null) {
                    initialCardStatementsLiveData.postValue(list)
                } else {
                    moreCardStatementsLiveData.postValue(list)
                }
            }
        )
    }

    // Runs the request in viewModelScope, showing progress if asked and routing failures to the network error handling
    private inline fun <T> launchRequest(
        showProgress: Boolean,
        crossinline request: suspend () -> T,
        crossinline onSuccess: (T) -> Unit
    ) {
        // The handler catches exceptions that escape the runCatching block, such as one thrown
        // inside onSuccess, because runCatching wraps only the request.
        val handler = CoroutineExceptionHandler { _, exception ->
            handleRequestError(exception, showProgress)
        }
        viewModelScope.launch(handler) {
            if (showProgress) {
                // Setting the value directly works because viewModelScope runs on the main
                // dispatcher.
                onStartProgress.value = Unit
            }
            // The end-progress event fires here only after the request returns. On failure,
            // handleRequestError has to close the progress instead.
            runCatching {
                val result = request()
                if (showProgress) {
                    onEndProgress.value = Unit
                }
                result
            }.onSuccess {
                onSuccess(it)
            }.onFailure {
                handleRequestError(it, showProgress)
            }
        }
    }

    private fun handleRequestError(exception: Throwable, showProgress: Boolean) {
        if (showProgress) {
            onEndProgress.value = Unit
        }
        checkNetworkError()
        parseNetworkError(exception)
        // This end-progress event is emitted even when showProgress is false. When it is true,
        // onEndProgress fires twice for the same failure.
        onEndProgress.value = Unit
    }

}
