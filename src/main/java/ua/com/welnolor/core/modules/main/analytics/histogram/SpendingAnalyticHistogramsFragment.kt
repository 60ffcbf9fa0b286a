/*
 * Shows spending categories in two ViewPagers kept on the same page, one with category pages and
 * one with category images, plus a progress bar that is rotated and filled for the selected
 * category. Category lists arrive through update, from the parent data source in onStart or from
 * other callers, and are kept in analyticCategories. setAnalyticData pushes that list to both
 * adapters, either at once when the fragment is visible or later in onResume. Page changes on the
 * main pager store currentPosition and redraw the progress bar, and swipes on a control view step
 * both pagers, wrapping at the ends. The disposable is created in onViewCreated, cleared in onStop
 * and disposed in onDestroyView.
 */
package ua.com.welnolor.core.modules.main.analytics.histogram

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
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.analytics.SpendingAnalyticDataSource
import ua.com.welnolor.core.modules.main.analytics.SpendingAnalyticsDataListener
import ua.com.welnolor.core.modules.main.analytics.histogram.holder.CategoryViewHolder
import ua.com.welnolor.databinding.FragmentSpendingAnalyticHistogramBinding
import ua.com.welnolor.utils.base.BaseAdapter
import ua.com.welnolor.utils.extensions.addPageChangeListener
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel
import ua.com.welnolor.utils.swipe.SimpleSwipeListener
import ua.com.welnolor.utils.swipe.Swipe

