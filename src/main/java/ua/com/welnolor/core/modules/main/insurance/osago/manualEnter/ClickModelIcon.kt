/*
 * Passes the model field's alias to the shared icon callback, then marks the shared Ref as clicked
 * so its holder can see the click happened.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import com.example.domain.insurance.model.FieldAliasEnum
import com.example.domain.insurance.model.FieldBlock

import kotlin.jvm.internal.Ref

/** Handler for the model-field icon click. */
internal class ClickModelIcon(
    private val clickIcon: (FieldAliasEnum?) -> Unit,
    private val modelItem: FieldBlock?,
    private val isClickIcon: Ref.BooleanRef,
) : () -> Unit {
    override fun invoke() {
        // A null modelItem still triggers the callback, with a null alias.
        clickIcon(modelItem?.alias)
        isClickIcon.element = true
    }
}
