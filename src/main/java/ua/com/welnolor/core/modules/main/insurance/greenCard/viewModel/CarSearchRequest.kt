/*
 * Searches for a policy by number. On success it publishes the result, copies its brand into the
 * shared GreenCardObject, clears the deep-link car number, then runs the car type and field
 * checks. Failures get the same progress and network-error handling as the other requests.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel

import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import com.example.domain.insurance.model.getItemByType

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.insurance.greenCard.objectModel.GreenCardObject

suspend fun greenCardViewModelImpl_carSearchRequest(
    showProgress: Boolean,
    forceEndProgress: Boolean,
    model: BaseViewModel,
    impl: GreenCardViewModelImpl,
    number: String
) {
    if (showProgress) model.onStartProgress.value = Unit

    runCatching {
        impl
            .greenCardUseCase
            .searchPolicy(
                number
            )
            .also { if (showProgress || forceEndProgress) model.onEndProgress.value = Unit }
    }.onSuccess {
        impl.searchGreenCardLiveData.postValue(it)
        // Brand becomes an empty string when the result has no BRAND item or that item's value is
        // null.
        GreenCardObject.brand =
            it.getItemByType(FieldMiniCaskoTypeEnum.BRAND)?.value
                .orEmpty()
        GreenCardObject.carNumAfterDeepLink = ""
        // The car type check runs only if the car type list already holds a value; otherwise it is
        // skipped.
        impl.carTypesLiveData.value?.let { types -> impl.checkCarType(types, it) }
        impl.checkFields(it)
    }.onFailure {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

        // check network error
        model.checkNetworkError()

        // call parse network error
        model.parseNetworkError(it)

        // end show progress
        model.onEndProgress.value = Unit
    }
}
