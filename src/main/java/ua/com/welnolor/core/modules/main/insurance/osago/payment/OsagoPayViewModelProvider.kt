/*
 * Resolves an OsagoNewViewModel through Koin each time it is invoked. The owner producer chooses
 * the ViewModelStore and the extras producer supplies the creation extras. The qualifier, the
 * parameters and the fragment's Koin scope select which definition is used. resolveViewModel then
 * returns the instance held in that store or creates one there.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewViewModel

class OsagoPayViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        val vmKlass = OsagoNewViewModel::class
        val viewModelStore = { ownerProducer().viewModelStore }
        // Falls back to the fragment's default extras when no producer is given or it yields null
        val extrasTool = { extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras }

        // ownerProducer and extrasProducer each run exactly once per invoke, while these arguments
        // are built, so the owner and extras reflect the state at that moment.
        val viewModel = resolveViewModel(
            vmClass = vmKlass,
            viewModelStore = viewModelStore(),
            key = null,
            extras = extrasTool(),
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
        return viewModel
    }
}
