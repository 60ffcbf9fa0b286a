/*
 * Shows a promotional screen with an HTML subtitle and an image loaded by Glide from a URL string
 * resource, and passes user choices to the view model and navigator. Tapping the donate button
 * asks the view model to load a fund. The fragment observes unbrokenFound and, when a fund
 * arrives, opens payment for it. Back and not-interested each send an analytics event and return.
 * Not-interested also stores a hide flag first.
 */
package ua.com.welnolor.core.modules.main.wallet.unbroken

import com.bumptech.glide.Glide
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import ua.com.welnolor.databinding.FragmentUnbrokenBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.setHtmlText

class UnbrokenFragment : BaseViewBindingFragment<FragmentUnbrokenBinding>() {
    override val layoutRes: Int = R.layout.fragment_unbroken

    override val viewModel: UnbrokenViewModel by viewModel()
    /**
     * Resolved from the Koin scope in a property initializer, so the lookup runs when the fragment
     * instance is created.
     */
    override val navigator: UnbrokenNavigator = getKoinScope().get()

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Navigation happens only when unbrokenFound emits, so a load that posts nothing leaves
        // the user on this screen.
        bindDataTo(viewModel.unbrokenFound) {
            navigator.goToPay(it)
        }
    }

    override fun initViews() {
        super.initViews()

        binding.subtitle.setHtmlText(getString(R.string.unbroken_subtitle))

        Glide.with(requireActivity())
            .load(getString(R.string.unbroken_image_url))
            .into(binding.unbrokenImg)

        binding.back.setOnClickListener {
            abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.NewYear2023Back)
            navigator.back()
        }

        binding.notInteresting.setOnClickListener {
            abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.NewYear2023NotInterested)
            // The opt-out is persisted before navigating back.
            sharedPrefsProvider.putHideUnbroken()
            navigator.back()
        }

        binding.tvToFond.setOnClickListener {
            abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.NewYear2023Donate)
            // The fund arrives asynchronously through the observer in subscribeViewModel, not as a
            // return value.
            viewModel.loadUnbrokenFound()
        }
    }
}
