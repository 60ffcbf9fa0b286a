/*
 * Shows one partner's details from a PartnersItem stored in the fragment arguments under
 * PARTNERS_DETAILS: its name, a round logo and its HTML text. Links tapped inside that text open
 * in the browser when they begin with SCHEME, and go to the call screen otherwise. The back icon
 * calls navigator.back on a StubNavigator, and the view model comes from the Koin scope.
 */
package ua.com.welnolor.core.modules.main.partners

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.example.domain.cardService.model.PartnersItem
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironmentViewModel
import ua.com.welnolor.core.utils.extensions.ViewExtensions
import ua.com.welnolor.databinding.FragmentPartnersDetailsBinding
import ua.com.welnolor.utils.extensions.loadCircleImage
import ua.com.welnolor.utils.extensions.openCallScreen
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.stub.StubNavigator

@Suppress("DEPRECATION")
class PartnerDetailsFragment :
    BaseViewBindingFragment<FragmentPartnersDetailsBinding>() {

    override val layoutRes = R.layout.fragment_partners_details

    override val viewModel: FragmentEnvironmentViewModel = getKoinScope().get<FragmentEnvironmentViewModel>()

    override val navigator: BaseNavigator = StubNavigator()

    /**
     * On API 33 and above this reads the item with the typed getParcelable. Below that it uses the
     * deprecated untyped call plus a safe cast. Missing arguments, a wrong type or any thrown
     * exception all give null.
     */
    private fun getPartners(): PartnersItem? = try {
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(
                PARTNERS_DETAILS,
                PartnersItem::class.java
            )
            else getParcelable<Parcelable>(PARTNERS_DETAILS) as? PartnersItem
        }
    } catch (e: Exception) {
        null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            ivBack.setOnClickListener {
                navigator.back()
            }
            // The bundle is read again for each field, and when there is no item each view is
            // handed null.
            tvDescription.text = getPartners()?.name
            ivIcon.loadCircleImage(getPartners()?.logoUrl)
            partnerDetails.setHtmlText(getPartners()?.textInfo)
            with(ViewExtensions) {
                // Web links open in a browser, anything else is treated as a phone number
                partnerDetails.handleUrlTap { data ->
                    if (data.startsWith(SCHEME)) {
                        requireActivity().openLink(data)
                    } else {
                        requireActivity().openCallScreen(data)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * This is matched with startsWith, so an address beginning with https also matches and
         * opens in the browser. A bare digit string goes to openCallScreen instead.
         */
        const val SCHEME = "http"
        const val PARTNERS_DETAILS = "partners_details"
    }
}
