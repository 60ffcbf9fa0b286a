package ua.com.welnolor.core.modules.main.timesheet.fragments.businessCard

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.example.domain.timesheet.model.BusinessCardModel
import com.example.domain.tools.models.ClientData
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.timesheet.TimesheetNavigator
import ua.com.welnolor.core.modules.main.timesheet.TimesheetViewModel
import ua.com.welnolor.core.utils.extensions.isSmallScreen

class TimesheetBusinessCardFragment : BaseComposeFragment() {

    companion object {
        const val USER_DATA = "user_data"
        const val BUSINESS_CARD = "business_card"
    }

    override val viewModel: TimesheetViewModel by viewModel()
    override val navigator: TimesheetNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // Any failure while unparceling the arguments falls back to null, so the screen is drawn
        // with whatever data could be read instead of crashing.
        val userData = try {
            // From API 33 the typed getParcelable is used. Older versions use the untyped call
            // with a safe cast, so a value of another type also yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(USER_DATA, ClientData::class.java)
            } else {
                arguments?.getParcelable<Parcelable>(USER_DATA) as? ClientData
            }
        } catch (_: Exception) {
            null
        }

        val businessCard = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(BUSINESS_CARD, BusinessCardModel::class.java)
            } else {
                arguments?.getParcelable<Parcelable>(BUSINESS_CARD) as? BusinessCardModel
            }
        } catch (_: Exception) {
            null
        }

        val isSmallScreen = requireActivity().isSmallScreen()

        TimesheetBusinessCardScreen(userData, businessCard, isSmallScreen, navigator::back)
    }
}
