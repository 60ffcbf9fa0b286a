/*
 * A no-argument function object that calls onCheck on the held fragment.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

internal class OnCheckReference(private val fragment: RequisitsFragment): () -> Unit {
    override fun invoke() {
        fragment.onCheck()
    }
}
