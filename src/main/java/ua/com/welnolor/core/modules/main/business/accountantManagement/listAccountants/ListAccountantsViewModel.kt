/*
 * Contract for the accountant list screen: observable accountant data, the selected card, and a
 * loader that shows progress unless told otherwise.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants

import androidx.lifecycle.LiveData
import com.example.domain.business.accountant.model.Accountant
import com.example.domain.cardList.model.Card
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class ListAccountantsViewModel: BaseViewModel() {
    abstract val accountantsLD: LiveData<Accountant>
    abstract val currentCard: Card?
    abstract fun getAccountants(isShowProgress: Boolean = true)
}
