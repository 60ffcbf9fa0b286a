/*
 * Converts domain button options into selectable gearbox and mileage-unit UI models, checking the
 * option whose description equals the selected text. The mileage button mapper first settles the
 * selected description, then looks up that option's type and marks the matching unit model;
 * entered mileage always starts at zero.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto.model

import com.example.domain.additionalCards.model.myAuto.MyCarButtonModel
import com.example.domain.additionalCards.model.myAuto.MyCarButtonOption

fun MyCarButtonOption.toGearboxModel(selected: String?) = MyAutoGearboxModel(
    desc = this.description ?: "",
    type = this.type ?: "",
    checked = this.description == selected
)

/**
 * Checked is set inside apply rather than the constructor, so its setter also switches the text
 * color and background.
 */
fun MyCarButtonOption.toMileageModel(selected: String?) = MyAutoMileageTypeModel(
    type = this.type ?: "",
    desc = this.description ?: ""
).apply { checked = selected == desc }


fun MyCarButtonModel.toMileageModel(): MyAutoMileageModel {
    // Fall back to the first option's description when no unit is set
    val buttonSelectedType = if (!this.buttonUnit.isNullOrEmpty()) this.buttonUnit ?: "" else this.buttonOption.firstOrNull()?.description ?: ""

    val selectedTypeDesc = buttonSelectedType
    // Stays empty when no option's description equals the chosen text, for example when every
    // option lacks a description.
    val selectedType = this.buttonOption.firstOrNull { it.description == buttonSelectedType }?.type ?: ""
    return MyAutoMileageModel(
        value = this.buttonValue ?: "",
        types = this.buttonOption.map { it.toMileageModel(buttonSelectedType) },
        selectedTypeDesc = selectedTypeDesc,
        selectedType = selectedType,
        enteredMileage = 0
    )
}
