/*
 * Declares the main screen's navigation actions as abstract methods on top of
 * BaseActivityNavigator, so a concrete subclass decides where each one leads. Callers such as
 * GoToInfoFrameHandler depend only on this contract, so any method added here must be implemented
 * by every concrete subclass.
 */
package ua.com.welnolor.core.modules.main

import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.info_frame.model.InfoFrameModel
import com.example.domain.loyaltyPrograms.model.CashBackInfoModel
import com.example.domain.loyaltyPrograms.model.LoyaltyProgram

import ua.com.welnolor.core.modules.base.navigator.BaseActivityNavigator

abstract class MainNavigator : BaseActivityNavigator() {
    abstract fun goToMore()
    abstract fun goToProfileSettings()
    /**
     * All three arguments are nullable, so implementations must handle any of them being absent.
     */
    abstract fun goToCardActivateInfo(cardNumber: String?, cardId: String?, key: String?)
    abstract fun goToLoans()
    abstract fun goToDeposits()
    abstract fun goToOneClickQuickCash(key: String)
    abstract fun goToRegularPayments()
    abstract fun goToOtherPayments()
    /**
     * Both wallet methods take the preferences provider as an argument rather than holding it.
     */
    abstract fun goToWallet(sharedPrefsProvider: SharedPreferencesProvider)
    abstract fun goToWalletWithBundle(sharedPrefsProvider: SharedPreferencesProvider)
    abstract fun goToWalletSettings()
    abstract fun goToLoyaltyPrograms(loyaltyProgram: LoyaltyProgram?, showLoyaltyPrograms: Boolean)
    abstract fun setIsToRight(isToRight: Boolean)
    abstract fun goToFrame(url: String)
    abstract fun goToSuccessFragment(title: String, description: String)
    abstract fun goToInfoFrame(model: InfoFrameModel)
    abstract fun goToCashback(cashBackInfoModel: CashBackInfoModel)
}
