/*
 * Loads tariff buttons and channel data into single-event LiveData, skipping a fetch when its
 * LiveData already holds a value. getChannels runs its request in viewModelScope. Errors are
 * handled both by runCatching and by a coroutine exception handler, and each path ends progress
 * and reports the error. tariffs passes the use-case request to getInfo; its success callback
 * posts the buttons and preloads card-button images into Glide's disk cache.
 */
package ua.com.welnolor.core.modules.main.tariffs

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.domain.more.model.PlainInnerButton
import com.example.domain.more.model.TariffButton
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.profile.model.ChannelsData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.extensions.isNotEmpty
import ua.com.welnolor.utils.glide_svg_helper.GlideApp

class TariffsViewModelImpl(
    private val moreUseCase: MoreUseCase
) : TariffsViewModel() {
    override val buttonsLiveData = SingleLiveEvent<List<TariffButton>>()
    override val channelsLD: MutableLiveData<ChannelsData> = SingleLiveEvent()

    override fun getChannels() {
        if (channelsLD.isNotEmpty()) return
        // Handles exceptions thrown outside the runCatching block, such as from the onSuccess or
        // onFailure callbacks, with the same progress and error reporting.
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
                // On success, progress ends before the value is published; on failure the
                // onFailure branch ends it instead.
                onEndProgress.value = Unit
                channels
            }.onSuccess {
                channelsLD.value = it
            }.onFailure { e ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(e)
                onEndProgress.value = Unit
            }
        }
    }

    override fun tariffs(context: Context) {
        if (buttonsLiveData.isNotEmpty()) return
        getInfo(moreUseCase.getTariffs(), {
            // A null button list is posted as an empty list, so observers still get a result.
            buttonsLiveData.postValue(it.buttons ?: emptyList())
            // Preload card button images into the disk cache
            viewModelScope.launch {
                it.buttons?.forEach { button ->
                    button.innerButtons?.filterIsInstance<PlainInnerButton.CardButton>()
                        ?.forEach { innerButton ->
                            launch(Dispatchers.Main) {
                                GlideApp.with(context)
                                    .load(innerButton.image)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .preload()
                            }
                        }
                }
            }
        })
    }
}
