/*
 * Shows how to register a FOP through Diia. The app bar carries the title, subtitle and icons, and
 * the action text opens the Diia registration page. The end icon asks the shared
 * OpenAccountViewModel for support channels, and each result on channelsLD takes the user to
 * support. Both the app bar's start icon and customOnBackPressed handle going back.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.registrationFop

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.ChooseNewCardFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountNavigator
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountViewModel
import ua.com.welnolor.core.modules.views.AppBar
import ua.com.welnolor.databinding.FragmentRegisterFopBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.openLink
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons

class RegistrationFopFragment :
    BaseViewBindingFragment<FragmentRegisterFopBinding>() {

    override val layoutRes: Int = R.layout.fragment_register_fop

    /**
     * The view model gets this fragment's arguments as its Koin parameters, so requireArguments()
     * throws if the fragment was created without arguments.
     */
    override val viewModel: OpenAccountViewModel by viewModel {
        parametersOf(requireArguments())
    }

    /**
     * Unlike the lazy view model, this is looked up in the Koin scope as soon as the fragment
     * object is constructed.
     */
    override val navigator: OpenAccountNavigator = getKoinScope().get()

    override fun initViews() {
        super.initViews()
        AppBar.handleToolbarInfo(
            navigator,
            AppBar.Header(
                title = getString(R.string.how_register_fop),
                subtitle = getString(R.string.register_fop_from_diya),
                icon = R.drawable.ic_new_fop_diya,
                iconModel = IconLocal(R.attr.color_bg_fixed_master, Icons.icon_helpsupport.getIconUrl()),
                onStartClick = { customOnBackPressed() },
                onEndClick = { viewModel.getChannels() }
            ),
            binding.appBar
        )
        binding.tvAction.setOnClickListener { requireActivity().openLink(URL_DIYA) }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Support opens only once getChannels has delivered channels, and it opens again on each
        // later emission.
        bindDataTo(viewModel.channelsLD) { navigator.goToSupport(it) }
    }

    // Returns straight to the card chooser when it is in the back stack, otherwise steps back once
    override fun customOnBackPressed(): Boolean {
        if (parentFragmentManager.findFragmentByTag(ChooseNewCardFragment::class.java.name) == null)
            navigator.back()
        else navigator.activity.get()?.let {
            CoreManager.exitToFragment(it, ChooseNewCardFragment::class.java)
        }
        return true
    }

    companion object {
        private const val URL_DIYA = "https://diia.gov.ua/services/reyestraciya-fop"
    }
}
