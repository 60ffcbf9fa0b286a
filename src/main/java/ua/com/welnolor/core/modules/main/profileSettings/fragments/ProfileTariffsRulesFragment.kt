/*
 * Shows the profile Tariffs and Rules buttons and handles their clicks. The view model is scoped
 * to the activity, so other fragments of the same activity share this instance. Once the view is
 * created the fragment asks the view model to build the horizontal buttons, and each list it emits
 * through horizontalButtonsLiveData goes to the buttons adapter. A click sends a profile analytics
 * event and then opens the matching screen through the navigator.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.profileSettings.ProfileSettingsNavigator
import ua.com.welnolor.core.modules.main.profileSettings.ProfileSettingsViewModel
import ua.com.welnolor.core.modules.main.profileSettings.adapter.ProfileHolders
import ua.com.welnolor.core.modules.main.profileSettings.model.ProfileHorizontalButton
import ua.com.welnolor.core.modules.main.profileSettings.model.ProfileHorizontalButtonAction
import ua.com.welnolor.core.utils.analytics.models.ProfileAnalytics
import ua.com.welnolor.databinding.FragmentProfileTariffsRulesBinding
import ua.com.welnolor.utils.extensions.bindDataTo

class ProfileTariffsRulesFragment: BaseViewBindingFragment<FragmentProfileTariffsRulesBinding>() {

    override val layoutRes = R.layout.fragment_profile_tariffs_rules

    /**
     * Scoped to the host activity, so state set here outlives this fragment while the activity
     * lives.
     */
    override val viewModel by activityViewModel<ProfileSettingsViewModel>()

    override val navigator: ProfileSettingsNavigator = get()

    override val rvButtonsRes: Int = R.id.rvButtons

    /**
     * Extends the base buttons adapter with a ProfileHorizontalButton view type whose holder
     * passes the clicked action to onClick.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        return super.initButtonsAdapter().apply {
            val holder = ProfileHolders.ProfileHorizontalViewHolder { onClick(it) }
            // New view type index is the current number of registered entity classes
            val type = entities.size
            if (!entities.containsKey(ProfileHorizontalButton::class.java)) {
                // An already registered class keeps the index it was given first.
                entities[ProfileHorizontalButton::class.java] = type
            }
            itemsTyped[type] = BaseAdapterItemModel(R.layout.item_profile_horizontal_button, holder)
            itemTypes.add(type)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This only triggers the build; the result arrives through the LiveData bound in
        // subscribeViewModel.
        viewModel.initHorizontalButtons()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.horizontalButtonsLiveData, buttonsAdapter::itemsLoaded)
    }

    override fun customOnBackPressed(): Boolean {
        // Unlike a check on the fragment list, this pops only when a transaction is on the back
        // stack; true is returned either way.
        if (isDestroyedView().not() && parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            navigator.back()
        }
        return true
    }

    fun onClick(action: ProfileHorizontalButtonAction) {
        when (action) {
            ProfileHorizontalButtonAction.Tariffs -> {
                // In each branch the analytics event is sent before the navigator call.
                abAnalytics.profile.sendClientEvent(action = ProfileAnalytics.Action.TariffsProfile)
                navigator.goToTariffs()
            }

            ProfileHorizontalButtonAction.Rules -> {
                abAnalytics.profile.sendClientEvent(action = ProfileAnalytics.Action.RulesProfile)
                navigator.goToRules()
            }
        }
    }
}
