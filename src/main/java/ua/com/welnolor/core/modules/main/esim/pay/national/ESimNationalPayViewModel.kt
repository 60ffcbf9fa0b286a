package ua.com.welnolor.core.modules.main.esim.pay.national

import android.os.Bundle
import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import com.example.domain.eSim.model.ESimNationalOperatorPackageBenefitsPage
import ua.com.welnolor.core.modules.main.esim.pay.ESimBasePayViewModel
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimNationalNumberPayButtonState
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimNationalNumberPayNumberState
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimNationalNumberPayOperatorPackageState
import ua.com.welnolor.core.modules.main.esim.result.model.ESimSuccessPayModel

/** Базовая вью модель оплаты  */
abstract class ESimNationalPayViewModel(args: Bundle) : ESimBasePayViewModel(args) {
    /** Нажатие назад */
    abstract val backClick: LiveData<Unit>

    /** Стейт с данными отображения номера телефона */
    abstract val numberState: State<ESimNationalNumberPayNumberState>

    /** Стейт с данными отображения данных пакета услуг */
    abstract val packageState: State<ESimNationalNumberPayOperatorPackageState>

    /** Нажатие информации о пакете услуг */
    abstract val packageInfoClick: LiveData<ESimNationalOperatorPackageBenefitsPage>

    /** Стейт кнопки оплаты */
    abstract val buttonState: State<ESimNationalNumberPayButtonState>

    /** Информация об успешной покупке eSim оператора мобильной связи **/
    abstract val payResult: LiveData<ESimSuccessPayModel>
}
