/*
 * String helpers for IBAN cleanup and layout, card number extraction, mask formatting, Ukrainian
 * phone formatting, bold and color spans, and pulling URLs out of anchor tags. The functions are
 * independent of each other. Several slice at fixed positions and throw on input that is too
 * short.
 */
package ua.com.welnolor.utils.extensions

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.res.ResourcesCompat
import java.util.Locale
import java.util.regex.Pattern

private const val SMALL_U = "u"
private const val CAPITAL_U = "U"

private const val SMALL_A = "a"
private const val CAPITAL_A = "A"

private const val CIRILLYC_A_CAPITAL = "А"
private const val CIRILLYC_A_SMALL = "а"

/**
 * Splits at fixed positions into chars 0-3, 4-9 and 10-14 plus the rest, so a 29-char IBAN gives
 * groups of 4, 6, 5 and 14. Needs at least 15 characters.
 */
fun String.formatIban(isLineBreak: Boolean = true): String {
    val lineBreak = if (isLineBreak) "\n" else " "
    return String.format(
        "%s %s %s" + lineBreak + "%s",
        slice(0..3),
        slice(4..9),
        slice(10..14),
        substring(15)
    )
}

/**
 * Maps lowercase u and a and both CIRILLYC_A constants to Latin capitals, so such input can pass
 * the [A-Z] check in iban.
 */
fun String.makeRightIban(): String {
    return replace(SMALL_U, CAPITAL_U).replace(SMALL_A, CAPITAL_A).replace(CIRILLYC_A_SMALL, CAPITAL_A)
        .replace(CIRILLYC_A_CAPITAL, CAPITAL_A)
}

val String.iban: String
    get() {
        // Uppercases the text, strips spaces and finds two letters followed by 27 digits. Only the
        // first match is tested, so an earlier non-UA match hides a later UA one and yields "".
        val matcher = Pattern
            .compile("[A-Z]{2}[0-9]{27}")
            .matcher(uppercase(Locale.getDefault()).replace(" ", ""))

        if (matcher.find()) {
            val iban = matcher.group()
            if (iban.startsWith("UA")) {
                return matcher.group()
            }
        }

        return ""
    }

/**
 * Inserts spaces after positions 2, 4 and 10. Throws on strings shorter than 10.
 */
val String.ibanHint: String
    get() {
        return this.substring(0, 2) +
                " " +
                this.substring(2, 4) +
                " " +
                this.substring(4, 10) +
                " " +
                this.substring(10)
    }

/**
 * Collects digits and skips spaces and dashes; any other character resets the run. Returns the
 * first 16-digit run whose next character is not a digit, else "".
 */
fun String.parseCardNumber(): String {
    var counter: Int
    val sb = StringBuilder()
    var skip = 0
    val size = this.length
    var i = 0
    while (i < size) {
        val c = this.get(i)
        skip++

        var str = -1

        try {
            counter = c.toString().toInt()
        } catch (e: NumberFormatException) {
            if (c != ' ' && c != '-') {
                sb.clear()
            }
            counter = str
        }

        if (counter in 0..9) {
            sb.append(c)
        }
        if (sb.length == 16) {
            // The sixteenth digit was the last character, so nothing can follow it.
            if (this.length <= skip) {
                return sb.toString()
            }
            try {
                str = this.get(skip).toString().toInt()
            } catch (e2: NumberFormatException) {
            }

            // A 16-digit run followed by another digit is not a card number; keep scanning
            if (str < 0 || str >= 10) {
                return sb.toString()
            }
            // Because this run is dropped, 32 straight digits return the second 16, while 20
            // straight digits return "".
            sb.clear()
        }
        i++
    }
    return ""
}

/**
 * Each x in the mask takes the next input character and other mask characters are copied. Stops
 * once the input runs out, so with PHONE, 0501234567 gives "0501 23 456 7", and input beyond 13
 * characters is dropped.
 */
