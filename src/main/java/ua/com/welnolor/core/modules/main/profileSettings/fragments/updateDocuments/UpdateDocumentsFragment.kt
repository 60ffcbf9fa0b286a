/*
 * Shows a list of actualization buttons for updating profile documents and routes each tapped
 * button to another screen or to a view model request. On initViews it reads a
 * GetInfoToUpdateDataModel from the fragment arguments and passes it to the view model's
 * getButtons. The view model's button list fills the buttons adapter, and a locked-transaction
 * result is sent to the navigator. The adapter is extended with a holder for ActualizationsButton
 * items whose taps go to handleActualization. The arguments are read again on each tap rather than
 * kept in a field.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.updateDocuments

import android.os.Build
import android.os.Parcelable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.utils.analytics.models.ProfileAnalytics
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.profileSettings.adapter.ProfileHolders
import ua.com.welnolor.core.modules.main.profileSettings.model.ActualizationAction
import ua.com.welnolor.core.modules.main.profileSettings.model.ActualizationsButton
import ua.com.welnolor.databinding.FragmentUpdateDocumentsBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.views.motion.ToolbarInfo
import com.example.domain.actualizationDocuments.model.GetInfoToUpdateDataModel

class UpdateDocumentsFragment : BaseViewBindingFragment<FragmentUpdateDocumentsBinding>() {

    override val layoutRes: Int = R.layout.fragment_update_documents
    override val viewModel: UpdateDocumentsViewModel by viewModel()
    override val navigator: UpdateDocumentsNavigator = getKoinScope().get()
    override val rvButtonsRes: Int = R.id.rvButtons
    override val toolbarViewRes: Int = R.id.toolbarView

    companion object {
        const val GET_INFO_TO_UPDATE_DATA_MODEL = "GET_INFO_TO_UPDATE_DATA_MODEL"
    }

    /**
     * Returns null when there are no arguments, the key is absent, the stored value has another
     * type, or reading throws. Callers skip their work on null, except NEW_PASSPORT, which
     * forwards the null.
     */
    private fun getActualizationDataModel(): GetInfoToUpdateDataModel? =
            try { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    GET_INFO_TO_UPDATE_DATA_MODEL,
                    GetInfoToUpdateDataModel::class.java
                )
            } else {
                arguments?.getParcelable<Parcelable>(GET_INFO_TO_UPDATE_DATA_MODEL) as? GetInfoToUpdateDataModel
            } } catch (e: Exception) {
                null
            }

    /**
     * Registers ActualizationsButton in the base adapter's type tables so that itemsLoaded can
     * inflate item_actualization_button for it. For example, with 2 entries already registered,
     * the new type is 2.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        return super.initButtonsAdapter().apply {
            val holder = ProfileHolders.ActualizationViewHolder(
                ::handleActualization
            )
            // The view type of the new holder is the next free index in the adapter
            val viewType = entities.size
            // An existing mapping for ActualizationsButton is left as it is, but itemsTyped and
            // itemTypes still receive the new index.
            if (!entities.containsKey(ActualizationsButton::class.java)) {
                entities[ActualizationsButton::class.java] = viewType
            }
            itemsTyped[viewType] = BaseAdapterItemModel(R.layout.item_actualization_button, holder)
            itemTypes.add(viewType)
        }
    }

    override fun initToolbar(): ToolbarInfo =
            ToolbarInfo(getString(R.string.actualization_update_document_title))

    /**
     * Each button list the view model publishes replaces the adapter's items. Each
     * locked-transaction value calls navigator.goToLockedTransactions.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.updateDocumentsItemsLiveData, buttonsAdapter::itemsLoaded)
        bindDataTo(viewModel.lockedTransactionLiveData, navigator::goToLockedTransactions)
    }

    override fun initViews() {
        super.initViews()

        // Without a model in the arguments, getButtons is never called, so the adapter gets no
        // buttons from the view model.
        getActualizationDataModel()?.let {
            viewModel.getButtons(model = it)
        }
    }

    /**
     * Actions other than these three are ignored. REMOVE_CARD_BLOCK only starts a request, and the
     * screen opens later through lockedTransactionLiveData.
     */
    internal fun handleActualization(action: ActualizationAction) {
        when (action) {
            ActualizationAction.NEW_PASSPORT -> {
                abAnalytics.profile.sendClientEvent(ProfileAnalytics.Action.NewPassport)
                // The info may be null here, and the navigator then takes the document-selection
                // path.
                navigator.goToDocumentActualization(info = getActualizationDataModel())
            }
            ActualizationAction.FIN_STATE -> {
                // Both the navigation and the analytics event are skipped when the model or its
                // financeStatusButtons is null.
                getActualizationDataModel()?.financeStatusButtons?.let {
                    navigator.goToFinStatus(list = it)
                    abAnalytics.profile.sendClientEvent(ProfileAnalytics.Action.FinancialStatus)
                }
            }
            ActualizationAction.REMOVE_CARD_BLOCK -> {
                viewModel.getLockedTransaction()
                abAnalytics.profile.sendClientEvent(ProfileAnalytics.Action.CardRestrictions)
            }
            else -> {}
        }
    }
}
