/*
 * Adapts a ButtonModel into a no-argument click handler that reports the button's key as the
 * signing result.
 */
package ua.com.welnolor.core.modules.main.business.authClientBank.fragments.operationABusiness

import com.example.domain.signing_screen.ButtonModel
import com.example.domain.signing_screen.model.SigningScreenResultType

internal class OperationABusinessSuccessButtonClick(
    private val btnClick: (SigningScreenResultType) -> Unit,
    private val buttonModel: ButtonModel
) : () -> Unit {
    /**
     * For example, a button whose key is some result type passes exactly that type to btnClick.
     */
    override fun invoke() {
        btnClick(buttonModel.key)
    }
}
