/*
 * Shows a timesheet screen with the user's name and avatar, three colored time labels, a list of
 * buttons and a child content area. The view model is shared with the hosting activity and drives
 * the screen. onViewCreated asks it for the current status once. Each resume binds its LiveData
 * streams to handlers that update the labels and buttons, swap the child fragment or call the
 * navigator. Button clicks go back to the view model through the adapter's holder, and the
 * toolbar's end icon asks the view model to show a menu on the child fragment manager.
 */
package ua.com.welnolor.core.modules.main.timesheet.fragments

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.domain.timesheet.model.BusinessCardModel
import com.example.domain.tools.models.ToolsLogin
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.lifecycle.lazyWithLifecycle
import ua.com.welnolor.core.modules.main.timesheet.TimesheetNavigator
import ua.com.welnolor.core.modules.main.timesheet.TimesheetViewModel
import ua.com.welnolor.core.modules.main.timesheet.adapter.TimesheetAdapter
import ua.com.welnolor.core.modules.main.timesheet.adapter.TimesheetHolders
import ua.com.welnolor.core.modules.main.timesheet.model.TimesheetButton
import ua.com.welnolor.core.modules.main.timesheet.model.TimesheetState
import ua.com.welnolor.core.modules.main.timesheet.model.TimesheetTime
import ua.com.welnolor.databinding.FragmentTimesheetBinding
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.loadCircleImage
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.views.motion.ToolbarInfo

class TimesheetFragment : BaseViewBindingFragment<FragmentTimesheetBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_timesheet

    override val toolbarViewRes: Int?
        get() = R.id.toolBar

    /**
     * Scoped to the hosting activity, so fragments of the same activity get this same instance.
     */
    override val viewModel: TimesheetViewModel by activityViewModel()

    override val navigator: TimesheetNavigator = get()

    /**
     * Builds the adapter on first use and registers one button holder whose clicks go straight to
     * viewModel.onClick, with item_base_button as its layout.
     */
    private val adapter by lazyWithLifecycle {
        val timesheetAdapter = TimesheetAdapter()
        val holder = TimesheetHolders.TimesheetButtonHolder(viewModel::onClick)
        // The button holder is registered under the next free view type
        val type = timesheetAdapter.entities.size
        // With an empty entities map the size is 0, so TimesheetButton maps to type 0; an existing
        // mapping for the class is left untouched.
        if (!timesheetAdapter.entities.containsKey(TimesheetButton::class.java)) {
            timesheetAdapter.entities[TimesheetButton::class.java] = type
        }
        timesheetAdapter.itemsTyped[type] = BaseAdapterItemModel(R.layout.item_base_button, holder)
        timesheetAdapter.itemTypes.add(type)
        timesheetAdapter
    }

    /**
     * Read once from the arguments; missing arguments, a value of another type or an exception
     * while reading all give null, so every use below treats the user as optional.
     */
    private val userInfo by lazy<ToolsLogin?> {
        val arguments = arguments ?: return@lazy null
        try {
            // The typed getParcelable overload exists from API 33; older versions use the
            // deprecated call and a safe cast instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(USER_INFO, ToolsLogin::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>(USER_INFO) as? ToolsLogin
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun initToolbar() = ToolbarInfo(
        "",
        endIcon = R.drawable.ic_more_circle,
        endIsVisible = true,
        onEndClick = ::showMenuDialog
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once per view creation, while the subscriptions below are bound again on every
        // resume.
        viewModel.getCorrectStatus()
    }

    override fun initViews() {
        super.initViews()
        binding.tvUserName.text = userInfo?.clientData?.name
        binding.ivAvatar.loadCircleImage(
            imageUrl = userInfo?.clientData?.avatar,
            errorResource = R.drawable.ic_userpic2,
            placeholderResource = R.drawable.ic_userpic2
        )

        binding.rvButtons.attachAdapter(adapter)
    }

    override fun onResume() {
        super.onResume()
        subscribeViewModel()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(
            liveData = viewModel.timesheetState,
            action = ::handleTimesheetState
        )

        bindDataTo(
            liveData = viewModel.contentFragmentLiveData,
            action = ::setInnerContent
        )

        bindDataTo(
            liveData = viewModel.goToBusinessCardLiveData,
            action = ::handleBusinessCard
        )

        bindDataTo(
            liveData = viewModel.goToQrScannerLiveData
        ) { navigator.goToQrScanner() }
    }

    /**
     * Applies one state snapshot: each label gets its own text and color, then the button list is
     * handed to the adapter.
     */
    private fun handleTimesheetState(state: TimesheetState) = with(binding) {
        tvStart.setTimeText(state.startTime)
        tvWork.setTimeText(state.workTime)
        tvEnd.setTimeText(state.endTime)
        adapter.changeButton(state.buttons)
    }

    /**
     * The color is a theme attribute resolved against the current context; requireContext throws
     * if the fragment is not attached.
     */
    private fun TextView.setTimeText(time: TimesheetTime) {
        text = time.time
        setTextColor(requireContext().resolveColorFromAttr(time.color))
    }

    private fun showMenuDialog() = viewModel.showMenuDialog(childFragmentManager)

    /**
     * Puts the given fragment in contentContainer, sliding in from the right on entry and back the
     * other way on pop. The transaction is not added to the back stack, so back does not restore
     * the earlier content.
     */
    private fun setInnerContent(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .replace(binding.contentContainer.id, fragment)
            .commit()
    }

    private fun handleBusinessCard(card: BusinessCardModel) {
        // Client data is null when the arguments were absent or unreadable.
        navigator.goToBusinessCard(card, userInfo?.clientData)
    }

    companion object {
        /**
         * Argument key under which a ToolsLogin parcelable is expected.
         */
        const val USER_INFO = "user_info"
    }
}
