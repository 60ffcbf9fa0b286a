/*
 * Builds the bottom navigation bar from stored user mode, design flag, demo state and screen size,
 * which decide the NavigationItem entries to show. It creates one NavBarItemView per entry in a
 * weighted row and keeps a TabLayout with a matching tab count as a selection indicator. Item
 * clicks go through an internal listener that updates selection before calling the outer listener.
 * Long presses toggle label visibility and persist the choice. initUi rebuilds items,
 * navBarItemViews and the tabs together, and a shared index links them; invalidateUI reruns that
 * rebuild.
 */
package ua.com.welnolor.core.modules.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.view.children

import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.authorization.model.delegate.UserMode

import ua.com.welnolor.core.models.NavigationItem
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.utils.extensions.isSmallScreen
import ua.com.welnolor.databinding.ViewBottomNavigationBinding
import ua.com.welnolor.utils.setShared
import ua.com.welnolor.utils.common.KoinProvider
import ua.com.welnolor.utils.extensions.visibleIfOrInvisible

internal class NavBarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding: ViewBottomNavigationBinding =
        ViewBottomNavigationBinding.inflate(LayoutInflater.from(context), this, true)

    private val sharedPreferences: SharedPreferencesProvider =
        KoinProvider.getSharedPreferencesProvider(ApplicationA24.instance)

    /**
     * The branches are checked in order. A kid user gets ITEM_COUNT_KID even in the new design,
     * and the new design gets ITEM_COUNT_SMALL_SCREEN whatever the screen size. The value is
     * recomputed from preferences on each read.
     */
    private val itemCount: Int
        get() = when {
            sharedPreferences.getUserMode() == UserMode.KID -> ITEM_COUNT_KID
            sharedPreferences.isNewDesign() -> ITEM_COUNT_SMALL_SCREEN
            ApplicationA24.instance.isDemo || context.isSmallScreen -> ITEM_COUNT_SMALL_SCREEN
            else -> ITEM_COUNT_LARGE_SCREEN
        }

    /**
     * Runs parallel to navBarItemViews and the tab positions: the item at index i is shown by view
     * i and tab i, which selectTab relies on.
     */
    private val items: MutableList<NavigationItem> = mutableListOf()
    private val navBarItemViews: MutableList<NavBarItemView> = mutableListOf()
    /**
     * This is initialized before the init block below runs initUi. Moving that block above this
     * line would leave the flag false during the first build and hide every label.
     */
    private var isLabelVisible: Boolean = true

    /**
     * Lookups use NavigationItem equality; an item that is not on the bar yields null, and the
     * call does nothing.
     */
    fun getOrCreateBadge(item: NavigationItem) = navBarItemViews.find {
        it.navigationItem == item
    }?.getOrCreateBadge()

    fun animateNavigationItem(item: NavigationItem) {
        navBarItemViews.find {
            it.navigationItem == item
        }?.startAnimation()
    }

    fun cancelAnimateNavigationItem(item: NavigationItem) {
        navBarItemViews.find {
            it.navigationItem == item
        }?.cancelAnimation()
    }

    fun setOnItemSelectedListener(itemSelectedListener: OnItemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener
    }

    fun setOnLabelStateChangedListener(labelStateChangedListener: OnLabelStateChangedListener) {
        this.labelStateChangedListener = labelStateChangedListener
    }

    fun selectedItem(item: NavigationItem) {
        // Read once, so every item view in this pass sees the same design flag.
        val isNewDesign = sharedPreferences.isNewDesign()
        navBarItemViews.forEach {
            if (it.navigationItem == item) {
                it.selectedItem(isNewDesign, isLabelVisible)
                // Keeps the TabLayout indicator in step with the chosen item view.
                selectTab(item)
            } else {
                it.unSelectedItem(isNewDesign, isLabelVisible)
            }
        }
    }

    fun showLabel() {
        isLabelVisible = true
        showOrHideLabel()
    }

    fun hideLabel() {
        isLabelVisible = false
        showOrHideLabel()
    }

    fun invalidateUI() {
        initUi()
    }

    /**
     * Listeners are created before the item views because each view is handed the lateinit
     * menuItemSelectedListener and longClickListener. The lists and container are cleared first,
     * so a repeat call through invalidateUI rebuilds the bar instead of appending to it.
     */
    private fun initUi() = with(binding) {
        iniTabs(itemCount)
        initListeners()
        navBarItemViews.clear()
        llNavigationMenuContainer.removeAllViews()
        items.clear()
        getNavigationItems().forEachIndexed { index, item ->
            val itemView = NavBarItemView(context)
            itemView.navigationItem = item
            itemView.setOnItemSelectedListener(menuItemSelectedListener)
            itemView.setOnLongClickListener(longClickListener)
            if (!isLabelVisible) itemView.hideLabel()
            // After the clear, index equals the current size, so this appends.
            navBarItemViews.add(index, itemView)
            items += item
            llNavigationMenuContainer.addView(itemView)
        }
        // A width of 0 with weight 1 gives every entry an equal share of the row; for example,
        // five items each take a fifth.
        llNavigationMenuContainer.children.forEach { child ->
            val lp = child.layoutParams as LinearLayout.LayoutParams
            lp.width = 0
            lp.weight = 1f
            lp.gravity = Gravity.CENTER
            child.layoutParams = lp
        }
    }

    /**
     * Tabs are made non-clickable so that touches reach the item views; the TabLayout only marks
     * the selected position. Its visibility follows the predicate on the new-design flag.
     */
    private fun iniTabs(count: Int) {
        binding.tlNavigation.removeAllTabs()
        for (i in 1..count) {
            binding.tlNavigation.addTab(binding.tlNavigation.newTab())
        }
        binding.tlNavigation.touchables.forEach {
            it.isClickable = false
        }
        binding.tlNavigation.visibleIfOrInvisible { !sharedPreferences.isNewDesign() }
    }

    private fun initListeners() = with(binding) {
        menuItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(item: NavigationItem) {
                selectedItem(item)
                itemSelectedListener?.onItemSelected(item)
            }
        }
        // Records in preferences that the user changed the labels, flips the state, applies and
        // stores it, then notifies the listener. Returning true consumes the long press.
        longClickListener = View.OnLongClickListener {
            root.context.setShared(USER_CHANGE_LABELS, true)
            isLabelVisible = !isLabelVisible
            showOrHideLabel()
            labelStateChangedListener?.onLabelStateChanged()
            true
        }
        // The same handler covers the bar's root as well as every item.
        root.setOnLongClickListener(longClickListener)
    }

    private fun selectTab(item: NavigationItem) = with(binding) {
        // indexOf returns -1 for an unknown item, and getTabAt then returns null.
        val index = items.indexOf(item)
        val tab = tlNavigation.getTabAt(index)
        tlNavigation.selectTab(tab)
    }

    /**
     * Starts from every NavigationItem entry and removes some. The new design without kid mode
     * drops FOURTH_ITEM only; otherwise a small count or kid mode drops FIFTH_ITEM, and kid mode
     * also drops SECOND_ITEM and THIRD_ITEM. For example, a kid user loses FIFTH, SECOND and
     * THIRD, while a large-screen, old-design, non-demo adult keeps them all.
     */
    private fun getNavigationItems(): MutableList<NavigationItem> {
        val mutableItems = NavigationItem.entries.toMutableList()
        val isKidUser =
            sharedPreferences.getUserMode() == UserMode.KID
        if (sharedPreferences.isNewDesign() && !isKidUser) {
            mutableItems.remove(NavigationItem.FOURTH_ITEM)
        } else if (itemCount == ITEM_COUNT_SMALL_SCREEN || isKidUser) {
            mutableItems.remove(NavigationItem.FIFTH_ITEM)
        }
        if (isKidUser) {
            mutableItems.remove(NavigationItem.SECOND_ITEM)
            mutableItems.remove(NavigationItem.THIRD_ITEM)
        }
        return mutableItems
    }

    private var itemSelectedListener: OnItemSelectedListener? = null
    private var labelStateChangedListener: OnLabelStateChangedListener? = null
    private lateinit var menuItemSelectedListener: OnItemSelectedListener
    private lateinit var longClickListener: View.OnLongClickListener

    /**
     * Runs after the property initializers above it, so binding, sharedPreferences, the lists and
     * isLabelVisible are already set.
     */
    init {
        initUi()
    }

    private fun showOrHideLabel() {
        val isNewDesign = sharedPreferences.isNewDesign()
        navBarItemViews.forEach {
            if (isLabelVisible) {
                it.showLabel(isNewDesign)
            } else {
                it.hideLabel()
            }
        }
        // Persists the current state under SHOW_LABELS on every show or hide.
        binding.root.context.setShared(SHOW_LABELS, isLabelVisible)
    }

    interface OnItemSelectedListener {
        fun onItemSelected(item: NavigationItem)
    }

    interface OnLabelStateChangedListener {
        fun onLabelStateChanged()
    }
}
