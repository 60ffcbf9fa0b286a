/*
 * Opens each screen of the family-connection document flow. Each method packs the relative's
 * details into a Bundle and asks CoreManager.showFragment to show the target fragment. Every call
 * uses the same slide animation and the same flag values. Before showing anything, each method
 * reads the shared activity reference and does nothing when it is gone. closeProcess is the exit
 * path: it tries to return to ProfileSettingsFragment and falls back to back() when that fails.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument

import android.net.Uri
import androidx.core.os.bundleOf
import com.example.domain.actualizationDocuments.model.GetFamilyDiiaDeeplinkModel
import com.example.domain.actualizationDocuments.model.TypeDocuments
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.profileSettings.ProfileSettingsFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.additionalDocuments.AdditionalDocumentsFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument.diaWaiting.DiaFamilyWaitingFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument.diaWaiting.SuccessDiaFinalFragmentInfo
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.getDocumentPhoto.SelectOfGettingTypePhotoFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.makePhotoFragment.MakePhotoFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.previewPhotoImages.PreviewPhotoImagesFragment
import ua.com.welnolor.core.modules.main.support.ChooseSupportFragment

/**
 * The activity reference and back() are inherited from FamilyChoiceOfDocumentNavigator; this class
 * holds no state of its own.
 */
class FamilyChoiceOfDocumentNavigatorImpl : FamilyChoiceOfDocumentNavigator() {
    override fun goToSupport(channelsData: ChannelsData) {
        // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold, so
        // ChannelsData has to stay storable in a Bundle, for example as Parcelable or
        // Serializable.
        val bundle = bundleOf("CHANNELS_DATA" to channelsData)
        // A null activity ends the call quietly.
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            ChooseSupportFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToDia(
        nameRelativ: String?,
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        type: String?,
        model: GetFamilyDiiaDeeplinkModel
    ) {
        // The four relative fields go under the same keys that goToAdditionalDocument and the
        // photo screens use. A null string is stored as a null entry rather than skipped, so the
        // key is still present.
        val bundle = bundleOf(
            "NAME_RELATIVE" to nameRelativ,
            "EKB_ID_RELATIVE" to ekbIdRelativ,
            "PHONE_RELATIVE" to phoneRelativ,
            "TYPE_RELATIVE" to type,
            "FAMILY_DIIA_DEEP_LINK_MODEL" to model
        )
        // The bundle is built before this check, so when the activity is gone it is discarded and
        // no screen opens.
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            DiaFamilyWaitingFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
    /**
     * Passes a null bundle, so the success screen opens with no arguments.
     */
    override fun goToSuccessDiaFragmentInfo() {
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            SuccessDiaFinalFragmentInfo::class.java,
            null,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToAdditionalDocument(
        nameRelativ: String?,
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        typeRelativ: String?,
        typesAdditionalDocuments: List<TypeDocuments>?
    ) {
        // ADDITIONAL_DOCUMENT carries the TypeDocuments list as it is, and a null list becomes a
        // null entry under that key.
        val bundle = bundleOf(
            "NAME_RELATIVE" to nameRelativ,
            "EKB_ID_RELATIVE" to ekbIdRelativ,
            "PHONE_RELATIVE" to phoneRelativ,
            "TYPE_RELATIVE" to typeRelativ,
            "ADDITIONAL_DOCUMENT" to typesAdditionalDocuments
        )
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            AdditionalDocumentsFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
    override fun goToSelectOfGettingTypePhotoFragment(
        type: TypeDocuments,
        nameRelativ: String?,
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        typeRelativ: String?
    ) {
        // TYPE holds whatever type() returns, not the TypeDocuments value itself, unlike
        // goToAdditionalDocument, which stores TypeDocuments objects directly.
        val bundle = bundleOf(
            "TYPE" to type(),
            "NAME_RELATIVE" to nameRelativ,
            "EKB_ID_RELATIVE" to ekbIdRelativ,
            "PHONE_RELATIVE" to phoneRelativ,
            "TYPE_RELATIVE" to typeRelativ
        )
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            SelectOfGettingTypePhotoFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun openPhotoPreview(
        uris: Uri,
        type: TypeDocuments,
        nameRelativ: String?,
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        typeRelativ: String?
    ) {
        // Uses the same keys as goToSelectOfGettingTypePhotoFragment plus the Uri under URI; Uri
        // is Parcelable, so bundleOf stores it directly.
        val bundle = bundleOf(
            "URI" to uris,
            "TYPE" to type(),
            "NAME_RELATIVE" to nameRelativ,
            "EKB_ID_RELATIVE" to ekbIdRelativ,
            "PHONE_RELATIVE" to phoneRelativ,
            "TYPE_RELATIVE" to typeRelativ
        )
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            PreviewPhotoImagesFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun openMakePhotoFragment(
        type: TypeDocuments,
        nameRelativ: String?,
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        typeRelativ: String?
    ) {
        // Builds arguments identical to goToSelectOfGettingTypePhotoFragment; only the destination
        // fragment differs.
        val bundle = bundleOf(
            "TYPE" to type(),
            "NAME_RELATIVE" to nameRelativ,
            "EKB_ID_RELATIVE" to ekbIdRelativ,
            "PHONE_RELATIVE" to phoneRelativ,
            "TYPE_RELATIVE" to typeRelativ
        )
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            MakePhotoFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun closeProcess() {
        // Unlike the other methods, this one does not return early on a missing activity and
        // passes the nullable value straight to exitToFragment. When exitToFragment returns false,
        // back() is the fallback.
        if(!CoreManager.exitToFragment(activity.get(), ProfileSettingsFragment::class.java))
            back()
    }
}
