/*
 * Process-wide mutable holder of car and policy texts for mini-casko. Every field starts empty and
 * keeps the last value assigned to it until it is written again.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko.model

object CarInsuranceMiniKaskoObject {
    var titleSuccess: String = ""
    var modelCar:String = ""
    var number:String = ""
    var carBrandLabel : String = ""
    var carBrand: String = ""
    var sumCoverLabel: String = ""
    var conditionsLabel: String = ""
    var conditions: String = ""
    var modelCarLabel: String = ""
    var carTypeLabel: String = ""
    var carTypeValue : String = ""

    var actionCheck :String = ""
}
