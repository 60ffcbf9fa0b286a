/*
 * Shows the parking onboarding screen. Its single next button sends an onboarding analytics event
 * and then asks the navigator to open the parking map. The view model and the navigator are both
 * resolved from the Koin scope when the fragment object is created, and abAnalytics comes from the
 * base fragment.
 */
package ua.com.welnolor.core.modules.main.parking

import org.koin.android.ext.android.getKoinScope

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.parking.viewModel.ParkingViewModel
import ua.com.welnolor.core.utils.analytics.models.ParkingAnalytics
import ua.com.welnolor.databinding.FragmentParkingOnboardingBinding

class ParkingOnboardingFragment :
    BaseViewBindingFragment<FragmentParkingOnboardingBinding>() {

    override val layoutRes: Int = R.layout.fragment_parking_onboarding
    override val viewModel: ParkingViewModel = getKoinScope().get<ParkingViewModel>()
    override val navigator: ParkingNavigator = getKoinScope().get<ParkingNavigator>()

    override fun initViews() {
        super.initViews()
        // Analytics is sent before navigation, so the event is recorded even when no activity is
        // available and goToParking does nothing.
        binding.nextBtn.setOnClickListener {
            abAnalytics.parking.sendClientEvent(
                ParkingAnalytics.EventType.ONBOARDING_UNIP_OK
            )

            navigator.goToParking()
        }
    }
}
