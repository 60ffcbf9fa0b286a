/*
 * Shows a bottom sheet with a paged list of payment templates. The user can pick a template, which
 * calls back and closes the sheet, or swipe a row to delete it or rename it. show() stores the
 * callbacks in fields and puts the first PaymentTemplateGet in the arguments, which setArguments
 * parses into templateGet. onViewCreated wires the adapter, swipe helper and endless scroll in
 * that order, then shows the first page. Each loadMore asks the view model for the next page, and
 * onDataRangeLoaded appends it. templateGet, loadMorePageNumber and changedItemPosition are shared
 * by these steps: they track the latest page, the last requested page and the row being renamed.
 */
package ua.com.welnolor.core.modules.main.instantPayments.dialogs

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.domain.instantPayments.model.GetInstantTemplates
import com.example.domain.instantPayments.model.InstantTemplate
import com.example.domain.payments.model.PaymentTemplateGet
import com.example.domain.payments.model.PaymentTemplateInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.communalInternet.addresses.adapter.AddressViewHolders
import ua.com.welnolor.core.modules.main.transferToCard.adapter.TemplateMoreHolder
import ua.com.welnolor.core.modules.main.ukrainianPayment.UkrainianPaymentTemplatesViewModel
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.LoaderHolder
import ua.com.welnolor.core.modules.main.wallet.statements.model.LoaderModel
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.core.utils.recycler.SwipeHelper
import ua.com.welnolor.core.utils.recycler.SwipeHelper.UnderlayButton
import ua.com.welnolor.databinding.BottomSheetSelectTemplateBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.base.EndlessScrollListener
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.goneView
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGoneAnimated

/**
 * Implements OnLoadMoreListener so checkEndlessScroll can register this sheet with the scroll
 * listener, or remove it.
 */
