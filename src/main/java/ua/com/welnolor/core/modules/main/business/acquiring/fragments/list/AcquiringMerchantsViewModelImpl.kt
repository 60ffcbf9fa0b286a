/*
 * Loads the acquiring shops into a Compose state when created and turns user intents into one-shot
 * events on shared flows. Both repository calls follow one pattern: raise the progress signal,
 * call the repository, lower the signal on success, and send any failure to onRequestFailed.
 * Opening a new shop needs a Card stored under "current_card" in the constructor's Bundle. Banner
 * URLs are either emitted to openLink or started as deep links.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.list

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import com.example.core.api.Consts
import com.example.domain.business.acquiring.model.AcquiringInfoModel
import com.example.domain.business.acquiring.model.AcquiringShopModel
import com.example.domain.business.acquiring.model.AcquiringShops
import com.example.domain.business.repository.BusinessRepository
import com.example.domain.cardList.model.Card

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment

internal class AcquiringMerchantsViewModelImpl(
    private val args: Bundle?,
    private val repository: BusinessRepository
) : AcquiringMerchantsViewModel() {

    /**
     * Starts as Loading, and stays Loading if the first fetch fails, since only success writes it.
     */
    override val state: MutableState<AcquiringShops> = mutableStateOf(AcquiringShops.Loading)
    /**
     * Shared flows built with no replay or buffer: an emit with no collector is lost, and an emit
     * with collectors suspends until they receive it.
     */
    override val goBack = MutableSharedFlow<Unit>()
    override val shopDetails = MutableSharedFlow<AcquiringShopModel>()
    override val openLink = MutableSharedFlow<String>()
    override val openNew = MutableSharedFlow<AcquiringInfoModel>()

    init {
        // The fetch starts during construction, so the repository must be usable before this view
        // model is built.
        getShops()
    }

    override fun onIntent(intent: AcquiringIntent) {
        // Each intent runs in its own coroutine, so a suspending emit never blocks the caller.
        viewModelScope.launch {
            when (intent) {
                AcquiringIntent.Back -> goBack.emit(Unit)
                AcquiringIntent.AddNew -> openNewAcquiringShop()
                is AcquiringIntent.BannerDetails -> bannerClick(intent.url)
                is AcquiringIntent.ShopDetails -> shopDetails.emit(intent.item)
            }
        }
    }

    private fun getShops() {
        val handler = CoroutineExceptionHandler { _, exception -> onRequestFailed(exception) }
        // runCatching covers the repository call, and the handler catches anything else that
        // escapes the coroutine.
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                val shops = repository.getAcquiringShops()
                // Reached only when the call returns, so a failed request lowers the progress
                // signal through onRequestFailed.
                onEndProgress.value = Unit
                shops
            }.onSuccess {
                state.value = it
            }.onFailure {
                onRequestFailed(it)
            }
        }
    }

    private fun openNewAcquiringShop() {
        val card = try {
            // API 33 added the typed getParcelable. Older versions use the untyped call with a
            // safe cast, so a value of another type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args?.getParcelable("current_card", Card::class.java)
            } else {
                args?.getParcelable<Parcelable>("current_card") as? Card
            }
        } catch (e: Exception) {
            // Any exception while reading the argument also counts as no card.
            null
        }
        // With no card, AddNew does nothing.
        if (null != card) {
            val handler = CoroutineExceptionHandler { _, exception -> onRequestFailed(exception) }
            viewModelScope.launch(handler) {
                onStartProgress.value = Unit
                runCatching {
                    val info = repository.getAcquiringInfo(card.hashPan)
                    onEndProgress.value = Unit
                    info
                }.onSuccess {
                    openNew.emit(it)
                }.onFailure {
                    onRequestFailed(it)
                }
            }
        }
    }

    // Ends the progress indicator and reports the network error of a failed request.
    private fun onRequestFailed(exception: Throwable) {
        onEndProgress.value = Unit
        checkNetworkError()
        parseNetworkError(exception)
        onEndProgress.value = Unit
    }

    private fun bannerClick(url: String?) {
        // A null or empty url is ignored.
        if (!url.isNullOrEmpty()) {
            viewModelScope.launch {
                // A URL starting with either scheme constant goes to the screen through openLink.
                // Any other string is passed to FragmentEnvironment as a deep link.
                if (url.startsWith(Consts.HTTP_SCHEME) || url.startsWith(Consts.HTTPS_SCHEME)) {
                    openLink.emit(url)
                } else {
                    FragmentEnvironment.startWithDeepLink(url, true)
                }
            }
        }
    }
}
