/*
 * Data class that supplies the title, image and action that ButtonData declares, through
 * constructor properties; equality and copy come from those three values.
 */
package ua.com.welnolor.core.modules.main.order_cash.archivePay.model

import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.models.ButtonData

data class ArchiveButton(
    override val title: String,
    override val image: Int,
    override val action: ButtonAction
) : ButtonData() {
}
