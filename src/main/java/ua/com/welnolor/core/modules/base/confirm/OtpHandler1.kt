/*
 * A (String) -> Unit that forwards each string it receives to the receiver's signHandler.
 */
package ua.com.welnolor.core.modules.base.confirm

private class OtpHandler1(private val receiver: BaseConfirmViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.signHandler(p1)
    }
}
