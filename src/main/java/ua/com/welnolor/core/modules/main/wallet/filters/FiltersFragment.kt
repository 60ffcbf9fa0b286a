/*
 * Runs a wallet transaction filter panel with incoming/outgoing checkboxes, category and hashtag
 * pickers that share one list, a date-range picker hosted as a child fragment, and a debounced
 * search field. The selections live in the activity-scoped FiltersViewModel, so they outlast this
 * fragment's view, and setSelectedStates puts them back on the controls at the end of initViews.
 * Each change goes to the parent fragment through FiltersActions; the calls are skipped when the
 * parent does not implement it. Categories and hashtags load on first use: a tap requests them,
 * and the subscribers in subscribeViewModel open the list once the flows emit. The card stored by
 * startAnimation is the one passed to the category request.
 */
package ua.com.welnolor.core.modules.main.wallet.filters

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.commonwallet.model.CategoryItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.cardStatement.DatePickerModel
import ua.com.welnolor.core.modules.main.wallet.filters.adapter.CategoriesViewHolder
import ua.com.welnolor.core.modules.main.wallet.filters.datepicker.CalendarPickerAction
import ua.com.welnolor.core.modules.main.wallet.filters.datepicker.DatePickerFragment
import ua.com.welnolor.core.modules.main.wallet.filters.model.HashTagItem
import ua.com.welnolor.core.modules.main.wallet.hashtag_details.HashtagDetailsNavigator
import ua.com.welnolor.databinding.FragmentFiltersBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

@Suppress("TooManyFunctions")
class FiltersFragment : BaseViewBindingFragment<FragmentFiltersBinding>(), CalendarPickerAction {

    override val layoutRes: Int = R.layout.fragment_filters
    /**
     * Scoped to the activity, so the same instance, with its selections and loaded flows, survives
     * recreation of this fragment's view.
     */
    override val viewModel: FiltersViewModel by activityViewModel()
    override val navigator: HashtagDetailsNavigator = get()
    override val rvButtonsRes: Int? = R.id.rvButtons

    /**
     * Set in onPause so the next opening of the hashtag list requests tags again instead of
     * reusing the cached flow value; it is reset when that request is made.
     */
    private var isNeedUpdateTags: Boolean = false
    /**
     * Card stored by startAnimation and passed to getTransactionDictionary when categories are
     * requested; null until startAnimation runs.
     */
    private var additionalCard: AdditionalCard? = null

