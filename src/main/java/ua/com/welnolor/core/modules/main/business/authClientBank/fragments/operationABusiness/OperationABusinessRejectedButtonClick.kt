package ua.com.welnolor.core.modules.main.business.authClientBank.fragments.operationABusiness

import com.example.domain.signing_screen.ButtonModel
import com.example.domain.signing_screen.model.SigningScreenResultType

internal class OperationABusinessRejectedButtonClick(
    private val btnClick: (SigningScreenResultType) -> Unit,
    private val buttonModel: ButtonModel
) : () -> Unit {
    /**
     * Same as the success handler: the result type comes from buttonModel.key.
     */
    override fun invoke() {
        btnClick(buttonModel.key)
    }
}
