/*
 * Holds one gearbox option for display, with a mutable checked flag.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto.model

data class MyAutoGearboxModel(
    val desc: String,
    val type: String,
    var checked: Boolean
)
