/*
 * Declares the state and operations the platinum card screens observe and call. LiveData
 * properties expose advantages, tariffs, the card model, user info, the selected source card, PIN,
 * signing state and delivery results. Abstract functions trigger the requests that fill these
 * values. Confirmation behaviour is inherited from BaseConfirmViewModel.
 */
package ua.com.welnolor.core.modules.main.openNewCard.platinum.platinumInfo

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData

import com.example.data.security.manager.SecurityManager
import com.example.domain.cardList.model.Card
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.tools.models.ToolsLogin
import com.example.domain.virtualCard.models.PlatinumCardEnterPinModel
import com.example.domain.virtualCard.models.PlatinumCardModel
import com.example.domain.virtualCard.models.VirtualCardInfo

import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.SignState
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.model.AdvantagesInfo
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.model.TariffInfo

/**
 * All three constructor dependencies are forwarded unchanged to BaseConfirmViewModel. This class
 * keeps no fields of its own.
 */
abstract class PlatinumInfoViewModel(confirmUseCase: ConfirmUseCase, edsUseCase: EdsUseCase, securityManager: SecurityManager) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {

    abstract val advantagesLD: LiveData<List<AdvantagesInfo>>

    abstract val tariffsLD: LiveData<List<TariffInfo>>

    abstract val platinumCardModel: LiveData<PlatinumCardModel>

    abstract val userInfoDataLiveData: LiveData<ToolsLogin>

    abstract val selectedFromCard: LiveData<Card>

    abstract val setPinLiveData: LiveData<PlatinumCardEnterPinModel>

    abstract val signStateLiveData: LiveData<SignState>

    /**
     * The property and the function sendBranchOrNSAddress share one name; Kotlin tells them apart
     * by call syntax.
     */
    abstract val sendBranchOrNSAddress: LiveData<PlatinumCardModel>

    abstract fun cardTariffs(context: Context, virtualCardInfo: VirtualCardInfo?)

    abstract fun selectFromCard(fragmentManager: FragmentManager, cards: List<String>)

    /**
     * data and hashPan default to null and showProgress to true, so getNextStepByAction(action)
     * alone is a valid call.
     */
    abstract fun getNextStepByAction(action: String, data: String? = null, hashPan: String? = null, showProgress: Boolean = true)

    abstract fun setPin(pinCode: String, showLoader: Boolean)

    abstract fun getUserInfo()

    abstract fun sendNameAndPhotoRef(action: String, name: String?, ref: String?)

    /**
     * Every delivery field is nullable, which lets callers fill either the address or the branch
     * and leave the other null.
     */
    abstract fun sendBranchOrNSAddress(action: String, deliveryAddress: String?, deliveryBranch: String?, deliveryType: String?, deliveryCity: String?, deliveryRegion: String?)

}
