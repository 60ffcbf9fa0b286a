/*
 * Shows the success screen after a point is added, using an activity-scoped view model shared with
 * the rest of the registration flow. It adds a custom view type to the base buttons adapter so a
 * single Unit item renders as an "add new" button. Pressing that button resets the view model for
 * a new application and steps back to the payments screen. The bottom button finishes the activity
 * instead.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.result

import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.main.business.acquiring.AcquiringNavigator
import ua.com.welnolor.core.modules.main.business.acquiring.adapter.AcquiringHolders
import ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.AcquiringPaymentsFragment
import ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.AcquiringRegistrationViewModel
import ua.com.welnolor.utils.extensions.gone

class AcquiringSuccessAddPointFragment : BaseInfoFragment() {

    override val viewModel: AcquiringRegistrationViewModel by activityViewModel()
    override val navigator: AcquiringNavigator = get()

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        // The new view type takes the next free index, equal to the current entity count; for
        // example, with 2 registered types, Unit becomes type 2 and itemsTyped[2] holds the
        // add-new layout and holder.
        val adapter = super.initButtonsAdapter()

        // Registers the "add new" button holder for Unit items
        val holder = AcquiringHolders.AcquiringSuccessLongBtnHolder { addNewClick() }
        val size = adapter.entities.size
        if (!adapter.entities.containsKey(Unit::class.java)) {
            adapter.entities[Unit::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_add_new_address, holder)
        adapter.itemTypes.add(size)

        return adapter
    }

    override fun initViews() {
        super.initViews()

        binding.ivWarning.setImageResource(R.drawable.ic_ok_wait)
        binding.ivBack.gone()
        binding.bgTop.setImageResource(R.drawable.shape_gradient_grey_corners_bottom_20)
        binding.tvAction.text = getString(R.string.acquiring_success_home_btn)
        binding.rvButtons.layoutManager = LinearLayoutManager(requireContext())

        // Passing Unit selects the view type registered in initButtonsAdapter, so exactly one
        // add-new button is shown.
        buttonsAdapter.itemLoaded(Unit)
        val activity = requireActivity()
        onClickBottomBtn = { activity.finish() }
    }

    private fun addNewClick() {
        // The shared view model is reset before navigating, so the payments screen starts a fresh
        // application.
        viewModel.prepareForNewApplication()
        activity?.let {
            // Go back until the payments screen is on top
            for (i in it.supportFragmentManager.backStackEntryCount - 1 downTo 0) {
                if (it.supportFragmentManager.getBackStackEntryAt(i).name == AcquiringPaymentsFragment::class.java.name) {
                    break
                }
                navigator.back()
            }
        }
    }
}
