/*
 * Builds a demo deposits screen with a two-slide onboarding pager, three fixed deposit buttons,
 * and a toolbar whose shadow follows the scroll offset. Every clickable element ends in showToast:
 * the toolbar end icon, the toolbar additional icon and each deposit button. showToast reads the
 * DemoFlowModel from the fragment arguments and asks it to show info in the host activity. The
 * base fragment drives setup: initButtonsAdapter registers a button holder, then initViews fills
 * the pager and the buttons adapter. No data comes from the StubViewModel or StubNavigator.
 */
package ua.com.welnolor.core.modules.demo.deposits

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import androidx.viewpager.widget.ViewPager
import com.example.domain.newDeposits.model.DepositTypeButton
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.demo.DemoFlowModel
import ua.com.welnolor.core.modules.main.deposits.adapter.OnboardDepositAdapter
import ua.com.welnolor.core.modules.main.deposits.model.BoardData
import ua.com.welnolor.core.modules.main.deposits.model.DepositButton
import ua.com.welnolor.core.modules.main.deposits.model.DepositButtonAction
import ua.com.welnolor.databinding.FragmentDepositsDemoBinding
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel
import ua.com.welnolor.views.motion.ToolbarInfo

class DemoDepositsFragment : BaseViewBindingFragment<FragmentDepositsDemoBinding>() {
    override val layoutRes: Int = R.layout.fragment_deposits_demo

    override val viewModel: StubViewModel by viewModel()
    override val navigator: StubNavigator = get()

    override val rvButtonsRes: Int? = R.id.rvButtons
    override val toolbarViewRes: Int? = R.id.toolbarView

    // Throws when the arguments carry no demo flow model.
    private fun getDemoFlowModel(): DemoFlowModel =
        arguments?.runCatching {
            // On API 33 and up the typed getParcelable is used, and older versions use the untyped
            // call with a safe cast. runCatching turns any failure into null before the final
            // non-null cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("DEMO_FLOW_MODEL_KEY", DemoFlowModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable("DEMO_FLOW_MODEL_KEY") as? DemoFlowModel
            }
        }?.getOrNull() as DemoFlowModel

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        return super.initButtonsAdapter().apply {
            val holder = ButtonViewHolders.BaseButtonDataViewHolder<ButtonData> {
                onClickButton()
            }
            // The new view type is the current number of registered entities. For example, with
            // two classes already mapped, ButtonData gets type 2. If ButtonData was already
            // mapped, entities keeps its old type while the holder is stored under the new number.
            val viewType = entities.size
            if (!entities.containsKey(ButtonData::class.java)) {
                entities[ButtonData::class.java] = viewType
            }
            itemsTyped[viewType] = BaseAdapterItemModel(R.layout.item_base_button, holder)
            itemTypes.add(viewType)
        }
    }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title = getString(ua.com.welnolor.R.string.deposits),
            startIsVisible = false,
            endIcon = R.drawable.ic_new_archive_circle,
            endIsVisible = true,
            onEndClick = { showToast() },
            additionalIcon = R.drawable.ic_service_info,
            additionalIsVisible = true,
            onAdditionalClick = { showToast() },
        )
    }

    override fun initViews() {
        super.initViews()
        initOnboard()
        initButtons()
        // One listener instance is shared so the same object can be removed on detach. The view
        // check skips shadow updates once the fragment's view is gone.
        val scrollListener = ViewTreeObserver.OnScrollChangedListener {
            if (view != null) {
                binding.toolbarView.visibilityShadow(binding.nestedScroll.scrollY)
            }
        }
        // The attach callback below fires only on later attaches, so an already attached scroll
        // view needs its listener added here.
        if (binding.nestedScroll.isAttachedToWindow) {
            binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        }
        // Re-registering on each attach follows the view tree of the current window, and removing
        // on detach keeps the old tree from holding the listener.
        binding.nestedScroll.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnScrollChangedListener(scrollListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
            }
        })
        // With nested scrolling off, the list scrolls only as part of the outer scroll view, so
        // scrollY reflects the full content offset.
        binding.rvButtons.isNestedScrollingEnabled = false
    }

    private fun initButtons() {
        val list = arrayListOf<DepositButton>()
        // All three buttons share this one action, whose DepositTypeButton holds only empty
        // strings. Clicks never read it, because the registered holder calls onClickButton
        // whatever the item is.
        val action = DepositButtonAction.DepositType(
            button = DepositTypeButton("", "", "")
        )


        // On an empty list, index 0 behaves like an append. This first button alone sets a custom
        // background and title color.
        list.add(
            0,
            DepositButton(
                title = getString(ua.com.welnolor.R.string.open_deposit_online),
                image = R.drawable.ic_new_leaf_blue,
                subtitle = getString(ua.com.welnolor.R.string.rate_more),
                action = action,
                background = R.drawable.shape_green_corner_10,
                titleColor = R.color.color_base_variant17
            )
        )
        list.add(
            DepositButton(
                title = getString(R.string.tax_free_deposit),
                image = R.drawable.ic_new_percent,
                subtitle = getString(R.string.deposit_tax_free_desc),
                action = action
            )
        )

        list.add(
            DepositButton(
                title = getString(R.string.open_currency_deposit_strokovyi),
                image = R.drawable.ic_dollar_euro,
                action = action,
            )
        )

        buttonsAdapter.itemsLoaded(list)
    }

    private fun onClickButton() {
        showToast()
    }

    private fun initOnboard() {
        val list = arrayListOf<BoardData>()

        list.add(
            BoardData(
                R.drawable.ic_happy_women,
                R.string.first_board_deposit_title,
                R.string.first_board_deposit_subtitle
            )
        )
        list.add(
            BoardData(
                R.drawable.new_brazilian_man,
                R.string.first_board_deposit_title,
                R.string.third_board_deposit_subtitle
            )
        )
        val adapter = OnboardDepositAdapter(list)
        binding.vpInfo.adapter = adapter
        // setupWithViewPager links the tabs to the pages. onPageSelected below also moves the
        // indicator with an explicit call.
        binding.tabs.setupWithViewPager(binding.vpInfo)
        binding.cvInfo.visible()
        binding.vpInfo.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                binding.tabs.setScrollPosition(position, 0f, true)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }


        })
    }


    /**
     * With no attached activity, nothing is shown and the arguments are not read.
     */
    private fun showToast() {
        activity?.let { getDemoFlowModel().showInfo(it) }
    }

}
