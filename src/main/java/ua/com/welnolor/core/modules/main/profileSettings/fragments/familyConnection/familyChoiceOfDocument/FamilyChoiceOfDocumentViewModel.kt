/*
 * Declares the contract the family document-choice screen works against: the screen calls the
 * abstract actions, and their results come back through the LiveData fields rather than as return
 * values. Only getAdditionalDocumentItems returns its result directly, mapping document types to
 * list items synchronously. The relative's id, phone and type are passed into each call rather
 * than held as fields here.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument

import androidx.lifecycle.LiveData
import com.example.domain.actualizationDocuments.model.AcceptFamilyTiesModel
import com.example.domain.actualizationDocuments.model.GetFamilyCheckDiiaStatusModel
import com.example.domain.actualizationDocuments.model.GetFamilyDiiaDeeplinkModel
import com.example.domain.actualizationDocuments.model.SearchRelativesByPhoneModel
import com.example.domain.actualizationDocuments.model.TypeDocuments
import com.example.domain.profile.model.ChannelsData
import com.example.domain.tools.models.ToolsLogin
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.actualization.models.Action
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.additionalDocuments.dialog.model.ItemTypeDocumentModel

abstract class FamilyChoiceOfDocumentViewModel : BaseViewModel() {
    abstract fun acceptFamilyTies(ekbIdRelativ: String?, phoneRelativ: String?, typeRelatives : String?)
    abstract fun checkDiiaStatus()
    abstract fun getAdditionalDocumentItems(types: List<TypeDocuments>): List<ItemTypeDocumentModel>
    abstract fun getUserInfoDB()
    abstract fun getChannels()
    abstract fun getDiia(ekbIdRelativ: String?, phoneRelativ: String?, typeRelative: String?)
    /**
     * Both flags are nullable, and nothing is returned, so a caller has to read the resulting
     * button list from a LiveData field.
     */
    abstract fun createSelectableCategoriesButtonsList(showDiia: Boolean?, showPhoto: Boolean?)
    /**
     * The relative's id and phone are passed with each click, so the caller must supply them on
     * every call together with the Action.
     */
    abstract fun onClick(action: Action, ekbIdRelativ: String?, phoneRelativ: String?)

    abstract val searchModelLiveData: LiveData<SearchRelativesByPhoneModel>
    abstract val acceptFamilyTiesModelLiveData: LiveData<AcceptFamilyTiesModel>
    /**
     * This field and getFamilyPhotoModelLiveData share the GetFamilyDiiaDeeplinkModel type, so
     * observers tell the two results apart only by which field they watch.
     */
    abstract val getFamilyDiiaDeeplinkModelLiveData: LiveData<GetFamilyDiiaDeeplinkModel>
    abstract val getFamilyPhotoModelLiveData: LiveData<GetFamilyDiiaDeeplinkModel>
    abstract val actualizationNextStepLiveData: LiveData<GetFamilyCheckDiiaStatusModel>
    abstract val channelsLD: LiveData<ChannelsData>
    abstract val userInfoDataDB: LiveData<ToolsLogin>
    /**
     * Typed List<Any> so one list can mix row kinds, such as the String, LongButtonModel and
     * DiiaButtonModel rows that FamilyChoiceHolders binds; whoever renders it has to dispatch on
     * each element's runtime class.
     */
    abstract val selectDocsButtonsLiveData: LiveData<List<Any>>
}
