/*
 * Opens each screen of the locked-transaction document flow by packing its inputs into a Bundle
 * and handing that Bundle, with the target fragment class, to CoreManager.showFragment. Every
 * method follows the same two steps. First it builds the arguments, then it reads the activity
 * held by the base navigator. If activity.get() yields null, the method returns before anything is
 * shown. All six calls pass the same animation and the same boolean flags, so the screens differ
 * only in their fragment class and arguments.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment

import android.net.Uri
import androidx.core.os.bundleOf
import com.example.domain.actualizationDocuments.model.SaveDocumentsModel
import com.example.domain.actualizationDocuments.model.TypeAction
import com.example.domain.actualizationDocuments.model.TypeDocuments
import com.example.domain.actualizationDocuments.model.TypeOfData
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.additionalDocuments.AdditionalDocumentsFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument.diaWaiting.SuccessDiaFinalFragmentInfo
import ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.makePhotoDocumentsFragment.MakePhotoDocumentsFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.previewPhotoImages.PreviewPhotoImagesFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.resultScreen.UploadPhotoInfoFragment
import ua.com.welnolor.core.modules.main.support.ChooseSupportFragment

/**
 * Implements LockedTransactionNavigator. It keeps no state of its own beyond the activity
 * reference it inherits.
 */
class LockedTransactionNavigatorImpl : LockedTransactionNavigator() {


    /**
     * The two enums go into the Bundle as whatever their invoke() returns, not as the enum values
     * themselves.
     */
    override fun openPhotoPreview(type : TypeAction, uris: List<Uri>, typeOfData : TypeOfData) {
        // bundleOf picks the Bundle put method from each value's runtime type and throws for a
        // type a Bundle cannot hold. The Uri list must therefore be a list type it accepts.
        val args = bundleOf(
            "LIST_URIS" to uris,
            "TYPE" to type.invoke(),
            "TYPE_OF_VALUE" to typeOfData.invoke()
        )

        // The Bundle is built before this check, so a missing activity throws that work away and
        // the method does nothing else.
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, PreviewPhotoImagesFragment::class.java, args,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    /**
     * The whole SaveDocumentsModel is passed under "MODEL", so it has to be a type bundleOf can
     * store.
     */
    override fun goToFinish(model: SaveDocumentsModel) {
        val args = bundleOf(
            "MODEL" to model
        )

        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, UploadPhotoInfoFragment::class.java, args,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }


    /**
     * Passes only the action type, under the same "TYPE" key that openPhotoPreview uses.
     */
    override fun openMakePhotoDocumentsFragment(type: TypeAction) {
        val args = bundleOf(
            "TYPE" to type.invoke()
        )
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, MakePhotoDocumentsFragment::class.java, args,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }


    /**
     * Every parameter may be null, and bundleOf stores a null value as a null entry under its key
     * rather than leaving the key out.
     */
    override fun goToAdditionalDocument(
        nameRelativ: String?,
        ekbIdRelativ: String?,        phoneRelativ: String?,
        typeRelativ: String?,
        typesAdditionalDocuments: List<TypeDocuments>?
    ) {

        // The key names are plain string literals with no shared constant in this file. They must
        // be spelled exactly as the opened screen reads them.
        val args = bundleOf(
            "NAME_RELATIVE" to nameRelativ,
            "EKB_ID_RELATIVE" to ekbIdRelativ,
            "PHONE_RELATIVE" to phoneRelativ,
            "TYPE_RELATIVE" to typeRelativ,
            "ADDITIONAL_DOCUMENT" to typesAdditionalDocuments
            )
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, AdditionalDocumentsFragment::class.java, args,
            true, CoreManager.TypeAnim.slide, false, true, false
        )

    }

    /**
     * Forwards the support channels unchanged to the support chooser screen.
     */
    override fun goToSupport(channelsData: ChannelsData) {
        val args = bundleOf(
            "CHANNELS_DATA" to channelsData
        )
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, ChooseSupportFragment::class.java, args,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    /**
     * Only method here that sends no arguments at all.
     */
    override fun goToFinishAddParents() {
        val fragmentActivity = activity.get() ?: return
        // Passes null instead of an empty Bundle.
        CoreManager.showFragment(
            fragmentActivity, SuccessDiaFinalFragmentInfo::class.java, null,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }


}
