/*
 * Fetches design data for a card's hashPan and a theme and posts the result, paired with skinCard,
 * to cardSkinLiveData. The design variant comes from coreProvider, which maps the stored
 * new-design preference. Progress follows the two flags, as in the other request classes.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.cardList.model.Card

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Requests new card appearances
 * */
class CardDesignsRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: FragmentEnvironmentViewModelImpl,
    private val card: Card,
    private val theme: String,
    private val skinCard: Card,
) {
    suspend fun load() {
        if (showProgress) model.onStartProgress.value = Unit
        runCatching {
            val hashPan = card.hashPan
            // The preference is read on each load, so the request uses whatever setting is stored
            // at that moment.
            val design = viewModel.coreProvider.getDesign(viewModel.sharedPreferencesProvider.isNewDesign())
            viewModel.cardDesignRepository.getCardDesignsNew(hashPan, theme, design)
                .also {
                    // This is reached only after the request returns successfully, so the end
                    // signal comes before the value is posted.
                    if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
                }
        }.onSuccess {
            viewModel.cardSkinLiveData.postValue(it to skinCard)
        }.onFailure {
            // This is reached if reading the preference, resolving the design or the request
            // throws. End progress is then always sent, and twice when a flag is set.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }
}
