/*
 * Shows the final confirmation screen for opening a moneybox deposit, from terms acceptance
 * through contract preview, optional SMS or EDS confirmation, and navigation to the success
 * screen. Screen inputs (conditions, amount, card hash, name, moneybox items) are re-read from the
 * fragment arguments on every access rather than cached. The Action button asks the view model for
 * a contract preview, and a bottom sheet shows it. Accepting the preview opens the deposit, and
 * the result either triggers a further confirmation step that reopens the deposit with a
 * confirmation reference, or goes to success. Going back hands the amount and items to the
 * previous screen as a fragment result.
 */
package ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.confirm

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.MoneyboxContract
import com.example.domain.newDeposits.model.MoneyboxItem
import com.example.domain.newDeposits.model.OpenDepositInfo
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmFragment
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.deposits.adapter.DepositsHolder
import ua.com.welnolor.core.modules.main.deposits.model.DepositInfo
import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.OpenMoneyboxNavigator
import ua.com.welnolor.core.modules.main.deposits.widget.PreviewContractBottomSheet
import ua.com.welnolor.databinding.FragmentConfirmOpenMoneyboxBinding
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.views.motion.ToolbarInfo

class ConfirmOpenMoneyboxFragment :
    BaseConfirmFragment<FragmentConfirmOpenMoneyboxBinding>() {

    /**
     * Resolved from the Koin scope when the fragment is constructed, so the scope must already
     * hold an OpenMoneyboxNavigator at that point.
     */
    override val navigator: OpenMoneyboxNavigator = getKoinScope().get()
    override val viewModel: ConfirmOpenMoneyboxViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_confirm_open_moneybox
    override val toolbarViewRes: Int = R.id.toolbarView

    private val adapter: BaseViewBindingAdapter = BaseViewBindingAdapter()

    private var errorMessage: String? = null

    init {
        // registers the deposit info holder under the next free view type
        val holder = DepositsHolder.DepositInfoHolder()
        // On a fresh adapter the entity map is empty, so the holder gets view type 0.
        val type = adapter.entities.size
        if (!adapter.entities.containsKey(DepositInfo::class.java)) {
            adapter.entities[DepositInfo::class.java] = type
        }
        // The layout and holder are bound to that type number whether or not DepositInfo was
        // already mapped.
        adapter.itemsTyped[type] = BaseAdapterItemModel(R.layout.item_confirm_deposit_info, holder)
        adapter.itemTypes.add(type)
    }

    /**
     * Recomputed from the arguments on each access. Any exception while reading the parcelable,
     * including a wrong type, yields null instead of a crash.
     */
    private val conditions: DepositConditions? get() {
        return arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and later use the class-typed overload; older versions use the
                    // untyped call with a safe cast, so a mismatched type also gives null.
                    return@let it.getParcelable<DepositConditions>("CONDITIONS", DepositConditions::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    return@let (it.getParcelable("CONDITIONS") as? DepositConditions)
                }
            } catch (_: Exception) {
                return@let null
            }
        }
    }

    private val items: List<MoneyboxItem>? get() {
        return arguments?.getParcelableArrayList(MONEYBOX_DATA)
    }

    private val cardHash: String? get() {
        return arguments?.getString(CARD_HASH)
    }

    private val name: String? get() {
        return arguments?.getString(NAME)
    }

    private val amount: String? get() {
        return arguments?.getString(AMOUNT)
    }

    override fun initToolbar(): ToolbarInfo {
        val title = conditions?.productCodeTitle ?: getString(R.string.skarbnychka)
        return ToolbarInfo(
            title = title,
            onStartClick = { back() },
        )
    }

    /**
     * With null conditions, no info is collected and the Action button gets no click listener, so
     * it cannot start the flow even when enabled.
     */
    override fun initViews() {
        super.initViews()

        binding.rvInfo.attachAdapter(adapter)

        conditions?.let { conditions ->
            viewModel.collectInfo(
                context = requireContext(),
                amount = amount.orEmpty(),
                depositConditions = conditions,
            )
            // A missing card hash, amount or item list is sent as an empty string or empty list.
            binding.tvAction.setOnClickListener {
                viewModel.previewContract(
                    cardHash = cardHash.orEmpty(),
                    amount = amount.orEmpty(),
                    depositConditions = conditions,
                    items = items.orEmpty(),
                )
            }
        }

        // Sets the initial enabled state from the checkbox; the listener below keeps it in step
        // with later toggles.
        binding.tvAction.enableIfOrDisable { binding.cbTerms.isChecked }
        binding.cbTerms.setOnCheckedChangeListener { _, isChecked -> binding.tvAction.enableIfOrDisable { isChecked } }

        customTextView()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Collected deposit info rows replace the adapter contents, rendered with the view type
        // registered in init.
        bindDataTo(viewModel.moneyboxInfoLD, adapter::itemsLoaded)

        bindDataTo(viewModel.contractInfoLD, this::showContractPreview)

        bindDataTo(viewModel.openDepositLD, this::confirmOpenDeposit)

        // After the SMS/EDS confirmation succeeds, the deposit is opened a second time. This uses
        // the stored contract order id and the confirmation reference from the last open-deposit
        // result, so both LiveData values must already be set.
        bindDataTo(viewModel.successConfirmationLiveData) {
            safeLet(
                viewModel.contractInfoLD.value,
                viewModel.openDepositLD.value,
            ) { contract, openDeposit ->
                viewModel.openDeposit(contract.orderId, openDeposit.confirm.confirmRef)
            }
        }

        // The message is stored and then consumed by errorState, which clears it so the same error
        // is not shown twice.
        bindDataTo(viewModel.errorConfirmationLiveData) {
            errorMessage = it
            errorState()
        }
    }

    override fun customOnBackPressed(): Boolean {
        return back()
    }

    /**
     * Accepting in the sheet opens the deposit with a null confirmation reference; this first
     * attempt may lead to the confirmation branch in confirmOpenDeposit.
     */
    private fun showContractPreview(data: MoneyboxContract) {
        PreviewContractBottomSheet().also {
            it.onClick = { viewModel.openDeposit(data.orderId, null) }
            it.arguments = bundleOf(
                "CONTRACT_INFO" to data.shortUrl,
                "IS_NEED_BTN" to true,
            )
        }.show(requireActivity().supportFragmentManager, PreviewContractBottomSheet::class.java.name)
        requireActivity().hideKeyboard()
    }

    /**
     * An SMS or EDS confirmation message starts the confirmation step instead of finishing. Any
     * other message, including an unrecognised one, is treated as success and navigates on with
     * the current argument values.
     */
    private fun confirmOpenDeposit(data: OpenDepositInfo) {
        when (data.confirm.message) {
            "confirmation_required_sms",
            "confirmation_required_eds" -> {
                viewModel.confirmationRequiredEds(data.confirm)
            }
            else -> {
                navigator.goToSuccess(
                    name = name,
                    depositRef = data.depositRef,
                    amount = amount,
                    depositConditions = conditions,
                    items = items,
                )
            }
        }
    }

    /**
     * The loader is removed even when there is no message to show.
     */
    private fun errorState() {
        removeLoader()
        errorMessage?.let {
            InAppFragmentDialog.showError(it, requireActivity())
            errorMessage = null
        }
    }

    /**
     * The result lets the previous screen restore the entered amount and items. Returning true
     * marks the back press as handled.
     */
    private fun back(): Boolean {
        setFragmentResult("REQUEST_DATA", bundleOf(
            "DEPOSIT_AMOUNT" to amount,
            MONEYBOX_DATA to items,
        ))
        navigator.back()
        return true
    }

    private fun customTextView() {
        // Each clickable range is found by subtracting the length of the text just appended from
        // the builder's length. For example, if the builder is 40 characters and st26 adds 10, the
        // first span covers 40 to 50. Each setSpan must therefore run right after its own append.
        val spannable = SpannableStringBuilder(CoreManager.getString(R.string.deposit_terms))

        // clickable links to the deposit law and the deposit guarantee reference
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // code to execute when clicked
                val pdf = Intent(Intent.ACTION_VIEW)
                pdf.setDataAndType(
                    Uri.parse("https://www.fg.gov.ua/images/docs/law/Закон_від_23_02.pdf"),
                    "text/html"
                )
                // If no activity can handle the intent, ActivityNotFoundException is caught and
                // the tap does nothing.
                pdf.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                try {
                    if (activity != null) {
                        activity!!.startActivity(pdf)
                    }
                } catch (e: ActivityNotFoundException) {

                }
            }
        }
        spannable.append(CoreManager.getString(R.string.st26))
        spannable.setSpan(
            clickableSpan1,
            spannable.length - CoreManager.getString(R.string.st26).length, spannable.length,
            0
        )
        // The connecting word is appended between the two links and gets no span, so it is not
        // clickable.
        spannable.append(CoreManager.getString(R.string.and))
        spannable.append(CoreManager.getString(R.string.depo_garant))
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // code to execute when clicked
                val pdf = Intent(Intent.ACTION_VIEW)
                pdf.setDataAndType(
                    Uri.parse("https://docs.google.com/viewer?url=https://files.example/static/fgvo/dovidka_fgvo.pdf"),
                    "text/html"
                )
                pdf.addCategory(Intent.CATEGORY_BROWSABLE)
                pdf.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                pdf.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    if (activity != null) {
                        activity!!.startActivity(pdf)
                    }
                } catch (e: ActivityNotFoundException) {

                }
            }
        }
        // Placed after the depo_garant append, so the span covers exactly that string at the end
        // of the builder.
        spannable.setSpan(
            clickableSpan2, spannable.length -
                    CoreManager.getString(R.string.depo_garant).length, spannable.length, 0
        )
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTerms.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    companion object {
        /**
         * These keys are used both to read the arguments and, for MONEYBOX_DATA, in the
         * REQUEST_DATA result sent on back.
         */
        const val AMOUNT = "AMOUNT"
        const val CARD_HASH = "CARD_HASH"
        const val MONEYBOX_DATA = "MONEYBOX_DATA"
        const val NAME = "NAME"
    }
}
