/*
 * Shows an informational screen whose layout hosts two Compose views. The top view renders
 * AccountSepaInfoToolBar, and the bottom view renders a bottom sheet with one button that closes
 * the screen through the navigator. Both are wrapped in MdcTheme. The view model and navigator
 * come from Koin, and the base fragment consumes the toolbar title from initToolbar.
 */
package ua.com.welnolor.core.modules.main.business.statements.fragments.sepa.info

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.mutableStateOf
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.business.statements.AccountStatementNavigator
import ua.com.welnolor.core.modules.main.business.statements.vm.AccStatementViewModel
import ua.com.welnolor.databinding.FragmentAccountSepaInfoBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.views.motion.ToolbarInfo

class AccountSepaInfoFragment :
    BaseViewBindingFragment<FragmentAccountSepaInfoBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_account_sepa_info

    /**
     * Built lazily by Koin with this fragment's arguments, so the fragment must be created with
     * arguments or the first access throws.
     */
    override val viewModel: AccStatementViewModel by viewModel { parametersOf(requireArguments()) }

    /**
     * Resolved from the fragment's Koin scope as soon as the fragment instance is constructed.
     */
    override val navigator: AccountStatementNavigator = getKoinScope().get()

    override val toolbarViewRes: Int? = R.id.toolbar

    /**
     * Copies the shared green preset and replaces only the label, so the preset itself stays
     * unchanged.
     */
    private val button = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableStateOf(R.string.sepa_account_info_btn),
    )

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(getString(R.string.sepa_account_info_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // MdcTheme carries the XML Material theme into Compose so both hosts match the surrounding
        // views.
        binding.compose.apply {
            setContent {
                MdcTheme { AccountSepaInfoToolBar() }
            }
        }
        binding.viewBottom.apply {
            setContent {
                MdcTheme {
                    BottomSheet {
                        // The button's only action is navigator.back(), which leaves this screen.
                        BaseButton(
                            buttonData = button,
                            onClick = { navigator.back() },
                        )
                    }
                }
            }
        }
    }
}
