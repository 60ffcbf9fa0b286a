/*
 * Shows a business confirmation screen built from a parcelable model passed in the fragment
 * arguments: an HTML body, the current date and time, optional HTML info text with tappable links,
 * and a list of action buttons. Tapping a link downloads the file and shows it in a contract
 * preview bottom sheet. A button click sends its result type, together with the ref and the
 * result-screen flag from the arguments, to the view model. The view model's live data then drives
 * navigation, either to a result screen or back. The button view type is registered in the adapter
 * setup, and the buttons are loaded in onViewCreated.
 */
package ua.com.welnolor.core.modules.main.business.authClientBank.fragments.confirmBlockScreen

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.domain.signing_screen.ButtonModel
import com.example.domain.signing_screen.ConfirmBusinessModel
import com.example.domain.signing_screen.model.SigningScreenResultType

import java.util.Date
import java.util.Locale

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.business.authClientBank.ConfirmBusinessNavigator
import ua.com.welnolor.core.modules.main.business.authClientBank.ConfirmBusinessViewModel
import ua.com.welnolor.core.modules.main.business.authClientBank.adapter.ButtonHolder
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.ViewExtensions.handleUrlTap
import ua.com.welnolor.databinding.FragmentConfirmBusinessBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getCurrentLocale
import ua.com.welnolor.utils.extensions.downloadFile
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.visible

open class ConfirmBusinessFragment : BaseViewBindingFragment<FragmentConfirmBusinessBinding>() {

    override val viewModel: ConfirmBusinessViewModel by viewModel()
    override val layoutRes = R.layout.fragment_confirm_business
    override val navigator: ConfirmBusinessNavigator = get()
    override val rvButtonsRes: Int? = R.id.rvButtons

    /**
     * Reads the arguments again on every access. Gives null when there are no arguments, no value
     * under the key, a value of another type, or an exception while reading.
     */
    private val confirmModel: ConfirmBusinessModel?
        get() {
            return arguments?.let {
                try {
                    // On API 33 and later the typed getParcelable is used. Older versions use the
                    // untyped call with a safe cast.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(
                            CONFIRM_MODEL,
                            ConfirmBusinessModel::class.java,
                        )
                    } else {
                        it.getParcelable(CONFIRM_MODEL) as? ConfirmBusinessModel
                    }
                } catch (e: Exception) {
                    null
                }
            }
        }

    /**
     * Gives an empty string when the arguments or the key are missing.
     */
    protected val ref: String
        get() = arguments?.getString(REF).orEmpty()

    /**
     * Gives false when there are no arguments.
     */
    protected val showResultScreen: Boolean
        get() = arguments?.getBoolean(SHOW_RESULT_SCREEN).orFalse()

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        return super.initButtonsAdapter().apply {
            val holder = ButtonHolder(::onClick)
            // The button view type is registered under the next free index
            val size = entities.size
            if (!entities.containsKey(ButtonModel::class.java)) {
                entities[ButtonModel::class.java] = size
            }
            itemsTyped[size] = BaseAdapterItemModel(R.layout.item_button_confirm_business, holder)
            itemTypes.add(size)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Buttons are shown in ascending key order. Nothing is loaded when the model or its button
        // list is null.
        confirmModel?.buttons?.sortedBy { it.key }?.let {
            buttonsAdapter.itemsLoaded(it)
        }
    }

    override fun initViews() {
        super.initViews()

        // True only when the context locale equals Locale.ENGLISH exactly. "en" with a country,
        // such as en_US, gives false, since Locale.equals also compares the country.
        val currentLocale = requireContext().getCurrentLocale().equals(Locale.ENGLISH)

        confirmModel?.body?.let {
            // In a non-English locale, a body ending in a closing paragraph tag loses its bottom
            // margin. For example, "<p>Text</p>" under uk_UA triggers this, but the same body
            // under Locale.ENGLISH does not.
            if (it.endsWith(CLOSE_PARAGRAPH_TAG) && !currentLocale) {
                minimizeMargin()
            }
        }

        binding.tvBody.setHtmlText(confirmModel?.body)

        // This is the device time when the views are set up, not a value from the model.
        binding.tvDate.text = DatesHelper.getDateString(
            date = Date(),
            formatString = "dd MMMM yyyy, HH:mm"
        )
        // The info view is made visible only when the model carries info text.
        confirmModel?.info?.let {
            binding.tvInfo.visible()
            binding.tvInfo.setHtmlText(it)
            binding.tvInfo.handleUrlTap {
                previewContract(it)
            }
        }
        // This handler is set even when there is no info text. It downloads the tapped URL and
        // shows the same preview as previewContract.
        binding.tvInfo.handleUrlTap {
            activity?.downloadFile(it) { file ->
                PreviewContractBottomSheetDialog.show(
                    activity?.supportFragmentManager, PreviewContractBottomSheetDialog.ContractInfo(
                        contractUrl = it, titleRes = R.string.forward_receipt, btnNameRes = R.string.vc_contract
                    ), file
                )
            }
        }

        // The same offset is applied at both the start and the end of the button list.
        val offset = resources.getDimensionPixelOffset(R.dimen._20sdp)
        binding.rvButtons.addItemDecoration(
            OffsetItemDecoration(
                startOffsetPx = offset, endOffsetPx = offset
            )
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // A confirm-info result opens the result screen, while a success result closes this
        // screen.
        bindDataTo(viewModel.infoConfirmResultLiveData, navigator::goToConfirmResult)
        bindDataTo(viewModel.successResultLiveData) { navigator.back() }
    }

    /**
     * Open so that subclasses can change what a button tap does.
     */
    open fun onClick(type: SigningScreenResultType) {
        viewModel.setResult(ref, type, showResultScreen)
    }

    private fun minimizeMargin() {
        binding.tvBody.layoutParams =
            (binding.tvBody.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // Keeps the left, top and right margins and sets only the bottom margin to zero.
                setMargins(leftMargin, topMargin, rightMargin, 0)
            }
    }

    private fun previewContract(url: String) {
        // Nothing happens when the fragment has no activity. The dialog opens only after the
        // download callback returns the file.
        activity?.downloadFile(url) { file ->
            PreviewContractBottomSheetDialog.show(
                activity?.supportFragmentManager,
                PreviewContractBottomSheetDialog.ContractInfo(
                    contractUrl = url,
                    titleRes = R.string.forward_receipt,
                    btnNameRes = R.string.vc_contract
                ), file
            )
        }
    }

    companion object {
        /**
         * These are the argument keys read by the getters above.
         */
        const val CONFIRM_MODEL = "confirm_business_model"
        const val REF = "ref"
        const val SHOW_RESULT_SCREEN = "show_result_screen"

        private const val CLOSE_PARAGRAPH_TAG = "</p>"
    }

}
