/*
 * Shows a warning screen, during account opening, telling the user that FOP registration is
 * needed. It has a collapsing app bar and an action button that goes to FOP registration. Tapping
 * the header's end icon does not navigate at once: it asks the view model to load channels, and
 * the support screen opens only when channelsLD later emits. The view model and navigator come
 * from Koin, and the view model is built from this fragment's arguments.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning

import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountNavigator
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountViewModel
import ua.com.welnolor.core.modules.views.AppBar
import ua.com.welnolor.databinding.FragmentWarningRegisterFopBinding
import ua.com.welnolor.utils.extensions.bindDataTo

class WarningRegistrationFopFragment :
    BaseViewBindingFragment<FragmentWarningRegisterFopBinding>() {

    override val layoutRes = R.layout.fragment_warning_register_fop

    /**
     * requireArguments() throws IllegalStateException if the fragment was created without
     * arguments, so it must always be given a bundle.
     */
    override val viewModel: OpenAccountViewModel by viewModel { parametersOf(requireArguments()) }
    /**
     * Resolved eagerly from the fragment's Koin scope when the instance is constructed, not lazily
     * on first use.
     */
    override val navigator: OpenAccountNavigator = getKoinScope().get()


    override fun initViews() {
        super.initViews()
        // The explicit cast throws ClassCastException at runtime if the resolved navigator is not
        // a BaseNavigator.
        AppBar.handleToolbarInfo(
            navigator = navigator as BaseNavigator,
            header = AppBar.Header(
                iconModel = IconLocal(R.attr.color_bg_fixed_master, Icons.icon_helpsupport.getIconUrl()),
                onEndClick = { viewModel.getChannels() },
                title = getString(R.string.ubki_title),
                subtitle = getString(R.string.ubki_description),
                icon = R.drawable.ic_new_fop_register,

                ),
            collapseAppBar = binding.appBar
        )

        binding.tvAction.setOnClickListener {
            navigator.goToRegistrationFop()
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Every emission of channelsLD opens support with those channels, so each end-icon tap can
        // lead to one navigation.
        bindDataTo(viewModel.channelsLD) { navigator.goToSupport(it) }
    }
}
