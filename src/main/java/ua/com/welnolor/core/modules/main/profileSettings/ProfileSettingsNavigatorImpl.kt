/*
 * Opens each profile settings subscreen by packing its arguments into a Bundle under fixed string
 * keys and handing it to CoreManager.showFragment together with the current activity. The activity
 * comes from activity.get(), and when that returns null the call does nothing, so a navigation
 * request can be dropped silently. Every call passes the same trailing arguments (true,
 * TypeAnim.slide, false, true, false), so all these screens share one presentation, and changing
 * them in one place makes that screen differ from the rest. The string keys are the only link to
 * the fragments that read them, so a renamed key breaks that screen's arguments without a compile
 * error.
 */
package ua.com.welnolor.core.modules.main.profileSettings

import androidx.core.os.bundleOf

import com.example.domain.actualizationDocuments.model.GetInfoToUpdateDataModel
import com.example.domain.actualizationDocuments.model.TiesModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepAddressModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepQuestionnaireModel
import com.example.domain.p2p.model.P2pAliasModel
import com.example.domain.security.model.Devices
import com.example.domain.tools.models.ToolsLogin

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.actualization.fragments.address.ActualizationAddressFragment
import ua.com.welnolor.core.modules.main.actualization.fragments.questionnaire.ActualizationQuestionnaireFragment
import ua.com.welnolor.core.modules.main.feedback.offer.FeedbackOfferFragment
import ua.com.welnolor.core.modules.main.for_consumers.ForConsumersFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.ProfileDevicesFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.currentTies.FamilyConnectionFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.emptyFamilyConnection.EmptyFamilyConnectionFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.updateDocuments.UpdateDocumentsFragment
import ua.com.welnolor.core.modules.main.profileSettings.textManagment.TextManagementFragment
import ua.com.welnolor.core.modules.main.tariffs.TariffsFragment
import ua.com.welnolor.core.modules.main.transferToCard.alias.P2pAliasFragment

class ProfileSettingsNavigatorImpl : ProfileSettingsNavigator() {

    override fun goToAliasSettings(p2pAliasModel: P2pAliasModel, color: Int) {
        // Both arguments are added onto whatever Bundle initBundle() returns, so anything it
        // already holds also reaches P2pAliasFragment; the color travels as a plain Int under
        // "main_color".
        val bundle = initBundle().apply {
            putInt("main_color", color)
            putParcelable("P2P_ALIAS_MODEL", p2pAliasModel)
        }
        // The bundle is built before the activity check, so when there is no activity that work is
        // discarded and nothing is shown.
        activity.get()?.let {
            CoreManager.showFragment(
                it, P2pAliasFragment::class.java, bundle, true,
                CoreManager.TypeAnim.slide, false, true, false
            )
        }

    }

    /**
     * The argument-free screens (feedback offer, text management, tariffs, rules) pass null
     * instead of a Bundle, unlike goToEmptyFamilyConnection, which passes an empty one.
     */
    override fun goToFeedbackOffer() {
        activity.get()?.let {
            CoreManager.showFragment(
                it, FeedbackOfferFragment::class.java, null, true,
                CoreManager.TypeAnim.slide, false, true, false
            )
        }
    }

    override fun goToTextManagement() {
        activity.get()?.let {
            CoreManager.showFragment(
                it, TextManagementFragment::class.java, null, true,
                CoreManager.TypeAnim.slide, false, true, false
            )
        }
    }

    override fun goToTariffs() {
        activity.get()?.let {
            CoreManager.showFragment(
                it, TariffsFragment::class.java, null, true,
                CoreManager.TypeAnim.slide, false, true, false
            )
        }
    }

    /**
     * The rules entry opens ForConsumersFragment, so the rules screen is that fragment.
     */
    override fun goToRules() {
        activity.get()?.let {
            CoreManager.showFragment(
                it, ForConsumersFragment::class.java, null, true,
                CoreManager.TypeAnim.slide, false, true, false
            )
        }
    }

    override fun goToDevices(devices: Devices, userInfoUseCase: ToolsLogin) {
        // putParcelable requires both ToolsLogin and Devices to be Parcelable; the parameter named
        // userInfoUseCase is the value stored under "user_info", and the devices go under
        // "devices".
        val bundle = initBundle().apply {
            putParcelable("user_info", userInfoUseCase)
            putParcelable("devices", devices)
        }
        activity.get()?.let {
            CoreManager.showFragment(
                it, ProfileDevicesFragment::class.java, bundle, true,
                CoreManager.TypeAnim.slide, false, true, false
            )
        }
    }

    override fun goToUpdateDocuments(model: GetInfoToUpdateDataModel) {
        // bundleOf checks each value's type at runtime and throws IllegalArgumentException for a
        // type a Bundle cannot hold, so the model has to be Parcelable, Serializable or another
        // supported type.
        val bundle = bundleOf(
            "GET_INFO_TO_UPDATE_DATA_MODEL" to model
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it, UpdateDocumentsFragment::class.java, bundle, true,
                CoreManager.TypeAnim.slide, false, true, false
            )
        }
    }

    override fun goToActualizeUserData(model: ActualizationNextStepModel) {
        // A model that is neither the address subtype nor the questionnaire subtype opens
        // nothing.
        when (model) {
            is ActualizationNextStepAddressModel -> {
                // The address step passes the whole model plus a true "FROM_PROFILE" flag, so the
                // target fragment has to read these exact keys.
                val bundle = bundleOf(
                    "received_address" to model,
                    "FROM_PROFILE" to true
                )
                activity.get()?.let {
                    CoreManager.showFragment(
                        it, ActualizationAddressFragment::class.java, bundle, true,
                        CoreManager.TypeAnim.slide, false, true, false
                    )
                }
            }

            is ActualizationNextStepQuestionnaireModel -> {
                // The questionnaire step splits the model into three separate entries instead of
                // passing it whole, and its flag key is "PROFILE_SOURCE" rather than
                // "FROM_PROFILE", so the two branches use different flag names.
                val bundle = bundleOf(
                    "questions" to model.questionnaire,
                    "QuestionnaireTemplates" to model.questionnaireTemplates,
                    "blocksConfig" to model.blocksConfig,
                    "PROFILE_SOURCE" to true
                )
                activity.get()?.let {
                    CoreManager.showFragment(
                        it, ActualizationQuestionnaireFragment::class.java, bundle, true,
                        CoreManager.TypeAnim.slide, false, true, false
                    )
                }
            }

            else -> {}
        }
    }

    override fun goToEmptyFamilyConnection() {
        // An empty but non-null Bundle is passed here, where the other argument-free screens pass
        // null.
        val bundle = bundleOf()
        activity.get()?.let {
            CoreManager.showFragment(
                it, EmptyFamilyConnectionFragment::class.java, bundle, true,
                CoreManager.TypeAnim.slide, false, true, false
            )
        }
    }

    override fun goToFamilyConnection(model: TiesModel) {
        // The ties model goes under the generic key "MODEL".
        val bundle = bundleOf("MODEL" to model)
        activity.get()?.let {
            CoreManager.showFragment(
                it, FamilyConnectionFragment::class.java, bundle, true,
                CoreManager.TypeAnim.slide, false, true, false
            )
        }
    }
}
