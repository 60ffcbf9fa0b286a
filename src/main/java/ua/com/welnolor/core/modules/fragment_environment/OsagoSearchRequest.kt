/*
 * Runs one OSAGO car search by plate number, city code, region and optional privilege id, and
 * brackets the search with progress signals on the view model. On success, the deep-link city code
 * and region are saved in OsagoModelObject and the car is then posted to carSearchOsagoLiveData.
 * On failure, the error goes to network-error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.insurance.osago.OsagoModelObject

internal class OsagoSearchRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: FragmentEnvironmentViewModelImpl,
    private val govNum: String,
    private val cityCode: String,
    private val regionId: String,
    private val idPrivilege: String?,
    private val cityCodeDeepLink: String,
    private val regionIdDeepLink: String
) {
    suspend operator fun invoke() {
        if (showProgress) model.onStartProgress.value = Unit
        runCatching {
            // A null or non-numeric idPrivilege becomes null: "7" gives 7, and "7a" gives null.
            val car = impl.osagoUseCase.carSearchOsago(
                govNum,
                cityCode,
                regionId,
                idPrivilege?.toIntOrNull()
            )
            // This is reached only if the search returned, so when the search throws, progress is
            // ended in onFailure instead.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            car
        }.onSuccess {
            // Both deep-link values are set before posting, so observers of the result can read
            // them.
            OsagoModelObject.cityCodeDeepLink = cityCodeDeepLink
            OsagoModelObject.regionIdDeepLink = regionIdDeepLink
            impl.carSearchOsagoLiveData.postValue(it)
        }.onFailure {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(it)
            // This closes progress unconditionally, after the flag-gated end above.
            model.onEndProgress.value = Unit
        }
    }
}
