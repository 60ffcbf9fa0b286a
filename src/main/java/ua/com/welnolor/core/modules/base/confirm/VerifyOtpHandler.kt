/*
 * Two-string function object that passes both arguments, in order, to the view model's otpHandler.
 */
package ua.com.welnolor.core.modules.base.confirm

internal class VerifyOtpHandler(
    private val receiver: BaseConfirmViewModel
) : Function2<String, String, Unit> {

    override fun invoke(p1: String, p2: String) {
        receiver.otpHandler(p1, p2)
    }
}
