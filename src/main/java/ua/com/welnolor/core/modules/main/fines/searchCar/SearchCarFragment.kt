/*
 * A screen where the user enters a car's plate number and technical passport number to add the
 * car. Each edit in either field sends both current values to the view model's checkFieldSearch,
 * and the searchLD result enables or disables the search button. Tapping search logs an analytics
 * event and calls searchCar with the same two values. When carAddedLD emits, a success dialog is
 * shown and the screen goes back. An optional plate number in the arguments prefills the first
 * field.
 */
package ua.com.welnolor.core.modules.main.fines.searchCar

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.utils.analytics.models.FinesAnalytics
import ua.com.welnolor.databinding.FragmentSearchCarBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.afterTextWatcher
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.enableIf
import ua.com.welnolor.utils.extensions.removeSpace
import ua.com.welnolor.utils.extensions.string
import ua.com.welnolor.utils.extensions.visibleOrGoneHint
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.views.motion.ToolbarInfo

class SearchCarFragment :
    BaseViewBindingFragment<FragmentSearchCarBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_search_car
    override val viewModel: SearchCarViewModel by viewModel()
    /**
     * Resolved from the Koin scope when the fragment object is constructed, not lazily on first
     * use.
     */
    override val navigator: StubNavigator = getKoinScope().get()
    override val toolbarViewRes: Int
        get() = R.id.toolbarView

    /**
     * Null when there are no arguments or they lack CAR_NUMBER_KEY, in which case the field starts
     * empty.
     */
    private val carNumber: String?
        get() = arguments?.getString(CAR_NUMBER_KEY)

    override fun initToolbar(): ToolbarInfo =
        ToolbarInfo(getString(R.string.add_car_title))

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.searchLD) { isAvailable ->
            binding.tvSearch.enableIf { isAvailable }
        }
        // The emitted value is ignored, so any emission counts as success and pops this screen.
        bindDataTo(viewModel.carAddedLD) {
            InAppFragmentDialog.showSuccess(getString(ua.com.welnolor.R.string.car_added), requireActivity())
            navigator.back()
        }
    }

    override fun initViews() {
        super.initViews()
        // Both listeners pass both fields, so the button state reflects the pair rather than only
        // the field just edited.
        binding.etNumberCar.afterTextWatcher {
            binding.etNumberCar.removeSpace()
            viewModel.checkFieldSearch(
                binding.etNumberCar.string(),
                binding.etTechPassport.string()
            )
        }
        binding.etTechPassport.afterTextWatcher {
            binding.etTechPassport.removeSpace()
            viewModel.checkFieldSearch(
                binding.etNumberCar.string(),
                binding.etTechPassport.string()
            )
        }
        binding.tvSearch.clickWithDebounce {
            abAnalytics.fines.logEvent(FinesAnalytics.EventType.TRAFFIC_FINE_ADD_CAR_BUTTON)
            viewModel.searchCar(
                binding.etNumberCar.string(),
                binding.etTechPassport.string()
            )
        }
        binding.etNumberCar.setOnFocusChangeListener { _, _ ->
            binding.etNumberCar.visibleOrGoneHint(ua.com.welnolor.R.string.hint_number_car)
        }
        binding.etTechPassport.setOnFocusChangeListener { _, _ ->
            binding.etTechPassport.visibleOrGoneHint(ua.com.welnolor.R.string.hint_tech_passport)
        }
        // Set after the listeners above are registered, so a text listener on etNumberCar also
        // sees the prefilled value.
        carNumber?.let {
            binding.etNumberCar.setText(it)
        }
    }

    companion object {
        private const val CAR_NUMBER_KEY = "car_number_key"
    }
}
