/*
 * Resolves StatementDetailsViewModel through Koin, using the ViewModelStore from ownerProducer,
 * the fragment's Koin scope and an optional qualifier and parameters. The store keeps the resolved
 * instance, so later calls against the same store can get back the same view model.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * ownerProducer and extrasProducer are called again on every invoke, while parameters is passed on
 * as a lazy function and is not called here.
 */
internal class StatementDetailsViewModelProvider(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<StatementDetailsViewModel> {
    /**
     * Resolves the Koin view model, falling back to the fragment's default
     * creation extras when no extras producer is given or it yields nothing.
     */
    override fun invoke(): StatementDetailsViewModel =
        resolveViewModel(
            StatementDetailsViewModel::class,
            ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = thisViewModel.getKoinScope(),
            parameters = parameters
        )
}
