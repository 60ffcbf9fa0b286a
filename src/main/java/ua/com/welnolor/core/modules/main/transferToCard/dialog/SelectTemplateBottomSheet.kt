/*
 * Shows a bottom sheet that lists payment templates page by page, with swipe buttons to delete a
 * template or rename it in place. show() puts the first page into the arguments and keeps the
 * callbacks in fields, and setArguments turns that page into templateGet. onViewCreated sets up
 * the list, the swipe helper and the endless scroll listener, then loads that page. Near the end
 * of the list, loadMore asks the view model for the next page, which comes back through
 * moreTemplatesLiveData into onDataRangeLoaded. An Edit swipe stores changedItemPosition and opens
 * the row's title field, and Save writes the new name into the list and passes it to onEdit.
 */
package ua.com.welnolor.core.modules.main.transferToCard.dialog

import android.graphics.Color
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

import com.example.domain.payments.model.PaymentTemplateGet
import com.example.domain.payments.model.PaymentTemplateInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.communalInternet.addresses.adapter.AddressViewHolders
import ua.com.welnolor.core.modules.main.transferToCard.adapter.TemplateMoreHolder
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.LoaderHolder
import ua.com.welnolor.core.modules.main.wallet.statements.model.LoaderModel
import ua.com.welnolor.core.utils.recycler.SwipeHelper
import ua.com.welnolor.databinding.BottomSheetSelectTemplateBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.base.EndlessScrollListener
import ua.com.welnolor.utils.common.KoinProvider
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.goneView
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGoneAnimated

class SelectTemplateBottomSheet : BottomSheetDialogFragment(), EndlessScrollListener.OnLoadMoreListener {

    companion object {
        /**
         * Passed to EndlessScrollListener.create as its threshold for the downward scroll
         * direction.
         */
        private const val VISIBLE_THRESHOLD = 5
        const val NO_ID = -1
        /**
         * Bundle key for the first PaymentTemplateGet page; setArguments reads it back.
         */
        const val ITEMS = "ITEMS"


        /**
         * Only templateGet goes into the Bundle; the three callbacks are set straight on the new
         * instance. If onEdit is left null, swipes offer only the Delete button.
         */
        fun show(
            fragmentManager: FragmentManager,
            templateGet: PaymentTemplateGet,
            onClick: (PaymentTemplateInfo) -> Unit,
            deleteTemplate: (PaymentTemplateInfo) -> Unit,
            onEdit: ((PaymentTemplateInfo, String?, PaymentTemplateGet) -> Unit)? = null
        ) {
            SelectTemplateBottomSheet().apply {
                this.onClick = onClick
                this.deleteTemplate = deleteTemplate
                this.onEdit = onEdit
                // Assigning arguments runs the overridden setArguments, so templateGet is set
                // before the sheet is shown.
                arguments = bundleOf(ITEMS to templateGet)
            }.show(fragmentManager, "SelectTemplateBottomSheet")
        }
    }

    /**
     * Adapter position of the row opened by an Edit swipe, or null when no rename is active; Save
     * stays disabled while it is null.
     */
    private var changedItemPosition: Int? = null
    private var bindingNullable: BottomSheetSelectTemplateBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that span requireNotNull throws.
     */
    private val binding get() = requireNotNull(bindingNullable)
    private val viewModel = KoinProvider.getTransferToCardViewModel(this)

