/*
 * Declares the navigation targets used by the locked-transaction flow, leaving their
 * implementation to concrete BaseNavigator subclasses. The fragment calls
 * openMakePhotoDocumentsFragment for the camera option and openPhotoPreview for picked gallery
 * images or files, which it tags by TypeOfData. The other targets are not called from the
 * fragment.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment

import android.net.Uri
import com.example.domain.actualizationDocuments.model.SaveDocumentsModel
import com.example.domain.actualizationDocuments.model.TypeAction
import com.example.domain.actualizationDocuments.model.TypeDocuments
import com.example.domain.actualizationDocuments.model.TypeOfData
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class LockedTransactionNavigator : BaseNavigator() {
    abstract fun goToAdditionalDocument(
        nameRelativ: String?,
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        typeRelativ: String?,
        typesAdditionalDocuments: List<TypeDocuments>?
    )

    abstract fun openMakePhotoDocumentsFragment(type: TypeAction)
    abstract fun openPhotoPreview(
        type: TypeAction,
        uris: List<Uri>,
        typeOfData: TypeOfData
    )

    abstract fun goToFinish(documentsModel: SaveDocumentsModel)
    abstract fun goToFinishAddParents()
    abstract fun goToSupport(channels: ChannelsData)
}
