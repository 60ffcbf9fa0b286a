/*
 * Shows a full-height, bottom-aligned dialog of phone contacts with a search field, and returns a
 * tapped contact through selectedContact. Contacts come from the view model's
 * clientContactsLiveData, subscribed in onCreate. They get initial-letter images, then are cached
 * and shown. READ_CONTACTS is requested in onViewCreated and rechecked in onResume; both paths end
 * in handleContactPermission, which toggles a settings panel and either reshows the cache or asks
 * the view model to update the phone book. viewModel is set only by newInstance, so without it
 * nothing is subscribed or reloaded.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.dialog

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat

import com.example.domain.tools.models.ToolsContact

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.business.acquiring.adapter.AcquiringHolders
import ua.com.welnolor.core.utils.phoneBook.PhoneBookUtils
import ua.com.welnolor.databinding.DialogAcquiringContactsBinding
import ua.com.welnolor.utils.extensions.afterTextWatcher
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.openApplicationSettings
import ua.com.welnolor.utils.extensions.visibleIfOrGone

/**
 * Dialog for select contacts
 * */
class AcquiringContactsDialog : BaseViewBindingDialog<DialogAcquiringContactsBinding>() {

    //region variables
    override val layoutId = R.layout.dialog_acquiring_contacts
    override val gravity = Gravity.BOTTOM
    override val dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * A tap calls selectedContact, hides the keyboard if an activity is attached, and dismisses;
     * ToolsContact is registered like the accounts dialog does it, becoming type 0 in an empty
     * map.
     */
    private val adapter = BaseViewBindingAdapter().apply {
        val holder = AcquiringHolders.AcquiringContactHolder {
            selectedContact?.invoke(it)
            this@AcquiringContactsDialog.activity?.let { activity -> activity.hideKeyboard() }
            this@AcquiringContactsDialog.dismiss()
        }
        // register the holder under the view type of ToolsContact
        val size = entities.size
        if (!entities.containsKey(ToolsContact::class.java)) {
            entities[ToolsContact::class.java] = size
        }
        itemsTyped[size] = BaseAdapterItemModel(R.layout.acquiring_contacts_item, holder)
        itemTypes.add(size)
    }

    /**
     * Set by the host after creation; while null, a tap only closes the dialog.
     */
    var selectedContact: ((item: ToolsContact) -> Unit)? = null

    /**
     * Cached contacts with generated images; search always filters this list, not the adapter's
     * current items.
     */
    private var contacts: List<ToolsContact>? = null
    private var viewModel: BaseViewModel? = null
    private var contractPermissionLauncher: ActivityResultLauncher<String>? = null
    //endregion

    //region methods
    companion object {
        fun newInstance(viewModel: BaseViewModel) = AcquiringContactsDialog().apply {
            this.viewModel = viewModel
        }

        private const val CONTACT_SETTINGS_REQUEST_CODE = 101_01
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeData()
        // Registered in onCreate because activity result launchers must be registered before the
        // fragment is started.
        contractPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            ::handleContactPermission
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        // The result of this request is delivered to handleContactPermission.
        contractPermissionLauncher?.launch(Manifest.permission.READ_CONTACTS)
    }

    override fun onResume() {
        super.onResume()
        // Rechecking on resume picks up a permission granted in app settings after openSettings.
        val isGranted = ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
        handleContactPermission(isGranted)
    }

    private fun initViews() {
        initClickListeners()
        with(binding) {
            settings.tvContactName.setText(R.string.acquiring_registration_contact_permission_error)
            rvItems.attachAdapter(adapter)
            // Filtering runs only while the settings panel is hidden, i.e. permission granted; it
            // is a case-insensitive substring match on name or phone, so "ann" matches "Anna K",
            // and empty text restores the full cache.
            etSearch.afterTextWatcher { s ->
                if (binding.settings.root.visibility == View.GONE) {
                    if (!s.isNullOrEmpty()) {
                        adapter.itemsLoaded(
                            contacts?.filter {
                                it.fio.lowercase().contains(s.toString().lowercase()) ||
                                        it.phone.lowercase().contains(s.toString().lowercase())
                            }
                        )
                    } else
                        adapter.itemsLoaded(contacts)
                }
            }
        }
    }

    private fun subscribeData() {
        viewModel?.let {
            bindDataTo(it.clientContactsLiveData, ::loadContactsToList)
        }
    }

    fun loadContactsToList(contacts: List<ToolsContact>) {
        // Initials come from splitting the name at its first space into at most two parts and
        // taking the first character of each. For example, "Ivan Petrenko Ivanovych" gives "IP",
        // and a single-word name gives one letter. requireContext throws if the dialog is
        // detached.
        val contactsWithImages = contacts.map {
            it.copy(
                image = PhoneBookUtils.createImageFromName(
                    context = requireContext(),
                    name = it.fio.split(" ", limit = 2)
                        .fold("") { letters, s -> letters + s.take(1) }
                )
            )
        }
        this.contacts = contactsWithImages.toList()
        adapter.itemsLoaded(this.contacts)
    }

    private fun handleContactPermission(isGranted: Boolean) {
        // The settings panel is visible only when the permission is denied, which also disables
        // search filtering.
        binding.settings.root.visibleIfOrGone { !isGranted }
        if (isGranted) {
            // If the live data already holds contacts, the cached list is shown again; otherwise
            // the view model is asked to update the phone book.
            viewModel?.clientContactsLiveData?.value?.let {
                adapter.itemsLoaded(contacts)
            } ?: viewModel?.updatePhoneBook(false)
        }
    }

    private fun initClickListeners() {
        with(binding) {
            // The button leads to the app settings screen, and onResume reapplies the permission
            // state on return.
            settings.btnSettings.setOnClickListener { openSettings() }
            ivClose.setOnClickListener { dismiss() }
        }
    }

    private fun openSettings() {
        openApplicationSettings(requestCode = CONTACT_SETTINGS_REQUEST_CODE)
    }
    //endregion
}
