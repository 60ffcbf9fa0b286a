/*
 * Empties the search field's text first, then reports the empty string to the text-change
 * callback.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import ua.com.welnolor.core.modules.main.payments_archive.filtersState.SearchFieldState

internal class SearchClearAction(val searchField: SearchFieldState, val onTextChanged: (String) -> Unit) : () -> Unit {
    override operator fun invoke() {
        searchField.textValue.value = ""
        onTextChanged("")
    }
}
