package ua.com.welnolor.core.modules.main.business.inquiry.vm

import com.example.domain.business.documents.CorporateCreditsModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Loads the corporate credits and posts them to the view model.
 * Request failures are reported through the view model's network error handling.
 */
suspend fun corporateCreditRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    viewModel: FopInquiryViewModelImpl
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    val credits: CorporateCreditsModel = try {
        val credits = viewModel.accountDocumentsUseCase.getCorporateCredits()
        // With forceEndProgress set, the end is posted even when this call did not start the
        // progress.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        credits
    } catch (e: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(e)
        // Posted regardless of the flags, so a failed fetch always ends progress.
        model.onEndProgress.value = Unit
        // No credits are posted after a failure.
        return
    }
    viewModel.corporateCreditsLiveData.postValue(credits)
}
