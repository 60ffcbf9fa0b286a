/*
 * Lazily yields a PlatinumInfoViewModel for a fragment. The model is resolved from that fragment's
 * Koin scope and kept in the store of whichever owner ownerProducer returns.
 */
package ua.com.welnolor.core.modules.main.openNewCard.platinum.configurePhysicalPlatinum

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

import ua.com.welnolor.core.modules.main.openNewCard.platinum.platinumInfo.PlatinumInfoViewModel

// Resolves PlatinumInfoViewModel through Koin in the owner's ViewModelStore
class ConfigurePhysicalPlatinumViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)? = null,
    val parameters: (() -> ParametersHolder)? = null
) : () -> PlatinumInfoViewModel {

    override fun invoke(): PlatinumInfoViewModel {
        // The owner is fetched on every call, and the store it returns decides which instance is
        // reused.
        val store = ownerProducer().viewModelStore
        // Extras from the caller take priority; without them the fragment's default creation
        // extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // parameters is passed on as the producer itself, not as its result.
        return resolveViewModel(
            vmClass = PlatinumInfoViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
