/*
 * Shows a dialog anchored to the bottom and sized to match its parent, with a contract PDF, a
 * title, a button label and an optional two-step progress row. Callers go through show, which
 * stores an optional ready PDF file in a companion field and passes a parcelled ContractInfo
 * through the fragment arguments. When the view is created, initViews reads those arguments back
 * and shows the stored file, or downloads the URL and caches the result in that same companion
 * field. It then styles the step indicators by contractVariant. The next button runs the caller's
 * callback and then closes the dialog.
 */
package ua.com.welnolor.core.modules.main.insurance.safeLimit.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import java.io.File
import kotlinx.parcelize.Parcelize
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.utils.theme.ThemeUtils
import ua.com.welnolor.databinding.ContractBottomSheetBinding
import ua.com.welnolor.utils.extensions.downloadFile
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.showPdfFromFile
import ua.com.welnolor.utils.extensions.visible

class ContractBottomSheetDialog(
    private val onClick: (() -> Unit)? = null
) : BaseViewBindingDialog<ContractBottomSheetBinding>() {

    override val layoutId: Int
        get() = R.layout.contract_bottom_sheet

    override val gravity: Int
        get() = Gravity.BOTTOM

    override val dialogWidth: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Read fresh from the arguments on each access, and any failure while unparcelling yields
     * null, so every use below is skipped rather than throwing.
     */
    private val contractInfo: ContractInfo?
        get() = arguments?.let {
            try {
                // Android 13 and later use the typed getParcelable overload, while older versions
                // fall back to a safe cast that gives null on a wrong type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable<ContractInfo>(
                    CONTRACT_INFO, ContractInfo::class.java
                ) else (it.getParcelable<Parcelable>(CONTRACT_INFO) as? ContractInfo)
            } catch (e: Exception) {
                null
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(
            ThemeUtils.overrideLayoutInflater(this, inflater),
            container,
            savedInstanceState
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Runs only when the dialog has an activity and the contract has a URL, and otherwise the
        // PDF area is left untouched.
        safeLet(activity, contractInfo?.contractUrl) { act, url ->
            // A PDF passed in or downloaded earlier is shown without downloading again
            filePdf?.let {
                binding.pdfView.showPdfFromFile(it, requireActivity())
            } ?: run {
                act.downloadFile(url) { downloadedFile ->
                    downloadedFile?.let {
                        // Cached in the companion field, so recreating this view shows the file
                        // without downloading again, until the next show call overwrites it.
                        filePdf = it
                        // The download can finish after the view is destroyed, so the nullable
                        // binding and the current activity are checked again before rendering.
                        safeLet(bindingNullable?.pdfView, activity) { wvPdf, currentActivity ->
                            wvPdf.showPdfFromFile(it, currentActivity)
                        }
                    }
                }
            }
        }

        contractInfo?.titleRes?.let { binding.tvTitle.setText(it) }

        contractInfo?.btnNameRes?.let { binding.btnNext.setText(it) }

        // With 0 the step row is hidden, with 1 step one is filled and step two outlined, and with
        // 2 step two is filled, while any other value keeps the layout defaults.
        contractInfo?.contractVariant?.let {
            when (it) {
                0 -> binding.llOrderContract.gone()
                1 -> {
                    binding.llOrderContract.visible()
                    binding.tvSecond.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.color_on_surface
                        )
                    )
                    binding.flFirst.setBackgroundResource(R.drawable.ic_circle_green)
                    binding.flSecond.setBackgroundResource(R.drawable.ic_circle_stroke_green)
                }
                2 -> {
                    binding.tvSecond.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.color_on_surface_only
                        )
                    )
                    binding.llOrderContract.visible()
                    binding.flSecond.setBackgroundResource(R.drawable.ic_circle_green)
                }
            }
        }

        // The callback is optional, so with none set the button only dismisses.
        binding.btnNext.setOnClickListener {
            onClick?.invoke()
            dismiss()
        }
    }

    companion object {
        private const val CONTRACT_INFO = "CONTRACT_INFO"
        /**
         * Shared by every instance of this dialog; show writes it and initViews reads and fills
         * it.
         */
        private var filePdf: File? = null

        fun show(
            fragmentManager: FragmentManager?,
            contractInfo: ContractInfo,
            filePdf: File? = null,
            onClick: (() -> Unit)? = null
        ) {
            fragmentManager?.let {
                // Assigned before the dialog exists so that initViews sees this call's file, and a
                // null here forces a download.
                this.filePdf = filePdf

                ContractBottomSheetDialog(onClick = onClick).apply {
                    arguments = bundleOf(CONTRACT_INFO to contractInfo)
                }.run {
                    with(fragmentManager.beginTransaction()) {
                        add(this@run, ContractBottomSheetDialog::class.java.name)
                        // Lets the transaction go through even after state is saved, at the risk
                        // that the dialog is not restored.
                        commitAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * Parcelable so that it can travel in the fragment arguments bundle.
     */
    @Parcelize
    data class ContractInfo(
        val contractUrl: String?,
        val btnNameRes: Int?,
        val titleRes: Int?,
        val title: String? = null,
        val contractVariant: Int? = null
    ) : Parcelable
}
