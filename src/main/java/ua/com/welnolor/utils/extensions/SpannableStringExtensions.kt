/*
 * Turns a null SpannableString into an empty one and returns any other unchanged.
 */
package ua.com.welnolor.utils.extensions

import android.text.SpannableString

fun SpannableString?.orEmpty(): SpannableString {
    return this ?: SpannableString("")
}
