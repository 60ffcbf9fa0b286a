/*
 * Resolves the WalletViewModel through Koin on each invocation. It uses the view model store of
 * the owner returned by ownerProducer and the fragment's Koin scope, together with the optional
 * qualifier and parameters.
 */
package ua.com.welnolor.core.modules.main.wallet

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class WalletViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> WalletViewModel {
    override fun invoke(): WalletViewModel {
        val storeOwner = ownerProducer()
        val viewModelStore = storeOwner.viewModelStore
        // Creation extras come from extrasProducer when it yields non-null, otherwise from the
        // owner if it is a ComponentActivity, otherwise from the fragment's defaults; the key
        // argument is null.
        return resolveViewModel(
            WalletViewModel::class,
            viewModelStore,
            null,
            extrasProducer?.invoke()
                ?: (storeOwner as? ComponentActivity)?.defaultViewModelCreationExtras
                ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