    private var deleteTemplate: ((PaymentTemplateInfo) -> Unit)? = null
    private var onClick: ((PaymentTemplateInfo) -> Unit)? = null
    private var endlessScrollListener: EndlessScrollListener? = null
    private var onEdit : ((PaymentTemplateInfo, String?, PaymentTemplateGet) -> Unit)? = null
    /**
     * Page number of the last page requested, so loadMore does not ask for the same page twice.
     */
    private var loadMorePageNumber: Int = 0
    /**
     * Kept so that onDestroyView can remove the same listener instance from the activity's view
     * tree.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private val adapter = BaseViewBindingAdapter()

    /**
     * Each view type number is the size of entities before this registration. If the map starts
     * empty, templates get 0 and loader rows get 1.
     */
    init {
        // Register the view types for templates and the loading indicator
        val templateHolder = TemplateMoreHolder(
            onItemClick = {
                onClick?.invoke(it)
                dismiss()
            }, onTextChanged = { newValue, oldValue ->
                binding.templateEditActions.clTemplateEditActions.visibleIfOrGoneAnimated {
                    newValue != oldValue
                }
                binding.templateEditActions.tvSave.enableIfOrDisable {
                    newValue != oldValue && changedItemPosition != null && newValue.isNotEmpty() && newValue.isNotBlank()
                }
            }
        )
        val templateType = adapter.entities.size
        if (!adapter.entities.containsKey(PaymentTemplateInfo::class.java)) {
            adapter.entities.put(PaymentTemplateInfo::class.java, templateType)
        }
        adapter.itemsTyped.put(
            templateType,
            BaseAdapterItemModel(R.layout.item_transfer_template_more, templateHolder)
        )
        adapter.itemTypes.add(templateType)

        val loaderHolder = LoaderHolder()
        val loaderType = adapter.entities.size
        if (!adapter.entities.containsKey(LoaderModel::class.java)) {
            adapter.entities.put(LoaderModel::class.java, loaderType)
        }
        adapter.itemsTyped.put(
            loaderType,
            BaseAdapterItemModel(R.layout.item_loader, loaderHolder)
        )
        adapter.itemTypes.add(loaderType)
    }

