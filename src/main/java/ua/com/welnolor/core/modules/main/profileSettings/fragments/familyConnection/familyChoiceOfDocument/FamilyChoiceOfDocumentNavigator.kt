/*
 * Declares the navigation targets of the family document choice flow as abstract methods, and the
 * fragment resolves the concrete class from its Koin scope. The relative's name, id, phone and
 * type travel as nullable strings through every route that takes them, so each screen in the flow
 * receives the same relative context.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument

import android.net.Uri
import com.example.domain.actualizationDocuments.model.GetFamilyDiiaDeeplinkModel
import com.example.domain.actualizationDocuments.model.TypeDocuments
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class FamilyChoiceOfDocumentNavigator : BaseNavigator() {

    abstract fun closeProcess()

    abstract fun goToAdditionalDocument(
        nameRelativ: String?,
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        typeRelativ: String?,
        typesAdditionalDocuments: List<TypeDocuments>?
    )

    abstract fun goToSelectOfGettingTypePhotoFragment(
        type: TypeDocuments,
        nameRelativ: String?,
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        typeRelativ: String?,
    )

    abstract fun openMakePhotoFragment(
        type: TypeDocuments,
        nameRelativ: String?,
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        typeRelativ: String?,
    )

    abstract fun openPhotoPreview(
        uris: Uri,
        type: TypeDocuments,
        nameRelativ: String?,
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        typeRelativ: String?,
    )
    abstract fun goToSuccessDiaFragmentInfo()
    /**
     * The fragment passes its relative type argument as type here, next to the deeplink model
     * emitted by the view model.
     */
    abstract fun goToDia(
        nameRelativ: String?,
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        type: String?,
        model: GetFamilyDiiaDeeplinkModel
    )
    abstract fun goToSupport(channelsData: ChannelsData)

}
