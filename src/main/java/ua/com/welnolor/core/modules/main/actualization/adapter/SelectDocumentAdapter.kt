/*
 * Adapter for the document-selection list, which can replace the photo button with new rows.
 */
package ua.com.welnolor.core.modules.main.actualization.adapter

import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.main.actualization.models.Action
import ua.com.welnolor.core.modules.main.actualization.models.LongButtonModel

class SelectDocumentAdapter : BaseViewBindingAdapter() {

    // заменяем кнопку с камерой новыми элементами, иначе просто загружаем список
    fun addButtons(list: List<*>) {
        val button = (getAllItems() as List<*>).filterIsInstance<LongButtonModel>()
            .find { it.action == Action.MakePhoto }

        if (button != null) {
            // New rows are inserted at the button's index before the button is removed, and null
            // entries are dropped. For example, [A, Photo, B] with list [X, Y] becomes [A, X, Y,
            // Photo, B], then [A, X, Y, B].
            val position = items.indexOf(button)
            itemsAdded(position, list.filterNotNull())
            remove(button)
        } else {
            itemsLoaded(list.filterNotNull())
        }
    }
}
