/*
 * Declares the navigation contract for account statement screens on top of OpenFopNavigator. Each
 * method opens one screen and passes the model that screen needs. AccountStatementNavigatorImpl
 * implements every method.
 */
package ua.com.welnolor.core.modules.main.business.statements

import com.example.domain.business.accounts.model.AccountRequisitesDataModel
import ua.com.welnolor.core.modules.main.business.msbPayments.model.MsbPaymentByDetails
import ua.com.welnolor.core.modules.main.business.statements.model.details.AccountTransactionInfo
import ua.com.welnolor.core.modules.main.openNewCard.OpenFopNavigator
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.OpenAccountModel

abstract class AccountStatementNavigator : OpenFopNavigator() {

    /**
     * The implementation picks either the requisites screen or an error screen from the model's
     * flags.
     */
    abstract fun goToSepaRequisites(requisitesData: AccountRequisitesDataModel)
    abstract fun goToSepaInfo()
    abstract fun goToOpenAcc(openAcc: OpenAccountModel)
    abstract fun goToIbanPayment(payment: MsbPaymentByDetails)
    abstract fun goToP2P()
    abstract fun goDetails(info: AccountTransactionInfo)
}
