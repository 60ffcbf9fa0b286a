/*
 * Declares a timeout-screen view model that exposes a stream of Diia models, a documents-button
 * flag, and an action that requests the Diia link.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.diia.timeout

import androidx.compose.runtime.State
import com.example.domain.actualizationDocuments.model.ActualizationGetDiiaModel
import kotlinx.coroutines.flow.Flow
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal abstract class ActualizationDiiaTimeoutViewModel : BaseViewModel() {
    abstract val diiaDeeplink: Flow<ActualizationGetDiiaModel>
    abstract val showDocuments: State<Boolean>
    abstract fun getDiiaLink()
}
