/*
 * Implements the navigator by turning each request into a CoreManager.showFragment call. Each
 * method packs its arguments into a Bundle under fixed string keys and then opens the matching
 * fragment class. All six calls pass the same trailing arguments, including the slide animation,
 * so screens in this flow open alike. Before showing anything, every method reads the activity
 * reference and returns without effect when it is null. Nothing is returned, and callers cannot
 * tell whether navigation happened. The destination fragments must read back the exact keys
 * written here.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.emptyFamilyConnection

import androidx.core.os.bundleOf
import com.example.domain.actualizationDocuments.model.DocumentsOptionsModel
import com.example.domain.actualizationDocuments.model.TypeDocuments
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.addConnection.AddFamilyConnectionFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.emptyFamilyConnection.info.FamilyConnectionInfoFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument.FamilyChoiceOfDocumentFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.getDocumentPhoto.SelectOfGettingTypePhotoFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.tiesProcessing.TiesProcessingFragment
import ua.com.welnolor.core.modules.main.support.ChooseSupportFragment

class EmptyFamilyConnectionNavigatorImpl : EmptyFamilyConnectionNavigator() {
    override fun goToInfo(url: String) {
        // The key "url" is the only contract with FamilyConnectionInfoFragment. If this key is
        // renamed, the receiving screen also has to change.
        val bundle = bundleOf(Pair("url", url))
        // When the activity reference is empty the bundle is discarded and nothing is shown, with
        // no error.
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            FamilyConnectionInfoFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToAddFamilyConnection(type: String) {
        val bundle = bundleOf("type" to type)
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            AddFamilyConnectionFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToFamilyChoiceOfDocument(
        nameRelativ: String?,
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        optionModel: DocumentsOptionsModel,
        type: String?
    ) {
        // bundleOf accepts null values, so a missing name, id, phone or type is stored as null,
        // not omitted. These keys match the ones used in goToSelectOfGettingTypePhotoFragment.
        val bundle = bundleOf(
            "NAME_RELATIVE" to nameRelativ,
            "EKB_ID_RELATIVE" to ekbIdRelativ,
            "PHONE_RELATIVE" to phoneRelativ,
            "OPTION_MODEL" to optionModel,
            "TYPE_RELATIVE" to type
        )
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            FamilyChoiceOfDocumentFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToSupport(channelsData: ChannelsData) {
        val bundle = bundleOf("CHANNELS_DATA" to channelsData)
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

    override fun goToSelectOfGettingTypePhotoFragment(
        type: TypeDocuments,
        nameRelativ: String?,
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        typeRelative: String?
    ) {
        // Under "TYPE" the bundle stores the value returned by invoking type, not the
        // TypeDocuments object itself. The relative keys are shared with
        // goToFamilyChoiceOfDocument.
        val bundle = bundleOf(
            "TYPE" to type(),
            "NAME_RELATIVE" to nameRelativ,
            "EKB_ID_RELATIVE" to ekbIdRelativ,
            "PHONE_RELATIVE" to phoneRelativ,
            "TYPE_RELATIVE" to typeRelative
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

    override fun goToProcessing() {
        val fragmentActivity = activity.get() ?: return
        // Null is passed as the argument bundle, because this screen receives no data from the
        // caller.
        CoreManager.showFragment(
            fragmentActivity,
            TiesProcessingFragment::class.java,
            null,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
}
