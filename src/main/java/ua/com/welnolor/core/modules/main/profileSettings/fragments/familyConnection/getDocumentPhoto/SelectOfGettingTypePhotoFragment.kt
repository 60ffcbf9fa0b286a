/*
 * Lets the user supply a photo of a family-relationship document, either picked from the gallery
 * or taken with the camera. The document type and the relative's details are read from the
 * fragment arguments whenever they are needed. initViews uses the type to show a matching example
 * image and title. A Compose bottom sheet inside the view binding offers a gallery link that opens
 * the system photo picker; the picked image goes to the navigator's photo preview. The sheet's
 * button passes the same details to the camera screen instead.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.getDocumentPhoto

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.example.domain.actualizationDocuments.model.TypeDocuments
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument.FamilyChoiceOfDocumentNavigator
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument.FamilyChoiceOfDocumentViewModel
import ua.com.welnolor.databinding.FragmentSelectOfGettingTypePhotoFragmentBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.views.motion.ToolbarInfo

class SelectOfGettingTypePhotoFragment : BaseViewBindingFragment<FragmentSelectOfGettingTypePhotoFragmentBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_select_of_getting_type_photo_fragment
    override val toolbarViewRes: Int
        get() = R.id.toolBarView
    /**
     * Koin builds the view model lazily on first access, using the fragment arguments as
     * parameters; requireArguments throws if the fragment has none.
     */
    override val viewModel: FamilyChoiceOfDocumentViewModel by viewModel { parametersOf(requireArguments()) }
    override val navigator: FamilyChoiceOfDocumentNavigator = getKoinScope().get()

    /**
     * These getters read the arguments again on every access and return null when a key is absent,
     * so the null values are passed on to navigation unchanged.
     */
    private val nameRelativ get() = arguments?.getString("NAME_RELATIVE")
    private val ekbIdRelativ get() = arguments?.getString("EKB_ID_RELATIVE")
    private val phoneRelativ get() = arguments?.getString("PHONE_RELATIVE")
    private val typeRelativ get() = arguments?.getString("TYPE_RELATIVE")

    /**
     * Because this is a getter, TypeDocuments.getByName runs again on each access, so initViews
     * and both navigation calls always resolve the type from the current arguments.
     */
    private val typesAdditionalDocuments get() = TypeDocuments.getByName(arguments?.getString("TYPE"))
    /**
     * This is assigned in onCreateView after setContent; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    /**
     * The green button preset is copied with its label held in a mutable int state, so the shared
     * preset is left unchanged.
     */
    private val button = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableIntStateOf(R.string.select_of_getting_type_from_take_photo_child)
    )

    /**
     * The toolbar's start action only navigates back and does not touch the view model.
     */
    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title = getString(R.string.select_of_getting_type),
            onStartClick = {
                navigator.back()
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)
        // The composition reads pickMedia only inside the click handler, so assigning it after
        // setContent still works for any later tap.
        binding.viewBottom.setContent {
            MdcTheme {
                BottomSheet {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(bottom = dimensionResource(id = R.dimen._6sdp))
                                .clickable {
                                    // The ImageOnly filter limits the picker to images, excluding
                                    // videos.
                                    pickMedia.launch(
                                        PickVisualMediaRequest(
                                            ActivityResultContracts.PickVisualMedia.ImageOnly
                                        )
                                    )
                                },
                            text = stringResource(id = R.string.select_of_getting_type_from_gallery_child),
                            color = ColorTokens.Text.Accent.small_master(),
                            fontSize = TextBody.regular().fontSize,
                            fontStyle = TextBody.regular().fontStyle,
                            fontWeight = TextBody.regular().fontWeight,
                            fontFamily = TextBody.regular().fontFamily,
                            letterSpacing = TextBody.regular().letterSpacing,
                            textAlign = TextAlign.Center
                        )
                        BaseButton(buttonData = button) {
                            // The camera screen receives the document type and all four relative
                            // values, and any of them may be null.
                            navigator.openMakePhotoFragment(
                                typesAdditionalDocuments,
                                nameRelativ,
                                ekbIdRelativ,
                                phoneRelativ,
                                typeRelativ
                            )
                        }
                    }
                }
            }
        }

        // An Activity Result launcher must be registered before the fragment reaches STARTED, and
        // onCreateView meets that requirement. The callback gets a null Uri when the user closes
        // the picker without choosing.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            openPhotoPreview(uri)
        }

        return view
    }

    override fun initViews() {
        super.initViews()
        // Four document types get their own example image and title. Any other type, including one
        // that getByName cannot resolve, falls through to else.
        when (typesAdditionalDocuments) {
            TypeDocuments.MARRIAGE_CERTIFICATE -> {
                binding.exampleImage.setImageResource(R.drawable.example_family_connection)
                binding.titleText.setText(R.string.select_of_getting_type_title_marriage_certificate)
            }
            TypeDocuments.CERTIFICATE_OF_DIVORCE -> {
                binding.exampleImage.setImageResource(R.drawable.family_certificate_of_divorce)
                binding.titleText.setText(R.string.select_of_getting_type_title_certificate_of_divorce)
            }
            TypeDocuments.COURT_DECISION_OF_DIVORCE -> {
                binding.exampleImage.setImageResource(R.drawable.court_decision_of_divorce)
                binding.titleText.setText(R.string.select_of_getting_type_title_court_decision_of_divorce)
            }
            TypeDocuments.CERTIFICATE_OF_NAME_CHANGE -> {
                binding.exampleImage.setImageResource(R.drawable.certificate_of_name_change)
                binding.titleText.setText(R.string.select_of_getting_type_title_certificate_of_name_change)
            }
            else -> {
                // Only the image is replaced here, so the title keeps whatever text the layout
                // defines.
                binding.exampleImage.setImageResource(R.drawable.family_connection_child_certificate)
            }
        }
    }

    private fun openPhotoPreview(uri: Uri?) {
        // A null uri means the picker was cancelled, and in that case nothing happens.
        uri?.let { targeUri ->
            Handler((Looper.getMainLooper() ?: return@let)).post {
                navigator.openPhotoPreview(
                    targeUri,
                    typesAdditionalDocuments,
                    nameRelativ,
                    ekbIdRelativ,
                    phoneRelativ,
                    typeRelativ
                )
            }
        }
    }
}
