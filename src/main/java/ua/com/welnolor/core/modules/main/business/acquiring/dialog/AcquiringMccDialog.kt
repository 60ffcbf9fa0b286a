/*
 * Shows a full-screen, bottom-aligned dialog that lists the MCC categories passed in, filters them
 * as the user types, and hands the chosen item to itemClick before closing. onViewCreated loads
 * the default list, which always ends with an "other" entry. Each text change from searchLayout
 * runs handleInput, which rebuilds resultList and reloads the adapter. That rebuild produces
 * highlighted matches, or an empty-state Unit row, followed by the "other" entry. The "other"
 * row's holder shows or hides a bottom sheet whose button sends that entry through itemClick.
 * Highlight fields live on the shared category and item objects and are changed in place, so every
 * rebuild either overwrites or resets them.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.dialog

import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.core.api.Consts
import com.example.domain.business.acquiring.model.AcquiringMccCategoryModel
import com.example.domain.business.acquiring.model.AcquiringMccCategoryOtherModel
import com.example.domain.business.acquiring.model.AcquiringMccItem
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.main.business.acquiring.adapter.AcquiringHolders
import ua.com.welnolor.databinding.DialogAcquiringMccBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.extensions.animateMargin
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visibleIfOrGoneAnimated

class AcquiringMccDialog(
    private val itemClick: (Pair<String, AcquiringMccItem>) -> Unit = {},
    private val list: List<AcquiringMccCategoryModel> = emptyList()
) : BaseViewBindingDialog<DialogAcquiringMccBinding>() {

    // Stays null until onViewCreated, and showNextBtn and hideNextBtn reach it only through safe
    // calls, so calls made before then change only the margin.
    private var bottomBtn: BottomSheetBehavior<ConstraintLayout>? = null

    override val layoutId: Int = R.layout.dialog_acquiring_mcc
    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT
    private val button = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableStateOf(R.string.acquiring_questionnaire_btn)
    )

    private val itemDecorator = object : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // The first row gets an 8sdp top gap and every later row gets 5sdp, while all rows
            // share a 4sdp bottom gap.
            outRect.top =
                if (parent.getChildAdapterPosition(view) == 0) resources.getDimensionPixelOffset(R.dimen._8sdp) else
                    resources.getDimensionPixelOffset(R.dimen._5sdp)
            outRect.bottom = resources.getDimensionPixelOffset(R.dimen._4sdp)
        }
    }

    // Each entity class gets a view type bound to its layout and holder
    private val adapter = BaseViewBindingAdapter().also { adapter ->
        val categoryHolder = AcquiringHolders.AcquiringMccCategoryHolder(this::onClick)
        // The type id is taken from the entity count before insertion, so on an empty adapter the
        // category, other and empty types become 0, 1 and 2.
        val categoryType = adapter.entities.size
        if (!adapter.entities.containsKey(AcquiringMccCategoryModel::class.java)) {
            adapter.entities[AcquiringMccCategoryModel::class.java] = categoryType
        }
        adapter.itemsTyped[categoryType] = BaseAdapterItemModel(R.layout.item_acquiring_mcc_category, categoryHolder)
        adapter.itemTypes.add(categoryType)

        val otherHolder = AcquiringHolders.AcquiringMccCategoryOtherHolder(
            hideNextBtn = this::hideNextBtn,
            showNextBtn = this::showNextBtn
        )
        val otherType = adapter.entities.size
        if (!adapter.entities.containsKey(AcquiringMccCategoryOtherModel::class.java)) {
            adapter.entities[AcquiringMccCategoryOtherModel::class.java] = otherType
        }
        adapter.itemsTyped[otherType] = BaseAdapterItemModel(R.layout.item_acquiring_mcc_category_other, otherHolder)
        adapter.itemTypes.add(otherType)

        val emptyHolder = AcquiringHolders.AcquiringMccEmptySearchHolder()
        val emptyType = adapter.entities.size
        // The Unit object stands in as the empty-search row, so Unit's class is what maps to the
        // empty layout and holder.
        if (!adapter.entities.containsKey(Unit::class.java)) {
            adapter.entities[Unit::class.java] = emptyType
        }
        adapter.itemsTyped[emptyType] = BaseAdapterItemModel(R.layout.item_acquiring_mcc_empty_search, emptyHolder)
        adapter.itemTypes.add(emptyType)
    }

    // Replaced with a fresh list on every query and given to the adapter as a whole.
    private var resultList = mutableListOf<Any>()

    companion object {

        // For example, "ca" keeps the clear icon hidden and "caf" shows it.
        private const val MIN_QUERY_LENGTH_SHOW_DELETE_BTN = 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The categories and callback are not kept across recreation, so a recreated dialog closes
        // instead of showing no categories.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // The composed button calls choseOtherCategoryInput when pressed.
            binding.viewBottom.setContent {
                MdcTheme {
                    BottomSheet {
                        ua.com.welnolor.designsystem.buttons.BaseButton { choseOtherCategoryInput() }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet starts hidden and appears only when the "other" row's holder calls
        // showNextBtn.
        bottomBtn = BottomSheetBehavior.from(binding.clNext).apply {
            state = BottomSheetBehavior.STATE_HIDDEN
        }
        // Reuses the activity title with every colon removed.
        binding.tvTitle.text = getString(R.string.acquiring_registration_activity_title).replace(":", "")
        binding.ivClose.setOnClickListener { dismiss() }
        binding.ivDelete.setOnClickListener { clearSearchField() }
        binding.rvItems.adapter = adapter
        binding.rvItems.addItemDecoration(itemDecorator)
        adapter.itemsLoaded(restoreToDefaultList(list))
        // Text events are observed on the main thread because handleInput updates views, and the
        // subscription is kept in compositeDisposable.
        binding.searchLayout
            .textObserver()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { query -> handleInput(query) }
            .also(compositeDisposable::add)
    }

    // The selection goes to the caller first, and the dialog closes afterwards.
    private fun onClick(result: Pair<String, AcquiringMccItem>) {
        itemClick.invoke(result)
        dismiss()
    }

    private fun clearSearchField() {
        binding.searchLayout.setText("")
    }

    // Clears highlights left by an earlier search on the shared objects, then returns a new list
    // with the "other" entry added last.
    private fun restoreToDefaultList(list: List<AcquiringMccCategoryModel>): List<Any> {
        list.forEach { category ->
            category.apply { highlightCategory = null }
                .mccList.forEach { it.highlightName = null }
        }
        return list
            .toMutableList<Any>()
            .apply { add(createOtherCategory()) }
    }

    private fun createOtherCategory(): AcquiringMccCategoryOtherModel {
        return AcquiringMccCategoryOtherModel(
            name = "",
            title = getString(R.string.acquiring_registration_activity_other)
        )
    }

    private fun handleInput(query: String) {
        binding.ivDelete.visibleIfOrGoneAnimated { query.length >= MIN_QUERY_LENGTH_SHOW_DELETE_BTN }
        createSearchResultList(query)
        adapter.itemsLoaded(resultList)
    }

    // The empty check must run before the "other" entry is added, or the list would never be
    // empty. For example, a query that matches nothing yields [Unit, other]. A blank query
    // restores every category, and on an empty category list it also yields [Unit, other].
    private fun createSearchResultList(query: String) {
        resultList = mutableListOf()
        handleCoincidence(query)
        handleEmptyState()
        resultList.add(createOtherCategory())
    }

    private fun handleCoincidence(query: String) {
        if (query.isNotBlank()) {
            highlightAndAddResult(query)
        } else clearHighlight()
    }

    private fun handleEmptyState() {
        if (resultList.isEmpty()) {
            addEmptyStateItem()
        } else removeEmptyStateItem()
    }

    private fun addEmptyStateItem() {
        resultList.add(Unit)
    }

    private fun removeEmptyStateItem() {
        resultList.remove(Unit)
    }

    // Items are matched case-insensitively and given highlight spans in place. If any item
    // matches, a copy of the category holding only those items is added. If no item matches but
    // the category name does, the whole category is added with its item highlights cleared. For
    // example, "taxi" turns "Transport" [Taxi, Bus] into a copy with only Taxi, and it keeps a
    // category named "Taxi services" with all its items. Categories that match nowhere are
    // dropped.
    private fun highlightAndAddResult(query: String) {
        list.forEach { category ->
            val list = category.mccList.filter { it.name.contains(query, true) }
                .map { it.apply { highlightName = query.highlight(name) } }
            val contains = category.category.contains(query, true)
            if (list.isNotEmpty()) {
                if (contains) category.highlightCategory = query.highlight(category.category)
                resultList.add(category.copy(mccList = list))
            } else {
                if (contains) {
                    category.highlightCategory = query.highlight(category.category)
                    category.mccList.forEach { m -> m.highlightName = null }
                    resultList.add(category)
                }
            }
        }
    }

    // The receiver is the query. Only its first case-insensitive occurrence is coloured. For
    // example, "bar" in "Bars & Cafes" spans 0 to 3. If lowercasing changes the string's length
    // and indexOf returns -1, the text stays plain. coerceAtMost keeps the span end within the
    // original text.
    private fun String.highlight(original: String): SpannableString {
        val highlightColor = binding.root.context.resolveColorFromAttr(R.attr.color_text_accent_big_master)
        val originalLower = original.lowercase(Locale.getDefault())
        val queryLower = lowercase(Locale.getDefault())
        val startIndex = originalLower.indexOf(queryLower)
        val spannable = SpannableString(original)
        if (startIndex >= 0) {
            val endIndex = (startIndex + queryLower.length).coerceAtMost(original.length)
            spannable.setSpan(ForegroundColorSpan(highlightColor), startIndex.coerceAtMost(original.length), endIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    private fun clearHighlight() {
        // A blank query shows every category again with no highlights, and no "other" entry is
        // added here.
        resultList = list.map {
            it.mccList.forEach { item -> item.highlightName = null }
            it.highlightCategory = null
            return@map it
        }.toMutableList<Any>()
    }

    private fun showNextBtn() {
        // Raises the list card's bottom margin to 66sdp so the expanded sheet does not cover it.
        // hideNextBtn lowers it back to 20sdp.
        changeDialogMargin(resources.getDimensionPixelSize(R.dimen._66sdp))
        bottomBtn?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun hideNextBtn() {
        changeDialogMargin(resources.getDimensionPixelSize(R.dimen._20sdp))
        bottomBtn?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun changeDialogMargin(margin: Int) {
        // The margin change is animated over Consts.DEFAULT_DEBOUNCE.
        binding.cvMcc.animateMargin(
            bMargin = margin,
            duration = Consts.DEFAULT_DEBOUNCE
        )
    }

    private fun choseOtherCategoryInput() {
        // The "other" entry is read from the items the adapter currently holds. If none is found,
        // the click does nothing and the dialog stays open.
        val model = adapter.getAllItems().filterIsInstance<AcquiringMccCategoryOtherModel>()
        model.firstOrNull()?.let {
            // The model itself is passed as the AcquiringMccItem, labelled with its title.
            itemClick.invoke(Pair(it.title, it))
            dismiss()
        }
    }
}
