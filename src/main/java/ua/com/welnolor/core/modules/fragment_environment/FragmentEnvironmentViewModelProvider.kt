/*
 * Lazily obtains a FragmentEnvironmentViewModel through Koin when invoked as a zero-argument
 * function, storing it in the given activity's ViewModelStore so its lifetime follows that
 * activity.
 */
package ua.com.welnolor.core.modules.fragment_environment

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class FragmentEnvironmentViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<FragmentEnvironmentViewModel> {
    override fun invoke() : FragmentEnvironmentViewModel {
        val store = activity.viewModelStore
        // Extras from the caller's producer take precedence; when no producer was given, the
        // activity's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // The null argument is the key, so the key comes from Koin's defaults; the qualifier, the
        // activity's Koin scope and the optional parameters producer are passed through as given.
        return resolveViewModel(
            FragmentEnvironmentViewModel::class,
            store,
            null,
            extras,
            qualifier,
            (activity as ComponentCallbacks).getKoinScope(),
            parameters
        )
    }
}
