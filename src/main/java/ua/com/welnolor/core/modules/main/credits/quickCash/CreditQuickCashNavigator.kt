/*
 * Declares the navigation contract for the quick-cash screens: opening the info dialog from an
 * info map and previewing a PDF by URL.
 */
package ua.com.welnolor.core.modules.main.credits.quickCash

import com.example.domain.quickcash.model.QuickCashInfoResponseDataModel

import java.util.HashMap

import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigatorImpl

abstract class CreditQuickCashNavigator : BaseConfirmNavigatorImpl() {
    abstract fun goToInfo(model: HashMap<String, QuickCashInfoResponseDataModel>)
    abstract fun goToPdfPreView(url: String):Unit
}
