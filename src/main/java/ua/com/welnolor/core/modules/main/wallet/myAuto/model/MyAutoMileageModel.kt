/*
 * Holds the mileage value and its unit options, plus the currently selected unit and entered
 * mileage.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto.model

data class MyAutoMileageModel(
    val value: String,
    val types: List<MyAutoMileageTypeModel>,
    var selectedTypeDesc: String,
    var selectedType: String,
    var enteredMileage: Int
) {

}
