package ua.com.welnolor.utils.extensions

import kotlin.jvm.JvmInline

/**
 * Wraps a String so phone numbers are a distinct type at compile time.
 */
@JvmInline
value class UaPhoneNumber(val value: String)

/**
 * The number in the display form "+380 (XX) XXX XX XX", as the eSIM archive shows numbers. A
 * national number "0XXXXXXXXX" gets the 38 prefix first; anything else that is not 12 digits
 * starting with 380 is returned as given.
 */
val UaPhoneNumber.formattedNumber: String
    get() {
        val digits = value.filter { it.isDigit() }.let { if (it.length == 10 && it.startsWith("0")) "38$it" else it }
        if (digits.length != 12 || !digits.startsWith("380")) return value
        return "+" + digits.substring(0, 3) + " (" + digits.substring(3, 5) + ") " +
            digits.substring(5, 8) + " " + digits.substring(8, 10) + " " + digits.substring(10)
    }
