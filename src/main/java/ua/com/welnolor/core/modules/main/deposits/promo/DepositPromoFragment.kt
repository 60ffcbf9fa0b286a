/*
 * Shows a deposit promo Compose screen built from fragment arguments and routes its two actions.
 * The promo object and condition list are read from arguments under the companion keys, using the
 * typed getters on Android 13 and above and the deprecated ones below it, and any read failure
 * becomes null or an empty list. Accepting opens the deposit opening flow with the conditions,
 * while declining or pressing back first sends a not-interested analytics event.
 */
package ua.com.welnolor.core.modules.main.deposits.promo

import android.os.Build
import androidx.compose.runtime.Composable
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.DepositPromoObj
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.deposits.DepositsNavigator
import ua.com.welnolor.core.utils.analytics.models.MainDepositsAnalytics
import ua.com.welnolor.utils.stub.StubViewModel

class DepositPromoFragment : BaseComposeFragment() {
    override val viewModel: StubViewModel by viewModel()
    override val navigator: DepositsNavigator = get()

    /**
     * Back press sends the same not-interested event as the decline button, then leaves the return
     * value to the base handling.
     */
    override fun customOnBackPressed(): Boolean {
        sendNotInterestedPromo()
        return super.customOnBackPressed()
    }

    @Composable
    override fun ScreenContent() {
        DepositPromoScreen(
            getPromoObj(),
            {
                // The conditions are read from arguments at click time, not during composition.
                navigator.goToOpenDeposit(
                    getConditions(),
                    "OTHER_DEP",
                    true
                )
            },
            {
                sendNotInterestedPromo()
                navigator.back()
            })
    }

    /**
     * Returns null when arguments are missing, the key is absent or the read throws, so
     * DepositPromoScreen receives a nullable promo.
     */
    private fun getPromoObj(): DepositPromoObj? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    PROMO_OBJ,
                    DepositPromoObj::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable(PROMO_OBJ)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A null from a missing key and a thrown exception both end up as an empty list through the
     * elvis after the try.
     */
    private fun getConditions(): List<DepositConditions> {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelableArrayList(
                    DEPOSIT_CONDITIONS,
                    DepositConditions::class.java
                )
            } else {
                arguments?.getParcelableArrayList(DEPOSIT_CONDITIONS)
            }
        } catch (e: Exception) {
            null
        } ?: emptyList()
    }

    private fun sendNotInterestedPromo() {
        abAnalytics.mainDepositsAnalytics.sendClientEvent(
            MainDepositsAnalytics.EventType.NOT_INTERESTED_PROMO
        )
    }

    companion object {
        const val PROMO_OBJ = "PROMO_OBJ"
        const val DEPOSIT_CONDITIONS = "DEPOSIT_CONDITIONS"
    }
}
