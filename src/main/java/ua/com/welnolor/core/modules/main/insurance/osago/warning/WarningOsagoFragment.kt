/*
 * Shows an OSAGO warning screen on top of BaseInfoFragment, taking its title, text and an optional
 * ButtonInsurance from the arguments. That button sets the bottom action's label and its target.
 * If the button is present, its deep link is opened. If it is absent, the user returns to
 * InsuranceFragment. In both cases the new-deals flag is set first. The help button sends an
 * analytics event and requests channels, and the result arrives through channelsLD, which opens
 * support via the navigator.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.warning

import android.os.Build
import android.os.Parcelable

import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.insurance.model.ButtonInsurance

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.insurance.InsuranceFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountNavigator
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountViewModel
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone

class WarningOsagoFragment : BaseInfoFragment() {
    override val viewModel: OpenAccountViewModel by viewModel {
        // The view model is built from this fragment's arguments, so requireArguments throws if no
        // arguments were set.
        parametersOf(requireArguments())
    }
    override val navigator:OpenAccountNavigator = getKoinScope().get()

    private var buttonInsurance: ButtonInsurance? = null

    override fun initViews() {
        super.initViews()
        arguments?.getString("TITLE")?.let { binding.tvTitle.text = it }
        arguments?.getString("TEXT")?.let { binding.tvText.text = it }
        buttonInsurance = arguments?.let {
            // Any exception while reading the parcelable leaves buttonInsurance null, which later
            // sends the bottom action down the InsuranceFragment branch.
            try {
                // From API 33 the typed getParcelable overload is used. Older versions read it
                // untyped, and the safe cast turns a value of another type into null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("BUTTON_INSURANCE", ButtonInsurance::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("BUTTON_INSURANCE") as? ButtonInsurance
                }
            } catch (e: Exception) {
                null
            }
        }

        // A null name and an empty name both fall back to the default label.
        if (buttonInsurance?.name != null && buttonInsurance?.name?.isNotEmpty() == true) {
            binding.tvAction.text = buttonInsurance?.name
        } else {
            binding.tvAction.text = getString(R.string.osago_to_policies)
        }

        binding.ivBack.gone()

        buttonsAdapter.itemsLoaded(arrayListOf(SuccessButton(getString(R.string.ask_a_question), 0, ActionSuccessButton.Support,
            icon = IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl()))))

        // getChannels delivers its result through channelsLD, which subscribeViewModel binds to
        // navigator.goToSupport.
        onClickBtn = {
            abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.SupportButtonError)
            viewModel.getChannels()
        }

        onClickBottomBtn = {
            sharedPrefsProvider.setNeedUpdateNewDeals(true)
            if (buttonInsurance!=null){
                // If buttonInsurance is set but its action is null, the click only sets the
                // new-deals flag.
                buttonInsurance?.action?.let {
                    FragmentEnvironment.startWithDeepLink(it, true)
                }
            }else{
                val activity = navigator.activity.get()
                // If the navigator's activity reference yields null, nothing navigates and only
                // the flag is set.
                if (activity != null) {
                    CoreManager.exitToFragment(activity, InsuranceFragment::class.java)
                }
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.channelsLD, navigator::goToSupport)
    }
}
