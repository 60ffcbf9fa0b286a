/*
 * Wraps an icon-click callback so that each call forwards the field type, which may be null, and
 * then sets the shared flag.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.direction

import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import kotlin.jvm.internal.Ref

private class ClickIconAction(
    private val clickIcon: (FieldMiniCaskoTypeEnum?) -> Unit,
    private val isClickIcon: Ref.BooleanRef
): (FieldMiniCaskoTypeEnum?) -> Unit {
    override fun invoke(type: FieldMiniCaskoTypeEnum?) {
        clickIcon(type)
        // A true flag lets syncBottomSheet, given the same ref, open a hidden sheet once.
        isClickIcon.element = true
    }
}
