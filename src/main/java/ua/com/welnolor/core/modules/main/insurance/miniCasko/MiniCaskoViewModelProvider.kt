/*
 * Serves as a zero-argument view model factory: each call obtains a ViewModelStoreOwner, then
 * passes its store, the extras, qualifier, parameters and the fragment's Koin scope to
 * resolveViewModel.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

// Resolves MiniCaskoViewModel through Koin, falling back to the fragment's default creation extras.
class MiniCaskoViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> MiniCaskoViewModel {
    override fun invoke(): MiniCaskoViewModel {
        // The owner is produced on each call, so whichever owner the producer returns decides
        // which store is used, and with it which cached instance is returned.
        val owner: ViewModelStoreOwner = ownerProducer()
        // The null in the key position supplies no caller-chosen key.
        return resolveViewModel(
            MiniCaskoViewModel::class,
            owner.viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
