/*
 * Shows the confirmation step for opening a deposit, built from the conditions, amount and
 * currency passed in the fragment arguments. initViews starts the view model requests for summary
 * rows and cards, and wires the card pickers, terms checkbox and buttons; subscribeViewModel
 * routes each LiveData result to the UI or to the next step. Either Continue or the other-bank
 * block asks for a contract preview, whose sheet button submits the order. An answer needing SMS
 * or EDS confirmation is re-submitted with its confirmRef once confirmation succeeds. The shared
 * isAgOpen flag records which path started the preview, so the sheet button and the re-submission
 * both call the matching open method.
 */
package ua.com.welnolor.core.modules.main.deposits.openDeposit.confirm

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.example.domain.newDeposits.model.AgOpen
import com.example.domain.newDeposits.model.AgOpenDepositInfo
import com.example.domain.newDeposits.model.ContractInfo
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.OpenDepositInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmFragment
import ua.com.welnolor.core.modules.base.dialog.currency.model.Currency
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.deposits.adapter.DepositsHolder
import ua.com.welnolor.core.modules.main.deposits.model.DepositInfo
import ua.com.welnolor.core.modules.main.deposits.openDeposit.OpenDepositNavigator
import ua.com.welnolor.core.modules.main.deposits.widget.PreviewContractBottomSheet
import ua.com.welnolor.core.utils.analytics.models.DepositAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainDepositsAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentConfirmCreateDepositBinding
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.bindNullableDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.views.motion.ToolbarInfo

