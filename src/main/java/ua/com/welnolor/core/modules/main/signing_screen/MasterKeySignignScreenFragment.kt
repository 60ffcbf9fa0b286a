/*
 * Shows a master-key signing screen built from the fragment's arguments and lets the user reject
 * it or confirm it with a one-time code. Tapping next asks the view model to confirm the ref. The
 * answer arrives through confirmLiveData and opens an OTP dialog, and that dialog's success or
 * error callback reports a result and leaves the screen. Skip reports REJECTED directly. Links
 * inside the document text download a file and open it in a preview sheet.
 */
package ua.com.welnolor.core.modules.main.signing_screen

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.model.BaseConfirmExtra
import com.example.domain.signing_screen.MasterKeyConfirm
import com.example.domain.signing_screen.OpenSigningScreen
import com.example.domain.signing_screen.model.SigningScreenResultType

import java.util.Date

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.dialog.otp.ConfirmOtpNewDialog
import ua.com.welnolor.core.utils.extensions.ViewExtensions
import ua.com.welnolor.databinding.FragmentMasterKeySignignScreenBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.downloadFile
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.stub.StubNavigator

class MasterKeySignignScreenFragment : BaseViewBindingFragment<FragmentMasterKeySignignScreenBinding>() {

    /**
     * Argument keys read by the info and ref getters below.
     */
    companion object {
        const val ITEM_INFO = "item_info"
        const val REF = "ref"
    }

    override val layoutRes: Int = R.layout.fragment_master_key_signign_screen
    override val viewModel by viewModel<SigningScreenViewModel>()
    override val navigator: StubNavigator = get()

    // Any failure while reading the parcelable is treated as missing info
    private val info: OpenSigningScreen.ItemsInfo?
        get() = arguments?.let { args ->
            try {
                // The value is read again from arguments on every access. API 33 and later use the
                // typed getter. Older versions use the untyped getter with a safe cast, so a
                // parcelable of another type gives null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(ITEM_INFO, OpenSigningScreen.ItemsInfo::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable<Parcelable>(ITEM_INFO) as? OpenSigningScreen.ItemsInfo
                }
            } catch (e: Exception) {
                null
            }
        }

    /**
     * When ref is null, both buttons do nothing, because each click handler runs only inside
     * ref?.let.
     */
    private val ref get() = arguments?.getString(REF)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initClickListeners()
    }

    override fun initViews() {
        super.initViews()
        // Shows the current time when the views are set up, not a date taken from the info.
        binding.tvDate.text = DatesHelper.getDateString(Date(), "dd MMMM yyyy, HH:mm")

        binding.tvDesc.text = info?.masterKeyInfo?.body
        // The header is rendered as HTML, and its links are what handleUrlTap on tvDoc reacts to.
        binding.tvDoc.setHtmlText(info?.masterKeyInfo?.header)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Each MasterKeyConfirm produced by the view model's confirm call is handled by confirm()
        // below.
        bindDataTo(viewModel.confirmLiveData, ::confirm)
    }

    private fun initClickListeners() {
        binding.skip.setOnClickListener {
            ref?.let { ref ->
                viewModel.setResult(ref, SigningScreenResultType.REJECTED)
                // The screen closes right after setResult is called, and nothing here waits on the
                // outcome of that call.
                navigator.back()
            }

        }

        binding.nextBtn.setOnClickListener {
            ref?.let { ref ->
                viewModel.confirm(ref)
            }
        }

        ViewExtensions.handleUrlTap(binding.tvDoc, ::downloadFile)
    }

    private fun downloadFile(url: String) {
        // Download and preview run only while the fragment has an activity. The preview gets the
        // original url together with the downloaded file.
        activity?.downloadFile(url) { file ->
            PreviewContractBottomSheetDialog.show(
                activity?.supportFragmentManager,
                PreviewContractBottomSheetDialog.ContractInfo(
                    url,
                    R.string.forward_receipt,
                    R.string.vc_contract
                ),
                file
            )
        }
    }

    private fun confirm(confirm: MasterKeyConfirm) {
        // The extra carrying the flag and the header is built only when the server returned a
        // confirm_ref.
        val confirmEsd = confirm.confirm_ref?.let {
            BaseConfirmExtra(true, info?.masterKeyInfo?.header, null, null)
        }

        // Without a confirm_ref, no dialog appears and no result is reported, so the screen stays
        // open.
        confirm.confirm_ref?.let {
            val mConfirm = BaseConfirm(
                it,
                null,
                null,
                null,
                confirmEsd,
                null,
                null,
                null,
                null
            )

            // Both outcomes report a result for this screen's ref and then close the screen:
            // success maps to SUCCESS and error to ERROR.
            ConfirmOtpNewDialog.showDialog(
                confirm = mConfirm,
                onConfirm = {
                    viewModel.setResult(ref.toString(), SigningScreenResultType.SUCCESS)
                    navigator.back()
                },
                onError = {
                    viewModel.setResult(ref.toString(), SigningScreenResultType.ERROR)
                    navigator.back()
                },
                fragmentManager = childFragmentManager
            )
        }
    }

}