class SelectInstTemplateBottomSheet : BottomSheetDialogFragment(), EndlessScrollListener.OnLoadMoreListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; read it through binding only while the
     * view exists.
     */
    private var bindingNullable: BottomSheetSelectTemplateBinding? = null

    private var onClick: ((PaymentTemplateInfo) -> Unit)? = null
    private var deleteTemplate: ((PaymentTemplateInfo) -> Unit)? = null
    /**
     * Optional; when null, getSwipeActionsButtons leaves out the edit button, so rows can only be
     * deleted.
     */
    private var onEdit: ((PaymentTemplateInfo, String?, PaymentTemplateGet) -> Unit)? = null
    private var endlessScrollListener: EndlessScrollListener? = null
    /**
     * Page number of the last request or response; loadMore returns early when the next page
     * equals it, so repeated scroll triggers before a response send one request.
     */
    private var loadMorePageNumber: Int = 0
    /**
     * Adapter position of the row opened by an Edit swipe, or null when none; Save stays disabled
     * while it is null.
     */
    private var changedItemPosition: Int? = null
    /**
     * Kept so onDestroyView can remove the listener from the activity's decor view, which outlives
     * this sheet.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Assigned in setArguments and replaced by each page in onDataRangeLoaded, so it always
     * describes the most recent page, not the whole list.
     */
    private lateinit var templateGet: PaymentTemplateGet

    private val viewModel by viewModel<UkrainianPaymentTemplatesViewModel>()
    /**
     * requireNotNull throws if this is read before onCreateView or after onDestroyView, including
     * from the adapter's text-change lambda.
     */
    private val binding: BottomSheetSelectTemplateBinding
        get() = requireNotNull(bindingNullable)

    companion object {
        // Only templateGet goes into the arguments bundle; the three callbacks live only in fields
        // of this new instance.
        fun show(
            fragmentManager: FragmentManager,
            templateGet: PaymentTemplateGet,
            onClick: ((PaymentTemplateInfo) -> Unit),
            deleteTemplate: (PaymentTemplateInfo) -> Unit,
            onEdit: ((PaymentTemplateInfo, String?, PaymentTemplateGet) -> Unit)? = null,
        ) {
            SelectInstTemplateBottomSheet()
                .apply {
                    this.onClick = onClick
                    this.deleteTemplate = deleteTemplate
                    this.onEdit = onEdit
                    // Assigning arguments runs the overridden setArguments, which parses
                    // templateGet at once.
                    arguments =
                        bundleOf(
                            ITEMS to templateGet,
                        )
                }.show(fragmentManager, SelectInstTemplateBottomSheet::class.java.simpleName)
        }

        private const val VISIBLE_THRESHOLD = 5
        const val NO_ID = -1
        const val ITEMS = "ITEMS"
    }

    /**
     * Registers two view types: each entity class maps to a type equal to the number of classes
     * registered before it. On a fresh adapter PaymentTemplateInfo gets 0 and LoaderModel gets 1,
     * and each type maps to its layout and holder through itemsTyped.
     */
    private val adapter: BaseViewBindingAdapter = BaseViewBindingAdapter().also { baseAdapter ->
        val templateHolder = TemplateMoreHolder(
            onItemClick = {
                onClick?.invoke(it)
                dismiss()
            },
            onTextChanged = { newValue, oldValue ->
                val hasChanges = newValue != oldValue
                binding.templateEditActions.clTemplateEditActions.visibleIfOrGoneAnimated { hasChanges }
                binding.templateEditActions.tvSave.enableIfOrDisable {
                    // The edit bar shows whenever the text differs from the original, but Save
                    // also needs an edit position and non-blank text. For example, changing "Rent"
                    // to "  " shows the bar but keeps Save disabled.
                    hasChanges && changedItemPosition != null && newValue.isNotEmpty() && newValue.isNotBlank()
                }
            },
        )
        // Read before the entry is inserted, so the type equals the count of earlier
        // registrations.
        val templateType = baseAdapter.entities.size
        if (!baseAdapter.entities.containsKey(PaymentTemplateInfo::class.java)) {
            baseAdapter.entities[PaymentTemplateInfo::class.java] = templateType
        }
        baseAdapter.itemsTyped[templateType] =
            BaseAdapterItemModel(R.layout.item_transfer_template_more, templateHolder)
        baseAdapter.itemTypes.add(templateType)

        val loaderHolder = LoaderHolder()
        // Computed after the template registration, so it differs from templateType.
        val loaderType = baseAdapter.entities.size
        if (!baseAdapter.entities.containsKey(LoaderModel::class.java)) {
            baseAdapter.entities[LoaderModel::class.java] = loaderType
        }
        baseAdapter.itemsTyped[loaderType] = BaseAdapterItemModel(R.layout.item_loader, loaderHolder)
        baseAdapter.itemTypes.add(loaderType)
    }

    /**
     * Parses the template page every time arguments are set: it uses the typed getParcelable on
     * API 33 and above and a safe cast below that. A read exception becomes null.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        val parcelable: Parcelable? = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(ITEMS, PaymentTemplateGet::class.java)
                } else {
                    it.getParcelable<Parcelable>(ITEMS) as? PaymentTemplateGet
                }
            } catch (e: Exception) {
                null
            }
        }
        // If the argument is missing, of another type or unreadable, parcelable is null and this
        // cast throws, so callers must always pass a PaymentTemplateGet under ITEMS.
        templateGet = parcelable as PaymentTemplateGet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // Each value from moreTemplatesLiveData goes to onDataRangeLoaded; this is registered here
        // so it exists before loadMore can first request a page.
        bindDataTo(viewModel.moreTemplatesLiveData, ::onDataRangeLoaded)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        bindingNullable = DataBindingUtil
            .inflate(inflater, R.layout.bottom_sheet_select_template, container, false)

        // Resize the window when the keyboard is shown
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        activity?.let { act ->
            val view = act.window.decorView
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val r = Rect()
                view.getWindowVisibleDisplayFrame(r)
            }
            // Stored so the same listener instance can be removed in onDestroyView.
            layoutListener = listener
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }

        // Expand the sheet fully once it is shown
        dialog?.setOnShowListener {
            // The fragment's dialog is a BottomSheetDialog here, so the cast holds for the sheet
            // it creates.
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet: View =
                bottomSheetDialog.findViewById(R.id.design_bottom_sheet) ?: return@setOnShowListener
            // Expanding on show gives the full height to the list instead of the collapsed peek
            // height.
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initListeners must run before onInitialDataLoaded, since that method uses
        // endlessScrollListener through a safe call and would skip reset and listener setup if it
        // were still null.
        initAdapter()
        initListeners()
        onInitialDataLoaded(templateGet)
    }

    override fun onDestroyView() {
        // Removes the listener from the activity's decor view, then drops the binding so no view
        // is held after destruction.
        layoutListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        layoutListener = null
        bindingNullable = null
        super.onDestroyView()
    }

    /**
     * Example: with templateGet.pageNumber 1 and loadMorePageNumber 0, nextPage is 2, so page 2 is
     * requested. A second call before the response sees 2 == 2 and returns. After the response,
     * loadMorePageNumber is the returned page number.
     */
    override fun loadMore() {
        val nextPage = templateGet.pageNumber.inc()
        if (nextPage == loadMorePageNumber) return
        loadMorePageNumber = nextPage
        showLoader()
        // Requests the same page as nextPage, always with a page size of 20.
        viewModel.getMoreTemplates(templateGet.pageNumber + 1, 20)
    }

    private fun initAdapter() =
        with(binding) {
            val offset = resources.getDimensionPixelOffset(R.dimen._12sdp)
            rvItems.addItemDecoration(OffsetItemDecoration(offset, offset))
            rvItems.attachAdapter(adapter)
            val context = requireContext()
            val cornerRadius = resources.getDimensionPixelSize(R.dimen._9sdp)
            // instantiateUnderlayButton clears focus from any row being edited before it adds the
            // delete and edit buttons built by getSwipeActionsButtons.
            val touchHelper = object : SwipeHelper(
                context = context,
                recyclerView = rvItems,
                viewHolderList = listOf(
                    AddressViewHolders.FooterViewHolder::class,
                ),
                leftButtonWidth = cornerRadius,
            ) {
                override fun instantiateUnderlayButton(
                    viewHolder: RecyclerView.ViewHolder?,
                    underlayButtons: MutableList<UnderlayButton>?,
                ) {
                    rvItems.clearFocus()
                    underlayButtons?.addAll(getSwipeActionsButtons(cornerRadius))
                }
            }

            // Attaching the ItemTouchHelper is what turns swipe gestures on rows into the underlay
            // buttons.
            val itemTouchHelper = ItemTouchHelper(touchHelper)
            itemTouchHelper.attachToRecyclerView(rvItems)
            rvItems.setHasFixedSize(false)
        }

    private fun initListeners() =
        with(binding) {
            templateEditActions.tvBack.setOnClickListener { onCancelChanges() }
            templateEditActions.tvSave.setOnClickListener { onSaveChanges() }
            // Only creates the scroll listener; its load-more target is set or cleared later by
            // checkEndlessScroll.
            endlessScrollListener = EndlessScrollListener
                .create(
                    recyclerView = binding.rvItems,
                    visibleThreshold = VISIBLE_THRESHOLD,
                    scrollDirection = EndlessScrollListener.ScrollDirection.SCROLL_DIRECTION_DOWN,
                )
        }

    /**
     * The first page goes in through itemsLoaded, while later pages use itemsAdded in
     * onDataRangeLoaded.
     */
    private fun onInitialDataLoaded(templateGet: PaymentTemplateGet) {
        endlessScrollListener?.reset()
        checkEndlessScroll(templateGet)
        adapter.itemsLoaded(templateGet.templates)
    }

    /**
     * Maps each InstantTemplate to a PaymentTemplateInfo: a null id, name or type becomes "", and
     * the other fields get fixed empty or zero values. A null templates list yields an empty page.
     */
    private fun onDataRangeLoaded(templates: GetInstantTemplates) {
        val newList = buildList {
            templates.templates?.forEach { template: InstantTemplate ->
                this.add(
                    PaymentTemplateInfo(
                        template.id ?: "",
                        template.name ?: "",
                        template.type ?: "",
                        "",
                        0.0,
                        "",
                        receiverLogo = template.receiverLogo,
                    )
                )
            }
        }
        // maxPageSize takes the response's pageSize. checkEndlessScroll stops loading when
        // pageNumber equals it, so a response with pageNumber 3 and pageSize 3 ends paging.
        templateGet = PaymentTemplateGet(
            templates = newList,
            pageNumber = templates.pageNumber.orZero(),
            maxPageSize = templates.pageSize.orZero()
        )
        loadMorePageNumber = templateGet.pageNumber
        checkEndlessScroll(templateGet)
        // Appends the new rows, removes the loader row shown by loadMore, then notifies the scroll
        // listener with updateNeedToLoad(true).
        adapter.itemsAdded(templateGet.templates)
        hideLoader()
        endlessScrollListener?.updateNeedToLoad(true)
    }

    /**
     * Clears the load-more listener when the page number equals maxPageSize and sets this sheet
     * otherwise. For example, a first page with pageNumber 1 and maxPageSize 1 never triggers
     * loadMore.
     */
    private fun checkEndlessScroll(templateGet: PaymentTemplateGet) {
        endlessScrollListener?.onLoadMoreListener(
            listener =
                if (templateGet.pageNumber == templateGet.maxPageSize) {
                    null
                } else {
                    this
                },
        )
    }

    /**
     * Handles taps on the underlay buttons. Edit records the row, then after 250 ms shows its
     * EditText, opens the keyboard and puts the cursor at the end. If the row is no longer bound
     * by then, nothing is shown. Delete removes the row.
     */
    private val swipeActionClick =
        object : SwipeHelper.UnderlayButtonClickListener {
            override fun onClick(
                action: SwipeHelper.Action,
                pos: Int,
            ) {
                when (action) {
                    is TemplateAction.Edit -> {
                        changedItemPosition = pos
                        binding.rvItems.postDelayed(
                            {
                                val editText = getEditText(pos) ?: return@postDelayed
                                editText.visible()
                                Tool.showKeyboard(editText)
                                editText.setSelection(editText.text.toString().length)
                            },
                            250,
                        )
                    }

                    is TemplateAction.Delete -> deleteTemplate(pos)
                }
            }
        }

    /**
     * Always returns the delete button, followed by the edit button only when onEdit is set. The
     * edit button copies the delete button with its own colour, icon and action, and is narrower
     * by butCornerRadius, so with widths of 144 px and 18 px it is 126 px.
     */
    internal fun getSwipeActionsButtons(butCornerRadius: Int): List<UnderlayButton> {
        val widthPx = resources.getDimensionPixelSize(R.dimen._72sdp)
        val buttonsList: List<UnderlayButton> = listOf()
        val deleteButton =
            UnderlayButton(
                text = "",
                color = requireContext().resolveColorFromAttr(R.attr.colorOnSurfaceVariant4),
                drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_new_delete),
                cornerRadius = -1,
                startSpacing = resources.getDimensionPixelSize(R.dimen._8sdp).toFloat(),
                endSpacing = resources.getDimensionPixelSize(R.dimen._10sdp).toFloat(),
                action = TemplateAction.Delete,
                width = widthPx,
                clickListener = swipeActionClick,
            )

        val editButton =
            deleteButton.copy(
                color = requireContext().resolveColorFromAttr(R.attr.colorOnSurfaceVariant6),
                drawable =
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.icon_penedit_white,
                    ),
                startSpacing = resources.getDimensionPixelSize(R.dimen._10sdp).toFloat(),
                endSpacing = resources.getDimensionPixelSize(R.dimen._10sdp).toFloat(),
                width = widthPx - butCornerRadius,
                action = TemplateAction.Edit,
            )

        return buttonsList + deleteButton + if (onEdit == null) {
            emptyList()
        } else {
            listOf(editButton)
        }
    }

    /**
     * Returns null when the row at pos has no bound view holder, for example after it scrolled off
     * screen.
     */
    private fun getEditText(pos: Int): EditText? = getEditableHolder(pos)?.findViewById(R.id.etTitle)

    private fun getEditableHolder(pos: Int): View? =
        binding.rvItems.findViewHolderForAdapterPosition(pos)?.itemView
    /**
     * Only a PaymentTemplateInfo row is removed, so a position holding the loader row is ignored.
     */
    private fun deleteTemplate(position: Int) {
        val templateInfo = adapter.items[position] as? PaymentTemplateInfo
        if (templateInfo != null) {
            adapter.remove(templateInfo)
            // A row opened by an Edit swipe keeps its place: rows below a deleted one move up, and
            // deleting the edited row itself ends the edit.
            changedItemPosition = changedItemPosition?.let { changed ->
                when {
                    changed == position -> null
                    changed > position -> changed - 1
                    else -> changed
                }
            }
            // The callback receives the removed item after the adapter and edit position are
            // updated.
            deleteTemplate?.invoke(templateInfo)
        }
    }

    /**
     * Each underlay button carries one of these actions, and swipeActionClick dispatches on it.
     */
    sealed interface TemplateAction : SwipeHelper.Action {
        data object Edit : TemplateAction

        data object Delete : TemplateAction
    }

    /**
     * Clears focus from the list and hides the edit bar.
     */
    private fun onCancelChanges() {
        binding.rvItems.clearFocus()
        binding.templateEditActions.clTemplateEditActions.goneView()
    }

    /**
     * changedItemPosition is cleared before any other work, so a second Save tap returns early.
     * The item at position must be a PaymentTemplateInfo or the cast throws.
     */
    private fun onSaveChanges() {
        val position = changedItemPosition ?: return
        changedItemPosition = null
        val newValue = getNewValue(position)

        val item = adapter.items[position] as PaymentTemplateInfo
        adapter.items.removeAt(position)
        // Replaces the row with a copy carrying the new name, and notifyItemChanged rebinds it.
        adapter.items.add(position, item.copy(name = newValue))
        adapter.notifyItemChanged(position)

        onCancelChanges()
        // onEdit receives the item with its old name, the new text and the current page.
        onEdit?.invoke(item, newValue, templateGet)
    }

    /**
     * Null when the row's EditText cannot be found, which makes the saved name null.
     */
    private fun getNewValue(position: Int): String? = getEditText(position)?.text?.toString()

    /**
     * Removes every LoaderModel row, so a duplicate loader cannot stay behind.
     */
    private fun hideLoader() {
        adapter.removeAllItems { it is LoaderModel }
    }

    // Appends a loader item unless one is already in the list
    private fun showLoader() {
        if (adapter.items.filterIsInstance<LoaderModel>().isEmpty()) {
            adapter.itemAdded(LoaderModel())
        }
    }
}
