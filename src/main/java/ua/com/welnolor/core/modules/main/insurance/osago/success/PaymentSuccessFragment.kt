/*
 * Shows the result screen after an OSAGO payment, filling the title and subtitle from the fragment
 * arguments. The "IS_INSURANCE" argument sets both exits, the main button and the back press. When
 * it is true they go to the insurance screen, and the button also calls
 * viewModel.needUpdateNewDeals(true) before navigating. When it is false they finish the hosting
 * activity. A single help button appears only when SHOULD_SHOW_HELP_BUTTON is true, and its click
 * goes to viewModel.onClick.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.success

import android.view.WindowManager

import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons

import org.koin.android.ext.android.getKoinScope

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewNavigator
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewViewModel
import ua.com.welnolor.core.modules.main.more.model.MoreButton
import ua.com.welnolor.core.modules.main.more.model.MoreButtonAction
import ua.com.welnolor.core.utils.extensions.setTextWithLocale
import ua.com.welnolor.databinding.FragmentPaymentSuccessBinding
import ua.com.welnolor.utils.extensions.visible

class PaymentSuccessFragment : BaseViewBindingFragment<FragmentPaymentSuccessBinding>() {
    companion object {
        const val SHOULD_SHOW_HELP_BUTTON = "should_show_help_button"
    }

    override val layoutRes = R.layout.fragment_payment_success

    override val viewModel: OsagoNewViewModel = getKoinScope().get()
    override val navigator: OsagoNewNavigator = getKoinScope().get()

    /**
     * Missing arguments and a missing key both read as false, so the screen then behaves as the
     * non-insurance case.
     */
    private fun isInsurance(): Boolean = arguments?.getBoolean("IS_INSURANCE") ?: false

    // Registers the button holder for MoreButton items under the next free view type
    private val adapter = BaseViewBindingAdapter().apply {
        val holder = ButtonViewHolders.BaseButtonDataViewHolder<MoreButton> {
            viewModel.onClick(it.action)
        }
        // With an empty entities map the new type is 0, and each later registration takes the
        // current size as its type.
        val type = entities.size
        if (!entities.containsKey(MoreButton::class.java)) {
            entities[MoreButton::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(R.layout.item_base_button, holder)
        itemTypes.add(type)
    }

    override fun initViews() {
        super.initViews()

        hideSoftKeyboard()

        arguments?.getString("TITLE")?.let { binding.tvTitleSuccess.text = it }
        // The subtitle keeps its layout visibility unless a TEXT argument is present.
        arguments?.getString("TEXT")?.let {
            binding.tvSubtitleSuccess.text = it
            binding.tvSubtitleSuccess.visible()
        }

        // The button label is replaced only for insurance, so other flows keep the layout's
        // default text.
        if (isInsurance()) {
            binding.tvMainScreen.text = getString(R.string.osago_to_policies)
        }

        // This listener follows the same branches as customOnBackPressed, so the button and the
        // back press lead to the same place.
        binding.tvMainScreen.setOnClickListener {
            if (isInsurance()) {
                viewModel.needUpdateNewDeals(true)
                navigator.goToInsurance()
            } else {
                activity?.finish()
            }
        }

        // The adapter is attached only here, so without the flag the RecyclerView gets no adapter
        // and stays empty.
        if (arguments?.getBoolean(SHOULD_SHOW_HELP_BUTTON) == true) {
            binding.buttonsRv.adapter = adapter
            // A click on this item passes MoreButtonAction.Support through the holder lambda to
            // viewModel.onClick.
            adapter.itemsLoaded(arrayListOf(MoreButton(
                setTextWithLocale(R.string.ask_a_question),
                0,
                MoreButtonAction.Support,
                icon = IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl())
            )))
        }
    }

    override fun customOnBackPressed(): Boolean {
        isInsurance().let {
            if (it) navigator.goToInsurance()
            else activity?.finish()
        }
        // Returns true in both branches, even when activity is null and nothing happens.
        return true
    }

    private fun hideSoftKeyboard() {
        // This changes the soft input mode of the whole activity window, not only this fragment's
        // view.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }
}
