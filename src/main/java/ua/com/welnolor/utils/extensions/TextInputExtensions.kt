/*
 * Wraps EditText text changes into RxJava Observables and enforces input rules by rewriting the
 * text inside TextWatcher.afterTextChanged. The rules are a fixed prefix, a maximum length, a
 * format, and digit counts before and after delimiter characters. Each rewrite calls setText,
 * which runs the watchers again synchronously, so every rule only rewrites when the text breaks
 * it. The Observable.create variants add their watcher on subscribe and remove it on dispose.
 * textObserverAfterProgrammaticChange skips changes made through setTextProgrammatically, using a
 * view tag as the flag.
 */
package ua.com.welnolor.utils.extensions

import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.widget.EditText

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

/**
 * Each subscription adds its own watcher. In one pass the prefix is restored first, then either
 * truncation or formatting runs, never both; the nested setText pass handles the other.
 */
fun EditText.textObserver(
    millisecond: Long = 0,
    needFocus: Boolean = false,
    unDeletable: String? = null,
    format: StringFormat? = null,
    maxLength: Int? = null): Observable<String> {

    val textChangeObservable = Observable.create<String> { emitter ->
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                unDeletable?.let {
                    // Text that no longer starts with the prefix is replaced by the prefix alone,
                    // dropping whatever followed it.
                    if (!s.toString().startsWith(it)) {
                        this@textObserver.setText(it)
                        Selection.setSelection((this@textObserver.text as Spannable), this@textObserver.text.length)
                    }
                }
                if (maxLength != null && s != null && s.length > maxLength) {
                    this@textObserver.setText(s.subSequence(0, maxLength).toString())
                    Selection.setSelection((this@textObserver.text as Spannable), this@textObserver.text.length)
                } else {
                    format?.let {
                        val amount = s.toString().replace(" ", "").mFormat(it)
                        // Comparing before setText stops endless re-entry, since setText fires
                        // afterTextChanged again.
                        if (s.toString() != amount) {
                            this@textObserver.setText(amount)
                            Selection.setSelection((this@textObserver.text as Spannable), this@textObserver.text.length)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Emission happens before afterTextChanged rewrites, so subscribers may receive
                // the raw text and then the rewritten text from the nested pass.
                if (this@textObserver.hasFocus() || needFocus) {
                    s?.toString()?.let {
                        emitter.onNext(it)
                    }
                }
            }
        }
        this@textObserver.addTextChangedListener(textWatcher)
        emitter.setCancellable { this@textObserver.removeTextChangedListener(textWatcher) }
    }

    // Zero means no debounce. debounce emits on RxJava's computation scheduler by default, so
    // views must not be touched there.
    return if (millisecond.toInt() == 0) {
        textChangeObservable
    } else {
        textChangeObservable.debounce(millisecond, TimeUnit.MILLISECONDS)
    }
}

fun EditText.delimsCheckObserver(
    millisecond: Long = 0,
    needFocus: Boolean = false,
    delimsCharacters: String? = null,
    afterCount: Int? = null,
    beforeCount: Int? = null): Observable<String> {
    val textChangeObservable = Observable.create<String> { emitter ->
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val ourString = s.toString()
                delimsCharacters?.toCharArray()?.forEach {
                    // The before-count check runs for a delimiter the text contains, or when the
                    // text has none of them. With ".," and "12,5", it runs only for ','.
                    if (beforeCount != null && (ourString.contains(it) || ourString.indexOfAny(delimsCharacters.orEmpty().toCharArray()) < 0)) this@delimsCheckObserver.checkBeforeCount(ourString, beforeCount, it)
                    if (afterCount != null) this@delimsCheckObserver.checkAfterCount(ourString, afterCount, it)
                } ?: run {
                    if (beforeCount != null) this@delimsCheckObserver.checkBeforeCount(ourString, beforeCount, null)
                    if (afterCount != null) this@delimsCheckObserver.checkAfterCount(ourString, afterCount, null)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (this@delimsCheckObserver.hasFocus() || needFocus) {
                    s?.toString()?.let {
                        emitter.onNext(it)
                    }
                }
            }
        }
        this@delimsCheckObserver.addTextChangedListener(textWatcher)
        emitter.setCancellable { this@delimsCheckObserver.removeTextChangedListener(textWatcher) }
    }

    return if (millisecond.toInt() == 0) {
        textChangeObservable
    } else {
        textChangeObservable.debounce(millisecond, TimeUnit.MILLISECONDS)
    }
}

