/*
 * Sends the type item's alias (null if the item is missing) to the icon callback, then marks the
 * click in the shared flag.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import com.example.domain.insurance.model.DestinationFieldsModel
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum

import kotlin.jvm.internal.Ref

private class ClickTypeItemIconAction(
    private val clickIcon: (FieldMiniCaskoTypeEnum?) -> Unit,
    private val typeItem: DestinationFieldsModel?,
    private val isClickIcon: Ref.BooleanRef
) : Function0<Unit> {
    override fun invoke() {
        clickIcon(typeItem?.alias)
        // Because this runs second, a throwing callback leaves the flag unchanged.
        isClickIcon.element = true
    }
}
