/*
 * Shows a preview of a chosen photo for a family-connection document and, when confirmed, passes
 * it to the view model for upload. The photo Uri, the document type and the relative's details are
 * read from the fragment arguments. initViews loads the photo and hides the pager and tabs.
 * onCreateView builds a Compose bottom sheet with the upload button and a back link.
 * subscribeViewModel picks the next screen once saveDocumentsModel emits.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.previewPhotoImages

import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.LockedTransactionNavigator
import ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.previewPhotoImages.PreviewPhotoImagesViewModel
import ua.com.welnolor.databinding.FragmentPreviewPhotoImagesBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadWithUriWithoutCircle
import com.example.core.utils.storage.FileUtils
import com.example.domain.actualizationDocuments.model.TypeDocuments

class PreviewPhotoImagesFragment : BaseViewBindingFragment<FragmentPreviewPhotoImagesBinding>() {

    companion object {
        const val URI = "URI"
        const val TYPE = "TYPE"
    }

    override val layoutRes = R.layout.fragment_preview_photo_images
    override val viewModel: PreviewPhotoImagesViewModel by viewModel()
    override val navigator: LockedTransactionNavigator = getKoinScope().get()

    /**
     * onCreateView writes this object's button text before BaseButton draws it.
     */
    private val button: ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON

    /**
     * Recomputed from the arguments on every access. API 33 and above use the typed getParcelable;
     * older versions use the untyped call with a safe cast. Any exception gives null, which leaves
     * the photo unloaded and makes the upload click do nothing.
     */
    private val uri: Uri?
        get() = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(URI, Uri::class.java)
                } else {
                    it.getParcelable(URI) as? Uri
                }
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Recomputed on every access; uploadPhotoToServer maps the UNKNOWN result to its own type
     * string.
     */
    private val type: TypeDocuments
        get() = TypeDocuments.getByName(arguments?.getString(TYPE))

    /**
     * This and the next three getters read fixed argument keys and return null when the key is
     * absent. All four go unchanged to goToAdditionalDocument, and typeRelativ is also sent with
     * the upload.
     */
    private val nameRelativ: String?
        get() = arguments?.getString("NAME_RELATIVE")

    private val ekbIdRelativ: String?
        get() = arguments?.getString("EKB_ID_RELATIVE")

    private val phoneRelativ: String?
        get() = arguments?.getString("PHONE_RELATIVE")

    private val typeRelativ: String?
        get() = arguments?.getString("TYPE_RELATIVE")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val superView = super.onCreateView(inflater, container)
        // The label is set before setContent, so the first composition of BaseButton already shows
        // it.
        button.buttonTextString.value = getString(R.string.preview_photo_image_btn_1)
        binding.bottomButton.setContent {
            BottomSheet {
                Column {
                    BaseButton(buttonData = button) {
                        // Tapping the button starts the upload; navigation waits for
                        // saveDocumentsModel to emit.
                        uploadPhotoToServer()
                    }
                    Text(
                        text = getString(R.string.preview_photo_image_btn_2),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = dimensionResource(id = R.dimen._12sdp))
                            .clickable { navigator.back() },
                        style = TextBody.medium(color = getColorAttribute(R.attr.colorOnSurfaceVariant2))
                    )
                }
            }
        }
        return superView
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.saveDocumentsModel) {
            // Only the exact value "additional_documents" opens the additional-documents screen,
            // carrying the types from the response. Any other nextStep, null included, goes to the
            // finish screen.
            if (it.nextStep == "additional_documents") {
                navigator.goToAdditionalDocument(
                    nameRelativ = nameRelativ,
                    ekbIdRelativ = ekbIdRelativ,
                    phoneRelativ = phoneRelativ,
                    typeRelativ = typeRelativ,
                    typesAdditionalDocuments = it.typesAdditionalDocuments
                )
            } else {
                navigator.goToFinishAddParents()
            }
        }
    }

    override fun initViews() {
        super.initViews()
        binding.tvDataValue.setText(R.string.select_of_getting_type)
        binding.vpDocuments.gone()
        binding.tlCards.gone()
        binding.tvBottomText.setText(R.string.family_connection_preview_photo_bottom_text)
        binding.ivBack.setOnClickListener { navigator.back() }
        // The getter runs again for the load call, so the arguments are parsed twice.
        if (uri != null) binding.ivPhoto.loadWithUriWithoutCircle(uri)
    }

    private fun uploadPhotoToServer() {
        // With no Uri the click has no effect and nothing is sent.
        uri?.let { uri ->
            val realUri = FileUtils.getRealPath(requireContext(), uri).orEmpty()
            // The resolved path goes through orEmpty, so the list always holds exactly one string,
            // even when no path is found.
            viewModel.loadPhotos(
                // Unknown document types are sent as a birth certificate
                type = if (type == TypeDocuments.UNKNOWN) {
                    "birth_certificat"
                } else {
                    // For known types, invoking the enum value gives the type string that is sent.
                    type.invoke()
                },
                typeRelativ = typeRelativ,
                realPathToPhotos = listOf(realUri)
            )
        }
    }

}
