/*
 * Watches a TextView's text, keeps it within counterMaxLength, highlights the first '#' word with
 * background and text colour spans, and exposes that word as hashTag. Each change goes through
 * onTextChanged: first a length guard that may rewrite the text and return early, then the
 * highlighting, and last an isEnable report. Every rewrite of the text detaches the watcher first
 * and attaches it again afterwards, so the watcher does not react to its own edits.
 */
package ua.com.welnolor.views.listeners

import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import ua.com.welnolor.R

class HashtagTextWatcher(
    private val description: TextView,
    private val counterMaxLength: Int,
    private val isEnable: (Boolean) -> Unit,
) : TextWatcher {
    private var hashtagAdded = false
    var hashTag: String = ""
        private set

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Inserted text without a hashtag pushes past the limit: drop it or cut the text at the limit
        if (s.length > counterMaxLength) {
            // Only pure insertions that do not start at position 0 are trimmed here.
            if (start > 0 && count > 0 && before == 0) {
                val deleteText = s.subSequence(start, start + count)
                if (!deleteText.contains("#") && s.length > counterMaxLength) {
                    description.removeTextChangedListener(this)

                    // If taking out the inserted part gives exactly the limit, the insertion is
                    // dropped. With a limit of 10, a 10-char text plus pasted "xy" gives 12, and
                    // 12-2=10, so the text goes back to what it was. Otherwise the text is cut to
                    // its first counterMaxLength chars: 9 chars plus "abc" gives 12, 12-3=9, and
                    // the first 10 chars are kept.
                    if (s.length - deleteText.length == counterMaxLength) {
                        description.text = s.removeRange(start, start + count).toString()
                    } else {
                        description.text = s.removeRange(counterMaxLength, s.length)
                    }
                    description.addTextChangedListener(this)
                    // Returning here skips the highlighting and the isEnable call for this change.
                    return
                }
            }
        }

        // A change made while the styled text is being set only clears this flag and is not styled.
        if (!hashtagAdded) {
            val hashtagStart = s.indexOf('#')
            if (hashtagStart >= 0) {
                // The tag runs from the first '#' to the next space, or to the end of the text.
                // For "hi #tag now", start is 3 and end is 7, so hashTag is "#tag".
                var hashtagEnd = s.indexOf(' ', startIndex = hashtagStart)
                if (hashtagEnd < 0) hashtagEnd = s.length

                val spannableString = SpannableStringBuilder(s.toString())
                val bgColorSpan = BackgroundColorSpan(
                    ContextCompat.getColor(description.context, R.color.token_bg_fixed_master)
                )
                val textColorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(
                        description.context,
                        R.color.color_on_surface_variant8
                    )
                )
                spannableString.setSpan(
                    bgColorSpan,
                    hashtagStart,
                    hashtagEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    textColorSpan,
                    hashtagStart,
                    hashtagEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                hashtagAdded = true

                description.removeTextChangedListener(this)
                description.text = spannableString
                description.addTextChangedListener(this)
                hashtagAdded = false

                hashTag = s.substring(hashtagStart, hashtagEnd)

                // The cursor is put after the inserted range and clamped to the new text length.
                var selectionIndex = start + count
                if (selectionIndex >= description.text.length) {
                    selectionIndex = description.text.length
                }
                (description as? EditText)?.setSelection(selectionIndex)
            } else {
                hashTag = ""
            }

        } else {
            hashtagAdded = false
        }
        // isEnable gets true only for text within the limit that is not blank, so "   " gives
        // false.
        isEnable(s.length <= counterMaxLength && s.toString().trim().isNotEmpty())
    }

    override fun afterTextChanged(s: Editable) {
        // If the view's text differs from the edited text, the view's text is assigned again with
        // the watcher detached.
        if (description.text.toString() != s.toString()) {
            description.removeTextChangedListener(this)
            description.text = description.text
            description.addTextChangedListener(this)
        }
    }
}
