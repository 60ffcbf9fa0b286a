/*
 * Loads the wallet's total balance and publishes it into the wallet settings state held by the
 * given view model implementation. Invoking it optionally signals progress start, waits one
 * second, fetches the balance from the repository, and maps it to product and balance UI values.
 * On success those values, the raw model and the credit limit are written to walletSettingsState.
 * On any failure it ends progress, runs the model's network-error check and logs the parsed error.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import com.example.core.utils.LogUtils
import kotlinx.coroutines.delay
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.walletSettings.model.WalletSettingsOnboarding
import ua.com.welnolor.core.modules.main.walletSettings.model.mapWalletTotalBalanceToProductsUi
import ua.com.welnolor.core.modules.main.walletSettings.model.mapWalletTotalBalanceToWalletBalanceUi

internal class GetTotalBalanceRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: WalletSettingsViewModelImpl
) {

    suspend operator fun invoke() {
        if (showProgress) model.onStartProgress.value = Unit

        // runCatching also catches CancellationException, so a cancel during the delay or the
        // fetch ends up in the error branch below instead of propagating.
        val result = kotlin.runCatching {
            delay(1000)
            val totalBalance = impl.walletSettingsRepository.getTotalBalance(context = CoreManager.activity)
            val products = mapWalletTotalBalanceToProductsUi(totalBalance)
            // The mapper receives the totalBalance UI value that is still published, so this has
            // to run before the success branch overwrites that value.
            val balanceUi = mapWalletTotalBalanceToWalletBalanceUi(impl.walletSettingsState.totalBalance.value, totalBalance, products, impl.sharedPreferProvider)

            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            Triple(balanceUi, products, totalBalance)
        }

        result.onSuccess { (balanceUi, products, totalBalance) ->
            impl.walletTotalBalanceModel = totalBalance
            impl.walletSettingsState.isDataLoaded.value = true
            impl.walletSettingsState.totalBalance.value = balanceUi
            impl.walletSettingsState.products.value = products
            impl.walletSettingsState.creditLimit.value = totalBalance.creditLimit

            // The onboarding step is set only when the preference check and back layer visibility
            // both hold, and the state write comes before the put call.
            if (impl.sharedPreferProvider.needToShowWalletSettingsOnboarding() && impl.isBackLayerVisible.value) {
                impl.walletSettingsState.onboardingState.value = WalletSettingsOnboarding.TOTAL_BALANCE
                impl.sharedPreferProvider.putWalletSettingsOnboarding()
            }
        }

        result.exceptionOrNull()?.let {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            LogUtils.log(model.parseNetworkError(it))
            model.onEndProgress.value = Unit
        }
    }
}
