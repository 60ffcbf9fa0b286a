/*
 * Declares the contract for the P2P alias screen's view model: three actions whose results come
 * back asynchronously through four LiveData streams rather than as return values.
 */
package ua.com.welnolor.core.modules.main.transferToCard.alias

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.example.domain.cardList.model.Card
import com.example.domain.p2p.model.P2pAliasModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.transferToCard.model.SetCardResult

abstract class P2pAliasViewModel: BaseViewModel() {
    abstract val setAliasLiveData: LiveData<Unit>
    abstract val p2pAliasLiveData: LiveData<P2pAliasModel>
    abstract val setCardLiveData: LiveData<SetCardResult>
    abstract val selectedCard: LiveData<Card>
    abstract fun setAlias(active: Boolean)
    /**
     * hashPan identifies the card; the implementation echoes hashPan and main back in
     * SetCardResult.
     */
    abstract fun setCard(hashPan: String, active: Boolean, main: Boolean)
    abstract fun selectCard(fragmentManager: FragmentManager, cardList: ArrayList<Card>)
}
