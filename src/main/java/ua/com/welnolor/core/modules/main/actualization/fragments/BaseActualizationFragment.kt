/*
 * Supplies actualization fragments with a navigator resolved from the Koin scope and one shared
 * way to advance to the next step, where an ITN step is reached only through a camera permission
 * request while every other step navigates at once.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments

import android.Manifest

import androidx.viewbinding.ViewBinding

import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepItn
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepModel

import org.koin.android.ext.android.getKoinScope

import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.actualization.ActualizationNavigator

/**
 * Base fragment for actualization module.
 * Created to inject [ActualizationNavigator].
 */
abstract class BaseActualizationFragment<VB : ViewBinding> : BaseViewBindingFragment<VB>() {

    /**
     * Resolved once, when the fragment object is constructed, from the fragment's Koin scope.
     */
    override val navigator: ActualizationNavigator = getKoinScope().get()

    fun goToNextScreen(model: ActualizationNextStepModel) {
        if (model is ActualizationNextStepItn) {
            // For an ITN step, navigation happens only inside the callback handed to
            // requestPermission.
            requestPermission(Manifest.permission.CAMERA, {
                navigator.goToNextScreen(model)
            })
        } else navigator.goToNextScreen(model)
    }
}
