/*
 * Holds OSAGO form data as one shared, mutable singleton: vehicle, registration, city, region and
 * start date, with deep-link values kept apart; screens read and overwrite it directly.
 */
package ua.com.welnolor.core.modules.main.insurance.osago

object OsagoModelObject {
    var fastFind: Boolean = true
    var govNum = ""
    var isEditManualScreen = false
    var dateFrom = ""
    var carCity = ""
    var idCar = ""
    var vin = ""
    var cityCode: String = ""
    var regionId: String = ""
    var carNumDeepLink: String = ""//from deeplink
    var cityCodeDeepLink: String = ""//from deeplink
    var regionIdDeepLink: String = ""//from deeplink

    /**
     * Nullable, yet it starts at 0 rather than null.
     */
    var idPrivilege: Int? = 0
    var category: String = ""
    var categoryName: String = ""
    var brand: String = ""
    var model: String = ""
    var engineSize: String = ""
    var yearCar = ""
}
