/*
 * Returns a DisposableEffectResult that calls updateBackState(true) when Compose disposes the
 * effect that returned it.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import androidx.compose.runtime.DisposableEffectResult

private fun BackStateOnDispose(
    updateBackState: (Boolean) -> Unit
) = object : DisposableEffectResult {
    override fun dispose() {
        updateBackState(true)
    }
}
