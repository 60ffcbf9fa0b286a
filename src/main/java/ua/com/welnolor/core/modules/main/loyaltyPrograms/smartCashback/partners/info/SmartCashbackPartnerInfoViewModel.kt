/*
 * Contract for the partner info screen's view model. It exposes the company, the screen, its
 * context items and the favorite state as read-only LiveData. It also toggles the favorite flag
 * and reports opened links. Callers should run initData before reading the streams or toggling.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.info

import androidx.lifecycle.LiveData
import com.example.domain.loans.model.PartPaymentCompany
import com.example.domain.universalScreen.model.ContextItemModel
import com.example.domain.universalScreen.model.UniversalScreenModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class SmartCashbackPartnerInfoViewModel : BaseViewModel() {
    abstract fun getContextItemsLiveData(): LiveData<List<ContextItemModel>>
    abstract fun getUniversalScreenLiveData(): LiveData<UniversalScreenModel>
    abstract fun getCompanyLiveData(): LiveData<PartPaymentCompany>
    abstract fun isFavoriteCompanyLiveData(): LiveData<Boolean>
    abstract fun initData()
    abstract fun onFavoriteClick()
    abstract fun sendOpenedUrl(url: String)
}
