package ua.com.welnolor.utils.extensions

import kotlin.jvm.JvmInline

/**
 * Wraps a String so phone numbers are a distinct type at compile time.
 */
@JvmInline
value class UaPhoneNumber(val value: String)
