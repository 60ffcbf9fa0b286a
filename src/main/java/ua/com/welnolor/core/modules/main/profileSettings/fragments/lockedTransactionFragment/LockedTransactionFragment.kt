/*
 * Shows a list of locked transactions taken from the fragment arguments, plus a bottom button that
 * opens a menu for sending documents by file picker, gallery or camera. initViews reads the
 * parcelled model and feeds its transactions into the buttons adapter. initButtonsAdapter
 * registers the item type for LockTransactionModel in that adapter. Menu choices are routed
 * through selectGetDocumentVariant, and picked URIs are posted to the main looper and handed to
 * the navigator's preview screen, with at most five items passed on.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment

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
import com.example.domain.actualizationDocuments.model.LockTransactionModel
import com.example.domain.actualizationDocuments.model.LockedTransactionsModel
import com.example.domain.actualizationDocuments.model.TypeAction
import com.example.domain.actualizationDocuments.model.TypeOfData
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.adapter.LockedTransactionHolder
import ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.bottomSheet.SendDocumentAction
import ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.bottomSheet.SendDocumentModel
import ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.bottomSheet.SendDocumentsMenuDialog
import ua.com.welnolor.databinding.FragmentLockedTransactionBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.stub.StubViewModel

class LockedTransactionFragment : BaseViewBindingFragment<FragmentLockedTransactionBinding>() {

    companion object {
        /**
         * Argument key under which the LockedTransactionsModel parcelable is expected in the
         * fragment's arguments.
         */
        const val LOCKED_MODEL = "LOCKED_MODEL"
    }

    override val layoutRes = R.layout.fragment_locked_transaction
    /**
     * Assigned in onCreateView, so selectGetDocumentVariant must not run before the view is
     * created or this lateinit access throws.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    override val viewModel: StubViewModel by viewModel()
    /**
     * Resolved from the fragment's Koin scope as soon as the fragment instance is constructed.
     */
    override val navigator: LockedTransactionNavigator = getKoinScope().get()

    override val rvButtonsRes: Int? = R.id.rvButtons
    private val button = ButtonViewConfigurator.GREEN_BUTTON

    /**
     * Returns null when there are no arguments, the key is missing or holds another type, or
     * reading the parcel throws; any exception is swallowed, so the screen simply shows no
     * transactions. API 33+ uses the typed getParcelable overload, older versions the untyped one
     * with a safe cast.
     */
    private fun getLockedModel(): LockedTransactionsModel? {
        try {
            val data = arguments ?: return null
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelable(LOCKED_MODEL, LockedTransactionsModel::class.java)
            } else {
                data.getParcelable(LOCKED_MODEL) as? LockedTransactionsModel
            }
        } catch (e: Exception) {
            return null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)
        // Compose content with a single green button in a bottom sheet; tapping it shows
        // SendDocumentsMenuDialog with the three items from getMenuItems and routes the chosen
        // action to selectGetDocumentVariant.
        binding.bottomButton.setContent {
            BottomSheet {
                BaseButton(buttonData = button, onClick = {
                    val string = getString(R.string.actualization_provide_from_gallery_title)
                    SendDocumentsMenuDialog.newInstance(
                        title = string,
                        list = getMenuItems(),
                        onClick = ::selectGetDocumentVariant
                    ).show(childFragmentManager, "SendDocumentsMenuDialog")
                })
            }
        }

        // The guard stops a recreated view from registering a second launcher on the same
        // fragment. PickMultipleVisualMedia(5) lets the system picker return at most five items.
        if (!::pickMedia.isInitialized) {
            pickMedia =
                registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(5), ::openPhotoPreview)
        }

        return view
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, before it reaches the started state that registerForActivityResult must
     * precede.
     */
    private val selectMultipleFilesLauncher =
        registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments(), ::openFilePreview)

    private fun openPhotoPreview(uris: List<Uri>) {
        // Navigation is posted as a separate main-thread message instead of running inside the
        // result callback; an empty list, as returned when the user cancels, navigates nowhere.
        Looper.getMainLooper()?.let { looper ->
            Handler(looper).post {
                if (uris.isNotEmpty()) {
                    navigator.openPhotoPreview(TypeAction.UNKNOWN, uris, TypeOfData.Images)
                }
            }
        }
    }

    private fun openFilePreview(uris: List<Uri>) {
        Looper.getMainLooper()?.let { looper ->
            Handler(looper).post {
                if (uris.isNotEmpty()) {
                    // Only the first 5 files are passed on; the user is told when more were picked
                    if (uris.size > 5) {
                        val string = CoreManager.getString(R.string.actualization_into_toast_text)
                        InAppFragmentDialog.showInfo(string, CoreManager.activity)
                    }
                    // Files are passed as their own TypeOfData.File; for example seven picked
                    // files show the info dialog once and preview the first five.
                    navigator.openPhotoPreview(
                        TypeAction.UNKNOWN,
                        ArrayList(uris.take(5)),
                        TypeOfData.File
                    )
                }
            }
        }
    }

    /**
     * List order is menu order: upload file, gallery, camera, each action matching one branch of
     * selectGetDocumentVariant.
     */
    private fun getMenuItems(): List<SendDocumentModel> {
        return listOf(
            SendDocumentModel(
                image = R.drawable.ic_plus_blue,
                name = R.string.actualization_provide_upload_file,
                action = SendDocumentAction.LOAD_FILE
            ),
            SendDocumentModel(
                image = R.drawable.ic_gallery,
                name = R.string.actualization_provide_from_gallery,
                action = SendDocumentAction.LOAD_FROM_GALLERY,
                imageTing = R.attr.colorOnSurfaceVariant7
            ),
            SendDocumentModel(
                image = R.drawable.ic_take_photo_green,
                name = R.string.actualization_provide_from_camera,
                action = SendDocumentAction.GET_PHOTO
            )
        )
    }

    fun selectGetDocumentVariant(action: SendDocumentAction) {
        when (action) {
            SendDocumentAction.LOAD_FILE -> {
                selectMultipleFiles()
            }

            SendDocumentAction.LOAD_FROM_GALLERY -> {
                // The gallery request is limited to images only, while the launcher itself accepts
                // up to five.
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }

            SendDocumentAction.GET_PHOTO -> {
                // The camera option opens a separate capture screen rather than a result launcher.
                navigator.openMakePhotoDocumentsFragment(TypeAction.UNKNOWN)
            }
        }
    }

    /**
     * Adds one view type to the base adapter: LockTransactionModel is mapped to the next free
     * index (the current entity count) if absent, and that index is bound to
     * item_locked_transaction with LockedTransactionViewHolder; with two entities already
     * registered, the new type gets index 2.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        val holder = LockedTransactionHolder.LockedTransactionViewHolder()
        val entityPosition = adapter.entities.size
        if (!adapter.entities.containsKey(LockTransactionModel::class.java)) {
            adapter.entities.put(LockTransactionModel::class.java, entityPosition)
        }
        adapter.itemsTyped.put(
            entityPosition,
            BaseAdapterItemModel(R.layout.item_locked_transaction, holder)
        )
        adapter.itemTypes.add(entityPosition)

        return adapter
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
    }

    override fun initViews() {
        super.initViews()

        binding.ivBack.setOnClickListener {
            navigator.back()
        }
        // A missing model or null transaction list leaves the adapter empty.
        getLockedModel()?.let { model ->
            model.transactions?.let { buttonsAdapter.itemsLoaded(it) }
        }
    }

    private fun selectMultipleFiles() {
        // Up to Android 12L (API 32) the storage read permission is requested first and the picker
        // opens only on grant; on newer versions the picker opens directly.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            permissionController.requestPermissions(object : PermissionListener {
                override fun onGranted() {
                    launchFilePicker()
                }

                override fun onDenied(permissions: List<String>) = false
            }, "android.permission.READ_EXTERNAL_STORAGE")
        } else {
            launchFilePicker()
        }
    }

    private fun launchFilePicker() {
        // MIME filter for OpenMultipleDocuments: PDFs and PNG or JPEG images.
        val mimeTypes = arrayOf(
            "application/pdf",
            "image/png",
            "image/jpg",
            "image/jpeg"
        )
        selectMultipleFilesLauncher.launch(mimeTypes)
    }
}