    /**
     * Adds two view types to the base adapter, one for CategoryItem and one for HashTagItem, both
     * shown in rvButtons. Each type number is the entity count at the moment it is taken: with N
     * entities already registered, categories get type N and tags get N + 1. The tap handlers only
     * toggle membership in the view model and the running title text; nothing reaches the parent
     * until Save.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter = super.initButtonsAdapter().apply {
        val categories = CategoriesViewHolder.CategoriesFilterViewHolder() {
            // Toggles by id. An absent id is added and its name plus a trailing space is appended
            // to titleString; a present one is removed and that same "name " text is cut from
            // titleString. Picking Food, then Taxi, gives "Food Taxi ".
            if (viewModel.categories.contains(it.id).not()) {
                viewModel.titleString += "${it.categoryName} "
                // A category tapped while unselected must carry a non-null id, or this line
                // throws.
                viewModel.categories.add(it.id!!)
            } else {
                viewModel.titleString = viewModel.titleString
                    .replace(("${it.categoryName ?: ""} "), "")
                viewModel.categories.remove(it.id)
            }
        }
        val categoriesType = entities.size
        // The class-to-type mapping is written only once, but itemsTyped and itemTypes are updated
        // on every call.
        if (!entities.containsKey(CategoryItem::class.java)) {
            entities[CategoryItem::class.java] = categoriesType
        }
        itemsTyped[categoriesType] = BaseAdapterItemModel(R.layout.item_category_filter, categories)
        itemTypes.add(categoriesType)

        val tags = CategoriesViewHolder.HashtagsViewHolder() {
            // Hashtags are toggled by their string value, and that text is what goes into both
            // titleString and the hashtags list.
            if (viewModel.hashtags.contains(it).not()) {
                viewModel.titleString += "$it "
                viewModel.hashtags.add(it)
            } else {
                viewModel.titleString = viewModel.titleString
                    .replace(("$it "), "")
                viewModel.hashtags.remove(it)
            }
        }
        val tagsType = entities.size
        if (!entities.containsKey(HashTagItem::class.java)) {
            entities[HashTagItem::class.java] = tagsType
        }
        itemsTyped[tagsType] = BaseAdapterItemModel(R.layout.item_hashtag_horizontal_checkbox, tags)
        itemTypes.add(tagsType)
    }

    override fun initViews() {
        super.initViews()
        addItemDecorationToButtons(
            OffsetItemDecoration(endOffsetPx = resources.getDimensionPixelSize(R.dimen._16sdp))
        )
        // Undoes startAnimation. The parent hears crossClick before all filters are cleared. The
        // close icon then moves back off-screen by the _minus50sdp offset, and hidableView returns
        // to x offset 0.
        binding.icClose.setOnClickListener {
            (parentFragment as? FiltersActions)?.crossClick()
            clearAllFilters()
            binding.icClose.translationX = resources.getDimension(R.dimen._minus50sdp)
            binding.icClose.gone()
            binding.hidableView.translationX = (0.0f)
            binding.titleRecycler.setText("")
            binding.titleRecycler.gone()
        }
        // By the time this listener runs, the checkbox has already toggled, so isChecked is the
        // new state. Checking incoming unchecks outgoing and sets Credit; unchecking it sets None.
        // The new state goes to the parent at once. In night mode a checked box is drawn black and
        // an unchecked one uses color_base_variant3.
        binding.cbIncoming.setOnClickListener {
            setToDefaultIncomingOutcoming()
            // In night mode the other box's colour is reset even when that box was not checked.
            if (binding.cbOutcoming.isChecked || isNightMode) {
                binding.cbOutcoming.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_base_variant3
                    )
                )
                binding.cbOutcoming.isChecked = false
            }
            if (binding.cbIncoming.isChecked) {
                if (isNightMode) {
                    binding.cbIncoming.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        )
                    )
                }
                viewModel.state = States.Credit
                (parentFragment as? FiltersActions)?.debitOrCreditFilter(States.Credit)
            } else {
                if (isNightMode) {
                    binding.cbIncoming.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_base_variant3
                        )
                    )
                }
                viewModel.state = States.None
                (parentFragment as? FiltersActions)?.debitOrCreditFilter(States.None)

            }
        }
        // Mirrors the incoming handler, with outgoing mapped to Debit.
        binding.cbOutcoming.setOnClickListener {
            setToDefaultIncomingOutcoming()
            if (binding.cbIncoming.isChecked || isNightMode) {
                binding.cbIncoming.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_base_variant3
                    )
                )
                binding.cbIncoming.isChecked = false
            }
            if (binding.cbOutcoming.isChecked) {
                if (isNightMode) {
                    binding.cbOutcoming.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        )
                    )
                }
                viewModel.state = States.Debit
                (parentFragment as? FiltersActions)?.debitOrCreditFilter(States.Debit)
            } else {
                if (isNightMode) {
                    binding.cbOutcoming.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_base_variant3
                        )
                    )
                }
                viewModel.state = States.None
                (parentFragment as? FiltersActions)?.debitOrCreditFilter(States.None)
            }
        }
        // Toggles the category list. A second tap closes it: the header falls back to titleString,
        // or hides when that is empty, and the parent may show its scroll-up control. The hashtag
        // icon is deselected, and it is greyed when no hashtags are picked.
        binding.ivCategories.setOnClickListener {
            hideCalendar()
            binding.ivShowAllTags.isSelected = false
            if (viewModel.hashtags.isEmpty()) {
                binding.ivShowAllTags.setImageResource(R.drawable.ic_hashtag_circle)
            }
            if (viewModel.categories.isEmpty()) {
                binding.ivCategories.setImageResource(R.drawable.ic_categories_circle)
            } else {
                binding.ivCategories.setImageResource(R.drawable.ic_categories_circle_selected)
            }
            if (binding.ivCategories.isSelected) {
                if (viewModel.titleString.isEmpty()) {
                    binding.titleRecycler.gone()
                } else {
                    binding.titleRecycler.setText(viewModel.titleString)
                }
                binding.ivCategories.isSelected = false
                visibilityRecycler(View.GONE)
                (parentFragment as? FiltersActions)?.showScrollUp()
            } else {
                binding.ivCategories.isSelected = true
                binding.titleRecycler.gone()
                visibilityRecycler(View.GONE)
                (parentFragment as? FiltersActions)?.hideScrollUp()
                binding.ivCategories.setImageResource(R.drawable.ic_categories_circle_selected)

                // Categories are not loaded yet: request them, the flow subscriber shows the list
                viewModel.getTransactionDictionaryFlow.value?.categories ?: run {
                    viewModel.getTransactionDictionary(additionalCard)
                    return@setOnClickListener
                }
                // isCategory tells Save and Back which selection set the visible list belongs to.
                viewModel.isCategory = true
                binding.titleRecycler.visible()
                visibilityRecycler(View.VISIBLE)
                binding.titleRecycler.text = getString(R.string.categories)
                buttonsAdapter.itemsLoaded(
                    viewModel.getTransactionDictionaryFlow.value?.categories
                )
                binding.rvButtons.scrollToPosition(0)
            }
        }
        // Toggles the hashtag list in the same way as categories. Here hideScrollUp is sent on
        // every tap, before the open/close branch.
        binding.ivShowAllTags.setOnClickListener {
            hideCalendar()
            (parentFragment as? FiltersActions)?.hideScrollUp()
            binding.ivCategories.isSelected = false
            if (viewModel.categories.isEmpty()) {
                binding.ivCategories.setImageResource(R.drawable.ic_categories_circle)
            }
            if (viewModel.hashtags.isEmpty()) {
                binding.ivShowAllTags.setImageResource(R.drawable.ic_hashtag_circle)
            } else {
                binding.ivShowAllTags.setImageResource(R.drawable.ic_hashtag_circle_selected)
            }
            if (binding.ivShowAllTags.isSelected) {
                if (viewModel.titleString.isEmpty()) {
                    binding.titleRecycler.gone()
                } else {
                    binding.titleRecycler.setText(viewModel.titleString)
                }
                binding.ivShowAllTags.isSelected = false
                visibilityRecycler(View.GONE)
                (parentFragment as? FiltersActions)?.showScrollUp()
            } else {
                binding.ivShowAllTags.isSelected = true
                visibilityRecycler(View.GONE)
                (parentFragment as? FiltersActions)?.hideScrollUp()

                binding.ivShowAllTags.setImageResource(R.drawable.ic_hashtag_circle_selected)

                // Tags are reloaded when missing or after the fragment was paused
                if (viewModel.getHashtagsFlow.value == null || isNeedUpdateTags) {
                    isNeedUpdateTags = false
                    // The list stays hidden until getHashtagsFlow emits; its subscriber then sets
                    // isCategory to false and shows the tags.
                    viewModel.getTransactionDictionaryTags()
                } else {
                    viewModel.isCategory = false
                    binding.titleRecycler.visible()
                    visibilityRecycler(View.VISIBLE)
                    binding.titleRecycler.text = getString(R.string.tags)
                    buttonsAdapter.itemsLoaded(viewModel.getHashtagsFlow.value)
                    binding.rvButtons.scrollToPosition(0)
                }
            }
        }
        // Commits only the set for the list on screen: hashtags when isCategory is false,
        // categories otherwise. Both icons are then deselected and the list closes. The header
        // shows titleString, which holds names of both kinds, or hides when it is empty.
        binding.tvSave.setOnClickListener {
            if (!viewModel.isCategory) {
                if (viewModel.hashtags.isEmpty()) {
                    binding.ivShowAllTags.setImageResource(R.drawable.ic_hashtag_circle)
                }
                (parentFragment as? FiltersActions)?.setHashtags(viewModel.hashtags)
                binding.titleRecycler.setText(viewModel.titleString)
            } else {
                if (viewModel.categories.isEmpty()) {
                    binding.ivCategories.setImageResource(R.drawable.ic_categories_circle)
                }
                (parentFragment as? FiltersActions)?.setCategories(viewModel.categories)
                binding.titleRecycler.setText(viewModel.titleString)
            }
            binding.ivCategories.isSelected = false
            binding.ivShowAllTags.isSelected = false
            if (viewModel.titleString.isEmpty()) {
                binding.titleRecycler.gone()
            } else {
                binding.titleRecycler.setText(viewModel.titleString)
            }
            visibilityRecycler(View.GONE)
        }
        // Discards the current choice. The whole titleString is emptied, but only the set for the
        // list on screen is cleared, so the other kind stays selected in the view model. Every
        // selected item of either type in the adapter is unticked, and the parent is then sent the
        // hashtag list in either case.
        binding.tvBack.setOnClickListener {
            viewModel.titleString = ""
            if (!viewModel.isCategory) {
                viewModel.hashtags.clear()
            } else {
                viewModel.categories.clear()
            }
            // indexOf gives each item's adapter position for the change notice. Category rows get
            // the item as payload, while hashtag rows get a full rebind with no payload.
            buttonsAdapter.items.forEach { item ->
                if (item is CategoryItem && item.isSelected) {
                    val position = buttonsAdapter.items.indexOf(item)
                    item.isSelected = false
                    buttonsAdapter.notifyItemChanged(position, item)
                }
                if (item is HashTagItem && item.isSelected) {
                    val position = buttonsAdapter.items.indexOf(item)
                    item.isSelected = false
                    buttonsAdapter.notifyItemChanged(position)
                }
            }
            binding.ivShowAllTags.isSelected = false
            binding.ivCategories.isSelected = false
            if (viewModel.hashtags.isEmpty()) {
                binding.ivShowAllTags.setImageResource(R.drawable.ic_hashtag_circle)
            }
            if (viewModel.categories.isEmpty()) {
                binding.ivCategories.setImageResource(R.drawable.ic_categories_circle)
            }
            visibilityRecycler(View.GONE)
            binding.titleRecycler.gone()
            (parentFragment as? FiltersActions)?.setHashtags(viewModel.hashtags)
        }
        // Closes any open category or tag list, then toggles the calendar. Opening it sets the
        // header to the calendar title and refreshes the picker with the current period through
        // onPeriodSelected. Closing goes through hideCalendar.
        binding.ivCalendar.setOnClickListener {
            if (viewModel.hashtags.isEmpty()) {
                binding.ivShowAllTags.setImageResource(R.drawable.ic_hashtag_circle)
            }
            if (viewModel.categories.isEmpty()) {
                binding.ivCategories.setImageResource(R.drawable.ic_categories_circle)
            }
            if (binding.ivShowAllTags.isSelected) {
                binding.ivShowAllTags.isSelected = false
            }
            if (binding.ivCategories.isSelected) {
                binding.ivCategories.isSelected = false
            }
            visibilityRecycler(View.GONE)
            if (binding.calendarContainer.visibility == View.VISIBLE) {
                hideCalendar()
                (parentFragment as? FiltersActions)?.showScrollUp()
            } else {
                binding.calendarContainer.visible()
                binding.titleRecycler.visible()
                binding.titleRecycler.setText(getString(R.string.calendar))
                binding.ivCalendar.setImageResource(R.drawable.ic_calendar_circle_selected)
                onPeriodSelected()
                (parentFragment as? FiltersActions)?.hideScrollUp()
            }
        }
        binding.phoneInput.addTextChangedListener(object : TextWatcher {

            // This handler belongs to this watcher alone, so clearing all of its callbacks drops
            // only a pending search post.
            private val mHandler: Handler = Handler(Looper.getMainLooper())

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {

                // Debounce: only the last input within the delay is applied
                mHandler.removeCallbacksAndMessages(null)

                // After typing "a", "ab" and "abc" within 2000 ms, only "abc" reaches the parent
                // and viewModel.searchableText, on the main thread.
                mHandler.postDelayed({
                    (parentFragment as? FiltersActions)?.setSearchableText(s.toString())
                    viewModel.searchableText = s.toString()
                }, 2000)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // replace puts one DatePickerFragment in calendarContainer, tagged with its class name;
        // onPeriodSelected finds it later by that tag.
        val trans = childFragmentManager.beginTransaction()
        val transFragment = DatePickerFragment()
        trans.replace(
            binding.calendarContainer.id,
            transFragment::class.java,
            Bundle().apply {
                // The picker's first model comes from the current period through
                // getDatePickerModel.
                putParcelable(
                    "DATE_PICKER_MODEL",
                    getDatePickerModel()
                )
            },
            transFragment::class.java.name
        )
        trans.commit()
        // Runs last, once all listeners and the picker are in place, to restore the controls from
        // the view model.
        setSelectedStates()
    }

    /**
     * Opens the matching list when a load finishes. bindingNullable keeps these callbacks away
     * from views while the fragment has none.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // A dictionary result without categories is ignored, so the list stays closed.
        bindDataTo(viewModel.getTransactionDictionaryFlow) {
            it?.let { data ->
                data.categories ?: return@let
                viewModel.isCategory = true
                bindingNullable?.titleRecycler?.visible()
                visibilityRecycler(View.VISIBLE)
                bindingNullable?.titleRecycler?.text = getString(R.string.categories)
                buttonsAdapter.itemsLoaded(data.categories)
                bindingNullable?.rvButtons?.scrollToPosition(0)
            }
        }
        bindDataTo(viewModel.getHashtagsFlow) {
            it?.let { data ->
                viewModel.isCategory = false
                bindingNullable?.titleRecycler?.visible()
                visibilityRecycler(View.VISIBLE)
                bindingNullable?.titleRecycler?.text = getString(R.string.tags)
                buttonsAdapter.itemsLoaded(data)
                bindingNullable?.rvButtons?.scrollToPosition(0)
            }
        }
    }

    /**
     * Receives the chosen range. It stores the range, closes the calendar, shows "start - end" as
     * d MMMM yyyy in the app's language, and passes the period to the parent.
     */
    override fun applyCallback(model: DatePickerModel) {
        binding.calendarContainer.gone()
        val dateFormat = SimpleDateFormat("d MMMM yyyy", Locale(CoreManager.getLanguage()))
        viewModel.period = model
        // Shifts the end date in place by HOURS_IN_MLS milliseconds. The model was just stored in
        // viewModel.period, so the stored period sees the shift too. An end time T becomes T +
        // 86,400,000 ms.
        model.endDate?.let { it.time = it.time + HOURS_IN_MLS }
        binding.ivCalendar.setImageResource(R.drawable.ic_calendar_circle_selected)
        // The title formats the shifted end date, so an end at midnight is shown as the following
        // day.
        binding.titleRecycler.text =
            "${dateFormat.format(viewModel.period?.startDate)} - ${
                dateFormat.format(viewModel.period?.endDate)
            }"
        binding.titleRecycler.visible()
        (parentFragment as? FiltersActions)?.setData(viewModel.period)
    }

    /**
     * Handles reset or cancel in the picker: it drops the period, sends null to the parent and
     * closes the calendar. hideCalendar then sets the plain calendar icon because period is null.
     */
    override fun rejectCallback() {
        binding.ivCalendar.setImageResource(R.drawable.ic_calendar_circle)
        viewModel.period = null
        (parentFragment as? FiltersActions)?.setData(viewModel.period)
        hideCalendar()
    }

    override fun onPause() {
        super.onPause()
        // Marks cached tags as stale so the next opening of the tag list reloads them.
        isNeedUpdateTags = true
    }

    //region Private
    private fun hideCalendar() {
        // Shared close path for the calendar. The header falls back to titleString or hides, and
        // the calendar icon keeps its selected image while a period is set.
        binding.calendarContainer.gone()
        if (viewModel.titleString.isEmpty()) {
            binding.titleRecycler.gone()
        } else {
            binding.titleRecycler.setText(viewModel.titleString)
        }
        if (viewModel.period == null) {
            binding.ivCalendar.setImageResource(R.drawable.ic_calendar_circle)
        }
    }

    /**
     * Shows or hides the bottom view, the list container and the list together; it does nothing
     * when there is no binding.
     */
    private fun visibilityRecycler(visibility: Int) {
        bindingNullable?.bottomView?.visibility = visibility
        bindingNullable?.recyclerContainer?.visibility = visibility
        bindingNullable?.rvButtons?.visibility = visibility
    }

    /**
     * Pushes a fresh model built from viewModel.period into the hosted picker, found by the
     * class-name tag it was added under. Nothing happens if the picker is not found.
     */
    private fun onPeriodSelected() {
        var dates: ArrayList<Date>? = null

        val startDate = viewModel.period?.startDate
        if (viewModel.period != null && startDate != null) {
            dates = ArrayList()
            dates.add(startDate)
        }

        viewModel.period?.endDate?.let {
            if (dates == null) {
                dates = ArrayList()
            }
            dates?.add(it)
        }

        (childFragmentManager.findFragmentByTag(
            DatePickerFragment::class.java.name
        ) as? DatePickerFragment
            )?.reinitView(getDatePickerModel())
    }

    /**
     * Called by both checkbox handlers. It closes the category and tag lists and resets their
     * icons when they are empty. With a period set, the header shows its range; otherwise the list
     * views are hidden.
     */
    private fun setToDefaultIncomingOutcoming() {
        if (viewModel.hashtags.isEmpty()) {
            binding.ivShowAllTags.setImageResource(R.drawable.ic_hashtag_circle)
        }
        if (viewModel.categories.isEmpty()) {
            binding.ivCategories.setImageResource(R.drawable.ic_categories_circle)
        }
        binding.ivCategories.isSelected = false
        binding.ivShowAllTags.isSelected = false
        period?.let {
            val dateFormat = SimpleDateFormat("d MMMM yyyy", Locale(CoreManager.getLanguage()))
            binding.titleRecycler.text = "${dateFormat.format(
                viewModel.period?.startDate)
            } - ${
                dateFormat.format(
                    viewModel.period?.endDate
                )
            }"
            binding.titleRecycler.visible()
        } ?: visibilityRecycler(visibility = View.GONE)
    }

    /**
     * Builds the model handed to DatePickerFragment, a different DatePickerModel type from the
     * imported one held in viewModel.period. selectedDates lists the start, then the end, each
     * only when set: both gives [start, end], only an end gives [end], and neither gives null.
     */
    private fun getDatePickerModel(): ua.com.welnolor.core.modules.main.wallet.filters.model.DatePickerModel {
        var dates: ArrayList<Date>? = null
        val period = viewModel.period
        val startDate = period?.startDate
        if (period != null && startDate != null) {
            dates = ArrayList()
            dates.add(startDate)
        }
        period?.endDate?.let {
            if (dates == null) {
                dates = ArrayList()
            }
            dates?.add(it)
        }
        // With a period, the reject button reads calendar_reset in baseRed; without one, it reads
        // calendar_cancel in color_on_surface_variant2. this.period is the fragment getter, which
        // also reads viewModel.period.
        var clearButtonText: Int = R.string.calendar_reset
        var clearButtonColor: Int = R.color.baseRed

        if (this.period == null) {
            clearButtonText = R.string.calendar_cancel
            clearButtonColor = R.color.color_on_surface_variant2
        }

        return ua.com.welnolor.core.modules.main.wallet.filters.model.DatePickerModel(
            selectedDates = dates?.toList(),
            rejectBtnText = clearButtonText,
            rejectBtnForegroundColor = clearButtonColor,
        )
    }

    /**
     * Runs only when isFiltersIncluded. It restores the header text, the calendar icon, the Credit
     * or Debit checkbox, and the hashtag and category icons. Setting isChecked here bypasses the
     * click listeners, so no state is sent to the parent again.
     */
    private fun setSelectedStates() {
        if (isFiltersIncluded) {
            if (viewModel.titleString.isNotEmpty()) {
                binding.titleRecycler.visible()
                binding.titleRecycler.setText(viewModel.titleString)
            }
            if (viewModel.period != null) {
                binding.ivCalendar.setImageResource(R.drawable.ic_calendar_circle_selected)
            }
            if (viewModel.state != States.None) {
                when (viewModel.state) {
                    States.Credit -> {
                        binding.cbIncoming.isChecked = true
                    }

                    States.Debit -> {
                        binding.cbOutcoming.isChecked = true
                    }

                    else -> {}
                }
            }
            if (viewModel.hashtags.isNotEmpty()) {
                binding.ivShowAllTags.setImageResource(R.drawable.ic_hashtag_circle_selected)
            }
            if (viewModel.categories.isNotEmpty()) {
                binding.ivCategories.setImageResource(R.drawable.ic_categories_circle_selected)
            }
        }
    }
    //endregion

    //region Public
    fun startAnimation(additionalCard: AdditionalCard?) {
        // Stores the card for later category requests. Then, over 500 ms, it spins the close icon
        // into place and slides hidableView 2000 px to the left; the close handler in initViews
        // undoes both.
        this.additionalCard = additionalCard
        binding.icClose.visible()
        binding.icClose.animate().translationX(0.0f)
            .rotation(360.0f)
            .setDuration(500)
            .start()
        binding.hidableView.animate().translationX(-2000.0f)
            .setDuration(500)
            .start()
    }

    /**
     * Returns every filter control and view-model field to its empty state without telling the
     * parent; the close handler calls crossClick before this. Adapter items are unticked the same
     * way as in the Back handler.
     */
    fun clearAllFilters() {
        visibilityRecycler(View.GONE)
        viewModel.titleString = ""
        binding.calendarContainer.gone()
        binding.ivCalendar.setImageResource(R.drawable.ic_calendar_circle)
        binding.ivCategories.setImageResource(R.drawable.ic_categories_circle)
        binding.ivShowAllTags.setImageResource(R.drawable.ic_hashtag_circle)
        binding.cbIncoming.isChecked = false
        binding.cbOutcoming.isChecked = false
        binding.ivCategories.isSelected = false
        binding.ivShowAllTags.isSelected = false
        binding.phoneInput.text?.clear()
        viewModel.period = null
        viewModel.searchableText = null
        viewModel.state = States.None
        viewModel.hashtags.clear()
        viewModel.categories.clear()
        buttonsAdapter.items.forEach { item ->
            if (item is CategoryItem && item.isSelected) {
                val position = buttonsAdapter.items.indexOf(item)
                item.isSelected = false
                buttonsAdapter.notifyItemChanged(position, item)
            }
            if (item is HashTagItem && item.isSelected) {
                val position = buttonsAdapter.items.indexOf(item)
                item.isSelected = false
                buttonsAdapter.notifyItemChanged(position)
            }
        }
    }


    /**
     * True when any of the five filters is set: a period, non-null search text, a Credit or Debit
     * state, or any hashtag or category. An empty search string still counts, since only null is
     * tested.
     */
    val isFiltersIncluded: Boolean
        get() = viewModel.period != null || viewModel.searchableText != null ||
                viewModel.state != States.None || viewModel.hashtags.isNotEmpty()
                || viewModel.categories.isNotEmpty()

    /**
     * Read-only accessors for the parent; each getter reads the view model at call time.
     */
    val tags: ArrayList<String>
        get() = viewModel.hashtags
    val categories: ArrayList<String>
        get() = viewModel.categories
    val period: DatePickerModel?
        get() = viewModel.period
    val searchableText: String?
        get() = viewModel.searchableText
    val filterState: States
        get() = viewModel.state

    /**
     * Credit is set by the incoming checkbox, Debit by the outgoing one, and None when neither is
     * checked.
     */
    enum class States {
        Debit, Credit, None
    }
    //endregion

    companion object {
        /**
         * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000. The value is declared Int,
         * and adding it to Date.time widens the sum to Long.
         */
        val HOURS_IN_MLS: Int = 86_400_000
    }
}
