/*
 * Backs the add-accountant screen using a bundle of arguments and an accountant use case. The
 * current card and the role list are read from the arguments. Without a card, neither submission
 * is sent. The add-by-role request and the send-by-link request both pass their result through one
 * handler. That handler posts either an error paired with the contact or a success message pair.
 * Phone checks post a boolean flag, and picking a contact from the dialog posts it and validates
 * its phone.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.example.domain.business.accountant.model.AddedAccountant
import com.example.domain.business.accountant.model.AddedAccountantError
import com.example.domain.business.accountant.model.Role
import com.example.domain.business.accountant.usecase.AccountantUseCase
import com.example.domain.cardList.model.Card
import com.example.domain.tools.models.ToolsContact
import java.util.regex.Pattern
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.widget.AddTrustPersonContactsDialog
import ua.com.welnolor.core.utils.extensions.isFop

class AddAccountantViewModelImpl(
    private val args: Bundle,
    private val accountantUseCase: AccountantUseCase
) : AddAccountantViewModel() {
    override val selectedContactLD = MutableLiveData<ToolsContact?>()
    override val showPhoneValidationError = MutableLiveData(false)
    override val errorResultAddTrustedPersonLD =
        MutableLiveData<Pair<AddedAccountantError, ToolsContact>>()
    override val successResultAddTrustedPersonLD = MutableLiveData<Pair<String, String>>()

    /**
     * The card is read once, on first use. API 33 and later use the typed lookup, older versions
     * use a cast. Any exception or wrong type yields null.
     */
    private val card: Card? by lazy {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("current_card", Card::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("current_card") as? Card
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun loadContacts(isJustGranted: Boolean) {
        // A freshly granted permission triggers updatePhoneBook; otherwise the phone book is
        // loaded through loadPhoneBook.
        if (isJustGranted) {
            updatePhoneBook()
        } else {
            loadPhoneBook(false, false, false)
        }
    }

    override fun addTrustedPerson(contact: ToolsContact, role: Role) {
        // Without a card the request is never sent and no LiveData changes, so the screen gets no
        // result.
        val card = card ?: return
        getInfo(accountantUseCase.addAccountant(role.code, contact.phone, card.hashPan),
            onSuccess = { handleAddedAccountantResult(it, contact) })
    }

    override fun checkPhoneValidation(phone: String) {
        // For example, "0501234567" fails the prefix and posts true. "+380501234567" becomes
        // "380501234567", which has 12 digits and posts false.
        when {
            !phone.startsWith("+380") -> {
                showPhoneValidationError.postValue(true)
            }

            else -> {
                checkPatternPhone(phone.replace("+", ""), 12..12)
            }
        }
    }

    override fun removeSelectedContact() {
        selectedContactLD.postValue(null)
    }

    /**
     * A missing "ROLES" key, a read failure, or a null list all produce an empty list.
     */
    override fun getRoles(): List<Role> = (try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelableArrayList("ROLES", Role::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelableArrayList<Role>("ROLES")
        }
    } catch (e: Exception) {
        null
    }).orEmpty()

    override val titleRes: Int
        get() = if (card.isFop) {
            R.string.access_for_accountant
        } else {
            R.string.trusted_persons_card_legal_flow
        }

    override val enterPhoneRes: Int
        get() = if (card.isFop) {
            R.string.trusted_persons_enter_phone
        } else {
            R.string.trusted_persons_card_legal_enter_phone
        }

    override fun showContactsDialog(
        manager: FragmentManager,
        contacts: List<ToolsContact>,
        accessGranted: Boolean
    ) {
        val dialog =
            AddTrustPersonContactsDialog.newInstance(
                contacts,
                accessGranted
            )
        // Posting the contact and validating its phone together keeps the error flag in step with
        // the picked contact.
        dialog.selectedContact = { contact ->
            selectedContactLD.postValue(contact)
            checkPhoneValidation(contact.phone)
        }
        dialog.show(manager, AddTrustPersonContactsDialog::class.simpleName)
    }

    override fun sendAccountant(linkId: String, contact: ToolsContact) {
        val card = card ?: return
        // This request uses only the link id and the card's hashPan, but its result is handled the
        // same way as an add request.
        getInfo(accountantUseCase.sendAccountant(linkId, card.hashPan),
            onSuccess = { handleAddedAccountantResult(it, contact) })
    }

    private fun handleAddedAccountantResult(
        addedAccountant: AddedAccountant,
        selectedContact: ToolsContact
    ) {
        // A non-empty error title means failure. Otherwise success is posted for every card.
        if (addedAccountant.error.title.isNotEmpty()) {
            errorResultAddTrustedPersonLD.postValue(
                addedAccountant.error to selectedContact
            )
        } else {
            successResultAddTrustedPersonLD.postValue(
                addedAccountant.messageTitle.orEmpty() to addedAccountant.messageText.orEmpty()
            )
        }
    }

    // The phone must consist of digits only and have a length within the given range
    private fun checkPatternPhone(userPhone: String, range: IntRange) {
        // The pattern already requires exactly 12 digits, so any other length or a non-digit fails
        // here. An 11-digit "38050123456" falls through and posts true.
        if (Pattern.matches("[0-9]{12}", userPhone)) {
            if (userPhone.length in range) {
                showPhoneValidationError.postValue(false)
                return
            }
        }
        showPhoneValidationError.postValue(true)
    }

}
