/*
 * Shows a Compose screen listing mini casko programs. ScreenContent reads a title and a
 * ProgrammsMiniCaskoModel from the fragment arguments and passes them, with the injected view
 * model and navigator, to MiniCaskoListScreen. Both Parcelable readers use the typed getParcelable
 * on Android 13 and later, and the untyped one with a safe cast below that. They return null when
 * arguments are absent, the key is missing or reading fails.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko.company

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.ProgrammsMiniCaskoModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.insurance.miniCasko.MiniCaskoNavigation
import ua.com.welnolor.core.modules.main.insurance.miniCasko.MiniCaskoViewModel

class MiniCaskoCompanyListFragment : BaseComposeFragment() {
    /**
     * Resolved lazily through Koin's viewModel delegate, so it is tied to this fragment.
     */
    override val viewModel: MiniCaskoViewModel by viewModel()
    /**
     * Fetched from Koin when the fragment is constructed, not lazily.
     */
    override val navigator: MiniCaskoNavigation = get()

    /**
     * list of mini casko company
     */
    private fun getProgramms(): ProgrammsMiniCaskoModel? {
        return arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("MINI_CASKO_COMPANY_KEY", ProgrammsMiniCaskoModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("MINI_CASKO_COMPANY_KEY") as? ProgrammsMiniCaskoModel
                }
            } catch (e: Exception) {
                // Any exception while unparcelling gives null, so the screen gets no programs
                // instead of crashing.
                null
            }
        }
    }

    /**
     * item with car
     */
    private fun getCarItem(): CarModel? {
        return arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Same version split as getProgramms, under its own key.
                    it.getParcelable("GET_CAR_ITEM_OSAGO", CarModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("GET_CAR_ITEM_OSAGO") as? CarModel
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    private fun getTitle(): String {
        // Falls back to the mini_kasko string resource when no title was passed.
        return arguments?.getString("TITLE_MINI_CASKO") ?: getString(R.string.mini_kasko)
    }

    @Composable
    override fun ScreenContent() {
        MiniCaskoListScreen(getTitle(), getProgramms(), viewModel, navigator)
    }
}
