/*
 * Collects an email address and sends a contract model to it. The model, an optional prefilled
 * address and a title id come from the arguments bundle. Each text change is passed to the view
 * model, whose LiveData streams enable or disable the action button and set or clear the field
 * error. A click sends the model to the typed address, and a success message shows a dialog and
 * closes the screen.
 */
package ua.com.welnolor.core.modules.main.sendContract

import android.os.Build
import android.os.Bundle
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.databinding.FragmentSendContractToEmailBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.afterTextWatcher
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.views.motion.ToolbarInfo

class SendToEmailFragment : BaseViewBindingFragment<FragmentSendContractToEmailBinding>() {
    override val layoutRes: Int = R.layout.fragment_send_contract_to_email
    override val viewModel: SendToEmailViewModel by viewModel()
    override val navigator: StubNavigator = getKoinScope().get()
    override val toolbarViewRes: Int = R.id.toolbarView

    private var sendContractModel: SendContractModel? = null

    /**
     * This is read from the arguments on every access and is null when the bundle or the key is
     * missing.
     */
    private val eMail: String?
        get() = arguments?.getString(EMAIL)

    /**
     * Bundle.getInt returns 0 for an absent key, so this is null only when there is no arguments
     * bundle at all.
     */
    private val titleResId: Int?
        get() = arguments?.getInt(TITLE_ID)

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // Any exception while unparcelling leaves the model null, and sendData then does nothing
        // on click.
        sendContractModel =
            try {
                // API 33 and later use the typed overload. Older versions use the untyped call
                // with a safe cast, so a value of the wrong type becomes null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    arguments?.getParcelable(SEND_MODEL, SendContractModel::class.java)
                else
                    arguments?.getParcelable(SEND_MODEL) as? SendContractModel
            } catch (e: Exception) {
                null
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.init()
    }

    override fun initViews() {
        super.initViews()

        binding.etEmail.afterTextWatcher { viewModel.addressChanged(it.toString()) }
        initDownView()
        eMail?.let {
            binding.etEmail.setText(it)
        }
    }

    override fun initToolbar(): ToolbarInfo {
        // A non-zero title id switches the title to the contract variant
        val title = if (titleResId.takeIf { it != 0 } != null) R.string.email_to_contract else R.string.email_for_receipt
        return ToolbarInfo(CoreManager.getString(title))
    }

    override fun onResume() {
        super.onResume()
        // The window resizes for the keyboard while this screen is visible, and onPause switches
        // it back to pan mode.
        Tool.setSoftInputResizeMode(requireActivity())
        binding.etEmail.requestFocus()
        Tool.showKeyboard(requireActivity())
    }

    override fun onPause() {
        super.onPause()
        Tool.setSoftInputPanMode(requireActivity())
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.invalidInputLiveData) { binding.tvAction.disable() }
        bindDataTo(viewModel.validInputLiveData) { binding.tvAction.enable() }
        bindDataTo(viewModel.contractSendLiveData) {
            // A null message is shown as an empty string before the screen is popped.
            InAppFragmentDialog.showSuccess(it.orEmpty(), requireActivity())
            CoreManager.coreBack()
        }
        bindDataTo(viewModel.errorInputLiveData) {
            binding.tiEmail.error = CoreManager.getString(R.string.invalid_email)
        }
        bindDataTo(viewModel.clearErrorInputLiveData) {
            binding.tiEmail.error = null
        }
    }

    private fun initDownView() {
        // The button starts disabled and is enabled only when validInputLiveData emits.
        binding.tvAction.disable()

        binding.tvAction.setOnClickListener {
            sendData()
            Tool.hideSoftKeyboard(requireActivity())
        }
    }

    private fun sendData() {
        // The address is taken from the current field text at click time.
        sendContractModel?.let { sendContractModel ->
            viewModel.sendContract(requireContext(), sendContractModel, binding.etEmail.text.toString())
        }
    }

    companion object {
        const val SEND_MODEL = "sendRefType"
        const val EMAIL = "email"
        const val TITLE_ID = "title_id"
    }
}
