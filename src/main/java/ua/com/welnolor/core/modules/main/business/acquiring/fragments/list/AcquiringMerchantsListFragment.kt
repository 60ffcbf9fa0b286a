package ua.com.welnolor.core.modules.main.business.acquiring.fragments.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.example.domain.business.acquiring.model.AcquiringShops
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.business.acquiring.AcquiringNavigator
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.openLink

class AcquiringMerchantsListFragment :
    BaseComposeFragment<AcquiringShops, AcquiringMerchantsViewModel, AcquiringNavigator>() {

    /**
     * Fragment arguments go to the view model as its Koin parameter; requireArguments throws if
     * the fragment was created without them.
     */
    override val viewModel: AcquiringMerchantsViewModel by viewModel {
        parametersOf(requireArguments())
    }

    override val navigator: AcquiringNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        Screen(
            data = viewModel.state.value,
            onIntent = remember(viewModel) { viewModel::onIntent },
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.goBack) {
            navigator.back()
        }
        bindDataTo(viewModel.openNew) {
            navigator.goToRegistration(it)
        }
        bindDataTo(viewModel.openLink) {
            // requireActivity throws if the fragment is no longer attached.
            requireActivity().openLink(it)
        }
        bindDataTo(viewModel.shopDetails) {
            navigator.goToShopDetails(it)
        }
    }
}
