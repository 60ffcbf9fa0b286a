/*
 * Stand-in for redmadrobot input-mask-android (com.redmadrobot:input-mask-android), which no
 * registry here serves.
 * A mask written in the library's syntax and applied to text. Outside [] every character is fixed
 * and inserted as typed or when more input follows it. Inside []: 0 a digit, 9 an optional digit,
 * A a letter, a an optional letter, _ a letter or digit, - an optional letter or digit, a custom
 * Notation character its own set, and … repeats the previous kind without limit. Characters a slot
 * does not accept are dropped. The extracted value is what went into [] slots.
 */
package com.redmadrobot.inputmask.helper

import com.redmadrobot.inputmask.model.Notation

class Mask(format: String, customNotations: List<Notation> = emptyList()) {

    /** The result of applying a mask. */
    data class Result(val formattedText: String, val extractedValue: String, val complete: Boolean)

    private sealed class Slot {
        class Fixed(val char: Char) : Slot()
        class Value(val accepts: (Char) -> Boolean, val optional: Boolean) : Slot()
        class Repeat(val accepts: (Char) -> Boolean) : Slot()
    }

    private val slots: List<Slot> = parse(format, customNotations)

    private fun parse(format: String, notations: List<Notation>): List<Slot> {
        val result = mutableListOf<Slot>()
        var inBlock = false
        for (char in format) {
            when {
                char == '[' && !inBlock -> inBlock = true
                char == ']' && inBlock -> inBlock = false
                !inBlock -> result.add(Slot.Fixed(char))
                char == '…' -> {
                    val previous = result.lastOrNull()
                    val accepts: (Char) -> Boolean = when (previous) {
                        is Slot.Value -> previous.accepts
                        is Slot.Repeat -> previous.accepts
                        else -> { _ -> true }
                    }
                    result.add(Slot.Repeat(accepts))
                }
                else -> result.add(valueSlot(char, notations))
            }
        }
        return result
    }

    private fun valueSlot(char: Char, notations: List<Notation>): Slot {
        notations.firstOrNull { it.character == char }?.let { notation ->
            return Slot.Value({ it in notation.characterSet }, notation.isOptional)
        }
        return when (char) {
            '0' -> Slot.Value(Char::isDigit, false)
            '9' -> Slot.Value(Char::isDigit, true)
            'A' -> Slot.Value(Char::isLetter, false)
            'a' -> Slot.Value(Char::isLetter, true)
            '_' -> Slot.Value(Char::isLetterOrDigit, false)
            '-' -> Slot.Value(Char::isLetterOrDigit, true)
            else -> Slot.Fixed(char)
        }
    }

    /**
     * Formats text. With autocomplete, fixed characters that follow the last typed one are added
     * too.
     */
    fun apply(text: String, autocomplete: Boolean = false): Result {
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var index = 0
        var slotIndex = 0
        loop@ while (slotIndex < slots.size) {
            when (val slot = slots[slotIndex]) {
                is Slot.Fixed -> {
                    if (index >= text.length && !autocomplete) break@loop
                    if (index < text.length && text[index] == slot.char) index++
                    formatted.append(slot.char)
                    slotIndex++
                }
                is Slot.Value -> {
                    if (index >= text.length) break@loop
                    val char = text[index++]
                    if (slot.accepts(char)) {
                        formatted.append(char)
                        extracted.append(char)
                        slotIndex++
                    }
                }
                is Slot.Repeat -> {
                    if (index >= text.length) break@loop
                    val char = text[index++]
                    if (slot.accepts(char)) {
                        formatted.append(char)
                        extracted.append(char)
                    }
                }
            }
        }
        val complete = slots.drop(slotIndex).none { it is Slot.Value && !it.optional }
        return Result(formatted.toString(), extracted.toString(), complete)
    }
}
