package ua.com.welnolor.core.modules.main.wallet.myAuto.card.money

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarNavigator
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarViewModel
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model.CarForMoneyVariantDetails
import ua.com.welnolor.utils.extensions.bindDataTo

class CarForMoneyVariantDetailsFragment : BaseComposeFragment() {

    override val viewModel by viewModel<MyCarViewModel>()
    override val navigator: MyCarNavigator = getKoinScope().get()

    /**
     * Recomputed on every access. It yields null when arguments are absent, hold another type, or
     * fail to unparcel.
     */
    private val detailsItem
        get() = try {
            arguments?.run {
                // From API 33 the typed getParcelable is used. Older versions fall back to the
                // deprecated untyped call with a safe cast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(DETAILS, CarForMoneyVariantDetails::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable(DETAILS) as? CarForMoneyVariantDetails
                }
            }
        } catch (e: Exception) {
            // Any exception here leaves the screen with null details instead of crashing.
            null
        }

    /**
     * This also runs on recreation, so the result is sent again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Signals the previous screen that its variants should be refreshed
        setFragmentResult("update_variants", bundleOf("update_variants" to true))
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.goToInfoLiveData, navigator::goToSellInfo)

        bindDataTo(viewModel.goBackLiveData) {
            navigator.back()
        }
    }

    @Composable
    override fun ScreenContent() {
        CarForMoneyVariantDetailsScreen(
            viewModel = viewModel,
            navigator = navigator,
            details = detailsItem,
            isDarkTheme = isNightMode()
        )
    }

    companion object {
        /**
         * Argument key under which the caller stores the CarForMoneyVariantDetails parcelable.
         */
        const val DETAILS = "details"
    }
}
