/*
 * Process-wide singleton holding mutable vehicle, owner-contact and screen-state fields for the
 * green card flow, all starting empty or false and shared by every caller.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.objectModel

object GreenCardObject {

    var govNum: String = ""
    var title: String = ""
    var brand: String = ""
    var model: String = ""
    var vin: String = ""
    var year: String = ""
    var category: String = ""

    var firstName: String = ""
    var lastName: String = ""
    var email: String = ""

    var isEditManualScreen = false

    var carNumAfterDeepLink: String = ""
}
