/*
 * Contract between the menu fragment and its data. getButtons fills moreButtonsLD and currTime,
 * and getCertificateOfDebt fills getStatementCardModelLiveData. The fragment observes all of these
 * before it triggers the calls.
 */
package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount

import androidx.lifecycle.LiveData
import com.example.domain.certificates.model.ButtonModel
import com.example.domain.certificates.model.GetStatementCardModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class ReferencesAndStatementsOfAccountViewModel : BaseViewModel() {
    abstract fun getButtons()
    abstract val moreButtonsLD: LiveData<List<ButtonModel>>
    abstract fun getCertificateOfDebt()
    abstract val getStatementCardModelLiveData: LiveData<GetStatementCardModel>
    abstract val currTime: LiveData<Long?>
}
