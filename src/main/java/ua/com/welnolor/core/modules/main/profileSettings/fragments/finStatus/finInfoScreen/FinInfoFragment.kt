/*
 * Shows an info screen whose title, image, texts, button label and two item lists come from
 * FinInfoViewModel, and lets the user send documents from files, the gallery or the camera. The
 * TypeAction read from the TYPE argument drives initScreen, the image tint and every navigator
 * call. The Compose bottom button opens SendDocumentsMenuDialog, whose choice reaches
 * selectGetDocumentVariant, which starts a picker or the camera screen. Picker results are posted
 * to the main looper and handed to the navigator for preview, at most five at a time.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus.finInfoScreen

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.core.content.ContextCompat
import com.example.domain.actualizationDocuments.model.TypeAction
import com.example.domain.actualizationDocuments.model.TypeOfData
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus.adapter.ItemFinStatusInfoViewHolder
import ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus.model.ItemFinStatusModel
import ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.LockedTransactionNavigator
import ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.bottomSheet.SendDocumentAction
import ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.bottomSheet.SendDocumentModel
import ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.bottomSheet.SendDocumentsMenuDialog
import ua.com.welnolor.databinding.FragmentFinInfoBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.visible

class FinInfoFragment : BaseViewBindingFragment<FragmentFinInfoBinding>() {

    companion object {
        /**
         * Argument key under which the caller passes the TypeAction name that getType reads back.
         */
        const val TYPE = "TYPE"
    }

    override val layoutRes: Int
        get() = R.layout.fragment_fin_info
    override val viewModel: FinInfoViewModel
            by viewModel()
    /**
     * Resolved from Koin when the fragment is constructed, so it is ready before any view callback
     * runs.
     */
    override val navigator: LockedTransactionNavigator = get()

    /**
     * Assigned in onCreateView; launching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    /**
     * Reads the arguments again on every call instead of caching the result.
     */
    private fun getType(): TypeAction = TypeAction.getByName(arguments?.getString(TYPE))
    /**
     * One shared button object: the Compose button reads it, and the buttonText binding writes new
     * text into its buttonTextRes.
     */
    private val button: ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON
    /**
     * Registered as a property initializer, so it exists before the fragment starts, as activity
     * result launchers require; picked file URIs go to openFilePreview.
     */
    private val selectMultipleFilesLauncher = registerForActivityResult(
        ActivityResultContracts.OpenMultipleDocuments()
    ) { uris -> openFilePreview(uris) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)
        binding.bottomButton.setContent {
            BottomSheet {
                Column (
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    BaseButton(
                        buttonData = button,
                        onClick = remember(this@FinInfoFragment) {
                            {
                                SendDocumentsMenuDialog
                                    .newInstance(
                                        getString(R.string.actualization_provide_from_gallery_title),
                                        getMenuItems(),
                                        ::selectGetDocumentVariant
                                    )
                                    .show(childFragmentManager, "SendDocumentsMenuDialog")
                            }
                        }
                    )
                }
            }
        }
        // The contract limits gallery selection to five items, which is why openPhotoPreview does
        // no trimming of its own.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(5)) { uri ->
            openPhotoPreview(uri)
        }
        return view
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo (viewModel.title) { res -> binding.tvAccountantTitle.setText(res) }
        bindDataTo (viewModel.image) { res -> binding.topImage.setImageResource(res) }
        // These views are made visible only when their value arrives.
        bindDataTo (viewModel.subTitle) { res -> binding.tvInfoTop.visible(); binding.tvInfoTop.setText(res) }
        bindDataTo (viewModel.makeIt) { res -> binding.firstInfo.visible(); binding.firstInfo.setText(res) }
        // Each emission builds a new adapter, so entities starts empty: size is 0,
        // ItemFinStatusModel maps to view type 0, and the layout and holder are registered under
        // that same 0.
        bindDataTo (viewModel.itemsFirstContainerItems) { list ->
            val adapter = BaseViewBindingAdapter()
            val holder = ItemFinStatusInfoViewHolder()
            // Register the item type for ItemFinStatusModel under the next free view type index
            val size = adapter.entities.size
            if (!adapter.entities.containsKey(ItemFinStatusModel::class.java)) {
                adapter.entities[ItemFinStatusModel::class.java] = size
            }
            // itemsTyped uses the same index as entities, which ties the model class to this
            // layout and view holder.
            adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_fin_status_info, holder)
            adapter.itemTypes.add(size)
            adapter.itemsLoaded(list)
            binding.rvFirstInfo.adapter = adapter
        }
        bindDataTo (viewModel.makeIt1) { res ->
            binding.secondContainer.visible()
            binding.secondInfo.visible()
            binding.secondInfo.setText(res)
        }
        // Same adapter setup as the first list, but it fills rvSecondInfo and also reveals the
        // second container.
        bindDataTo (viewModel.itemsFirstContainerItems1) { list ->
            binding.secondContainer.visible()
            val adapter = BaseViewBindingAdapter()
            val holder = ItemFinStatusInfoViewHolder()
            val size = adapter.entities.size
            if (!adapter.entities.containsKey(ItemFinStatusModel::class.java)) {
                adapter.entities[ItemFinStatusModel::class.java] = size
            }
            adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_fin_status_info, holder)
            adapter.itemTypes.add(size)
            adapter.itemsLoaded(list)
            binding.rvSecondInfo.adapter = adapter
        }
        // Writing into the button's state value lets the Compose button pick up the new label.
        bindDataTo (viewModel.buttonText) { button.buttonTextRes.value = it }
    }

    override fun initViews() {
        super.initViews()
        binding.ivBack.setOnClickListener { navigator.back() }
        // Hands the screen type to the view model, which then emits the values bound in
        // subscribeViewModel.
        viewModel.initScreen(getType())
        // Only the SALE type tints the top image; other types keep its own colours.
        if (getType() == TypeAction.SALE) {
            binding.topImage
                .setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_on_surface_variant9))
        }
    }

    /**
     * The list order sets the row order in the dialog; only the gallery row passes an extra colour
     * attribute.
     */
    private fun getMenuItems(): List<SendDocumentModel> = listOf(
        SendDocumentModel(
            R.drawable.ic_plus_blue,
            R.string.actualization_provide_upload_file,
            SendDocumentAction.LOAD_FILE
        ),
        SendDocumentModel(
            R.drawable.ic_gallery,
            R.string.actualization_provide_from_gallery,
            SendDocumentAction.LOAD_FROM_GALLERY,
            R.attr.colorOnSurfaceVariant7
        ),
        SendDocumentModel(
            R.drawable.ic_take_photo_green,
            R.string.actualization_provide_from_camera,
            SendDocumentAction.GET_PHOTO
        )
    )

    /**
     * The camera option goes straight to the navigator with the screen type and requests no
     * permission here.
     */
    private fun selectGetDocumentVariant(action: SendDocumentAction) {
        when (action) {
            SendDocumentAction.LOAD_FILE -> selectMultipleFiles()
            SendDocumentAction.LOAD_FROM_GALLERY -> selectImage()
            SendDocumentAction.GET_PHOTO -> navigator.openMakePhotoDocumentsFragment(getType())
        }
    }

    private fun selectImage() {
        // On API 32 and lower, READ_EXTERNAL_STORAGE is requested before the photo picker opens;
        // on newer versions the picker is launched directly. If the permission is denied, nothing
        // is launched.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            getPermissionController().requestPermissions(object : PermissionListener {
                override fun onGranted() {
                    pickMedia.launch(PickVisualMediaRequest(
                        mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                }

                override fun onDenied(permissions: List<String>): Boolean {
                    return false
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE)
        } else pickMedia.launch(PickVisualMediaRequest(mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * Applies the same API-level permission gate as selectImage, but before the document picker.
     */
    private fun selectMultipleFiles() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            getPermissionController().requestPermissions(object : PermissionListener {
                override fun onGranted() {
                    launchFilePicker()
                }

                override fun onDenied(permissions: List<String>): Boolean { return false }
            }, Manifest.permission.READ_EXTERNAL_STORAGE)
        } else launchFilePicker()
    }

    /**
     * Only PDF, PNG and JPEG files can be picked; both "image/jpg" and "image/jpeg" are listed.
     */
    private fun launchFilePicker() {
        selectMultipleFilesLauncher.launch(
            arrayOf(
                "application/pdf",
                "image/png",
                "image/jpg",
                "image/jpeg"
            )
        )
    }

    /**
     * Posts to the main looper, so navigation runs on the main thread after the result callback
     * has returned. An empty list, as when the user cancels, does nothing. If more than five files
     * are picked, an info dialog is shown and only the first five are kept: seven picked files
     * give a dialog and a preview of files one to five.
     */
    private fun openFilePreview(uris: List<Uri>) {
        Looper.getMainLooper()?.let {
            Handler(it).post {
                if (uris.isNotEmpty()) {
                    if (uris.size > 5) InAppFragmentDialog.showInfo(
                        CoreManager.getString(R.string.actualization_into_toast_text), CoreManager.activity)
                    navigator.openPhotoPreview (
                        getType(),
                        ArrayList(uris.take(5)),
                        TypeOfData.File
                    )
                }
            }
        }
    }

    /**
     * Like openFilePreview, but the list is passed as TypeOfData.Images without trimming, since
     * the picker itself allows at most five.
     */
    private fun openPhotoPreview(uris: List<Uri>) {
        Looper.getMainLooper()?.let {
            Handler(it).post {
                if (uris.isNotEmpty()) {
                    navigator.openPhotoPreview(getType(), uris, TypeOfData.Images)
                }
            }
        }
    }

}
