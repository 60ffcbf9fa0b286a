/*
 * Turns each navigation request into a Bundle of string-keyed arguments and passes it, with the
 * target fragment class, to CoreManager.showFragment on the current activity. goToNextScreen is
 * the dispatcher: it maps each next-step model from the domain package to one private screen
 * method, so a new step type needs a branch there and a matching method. Every screen call first
 * reads activity.get(), and when that is null the request is dropped without error. The string
 * keys are the only link to the receiving fragments, which must read the same keys.
 */
package ua.com.welnolor.core.modules.main.actualization

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.example.domain.actualizationDocuments.model.ActualizationGetDiiaModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationBackToProfile
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepAddressModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepDocuments
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepFinalModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepItn
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepQuestionnaireModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepSignModel
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.actualization.fragments.address.ActualizationAddressFragment
import ua.com.welnolor.core.modules.main.actualization.fragments.diia.ActualizationDiiaFragment
import ua.com.welnolor.core.modules.main.actualization.fragments.diia.timeout.ActualizationDiiaTimeoutFragment
import ua.com.welnolor.core.modules.main.actualization.fragments.diiaDocument.ActualizationSelectDiiaDocumentFragment
import ua.com.welnolor.core.modules.main.actualization.fragments.photo.ActualizationMakePhotoFragment
import ua.com.welnolor.core.modules.main.actualization.fragments.photo.preview.ActualizationPhotoPreviewFragment
import ua.com.welnolor.core.modules.main.actualization.fragments.questionnaire.ActualizationQuestionnaireFragment
import ua.com.welnolor.core.modules.main.actualization.fragments.result.ActualizationFinalStepFragment
import ua.com.welnolor.core.modules.main.actualization.fragments.result.ActualizationInfoFragment
import ua.com.welnolor.core.modules.main.actualization.fragments.selectDocument.ActualizationSelectDocumentFragment
import ua.com.welnolor.core.modules.main.actualization.fragments.selectDocument.model.ActualizationAvailableDocuments
import ua.com.welnolor.core.modules.main.actualization.fragments.signature.ActualizationSignatureFragment
import ua.com.welnolor.core.modules.main.actualization.models.Itn
import ua.com.welnolor.core.modules.main.actualization.models.MakeActualizationPhotoModel
import ua.com.welnolor.core.modules.main.profileSettings.ProfileSettingsFragment
import ua.com.welnolor.core.modules.main.support.ChooseSupportFragment

/**
 * Keeps no state of its own, and every method uses the activity reference inherited from
 * BaseNavigator.
 */
