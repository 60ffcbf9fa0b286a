package ua.com.welnolor.core.modules.main.tariffs.details.model

import android.os.Build
import androidx.compose.runtime.Composable
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class TariffsDetailsWithHeaderFragment : BaseComposeFragment() {

    override val viewModel: StubViewModel by viewModel()
    override val navigator: StubNavigator = get()

    // Reads the "data" argument; a failed read counts as a missing value.
    private val data: TariffDetailsData
        get() {
            // Outside the try, so a fragment with no arguments bundle throws
            // IllegalStateException.
            val bundle = requireArguments()
            val parcelable: TariffDetailsData? = try {
                // API 33+ uses the class-checked overload; older versions turn a value of another
                // type into null through the safe cast.
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("data", TariffDetailsData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable("data") as? TariffDetailsData
                }
            } catch (e: Exception) {
                null
            }
            // Throws IllegalArgumentException on null, so the screen never renders without data.
            return requireNotNull(parcelable)
        }

    @Composable
    override fun ScreenContent() {
        InfoScreen(
            data = data,
            onNavigationButtonClick = navigator::back
        )
    }
}
