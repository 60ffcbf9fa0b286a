/*
 * Shows a full-screen dialog that takes an email address and asks SendContractViewModel to send a
 * contract to it, either for a quick-cash request id or for a parcelled SendContractModel. Each
 * showDialog factory puts its input in the argument bundle and wraps the caller's lambda in a
 * DismissListener. onViewCreated reads the input back, fills in the email and connects the text
 * watcher and buttons. Each edit goes to addressChanged, and the view model's LiveData events show
 * or hide the action button and the field error. A successful send shows a message, then closes
 * the dialog after a delay, which runs the caller's callback.
 */
package ua.com.welnolor.core.modules.main.credits.quickCashNew

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.sendContract.SendContractModel
import ua.com.welnolor.core.modules.main.sendContract.SendContractViewModel
import ua.com.welnolor.databinding.DialogSendContractCreditBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.visibleWithAnimation
import ua.com.welnolor.views.listeners.SimpleTextWatcher

class SendContractDialogFragment : BaseViewBindingDialog<DialogSendContractCreditBinding>() {

    override val layoutId: Int = R.layout.dialog_send_contract_credit
    override val gravity: Int = Gravity.CENTER
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT

    private val viewModel by viewModel<SendContractViewModel>()

    /**
     * Set only by the model factory; if requestId is also present, sendData ignores this.
     */
    private var sendContractModel : SendContractModel? = null
    private var requestId : String? = null
    /**
     * Kept only in memory, not in the arguments bundle.
     */
    private var dismissListener: DismissListener? = null

    companion object {

        const val SEND_MODEL = "sendRefType"
        const val REFERENCE = "reference"
        const val REQUEST_ID = "requestId"

        /**
         * Puts only SEND_MODEL in the arguments, so requestId stays null and sending goes through
         * sendContract.
         */
        fun showDialog(fragmentManager: FragmentManager, model: SendContractModel, dismissListener: () -> Unit) {
            val listFragment = SendContractDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(SEND_MODEL, model)
            listFragment.arguments = bundle
            listFragment.setDismissListener(object : DismissListener{
                override fun onDismiss() {
                    dismissListener ()
                }
            })
            listFragment.show(fragmentManager, SendContractDialogFragment::class.java.simpleName)
        }

        /**
         * Puts only REQUEST_ID in the arguments, so sending goes through sendContractQuickCash.
         */
        fun showDialog(fragmentManager: FragmentManager, requestId: String, dismissListener: () -> Unit) {
            val listFragment = SendContractDialogFragment()
            val bundle = Bundle()
            bundle.putString(REQUEST_ID, requestId)
            listFragment.arguments = bundle
            listFragment.setDismissListener(object : DismissListener{
                override fun onDismiss() {
                    dismissListener ()
                }
            })
            listFragment.show(fragmentManager, SendContractDialogFragment::class.java.simpleName)
        }
    }

    /**
     * Observers are registered once per fragment creation, not on each view creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeLiveData()
    }

    /**
     * The keyboard is hidden before the caller's callback runs, and both happen before the base
     * class finishes dismissing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        hideKeyboard()
        dismissListener?.onDismiss()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A failed parcel read leaves the model unset
        sendContractModel = arguments?.let { args ->
            try {
                // On API 33 and up the typed lookup is used; older versions use the untyped call,
                // and the safe cast turns a value of another type into null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(SEND_MODEL, SendContractModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable<Parcelable>(SEND_MODEL) as? SendContractModel
                }
            } catch (e: Exception) {
                null
            }
        }
        // Gives null when the dialog was opened with a model instead.
        requestId = arguments?.getString(REQUEST_ID, null)

        // This runs before initEditText attaches the watcher, so the prefilled email is not passed
        // to addressChanged.
        viewModel.toolsLogin?.clientData?.email?.let { email ->
            binding.etEmail.setText(email)
        }
        initBottomView()
        initEditText()

        binding.ivBack.setOnClickListener {
            hideKeyboard()
            dialog?.dismiss()
        }
    }

    /**
     * The resize mode applies only while the dialog is in front; onPause switches the activity
     * back to pan with the keyboard hidden.
     */
    override fun onResume() {
        super.onResume()
        Tool.setSoftInputResizeMode(activity)
        binding.etEmail.requestFocus()
    }

    override fun onPause() {
        super.onPause()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        hideKeyboard()
    }

    fun setDismissListener(listener: DismissListener){
        this.dismissListener = listener
    }

    /**
     * The valid and invalid events only show or hide the action button, and the error events set
     * or clear the email field's error text.
     */
    private fun subscribeLiveData() {
        bindDataTo(viewModel.invalidInputLiveData) { setNextVisible(false) }
        bindDataTo(viewModel.validInputLiveData) { setNextVisible(true) }
        bindDataTo(viewModel.contractSendLiveData, ::sendSuccess)
        bindDataTo(viewModel.errorInputLiveData) { binding.tiEmail.error = CoreManager.getString(R.string.invalid_email) }
        bindDataTo(viewModel.clearErrorInputLiveData) { binding.tiEmail.error = null }
    }

    /**
     * The button uses gone, not invisible, so it takes no space while hidden.
     */
    private fun setNextVisible(isNextVisible: Boolean) {
        binding.tvAction.visibleIfOrGone { isNextVisible }
    }

    private fun initBottomView() {
        binding.tvAction.setOnClickListener {
            hideKeyboard()
            sendData()
        }
    }

    private fun initEditText() {
        binding.etEmail.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.addressChanged(s.toString())
            }
        })
    }

    /**
     * requestId wins over the model; if neither is set, pressing the button sends nothing.
     */
    private fun sendData() {
        requestId?.let { requestIdNonNull ->
            viewModel.sendContractQuickCash(requireContext(), requestIdNonNull, binding.etEmail.text.toString())
            return
        }
        sendContractModel?.let { sendContractModelNonNull ->
            viewModel.sendContract(requireContext(), sendContractModelNonNull, binding.etEmail.text.toString())
            return
        }
    }

    /**
     * Runs from contractSendLiveData. The check mark fades in over 300 ms and the button is
     * removed so it can't be pressed twice; the dialog closes itself 5000 ms later.
     */
    internal fun sendSuccess(message: String) {
        activity?.let { InAppFragmentDialog.showSuccess(message, it) }
        binding.ivSuccess.visibleWithAnimation(300)
        binding.tvAction.gone()
        Handler().postDelayed({
            dialog?.dismiss()
        },5000)
    }

    /**
     * Uses the nullable binding because onPause and onDismiss can run after the view is gone.
     * Focus moves to cvPhoneNumber so the email field stops holding the keyboard.
     */
    private fun hideKeyboard() {
        bindingNullable?.etEmail?.clearFocus()
        bindingNullable?.cvPhoneNumber?.requestFocus()
        Tool.hideSoftKeyboard(activity)
    }

    interface DismissListener{
        fun onDismiss()
    }
}
