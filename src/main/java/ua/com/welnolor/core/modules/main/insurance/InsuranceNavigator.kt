/*
 * Declares the navigation contract for the insurance screens: each abstract method stands for one
 * destination, and its parameters are the data that destination needs. It extends BaseNavigator,
 * so implementations such as InsuranceNavigatorImpl inherit whatever that base supplies.
 */
package ua.com.welnolor.core.modules.main.insurance

import com.example.domain.insurance.model.ButtonsOsagoResponseModel
import com.example.domain.insurance.model.CreateGreenCard
import com.example.domain.insurance.model.CreateOsagoModel
import com.example.domain.insurance.model.DealResponseModel
import com.example.domain.insurance.model.FieldsMiniCaskoModel
import com.example.domain.insurance.model.OsagoButton
import com.example.domain.insurance.model.OsagoDictionary
import com.example.domain.safeLimit.model.CreateSklModel
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class InsuranceNavigator : BaseNavigator() {

    /**
     * goToSafeLimit and goToDetails take the same three arguments: a deal model, a page string and
     * a list of buttons.
     */
    abstract fun goToSafeLimit(model: DealResponseModel, page: String, buttons: ArrayList<OsagoButton>)

    abstract fun goToSkl(model: CreateSklModel)

    abstract fun goToCasko(buttons: ButtonsOsagoResponseModel?, dictionary: OsagoDictionary)

    abstract fun goToCaskoNew(model: CreateOsagoModel)

    abstract fun goToDetails(model: DealResponseModel, page: String, buttons: ArrayList<OsagoButton>)

    abstract fun goToInProgress()

    abstract fun goToSuccess()

    /**
     * Unlike the other destinations, the error screen takes two plain strings rather than a model.
     */
    abstract fun goToErrorScreen(message: String, description: String)

    abstract fun goToMiniCasko(title: String, model: FieldsMiniCaskoModel)

    abstract fun goToGreenCard(model: CreateGreenCard)
}
