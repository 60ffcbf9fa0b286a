/*
 * Fragment for the quick cash confirmation screen, built from a FastCashFopModel taken out of its
 * arguments. onReceiveParams stores the model, and onViewCreated renders it only if it is present:
 * areas go into a RecyclerView, the description is shown as HTML with clickable links, and buttons
 * are set up by their action. The next button shows a loader and sends the model's confirmData to
 * the view model for EDS confirmation. A cancel or success event from the view model leads to
 * goBack. goBack shows any pending message dialog and then navigates back, waiting longer when a
 * dialog is shown.
 */
package ua.com.welnolor.core.modules.main.credits.quickCash.confirm

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View

import com.example.domain.fast_cash_fop.model.AreaModel
import com.example.domain.fast_cash_fop.model.ButtonAction
import com.example.domain.fast_cash_fop.model.ButtonModel
import com.example.domain.fast_cash_fop.model.FastCashFopModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmFragment
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigator
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.credits.quickCash.confirm.adapter.QuickCashConfirmHolders
import ua.com.welnolor.core.modules.main.credits.quickCash.confirm.adapter.SpaceDecorator
import ua.com.welnolor.databinding.FragmentQuickCashConfirmBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.visible

class QuickCashConfirmFragment: BaseConfirmFragment<FragmentQuickCashConfirmBinding>() {
    override
    val layoutRes: Int = R.layout.fragment_quick_cash_confirm
    override val viewModel: QuickCashConfirmViewModel by viewModel()
    /**
     * The navigator is taken from the Koin scope when the property is initialised, not lazily.
     */
    override val navigator: BaseConfirmNavigator = getKoinScope().get()
    /**
     * errorMessage and successMessage hold text waiting to be shown; goBack shows each one once
     * and then clears it.
     */
    private var errorMessage: String? = null
    private var successMessage: String? = null
    // Registers the area holder for AreaModel items
    private val adapter = BaseViewBindingAdapter().apply {
        // The next free view type index is the number of entities already registered, so with an
        // empty map AreaModel items get type 0.
        val viewType = entities.size
        if (!entities.containsKey(AreaModel::class.java)) {
            entities[AreaModel::class.java] = viewType
        }
        itemsTyped[viewType] = BaseAdapterItemModel(R.layout.item_quick_cash, QuickCashConfirmHolders.ItemsHolder())
        itemTypes.add(viewType)
    }
    private var fastCashFopModel: FastCashFopModel? = null
    private var keyFastCashFop = ""
    private var url: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is called from onCreate, so the subscriptions are made once per fragment instance
        // rather than each time the view is recreated.
        subscribeViewModel()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.text = "\uD83D\uDCB5 " + getString(R.string.quick_cash)
        // The guard attaches the spacing decoration and the adapter only once; adding the
        // decoration again on a recreated view would stack the spacing.
        if (binding.rvPayments.adapter == null) {
            binding.rvPayments.addItemDecoration(
                SpaceDecorator(view.context.resources.getDimensionPixelSize(R.dimen._12sdp))
            )
            binding.rvPayments.adapter = adapter
        }
        // If no model arrived in the arguments, the list, description and buttons stay empty.
        fastCashFopModel?.let {
            initArea(it.areas)
            initDescription(it.description)
            initButtons(it.buttons)
        }
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        arguments?.let {
            fastCashFopModel = it.getParcelable(FAST_CASH_FOP_EXTRA)
            // A missing key becomes an empty string instead of null.
            keyFastCashFop = it.getString(FAST_CASH_FOP_KEY_EXTRA).orEmpty()
        }
    }

    override fun subscribeViewModel() {
        bindDataTo(viewModel.cancelConfirmationLiveData) {
            viewModel.cancelConfirmationLiveData.value = null
            // The cancel model's message becomes the success text only when nothing is pending
            // yet, so an earlier message wins.
            if (errorMessage == null && successMessage == null)
                successMessage = it.message

            goBack()
        }
        bindDataTo(viewModel.successConfirmationLiveData) {
            goBack()
        }
    }
    private fun goBack() {
        // The delay is 0 ms when there is no dialog to show and 2000 ms when one is about to
        // appear, which keeps it visible before navigating back. It must be worked out before
        // errorState and successState clear the messages.
        val delay: Long = if (errorMessage == null && successMessage == null) 0 else 2000
        errorState()
        successState()
        // Handler() binds to the looper of the calling thread, which is the main thread for
        // LiveData observer callbacks.
        Handler().postDelayed({
            navigator.back()
        }, delay)
    }
    private fun initArea(area: List<AreaModel>) {
        adapter.itemsLoaded(area)
    }

    private fun initDescription(description: String) {
        // On API 24 and later, FROM_HTML_MODE_LEGACY is passed; older versions use the deprecated
        // single-argument overload.
        binding.tvDescription.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(description)
        }
        // Without LinkMovementMethod, links in the HTML would be shown but could not be clicked.
        binding.tvDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun errorState() {
        // Both state methods remove the loader that the next button added, whether or not a
        // message is pending.
        removeLoader()
        errorMessage?.also {
            InAppFragmentDialog.showError(it, requireActivity())
            errorMessage = null
        }
    }

    private fun successState() {
        removeLoader()
        successMessage?.also {
            InAppFragmentDialog.showSuccess(it, requireActivity())
            successMessage = null
        }
    }

    /**
     * Buttons are handled in list order. Their actions are compared by equality with newly built
     * ButtonAction instances, and other actions are ignored.
     */
    private fun initButtons(buttons: List<ButtonModel>) {
        buttons.forEach { button ->
            when(button.action) {
                ButtonAction.SUCCESS() -> {
                    binding.nextButton.visible()
                    binding.nextButton.setOnClickListener {
                        addLoader()
                        // The confirmation request is sent only when both the model and its
                        // confirmData are non-null.
                        fastCashFopModel?.let { fastCashFop ->
                            fastCashFop.confirmData?.let { confirm ->
                                viewModel.confirmationRequiredEds(confirm)
                            }
                        }
                    }
                }
                ButtonAction.CANCEL() -> {
                    binding.tvCancel.apply {
                        text = button.txt
                        setOnClickListener {

                        }
                    }
                }
            }

        }
    }

    /**
     * This returns true for every back press and does nothing else.
     */
    override fun customOnBackPressed(): Boolean {

        return true
    }

    companion object {
        /**
         * These argument keys are the ones read in onReceiveParams.
         */
        const val FAST_CASH_FOP_EXTRA: String = "FAST_CASH_FOP_EXTRA"
        const val FAST_CASH_FOP_KEY_EXTRA: String = "FAST_CASH_FOP_KEY_EXTRA"
    }
}
