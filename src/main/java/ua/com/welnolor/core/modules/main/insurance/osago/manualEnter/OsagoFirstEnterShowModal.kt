/*
 * Callable that sets the shared showModal flag to true and never sets it back.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

internal class OsagoFirstEnterShowModal(
    private val showModal: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showModal.value = true
    }

}
