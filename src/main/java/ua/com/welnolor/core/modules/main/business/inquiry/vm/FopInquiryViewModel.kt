/*
 * Declares, with no implementation, what a concrete view model for an inquiry screen must provide
 * on top of BaseViewModel. The screen observes the LiveData and SharedFlow members and calls the
 * abstract methods. The subclass decides when each stream emits and which calls must come first.
 * Methods that take a FragmentManager let the caller pass in its own host, so the view model never
 * has to look one up.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.vm

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.example.domain.business.documents.CorporateCreditsModel
import com.example.domain.msbPayments.model.IbanPaymentAccount
import kotlinx.coroutines.flow.SharedFlow
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.business.inquiry.model.AcquiringTerminalUI
import ua.com.welnolor.core.modules.main.business.inquiry.model.CorporateCreditUI
import ua.com.welnolor.core.modules.main.business.inquiry.model.DocumentButton
import ua.com.welnolor.core.modules.main.business.inquiry.model.DocumentButtonAction
import ua.com.welnolor.core.modules.main.business.inquiry.model.LanguageData
import ua.com.welnolor.core.modules.main.business.inquiry.ui.fragment.corporateCredits.CorporateCreditsListFragment

/**
 * Every member is abstract, so a subclass must override all of them, and any shared state lives
 * only in that subclass.
 */
abstract class FopInquiryViewModel : BaseViewModel() {

    abstract val debtCertificateLinkLD: LiveData<String>
    abstract val documentLinkLD: LiveData<String>
    /**
     * The second element of the pair is nullable, so observers must handle a pair whose second
     * value is null.
     */
    abstract val showContractPreviewLD: LiveData<Pair<String, String?>>

    abstract val accountsLD: LiveData<List<IbanPaymentAccount>>
    abstract val selectedAccountLD: LiveData<IbanPaymentAccount>
    abstract val selectedLanguageLD: LiveData<LanguageData>
    /**
     * This is a plain String, not a LiveData, so the UI reads it directly and is not notified when
     * it changes.
     */
    abstract val accountInquiryTitle: String

    abstract val documentsButtonsLiveData: LiveData<List<DocumentButton>>

    /**
     * These SharedFlow members have to be collected from a coroutine, and how many past emissions
     * a new collector receives depends on the replay the implementation configures.
     */
    abstract val selectedTerminalFlow: SharedFlow<AcquiringTerminalUI>
    abstract val selectedTerminalPeriodFlow: SharedFlow<String>
    abstract val selectedTerminalStatementLinkFlow: SharedFlow<String>

    abstract val corporateCreditsLiveData: LiveData<CorporateCreditsModel>
    abstract val corporateCreditsListLiveData: LiveData<List<CorporateCreditUI>>
    abstract val corporateCreditsFragments: List<CorporateCreditsListFragment>

    abstract val selectedCorporateCreditPeriodFlow: SharedFlow<String>
    abstract val corporateCreditStatementLinkFlow: SharedFlow<String>

    abstract val goToAccountsLiveData: LiveData<DocumentButtonAction>
    abstract val goToAccountTurnoverLiveData: LiveData<DocumentButtonAction>
    abstract val goToStatementLiveData: LiveData<DocumentButtonAction>
    abstract val acquiringTerminalsLiveData: LiveData<List<AcquiringTerminalUI>>

    abstract fun getCorporateCreditStatement()
    abstract fun showCorporateCreditsPeriodDialog(fragmentManager: FragmentManager)
    abstract fun getCorporateCreditsList()

    abstract fun getAcquiringStatement()
    abstract fun showAcquiringTerminalsDialog(fragmentManager: FragmentManager)
    abstract fun initAcquiringInfo()
    abstract fun showAcquiringPeriodDialog(fragmentManager: FragmentManager)

    /**
     * This is a plain Boolean that cannot be observed, so callers see only its value at the moment
     * they read it.
     */
    abstract val isOnlyClosedCredits: Boolean

    abstract fun accounts()
    abstract fun getDocumentButtons()
    abstract fun setDefaultLanguage()
    abstract fun onDocumentClick(button: DocumentButton)
    abstract fun selectLanguage(manager: FragmentManager)
    abstract fun selectAccounts(manager: FragmentManager)
    abstract fun generateInquiryAndSendEvent()
}
