/*
 * Opens the next screen for each update-documents action by calling CoreManager.showFragment with
 * a fragment class and a bundle built by bundleOf under a string key. Each method first reads
 * activity.get(), so nothing is shown when that returns null. All calls pass the same flags and
 * the slide animation. Document actualization picks either a final waiting screen or document
 * selection, based on documentsForValidation.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.updateDocuments

import androidx.core.os.bundleOf
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepFinalModel
import com.example.domain.actualizationDocuments.model.FinanceStatusButtonModel
import com.example.domain.actualizationDocuments.model.GetInfoToUpdateDataModel
import com.example.domain.actualizationDocuments.model.LockedTransactionsModel
import com.example.domain.base.AnimationType
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.CoreManager.showFragment
import ua.com.welnolor.core.modules.main.actualization.fragments.result.ActualizationFinalStepFragment
import ua.com.welnolor.core.modules.main.actualization.fragments.selectDocument.ActualizationSelectDocumentFragment
import ua.com.welnolor.core.modules.main.actualization.fragments.selectDocument.model.ActualizationAvailableDocuments
import ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus.FinStatusFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.LockedTransactionFragment
import ua.com.welnolor.core.utils.extensions.orFalse

class UpdateDocumentsNavigatorImpl : UpdateDocumentsNavigator() {

    /**
     * Only a documentsForValidation of exactly true leads to the final screen. For example, a null
     * info gives null == true, which is false, so document selection opens.
     */
    override fun goToDocumentActualization(info: GetInfoToUpdateDataModel?) {
        if (info?.documentsForValidation == true) {
            // Only the animation type is set, and every other field of the final step model keeps
            // its default.
            val innActualizationFinishScreenModel = bundleOf(
                "FINISH_SCREEN_DATA" to ActualizationNextStepFinalModel(
                    animation = AnimationType.APPLE_WAIT
                )
            )

            activity.get()?.let { showFragment(
                it,
                ActualizationFinalStepFragment::class.java,
                innActualizationFinishScreenModel,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            ) }

        } else {
            // A null info or documentsOptions produces a null flag, which orFalse converts before
            // it reaches ActualizationAvailableDocuments.
            val availableDocuments = bundleOf(
                "DOCUMENT_TYPES" to ActualizationAvailableDocuments(
                    showDiia = info?.documentsOptions?.diia.orFalse(),
                    showPhoto = info?.documentsOptions?.photo.orFalse()
                )
            )
            activity.get()?.let { showFragment(
                it,
                ActualizationSelectDocumentFragment::class.java,
                availableDocuments,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            ) }
        }
    }

    /**
     * The list is passed whole under its key, and nothing here stops an empty list from opening
     * the screen.
     */
    override fun goToFinStatus(list: List<FinanceStatusButtonModel>) {
        activity.get()?.let { showFragment(
            it,
            FinStatusFragment::class.java,
            bundleOf("FINANCE_STATUS_LIST_BUTTONS" to list),
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        ) }
    }

    override fun goToLockedTransactions(model: LockedTransactionsModel) {
        activity.get()?.let { showFragment(
            it,
            LockedTransactionFragment::class.java,
            bundleOf("LOCKED_MODEL" to model),
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        ) }
    }
}
