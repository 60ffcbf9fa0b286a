/*
 * Builds a ProfileSettingsViewModel through Koin inside whatever ViewModelStore the owner producer
 * returns, so callers can get the instance held by the host activity. The class is itself a
 * function type. Each invoke asks the producer for the owner, picks creation extras, and hands
 * these to resolveViewModel along with the fragment's Koin scope. resolveViewModel returns the
 * instance already in that store or creates one.
 */
package ua.com.welnolor.core.modules.main.profileSettings.dialog

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel
import ua.com.welnolor.core.modules.main.profileSettings.ProfileSettingsViewModel

class ActivityViewModelFactory(private val fragment: Fragment,
                               private val qualifier: Qualifier?,
                               private val ownerProducer: () -> ViewModelStoreOwner,
                               private val extrasProducer: (() -> CreationExtras?)?,
                               private val parameters: (() -> ParametersHolder)?) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val owner = ownerProducer.invoke()
        val viewModelStore = owner.viewModelStore
        // Fall back to the owner's (or fragment's) default extras when none are produced
        val creationExtras = extrasProducer?.invoke()
            ?: if (owner is ComponentActivity) {
                // The owner's own extras are preferred when it is an activity; any other owner
                // falls back to the fragment's extras.
                owner.defaultViewModelCreationExtras
            } else {
                fragment.defaultViewModelCreationExtras
            }

        // The fragment's Koin scope supplies the dependencies even when the store belongs to the
        // activity.
        return resolveViewModel(ProfileSettingsViewModel::class, viewModelStore, null, creationExtras, qualifier, fragment.getKoinScope(), parameters)
    }
}
