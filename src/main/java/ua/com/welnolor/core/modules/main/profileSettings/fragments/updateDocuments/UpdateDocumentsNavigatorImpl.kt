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

    override fun goToDocumentActualization(info: GetInfoToUpdateDataModel?) {
        // The comparison with true sends a null info or a null flag to the document-selection
        // branch.
        if (info?.documentsForValidation == true) {
            val innActualizationFinishScreenModel = bundleOf(
                "FINISH_SCREEN_DATA" to ActualizationNextStepFinalModel(
                    animation = AnimationType.APPLE_WAIT
                )
            )

            // When activity.get() returns null, the call is skipped and nothing is shown. This
            // holds for every transition here.
            activity.get()?.showFragment(
                clazz = ActualizationFinalStepFragment::class.java,
                args = innActualizationFinishScreenModel,
                isAddTransaction = true,
                animateType = CoreManager.TypeAnim.slide,
                isAddIt = false,
                isCloseIt = true,
                isReplaceFragment = false
            )

        } else {
            // orFalse turns a null info, null options or null flag into false. For example, a null
            // info gives isDiiaAvailable = false and isSelfieAvailable = false.
            val availableDocuments = bundleOf(
                "DOCUMENT_TYPES" to ActualizationAvailableDocuments(
                    showDiia = info?.documentsOptions?.diia.orFalse(),
                    showPhoto = info?.documentsOptions?.photo.orFalse()
                )
            )
            activity.get()?.showFragment(
                clazz = ActualizationSelectDocumentFragment::class.java,
                args = availableDocuments,
                isAddTransaction = true,
                animateType = CoreManager.TypeAnim.slide,
                isAddIt = false,
                isCloseIt = true,
                isReplaceFragment = false
            )
        }
    }

    override fun goToFinStatus(list: List<FinanceStatusButtonModel>) {
        // All four transitions pass identical showFragment flags and differ only in target class
        // and arguments.
        activity.get()?.showFragment(
            clazz = FinStatusFragment::class.java,
            args = bundleOf("FINANCE_STATUS_LIST_BUTTONS" to list),
            isAddTransaction = true,
            animateType = CoreManager.TypeAnim.slide,
            isAddIt = false,
            isCloseIt = true,
            isReplaceFragment = false
        )
    }

    override fun goToLockedTransactions(model: LockedTransactionsModel) {
        // The model goes into the Bundle under "LOCKED_MODEL", the key the target screen is given.
        activity.get()?.showFragment(
            clazz = LockedTransactionFragment::class.java,
            args = bundleOf("LOCKED_MODEL" to model),
            isAddTransaction = true,
            animateType = CoreManager.TypeAnim.slide,
            isAddIt = false,
            isCloseIt = true,
            isReplaceFragment = false
        )
    }
}
