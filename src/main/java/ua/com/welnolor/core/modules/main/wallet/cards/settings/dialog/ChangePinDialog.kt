/*
 * Shows a bottom sheet with one PIN-entry row and hands the typed PIN either to the parent
 * fragment or to the PIN view model, depending on the chosen PinAction. The row's holder writes
 * each edit into newPin, and onSave checks it with the validator before acting. View model results
 * arrive through two LiveData streams that are subscribed in onCreate. A success from the first
 * stream reports back to the parent fragment. A card activation from the second stores a message
 * and closes the host activity. Callers open the sheet through the companion showFragment.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog

import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.example.data.facade.SharedPreferencesProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.Validator
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseBottomSheetDialog
import ua.com.welnolor.core.modules.main.wallet.cards.settings.adapter.CardSettingsHolders
import ua.com.welnolor.modules.cardanagement.changepin.ChangePinViewModel
import ua.com.welnolor.modules.cardanagement.changepin.ChangePinViewModelImpl
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo

class ChangePinDialog : BaseBottomSheetDialog() {

    /**
     * Created in onCreate, so setHolders must not run before onCreate has assigned it.
     */
    lateinit var validator: Validator
    private var hashPan: String? = null
    private val viewModel: ChangePinViewModel by viewModel()
    private val sharedPrefsProvider: SharedPreferencesProvider = getKoinScope().get()
    override var title: String? = null
    /**
     * Stays empty until the holder's callback reports input, and onSave does nothing while it is
     * empty.
     */
    private var newPin: String = ""
    private var action: PinAction = PinAction.CHANGE_FROM_SETTINGS

    override fun onDismiss() {
        Tool.hideSoftKeyboard(activity)
    }

    /**
     * Only the ENTER action completes here. The other actions send the PIN to the view model and
     * finish later in pinChanged or cardActivated.
     */
    override fun onSave() {
        if (validator.validate() && newPin.isNotEmpty()) {
            when (action) {
                PinAction.CHANGE_FROM_SETTINGS -> viewModel.setPin(
                        newPin,
                        hashPan,
                        ChangePinViewModelImpl.SetPinSource.CARD_SETTINGS
                )
                PinAction.ENTER -> {
                    dismiss()
                    (parentFragment as? ChangePinListener)?.goToSuccess(newPin)
                }
                PinAction.ACTIVATION -> viewModel.setPin(
                        newPin,
                        hashPan,
                        ChangePinViewModelImpl.SetPinSource.ACTIVATE
                )
                PinAction.REOPEN_CARD -> viewModel.setPin(
                        newPin,
                        hashPan,
                        ChangePinViewModelImpl.SetPinSource.REOPEN_CARD
                )
                PinAction.MSB_ACTIVATION -> viewModel.activateMsbCard(newPin, hashPan)
            }
        }
    }

    override fun setHolders(adapter: BaseViewBindingAdapter) {
        // The lambda runs on every change in the holder, so newPin always holds the latest entry.
        val holder = CardSettingsHolders.ChangePinViewHolder(validator) {
            newPin = it
        }
        // The current entity count becomes the new view type, so an empty adapter maps Any to type
        // 0 and puts the OTP layout at itemsTyped[0].
        val size = adapter.entities.size
        if (!adapter.entities.containsKey(Any::class.java)) {
            adapter.entities[Any::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_otp_view, holder)
        adapter.itemTypes.add(size)
    }

    /**
     * A single placeholder object, so the list shows exactly one OTP row for the view type
     * registered in setHolders.
     */
    override fun itemsLoaded(): List<Any> = listOf(Any())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // hashPan, action and title are not kept across recreation, so a recreated sheet closes
        // instead of sending the PIN for no card through the settings flow.
        if (savedInstanceState != null) dismiss()
        subscribeViewModel()
        validator = Validator(requireActivity())
    }

    private fun subscribeViewModel() {
        // Fires after setPin succeeds. It notifies the parent with the same newPin that was sent
        // and then closes the sheet.
        bindDataTo(viewModel.successLiveData) {
            pinChanged()
        }
        bindDataTo(viewModel.cardActivatedLiveData) {
            cardActivated()
        }
    }


    /**
     * Closes the whole host activity, not just the sheet, after storing the activation text for
     * later display.
     */
    private fun cardActivated() {
        sharedPrefsProvider.setShowMessage(
                setOf(
                        "",
                        getString(R.string.cs_card_activated_text)
                )
        )
        activity?.finish()
    }

    private fun pinChanged() {
        (parentFragment as? ChangePinListener)?.goToSuccess(newPin)
        // Skipped when the dialog is already gone.
        dialog?.let { onDismiss(it) }
    }

    override fun onStart() {
        super.onStart()
        // Resizes the window while the sheet is visible so the keyboard does not cover the PIN
        // field.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onStop() {
        // Before stopping, this switches the window to a hidden keyboard with panning and also
        // hides the current keyboard.
        dialog?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        Tool.hideSoftKeyboard(activity)
        super.onStop()
    }

    companion object {
        fun showFragment(fragmentManager: FragmentManager, hashPan: String?, action: PinAction) {
            showFragment(fragmentManager, hashPan, action, null)
        }

        fun showFragment(fragmentManager: FragmentManager, hashPan: String?, action: PinAction, title: String?) {
            // The fields are set directly on the new instance rather than passed as arguments,
            // which is why onCreate closes a recreated sheet.
            val dialog = ChangePinDialog().apply {
                this.hashPan = hashPan
                this.action = action
                this.title = title
            }
            dialog.show(fragmentManager, ChangePinDialog::class.java.name)
        }
    }

    /**
     * The parent fragment must implement this, or goToSuccess calls are silently skipped.
     */
    interface ChangePinListener {
        fun goToSuccess(pin: String)
    }

    /**
     * ENTER is the only action that never calls the view model.
     */
    enum class PinAction {
        ACTIVATION,
        CHANGE_FROM_SETTINGS,
        ENTER,
        REOPEN_CARD,
        MSB_ACTIVATION
    }
}
