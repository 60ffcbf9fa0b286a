/*
 * Shows a bottom sheet whose rows come from FeedbackVariantFactory and closes it after any row is
 * tapped. Each tap goes through onClick, which runs one of three actions. The five-star action
 * opens the store page and stores a preference flag. The offer action navigates through the
 * navigator. The support action asks the view model for channels, and the channelsLD observer
 * registered in onCreate passes them to navigator.goToSupport.
 */
package ua.com.welnolor.core.modules.main.feedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.koin.android.ext.android.getKoinScope

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.main.feedback.holder.ChooseFeedbackItemHolder
import ua.com.welnolor.core.modules.main.feedback.model.FeedbackAction
import ua.com.welnolor.core.modules.main.feedback.model.FeedbackButton
import ua.com.welnolor.core.modules.main.feedback.offer.FeedbackVariantFactory
import ua.com.welnolor.core.modules.main.profileSettings.ProfileSettingsNavigator
import ua.com.welnolor.core.modules.main.profileSettings.ProfileSettingsViewModel
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.ProfileAnalytics
import ua.com.welnolor.databinding.FragmentBottomSheetChooseFeedbackBinding
import ua.com.welnolor.utils.extensions.bindDataTo

/**
 * Three-choice feedback sheet. viewModel and navigator are set only by showFragment; if the system
 * recreates the fragment they stay null, so the recreated sheet dismisses itself.
 */
class ChooseFeedbackBottomSheet : BottomSheetDialogFragment() {
    private var _binding: FragmentBottomSheetChooseFeedbackBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentBottomSheetChooseFeedbackBinding get() = _binding!!

    private val abAnalytics: ABAnalytics = getKoinScope().get()

    private var viewModel: ProfileSettingsViewModel? = null
    private var navigator: ProfileSettingsNavigator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)

        // The guard comes before the observer is registered, so a sheet without its dependencies
        // never subscribes to channelsLD.
        if (viewModel == null || navigator == null) {
            dismissAllowingStateLoss()
            return
        }

        bindDataTo(viewModel?.channelsLD) {
            // Each emission opens support with the received channels; a null value would throw
            // here because of the non-null assertion.
            navigator?.goToSupport(it!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomSheetChooseFeedbackBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvChoose.adapter = adapter
        binding.ivClose.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding on to views after its view is
        // destroyed.
        _binding = null
    }

    /**
     * Any ButtonAction other than the three FeedbackAction objects runs no handler, but the sheet
     * is still dismissed.
     */
    private fun onClick(action: ButtonAction) {
        when (action) {
            FeedbackAction.FiveStars -> sendRating()
            FeedbackAction.Offer -> feedbackOfferClick()
            FeedbackAction.Support -> supportClick()
        }

        // Allowing state loss lets the dismissal go through even if the host has already saved its
        // state.
        dismissAllowingStateLoss()
    }

    /**
     * Built lazily on first access in onViewCreated, when the fragment is attached and
     * requireContext succeeds.
     */
    private val adapter by lazy {
        BaseViewBindingAdapter().apply {
            val holder = ChooseFeedbackItemHolder.ChooseFeedbackItemViewHolder(
                ::onClick
            )
            // Register FeedbackButton as a new view type bound to its holder
            val type = entities.size
            if (!entities.containsKey(FeedbackButton::class.java)) {
                entities[FeedbackButton::class.java] = type
            }
            itemsTyped[type] = BaseAdapterItemModel(R.layout.item_feedback_choose, holder)
            itemTypes.add(type)
            // Supplies the rows, each bound by the holder registered above.
            itemsLoaded(FeedbackVariantFactory.get(requireContext()))
        }
    }

    private fun sendRating() {
        abAnalytics.profile.sendClientEvent(
            ProfileAnalytics.Action.Feedback5Start
        )

        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=" + context?.packageName)
        )
        val packageManager = activity?.packageManager
        // The activity is started only when something resolves the intent, so an absent store app
        // causes no crash.
        if (packageManager != null) {
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        }
        // The flag is written whether or not a store activity was started.
        CoreManager.getSharedPreferences().edit().putBoolean(RATING_SEND, true).apply()
    }

    private fun feedbackOfferClick() {
        abAnalytics.profile.sendClientEvent(
            ProfileAnalytics.Action.FeedbackProposition
        )
        navigator?.goToFeedbackOffer()
    }

    private fun supportClick() {
        abAnalytics.profile.sendClientEvent(
            ProfileAnalytics.Action.FeedbackBad
        )

        // The result arrives through the channelsLD observer registered in onCreate.
        viewModel?.getChannels()
    }

    companion object {

        const val MARKET_DETAILS = "market://details?id="
        /**
         * Preference key set to true once the five-star option has been chosen.
         */
        const val RATING_SEND = "RATING_SEND"

        fun showFragment(
            fragmentManager: FragmentManager,
            viewModel: ProfileSettingsViewModel,
            navigator: ProfileSettingsNavigator
        ) {
            // The fields are assigned before show, so onCreate finds them; the class name serves
            // as the fragment tag.
            ChooseFeedbackBottomSheet()
                .apply {
                    this.viewModel = viewModel
                    this.navigator = navigator
                }
                .show(fragmentManager, ChooseFeedbackBottomSheet::class.java.name)
        }
    }
}
