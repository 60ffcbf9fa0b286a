/*
 * Declares the help-army screen transitions as abstract methods on BaseNavigator, so callers
 * depend only on these signatures while a subclass decides how each destination opens; only
 * goToFundraiser accepts a null model.
 */
package ua.com.welnolor.core.modules.main.help_army.navigator

import com.example.domain.help_army.model.ArchiveFundsModel
import com.example.domain.help_army.model.FundsModel
import com.example.domain.help_army.model.PaymentSuccessModel
import com.example.domain.help_army.model.PersonalFundModel
import com.example.domain.help_army.model.PreparePersonalFundModel

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class HelpArmyNavigator : BaseNavigator() {
    abstract fun goToSuccess(
        sum: String,
        model: PaymentSuccessModel
    )

    /**
     * The null default for preselectedSum is set here, and Kotlin overrides inherit it without
     * being able to restate it.
     */
    abstract fun goToPay(fund: FundsModel, preselectedSum: String? = null)
    abstract fun goToOpenFundraiser(personalFundData: PreparePersonalFundModel)
    abstract fun goToFundraiser(personalFundModel: PersonalFundModel?)
    abstract fun goToArchive(archiveModel: ArchiveFundsModel)
}
