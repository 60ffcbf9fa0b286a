/*
 * Adapts a validator that takes text and a field type into a function object, forwarding both
 * arguments unchanged and adding no checks.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.direction

import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum

private class TextTypeValidation(
    private val validateTextType: (String, FieldMiniCaskoTypeEnum) -> Unit
): (String, FieldMiniCaskoTypeEnum) -> Unit {
    override fun invoke(text: String, type: FieldMiniCaskoTypeEnum) {
        validateTextType(text, type)
    }
}
