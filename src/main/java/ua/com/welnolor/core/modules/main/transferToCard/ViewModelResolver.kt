/*
 * Produces the TransferToCardViewModel through Koin on each call. It resolves the model against
 * the ViewModelStore of the owner returned by ownerProducer, together with creation extras, an
 * optional qualifier, injection parameters and the fragment's Koin scope. Because the store keeps
 * view models it has created, calls that reach the same store get back the same instance.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * The fragment supplies both the fallback creation extras and the Koin scope, while ownerProducer
 * decides which store holds the view model.
 */
class ViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: ParametersDefinition?,
) : Function0<TransferToCardViewModel> {
    /**
     * The opt-in is needed because resolveViewModel is marked as internal Koin API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): TransferToCardViewModel {
        // The owner is fetched anew on each call, so a producer returning a different owner
        // changes which store is used.
        val owner = ownerProducer()
        // The null argument leaves the key unset; without an extrasProducer, the fragment's
        // default creation extras are used.
        return resolveViewModel(
            TransferToCardViewModel::class,
            owner.viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters,
        )
    }
}
