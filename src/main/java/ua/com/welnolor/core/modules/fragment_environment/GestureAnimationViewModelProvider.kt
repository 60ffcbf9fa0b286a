/*
 * Lazily obtains the GestureAnimationViewModel from the profile settings stories module through
 * Koin on each invoke, keeping it in the supplied activity's ViewModelStore so it is shared at
 * activity level.
 */
package ua.com.welnolor.core.modules.fragment_environment

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel
import ua.com.welnolor.core.modules.main.profileSettings.stories.GestureAnimationViewModel

class GestureAnimationViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<GestureAnimationViewModel> {
    /**
     * Follows the same steps as the FragmentEnvironmentViewModel provider and differs only in the
     * class it resolves.
     */
    override fun invoke() : GestureAnimationViewModel {
        val store = activity.viewModelStore
        // A non-null extrasProducer replaces the activity's default creation extras entirely and
        // is not merged with them.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // A null key leaves key choice to Koin, and the activity is cast to ComponentCallbacks to
        // reach its Koin scope.
        return resolveViewModel(
            GestureAnimationViewModel::class,
            store,
            null,
            extras,
            qualifier,
            (activity as ComponentCallbacks).getKoinScope(),
            parameters
        )
    }
}