fun EditText.checkBeforeCount(ourString: String, count: Int, character: Char?) {
    if (character != null && ourString.contains(character)) {
        val beforeString = ourString.substring(0, ourString.indexOf(character))
        if (beforeString.length > count) {
            // This drops the character just before the delimiter. With count 3, "1234.5" becomes
            // "123.5", and the cursor is placed at 3, right before the delimiter.
            val newString = ourString.substring(0, ourString.indexOf(character) - 1) + ourString.substring(
                ourString.indexOf(
                    character
                )
            )
            this.setText(newString)
            Selection.setSelection((this.text as Spannable), beforeString.length - 1)
        }
    } else if (ourString.length > count) {
        removeLastCharacter(ourString)
    }
}

fun EditText.checkAfterCount(ourString: String, aftCount: Int, character: Char?) {
    // A null character makes this a no-op, so the null-delimiter path in delimsCheckObserver never
    // limits the fraction part.
    if (character != null) {
        if (aftCount > 0 && ourString.contains(character)) {
            val afterString = ourString.substring(ourString.indexOf(character) + 1)
            if (afterString.length > aftCount) {
                // With aftCount 2, "1.234" becomes "1.23". With aftCount 0, a trailing delimiter
                // is removed, turning "12." into "12".
                removeLastCharacter(ourString)
            }
        } else if (aftCount == 0 && ourString.endsWith(character)) removeLastCharacter(ourString)
    }
}

fun EditText.removeLastCharacter(s: String) {
    // s must be non-empty. The callers only call this after a length or delimiter check that
    // guarantees at least one character.
    val newString = s.substring(0, s.length - 1)
    this.setText(newString)
    Selection.setSelection((this.text as Spannable), this.text.length)
}

private const val PROGRAMMATIC_CHANGE_TAG = -1

private fun EditText.isProgrammaticChange(): Boolean {
    return (getTag(PROGRAMMATIC_CHANGE_TAG) as? Boolean) ?: false
}

private fun EditText.setProgrammaticChange(value: Boolean) {
    setTag(PROGRAMMATIC_CHANGE_TAG, value)
}

/**
 * Вызывает EditText.setText(text) полностью программно, не через интерфейс.
 */
fun EditText.setTextProgrammatically(text: String) {
    // setText notifies watchers synchronously, so onTextChanged sees the flag as true during this
    // call.
    setProgrammaticChange(true)
    setText(text)
    setProgrammaticChange(false)
}

/**
 * Возвращает Observable, который эмитит тектовое значение EditText только после изменений сделанных не программно.
 */
fun EditText.textObserverAfterProgrammaticChange(debounceTime: Long): Observable<String> {
    // The listener is attached when this is called, not when a subscriber arrives, so edits made
    // before subscription are lost.
    val subject = PublishSubject.create<String>()

    this.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // This requires an actual insertion or deletion, skipping changes that neither add nor
            // remove characters.
            if (!isProgrammaticChange() && (count > 0 || before > 0)) {
                subject.onNext(s.toString())
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}

    })
    return subject.debounce(debounceTime, TimeUnit.MILLISECONDS)
}

fun EditText.getAmount(): String {
    // The text is formatted with no currency, and then all whitespace is removed.
    return text.toString().getWithCurrency().replace("\\s".toRegex(), "")
}