class ActualizationNavigatorImpl : ActualizationNavigator() {
    override fun goToSupport(channelsData: ChannelsData) {
        // bundleOf accepts only values a Bundle can hold, such as Parcelable or Serializable
        // objects, and throws IllegalArgumentException otherwise, so ChannelsData and the other
        // models passed in this class must stay one of those types.
        val bundle: Bundle = bundleOf(
            "CHANNELS_DATA" to channelsData
        )
        activity.get()?.let {
            // The trailing flags and slide animation are identical in every showFragment call in
            // this class, so all actualization screens open the same way; changing them here
            // affects only the support screen.
            CoreManager.showFragment(
                it,
                ChooseSupportFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToMakePhoto(model: MakeActualizationPhotoModel?) {
        // The key make_actualization_photo_model is shared with goToPhotoPreview, so both
        // fragments read the same model, and a null model is stored under the key as null rather
        // than omitted.
        val bundle = bundleOf(
            "make_actualization_photo_model" to model
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                ActualizationMakePhotoFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToPhotoPreview(
        model: MakeActualizationPhotoModel?,
        createdPhotoUri: Uri?
    ) {
        // Forwards the same model with the captured photo's Uri, so the preview receives both the
        // image location and the model the capture screen was opened with.
        val bundle = bundleOf(
            "make_actualization_photo_model" to model,
            "preview_photo_file_uri" to createdPhotoUri
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                ActualizationPhotoPreviewFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToDiiaWaitStatus(model: ActualizationGetDiiaModel) {
        // Title and text are resolved to strings here through CoreManager.getString, so the
        // fragment gets finished text rather than resource ids; DIIA_DEEP_LINK_MODEL is the same
        // key goToDiiaTimeout uses.
        val bundle = bundleOf(
            "TITLE" to CoreManager.getString(R.string.actualization_diia_processing_title),
            "TEXT" to CoreManager.getString(R.string.actualization_diia_processing_desc),
            "DIIA_DEEP_LINK_MODEL" to model
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                ActualizationDiiaFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToOtherDocumentsInfo() {
        // Reuses the TITLE and TEXT keys of the Diia wait screen and adds button_text, with all
        // three resolved to strings before the fragment opens.
        val bundle = bundleOf(
            "TITLE" to CoreManager.getString(R.string.actualization_other_documents_info_title),
            "TEXT" to CoreManager.getString(R.string.actualization_other_documents_info_desc),
            "button_text" to CoreManager.getString(R.string.actualization_other_documents_info_btn)
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                ActualizationInfoFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToNextScreen(nextScreenModel: ActualizationNextStepModel) {
        // A when statement need not be exhaustive, so any step type without a branch falls into
        // else and the call does nothing; a new step model needs its own branch to be shown.
        when (nextScreenModel) {
            is ActualizationNextStepAddressModel -> goToAddressScreen(nextScreenModel)
            // Matched by equality, not by type, so only that exact value reaches
            // backToProfileScreen.
            ActualizationBackToProfile -> backToProfileScreen()
            is ActualizationNextStepDocuments -> goToSelectDocuments(nextScreenModel)
            is ActualizationNextStepFinalModel -> goToFinalScreen(nextScreenModel)
            is ActualizationNextStepQuestionnaireModel -> goToQuestionnaireScreen(nextScreenModel)
            is ActualizationNextStepSignModel -> goToSignature(nextScreenModel)
            // The Itn step goes straight to the photo screen with a model built from
            // Itn.FIRST_PAGE and Itn.entries.size, the count of Itn constants; with three
            // constants that second value is 3, and it follows the enum when constants are added.
            ActualizationNextStepItn -> {
                val model = MakeActualizationPhotoModel(
                    Itn.FIRST_PAGE,
                    Itn.entries.size
                )
                goToMakePhoto(model)
            }
            // The Diia wait and additional-documents steps have no screen here.
            else -> {}
        }
    }

    override fun goToDiiaTimeout(model: ActualizationGetDiiaModel?) {
        // model is nullable here, unlike in goToDiiaWaitStatus, so the timeout fragment must cope
        // with a null value under DIIA_DEEP_LINK_MODEL.
        val bundle = bundleOf(
            "DIIA_DEEP_LINK_MODEL" to model
        )

        activity.get()?.let {
            CoreManager.showFragment(
                it,
                ActualizationDiiaTimeoutFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToDiiaDocuments(showDocuments: Boolean?) {
        // A null showDocuments is stored as a null entry, and reading it with Bundle.getBoolean
        // then yields false.
        val bundle = bundleOf("SHOW_DOCUMENTS" to showDocuments)
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                ActualizationSelectDiiaDocumentFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    private fun goToFinalScreen(model: ActualizationNextStepFinalModel) {
        // The final-step model goes in whole, unlike the questionnaire and signature steps, which
        // pass only selected fields.
        val bundle = bundleOf(
            "FINISH_SCREEN_DATA" to model
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                ActualizationFinalStepFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    private fun goToQuestionnaireScreen(model: ActualizationNextStepQuestionnaireModel) {
        // Splits the model into three separately keyed entries; the keys differ in letter case, so
        // each must match the fragment's reads exactly.
        val bundle = bundleOf(
            "questions" to model.questionnaire,
            "QuestionnaireTemplates" to model.questionnaireTemplates,
            "blocksConfig" to model.blocksConfig
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                ActualizationQuestionnaireFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    private fun goToSignature(model: ActualizationNextStepSignModel) {
        // Only the link is forwarded, so no other field of the sign model reaches the signature
        // screen.
        val bundle = bundleOf(
            "signature_link" to model.link
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                ActualizationSignatureFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    private fun backToProfileScreen() {
        // The lookup works only if ProfileSettingsFragment was added with its class name as tag;
        // the safe cast yields null when no such fragment exists or the tag holds another type.
        val profileSettingsFragment =
            activity.get()?.supportFragmentManager?.findFragmentByTag(ProfileSettingsFragment::class.java.name) as? ProfileSettingsFragment

        if (profileSettingsFragment != null) {
            // The result is set before leaving, so a listener registered for BACK_TO_MENU on that
            // fragment's parent FragmentManager receives true once it is started again.
            profileSettingsFragment.setFragmentResult(
                "BACK_TO_MENU",
                bundleOf("BACK_TO_MENU" to true)
            )

            activity.get()?.let {
                CoreManager.exitToFragment(
                    it,
                    ProfileSettingsFragment::class.java
                )
            }
        } else {
            // This is the fallback when no profile screen is found: a new one opens with no
            // arguments, and no BACK_TO_MENU result is sent.
            activity.get()?.let {
                CoreManager.showFragment(
                    it,
                    ProfileSettingsFragment::class.java,
                    null,
                    true,
                    CoreManager.TypeAnim.slide,
                    false,
                    true,
                    false
                )
            }
        }
    }

    private fun goToAddressScreen(model: ActualizationNextStepAddressModel) {
        // The address model is passed whole under received_address for the address fragment to
        // read.
        val bundle = bundleOf(
            "received_address" to model
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                ActualizationAddressFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    private fun goToSelectDocuments(model: ActualizationNextStepDocuments) {
        // Copies the diia and photo flags into ActualizationAvailableDocuments, the type passed to
        // the select-document fragment, so those two flags alone decide which document options it
        // gets.
        val documents = ActualizationAvailableDocuments(
            showDiia = model.diia,
            showPhoto = model.photo
        )
        val bundle = bundleOf(
            "DOCUMENT_TYPES" to documents
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                ActualizationSelectDocumentFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }
}
