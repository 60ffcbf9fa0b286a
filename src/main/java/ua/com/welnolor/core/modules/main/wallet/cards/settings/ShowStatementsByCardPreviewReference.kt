/*
 * Adapts a CardSettingsFragmentNew into a function over a DatePickerModel and File pair, passing
 * the pair whole, without unpacking it, to showStatementsByCardPreview.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import java.io.File
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.cardStatement.DatePickerModel

internal class ShowStatementsByCardPreviewReference(private val receiver: CardSettingsFragmentNew) : (Pair<DatePickerModel, File>) -> Unit {
    override fun invoke(p1: Pair<DatePickerModel, File>) {
        receiver.showStatementsByCardPreview(p1)
    }
}
