/*
 * Carries out the acquiring navigation contract by opening one specific fragment per destination
 * through CoreManager.showFragment. Each method packs its arguments under string keys, using
 * either bundleOf or initBundle, and then resolves the activity reference. When that reference
 * yields null, the method returns or skips silently, so a call made once the activity is gone
 * shows nothing. Every call passes the slide animation and the same positional flags (true, false,
 * true, false), so all these screens open the same way.
 */
package ua.com.welnolor.core.modules.main.business.acquiring

import androidx.core.os.bundleOf
import com.example.domain.base.BaseMessageModel
import com.example.domain.business.acquiring.model.AcquiringCheckbox
import com.example.domain.business.acquiring.model.AcquiringCreateApplicationModel
import com.example.domain.business.acquiring.model.AcquiringInfoModel
import com.example.domain.business.acquiring.model.AcquiringShopModel
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.business.acquiring.fragments.details.AcquiringShopDetailsFragment
import ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.AcquiringPaymentsFragment
import ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.AcquiringQuestionnaireFragment
import ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.fillInfo.AcquiringFillRegistrationInfoFragment
import ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.fillInfo.InternetAcquiringFillRegistrationInfoFragment
import ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.finish.AcquiringCreateApplicationFragment
import ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.finish.AcquiringTariffsFragment
import ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.map.AcquiringMapFragment
import ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.map.rationale.AcquiringMapRationaleFragment
import ua.com.welnolor.core.modules.main.business.acquiring.fragments.result.AcquiringErrorAddPointFragment
import ua.com.welnolor.core.modules.main.business.acquiring.fragments.result.AcquiringSuccessAddPointFragment
import ua.com.welnolor.core.modules.main.business.acquiring.model.FilledAcquiringData
import ua.com.welnolor.core.modules.main.business.acquiring.model.SelectedPayments
import ua.com.welnolor.core.modules.main.support.ChooseSupportFragment

class AcquiringNavigatorImpl : AcquiringNavigator() {

    override fun goToMap(showMyLocationBtn: Boolean) {
        // The key strings here and in the other methods are the only link to the target fragment's
        // arguments. Renaming a key on one side alone leaves the fragment without its data.
        val bundle = bundleOf(
            "show_location_btn" to showMyLocationBtn,
        )
        val slideAnim = CoreManager.TypeAnim.slide
        val activity = activity.get() ?: return
        // The flags after the animation are identical in every method of this class. Changing them
        // in one method alters only that screen's transition.
        CoreManager.showFragment(
            activity,
            AcquiringMapFragment::class.java,
            bundle,
            true,
            slideAnim,
            false,
            true,
            false,
        )
    }

    override fun goToShopDetails(shop: AcquiringShopModel) {
        // bundleOf accepts the shop only if its type is one Bundle supports, such as Parcelable or
        // Serializable; any other type makes it throw IllegalArgumentException at runtime.
        val bundle = bundleOf(
            "SHOP_DETAILS" to shop,
        )
        val slideAnim = CoreManager.TypeAnim.slide
        val activity = activity.get() ?: return
        CoreManager.showFragment(
            activity,
            AcquiringShopDetailsFragment::class.java,
            bundle,
            true,
            slideAnim,
            false,
            true,
            false,
        )
    }

    override fun goToTariffsAndRules() {
        val slideAnim = CoreManager.TypeAnim.slide
        val activity = activity.get() ?: return
        // A null bundle is passed because this destination takes no arguments.
        CoreManager.showFragment(
            activity,
            AcquiringTariffsFragment::class.java,
            null,
            true,
            slideAnim,
            false,
            true,
            false,
        )
    }

    override fun goToSupport(channelsData: ChannelsData) {
        val bundle = bundleOf(
            "CHANNELS_DATA" to channelsData,
        )
        val slideAnim = CoreManager.TypeAnim.slide
        val activity = activity.get() ?: return
        CoreManager.showFragment(
            activity,
            ChooseSupportFragment::class.java,
            bundle,
            true,
            slideAnim,
            false,
            true,
            false,
        )
    }

