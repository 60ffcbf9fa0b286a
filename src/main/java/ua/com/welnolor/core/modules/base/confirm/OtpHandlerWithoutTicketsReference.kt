/*
 * Wraps a BaseConfirmViewModel as a two-string function that forwards both arguments to
 * otpHandlerWithoutTickets.
 */
package ua.com.welnolor.core.modules.base.confirm

internal class OtpHandlerWithoutTicketsReference(private val viewModel: BaseConfirmViewModel) : Function2<String, String, Unit> {

    override fun invoke(p1: String, p2: String) {
        viewModel.otpHandlerWithoutTickets(p1, p2)
    }

}
