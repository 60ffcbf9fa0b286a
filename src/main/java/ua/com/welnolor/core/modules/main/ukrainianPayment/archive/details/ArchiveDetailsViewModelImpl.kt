/*
 * Loads support channels and mobile-payment phone checks in viewModelScope, firing the base
 * progress events around each call and publishing results to LiveData. Each method wraps its
 * use-case call in runCatching for expected failures. It also installs a CoroutineExceptionHandler
 * for exceptions that escape it, and both paths route to the base network error handling.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment.archive.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.domain.mob_pay.CheckPhoneModel
import com.example.domain.mob_pay.MobPayUseCase
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.profile.model.ChannelsData

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.utils.SingleLiveEvent

class ArchiveDetailsViewModelImpl(private val moreUseCase: MoreUseCase, private val mobPayUseCase: MobPayUseCase) : ArchiveDetailsViewModel() {
    /**
     * channelsLD is a SingleLiveEvent, while mopPayInfo is a plain MutableLiveData that keeps its
     * latest value for new observers.
     */
    override val channelsLD: MutableLiveData<ChannelsData> = SingleLiveEvent()
    override val mopPayInfo: MutableLiveData<CheckPhoneModel> = MutableLiveData()

    override fun getChannels() {
        // Catches exceptions thrown outside runCatching, such as from the onSuccess or onFailure
        // blocks, and repeats the same error steps.
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                val channels = profileUseCase.getChannels()
                onEndProgress.value = Unit
                channels
            }.onSuccess {
                channelsLD.value = it
            }.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    override fun checkPhone(phone: String) {
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                val check = mobPayUseCase.checkPhone(phone)
                onEndProgress.value = Unit
                check
            }.onSuccess {
                // postValue delivers the result asynchronously on the main thread, whereas
                // getChannels sets channelsLD directly.
                mopPayInfo.postValue(it)
            }.onFailure { exception ->
                onEndProgress.value = Unit
                // Rethrowing keeps a cancelled coroutine, for example after the view model is
                // cleared, cancelled instead of reporting it as a network error.
                if (exception is CancellationException) throw exception
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }
}
