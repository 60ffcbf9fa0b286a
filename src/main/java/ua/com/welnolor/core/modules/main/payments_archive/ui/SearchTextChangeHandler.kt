/*
 * Builds the edit callback: input over 29 characters is dropped; otherwise it is stored, and
 * forwarded only at 8+ characters or when empty.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import ua.com.welnolor.core.modules.main.payments_archive.filtersState.SearchFieldState

val SearchTextChangeHandler = { value: SearchFieldState, onTextChanged: (String) -> Unit ->
    { newText: String ->
        if (newText.length <= 29) {
            value.textValue.value = newText
            if (newText.length >= 8 || newText.isEmpty()) onTextChanged.invoke(newText)
        }
    }
}
