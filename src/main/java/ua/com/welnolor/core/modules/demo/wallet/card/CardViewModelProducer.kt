/*
 * Resolves the CardViewModel through Koin each time it is invoked, in a form that can be handed
 * over wherever a view-model producer function is expected. The store comes from the owner
 * producer, so the model's lifetime follows that owner rather than necessarily the fragment, while
 * the Koin scope always comes from the fragment.
 */
package ua.com.welnolor.core.modules.demo.wallet.card

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel
import ua.com.welnolor.core.modules.main.wallet.cards.CardViewModel

class CardViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val owner = ownerProducer.invoke()
        val store = owner.viewModelStore
        // Extras from the caller win; without a producer the fragment's own default creation
        // extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()

        return resolveViewModel(
            CardViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