class SpendingAnalyticHistogramsFragment :
    BaseViewBindingFragment<FragmentSpendingAnalyticHistogramBinding>(),
    SpendingAnalyticsDataListener {
    override val layoutRes: Int = R.layout.fragment_spending_analytic_histogram

    override val viewModel: StubViewModel by viewModel()
    override val navigator: StubNavigator = getKoinScope().get()

    private val swipe = Swipe()
    private var tabLayoutMediator: TabLayoutMediator? = null
    private val analyticCategories = ArrayList<SpendingCategory>()

    private var currentPosition = 0

    private lateinit var compositeDisposable: CompositeDisposable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        compositeDisposable = CompositeDisposable()
        initViewPager()
        initViewPagerImageCategory()
        initView()
    }

    private fun initViewPager() {
        // The mediator gives every tab the same selector icon, so the tabs act as page dots rather
        // than labels.
        tabLayoutMediator = binding.tabLayout.let { tab ->
            binding.viewPager.let { viewPager ->
                TabLayoutMediator(tab, viewPager) { tab, pos ->
                    tab.setIcon(R.drawable.pin_selector_2)
                }
            }
        }
        // The category holder gets the current card's currency, falling back to an empty value
        // when there is no card.
        val holder = CategoryViewHolder(currentCard?.currency.orEmpty())
        val adapter = BaseViewBindingAdapter().apply {
            // Registers the holder as the view type for SpendingCategory items
            val size = entities.size
            if (!entities.containsKey(SpendingCategory::class.java)) {
                entities[SpendingCategory::class.java] = size
            }
            itemsTyped[size] = BaseAdapterItemModel(R.layout.item_spending_analytic_category, holder)
            itemTypes.add(size)
        }
        binding.viewPager.adapter = adapter
        tabLayoutMediator?.attach()
    }

    private fun initViewPagerImageCategory() {
        // The image pager uses its own holder and layout, but the same SpendingCategory
        // registration as the main pager, so both adapters hold the same items.
        val holder = SpendingAnalyticCategoryImageAdapter.CategoryViewHolder()
        val adapter = BaseViewBindingAdapter().apply {
            val size = entities.size
            if (!entities.containsKey(SpendingCategory::class.java)) {
                entities[SpendingCategory::class.java] = size
            }
            itemsTyped[size] = BaseAdapterItemModel(R.layout.item_spending_analytic_histogram_image, holder)
            itemTypes.add(size)
        }
        binding.viewPagerImageCategory.adapter = adapter
    }

    private fun initView() {
        binding.viewControl.setOnTouchListener { _, event ->
            swipe.dispatchTouchEvent(event)
            // Returning true consumes every touch, so the view keeps getting the whole gesture and
            // the swipe detector sees all its events.
            true
        }
        swipe.setListener(object : SimpleSwipeListener() {
            // A right swipe goes back a page and a left swipe goes forward.
            override fun onSwipedRight(event: MotionEvent): Boolean {
                previousScreenCategory()
                return false
            }

            override fun onSwipedLeft(event: MotionEvent): Boolean {
                nextScreenCategory()
                return false
            }
        })
    }

    /**
     * Rotation maps percent to degrees at 3.6 per point and ends where this category ends. For
     * example, startPercent 25 and percent 40 rotate to 234 degrees, and the fill animates to 400.
     */
    private fun showProgressCategory(percent: Float, startPercent: Float, color: String) {
        binding.progressBarCategory.let {
            it.progressTintList = ColorStateList.valueOf(Color.parseColor(color))
            it.animate()
                .rotation((startPercent + percent) * 3.6f)
                .setDuration(CHANGING_PROGRESS_DURATION)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .withStartAction {
                    // The fill is started in the start action, so it runs alongside the rotation
                    // with the same duration.
                    ObjectAnimator.ofInt(it, "progress", (percent * 10).toInt())
                        .setDuration(CHANGING_PROGRESS_DURATION)
                        .start()
                }
                .start()
        }
    }

    fun nextScreenCategory() {
        // Does nothing while the pager has no adapter.
        val sizeItems = binding.viewPager.adapter?.itemCount ?: return
        var curItem = binding.viewPager.currentItem + 1
        // With 5 items on index 4, curItem is 5, which is not below 5, so both pagers wrap to
        // index 0.
        if (curItem < sizeItems) {
            binding.viewPager.currentItem = curItem
            binding.viewPagerImageCategory.currentItem = curItem
        } else {
            binding.viewPager.currentItem = 0
            binding.viewPagerImageCategory.currentItem = 0
        }
    }

    fun previousScreenCategory() {
        val sizeItems = binding.viewPager.adapter?.itemCount ?: return
        var curItem = binding.viewPager.currentItem - 1
        // On index 0, curItem is -1, so both pagers wrap to the last index.
        if (curItem >= 0) {
            binding.viewPager.currentItem = curItem
            binding.viewPagerImageCategory.currentItem = curItem
        } else {
            binding.viewPager.currentItem = sizeItems - 1
            binding.viewPagerImageCategory.currentItem = sizeItems - 1
        }
    }

    private fun setAnalyticData(analyticCategories: List<SpendingCategory>) {
        (binding.viewPager.adapter as? BaseViewBindingAdapter)?.itemsLoaded(analyticCategories)
        (binding.viewPagerImageCategory.adapter as? BaseViewBindingAdapter)?.itemsLoaded(
            analyticCategories
        )
        // The stored position is restored without smooth scrolling. onPageSelected is then called
        // directly, so the progress bar is redrawn even if the page did not change.
        binding.viewPager.setCurrentItem(currentPosition, false)
        binding.viewPagerImageCategory.setCurrentItem(currentPosition, false)
        onPageSelected()
    }

    override fun onStart() {
        super.onStart()

        // The subscription lives from onStart to onStop, so page changes are tracked only while
        // the fragment is started. After subscribing, onStart pulls the current data from the
        // parent when it is a SpendingAnalyticDataSource.
        compositeDisposable.add(binding.viewPager.addPageChangeListener().subscribe {
            currentPosition = it
            onPageSelected()
        })
        (parentFragment as? SpendingAnalyticDataSource)?.getData()?.let { update(it) }
    }

    override fun onResume() {
        super.onResume()
        // Applies the stored categories again, which shows any update that arrived while the
        // fragment was not visible.
        setAnalyticData(analyticCategories)
    }

    private fun onPageSelected() {
        if (analyticCategories.isNotEmpty()) {
            // startPercent is the sum of the percentages before the current category. For
            // percentages 30, 20 and 50 at position 2, start is 50 and the rotation is (50 + 50) *
            // 3.6 = 360 degrees.
            analyticCategories[currentPosition].also { category ->
                showProgressCategory(category.percentage, analyticCategories.subList(0, currentPosition).sumOf { it.percentage.toDouble() }.toFloat(), category.colorHex)
            }
        }
    }

    override fun update(categories: List<SpendingCategory>) {
        // The stored list's contents are replaced, not its reference, so the list itself stays the
        // same object.
        analyticCategories.clear()
        analyticCategories.addAll(categories)

        // New data always starts at the first category. If the fragment is not visible, drawing
        // waits for onResume.
        currentPosition = 0
        if (isVisible) {
            setAnalyticData(categories)
        }
    }

    override fun onStop() {
        // clear leaves the container usable for the next onStart. dispose in onDestroyView ends
        // it, and onViewCreated creates a new one.
        compositeDisposable.clear()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.dispose()
    }

    companion object {
        private const val CHANGING_PROGRESS_DURATION = 300L

        /**
         * The card, which may be null, is stored in the arguments under the "current_card" key.
         */
        fun newInstance(currentCard: Card?): SpendingAnalyticHistogramsFragment {
            val fragment = SpendingAnalyticHistogramsFragment()
            val data = Bundle().also {
                it.putParcelable("current_card", currentCard)
            }
            fragment.arguments = data
            return fragment
        }
    }
}
