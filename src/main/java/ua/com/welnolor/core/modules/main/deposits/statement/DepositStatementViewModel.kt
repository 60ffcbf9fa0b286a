/*
 * Declares what the deposit statement fragment needs from its view model: two Compose State
 * holders that it renders, and four LiveData event streams that it binds to navigation, link
 * opening and the email-result dialog.
 */
package ua.com.welnolor.core.modules.main.deposits.statement

import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import com.example.domain.newDeposits.model.model.statements.SendStatementsModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.compose.common.dialog.SendToEmailBottomSheetState
import ua.com.welnolor.core.modules.main.deposits.statement.model.DepositStatementItem
import ua.com.welnolor.core.modules.main.deposits.statement.model.DepositStatementState

/**
 * The fragment depends only on this abstract type, and Koin builds the concrete view model from
 * the fragment's arguments.
 */
abstract class DepositStatementViewModel : BaseViewModel() {

    abstract val screenState: State<DepositStatementState>
    abstract val bottomSheetState: State<SendToEmailBottomSheetState>
    abstract val backClick: LiveData<Unit>
    abstract val urlClick: LiveData<String>
    abstract val goToDetails: LiveData<DepositStatementItem>
    abstract val sendToMail: LiveData<SendStatementsModel>
}
