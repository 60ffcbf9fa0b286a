/*
 * Turns view-model events into navigation for deep links and QR scans. subscribeViewModel binds
 * each LiveData to a navigator call, and onResume asks the view model to send any pending QR deep
 * link and referral install. A QR result arrives through qrScanSuccessLiveData and is routed by
 * its concrete QrScanModel subtype in checkUserColor. Some subtypes navigate at once, some start a
 * deep link through FragmentEnvironment, and others ask the view model for data whose LiveData
 * then drives navigation. Subclasses provide the view model and navigator that all of this uses.
 */
package ua.com.welnolor.core.modules.deepLink

import androidx.viewbinding.ViewBinding
import com.example.domain.communal.model.findCompany.FindCompanyType
import com.example.domain.payments.model.PaymentTemplateInfo
import com.example.domain.qr.model.BankIdModel
import com.example.domain.qr.model.QrActivationAtbModel
import com.example.domain.qr.model.QrActivationVygodaModel
import com.example.domain.qr.model.QrActivationZelena
import com.example.domain.qr.model.QrDivisionService
import com.example.domain.qr.model.QrDiyaCard
import com.example.domain.qr.model.QrFollowDeeplinkModel
import com.example.domain.qr.model.QrMadeInUkraine
import com.example.domain.qr.model.QrOnlyMessageOperation
import com.example.domain.qr.model.QrOpenAtbModel
import com.example.domain.qr.model.QrP2pPay
import com.example.domain.qr.model.QrPersonalFundModel
import com.example.domain.qr.model.QrRecipientSelection
import com.example.domain.qr.model.QrScanModel
import com.example.domain.qr.model.QrTransferTmc
import com.example.domain.qr.model.QrViewForm
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.navigator.BaseActivityNavigator
import ua.com.welnolor.core.modules.base.viewmodel.BaseActivityViewModel
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.card_reissue.model.ActivationCardType
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.smart_statement.SmartStatementService
import ua.com.welnolor.utils.base.BaseKotlinActivity
import ua.com.welnolor.utils.extensions.bindDataTo

abstract class HandleDeepLinkBaseActivity<V : ViewBinding> : BaseKotlinActivity<V>() {

    /**
     * Subclasses must supply this; every binding and QR branch reads from it.
     */
    abstract override val viewModel: BaseActivityViewModel
    abstract override val navigator: BaseActivityNavigator

    override fun subscribeViewModel() {
        // The base class subscriptions are set up before the deep-link bindings are added.
        super.subscribeViewModel()

        bindDataTo(viewModel.openAccountInfo, navigator::handleOpenFopResponse)
        bindDataTo(viewModel.vygodaTokenizationLiveData) { navigator.goToAddGPay(it!!) }
        // Both Pair-based streams pass their components in order, first then second, to the
        // navigator.
        bindDataTo(viewModel.cardInfoLiveData) { navigator.goToSupportCard(it.first, it.second) }
        bindDataTo(viewModel.deeplinkVirtualCardInfoLiveData) { navigator.goToOpenCard(it.first, it.second) }
        // Every QR scan result that the view model publishes reaches the type dispatch below.
        bindDataTo(viewModel.qrScanSuccessLiveData, this::checkUserColor)

        bindDataTo(viewModel.installmentLiveData, navigator::goToInstallment)
        bindDataTo(viewModel.diiaProgramsLiveData, navigator::goToDiiaPrograms)
    }

    override fun onResume() {
        super.onResume()
        // These run on every resume, not only on first creation, so returning to the activity
        // sends again.
        viewModel.sendQrDeepLink()
        viewModel.sendReferralInstall()
    }

    /**
     * The when is a statement, so subtypes without a branch do nothing. QrOnlyMessageOperation and
     * QrTransferTmc are explicit no-ops.
     */
    protected fun checkUserColor(model: QrScanModel) {
        // QrOpenAtbModel and QrDiyaCard navigate only indirectly: the view model call later posts
        // to a bound LiveData.
        when (model) {
            is QrP2pPay -> createTemplateAndGoToTransfer(model)

            is BankIdModel -> {
                // Only outdated ("Y") or invalid ("R") user data leads to the info screen
                if (model.userColor == "Y" || model.userColor == "R") {
                    // A BankIdModel with any userColor other than "Y" or "R" causes no navigation.
                    // The title comes from resources and the body from the model's message.
                    val title = CoreManager.getString(R.string.bank_id_not_unactual_data)
                    navigator.goToBankIdInfo(title, model.message)
                }
            }

            is QrDivisionService -> navigator.goToChooseAddCompanyType(
                model.findCompanyContent,
                model.communalCompanyContent,
                model.findCompanyContent.type == FindCompanyType.service
            )

            is QrViewForm -> navigator.goToInputInfoAndAddCompany(
                model.findCompanyContent,
                model.communalCompanyContent
            )

            is QrRecipientSelection -> navigator.goToFindCompany(model.recipients.orEmpty(), model.companyOwner)
            is QrActivationAtbModel -> navigator.goToAtbActivationInfo(ActivationCardType.ATB, null)
            is QrActivationVygodaModel -> navigator.goToAtbActivationInfo(ActivationCardType.VYGODA, null)

            is QrOpenAtbModel -> viewModel.availableCardsAndAccounts("atb")

            is QrFollowDeeplinkModel -> {
                // A null deeplink leaves the scan without any effect.
                model.deeplink?.let { FragmentEnvironment.startWithDeepLink(it, false) }
            }

            is QrMadeInUkraine -> FragmentEnvironment.startWithDeepLink(SmartStatementService.NATIONAL_CASHBACK, false)
            is QrDiyaCard -> viewModel.checkDiiaCard()
            is QrPersonalFundModel -> navigator.goToFundraiser(model.fundModel)
            is QrActivationZelena -> navigator.goToActivationZelena()
            is QrOnlyMessageOperation -> {}
            is QrTransferTmc -> {}
        }
    }

    private fun createTemplateAndGoToTransfer(model: QrP2pPay) = navigator.goToTransfer(
        PaymentTemplateInfo(
            "0", "", "",
            model.toCard, model.amountOfPayment.toDoubleOrNull().orZero(), "", false
        )
    )
}
