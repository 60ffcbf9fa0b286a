/*
 * Shows the screen that follows a confirmed quick-cash loan. onReceiveParams reads a
 * ConfirmLoanModelResponseModel from the arguments, and onViewCreated then fills the titles, a
 * colored pay-date summary and an optional contract button from it. The model must be set before
 * onViewCreated runs, and every read is null-tolerant, so a missing model leaves the views empty.
 * A cancel button stays visible only while its fade-out animation runs. Cancelling goes through
 * the view model, and cancelFastCashLiveData then finishes the activity, the same as the
 * main-screen button.
 */
package ua.com.welnolor.core.modules.main.credits.quickCashNewFlow

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.example.domain.loans.model.ConfirmLoanModelResponseModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.credits.CreditsNavigator
import ua.com.welnolor.databinding.FragmentFastCashSuccessBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.goneWithAnimation
import ua.com.welnolor.utils.extensions.makeColorSpanText
import ua.com.welnolor.utils.extensions.setHtmlTextCompact
import ua.com.welnolor.utils.extensions.visible

class FastCashSuccessFragment : BaseViewBindingFragment<FragmentFastCashSuccessBinding>() {

    private var model: ConfirmLoanModelResponseModel? = null
    override val viewModel by viewModel<CreditQuickCashStartConfirmViewModel>()
    override val navigator: CreditsNavigator = get()

    override val layoutRes: Int = R.layout.fragment_fast_cash_success

    override fun initViews() {
        super.initViews()
        // postValue delivers the end-of-progress signal later on the main thread, not right away,
        // so any loader still running from the confirm step stops.
        viewModel.onEndProgress.postValue(Unit)
    }

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        val holder = ButtonViewHolders.BaseButtonDataViewHolder(::onButtonClick)
        // Register the success button type and its holder under the next free view type
        val size = adapter.entities.size
        // Example: if two types are already registered, size is 2, so SuccessButton maps to view
        // type 2 and slot 2 gets the button layout and its click holder.
        if (!adapter.entities.containsKey(SuccessButton::class.java)) {
            adapter.entities[SuccessButton::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_base_button, holder)
        adapter.itemTypes.add(size)
        return adapter
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each cancel result from the view model closes the host activity.
        bindDataTo(viewModel.cancelFastCashLiveData, ::navigateMainScreen)
    }

    /**
     * The Unit payload carries no data and is ignored.
     */
    private fun navigateMainScreen(unit: Unit) {
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tvTitleSuccess.text = model?.texts?.title
            tvSubtitleSuccess.setHtmlTextCompact(model?.texts?.contin)
            tvClosedCredit.text = model?.texts?.closedCredit
            // Text is built only while a context exists, otherwise it stays null. The pay date is
            // painted with the accent token, detailsPay is appended in plain color and
            // detailsPaySecond is appended in the same accent color. A null detailsPayDate leaves
            // the whole text null.
            tvSubtitleInfo.text = context?.let {
                model?.texts?.detailsPayDate?.makeColorSpanText(
                    R.color.token_text_accent_big_master,
                    it
                )?.append(" ${model?.texts?.detailsPay}")?.append(
                    " ${model?.texts?.detailsPaySecond}",
                    ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.token_text_accent_big_master, null)),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            rvButtons.adapter = buttonsAdapter
            // The contract button is added only when the model has a document link.
            model?.credDoc?.let {
                buttonsAdapter.itemsLoaded(listOf(SuccessButton(getString(R.string.contract), R.drawable.ic_new_document_yellow, ActionSuccessButton.LoanContract)))
            }
            btnMainSCreen.setOnClickListener {
                activity?.finish()
            }
            btnCancel.setOnClickListener {
                model?.let {
                    viewModel.cancelLoan(it.loanId)
                }
            }
        }
        // Example: a cancelTimer of 10 gives 10 × 1000 = 10000. A null model or timer falls back
        // to 6000.
        val duration = model?.cancelTimer?.times(HIDE_CANCEL_BTN_TIME) ?: HIDE_CANCEL_BTN_DEFAULT_TIME
        startCancelFadeAnimation(duration)
    }

    private fun startCancelFadeAnimation(duration: Long) {
        // The button is shown first so the fade always starts from a visible state, whatever the
        // layout's default visibility is.
        binding.btnCancel.visible()
        binding.btnCancel.goneWithAnimation(duration)
    }

    private fun onButtonClick(click: SuccessButton) {
        // Only LoanContract does anything. Every other action is ignored.
        when (click.action) {
            ActionSuccessButton.LoanContract -> {
                model?.credDoc?.let {
                    showPdf(it)
                }
            }

            else -> {}
        }
    }

    private fun showPdf(url: String) {
        // If the fragment has no activity, a null fragment manager is passed on.
        PreviewContractBottomSheetDialog.show(
            activity?.supportFragmentManager,
            PreviewContractBottomSheetDialog.ContractInfo(url, null, R.string.contract)
        )
    }

    override fun customOnBackPressed(): Boolean {
        // Always answers true to the base class's back-press hook.
        return true
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        arguments?.let {
            // API 33 and up use the typed lookup. Older versions use the deprecated untyped call
            // with a safe cast. A wrong type or any thrown exception leaves model null.
            model = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("SUCCESS_LOANS_KEY", ConfirmLoanModelResponseModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("SUCCESS_LOANS_KEY") as? ConfirmLoanModelResponseModel
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    companion object {
        /**
         * Fade duration used when the model gives no cancelTimer.
         */
        private const val HIDE_CANCEL_BTN_DEFAULT_TIME: Long = 6000
        private const val HIDE_CANCEL_BTN_TIME: Long = 1000
    }


}
