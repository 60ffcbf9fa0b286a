/*
 * Resolves OpenKidCardViewModel through Koin each time it is invoked. It uses the view-model store
 * of whatever owner ownerProducer returns at that moment and the fragment's Koin scope.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class OpenKidCardFragmentSpecialViewModel2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> OpenKidCardViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): OpenKidCardViewModel {
        // Null is passed as the key, so the store's default key for this class applies. Extras
        // fall back to the fragment's default creation extras when extrasProducer is null. The
        // qualifier and parameters pass through unchanged.
        return resolveViewModel(
            OpenKidCardViewModel::class,
            ownerProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
