/*
 * Callback pair that reports whether OTP entry is complete or incomplete.
 */
package ua.com.welnolor.modules.cardanagement.changepin

interface OtpStateListener {
    fun onOtpIncompleted()
    fun onOtpCompleted()
}
