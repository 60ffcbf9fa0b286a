package ua.com.welnolor.core.modules.main.esim.operatorPackages.international

import android.os.Build

import androidx.compose.runtime.Composable

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.esim.ESimNavigator
import ua.com.welnolor.core.modules.main.esim.operatorPackages.international.model.ESimInternationalOperator
import ua.com.welnolor.core.modules.main.esim.pay.international.model.ESimPayInternational
import ua.com.welnolor.utils.stub.StubViewModel

class ESimInternationalOperatorPackagesFragment : BaseComposeFragment() {

    override val viewModel: StubViewModel by viewModel()

    override val navigator: ESimNavigator = getKoinScope().get()

    /**
     * Yields null if arguments are absent, hold no operator under OPERATOR, hold another type, or
     * reading throws.
     */
    private fun getInternationalOperator(): ESimInternationalOperator? {
        return try {
            arguments?.let {
                // The typed getParcelable overload exists only from API 33; older releases use the
                // deprecated one with a safe cast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        OPERATOR,
                        ESimInternationalOperator::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable(OPERATOR) as? ESimInternationalOperator
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    @Composable
    override fun ScreenContent() {
        // Without an operator, nothing is drawn instead of crashing.
        val internationalOperator = getInternationalOperator() ?: return
        val packages = internationalOperator.packages
        ESimInternationalOperatorPackagesScreen(
            packages,
            { navigator.back() },
            { esiop ->
                val model = ESimPayInternational(
                    internationalOperator.country,
                    esiop
                )
                // The payment step gets the chosen package together with the operator's country.
                navigator.goToPayInternationalNumber(model)
            }
        )
    }

    companion object {
        /**
         * Callers must put an ESimInternationalOperator parcelable under this key.
         */
        const val OPERATOR = "OPERATOR"
    }
}
