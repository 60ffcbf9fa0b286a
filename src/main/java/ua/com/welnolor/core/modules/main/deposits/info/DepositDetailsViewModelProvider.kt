/*
 * Resolves a DepositDetailsInfoViewModel through Koin for a fragment, packaged as a function so it
 * can run only when the ViewModel is first needed. Each invoke runs the owner and extras
 * producers, takes the Koin scope from the fragment, and passes all of it to resolveViewModel.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class DepositDetailsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The store comes from ownerProducer, so the ViewModel can be kept in another owner's
        // store instead of the fragment's own.
        val store = ownerProducer().viewModelStore
        // Falls back to the fragment's default extras when no extras producer is given or when it
        // returns null.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            DepositDetailsInfoViewModel::class,
            store, qualifier = qualifier, extras = extras, scope = scope, parameters = parameters
        )
    }
}
