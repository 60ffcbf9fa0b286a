/*
 * Error callback that ignores the throwable and posts goBack, whatever the failure.
 */
package ua.com.welnolor.core.modules.fragment_environment

internal class OpenVirtualErrorHandler(private val viewModel: FragmentEnvironmentViewModelImpl) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.goBack.postValue(Unit)
    }
}