fun String.mFormat(mask: StringFormat, prefix: String = ""): String {
    val format = mask.getRaw()
    var text = this
    var masked = ""
    loop@ for (c in format) {
        if (text.isEmpty()) break@loop
        if (c.toString() == "x") {
            masked += text.get(0)
        } else {
            masked += c
        }
        if (c.toString() == "x") {
            text = text.drop(1)
        }
    }
    if (prefix.isNotEmpty()) {
        return prefix + masked
    }
    return masked
}

/**
 * Case-insensitive search that resumes after each hit, so "aa" in "aaa" is bolded once. Empty
 * keywords are skipped.
 */
fun String.makeBoldSpanText(searchKeyWords: List<String>): SpannableStringBuilder {
    val completeText = this
    val spanText = SpannableStringBuilder(completeText)
    searchKeyWords.forEach { keyWord ->
        if (keyWord.isEmpty()) return@forEach
        val keyWordLength = keyWord.length
        var startIndex = completeText.indexOf(keyWord, startIndex = 0, ignoreCase = true)

        while (startIndex >= 0) {
            spanText.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                startIndex + keyWordLength,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            startIndex = completeText.indexOf(keyWord, startIndex + keyWordLength, ignoreCase = true)
        }
    }
    return spanText
}

/**
 * The span is exclusive at both ends, so text inserted at either edge is not colored.
 */
fun String.makeColorSpanText(colorId: Int, context: Context): SpannableStringBuilder {
    val spanText = SpannableStringBuilder(this)
    val color = ForegroundColorSpan(
        ResourcesCompat.getColor(
            context.resources, colorId, null
        )
    )
    spanText.setSpan(color, 0, spanText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spanText
}

/**
 * Returns the first double-quoted href value with no whitespace, or "" when there is none.
 */
val String.parsedHtmlUrl: String
    get() {
        val pattern = "href=\"(\\S+)\""
        val r = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
        val m = r.matcher(this)

        return if (m.find()) {
            var url = ""

            try {
                url = this.substring(m.start(1), m.end(1))
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }

            url
        } else {
            ""
        }
    }

val String.containsAnyNumber: Boolean
    get() = "\\d".toRegex().containsMatchIn(this)

/**
 * A null pattern counts as a match; otherwise the whole string must match.
 */
fun String.matches(regex: String?): Boolean {
    return if (regex == null) {
        true
    } else {
        Pattern.compile(regex).matcher(this).matches()
    }
}

val String.formattedNumber: String
    @Throws(Exception::class)
    get() {
        // The prefix is checked before cleanup: "(050) 123 45 67" becomes +38(050)... and then
        // +380501234567.
        var phoneNumber = if (startsWith("+380")) {
            this
        } else if (startsWith("38")) {
            "+$this"
        } else {
            "+38$this"
        }

        phoneNumber = phoneNumber.replace("(", "").replace(")", "").replace("\\s".toRegex(), "")

        // Dashes and other separators are kept, so they break the required 13-char length.
        if (phoneNumber.length != 13) {
            throw Exception("not ukrainian phone number")
        }

        // +380501234567 splits into +38, 050, 123, 45 and 67.
        val prefix = phoneNumber.substring(0, 3)
        val code = phoneNumber.substring(3, 6)
        val ninesDigits = phoneNumber.substring(6, 9)
        val lastTwo = phoneNumber.substring(9, 11)
        val lastLast = phoneNumber.substring(11)

        return "$prefix ($code) $ninesDigits $lastTwo $lastLast"
    }

/**
 * The whole trimmed string must be one http(s) anchor with non-empty text and matching or absent
 * quotes.
 */
fun String.isOnlyLink(): Boolean {
    return this.matches(Regex("^\\s*<a\\s+href=([\"']?)(https?://[^\\s>]+)\\1>([^<]+)</a>\\s*$"))
}

/**
 * Group 2 is the URL without its quotes; returns null when no anchor matches.
 */
fun String.extractUrlFromHtml(): String? {
    val regex = Regex("<a\\s+href=([\"']?)(https?://[^\\s\"'>]+)\\1")
    return regex.find(this)?.groupValues?.get(2)
}

/**
 * Null input, or any exception from Uri.parse, gives null.
 */
fun String?.toUriOrNull(): Uri? = this?.let {
    try {
        Uri.parse(it)
    } catch (e: Exception) {
        null
    }
}
