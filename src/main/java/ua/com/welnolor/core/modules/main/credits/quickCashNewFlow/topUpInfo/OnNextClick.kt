/*
 * Wraps the next callback as a function object that forwards each call.
 */
package ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.topUpInfo

private class  OnNextClick(private val onNext: () -> Unit): () -> Unit {
    override fun invoke() {
        onNext.invoke()
    }

}
