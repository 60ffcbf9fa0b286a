/*
 * Declares what the fragment needs from its view model: one Compose state for drawing, and
 * LiveData events for going back, errors and two onward routes. Subclasses supply them and pass
 * the confirm, EDS and security dependencies on to BaseConfirmViewModel.
 */
package ua.com.welnolor.core.modules.main.card_reissue.card_activation.enter_number

import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import com.example.data.security.manager.SecurityManager
import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.model.SendCvvModel
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel

abstract class ActivationCardEnterNumberViewModel(
    confirmUseCase: ConfirmUseCase,
    endUseCase: EdsUseCase,
    securityManager: SecurityManager
) : BaseConfirmViewModel(confirmUseCase, endUseCase, securityManager) {

    abstract val onBack: LiveData<Unit>
    /**
     * The fragment reads this through .value inside composition, so replacing the whole state
     * object is what redraws the screen.
     */
    abstract val state: State<ActivationCardEnterNumberState>
    abstract val goToProccesReal: LiveData<String>
    abstract val showError: LiveData<String>
    /**
     * The fragment chooses its route from the first element's canTokenized. The second element may
     * be null.
     */
    abstract val goToCardCreatedRealTok: LiveData<Pair<SendCvvModel, Card?>>

    abstract fun onBackClick()
}
