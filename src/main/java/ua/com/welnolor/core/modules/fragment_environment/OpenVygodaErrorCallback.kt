/*
 * Ignores the throwable and always posts the open-card-not-available string resource.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.R

internal class OpenVygodaErrorCallback(private val viewModel: FragmentEnvironmentViewModelImpl) :
    (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        viewModel.openCardIsNotAvailableLiveData.postValue(R.string.open_card_is_not_available)
    }
}
