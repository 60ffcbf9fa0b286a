/*
 * Another no-op action; invoking it has no effect.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

private object GreenCardManualEnterSecondEmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
