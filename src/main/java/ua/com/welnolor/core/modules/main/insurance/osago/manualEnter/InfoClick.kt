/*
 * Builds a click handler that passes the INFO field type to onCLickInfo.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum

fun infoClick(
    onCLickInfo: (FieldMiniCaskoTypeEnum) -> Unit
): () -> Unit {
    return { onCLickInfo(FieldMiniCaskoTypeEnum.INFO) }
}
