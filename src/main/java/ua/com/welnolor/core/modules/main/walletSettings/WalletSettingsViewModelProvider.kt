/*
 * Resolves WalletSettingsViewModel through Koin on each invocation, so the class can act as a
 * ViewModel producer for a Fragment. Each call asks ownerProducer for the ViewModelStoreOwner
 * whose store holds the ViewModel. It uses the fragment's Koin scope and passes the qualifier and
 * parameters on to resolveViewModel.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

private class WalletSettingsViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: Function0<ViewModelStoreOwner>,
  private val extrasProducer: Function0<CreationExtras>?,
  private val parameters: Function0<ParametersHolder>?,
) : Function0<WalletSettingsViewModel> {
  /**
   * Extras come from extrasProducer when one is given. Otherwise the fragment's
   * defaultViewModelCreationExtras are used.
   */
  override operator fun invoke(): WalletSettingsViewModel = resolveViewModel(
    vmClass = WalletSettingsViewModel::class,
    viewModelStore = ownerProducer.invoke().viewModelStore,
    extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
    qualifier = qualifier,
    scope = fragment.getKoinScope(),
    parameters = parameters
  )
}
