/*
 * A Function0 that resolves HiddenCreditPartsPaymentViewModel through Koin's resolveViewModel. It
 * uses the ViewModelStore of the owner from ownerProducer and the given extras, or the fragment's
 * default creation extras when none are given. It also passes the fragment's Koin scope, the
 * qualifier and the parameters. Each invoke calls the producers again.
 */
package ua.com.welnolor.core.modules.main.credits.hiddenPartsPayment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

private class HiddenCreditPartsPaymentFragmentViewModelProvider(private val thisViewModel: Fragment, private val qualifier: Qualifier?, private val ownerProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?, private val parameters: (() -> ParametersHolder)?): Function0<ViewModel> {
    override fun invoke() = resolveViewModel(HiddenCreditPartsPaymentViewModel::class, viewModelStore = ownerProducer().viewModelStore, extras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras, qualifier = qualifier, scope = thisViewModel.getKoinScope(), parameters = parameters)
}
