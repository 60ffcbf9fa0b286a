/*
 * An abstract navigation contract for the family connection flow. The fragment depends only on
 * this type, which it resolves from Koin, so the concrete implementation can be replaced. Relative
 * details travel as nullable strings.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.emptyFamilyConnection

import com.example.domain.actualizationDocuments.model.DocumentsOptionsModel
import com.example.domain.actualizationDocuments.model.TypeDocuments
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class EmptyFamilyConnectionNavigator : BaseNavigator() {
    abstract fun goToInfo(url: String)
    abstract fun goToAddFamilyConnection(type: String)
    /**
     * The three relative strings may be null, and they are forwarded unchanged alongside the
     * document options model.
     */
    abstract fun goToFamilyChoiceOfDocument(
        nameRelativ: String?,
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        optionModel: DocumentsOptionsModel,
        type: String?
    )
    abstract fun goToSupport(channelsData: ChannelsData)
    abstract fun goToSelectOfGettingTypePhotoFragment(
        type: TypeDocuments,
        nameRelativ: String?,
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        typeRelative: String?
    )
    abstract fun goToProcessing()
}
