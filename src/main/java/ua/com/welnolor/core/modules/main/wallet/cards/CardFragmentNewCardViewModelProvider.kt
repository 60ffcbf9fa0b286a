/*
 * Supplies the fragment's CardViewModel through Koin as a zero-argument function, which suits a
 * lazy delegate. Each call reads the store owner and picks the creation extras. It then asks Koin
 * to resolve the ViewModel in that owner's store, using the fragment's Koin scope, the qualifier
 * and the parameter producer.
 */
package ua.com.welnolor.core.modules.main.wallet.cards

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class CardFragmentNewCardViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<CardViewModel> {
    override fun invoke(): CardViewModel {
        val owner = ownerProducer()
        val store: ViewModelStore = owner.viewModelStore
        // If there is no extras producer, the fragment's default creation extras are used.
        val fromContextArguments = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            vmClass = CardViewModel::class,
            viewModelStore = store,
            key = null,
            extras = fromContextArguments,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
