/*
 * Shows a bottom dialog with a searchable list of phone contacts and, if reading contacts is not
 * allowed, a row that asks for that permission. When the view is created, the dialog subscribes to
 * the view model, attaches the adapter and search box, and checks the permission without asking.
 * It then either starts loading contacts or marks them as denied. Loaded contacts get an initials
 * image and, unless this is a payment request, an own-number entry first. Tapping the denied row
 * requests the permission. Picking a contact passes it to `onClick`, hides the keyboard and closes
 * the dialog.
 */
package ua.com.welnolor.core.modules.main.regularPayments.dialogs

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.adapter.ContactHolder
import ua.com.welnolor.core.modules.main.new_referral.NewReferralViewModel
import ua.com.welnolor.core.modules.main.regularPayments.holder.ContactPermissionRegularDeniedHolder
import ua.com.welnolor.core.modules.main.transferToCard.model.ContactPermissionDeniedModel
import ua.com.welnolor.core.utils.phoneBook.PhoneBookUtils
import ua.com.welnolor.databinding.DialogContactsBinding
import ua.com.welnolor.utils.extensions.afterTextWatcher
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.openApplicationSettings
import com.example.domain.tools.models.ToolsContact

class ContactsListDialog(
    private val myNumber: String,
    private val isPaymentRequest: Boolean,
    private val onClick: (ToolsContact) -> Unit,
) :
    BaseViewBindingDialog<DialogContactsBinding>() {
    /**
     * Resolved from the Koin scope when the dialog object is constructed, before any view exists.
     */
    val viewModel: NewReferralViewModel = getKoinScope().get()

    override val layoutId: Int = R.layout.dialog_contacts
    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * The full list the search filters against; the adapter is given either this list or a
     * filtered copy of it.
     */
    private var contacts: ArrayList<ToolsContact> = arrayListOf()

    // Each item class is mapped to its own view type with a layout and a holder
    private var adapter = BaseViewBindingAdapter().apply {
        val contactHolder = ContactHolder {
            onClick(it)
            activity?.hideKeyboard()
            dismiss()
        }
        // Each new type id is the number of classes registered so far, so in an empty adapter
        // contacts get 0 and the denied row gets 1.
        val contactType = entities.size
        if (!entities.containsKey(ToolsContact::class.java)) {
            entities[ToolsContact::class.java] = contactType
        }
        itemsTyped[contactType] = BaseAdapterItemModel(R.layout.contacts_item, contactHolder)
        itemTypes.add(contactType)

        val deniedHolder = ContactPermissionRegularDeniedHolder(::onPermissionDeniedClick)
        val deniedType = entities.size
        if (!entities.containsKey(ContactPermissionDeniedModel::class.java)) {
            entities[ContactPermissionDeniedModel::class.java] = deniedType
        }
        itemsTyped[deniedType] = BaseAdapterItemModel(R.layout.item_contact_permission_denied, deniedHolder)
        itemTypes.add(deniedType)
    }

    private fun subscribeViewModel() {
        bindDataTo(viewModel.clientContactsLiveData, ::contactsLoaded)

        bindDataTo( viewModel.contactPermissionDeniedLiveData, adapter::itemLoaded)
    }

    /**
     * Each name becomes initials from at most its first two words: "Ivan Petrenko" gives "IP",
     * "Anna Maria Kovalenko" splits into "Anna" and "Maria Kovalenko" and gives "AM", and an empty
     * name gives "".
     */
    private fun contactsLoaded(contactsList: List<ToolsContact>) {
        // The own-number entry is built from `myNumber` and placed before the phone book contacts,
        // so it shows first.
        if (!isPaymentRequest) {
            contacts.add(
                ToolsContact(getString(R.string.my_nummber), myNumber, null, true, null, null, null).run {
                    // Initials from the first two words of the name
                    val name = fio.split(" ", limit = 2).fold("") { acc, part ->
                        acc + (part.getOrNull(0)?.toString() ?: "")
                    }
                    copy(image = PhoneBookUtils.createImageFromName(requireContext(), name))
                }
            )
        }

        contacts.addAll(contactsList
            .map { contact ->
                contact.run {
                    val name = fio.split(" ", limit = 2).fold("") { acc, part ->
                        acc + (part.getOrNull(0)?.toString() ?: "")
                    }
                    copy(image = PhoneBookUtils.createImageFromName(requireContext(), name))
                }
            }.toList()
        )

        // A payment request keeps only contacts whose `isClient` is exactly true, so null counts
        // as not a client.
        if (isPaymentRequest) {
            contacts = contacts.filter { contact ->
                contact.isClient == true
            } as ArrayList<ToolsContact>
            adapter.itemsLoaded(contacts)
        } else {
            adapter.itemsLoaded(contacts)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        subscribeViewModel()

        with(binding) {
            ivClose.setOnClickListener {
                dismiss()
            }

            // Sets the adapter only when the list has none, so an adapter already attached is not
            // replaced.
            if (rvItems.adapter == null)
                rvItems.adapter = adapter

            etSearch.afterTextWatcher { query ->
                if (query.isNullOrEmpty()) {
                    adapter.itemsLoaded(contacts)
                } else {
                    // Matching ignores case and checks both name and phone for a substring, so the
                    // query "067" matches the phone "+380671234567". Clearing the query restores
                    // the whole list.
                    adapter.itemsLoaded(contacts?.filter {
                        it.fio.lowercase().contains(query.toString().lowercase())
                                || it.phone.lowercase()
                            .contains(query.toString().lowercase())
                    })
                }
            }
        }
        // Only checks the permission here, without asking for it, so opening the dialog never
        // triggers a system prompt.
        checkIsPermissionGrandedWithoutRequest(true)
    }

    /**
     * Asks for READ_CONTACTS under the given request code only when it is missing; otherwise it
     * loads contacts at once, with `false` as in the silent check.
     */
    private fun checkContactPermission(requestCode: Int) {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), requestCode)
        } else {
            viewModel.loadContactsRegular(false)
        }
    }

    private fun checkIsPermissionGrandedWithoutRequest(isInvited: Boolean) {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.contactsPermissionDenied()
        } else {
            viewModel.loadContactsRegular(false)
        }
    }

    /**
     * Contacts that arrive after a grant are loaded with `true`, unlike the `false` used when the
     * permission was already held.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty result array, as when a request is interrupted, gives null here and counts as
        // not granted.
        val isGranted = grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED

        when (requestCode) {
            1 -> {
                if (isGranted) {
                    viewModel.loadContactsRegular(true)
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.READ_CONTACTS
                    )
                ) {
                    viewModel.contactsPermissionDenied()
                } else {
                    viewModel.contactsPermissionDenied()
                }
            }

            // This code comes from tapping the denied row. If the user refuses and no rationale
            // may be shown, the app settings screen opens, since asking again would show no
            // prompt.
            10101 -> {
                if (isGranted) {
                    viewModel.loadContactsRegular(true)

                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.READ_CONTACTS
                    )
                ) {
                    openApplicationSettings(10101)
                }
            }
        }
    }

    /**
     * Bound to the denied row's holder in the adapter setup.
     */
    private fun onPermissionDeniedClick() {
        checkContactPermission(10101)
    }
}
