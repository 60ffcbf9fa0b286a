/*
 * Wraps the later callback as a function object that forwards each call.
 */
package ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.topUpInfo

private class OnLaterClick(private val onLater: () -> Unit): () -> Unit {
    override fun invoke() {
        onLater.invoke()
    }

}
