/*
 * Holds the screen state for one accountant or authorized person attached to a card, and turns
 * user actions into confirmation dialogs and use-case calls. The card and the accountant are read
 * from the arguments bundle. getButtonsByStatus decides which actions the accountant's status
 * offers, and confirmAction sends each action to its dialog or request. After a successful edit,
 * FOP cards report through updateAccountant. Other cards reload the accountant list and push a
 * changed copy into accountLD. Deletions report through deleteAccountantLD, and a repeated request
 * is emitted on sendAccountant for the screen to handle.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.details

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.business.accountant.model.AccountantDetails
import com.example.domain.business.accountant.model.Role
import com.example.domain.business.accountant.model.StatusAccountant
import com.example.domain.business.accountant.model.invoke
import com.example.domain.business.accountant.usecase.AccountantUseCase
import com.example.domain.cardList.model.Card
import com.example.domain.tools.models.ToolsContact
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.business.accountantManagement.details.model.AccountantAction
import ua.com.welnolor.core.modules.main.business.accountantManagement.details.model.AccountantButton
import ua.com.welnolor.core.modules.main.deposits.moneybox.selectMoneyboxConditions.widget.ConfirmDialog
import ua.com.welnolor.core.utils.extensions.isFop
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.extensions.safeLet

/**
 * Every card and accountant detail comes from args, so the bundle must hold "current_card" and
 * "ACCOUNTANT". Without either one, the dialog and edit paths do nothing.
 */
