/*
 * Finds the cached personal fund card whose reference matches and hands it to the fragment view
 * model, or sets goBack when nothing matches or the lookup fails. Progress goes through model:
 * showProgress gates the start signal, and either flag gates the end signal on success.
 */
package ua.com.welnolor.core.modules.fragment_environment

import androidx.lifecycle.MutableLiveData
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.example.domain.cardList.model.AdditionalCard
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class GetPersonalFundBlock(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: FragmentEnvironmentViewModelImpl,
    private val reference: String
) {

    suspend operator fun invoke() {
        if (showProgress) model.onStartProgress.value = Unit

        var error: Throwable? = null
        var result: AdditionalCard? = null

        try {
            val cardsDb = viewModel.additionalCardsUseCase.getCardsDB()
            // Entries that are not PersonalFundCard never match, and an empty list or a list with
            // no match gives null.
            result = cardsDb.firstOrNull { it is PersonalFundCard && it.reference == reference }

            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        } catch (e: Throwable) {
            error = e
        }

        when {
            error == null -> {
                if (result == null) {
                    viewModel.goBack.value = Unit
                } else if (result is PersonalFundCard) {
                    (viewModel.getPersonalFundLiveData as MutableLiveData<PersonalFundCard>).value = result
                }
            }
            else -> {
                // The error path always ends progress: once here if a flag is set, and once more
                // unconditionally at the end.
                if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
                model.checkNetworkError()
                model.parseNetworkError(error)
                viewModel.goBack.value = Unit
                model.onEndProgress.value = Unit
            }
        }
    }

}
