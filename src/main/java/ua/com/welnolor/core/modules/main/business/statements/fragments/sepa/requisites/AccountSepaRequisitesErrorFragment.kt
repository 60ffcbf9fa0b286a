/*
 * Shows an error state for SEPA requisites. It reads an AccountRequisitesDataModel from the
 * fragment arguments and fills the title, error text, description and EUR account card from it. A
 * tap on the card sends an analytics event and asks the view model to open a EUR account. The view
 * model's openAccountInfo result is handed to the navigator.
 */
package ua.com.welnolor.core.modules.main.business.statements.fragments.sepa.requisites

import android.os.Build
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.business.statements.AccountStatementNavigator
import ua.com.welnolor.core.modules.main.business.statements.vm.AccStatementViewModel
import ua.com.welnolor.core.utils.analytics.models.UrgentTransferAnalytics
import ua.com.welnolor.databinding.FragmentAccountSepaRequisitesErrorBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.views.motion.ToolbarInfo
import com.example.domain.business.accounts.model.AccountRequisitesDataModel

class AccountSepaRequisitesErrorFragment :
    BaseViewBindingFragment<FragmentAccountSepaRequisitesErrorBinding>() {

    override val layoutRes: Int = R.layout.fragment_account_sepa_requisites_error
    override val toolbarViewRes: Int? = R.id.toolBar
    /**
     * The view model gets this fragment's arguments bundle, and requireArguments throws if the
     * fragment was created without one.
     */
    override val viewModel: AccStatementViewModel by viewModel { parametersOf(requireArguments()) }
    override val navigator: AccountStatementNavigator = getKoinScope().get()

    /**
     * This is a getter, not a cached value, so every use in initViews reads the bundle again. It
     * yields null when there are no arguments, the key is missing, the value has another type, or
     * reading fails.
     */
    private val model: AccountRequisitesDataModel?
        get() =
            arguments?.let {
                try {
                    // From API 33 the typed getParcelable is used. Older versions use the untyped
                    // call with a safe cast, so a value of another type gives null instead of a
                    // ClassCastException.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(
                            AccountSepaRequisitesFragment.ACCOUNT_SEPA_REQUISITES,
                            AccountRequisitesDataModel::class.java
                        )
                    } else {
                        it.getParcelable(
                            AccountSepaRequisitesFragment.ACCOUNT_SEPA_REQUISITES
                        ) as? AccountRequisitesDataModel
                    }
                } catch (ex: Exception) {
                    // Any exception while reading the parcel becomes null, so the views below get
                    // null text rather than the screen crashing.
                    null
                }
            }


    override fun initToolbar(): ToolbarInfo {
        // The title is empty, and the visible end icon opens the SEPA info screen through the
        // navigator.
        return ToolbarInfo(
            "",
            endIcon = R.drawable.ic_service_info,
            endIsVisible = true,
            onEndClick = navigator::goToSepaInfo
        )
    }

    override fun initViews() {
        super.initViews()
        binding.tvTitle.setText(R.string.sepa_fop)
        // Every field is read null-safely, so a missing model leaves these texts empty and the EUR
        // card unnamed.
        binding.tvError.text = model?.description
        binding.tvDesc.text = model?.header
        binding.include.tvCardName.text = model?.openAccount?.eur?.name
        binding.include.ivCard.setImageResource(R.drawable.ic_account_eur_small)
        // The card root and its open button share one handler, so either tap sends the same event
        // and request.
        binding.include.root.setOnClickListener { openEurAccount() }
        binding.include.tvButtonOpen.setOnClickListener { openEurAccount() }

    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each openAccountInfo value is passed to navigator.handleOpenFopResponse.
        bindDataTo(viewModel.openAccountInfo, navigator::handleOpenFopResponse)
    }

    private fun openEurAccount() {
        // The analytics event is sent before the open request, so it is recorded even if opening
        // the account fails.
        abAnalytics.urgentTransfers.sendClientEvent(
            event = UrgentTransferAnalytics.EventType.SEPA_FOP_GET_EUR,
            process = "money_transfer"
        )
        viewModel.openEurAcc()
    }


}