class AccountantDetailsViewModelImpl(
    private val args: Bundle,
    private val useCase: AccountantUseCase
) : AccountantDetailsViewModel() {

    /**
     * Receives the outcome of deleteAccountant through consumeOn in the delete dialog.
     */
    override val deleteAccountantLD = SingleLiveEvent<String>()
    override val buttonsLD = MutableLiveData<List<AccountantButton>>()
    /**
     * Carries the new status and the "changes saved" text after a FOP edit succeeds or after
     * updateAccess succeeds.
     */
    override val updateAccountant = SingleLiveEvent<Pair<StatusAccountant, String>>()
    /**
     * Emitted without replay, so a request-again event is lost if no collector is subscribed at
     * that moment.
     */
    override val sendAccountant = MutableSharedFlow<Pair<ToolsContact, Role?>>()

    /**
     * Both lazy values are read once on first use and never change afterwards, even when accountLD
     * is updated.
     */
    private val card: Card? by lazy { args.getParcelableNullable("current_card") }
    private val accountant: AccountantDetails? by lazy { args.getParcelableNullable("ACCOUNTANT") }
    /**
     * Reads the same "ACCOUNTANT" entry as the accountant field, but eagerly. It is the only copy
     * that updateAccLegalCard replaces.
     */
    override val accountLD = MutableStateFlow(args.getParcelableNullable<AccountantDetails>("ACCOUNTANT"))

    override fun confirmAction(action: AccountantAction, activity: FragmentActivity?, role: Role?) {
        // A missing activity drops every action, including RepeatRequest and UpdateAccess, which
        // do not use it.
        activity ?: return
        when (action) {
            AccountantAction.BlockAccess -> showConfirmBlockDialog(activity)
            AccountantAction.ResumeAccess -> showConfirmResumeAccessDialog(activity)
            // Both delete actions open the same dialog. Whether the text names an accountant or an
            // authorized person depends on the card type, not on the action.
            AccountantAction.DeleteRequest,
            AccountantAction.DeleteAccountant -> showConfirmDeleteAccessDialog(activity)
            AccountantAction.RepeatRequest -> sendRequestAgain(role)
            AccountantAction.UpdateAccess -> updateAccess(role)
        }
    }

    override fun initButtons(context: Context, state: StatusAccountant) {
        val buttons = getButtonsByStatus(context, state)
        // postValue lets this be called off the main thread, and observers see only the latest
        // list.
        buttonsLD.postValue(buttons)
    }

    override fun getButtonsByStatus(context: Context, state: StatusAccountant): List<AccountantButton> {
        val buttons: MutableList<AccountantButton> = mutableListOf()

        // Example: Blocked gives Resume then Delete accountant. Rejection gives Send request again
        // followed by the card-dependent delete button. SignCanceled gives only Delete request.
        when(state) {
            is StatusAccountant.Active -> {
                buttons.add(
                    AccountantButton(
                        title = context.getString(R.string.block_access),
                        image = R.drawable.ic_new_cancel_red,
                        action = AccountantAction.BlockAccess
                    )
                )
                buttons.add(
                    AccountantButton(
                        title = context.getString(R.string.delete_accountant),
                        image = R.drawable.ic_delete_gray,
                        action = AccountantAction.DeleteAccountant
                    )
                )
            }
            is StatusAccountant.AwaitingApproval,
            StatusAccountant.SignAwaiting -> buttons.addDeleteBtn(context)
            is StatusAccountant.Rejection -> {
                buttons.add(
                    AccountantButton(
                        title = context.getString(R.string.send_request_again),
                        image = R.drawable.ic_send_to_email,
                        action = AccountantAction.RepeatRequest
                    )
                )
                buttons.addDeleteBtn(context)
            }
            is StatusAccountant.Blocked -> {
                buttons.add(
                    AccountantButton(
                        title = context.getString(R.string.resume_access),
                        image = R.drawable.ic_play,
                        action = AccountantAction.ResumeAccess
                    )
                )
                buttons.add(
                    AccountantButton(
                        title = context.getString(R.string.delete_accountant),
                        image = R.drawable.ic_delete_gray,
                        action = AccountantAction.DeleteAccountant
                    )
                )
            }
            is StatusAccountant.SignCanceled -> {
                buttons.add(
                    AccountantButton(
                        title = context.getString(R.string.delete_request_authorized_person),
                        image = R.drawable.ic_delete_frame,
                        action = AccountantAction.DeleteRequest
                    )
                )
            }
        }
        return buttons
    }

    /**
     * Only a card whose isFop is exactly true gets DeleteAccountant. Any other result, including a
     * missing card, gets DeleteRequest.
     */
    private fun MutableList<AccountantButton>.addDeleteBtn(context: Context) {
        if (card.isFop == true) {
            add(
                AccountantButton(
                    title = context.getString(R.string.delete_accountant),
                    image = R.drawable.ic_delete_gray,
                    action = AccountantAction.DeleteAccountant
                )
            )
        } else {
            add(
                AccountantButton(
                    title = context.getString(R.string.delete_request_authorized_person),
                    image = R.drawable.ic_delete_frame,
                    action = AccountantAction.DeleteRequest
                )
            )
        }
    }

    private fun showConfirmDeleteAccessDialog(activity: FragmentActivity) {
        // The block receives card and acc as non-null values, and the message and the request are
        // built from them.
        safeLet(card, accountant) { card, acc ->
            val message = if (card.isFop == true)
                activity.getString(R.string.delete_accountant_with_fio)
            else
                activity.getString(R.string.delete_authorized_person_with_fio)

            // The chosen resource is filled with the accountant's full name through String.format.
            val data = ConfirmDialog.Data(
                title = message.format(accountant?.getFullName()),
                leftBtn = R.string.cancel,
                rightBtn = R.string.delete
            )
            // The delete request is sent only when the user confirms the dialog.
            createDialog(activity.supportFragmentManager, data) {
                useCase.deleteAccountant(
                    linkId = acc.linkId,
                    hashPan = card.hashPan
                ).consumeOn(deleteAccountantLD)
            }
        }
    }

    private fun showConfirmResumeAccessDialog(activity: FragmentActivity) {
        safeLet(card, accountant) { card, acc ->
            val message = activity.getString(R.string.resume_access_with_fio_updated, accountant?.getFullName())
            val data = ConfirmDialog.Data(
                title = message,
                leftBtn = R.string.cancel,
                rightBtn = R.string.resume_for_accountant
            )
            createDialog(activity.supportFragmentManager, data) {
                // Sets the link back to Active. The success branch picks the reporting path by
                // card type, and a failure updates nothing here.
                useCase.editAccountant(
                    linkId = acc.linkId,
                    hashPan = card.hashPan,
                    status = StatusAccountant.Active.invoke()
                ).getInfo(
                    onSuccess = {
                        if (card.isFop) updateAccIsFop(StatusAccountant.Active) else updateAccLegalCard(StatusAccountant.Active)
                    }
                )
            }
        }
    }

    private fun showConfirmBlockDialog(activity: FragmentActivity) {
        safeLet(card, accountant) { card, acc ->
            val data = ConfirmDialog.Data(
                title = activity.getString(R.string.block_access_to_cabinet).format(accountant?.getFullName()),
                leftBtn = R.string.cancel,
                rightBtn = R.string.block_accountant
            )
            createDialog(activity.supportFragmentManager, data) {
                // Same flow as resume, but it sends Blocked and reports Blocked on success.
                useCase.editAccountant(
                    linkId = acc.linkId,
                    hashPan = card.hashPan,
                    status = StatusAccountant.Blocked.invoke()
                ).getInfo(
                    onSuccess = {
                        if (card.isFop) updateAccIsFop(StatusAccountant.Blocked) else updateAccLegalCard(StatusAccountant.Blocked)
                    }
                )
            }
        }
    }

    private fun sendRequestAgain(role: Role?) {
        accountant?.let {
            // Only the name, the phone and the image are carried over. The four positional nulls
            // leave the other contact fields empty.
            val toolsContact = ToolsContact(
                it.getFullName(),
                it.phone,
                null,
                null,
                null,
                null,
                image = it.image
            )
            // Emitting in viewModelScope lets the suspend call wait for collectors without
            // blocking the caller, and it is cancelled when the view model is cleared.
            viewModelScope.launch {
                sendAccountant.emit(toolsContact to role)
            }
        }
    }

    /**
     * Changes only the role code, and a null role is sent as null. Success is always reported
     * through updateAccountant as Active, whatever the card type.
     */
    private fun updateAccess(role: Role?) {
        safeLet(card, accountant) { card, acc ->
            useCase.editAccountant(
                linkId = acc.linkId,
                hashPan = card.hashPan,
                role = role?.code
            ).getInfo(
                onSuccess = {
                    updateAccIsFop(StatusAccountant.Active)
                }
            )
        }
    }

    private fun updateAccLegalCard(status: StatusAccountant) {
        val card = card ?: return
        // Reloads the card's accountants and keeps the link whose linkId matches the stored
        // accountant. Example: if the links have ids 5 and 7 and the accountant has 7, link 7 is
        // kept. If there is no match the result is null and nothing changes.
        useCase.getAccountants(card.hashPan).map { it.links.firstOrNull { it.linkId == accountant?.linkId } }.getInfo(
            onSuccess = {
                it ?: return@getInfo
                viewModelScope.launch {
                    // The current details are copied with the new status and the server's status
                    // description. If accountLD holds null, nothing is emitted.
                    accountLD.emit(
                        (accountLD.value ?: return@launch).copy(
                            status = status,
                            statusDescription = it.statusDescription
                        )
                    )
                }
            }
        )
    }

    private fun updateAccIsFop(status: StatusAccountant) {
        // The text is resolved through CoreManager, not through a Context, because this path has
        // no activity.
        val data = status to CoreManager.getString(R.string.changes_saved)
        updateAccountant.postValue(data)
    }


    /**
     * The dialog gets its texts from the "DIALOG_DATA" argument and calls listener on
     * confirmation. The class name serves as the fragment tag.
     */
    private fun createDialog(manager: FragmentManager, data: ConfirmDialog.Data, listener: () -> Unit) {
        ConfirmDialog(listener).apply {
            arguments = bundleOf(
                "DIALOG_DATA" to data
            )
        }.show(manager, ConfirmDialog::class.java.name)
    }

}

// Reads a parcelable of the given type, using the typed API on Android 13+; any failure yields null.
@Suppress("DEPRECATION")
private inline fun <reified T : Parcelable> Bundle?.getParcelableNullable(key: String): T? {
    // A null receiver is allowed, so callers can pass a bundle that may be missing.
    if (this == null) return null
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The typed call checks the class itself on Android 13 and later.
            getParcelable(key, T::class.java)
        } else {
            // On older versions the safe cast turns a value of the wrong type into null instead of
            // a ClassCastException.
            getParcelable<Parcelable>(key) as? T
        }
    } catch (e: Exception) {
        null
    }
}
