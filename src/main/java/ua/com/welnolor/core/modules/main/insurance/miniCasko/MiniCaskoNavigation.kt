/*
 * Declares the destinations of the mini-casko flow as abstract methods on top of BaseNavigator, so
 * each screen and its arguments are fixed here while a subclass performs the actual transitions.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import com.example.domain.cardList.model.Card
import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.insurance.model.BaseErrorCasko
import com.example.domain.insurance.model.DealResponseModel
import com.example.domain.insurance.model.FieldBlock
import com.example.domain.insurance.model.OsagoButton
import com.example.domain.insurance.model.ProgramMiniCaskoModel
import com.example.domain.insurance.model.ProgrammsMiniCaskoModel
import java.util.ArrayList
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class MiniCaskoNavigation: BaseNavigator() {
    abstract fun goResult(title: String, text: String)

    abstract fun goToPayMiniKasko(programm: ProgramMiniCaskoModel, title: String)

    /**
     * isPH is nullable with a default of false, and overrides inherit that default because Kotlin
     * does not allow them to declare their own.
     */
    abstract fun goToSuccess(
        title: String,
        isPH: Boolean? = false,
    )

    abstract fun goToEnetError(message: String, description: String)

    abstract fun goToNewError(baseError: BaseErrorCasko)

    abstract fun goToInProgress(inProgress: BaseCaskoInProgressModel)

    /**
     * cardsList must be a java.util.ArrayList, while buttons and fieldBlock accept any read-only
     * List.
     */
    abstract fun goPolicyDetails(
        cardsList: ArrayList<Card>,
        buttons: List<OsagoButton>,
        fieldBlock: List<FieldBlock>,
        isSuccessFlow: Boolean
    )

    abstract fun goToInfoMiniCasko(title: String, programm: ProgramMiniCaskoModel)

    abstract fun goToCampanyMiniCasko(title: String, programm: ProgrammsMiniCaskoModel)

    /**
     * buttons is also an ArrayList here, unlike the List that goPolicyDetails takes.
     */
    abstract fun goToDetails(model: DealResponseModel, page: String, buttons: ArrayList<OsagoButton>)

    abstract fun goToAboutMiniCasko(title: String)

    abstract fun goToAddCar(carNumber: String)

    abstract fun goToInsurance()
}
