/*
 * Wraps the back callback as a function object that forwards each call.
 */
package ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.topUpInfo

private class  OnBackClick(private val onBack: () -> Unit): () -> Unit {
    override fun invoke() {
        onBack.invoke()
    }

}
