/*
 * Wraps a BaseConfirmViewModel as a one-string function that forwards its argument to signHandler.
 */
package ua.com.welnolor.core.modules.base.confirm

internal class SignHandlerReference(private val viewModel: BaseConfirmViewModel) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        viewModel.signHandler(p1)
    }

}
