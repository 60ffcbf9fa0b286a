/*
 * Contract for the hashtag details screen: it exposes results as read-only LiveData and declares
 * the actions whose results fill them.
 */
package ua.com.welnolor.core.modules.main.wallet.hashtag_details

import androidx.lifecycle.LiveData
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.commonwallet.model.GetTransactionDictionaryModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class HashtagDetailsViewModel : BaseViewModel() {
    abstract val setTransactionLiveData: LiveData<Unit>
    abstract val getTransactionDictionaryLiveData: LiveData<GetTransactionDictionaryModel>
    /**
     * A second dictionary stream, separate from getTransactionDictionaryLiveData, so a screen can
     * observe two dictionary results independently.
     */
    abstract val getTransactionDictionaryBottomLiveData: LiveData<GetTransactionDictionaryModel>
    abstract fun setTransaction(transaction: TransactionModel, description: String?, hashPan: String)
    abstract fun getTransactionDictionary()
    abstract fun updateOrInsertTag(id: String, tag: String)
}
