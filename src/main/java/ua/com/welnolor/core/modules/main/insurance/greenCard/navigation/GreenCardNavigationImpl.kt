/*
 * Opens each screen of the green card flow. A method puts its models into the bundle from
 * initBundle, then hands the fragment class and bundle to CoreManager.showFragment, with the slide
 * animation and the same flag values as every other method. If activity.get() yields null, the
 * elvis return exits before any screen is shown. The companion constants name the bundle keys the
 * arguments are stored under.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.navigation

import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.PreviewProgramModel
import com.example.domain.insurance.model.ProgramModel
import com.example.domain.insurance.model.ProgramsModel
import com.example.domain.insurance.model.SearchDestinationModel
import com.example.domain.insurance.model.SearchGreenCardModel

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.insurance.greenCard.company.GreenCardListCompanyFragment
import ua.com.welnolor.core.modules.main.insurance.greenCard.direction.GreenCardEnterDirectionFragment
import ua.com.welnolor.core.modules.main.insurance.greenCard.info.GreenCardInfoFragment
import ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter.GreenCardManualEnterFragment
import ua.com.welnolor.core.modules.main.insurance.greenCard.pay.GreenCardPayFragment
import ua.com.welnolor.core.modules.main.insurance.greenCard.previewCompany.PreviewCompanyFragment
import ua.com.welnolor.core.modules.main.insurance.miniCasko.BaseKaskoInProgressFragment
import ua.com.welnolor.core.modules.main.insurance.miniCasko.model.CarInsuranceMiniKaskoObject

class GreenCardNavigationImpl : GreenCardNavigation() {
    override fun goToDirection(destination: SearchDestinationModel, carItem: CarModel?) {
        val bundle = initBundle()
        bundle.putParcelable(GREEN_CARD_DESTINATION, destination)
        // This key is a literal rather than a companion constant, and carItem is stored even when
        // it is null, so whatever reads this key must allow null.
        bundle.putParcelable("GET_CAR_ITEM_OSAGO", carItem)
        val slide: CoreManager.TypeAnim? = CoreManager.TypeAnim.slide
        // The positional flags after the animation are identical in all seven calls here, so
        // changing how green card screens open means editing each call.
        CoreManager.showFragment((activity.get() ?: return), GreenCardEnterDirectionFragment::class.java, bundle, true, slide, false, true, false)
    }

    override fun goToPrograms(model: ProgramsModel, carItem: CarModel) {
        val bundle = initBundle()
        bundle.putParcelable(GREEN_CARD_PROGRAMS, model)
        bundle.putParcelable("GET_CAR_ITEM_OSAGO", carItem)
        val slide: CoreManager.TypeAnim? = CoreManager.TypeAnim.slide
        CoreManager.showFragment((activity.get() ?: return), GreenCardListCompanyFragment::class.java, bundle, true, slide, false, true, false)
    }

    override fun goToPayScreen(previewCompany: ProgramModel?) {
        val bundle = initBundle()
        // previewCompany may be null; it is put under PREVIEW_PROGRAM unchanged.
        bundle.putParcelable(PREVIEW_PROGRAM, previewCompany)
        val slide: CoreManager.TypeAnim? = CoreManager.TypeAnim.slide
        CoreManager.showFragment((activity.get() ?: return), GreenCardPayFragment::class.java, bundle, true, slide, false, true, false)
    }

    override fun goToPreviewProgramScreen(previewProgramModel: PreviewProgramModel, programm: ProgramModel) {
        val bundle = initBundle()
        bundle.putParcelable(GREEN_CARD_PREVIEW_PROGRAM, previewProgramModel)
        // Both models go into one bundle under separate keys for the preview screen.
        bundle.putParcelable(GREEN_CARD_PROGRAM, programm)
        val slide: CoreManager.TypeAnim? = CoreManager.TypeAnim.slide
        CoreManager.showFragment((activity.get() ?: return), PreviewCompanyFragment::class.java, bundle, true, slide, false, true, false)
    }

    override fun goToInProgress(model: BaseCaskoInProgressModel) {
        // No bundle is passed to this screen; the only value set for it is the shared actionCheck
        // field. That field is written before the activity check, so it changes even when
        // navigation is then skipped.
        CarInsuranceMiniKaskoObject.actionCheck = "check_gc"
        val slide: CoreManager.TypeAnim? = CoreManager.TypeAnim.slide
        CoreManager.showFragment((activity.get() ?: return), BaseKaskoInProgressFragment::class.java, null, true, slide, false, true, false)
    }

    /**
     * The info screen is given no arguments, so a null bundle is passed.
     */
    override fun goToInfo() {
        val slide: CoreManager.TypeAnim? = CoreManager.TypeAnim.slide
        CoreManager.showFragment((activity.get() ?: return), GreenCardInfoFragment::class.java, null, true, slide, false, true, false)
    }

    override fun goToManual(model: SearchGreenCardModel) {
        val bundle = initBundle()
        bundle.putParcelable(GREEN_CARD_SEARCH_CAR, model)
        val slide: CoreManager.TypeAnim? = CoreManager.TypeAnim.slide
        CoreManager.showFragment((activity.get() ?: return), GreenCardManualEnterFragment::class.java, bundle, true, slide, false, true, false)
    }

    companion object {
        /**
         * The stored key is the string value, which says DIRECTION rather than DESTINATION, so any
         * reader must use this constant or that exact string.
         */
        const val GREEN_CARD_DESTINATION = "GREEN_CARD_DIRECTION"
        const val GREEN_CARD_PROGRAMS = "GREEN_CARD_PROGRAMS"
        const val GREEN_CARD_PROGRAM = "GREEN_CARD_PROGRAM"
        const val GREEN_CARD_PREVIEW_PROGRAM = "GREEN_CARD_PREVIEW_PROGRAM"
        const val GREEN_CARD_SEARCH_CAR = "GREEN_CARD_SEARCH_CAR"

        const val RESULT_DIRECTION = "RESULT_DIRECTION"
        const val PREVIEW_PROGRAM = "PREVIEW_PROGRAM"
    }
}
