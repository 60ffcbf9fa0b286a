/*
 * Forwards the model item's alias, or null without an item, to the icon callback and then raises
 * the shared click flag.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import com.example.domain.insurance.model.DestinationFieldsModel
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum

import kotlin.jvm.internal.Ref

private class ClickModelItemIconAction(
    private val clickIcon: (FieldMiniCaskoTypeEnum?) -> Unit,
    private val modelItem: DestinationFieldsModel?,
    private val isClickIcon: Ref.BooleanRef
) : Function0<Unit> {
    override fun invoke() {
        clickIcon(modelItem?.alias)
        // The holder of this Ref sees the change, and only once the callback has returned.
        isClickIcon.element = true
    }
}
