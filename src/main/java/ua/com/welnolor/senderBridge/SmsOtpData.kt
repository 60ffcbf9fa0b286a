package ua.com.welnolor.senderBridge

import com.example.core.bus.Bus

/**
 * Bus event carrying the text of an incoming SMS with a one-time code; the OTP screen reads [otp]
 * and picks the code out of it.
 */
class SmsOtpData(val otp: String?) : Bus.Event
