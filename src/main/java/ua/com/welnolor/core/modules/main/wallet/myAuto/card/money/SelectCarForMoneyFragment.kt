package ua.com.welnolor.core.modules.main.wallet.myAuto.card.money

import android.os.Build
import androidx.compose.runtime.Composable
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarNavigator
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarViewModel
import ua.com.welnolor.utils.extensions.bindDataTo

@Suppress("DEPRECATION")
class SelectCarForMoneyFragment : BaseComposeFragment() {

    private val viewModel by viewModel<MyCarViewModel>()
    private val navigator: MyCarNavigator = getKoinScope().get()

    override fun getViewModel(): MyCarViewModel = viewModel
    override fun getNavigator(): MyCarNavigator = navigator

    @Composable
    override fun ScreenContent() {
        // Missing arguments, a missing key or a failed read all give an empty list, so the screen
        // shows no cars instead of crashing.
        val carsList = arguments?.let { bundle ->
            try {
                // The typed overload exists only from API 33; older devices use the untyped call,
                // which is deprecated and the reason for the class-level suppression.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelableArrayList(CARS_LIST, MyCarModel::class.java)
                } else {
                    bundle.getParcelableArrayList(CARS_LIST)
                }
            } catch (e: Exception) {
                null
            }
        } ?: emptyList()
        SelectCarForMoneyScreen(
            cars = carsList,
            onVariantClick = { getViewModel().getCarMoneyVariants(it) },
            onPopCurrScreen = { getNavigator().back() }
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Navigation happens only after the variants requested by a card click arrive.
        bindDataTo(getViewModel().getCarMoneyVariantsLiveData()) { (car, carVariants) ->
            getNavigator().goToCarForMoneyVariants(car, carVariants)
        }
    }

    companion object {
        /**
         * Callers must store the car list under this key.
         */
        const val CARS_LIST = "cars_list"
    }
}
