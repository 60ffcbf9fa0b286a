/*
 * Shows one editable credit limit in a bottom sheet and hands the chosen value to the caller's
 * saveLimit callback. The adapter gets one view type for MsbCreditLimit and is filled with zero or
 * one items. The view holder reports each edit through onLimitChanged, which stores the value and
 * switches the save button on or off. Save hides the keyboard, passes the last stored value and
 * dismisses. The sheet opens fully expanded and only its cancel, close and save buttons close it;
 * compositeDisposable is shared with the holder and cleared in onDestroyView.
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
import com.example.domain.business.credit.model.MsbCreditLimit
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.main.wallet.cards.settings.adapter.CardSettingsHolders
import ua.com.welnolor.databinding.DialogBaseSimpleBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enableIf

/**
 * Both parameters have defaults, so the fragment can also be built with no arguments; it then
 * shows no rows and its callback does nothing.
 */
class CreditLimitMsbDialog(
    private val creditLimit: MsbCreditLimit? = null,
    private val saveLimit: (Int) -> Unit = {}
) : BottomSheetDialogFragment() {

    private val adapter: BaseViewBindingAdapter = BaseViewBindingAdapter()
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    // Holds the last value the holder reported, valid or not; it stays 0 until the first edit, but
    // the disabled save button keeps that 0 from being sent.
    private var newLimit: Int = 0
    // Kept so the exact instance added in onCreateView can be removed from the activity's decor
    // view in onDestroyView.
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private var bindingNullable: DialogBaseSimpleBinding? = null
    // Throws if read before onCreateView has assigned bindingNullable.
    private val binding get() = requireNotNull(bindingNullable)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SoftInputModeVisible)
        // The limit and callback are not kept across recreation, so a recreated sheet closes
        // instead of saving a limit that goes nowhere.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingNullable = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_base_simple,
            container,
            false
        )
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the limit field stays
        // visible while typing.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // With back press and outside taps both ignored, the sheet closes only through its
        // buttons, and saving runs only through tvSave.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        // The activity check comes first because requireActivity throws when the fragment is
        // detached.
        val activityRootView = if (activity != null) requireActivity().window.decorView else null
        activityRootView?.run {
            // The visible frame is measured on each layout pass but not used further.
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val r = Rect()
                getWindowVisibleDisplayFrame(r)
            }
            layoutListener = listener
            viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
        // The bottom sheet container exists only once the dialog is shown; expanding it skips the
        // peek height, and making it non-hideable stops a drag-down from closing it.
        dialog?.setOnShowListener { dialog ->
            val dialogView = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                ?: return@setOnShowListener

            BottomSheetBehavior.from(dialogView).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(dialogView).isHideable = false
        }
        return binding.root
    }

    override fun onDestroyView() {
        // The listener sits on the activity's window, which outlives this sheet, so it must be
        // removed here or it keeps running after the sheet is gone.
        layoutListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        layoutListener = null
        // clear disposes the holder's subscriptions but leaves the container usable, so a new view
        // can add to it again.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        setHolders(adapter)
        binding.tvBack.text = context?.getString(R.string.cancel)
        binding.rvContent.adapter = adapter
        adapter.itemsLoaded(itemsLoaded())
        binding.tvTitle.text = context?.getString(R.string.cs_credit_limit)
        binding.tvBack.setOnClickListener { dismiss() }
        // Save starts disabled and is enabled only when onLimitChanged receives isValid = true.
        binding.tvSave.disable()
        binding.close.setOnClickListener { dismiss() }
        binding.tvSave.setOnClickListener { onSave() }
    }

    private fun onSave() {
        Tool.hideSoftKeyboard(activity)
        saveLimit(newLimit)
        dismiss()
    }

    private fun setHolders(adapter: BaseViewBindingAdapter) {
        val holder = CardSettingsHolders.CreditLimitMsbViewHolder(
            compositeDisposable,
            this::onLimitChanged
        )
        // The new view type id is the count of entity classes already registered: on a fresh
        // adapter it is 0, so MsbCreditLimit maps to 0 and item_credit_limit is stored under 0.
        val size = adapter.entities.size
        if (!adapter.entities.containsKey(MsbCreditLimit::class.java)) {
            adapter.entities[MsbCreditLimit::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_credit_limit, holder)
        adapter.itemTypes.add(size)
    }

    private fun itemsLoaded(): List<MsbCreditLimit> {
        // A null limit gives an empty list, so no row is shown.
        return listOfNotNull(creditLimit)
    }

    // Called by the holder on each edit; the value is stored even when invalid, because the save
    // button's state decides whether it can be sent.
    private fun onLimitChanged(limit: Int, isValid: Boolean) {
        newLimit = limit
        binding.tvSave.enableIf { isValid }
    }
}
