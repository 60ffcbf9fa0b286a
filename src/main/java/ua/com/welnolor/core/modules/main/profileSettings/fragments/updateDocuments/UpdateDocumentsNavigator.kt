/*
 * Declares the three screens the update-documents fragment can open: the document actualization
 * flow, the financial status screen for a list of buttons, and the locked transactions screen.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.updateDocuments

import com.example.domain.actualizationDocuments.model.FinanceStatusButtonModel
import com.example.domain.actualizationDocuments.model.GetInfoToUpdateDataModel
import com.example.domain.actualizationDocuments.model.LockedTransactionsModel
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class UpdateDocumentsNavigator : BaseNavigator() {

    abstract fun goToDocumentActualization(info: GetInfoToUpdateDataModel?)
    abstract fun goToFinStatus(list: List<FinanceStatusButtonModel>)
    abstract fun goToLockedTransactions(model: LockedTransactionsModel)
}
