/*
 * Shows spending categories one at a time in two ViewPagers, one of category cards and one of
 * category images, with a tab strip and a circular progress bar for the selected category.
 * Category lists arrive through update() or are pulled from a parent SpendingAnalyticDataSource
 * once the view exists. setAnalyticData gives the same list to both adapters, so page N is
 * category N in each. Swipes on viewControl move both pagers together and wrap at either end.
 * Between onStart and onStop, a viewPager page-change subscription stores currentPosition and
 * redraws the progress bar.
 */
package ua.com.welnolor.core.modules.main.analytics

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.example.domain.cardList.model.Card
import com.example.domain.spending.model.SpendingCategory
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.analytics.histogram.SpendingAnalyticCategoryImageAdapter
import ua.com.welnolor.core.modules.main.analytics.histogram.holder.CategoryViewHolder
import ua.com.welnolor.databinding.FragmentSpendingAnalyticNewHistogramBinding
import ua.com.welnolor.utils.extensions.addPageChangeListener
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel
import ua.com.welnolor.utils.swipe.SimpleSwipeListener
import ua.com.welnolor.utils.swipe.Swipe

class SpendingAnalyticHistogramsNewFragment :
    BaseViewBindingFragment<FragmentSpendingAnalyticNewHistogramBinding>(),
    SpendingAnalyticsDataListener {

    companion object {

        /**
         * The card is stored in the arguments bundle under "current_card", which Android restores
         * along with the fragment.
         */
        fun newInstance(card: Card?) = SpendingAnalyticHistogramsNewFragment().apply {
            arguments = Bundle().apply {
                putParcelable("current_card", card)
            }
        }

        /**
         * Length in milliseconds of both the rotation and the fill animation in
         * showProgressCategory, so the two finish together.
         */
        private const val CHANGING_PROGRESS_DURATION = 300L
    }

    override val layoutRes = R.layout.fragment_spending_analytic_new_histogram

    override val viewModel = getKoinScope().get<StubViewModel>()

    override val navigator = getKoinScope().get<StubNavigator>()

    private val swipe = Swipe()
    /**
     * Private copy of the last list given to update(); onResume and onPageSelected read from it.
     */
    private val analyticCategories = arrayListOf<SpendingCategory>()
    private lateinit var compositeDisposable: CompositeDisposable
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Index of the selected viewPager page and of the category shown in the progress bar; update()
     * resets it to 0 so it stays inside a shorter new list.
     */
    private var currentPosition: Int = 0

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A new container is needed each time the view is created, because onDestroyView disposes
        // the previous one and a disposed CompositeDisposable disposes anything added to it at
        // once.
        compositeDisposable = CompositeDisposable()
        initViewPager()
        initViewPagerImageCategory()
        initView()

        (parentFragment as? SpendingAnalyticDataSource)?.getData()?.let { update(it) }
    }

    private fun initViewPager() = binding.run {
        // Every tab gets the same selector icon, one tab per adapter page.
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, _ ->
            tab.setIcon(R.drawable.pin_selector_2)
        }

        viewPager.adapter = BaseViewBindingAdapter().apply {
            // The holder formats amounts with the current card's currency, or an empty string when
            // there is no card.
            val provider = CategoryViewHolder(currentCard?.currency ?: "")
            // SpendingCategory is mapped to the next free view type, entities.size, only if it has
            // no type yet; that type is then tied to the card layout and holder.
            val viewType = entities.size
            if (!entities.containsKey(SpendingCategory::class.java)) {
                entities[SpendingCategory::class.java] = viewType
            }
            itemsTyped[viewType] = BaseAdapterItemModel(R.layout.item_spending_analytic_category_new, provider)
            itemTypes.add(viewType)
        }

        // Attaching must come after the adapter is set, since TabLayoutMediator throws
        // IllegalStateException when the ViewPager2 has no adapter.
        tabLayoutMediator?.attach()
    }

    private fun initViewPagerImageCategory() = binding.run {
        // Same registration as the card pager, but with the image layout and holder.
        viewPagerImageCategory.adapter = BaseViewBindingAdapter().apply {
            val provider = SpendingAnalyticCategoryImageAdapter.CategoryViewHolder()
            val viewType = entities.size
            if (!entities.containsKey(SpendingCategory::class.java)) {
                entities[SpendingCategory::class.java] = viewType
            }
            itemsTyped[viewType] = BaseAdapterItemModel(R.layout.item_spending_analytic_histogram_image, provider)
            itemTypes.add(viewType)
        }
    }

    private fun initView() {
        // Returning true consumes every touch on viewControl, so the whole gesture stream reaches
        // swipe.
        binding.viewControl.setOnTouchListener { _, event ->
            swipe.dispatchTouchEvent(event)
            true
        }

        // A left swipe advances and a right swipe goes back, and both move the card and image
        // pagers together.
        swipe.setListener(object : SimpleSwipeListener() {
            override fun onSwipedLeft(event: MotionEvent): Boolean {
                nextScreenCategory()
                return false
            }

            override fun onSwipedRight(event: MotionEvent): Boolean {
                previousScreenCategory()
                return false
            }
        })
    }


    private fun showProgressCategory(progress: Float, offset: Float, colorHex: String) = binding.run {
        // Color.parseColor throws IllegalArgumentException when colorHex is not a colour string it
        // can parse.
        progressBarCategory.progressTintList = ColorStateList.valueOf(Color.parseColor(colorHex))
        // The bar turns to the end of the current segment: with offset 30 and progress 20, it
        // rotates to 50 * 3.6 = 180°.
        progressBarCategory.run {
            // percentages are turned into degrees (100% = 360°)
            animate()
                    .rotation((progress + offset) * 3.6f)
                    .setDuration(CHANGING_PROGRESS_DURATION)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .withStartAction {
                        // The fill is set to progress * 10, so 12.5% becomes 125, and it starts
                        // together with the rotation.
                        ObjectAnimator.ofInt(this, "progress", (progress * 10).toInt())
                                .setDuration(CHANGING_PROGRESS_DURATION)
                                .start()
                    }
                    .start()
        }
    }

    fun nextScreenCategory() {
        binding.viewPager.adapter?.apply {
            val count = itemCount
            val nextPosition = binding.viewPager.currentItem + 1
            // Past the last page it wraps to 0: with 3 pages and page 2 shown, nextPosition 3 is
            // not below 3, so both pagers go to 0.
            if (nextPosition < count) {
                // Both pagers move to the same index, but only viewPager's change reaches the
                // listener set in onStart.
                binding.viewPager.setCurrentItem(nextPosition)
                binding.viewPagerImageCategory.setCurrentItem(nextPosition)
            } else {
                binding.viewPager.setCurrentItem(0)
                binding.viewPagerImageCategory.setCurrentItem(0)
            }
        }
    }

    fun previousScreenCategory() {
        binding.viewPager.adapter?.apply {
            val count = itemCount
            val nextPosition = binding.viewPager.currentItem - 1
            // Before the first page it wraps to the last: from page 0 with 3 pages, both pagers go
            // to count - 1 = 2.
            if (nextPosition >= 0) {
                binding.viewPager.setCurrentItem(nextPosition)
                binding.viewPagerImageCategory.setCurrentItem(nextPosition)
            } else {
                binding.viewPager.setCurrentItem(count - 1)
                binding.viewPagerImageCategory.setCurrentItem(count - 1)
            }
        }
    }

    private fun setAnalyticData(analyticCategories: List<SpendingCategory>) {
        // A missing adapter, or one of another type, is skipped without error.
        val adapter: BaseViewBindingAdapter? = binding.viewPager.adapter as? BaseViewBindingAdapter
        if (adapter != null) {
            adapter.itemsLoaded(analyticCategories)
        }

        val adapterImage: BaseViewBindingAdapter? = binding.viewPagerImageCategory.adapter as? BaseViewBindingAdapter
        if (adapterImage != null) {
            adapterImage.itemsLoaded(analyticCategories)
        }
        // Redraws the progress bar for currentPosition against the new list.
        onPageSelected()
    }

    override fun onResume() {
        super.onResume()
        // Replays the stored list, because update() only fills the adapters while the fragment is
        // visible.
        setAnalyticData(analyticCategories)
    }

    private fun onPageSelected() {
        if (analyticCategories.isNotEmpty()) {
            // The offset is the sum of the percentages of all earlier categories, so each segment
            // starts where the previous one ended: for [30, 20, 50] at position 2, sum is 50 and
            // the bar rotates to (50 + 50) * 3.6 = 360°.
            val sum = analyticCategories.take(currentPosition).sumOf { it.percentage.toDouble() }.toFloat()
            // Needs currentPosition below the list size; the list is known to be non-empty here.
            val currentCategory = analyticCategories[currentPosition]
            showProgressCategory(currentCategory.percentage, sum, currentCategory.colorHex)
        }
    }

    override fun update(categories: List<SpendingCategory>) {
        this.analyticCategories.apply {
            // Copies the items rather than keeping the caller's list.
            clear()
            addAll(categories)
        }
        currentPosition = 0
        // While hidden, the adapters are left as they are, and onResume loads the stored copy
        // later.
        if (isVisible) setAnalyticData(categories)
    }

    override fun onStart() {
        super.onStart()
        // Page changes, including those from swipes and tab taps, update currentPosition only
        // while started.
        compositeDisposable.add(
            binding.viewPager.addPageChangeListener()
                    .subscribe {
                        currentPosition = it
                        onPageSelected()
                    }
        )
    }

    override fun onStop() {
        // clear() drops the subscription but leaves the container usable for the next onStart.
        compositeDisposable.clear()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // dispose() ends the container for good, and onViewCreated creates a new one.
        compositeDisposable.dispose()
    }
}