class ConfirmOpenDepositFragment :
    BaseConfirmFragment<FragmentConfirmCreateDepositBinding>() {

    override val layoutRes = R.layout.fragment_confirm_create_deposit
    override val toolbarViewRes = R.id.toolbarView

    override val viewModel by viewModel<ConfirmOpenDepositViewModel>()
    override val navigator: OpenDepositNavigator = get()

    private val adapter = BaseViewBindingAdapter().apply {
        // register DepositInfo items under the next free view type
        val viewType = entities.size
        if (!entities.containsKey(DepositInfo::class.java)) {
            entities[DepositInfo::class.java] = viewType
        }
        itemsTyped[viewType] = BaseAdapterItemModel(R.layout.item_confirm_deposit_info, DepositsHolder.DepositInfoHolder())
        itemTypes.add(viewType)
    }

    /**
     * Set only in getContractPreview, before the preview request goes out, and read later by the
     * preview sheet button and checkSuccessConfirmation to choose between agOpenDeposit and
     * openDeposit.
     */
    private var isAgOpen = false

    private fun getAmount() = arguments?.getString(DEPOSIT_AMOUNT)

    /**
     * API 33 and up use the typed getParcelable; older versions cast the untyped result. A missing
     * value, a value of another type or any thrown exception all yield null, and initViews then
     * skips its whole conditions block.
     */
    private fun getDepositConditions() = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(CONDITIONS, DepositConditions::class.java)
        } else {
            arguments?.getParcelable<Parcelable>(CONDITIONS) as? DepositConditions
        }
    } catch (e: Exception) {
        null
    }

    /**
     * Same lookup as getDepositConditions, for the currency. When it is null no cards are
     * requested, and the other-bank limit message gets a null symbol.
     */
    private fun getDepositCurrency() = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(CURRENCY, Currency::class.java)
        } else {
            arguments?.getParcelable<Parcelable>(CURRENCY) as? Currency
        }
    } catch (e: Exception) {
        null
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Rows from collectInfo replace the adapter items. The source card binding accepts null,
        // while the destination card binding does not.
        bindDataTo(viewModel.depositInfoLD, adapter::itemsLoaded)
        bindNullableDataTo(viewModel.selectedFromCardLD) { binding.viewFromCard.currentCard = it }
        bindDataTo(viewModel.selectedToCardLD) { binding.viewToCard.currentCard = it }

        bindDataTo(viewModel.agOpenLD, ::initAgOpen)
        // Null values on these three LiveData are ignored, so only real results open the preview
        // or move the flow on.
        bindDataTo(viewModel.contractPreviewLD) { it?.let(::showContractPreview) }
        bindDataTo(viewModel.openDepositLD) { it?.let(::confirmOpenDeposit) }
        bindDataTo(viewModel.agOpenDepositLD) { it?.let(::confirmAgOpenDeposit) }

        // Any card-loading error leaves this screen at once through CoreManager.coreBack.
        bindDataTo(viewModel.errorCardsLD) { CoreManager.coreBack() }

        // The message view is shown only for non-null, non-empty text and is gone otherwise.
        bindDataTo(viewModel.selectedFromCardMessageLD) {
            binding.tvNbuMessage.visibleIfOrGone { !it.isNullOrEmpty() }
            binding.tvNbuMessage.text = it
        }

        // A successful SMS/EDS confirmation re-submits the order with its confirmRef. A failed one
        // clears the loader and shows the error in a dialog.
        bindDataTo(viewModel.successConfirmationLiveData) { checkSuccessConfirmation() }
        bindDataTo(viewModel.errorConfirmationLiveData) {
            removeLoader()
            InAppFragmentDialog.showError(it, requireActivity())
        }
    }


    override fun initToolbar() = ToolbarInfo(
        title = getString(R.string.deposit_title),
        onStartClick = { back() })

    /**
     * Back presses are always reported as handled, since back() always returns true.
     */
    override fun customOnBackPressed(): Boolean = back()

    override fun initViews() {
        super.initViews()
        binding.rvInfo.attachAdapter(adapter)

        // Everything in this block needs the conditions argument. Without it, only the terms text
        // and the keyboard setting are applied.
        getDepositConditions()?.also { conditions ->
            getAmount()?.also { depAmount -> viewModel.collectInfo(requireContext(), conditions, depAmount) }

            getDepositCurrency()?.also {
                // The term falls back to 0 months when the conditions carry none.
                viewModel.cardsForOpenDeposit(
                    conditions.productCode,
                    it,
                    conditions.conditions.capitalization,
                    getDepositConditions()?.conditions?.termMonth ?: 0,
                )
            }

            // The listener is removed when the scroll view leaves the window; binding is still
            // only read while the view exists.
            val scrollListener = ViewTreeObserver.OnScrollChangedListener {
                if (view != null) binding.toolbarView.visibilityShadow(binding.scroll.scrollY)
            }
            // onViewAttachedToWindow does not fire for an attach that has already happened, so an
            // attached scroll view gets the listener here. Afterwards each attach adds it and each
            // detach removes it.
            if (binding.scroll.isAttachedToWindow) {
                binding.scroll.viewTreeObserver.addOnScrollChangedListener(scrollListener)
            }
            binding.scroll.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.viewTreeObserver.addOnScrollChangedListener(scrollListener)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
                }
            })

            // The destination card picker is made visible only when capitalization is off. Nothing
            // here hides it otherwise.
            if (!conditions.conditions.capitalization) {
                binding.tvToCardLabel.visible()
                binding.viewToCard.visible()
            }

            // The first argument picks the card role: true for the source card, false for the
            // destination card.
            binding.viewFromCard.setOnClickListener {
                viewModel.selectFromCard(true, requireActivity().supportFragmentManager, conditions.conditions.capitalization)
            }

            binding.viewToCard.setOnClickListener {
                viewModel.selectFromCard(false, requireActivity().supportFragmentManager, conditions.conditions.capitalization)
            }

            initConfirmBS()

            // Continue sends analytics, then requests a preview with a null agOpen, which resets
            // isAgOpen to false.
            binding.viewBottom.tvNext.setOnClickListener{
                sendClientEvent(DepositAnalytics.EventType.SECOND_CONTINUE, conditions)
                getContractPreview(null)
            }
        }

        customTextView()
        hideSoftKeyboard()
    }

    private fun getContractPreview(agOpen: Boolean?) {
        // Only an explicit true marks the other-bank path; null and false both clear it. The flag
        // is set even when the missing conditions or amount stop the request.
        isAgOpen = agOpen == true
        safeLet(getDepositConditions(), getAmount()) { conditions, amount ->
            viewModel.contractPreview(
                conditions,
                amount,
                agOpen,
            )
        }
    }

    /**
     * The sheet with Continue stays hidden until the terms checkbox is checked. isHideable is set
     * before each state change because the behavior only accepts STATE_HIDDEN while hideable. Once
     * checked, the sheet cannot be swiped away.
     */
    private fun initConfirmBS() {
        val behavior = BottomSheetBehavior.from(binding.viewBottom.bsNext)
        binding.viewBottom.tvNext.text = getString(R.string.continue_str)
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        binding.cbTerms.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                behavior.isHideable = false
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                behavior.isHideable = true
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    /**
     * The sheet gets the contract shortUrl and a flag asking for its button, and it cannot be
     * cancelled. Its button sends CREATE_DEPOSIT analytics, then submits with a null confirmRef.
     * The other-bank path also sends the amount as a Double, where a missing or unparsable amount
     * becomes 0.
     */
    internal fun showContractPreview(contract: ContractInfo) {
        PreviewContractBottomSheet().apply {
            this.onClick = {
                getDepositConditions()?.also { sendClientEvent(DepositAnalytics.EventType.CREATE_DEPOSIT, it) }
                if (isAgOpen) {
                    viewModel.agOpenDeposit(contract.orderId, contract.contractRef, getAmount()?.toDoubleOrNull().orZero(), null)
                } else {
                    viewModel.openDeposit(contract.orderId, null)
                }
            }
            arguments = bundleOf(
                "CONTRACT_INFO" to contract.shortUrl,
                "IS_NEED_BTN" to true,
            )
            isCancelable = false
        }.show(requireActivity().supportFragmentManager, PreviewContractBottomSheet::class.java.name)
    }

    internal fun initAgOpen(agOpen: AgOpen) {
        // The other-bank block is shown only when the offer is available.
        binding.clAgOpen.visibleIfOrGone { agOpen.available }

        binding.clAgOpen.clickWithDebounce {
            // Analytics are sent on every debounced click, before either check.
            abAnalytics.mainDepositsAnalytics.sendClientEvent(MainDepositsAnalytics.EventType.DEPOSIT_FROM_CARD_OF_ANOTHER_BANK)
            if (!binding.cbTerms.isChecked) {
                InAppFragmentDialog.showInfo(getString(R.string.open_deposit_from_another_bank_terms_info), requireActivity())
                return@clickWithDebounce
            }
            // The limit is strict. With an amount of "15000" and a maxSum of 10000, the info
            // dialog shows 10000 with the currency symbol and no preview is requested. An amount
            // equal to maxSum passes, and a missing or non-numeric amount counts as 0.
            if (getAmount()?.toDoubleOrNull().orZero() > agOpen.maxSum) {
                val message = getString(R.string.open_deposit_form_another_bank_validation_message, agOpen.maxSum.getWithCurrency(getDepositCurrency()?.symbol))
                InAppFragmentDialog.showInfo(message, requireActivity())
                return@clickWithDebounce
            }

            getContractPreview(true)
        }
    }

    internal fun confirmOpenDeposit(data: OpenDepositInfo) {
        // The sms and eds messages both go to the same confirmation call. Any other message counts
        // as done and opens the success screen with the amount and conditions.
        when (data.confirm.message) {
            "confirmation_required_sms",
            "confirmation_required_eds" -> viewModel.confirmationRequiredEds(data.confirm)
            else -> navigator.goToSuccess(data, getAmount(), getDepositConditions())
        }
    }

    internal fun confirmAgOpenDeposit(data: AgOpenDepositInfo) {
        // Any message other than sms or eds opens the payment frame with the orderId of the
        // preview currently held.
        when (data.confirm.message) {
            "confirmation_required_sms",
            "confirmation_required_eds" -> viewModel.confirmationRequiredEds(data.confirm)
            else -> navigator.goToDepositGPayFrame(data.gPayFrame, viewModel.contractPreviewLD.value?.orderId ?: "")
        }
    }

    /**
     * Re-submits the same order with the confirmRef from the earlier open response. It needs both
     * the preview and that response to be held; if either is null, nothing is sent.
     */
    private fun checkSuccessConfirmation() {
        if (isAgOpen) {
            safeLet(viewModel.contractPreviewLD.value, viewModel.agOpenDepositLD.value) { contract, depositInfo ->
                viewModel.agOpenDeposit(contract.orderId, contract.contractRef, getAmount()?.toDoubleOrNull().orZero(), depositInfo.confirm.confirmRef)
            }
        } else {
            safeLet(viewModel.contractPreviewLD.value, viewModel.openDepositLD.value) { contract, depositInfo ->
                viewModel.openDeposit(contract.orderId, depositInfo.confirm.confirmRef)
            }
        }
    }

    /**
     * Hands the amount back under REQUEST_DATA so the previous screen can reuse it. Any exception
     * from setFragmentResult is caught, so navigation back still happens.
     */
    private fun back(): Boolean {
        try {
            setFragmentResult(
                REQUEST_DATA,
                bundleOf(
                    DEPOSIT_AMOUNT to getAmount(),
                )
            )
        } catch (e: Exception) {

        }
        navigator.back()
        return true
    }

    /**
     * CONDITIONS, DEPOSIT_AMOUNT and CURRENCY are the argument keys read above. REQUEST_DATA is
     * the result key used by back(), whose bundle also uses DEPOSIT_AMOUNT.
     */
    companion object {
        const val CONDITIONS = "CONDITIONS"
        const val DEPOSIT_AMOUNT = "DEPOSIT_AMOUNT"
        const val CURRENCY = "CURRENCY"

        const val DEPOSIT_MESSAGE = "DEPOSIT_MESSAGE"
        const val DEPOSIT_SUB_MESSAGE = "DEPOSIT_SUB_MESSAGE"
        const val DEPOSIT_SHOW_ANIM = "DEPOSIT_SHOW_ANIM"
        const val REQUEST_DATA = "REQUEST_DATA"
    }

    /**
     * Builds the terms text as deposit_terms, the st26 link, and, then the depo_garant link. Each
     * span range runs from length minus the part's length to length, taken right after that part
     * is appended, so it covers only that part. For example, a 12-character part ending a
     * 40-character text spans 28 to 40. The spans must be set before the next append.
     */
    private fun customTextView() {

        val linkTextColor: Int = requireContext().resolveColorFromAttr(R.attr.color_text_accent_big_master)

        val spannableString = SpannableStringBuilder(CoreManager.getString(R.string.deposit_terms))
        spannableString.append(CoreManager.getString(R.string.st26))
        // Opens the document with ACTION_VIEW. Nothing happens when the fragment has no activity
        // or no app can handle the intent, because ActivityNotFoundException is caught.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val browseIntent = Intent(Intent.ACTION_VIEW)

                browseIntent.setDataAndType(Uri.parse("https://www.fg.gov.ua/images/docs/law/Закон_від_23_02.pdf"), "text/html")
                browseIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                if (activity != null) {
                    try {
                        activity!!.startActivity(browseIntent)
                    } catch (e: ActivityNotFoundException) {
                        // no app found
                    }
                }
            }
        }, spannableString.length - CoreManager.getString(R.string.st26).length, spannableString.length, 0)
        spannableString.setSpan(
            ForegroundColorSpan(linkTextColor),
            spannableString.length - CoreManager.getString(R.string.st26).length,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.append(CoreManager.getString(R.string.and))
        spannableString.append(CoreManager.getString(R.string.depo_garant))

        // Same handling as the first link, but this intent also adds CATEGORY_BROWSABLE and a
        // read-URI grant flag.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val browseIntent = Intent(Intent.ACTION_VIEW)

                browseIntent.setDataAndType(
                    Uri.parse("https://docs.google.com/viewer?url=https://bank.example/static/fgvo/dovidka_fgvo.pdf"),
                    "text/html"
                )
                browseIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                browseIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                browseIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                if (activity != null) {
                    try {
                        activity!!.startActivity(browseIntent)
                    } catch (e: ActivityNotFoundException) {
                        // no app found
                    }
                }
            }
        }, spannableString.length - CoreManager.getString(R.string.depo_garant).length, spannableString.length, 0)
        spannableString.setSpan(
            ForegroundColorSpan(linkTextColor),
            spannableString.length - CoreManager.getString(R.string.depo_garant).length,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTerms.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * Sets the hidden-keyboard mode on the activity window, so the keyboard does not open
     * automatically on this screen.
     */
    private fun hideSoftKeyboard() {
        this.getActivity()?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
    }

    /**
     * Packs the deposit parameters into one comma-separated text, e.g. "amount:5000, currency:…,
     * term_month:6, type:…, capitalization:true". A null amount is printed as "null". The process
     * field is always "other".
     */
    private fun sendClientEvent(event: DepositAnalytics.EventType, depositConditions: DepositConditions) {
        val targetMsg =
            "amount:" + getAmount() + ", currency:" + depositConditions.conditions.currency +
                ", term_month:" + depositConditions.conditions.termMonth +
                ", type:" + depositConditions.productCode +
                ", capitalization:" + depositConditions.conditions.capitalization

        abAnalytics.deposit.sendClientEvent(
            event = event,
            process = "other",
            text = targetMsg,
        )
    }

}
