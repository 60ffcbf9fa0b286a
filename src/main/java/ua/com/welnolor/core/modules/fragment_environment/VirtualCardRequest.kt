/*
 * Requests virtual card info for a card type, optional currency and product, and hands the result
 * to impl.getInfo together with an info handler and an error handler. A matcher built from the
 * same three values goes to the info handler as a predicate over AvailableCardModel. Unlike the
 * other requests, invoke is not suspending and has no success branch.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.virtualCard.models.AvailableCardModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class VirtualCardRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val product: String,
    private val impl: FragmentEnvironmentViewModelImpl,
    private val cardType: String,
    private val currencyCode: Int?,
    private val checkAvailable: Boolean
) {
    operator fun invoke() {
        if (showProgress) model.onStartProgress.value = Unit
        runCatching {
            // This is a predicate over AvailableCardModel, built from the product, currency and
            // card type and passed on to OpenVirtualCardInfoHandler.
            val cardsList: ((AvailableCardModel) -> Boolean) = OpenVirtualCardMatcher(
                product,
                currencyCode,
                cardType
            )
            // For product "support", the info request is skipped entirely and only the progress
            // signals run.
            if (product != "support") {
                impl.getInfo(
                    impl.virtualCardUseCase.getVirtualCardInfo(
                        cardType,
                        currencyCode,
                        product
                    ),
                    OpenVirtualCardInfoHandler(
                        checkAvailable,
                        impl,
                        currencyCode,
                        product,
                        cardType,
                        cardsList
                    ),
                    OpenVirtualErrorHandler(impl)
                )
            }
            // This is sent as soon as getInfo returns; whether the handlers have run by then
            // depends on getInfo.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }.onFailure {
            // Only exceptions thrown while the block runs arrive here. After the flag-gated end,
            // the network is checked, the error is parsed, and progress is closed unconditionally.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }
}
