/*
 * Declares the navigation contract for the green card flow on top of BaseNavigator: each abstract
 * method opens one screen and takes the models that screen needs.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.navigation

import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.PreviewProgramModel
import com.example.domain.insurance.model.ProgramModel
import com.example.domain.insurance.model.ProgramsModel
import com.example.domain.insurance.model.SearchDestinationModel
import com.example.domain.insurance.model.SearchGreenCardModel

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class GreenCardNavigation: BaseNavigator() {
    /**
     * carItem defaults to null, so a caller without a selected car can still open the direction
     * screen.
     */
    abstract fun goToDirection(destination: SearchDestinationModel, carItem: CarModel? = null)
    abstract fun goToPrograms(model: ProgramsModel, carItem: CarModel)
    /**
     * previewCompany is nullable, so implementations must accept opening the pay screen without a
     * program.
     */
    abstract fun goToPayScreen(previewCompany: ProgramModel?)
    abstract fun goToPreviewProgramScreen(previewProgramModel: PreviewProgramModel, program: ProgramModel)
    abstract fun goToInProgress(model: BaseCaskoInProgressModel)
    abstract fun goToInfo()
    abstract fun goToManual(model: SearchGreenCardModel)
}
