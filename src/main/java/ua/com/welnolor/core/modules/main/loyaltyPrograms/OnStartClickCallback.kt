/*
 * Adapts the view model's onStartClick into a no-argument function object for callers.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms

internal class OnStartClickCallback(
    private val receiver: LoyaltyProgramsViewModelImpl
) : () -> Unit {

    override fun invoke() {
        receiver.onStartClick()
    }
}
