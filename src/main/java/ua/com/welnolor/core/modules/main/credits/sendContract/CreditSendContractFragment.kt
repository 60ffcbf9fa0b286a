/*
 * Collects an email address and sends a contract or receipt to it. Each edit of the field is
 * passed to the view model, whose live data enables or disables the send button and sets or clears
 * the field error. Tapping the button picks one of two send calls, depending on the arguments, and
 * either success signal shows a dialog and goes back. Email, title, business flag, code and credit
 * number come from the fragment arguments, while the parcelable model comes from the bundle given
 * to onReceiveParams. The keyboard switches to resize mode in onResume and back to pan mode in
 * onPause.
 */
package ua.com.welnolor.core.modules.main.credits.sendContract

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.lang.reflect.Field
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.sendContract.SendContractModel
import ua.com.welnolor.core.modules.main.sendContract.SendContractViewModel
import ua.com.welnolor.databinding.FragmentCreditSendContractBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.views.motion.ToolbarInfo

class CreditSendContractFragment: BaseViewBindingFragment<FragmentCreditSendContractBinding>() {
    override val navigator: StubNavigator = getKoinScope().get()
    override val layoutRes: Int = R.layout.fragment_credit_send_contract
    override val viewModel: SendContractViewModel by viewModel()
    override val toolbarViewRes: Int = R.id.toolbarView
    /**
     * Set by onReceiveParams. It stays null when the bundle is missing, lacks the key, holds
     * another type or reading throws, and then the fallback branch of sendData sends nothing.
     */
    private var sendContractModel: SendContractModel? = null

    companion object {
        const val SEND_MODEL = "sendRefType"
        const val TITLE_ID = "title_id"
        const val IS_MSB = "isMsb"
        const val REQUEST_ID = "requestId"
        const val EMAIL = "email"
        const val CODE_TECH = "codeTech"
        const val CREDIT_NUM = "creditNum"
    }

    private fun getEMail() = arguments?.getString(EMAIL)

    private fun getCodeTech() = arguments?.getString(CODE_TECH)

    private fun getCreditNum() = arguments?.getString(CREDIT_NUM)

    /**
     * getInt returns 0 for a missing key, and initToolbar treats 0 as no title.
     */
    private fun getTitleResId() = arguments?.getInt(TITLE_ID)

    /**
     * Gives false both when the arguments are null and when the key is absent.
     */
    private fun isMsb() = arguments?.getBoolean(IS_MSB) ?: false

    override fun onReceiveParams(bundle: Bundle?) {
        super.onReceiveParams(bundle)

        sendContractModel = bundle?.let {
            try {
                // From API 33 the typed getParcelable is used. Earlier versions cast the untyped
                // result, which gives null on a type mismatch instead of throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        SEND_MODEL,
                        SendContractModel::class.java
                    )
                } else {
                    bundle.getParcelable<Parcelable>(SEND_MODEL) as? SendContractModel
                }
            } catch (ex: Exception) {
                null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.init()
    }

    override fun initViews() {
        super.initViews()

        initEditText()

        initDownView()

        // The text watcher is already registered by initEditText, so setting the prefilled address
        // also sends it to the view model for validation.
        getEMail()?.let {
            binding.etEmail.setText(it)
        }
    }

    // A non-zero title id switches the toolbar to the contract title
    override fun initToolbar(): ToolbarInfo = ToolbarInfo(
            getString(
                getTitleResId()?.takeIf { it != 0 }?.let {
                    // Any non-zero id selects this same string; the id's own value is not used.
                    R.string.email_for_contract
                } ?: R.string.email_for_receipt
            )
        )


    override fun onResume() {
        super.onResume()
        // Paired with pan mode in onPause, so resize mode applies only while this screen is
        // visible.
        Tool.setSoftInputResizeMode(requireActivity())
        binding.etEmail.requestFocus()
        Tool.showKeyboard(requireActivity())
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // The button starts disabled in initDownView, and only validInputLiveData turns it on.
        bindDataTo(viewModel.invalidInputLiveData) { binding.tvAction.disable() }

        bindDataTo(viewModel.validInputLiveData) {
            binding.tvAction.enable()
        }
        bindDataTo(viewModel.contractSendLiveData) {
            // contractSendLiveData carries the message to show, while sendContractSuccessLiveData
            // uses a fixed string; both close the screen through coreBack.
            InAppFragmentDialog.showSuccess(it, requireActivity())
            CoreManager.coreBack()
        }
        bindDataTo(viewModel.sendContractSuccessLiveData) {
            InAppFragmentDialog.showSuccess(
                getString(R.string.contract_send_to_email),
                requireActivity()
            )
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
        binding.tvAction.disable()

        binding.tvAction.setOnClickListener {
            sendData()
            Tool.hideSoftKeyboard(requireActivity())

        }
    }

    fun sendData() {
        // The newer call needs both code and credit number to be non-empty. For example, code "A1"
        // with a null credit number falls back to the parcelable model. toString runs only after
        // this check.
        if (!getCodeTech().isNullOrEmpty() && !getCreditNum().isNullOrEmpty()) {
            viewModel.sendContractNew(
                getCodeTech().toString(),
                getCreditNum().toString(),
                binding.etEmail.text.toString()
            )
        } else {
            // If the model is also null, the tap does nothing, and no live data fires to report
            // it.
            sendContractModel?.let {
                viewModel.sendContract(requireContext(), it, binding.etEmail.text.toString())
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Tool.setSoftInputPanMode(requireActivity())
    }

    private fun initEditText() {
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Sends the whole current text on every change, not only the changed range.
                viewModel.addressChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        changeTintColor()
    }

    private fun changeTintColor() {
        // In business mode (isMsb true) the business color tints both the underline and the
        // cursor.
        val tintColor = ContextCompat.getColor(
            requireContext(),
            if (isMsb()) R.color.business else R.color.token_bg_fixed_master
        )
        val colorStateList = ColorStateList.valueOf(tintColor)
        binding.etEmail.supportBackgroundTintList = colorStateList
        setEditTextCursorColor(binding.etEmail, tintColor)
    }

    // Tints the cursor through TextView's private editor fields; failures are ignored
    private fun setEditTextCursorColor(editText: EditText, color: Int) {
        try {
            val fCursorDrawableRes = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            fCursorDrawableRes.isAccessible = true
            // The resource id of the current cursor drawable. A fresh copy is loaded and tinted
            // with SRC_IN, so the color replaces the drawable's own color.
            val mCursorDrawableRes = fCursorDrawableRes.getInt(editText)

            val fEditor = TextView::class.java.getDeclaredField("mEditor")
            fEditor.isAccessible = true
            val editor: Any = fEditor.get(editText)

            val cursorDrawable = ContextCompat.getDrawable(editText.context, mCursorDrawableRes)
            cursorDrawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)

            // From API 28 the editor holds one cursor drawable. Older editors keep an array of
            // two, and both slots get the same tinted drawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val fCursorDrawable: Field = editor.javaClass.getDeclaredField("mDrawableForCursor")
                fCursorDrawable.isAccessible = true
                fCursorDrawable[editor] = cursorDrawable
            } else {
                val cursorDrawables = arrayOfNulls<Drawable>(2)
                cursorDrawables[0] = cursorDrawable
                cursorDrawables[1] = cursorDrawable

                val fCursorDrawable: Field = editor.javaClass.getDeclaredField("mCursorDrawable")
                fCursorDrawable.isAccessible = true
                fCursorDrawable[editor] = cursorDrawables
            }
        } catch (ignored: Exception) {
        }
    }
}
