/*
 * Declares the transitions the account-number search fragment calls: opening a company, the
 * archive, creating a payee, the camera scanner and instant payments; a concrete subclass
 * implements them.
 */
package ua.com.welnolor.modules.communal.ukraine.findByIban

import android.app.Activity
import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.instantPayments.model.AdditionalIban
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class FindByIbanNavigator : BaseNavigator() {
    abstract fun goByCompany(company: SearchCompanyModel, iban: String?)
    abstract fun goArchive(activity: Activity?)
    abstract fun goCreate(iban: String?)
    abstract fun goToScanCamera()
    abstract fun goToInstantPayments(additionalIban: AdditionalIban)

}
