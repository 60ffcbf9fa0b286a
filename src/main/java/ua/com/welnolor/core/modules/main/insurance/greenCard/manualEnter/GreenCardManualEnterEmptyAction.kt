/*
 * No-op action for places that need a handler but should do nothing.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

private object GreenCardManualEnterEmptyAction : Function0<Unit> {
    override fun invoke() {}
}
