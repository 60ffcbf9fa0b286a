package ua.com.welnolor.core.modules.main.esim.operatorPackages.national

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.esim.ESimNavigator
import ua.com.welnolor.core.modules.main.esim.operatorPackages.national.dialog.ESimNationalOperatorPackageVariantsBottomSheet
import ua.com.welnolor.utils.extensions.bindDataTo

class ESimNationalOperatorPackagesFragment : BaseComposeFragment() {

    companion object {
        const val NATIONAL_PACKAGES = "NATIONAL_PACKAGES"
    }

    override val viewModel: ESimNationalOperatorPackagesViewModel by viewModel {
        // The fragment's arguments become the view model's parameter; requireArguments throws if
        // none were set.
        parametersOf(requireArguments())
    }
    /**
     * Resolved from the Koin scope when the fragment instance is constructed.
     */
    override val navigator: ESimNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        val state = viewModel.state
        val bottomSheetState = viewModel.bottomSheetState
        ESimOperatorPackagesScreen(state.value)
        ESimNationalOperatorPackageVariantsBottomSheet(state = bottomSheetState.value)
    }

    override fun subscribeViewModel() {
        // The base subscriptions run first and stay active alongside the bindings below.
        super.subscribeViewModel()

        with(viewModel) {
            bindDataTo(backClick) { navigator.back() }
            bindDataTo(
                infoClick
            ) { id -> navigator.goToOperatorPackageBenefitsPage(id) }
            // The event value is destructured as operator first, then package id.
            bindDataTo(goToSelectPhone) { (operator, packageId) ->
                navigator.goToSelectPhoneNumber(
                    operator,
                    packageId
                )
            }
            bindDataTo(goToPay) { package_ -> navigator.goToPayNationalNumber(package_) }
            bindDataTo(
                goToEnterPhoneNumber
            ) { operator -> navigator.goToEnterPhoneNumber(operator) }
        }
    }
}
