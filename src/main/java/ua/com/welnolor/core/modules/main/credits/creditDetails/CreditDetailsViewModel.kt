/*
 * Declares the contract the credit-details screen works against, leaving every implementation to
 * subclasses. Most request methods are paired with a LiveData that carries their result:
 * getLoansFastCash with getFastCashLoansLiveData, getStatement with statementLiveData, renameLoan
 * with renameLoanLiveData, getReceipt with getReceiptLiveData and getConstructor with
 * getConstructorLiveData. initButtonsNew takes an active loan, and buttonsLD exposes a list of
 * buttons.
 */
package ua.com.welnolor.core.modules.main.credits.creditDetails

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.domain.cardList.model.Card
import com.example.domain.loans.model.ActiveLoanModel
import com.example.domain.loans.model.ArchiveDocModel
import com.example.domain.loans.model.FastCashModelResponseModel
import com.example.domain.loans.model.GetConstructorLoanModel
import com.example.domain.loans.model.LoanRequisite
import com.example.domain.loans.model.LoansStatementModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.credits.model.CreditButtonNew
import ua.com.welnolor.utils.SingleLiveEvent

abstract class CreditDetailsViewModel : BaseViewModel() {

    abstract val getFastCashLoansLiveData: LiveData<FastCashModelResponseModel>
    abstract fun getLoansFastCash()
    abstract fun initButtonsNew(activeLoanModel: ActiveLoanModel)
    abstract val buttonsLD : LiveData<List<CreditButtonNew>>
    abstract val statementLiveData: LiveData<List<LoansStatementModel>>
    abstract val requisiteLiveData : LiveData<LoanRequisite>
    abstract fun getStatement(codeTech: String, contractDataStart: String, contractRef: String)
    abstract fun renameLoan(contractRef : String, newName: String)
    abstract val renameLoanLiveData: LiveData<Unit>
    abstract val getReceiptLiveData: LiveData<ArchiveDocModel>
    abstract fun getReceipt(contractRef: String)
    /**
     * The three beneficiary fields (accountB, mfoB, okpoB) are the only nullable parameters, so
     * callers may pass null for them.
     */
    abstract fun getConstructor(
        hashPan: String,
        amount: String,
        currency: String,
        contractRef: String,
        contractNum: String,
        loanType: String,
        accountB: String?,
        mfoB: String?,
        okpoB: String?,
        codeTech: String,
        contractDateStart: String)
    abstract val getConstructorLiveData : LiveData<GetConstructorLoanModel>


    /**
     * A SingleLiveEvent pairing a nullable string with a flag.
     */
    abstract val autoPayLiveData : SingleLiveEvent<Pair<String?,Boolean>>
    /**
     * Mutable, unlike the other streams, so callers can write the chosen card as well as observe
     * it.
     */
    abstract val selectedFromCard: MutableLiveData<Card>
    abstract fun selectFromCard(fragmentManager: FragmentManager, cardList: ArrayList<Card>?)
}