    override fun goToFillInfo(
        model: SelectedPayments,
        questionnaire: List<AcquiringCheckbox>
    ) {
        val bundle = initBundle()
        bundle.putParcelable("selected_payments", model)
        // putParcelableArrayList requires an ArrayList, so the list is copied. goToQuestionnaire
        // writes the checklist under the same key.
        bundle.putParcelableArrayList(
            "acquiring_questionnaire",
            ArrayList(questionnaire)
        )

        // Only the fragment class depends on internetAcquiring; both branches share the bundle,
        // animation and flags. Because of ?.let, a missing activity makes either branch a silent
        // no-op.
        if (!model.internetAcquiring) {
            CoreManager.TypeAnim.slide.let {
                activity.get()?.let { activity ->
                    CoreManager.showFragment(
                        activity,
                        AcquiringFillRegistrationInfoFragment::class.java,
                        bundle,
                        true,
                        it,
                        false,
                        true,
                        false
                    )
                }
            }
        } else {
            CoreManager.TypeAnim.slide.let {
                activity.get()?.let { activity ->
                    CoreManager.showFragment(
                        activity,
                        InternetAcquiringFillRegistrationInfoFragment::class.java,
                        bundle,
                        true,
                        it,
                        false,
                        true,
                        false
                    )
                }
            }
        }
    }

    override fun goToLocationRationale() {
        val slideAnim = CoreManager.TypeAnim.slide
        val activity = activity.get() ?: return
        CoreManager.showFragment(
            activity,
            AcquiringMapRationaleFragment::class.java,
            null,
            true,
            slideAnim,
            false,
            true,
            false,
        )
    }

    override fun goToQuestionnaire(data: Triple<SelectedPayments, FilledAcquiringData, List<AcquiringCheckbox>>) {
        // The Triple is read by position, so callers must build it in the order payments, filled
        // data, checklist. Each member goes under its own key.
        val bundle = initBundle()
        bundle.putParcelableArrayList(
            "acquiring_questionnaire",
            ArrayList(data.third)
        )
        bundle.putParcelable(
            "selected_payments",
            data.first
        )
        bundle.putParcelable(
            "acquiring_filled_data",
            data.second
        )

        val slideAnim = CoreManager.TypeAnim.slide
        // Unlike the bundleOf methods, the bundle is fully built before the activity check, so
        // that work is discarded when the activity is gone.
        val activity = activity.get() ?: return
        CoreManager.showFragment(
            activity,
            AcquiringQuestionnaireFragment::class.java,
            bundle,
            true,
            slideAnim,
            false,
            true,
            false,
        )
    }

    /**
     * Follows the same pattern with one Parcelable model under its own key, as
     * goToCreateApplication does.
     */
    override fun goToRegistration(info: AcquiringInfoModel) {
        val bundle = initBundle()
        bundle.putParcelable("acquiring_info_model", info)
        val slideAnim = CoreManager.TypeAnim.slide
        val activity = activity.get() ?: return
        CoreManager.showFragment(
            activity,
            AcquiringPaymentsFragment::class.java,
            bundle,
            true,
            slideAnim,
            false,
            true,
            false,
        )
    }

    override fun goToCreateApplication(model: AcquiringCreateApplicationModel) {
        val bundle = initBundle()
        bundle.putParcelable("acquiring_create_model", model)
        val slideAnim = CoreManager.TypeAnim.slide
        val activity = activity.get() ?: return
        CoreManager.showFragment(
            activity,
            AcquiringCreateApplicationFragment::class.java,
            bundle,
            true,
            slideAnim,
            false,
            true,
            false,
        )
    }

    /**
     * The whole message model is passed under a single key, whereas goToSuccess unpacks it.
     */
    override fun goToError(errorModel: BaseMessageModel) {
        val bundle = bundleOf(
            "message_model" to errorModel
        )
        val slideAnim = CoreManager.TypeAnim.slide
        val activity = activity.get() ?: return
        CoreManager.showFragment(
            activity,
            AcquiringErrorAddPointFragment::class.java,
            bundle,
            true,
            slideAnim,
            false,
            true,
            false,
        )
    }

    /**
     * Only message and subMessage are passed on, as the separate TITLE and TEXT entries; every
     * other field of the model is dropped here.
     */
    override fun goToSuccess(messageModel: BaseMessageModel) {
        val bundle = bundleOf(
            "TITLE" to messageModel.message,
            "TEXT" to messageModel.subMessage,
        )
        val slideAnim = CoreManager.TypeAnim.slide
        val activity = activity.get() ?: return
        CoreManager.showFragment(
            activity,
            AcquiringSuccessAddPointFragment::class.java,
            bundle,
            true,
            slideAnim,
            false,
            true,
            false,
        )
    }
}
