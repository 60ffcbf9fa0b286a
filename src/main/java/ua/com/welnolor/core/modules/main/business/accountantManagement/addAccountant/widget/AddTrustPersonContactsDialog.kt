/*
 * Full-width bottom dialog that lists phone contacts passed in its arguments, filters them by name
 * or phone as the user types, and hands the tapped one to selectedContact. newInstance packs the
 * contacts, the access flag, the title and the hint into arguments. onViewCreated reads them,
 * gives each contact a generated initials image, and only then calls initViews to build the
 * adapter from that list. Without contact access the list stays empty and a settings prompt is
 * shown instead.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.widget

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.example.domain.tools.models.ToolsContact
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.adapter.ContactHolder
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.phoneBook.PhoneBookUtils
import ua.com.welnolor.databinding.DialogAddTrustPersonContactsBinding
import ua.com.welnolor.utils.extensions.afterTextWatcher
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.openApplicationSettings
import ua.com.welnolor.utils.extensions.visible
import kotlin.text.getOrNull

class AddTrustPersonContactsDialog : BaseViewBindingDialog<DialogAddTrustPersonContactsBinding>() {

    override val layoutId = R.layout.dialog_add_trust_person_contacts
    override val gravity = Gravity.BOTTOM
    override val dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Invoked with the tapped contact just before the dialog dismisses; if null, a tap only closes
     * the dialog.
     */
    var selectedContact: ((ToolsContact) -> Unit)? = null

    /**
     * Empty when access is denied, and null when access is granted but the list cannot be read; in
     * that case both the adapter and the search get null.
     */
    private var contacts: List<ToolsContact>? = null
    private var isAccessGranted: Boolean = false


    /**
     * Covers the pre-Tiramisu getParcelableArrayList overload used below.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isAccessGranted = arguments?.getBoolean(ACCESS_GRANTED, false).orFalse()

        contacts = if (isAccessGranted) {
            arguments?.let { args ->
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        args.getParcelableArrayList(CONTACTS, ToolsContact::class.java)
                    } else {
                        args.getParcelableArrayList<ToolsContact>(CONTACTS)
                    }
                } catch (e: Exception) {
                    null
                }
            }?.map { value ->
                value.copy(
                    image = PhoneBookUtils.createImageFromName(
                        view.context,
                        value.fio.split(" ", limit = 2).fold("") { acc, s -> acc + (s.getOrNull(0) ?: "") }
                    )
                )
            }?.toList()
        } else listOf()

        // Must run after contacts is set, because the adapter and the search filter read it.
        initViews()
    }

    private fun initViews() {
        binding.apply {
            arguments?.getString(TITLE)?.let {
                tvTitle.text = it
            }
            arguments?.getString(HINT)?.let {
                etSearch.hint = it
            }

            settings.apply {
                tvContactName.setText(R.string.acquiring_registration_contact_permission_error)
                btnSettings.setOnClickListener {
                    // The dialog closes right after opening settings and does not handle the
                    // CONTACT_SETTINGS_REQUEST_CODE result itself.
                    openApplicationSettings(CONTACT_SETTINGS_REQUEST_CODE)
                    dismiss()
                }
            }

            ivClose.setOnClickListener { dismiss() }

            val contAdapter = BaseViewBindingAdapter()
            val holder = ContactHolder { selected ->
                selectedContact?.invoke(selected)
                activity?.hideKeyboard()
                dismiss()
            }
            // The new view-type index is the number of entity types already registered.
            // ToolsContact is mapped to it only if not already present, while the layout and
            // holder pair and the item type are always added at that index.
            val size = contAdapter.entities.size
            if (!contAdapter.entities.containsKey(ToolsContact::class.java)) {
                contAdapter.entities[ToolsContact::class.java] = size
            }
            contAdapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.contacts_item, holder)
            contAdapter.itemTypes.add(size)

            rvItems.attachAdapter(contAdapter)
            if (isAccessGranted) {
                contAdapter.itemsLoaded(contacts)
            } else {
                settings.root.visible()
            }

            // An empty query restores the full list; any other query shows a case-insensitive
            // substring match on fio or phone.
            etSearch.afterTextWatcher {
                if (it.isNullOrEmpty()) {
                    contAdapter.itemsLoaded(contacts)
                } else {
                    contAdapter.itemsLoaded(
                        contacts?.filter { contact ->
                            contact.fio.lowercase()
                                .contains(it.toString().lowercase()) ||
                                    contact.phone.lowercase()
                                        .contains(it.toString().lowercase())
                        }
                    )
                }
            }
        }
    }


    companion object {
        private const val TITLE = "TITLE"
        private const val HINT = "HINT"
        private const val CONTACTS = "CONTACTS"
        private const val ACCESS_GRANTED = "ACCESS_GRANTED"

        private const val CONTACT_SETTINGS_REQUEST_CODE = 10101

        fun newInstance(
            contacts: List<ToolsContact>,
            accessGranted: Boolean,
            title: String? = null,
            hint: String? = null,
        ): AddTrustPersonContactsDialog =
            AddTrustPersonContactsDialog().apply {
                // A null title or hint leaves the layout's default text.
                arguments = bundleOf(
                    CONTACTS to contacts,
                    ACCESS_GRANTED to accessGranted,
                    TITLE to title,
                    HINT to hint,
                )
            }
    }

}
