/*
 * Declares the streams that the business accounts screen observes and the two inputs it calls, and
 * leaves producing them to a subclass of BaseViewModel. The goTo and event streams carry the same
 * payload types the navigator methods take, for example the account-list pair for goStatements.
 */
package ua.com.welnolor.core.modules.main.business.accounts

import androidx.lifecycle.LiveData
import com.example.domain.business.accounts.model.AccountStatement
import com.example.domain.business.accounts.model.BannerModel
import com.example.domain.business.currencyExchange.model.CurrencyExchangeModel
import com.example.domain.business.documents.AvailableDocumentButton
import com.example.domain.business.referral.model.ReferralInfo
import com.example.domain.qr_acquiring.model.MerchantModel
import kotlin.Pair
import kotlinx.coroutines.flow.StateFlow
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.business.accounts.model.AccountButton

abstract class FopAccountsViewModel : BaseViewModel() {
    abstract val accountsLiveData: LiveData<List<AccountStatement.Account>>
    /**
     * This has the same shape goStatements takes: the account list first, then the string that
     * names the selected account.
     */
    abstract val goToAccountStatementLiveData: LiveData<Pair<List<AccountStatement.Account>, String>>
    abstract val loaderLiveData: LiveData<Boolean>
    abstract val buttonsLiveData: LiveData<List<AccountButton>>
    /**
     * As a StateFlow this always holds a current list, while the LiveData fields may hold no value
     * until one is set.
     */
    abstract val bannersFlow: StateFlow<List<BannerModel>>
    abstract val documentsButtonsLiveData: LiveData<List<AvailableDocumentButton>>
    abstract val referralInfoLiveData: LiveData<ReferralInfo>
    /**
     * Unit carries no payload, so an emission is only a signal to open the screen.
     */
    abstract val goToAccountantManagementLiveData: LiveData<Unit>
    abstract val openLinkLiveData: LiveData<String>
    abstract val currencyLiveData: LiveData<CurrencyExchangeModel>
    abstract val goToAcceptPaymentMerchantsLiveData: LiveData<List<MerchantModel>>
    /**
     * Like goToAccountantManagementLiveData, this carries no payload, and each emission is a
     * signal only.
     */
    abstract val acquiringShopsLiveData: LiveData<Unit>

    /**
     * The view reports account taps here. Any resulting navigation arrives through the streams
     * above.
     */
    abstract fun accountClicked(account: AccountStatement.Account)
    abstract fun onButtonClick(button: AccountButton)
}
