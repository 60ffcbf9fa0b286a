/*
 * Declares, without implementing, what a deposit-opening confirmation view model must expose on
 * top of BaseConfirmViewModel. Screens read results through the LiveData properties and drive work
 * through the abstract functions; which function fills which property is left to each subclass.
 */
package ua.com.welnolor.core.modules.main.deposits.openDeposit.confirm

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.data.security.manager.SecurityManager
import com.example.domain.cardList.model.Card
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.newDeposits.model.AgOpen
import com.example.domain.newDeposits.model.AgOpenDepositInfo
import com.example.domain.newDeposits.model.ContractInfo
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.OpenDepositInfo
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.core.modules.base.dialog.currency.model.Currency
import ua.com.welnolor.core.modules.main.deposits.model.DepositInfo
import ua.com.welnolor.utils.SingleLiveEvent

/**
 * The three constructor arguments go straight to BaseConfirmViewModel; this class keeps no fields
 * of its own.
 */
abstract class ConfirmOpenDepositViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) :
    BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {

    abstract val selectedFromCardMessageLD: LiveData<String?>

    /**
     * Typed as MutableLiveData, so code holding the view model can set the selected card directly,
     * unlike the read-only properties.
     */
    abstract val selectedToCardLD: MutableLiveData<Card?>

    abstract val selectedFromCardLD: MutableLiveData<Card?>

    abstract val openDepositLD: LiveData<OpenDepositInfo?>

    abstract val contractPreviewLD: LiveData<ContractInfo?>

    abstract val depositInfoLD: LiveData<List<DepositInfo>?>

    abstract val agOpenLD: MutableLiveData<AgOpen>

    abstract val agOpenDepositLD: LiveData<AgOpenDepositInfo?>

    abstract val errorConfirmationLiveData: SingleLiveEvent<String?>

    abstract val successConfirmationLiveData: SingleLiveEvent<Unit>

    abstract val errorCardsLD: LiveData<Unit?>

    abstract fun selectFromCard(isFromCard: Boolean, fragmentManager: FragmentManager, isCapitalization: Boolean)

    abstract fun cardsForOpenDeposit(productCode: String, currency: Currency, isCapitalization: Boolean, termMonth: Int)

    abstract fun collectInfo(context: Context, depositConditions: DepositConditions, amount: String)

    /**
     * agOpen is a nullable Boolean, so callers may pass null as well as true or false.
     */
    abstract fun contractPreview(depositConditions: DepositConditions, amount: String, agOpen: Boolean?)

    /**
     * The amount is a Double here, while collectInfo and contractPreview take it as a String;
     * confirmRef may be null.
     */
    abstract fun agOpenDeposit(
        orderId: String, depositRef: String, amount: Double, confirmRef: String?
    )

    /**
     * confirmRef is nullable, as in agOpenDeposit.
     */
    abstract fun openDeposit(orderId: String, confirmRef: String?)

}
