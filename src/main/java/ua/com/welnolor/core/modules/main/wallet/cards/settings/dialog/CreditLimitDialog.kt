/*
 * Shows a bottom sheet for editing a card's credit limit and returns the chosen value through a
 * callback supplied by the caller. The show method stores the card and callbacks on a new
 * instance. Then onCreateView inflates the layout and locks the sheet open, and initViews fills a
 * one-row adapter whose holder reports each edited limit to onLimitChanged. Save stays disabled
 * until that holder reports a valid, non-empty limit. Saving passes the limit to saveLimit and
 * dismisses the sheet. Back, close and save each then run the optional postCloseEvent.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.example.domain.cardList.model.Card
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.main.wallet.cards.settings.adapter.CardSettingsHolders
import ua.com.welnolor.databinding.DialogBaseSimpleBinding
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enableIf

class CreditLimitDialog : BottomSheetDialogFragment() {
    /**
     * Runs after each of the three close paths: back, close and save.
     */
    private var postCloseEvent: (() -> Unit)? = null
    /**
     * Replaced in initViews by the card's pending limit, and after that by each edit from the
     * holder.
     */
    private var newLimit: String = "0"
    private var bindingNullable: DialogBaseSimpleBinding? = null
    /**
     * Throws if read before onCreateView assigns the inflated binding.
     */
    private val binding: DialogBaseSimpleBinding get() = requireNotNull(bindingNullable)
    private var card: Card? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private val adapter = BaseViewBindingAdapter()
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SoftInputModeVisible)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingNullable = DataBindingUtil.inflate(inflater, R.layout.dialog_base_simple, container, false)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // With cancelling and outside touches turned off, the buttons are the only way to close
        // the sheet.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        activity?.run {
            val decorView = window.decorView
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val r = Rect()
                decorView.getWindowVisibleDisplayFrame(r)
            }
            // Kept so that onDestroyView can remove this same listener instance.
            layoutListener = listener
            decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet: View? = d.findViewById(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                // Expanded and made non-hideable so dragging cannot collapse or hide the sheet.
                BottomSheetBehavior.from<View>(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                BottomSheetBehavior.from<View>(bottomSheet).isHideable = false
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // Registers the view type before itemsLoaded supplies data, so the Card row can find its
        // holder.
        setHolders(adapter)

        // Falls back to "0" when there is no card, no upLimit, or no newLimit value.
        newLimit = card?.upLimit?.newLimit ?: "0"

        binding.rvContent.adapter = adapter
        adapter.itemsLoaded(itemsLoaded())

        binding.tvTitle.text = context?.getString(R.string.cs_credit_limit)
        binding.tvBack.setOnClickListener {
            dismiss()
            postCloseEvent?.invoke()
        }
        // Stays disabled until onLimitChanged enables it.
        binding.tvSave.disable()
        binding.close.setOnClickListener {
            dismiss()
            postCloseEvent?.invoke()
        }
        binding.tvSave.setOnClickListener {
            // onSave already dismisses the sheet, so only the follow-up callback remains here.
            onSave()
            postCloseEvent?.invoke()
        }
    }

    override fun onDestroyView() {
        // Disposes subscriptions that the limit holder added through the shared
        // CompositeDisposable.
        compositeDisposable.dispose()
        layoutListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        layoutListener = null
        super.onDestroyView()
    }

    private fun onSave() {
        // Hands the latest limit from the holder back to the caller, and does nothing if show
        // never set a callback.
        saveLimit?.invoke(newLimit)
        dismiss()
    }

    private var saveLimit: ((newLimit: String) -> Unit)? = null
    private fun setHolders(adapter: BaseViewBindingAdapter) {
        val holder = CardSettingsHolders.CreditLimitViewHolder(compositeDisposable, ::onLimitChanged)
        // The current entity count becomes the view type, so an empty adapter gives Card type 0
        // with item_credit_limit at itemsTyped[0].
        val size = adapter.entities.size
        if (!adapter.entities.containsKey(Card::class.java)) {
            adapter.entities[Card::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_credit_limit, holder)
        adapter.itemTypes.add(size)
    }

    /**
     * A null card yields no rows, so no limit can be entered and Save stays disabled.
     */
    private fun itemsLoaded(): List<Card> = card?.run { listOf(this) } ?: emptyList()

    private fun onLimitChanged(limit: String, isValid: Boolean) {
        newLimit = limit
        // Both conditions are needed, so a valid but empty value keeps Save disabled.
        binding.tvSave.enableIf { isValid && limit.isNotEmpty() }
    }

    companion object {
        /**
         * Assigns the callbacks and card directly on the instance before showing it under the
         * fixed tag "CreditLimitDialog".
         */
        fun show(
                fragmentManager: FragmentManager,
                card: Card?,
                saveLimit: (newLimit: String) -> Unit,
                postCloseEvent: (() -> Unit)? = null
        ) = CreditLimitDialog().apply {
            this.saveLimit = saveLimit
            this.postCloseEvent = postCloseEvent
            this.card = card
        }.show(fragmentManager, "CreditLimitDialog")
    }
}
