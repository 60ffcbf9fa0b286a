/*
 * Builds the UI address model from a flat list of typed address parts. Area, city and street
 * become tools address models, while building, corpus and flat keep only their text value.
 */
package ua.com.welnolor.core.modules.main.actualization.mappers

import com.example.domain.actualizationDocuments.model.nextStep.ActualizationAddressModel
import com.example.domain.actualizationDocuments.model.nextStep.AddressType
import com.example.domain.tools.models.ToolsAddressModel
import ua.com.welnolor.core.modules.main.actualization.fragments.address.model.ActualizationAddressUIModel

fun List<ActualizationAddressModel>.toAddressUI(): ActualizationAddressUIModel {
    // Only the first entry of each type is used and later duplicates are ignored; a missing area,
    // city or street leaves that field null.
    val region = firstOrNull { it.type == AddressType.AREA.type }?.toToolsAddressModel()
    val locality = firstOrNull { it.type == AddressType.CITY.type }?.toToolsAddressModel()
    val street = firstOrNull { it.type == AddressType.STREET.type }?.toToolsAddressModel()

    // A missing building, corpus or flat becomes an empty string rather than null.
    val house = firstOrNull { it.type == AddressType.BUILDING.type }?.value ?: ""
    val block = firstOrNull { it.type == AddressType.CORPUS.type }?.value ?: ""
    val apartment = firstOrNull { it.type == AddressType.FLAT.type }?.value ?: ""

    return ActualizationAddressUIModel(
        region,
        locality,
        street,
        house,
        block,
        apartment
    )
}
/**
 * Copies value and id; the third argument is always passed as an empty string.
 */
fun ActualizationAddressModel.toToolsAddressModel(): ToolsAddressModel {
    return ToolsAddressModel(
        this.value,
        this.id,
        ""
    )
}