    /**
     * The non-null cast below needs the Bundle to hold a PaymentTemplateGet under ITEMS. On API 33
     * and later the typed getParcelable is used; older versions use a safe cast, and any exception
     * during the read also ends as null.
     */
    override fun setArguments(bundle: Bundle?) {
        super.setArguments(bundle)
        val parcelable: PaymentTemplateGet? = arguments?.let { args ->
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    args.getParcelable(ITEMS, PaymentTemplateGet::class.java)
                else
                    args.getParcelable<Parcelable>(ITEMS) as? PaymentTemplateGet
            } catch (exception: Exception) {
                null
            }
        }
        templateGet = parcelable as PaymentTemplateGet
    }

    /**
     * The most recent page. Its pageNumber decides the next request, and this instance is passed
     * to onEdit; onDataRangeLoaded replaces it.
     */
    private lateinit var templateGet: PaymentTemplateGet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // Results of getMoreTemplates come through this LiveData into onDataRangeLoaded.
        bindDataTo(viewModel.moreTemplatesLiveData, ::onDataRangeLoaded)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingNullable = DataBindingUtil.inflate<BottomSheetSelectTemplateBinding>(
            inflater,
            R.layout.bottom_sheet_select_template,
            container,
            false
        )

        // Resizes the dialog window when the keyboard opens, so that a title being edited stays
        // usable.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        if (activity != null) {
            val decorView = requireActivity().window.decorView
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                decorView.getWindowVisibleDisplayFrame(Rect())
            }
            layoutListener = listener
            decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }

        // Open the sheet fully expanded
        dialog?.setOnShowListener { shownDialog ->
            (shownDialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.let {
                // Opens the sheet fully expanded instead of in its default peek state.
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: checkEndlessScroll needs the listener made in initListeners, and
        // onInitialDataLoaded fills the adapter that initAdapter attached.
        initAdapter()
        initListeners()
        onInitialDataLoaded(templateGet)
    }

    override fun onDestroyView() {
        // Removes the listener from the activity's decorView, the one it was added to in
        // onCreateView.
        layoutListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        layoutListener = null
        bindingNullable = null
        super.onDestroyView()
    }

    /**
     * For example, if templateGet.pageNumber is 2, the sheet requests page 3 with 20 items and
     * sets loadMorePageNumber to 3. A repeat call before the reply returns early. Once page 3
     * arrives, the next call requests page 4.
     */
    override fun loadMore() {
        val pageNumber = templateGet.pageNumber + 1
        if (pageNumber == loadMorePageNumber) {
            return
        }
        loadMorePageNumber = pageNumber
        showLoader()
        viewModel.getMoreTemplates(templateGet.pageNumber + 1, 20)
    }

    /**
     * Does nothing unless the row is a PaymentTemplateInfo, so loader rows are skipped. The row
     * leaves the list before the deleteTemplate callback runs. Example of the shift below: with
     * edit position 5 and deleted row 2, the edit position becomes 4.
     */
    private fun deleteTemplate(position: Int) {
        (adapter.items[position] as? PaymentTemplateInfo)?.also {
            adapter.remove(it)
            // A row opened by an Edit swipe keeps its place: rows below a deleted one move up, and
            // deleting the edited row itself ends the edit.
            changedItemPosition = changedItemPosition?.let { changed ->
                when {
                    changed == position -> null
                    changed > position -> changed - 1
                    else -> changed
                }
            }
            deleteTemplate?.invoke(it)
        }
    }

    private fun initAdapter() {
        binding.rvItems.apply {
            val verticalOffset: Int =
                this@SelectTemplateBottomSheet.resources.getDimensionPixelOffset(R.dimen._12sdp)

            addItemDecoration(
                OffsetItemDecoration(verticalOffset, verticalOffset),
            )

            attachAdapter(this@SelectTemplateBottomSheet.adapter)
        }

        // The same radius goes to the swipe helper and makes the Edit button narrower.
        val cornerRadius = resources.getDimensionPixelSize(R.dimen._9sdp)

        val swipeHelper =
            object : SwipeHelper(
                requireContext(),
                binding.rvItems,
                listOf(AddressViewHolders.FooterViewHolder::class),
                cornerRadius
            ) {
                override fun instantiateUnderlayButton(
                    viewHolder: RecyclerView.ViewHolder?,
                    underlayButtons: MutableList<UnderlayButton>?
                ) {
                    // Clears focus from the list each time buttons are built, so an open title
                    // field loses focus.
                    binding.rvItems.clearFocus()
                    underlayButtons?.addAll(getSwipeActionsButtons(cornerRadius))
                }
            }
        ItemTouchHelper(swipeHelper).attachToRecyclerView(binding.rvItems)
        binding.rvItems.setHasFixedSize(false)

    }

    private fun initListeners() {
        binding.apply {
            templateEditActions.tvBack.setOnClickListener {
                onCancelChanges()
            }

            templateEditActions.tvSave.setOnClickListener {
                onSaveChanges()
            }

            // Made without a load-more target; checkEndlessScroll sets or clears that target for
            // each page.
            endlessScrollListener =
                EndlessScrollListener.create(
                    binding.rvItems,
                    VISIBLE_THRESHOLD,
                    EndlessScrollListener.ScrollDirection.SCROLL_DIRECTION_DOWN
                )
        }
    }

    /**
     * Resets the scroll listener's paging state before the first page is shown.
     */
    private fun onInitialDataLoaded(dtoResponse: PaymentTemplateGet) {
        endlessScrollListener?.reset()

        checkEndlessScroll(dtoResponse)

        adapter.itemsLoaded(
            dtoResponse.templates
        )
    }

    /**
     * Storing the new page makes the next loadMore continue from it. Matching loadMorePageNumber
     * to it allows a request for the page after it. Then the loader row is removed and loading is
     * allowed again.
     */
    fun onDataRangeLoaded(dtoResponse: PaymentTemplateGet) {
        templateGet = dtoResponse

        loadMorePageNumber = dtoResponse.pageNumber

        checkEndlessScroll(dtoResponse)

        adapter.itemsAdded(
            dtoResponse.templates
        )

        hideLoader()
        endlessScrollListener?.updateNeedToLoad(true)
    }

    /**
     * Paging stops once pageNumber equals maxPageSize, so here maxPageSize works as the last page
     * number. Example: maxPageSize 3 and page 3 clear the target, so loadMore is never called
     * again; page 2 keeps this sheet as the target.
     */
    private fun checkEndlessScroll(dtoResponse: PaymentTemplateGet) {
        val maxPageSize = dtoResponse.maxPageSize
        val currentPage = dtoResponse.pageNumber

        if (currentPage == maxPageSize) {
            endlessScrollListener?.onLoadMoreListener(null)
        } else {
            endlessScrollListener?.onLoadMoreListener(this)
        }
    }

    /**
     * Delete comes first and Edit is added only when onEdit is set. Both use icons with empty
     * text, and Edit's width is the base width minus cornerRadius.
     */
    private fun getSwipeActionsButtons(cornerRadius: Int): List<SwipeHelper.UnderlayButton> {
        val buttonWidth = resources.getDimensionPixelSize(R.dimen._72sdp)

        val deleteButton = SwipeHelper.UnderlayButton(
            "",
            requireContext().resolveColorFromAttr(R.attr.colorOnSurfaceVariant4),
            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_new_delete),
            Color.WHITE,
            resources.getDimensionPixelSize(R.dimen._8sdp).toFloat(),
            resources.getDimensionPixelSize(R.dimen._10sdp).toFloat(),
            TemplateAction.Delete,
            buttonWidth,
            swipeActionClick
        )

        val editButton = SwipeHelper.UnderlayButton(
            "",
            requireContext().resolveColorFromAttr(R.attr.colorOnSurfaceVariant6),
            ContextCompat.getDrawable(requireActivity(), R.drawable.icon_penedit_white),
            Color.WHITE,
            resources.getDimensionPixelSize(R.dimen._10sdp).toFloat(),
            resources.getDimensionPixelSize(R.dimen._10sdp).toFloat(),
            TemplateAction.Edit,
            buttonWidth - cornerRadius,
            swipeActionClick
        )

        return ArrayList<SwipeHelper.UnderlayButton>().apply {
            add(deleteButton)
            if (onEdit != null) {
                add(editButton)
            }
        }

    }

    /**
     * Declared as a property, so it already exists when getSwipeActionsButtons passes it to the
     * buttons.
     */
    private val swipeActionClick = object : SwipeHelper.UnderlayButtonClickListener {
        override fun onClick(
            actionType: SwipeHelper.Action,
            pos: Int
        ) {
            when (actionType) {
                // Stores the position, then waits 250 ms before looking up the row's title field.
                // If no view holder is bound at that position, getEditText returns null and
                // nothing opens; otherwise the field appears, the keyboard opens and the cursor
                // moves to the end.
                TemplateAction.Edit -> {
                    changedItemPosition = pos

                    binding.rvItems.postDelayed({
                        getEditText(pos)?.apply {

                            visible()

                            Tool.showKeyboard(this)

                            setSelection(
                                text.toString().length
                            )

                        }
                    }, 250L)
                }
                TemplateAction.Delete -> deleteTemplate(pos)
            }
        }
    }

    private fun getEditText(pos: Int): EditText? =
        getEditableHolder(pos)?.findViewById(R.id.etTitle)

    /**
     * Returns null when the RecyclerView has no bound view holder for that adapter position.
     */
    private fun getEditableHolder(pos: Int) : View? =
        binding.rvItems.findViewHolderForAdapterPosition(pos)?.itemView

    /**
     * Tags that SwipeHelper gives back to swipeActionClick to tell which button was tapped.
     */
    interface TemplateAction : SwipeHelper.Action {
        data object Edit : TemplateAction
        data object Delete : TemplateAction
    }

    /**
     * Hides the bar and clears focus but leaves changedItemPosition unchanged. onSaveChanges also
     * calls it after a save.
     */
    private fun onCancelChanges() {
        binding.rvItems.clearFocus()
        binding.templateEditActions.clTemplateEditActions.goneView()
    }

    /**
     * Clears changedItemPosition first, so Save cannot apply twice to one row. The title is read
     * from the row's field (null if the row is not bound), and the row is replaced in place by a
     * copy with that name. onEdit gets the template as it was before the copy, the new title and
     * the current page.
     */
    private fun onSaveChanges() {
        changedItemPosition?.let { position ->
            changedItemPosition = null
            val newTitle = getNewValue(position)
            val template = (adapter.items[position] as PaymentTemplateInfo)
            adapter.apply {
                this.items.removeAt(position)
                this.items.add(position, template.copy(name = newTitle))
                notifyItemChanged(position)
            }

            onCancelChanges()

            onEdit?.invoke(
                template, newTitle, templateGet
            )
        }
    }

    private fun getNewValue(position: Int) : String? =
        getEditText(position)?.text?.toString()

    private fun hideLoader() {
        adapter.removeAllItems(predicate = { it is LoaderModel })
    }

    private fun showLoader() {
        // At most one loader row is in the list; a second loadMore does not add another.
        if (adapter.items.filterIsInstance<LoaderModel>().isEmpty()) {
            adapter.itemAdded(
                LoaderModel()
            )
        }
    }
}
