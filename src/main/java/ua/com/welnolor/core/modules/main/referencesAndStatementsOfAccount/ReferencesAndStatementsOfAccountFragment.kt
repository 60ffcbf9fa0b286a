/*
 * Shows the certificates and statements menu. The view model loads the buttons, the adapter draws
 * them with a custom layout, and each click is routed by ident to an analytics event plus
 * navigation. Most buttons open a details screen with the pressed ButtonModel. The debt button
 * instead asks the view model for a document and opens the PDF preview when it arrives, using the
 * title saved at click time. The declaration button also passes the last server time held in
 * currTime.
 */
package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount

import com.example.domain.certificates.model.ButtonModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.adapter.ReferencesAndStatementsViewHolder
import ua.com.welnolor.core.utils.analytics.models.CertificatesAnalytics
import ua.com.welnolor.databinding.FragmentReferencesAndStatementsOfAccountBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.views.motion.ToolbarInfo

class ReferencesAndStatementsOfAccountFragment: BaseViewBindingFragment<FragmentReferencesAndStatementsOfAccountBinding>() {
    override val layoutRes: Int = R.layout.fragment_references_and_statements_of_account
    override val viewModel: ReferencesAndStatementsOfAccountViewModel by viewModel()
    override val navigator: ReferencesAndStatementsOfAccountNavigator = getKoinScope().get()
    override val rvButtonsRes: Int = R.id.rvButtons
    override val toolbarViewRes: Int = R.id.toolbarView

    /**
     * Set only by the debt branch of click() and read when the debt document arrives. It stays
     * null until then, so such a preview gets no title.
     */
    var title: String? = null

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        val holder = ReferencesAndStatementsViewHolder(this::click)
        // Register the menu item layout as a new view type for ButtonModel
        val size = adapter.entities.size
        if (!adapter.entities.containsKey(ButtonModel::class.java)) {
            adapter.entities[ButtonModel::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.references_and_statements_menu_item, holder)
        adapter.itemTypes.add(size)
        return adapter
    }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(title = getString(R.string.references_and_statement_btn))
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Observers are attached before getButtons() at the end starts the request. The loaded
        // buttons are handed to the adapter's itemsLoaded.
        bindDataTo(viewModel.moreButtonsLD, buttonsAdapter::itemsLoaded)
        bindDataTo(viewModel.getStatementCardModelLiveData) {
            // A response without a document opens nothing. The preview is always opened as a PDF,
            // with isExcel set to false.
            it.document?.let { document ->
                navigator.goToPdfPreView(document, title, false)
            }
        }
        viewModel.getButtons()
    }

    private fun click(button: ButtonModel) {
        // Buttons are matched by their ident string. An ident equal to none of the MenuItemAction
        // values does nothing, not even send analytics.
        when (button.ident) {
            MenuItemAction.CARD_OR_ACCOUNT_STATEMENT.action -> {
                abAnalytics.certificates.sendClientEvent(CertificatesAnalytics.EventType.CERTIFICATES_ACCOUNT_STATEMENT)
                navigator.goToReferencesAndStatementsOfAccountDetailsFragment(button)
            }
            MenuItemAction.REFERENCES_BY_CHECK_BTN.action -> {
                abAnalytics.certificates.sendClientEvent(CertificatesAnalytics.EventType.ACCOUNT_CERTIFICATE)
                navigator.goToReferencesAndStatementsOfAccountDetailsFragment(button)
            }
            MenuItemAction.REFERENCES_BY_CREDIT_BTN.action -> {
                abAnalytics.certificates.sendClientEvent(CertificatesAnalytics.EventType.CREDIT_CERTIFICATE)
                navigator.goToReferencesAndStatementsOfAccountDetailsFragment(button)
            }
            MenuItemAction.REFERENCES_ABOUT_DEBT_BTN.action -> {
                // Saved here because the document comes back later through
                // getStatementCardModelLiveData, where this name becomes the preview title.
                title = button.name
                abAnalytics.certificates.sendClientEvent(CertificatesAnalytics.EventType.DEBT_CERTIFICATE)
                viewModel.getCertificateOfDebt()
            }
            MenuItemAction.REFERENCES_ABOUT_REQUISITES_BTN.action -> {
                abAnalytics.certificates.sendClientEvent(CertificatesAnalytics.EventType.STATEMENT_OF_REQUISITES)
                navigator.goToReferencesAndStatementsOfAccountDetailsFragment(button)
            }
            MenuItemAction.REFERENCES_ABOUT_DECLARATION_BTN.action -> {
                abAnalytics.certificates.sendClientEvent(CertificatesAnalytics.EventType.DECLARATION_REFERENCE)
                // currTime.value is null if getButtons() has not yet delivered a response.
                navigator.showDeclarationReferenceFragment(viewModel.currTime.value, button)
            }
            MenuItemAction.REFERENCES_ABOUT_CLOSE_CARD_BTN.action -> {
                abAnalytics.certificates.sendClientEvent(CertificatesAnalytics.EventType.CLOSE_ACCOUNT_CERTIFICATE)
                navigator.goToReferencesAndStatementsOfAccountDetailsFragment(button)
            }
        }
    }

    /**
     * Bundle keys shared with the navigator, which writes MODEL and TIME_IN_MLS for the screens it
     * opens.
     */
    companion object {
        const val PANS = "pans"
        const val HASH_PAN = "hash_pan"
        const val CURRENCY = "currency"
        const val IS_CLOSED = "is_close"
        const val IS_DEPOSIT = "is_deposit"
        const val IS_CLOSED_CREDIT = "is_closed_credit"
        const val REF = "ref"
        const val REFS = "refs"
        const val MODEL = "model"
        const val TIME_IN_MLS = "time_in_mls"
    }
}
