/*
 * Shows the device contacts in a searchable list and hands the picked contact back to the previous
 * screen. On setup it attaches the adapter and toolbar, then checks READ_CONTACTS and either loads
 * contacts at once or asks for the permission, whose answer also leads to a load. Full and
 * filtered lists from the view model both go to one handler that fills the adapter. Typing in the
 * phone field asks the view model to filter.
 */
package ua.com.welnolor.core.modules.main.refferal_program

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.mob_pay.holders.ContactsHolder
import ua.com.welnolor.databinding.FragmentContactsListBinding
import ua.com.welnolor.utils.extensions.afterTextWatcher
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.openApplicationSettings
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.motion.ToolbarInfo
import com.example.domain.tools.models.ToolsContact

class ContactsListFragment : BaseViewBindingFragment<FragmentContactsListBinding>() {

    override val layoutRes: Int = R.layout.fragment_contacts_list

    override val viewModel: ReferralViewModel by viewModel()
    /**
     * Resolved from the Koin scope when the fragment object is constructed, not lazily.
     */
    override val navigator: ReferralNavigator = getKoinScope().get()

    private val contactsAdapter = BaseViewBindingAdapter()
    private val contactList = arrayListOf<ToolsContact>()

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Both sources feed the same handler, so a filter result replaces whatever the adapter
        // showed before.
        bindDataTo(viewModel.contactsLiveData, ::contactsLoaded)
        bindDataTo(viewModel.filteredContactsLiveData, ::contactsLoaded)
    }

    /**
     * Every list, empty or not, is handed to the adapter. On an empty list the settings prompt
     * appears only while READ_CONTACTS is still denied, so an empty search with the permission
     * granted just shows no rows.
     */
    private fun contactsLoaded(data: List<ToolsContact>) {
        contactsAdapter.itemsLoaded(data)
        if (data.isNotEmpty()) {
            // Appends instead of replacing, so each full or filtered load adds to this list.
            contactList.addAll(data)
            binding.rvContacts.visible()
        } else {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_CONTACTS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                binding.settings.root.visible()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // An empty grantResults counts as refused. Only the first entry is read because a single
        // permission is requested.
        val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED

        // Results for other request codes are ignored.
        if(requestCode == REQUEST_SEND_CONTACTS){
            // A load is started either way; the flag tells the view model whether contacts may be
            // read.
            if (granted) {
                viewModel.loadContacts(activity, true)
            } else {
                if  (!ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.READ_CONTACTS
                    )
                )
                    viewModel.loadContacts(activity, false)
                else
                    viewModel.loadContacts(activity, false)
            }
        }
    }

    /**
     * Requests through the fragment's own requestPermissions, so the answer comes back to
     * onRequestPermissionsResult with REQUEST_SEND_CONTACTS. If the permission is already held,
     * loading starts right away.
     */
    private fun checkContactPermission() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val permissionContact = arrayOf(Manifest.permission.READ_CONTACTS)
            requestPermissions(permissionContact, REQUEST_SEND_CONTACTS)

        } else {
            viewModel.loadContacts(activity, true)
        }
    }

    override fun initViews() {
        super.initViews()
        initContactsAdapter()
        binding.toolbarView.initToolbar(
            navigator,
            ToolbarInfo(
                getString(R.string.contacts_str_new),
                0,
                true
            )
        )
        // Called after initContactsAdapter, so the recycler view already has its adapter when
        // contacts arrive.
        checkContactPermission()
        binding.settings.tvContactName.setText(R.string.acquiring_registration_contact_permission_error)
        // Opens the system settings page for the app and also pops this screen, so the permission
        // is checked again only when the screen is opened anew.
        binding.settings.btnSettings.setOnClickListener {
            openApplicationSettings(CONTACT_SETTINGS_REQUEST_CODE)
            navigator.back()
        }
        // Every text change sends the whole current text to the view model as the search term.
        binding.phoneInput.afterTextWatcher {
            viewModel.filterContacts(it.toString())
        }
    }

    /**
     * Skipped when the recycler view already has an adapter. The view type number is the count of
     * registered entities, e.g. 0 on an empty adapter, and that same number links entities,
     * itemsTyped and itemTypes.
     */
    private fun initContactsAdapter() {
        if (binding.rvContacts.adapter == null) {
            val itemType = contactsAdapter.entities.size
            if (!contactsAdapter.entities.containsKey(ToolsContact::class.java)) {
                contactsAdapter.entities.put(ToolsContact::class.java, itemType)
            }
            contactsAdapter.itemsTyped.put(
                itemType, BaseAdapterItemModel(
                    R.layout.new_contacts_item,
                    ContactsHolder(
                        this::setContact,
                        viewModel.compositeDisposable
                    )
                )
            )
            contactsAdapter.itemTypes.add(itemType)
            binding.rvContacts.adapter = contactsAdapter
        }
    }

    /**
     * Passed to ContactsHolder as its callback. It posts the bitmap and phone as a Serializable
     * Pair under "data" with the result key "11111", then goes back, so a screen listening on that
     * key receives the pick.
     */
    fun setContact(data: ToolsContact, view: TextView, bitmap: Bitmap?, imageView: ImageView) {

        setFragmentResult(
            "11111",
            bundleOf("data" to Pair(bitmap, data.phone))
        )
        CoreManager.coreBack()

    }

    companion object {
        /**
         * The code onRequestPermissionsResult matches against; the settings code is passed to
         * openApplicationSettings.
         */
        private const val REQUEST_SEND_CONTACTS = 1
        private const val CONTACT_SETTINGS_REQUEST_CODE = 10101
    }
}
