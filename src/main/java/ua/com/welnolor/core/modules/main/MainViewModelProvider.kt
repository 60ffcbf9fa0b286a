/*
 * Resolves the MainViewModel for one activity through Koin, using that activity's ViewModelStore
 * and Koin scope, so the model lives as long as that store.
 */
package ua.com.welnolor.core.modules.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel

class MainViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<MainViewModel> {
    override operator fun invoke(): MainViewModel {
        val viewModelStore = activity.viewModelStore
        // Extras from the caller's producer take priority; without a producer the activity's
        // default creation extras are used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope: Scope = activity.getKoinScope()
        // The null third argument is the key, so the store's default key for MainViewModel
        // applies.
        return resolveViewModel(
            MainViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
