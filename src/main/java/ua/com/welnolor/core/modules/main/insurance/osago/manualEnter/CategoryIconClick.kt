/*
 * Handles a category icon tap: it passes the block's alias, or null when there is no block, to the
 * callback, then raises the shared flag.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import com.example.domain.insurance.model.FieldAliasEnum
import com.example.domain.insurance.model.FieldBlock
import kotlin.jvm.internal.Ref

internal class CategoryIconClick(
    private val clickIcon: (FieldAliasEnum?) -> Unit,
    private val categoryItem: FieldBlock?,
    private val isClickIcon: Ref.BooleanRef
) : () -> Unit {

    override fun invoke() {
        clickIcon(categoryItem?.alias)
        isClickIcon.element = true
    }
}
