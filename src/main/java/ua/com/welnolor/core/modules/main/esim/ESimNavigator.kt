/*
 * Declares the navigation contract for the eSim screens, with one abstract method per destination
 * screen, each taking the model that screen needs. Callers use this type, ESimNavigatorImpl turns
 * each call into a fragment transition, and shared navigator behaviour comes from BaseNavigator.
 */
package ua.com.welnolor.core.modules.main.esim

import com.example.domain.eSim.model.ESimArchiveItemModel
import com.example.domain.eSim.model.ESimNationalOperatorPackage
import com.example.domain.eSim.model.ESimNationalOperatorPackageBenefitsPage
import com.example.domain.eSim.model.ESimNumberModel
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.main.esim.operatorPackages.international.model.ESimInternationalOperator
import ua.com.welnolor.core.modules.main.esim.pay.international.model.ESimPayInternational
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimPayNational
import ua.com.welnolor.core.modules.main.esim.result.model.ESimSuccessPayModel

/**
 * Every method returns Unit, so a caller cannot tell whether a transition actually took place.
 */
abstract class ESimNavigator : BaseNavigator() {
    abstract fun goToOperators()

    abstract fun goToOperatorsInfo()

    abstract fun goToNationalOperatorPackages(packages: List<ESimNationalOperatorPackage>)

    abstract fun goToOperatorPackageBenefitsPage(benefitsPage: ESimNationalOperatorPackageBenefitsPage)

    /**
     * Takes the candidate numbers together with the national pay model, so the next screen gets
     * both in one step.
     */
    abstract fun goToSelectPhoneNumber(
        numbers: List<ESimNumberModel>,
        eSimPay: ESimPayNational
    )

    abstract fun goToPayNationalNumber(payNational: ESimPayNational)

    abstract fun goToInternationalOperatorPackages(internationalOperator: ESimInternationalOperator)

    abstract fun goToPayInternationalNumber(payInternational: ESimPayInternational)

    abstract fun goToArchiveDetails(archiveItem: ESimArchiveItemModel)

    abstract fun goToSupport(channelsData: ChannelsData)

    abstract fun goToShareQr(archiveItem: ESimArchiveItemModel)

    /**
     * Takes a plain URL string, while the archive methods pass the whole archive item.
     */
    abstract fun goToInstructions(instructionUrl: String)

    abstract fun goToEnterPhoneNumber(payNational: ESimPayNational)

    abstract fun goToSuccessPay(payModel: ESimSuccessPayModel)
}
