/*
 * Shows a screen where the user confirms a family tie with a relative and can pick additional
 * documents to provide. Relative data arrives in the fragment arguments and is read through
 * getters each time it is needed, and the same Bundle builds the view model through Koin. The
 * Compose button at the bottom sends the relative's values to acceptFamilyTies, and the view
 * model's result LiveData then moves to a success screen. Tapping the send-document row opens a
 * dialog of document types, and the chosen type is passed on with the relative's values to the
 * photo-source screen.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.additionalDocuments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableIntStateOf
import com.example.domain.actualizationDocuments.model.TypeDocuments
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.additionalDocuments.dialog.AddAdditionalDocumentsDialog
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument.FamilyChoiceOfDocumentNavigator
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument.FamilyChoiceOfDocumentViewModel
import ua.com.welnolor.databinding.FragmentAdditionalDocumentsBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.views.motion.ToolbarInfo

class AdditionalDocumentsFragment :
    BaseViewBindingFragment<FragmentAdditionalDocumentsBinding>() {

    override val layoutRes: Int = R.layout.fragment_additional_documents

    /**
     * The view model receives the whole arguments Bundle, and requireArguments throws if the
     * fragment was created without one.
     */
    override val viewModel: FamilyChoiceOfDocumentViewModel by viewModel {
        parametersOf(requireArguments())
    }

    /**
     * The navigator is resolved from the fragment's Koin scope when the fragment is constructed,
     * not lazily.
     */
    override val navigator: FamilyChoiceOfDocumentNavigator = getKoinScope().get()
    override val toolbarViewRes: Int = R.id.toolBarView
    override fun initToolbar(): ToolbarInfo = ToolbarInfo(
        title = getString(R.string.additional_documents_title),
        onStartClick = { navigator.back() }
    )

    companion object {
        // This is the key under which typesAdditionalDocuments reads the list of document types.
        const val ADDITIONAL_DOCUMENT = "ADDITIONAL_DOCUMENT"
    }

    /**
     * The green preset is copied so that only this screen's label changes.
     */
    private val button: ButtonViewTransferObject =
        ButtonViewConfigurator.GREEN_BUTTON.copy(buttonTextRes = mutableIntStateOf(R.string.additional_documents_btn))

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        val view = super.onCreateView(inflater, container)
        // The button reads ekb, phone and type at click time, so each is null if its key is
        // missing from the arguments.
        binding.viewBottom.setContent {
            MdcTheme {
                BottomSheet {
                    BaseButton(buttonData = button) {
                        viewModel.acceptFamilyTies(
                            ekb,
                            phone,
                            type
                        )
                    }
                }
            }
        }
        return view
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // A result from acceptFamilyTies only triggers navigation, and its payload is not used.
        bindDataTo(viewModel.acceptFamilyTiesModelLiveData) {
            navigator.goToSuccessDiaFragmentInfo()
        }
        // The shown name is the first and last name joined by one space, so "Anna" and "Koval"
        // give "Anna Koval".
        bindDataTo(viewModel.userInfoDataDB) {
            binding.yourName.text = it.clientData.fName + ' ' + it.clientData.lName
        }
    }

    override fun initViews() {
        super.initViews()
        // This starts the load whose result reaches the userInfoDataDB observer set up in
        // subscribeViewModel.
        viewModel.getUserInfoDB()
        binding.personFio.text = nameRelativ
        binding.getPhotoItem.ivIcon.setImageResource(R.drawable.ic_new_document_yellow)
        binding.getPhotoItem.tvTitle.setText(R.string.additional_documents_birth_certificate)
        binding.getPhotoItem.icArrow.gone()

        binding.sendDocument.setOnClickListener {
            // If the list is absent or is not a List, the click does nothing.
            typesAdditionalDocuments?.let {
                showProvideDocumentDialog(it)
            }
        }
    }

    /**
     * The view model turns the raw types into dialog items, and the dialog's callback sends the
     * selected type to onClick.
     */
    private fun showProvideDocumentDialog(typesDocuments: List<TypeDocuments>) {
        AddAdditionalDocumentsDialog.newInstance(
            title = getString(R.string.additional_documents_dialog_title),
            viewModel.getAdditionalDocumentItems(typesDocuments)
        ) { onClick(it) }.show(
            childFragmentManager, "AddAdditionalDocumentsDialog"
        )
    }

    /**
     * These getters re-read the arguments on every access and return null when a key is absent.
     */
    private val nameRelativ get() = arguments?.getString("NAME_RELATIVE")
    private val ekb get() = arguments?.getString("EKB_ID_RELATIVE")
    private val phone get() = arguments?.getString("PHONE_RELATIVE")
    private val type get() = arguments?.getString("TYPE_RELATIVE")

    /**
     * The navigator stores the list as one Serializable value. The untyped getSerializable
     * overload is deprecated from API 33, and its typed replacement needs API 33.
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private val typesAdditionalDocuments get() = arguments?.getSerializable(ADDITIONAL_DOCUMENT) as? List<TypeDocuments>

    /**
     * The chosen type and all relative values are forwarded as they are, nulls included.
     */
    private fun onClick(action: TypeDocuments) {
        navigator.goToSelectOfGettingTypePhotoFragment(action, nameRelativ, ekb, phone, type)
    }
}
