/*
 * Builds a display phone number from a digit string, for example "375291234567" becomes "+375 (29)
 * 123 45 67"; input shorter than ten characters throws.
 */
package com.example.domain.eSim.model

fun getESimFormattedNationalPhoneNumber(number: String): String = "+" + number.substring(0, 3) + " (" + number.substring(3, 5) + ") " + number.substring(5, 8) + " " + number.substring(8, 10) + " " + number.substring(10)
