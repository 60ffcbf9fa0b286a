/*
 * Declares the navigation contract for the OSAGO insurance flow on top of ButtonNavigator, with
 * one abstract route per destination. Destinations include manual entry, program lists, privilege
 * documents, policy details, payment, results and errors. Implementations decide how each route is
 * carried out. Callers such as OsagoManualFragment only pick a route and pass the data the next
 * screen needs, mostly as nullable models.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import com.example.domain.cardList.model.Card
import com.example.domain.insurance.model.AddExternalPolicyModel
import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.CarSearchOsagoModel
import com.example.domain.insurance.model.DealResponseModel
import com.example.domain.insurance.model.ErrorOsago
import com.example.domain.insurance.model.FieldBlock
import com.example.domain.insurance.model.OsagoButton
import com.example.domain.insurance.model.OsagoCity
import com.example.domain.insurance.model.OsagoDocFieldsPrivilegesModel
import com.example.domain.insurance.model.OsagoPolicy
import com.example.domain.insurance.model.OsagoProgramsFranchiseModel
import com.example.domain.insurance.model.OsagoPromotion
import com.example.domain.insurance.model.PrivilegesModel
import com.example.domain.insurance.model.TechNumber
import ua.com.welnolor.core.modules.base.navigator.ButtonNavigator

abstract class OsagoNewNavigator : ButtonNavigator() {

    abstract fun goManualOsago(model: CarSearchOsagoModel?)

    /**
     * Overload of the single-argument goManualOsago that adds city and privileges. Privileges
     * default to null, so callers can leave them out.
     */
    abstract fun goManualOsago(
        model: CarSearchOsagoModel?,
        city: OsagoCity?,
        privilegesModel: PrivilegesModel? = null
    )

    abstract fun goPolicyDetails(
        cardsList: ArrayList<Card>?,
        buttons: List<OsagoButton>?,
        fieldBlock: List<FieldBlock>?,
        isSuccessFlow: Boolean
    )

    /**
     * Differs from the goPolicyDetails overload above only by the trailing program argument.
     */
    abstract fun goPolicyDetails(
        cardsList: ArrayList<Card>?,
        buttons: List<OsagoButton>?,
        fieldBlock: List<FieldBlock>?,
        isSuccessFlow: Boolean,
        program: OsagoPolicy?
    )

    /**
     * carItem is non-null here while model and city may be null. OsagoManualFragment calls this
     * only after finding a CarModel in its view model.
     */
    abstract fun goToListProgramms(
        model: OsagoProgramsFranchiseModel?,
        carItem: CarModel,
        city: OsagoCity?
    )

    /**
     * Same shape as goToListProgramms, but for privilege documents. The fragment resolves the city
     * from the view model first and falls back to its arguments.
     */
    abstract fun goToDocFieldsPrivileges(
        model: OsagoDocFieldsPrivilegesModel?,
        carItem: CarModel,
        city: OsagoCity?,
    )

    abstract fun goToAddCar(carNumber: String?)

    abstract fun goToInsurance()

    abstract fun goToInProgress(model: BaseCaskoInProgressModel?)

    abstract fun goEditManualOsago()

    abstract fun goToNewError(error: ErrorOsago?)

    abstract fun goResult(message: String?, description: String?)

    abstract fun goToEnetError(message: String?, description: String?)

    abstract fun goPay(
        currentCard: Card?,
        cardsList: ArrayList<Card>?,
        program: OsagoPolicy?,
    )

    /**
     * Unlike most routes here, carNumber is required and cannot be null.
     */
    abstract fun goCheckEnter(
        selectedCity: OsagoCity?,
        currentCard: Card?,
        cardsList: ArrayList<Card>?,
        techNumber: TechNumber?,
        carNumber: String
    )

    abstract fun goToProgrammsOsago(model: OsagoProgramsFranchiseModel?)

    abstract fun goManualEnter(
        pattern: String?,
        currentCard: Card?,
        cardsList: ArrayList<Card>?,
        promotion: OsagoPromotion?
    )

    abstract fun goToAddExternalResult(model: AddExternalPolicyModel?)

    /**
     * model defaults to null, so callers can pass only the edit flag.
     */
    abstract fun goToAddExternalCar(edit: Boolean, model: DealResponseModel? = null,)

    /**
     * Leaves the privilege document screen from its toolbar.
     */
    abstract fun navigateToOsagoPrivilegeResetInfo()
}
