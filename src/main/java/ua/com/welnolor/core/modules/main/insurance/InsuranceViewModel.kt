/*
 * Declares the state and actions that the insurance screens work with, on top of ButtonViewModel,
 * which receives the MoreUseCase. Screens observe the LiveData properties for results, errors and
 * navigation signals, and call the abstract functions to start checks, creations and data loads; a
 * concrete subclass must supply both.
 */
package ua.com.welnolor.core.modules.main.insurance

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.insurance.model.CreateGreenCard
import com.example.domain.insurance.model.CreateOsagoModel
import com.example.domain.insurance.model.FieldsMiniCaskoModel
import com.example.domain.insurance.model.NewMainOsagoResponseModel
import com.example.domain.insurance.model.OsagoCarBrand
import com.example.domain.insurance.model.OsagoDictionary
import com.example.domain.insurance.model.OsagoNewDealsResponseModel
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.safeLimit.model.CreateSklModel
import com.example.domain.safeLimit.model.SafeLimit
import ua.com.welnolor.core.modules.base.viewmodel.ButtonViewModel
import ua.com.welnolor.core.modules.main.insurance.model.InsuranceButton
import ua.com.welnolor.core.modules.main.insurance.model.InsuranceButtonNew

abstract class InsuranceViewModel(
    moreUseCase: MoreUseCase
) : ButtonViewModel(moreUseCase) {

    /**
     * isNeedUpdate is the only var here, so callers can set it as well as read it.
     */
    abstract var isNeedUpdate: Boolean
    /**
     * Streams typed LiveData<Unit>, such as this one, errorOsagoDealsLiveData and
     * waitingFragmentLiveData, carry no data; the emission itself is the signal.
     */
    abstract val showErrorScreenLiveData: LiveData<Unit>
    abstract val safeLimitLiveData: LiveData<SafeLimit>
    abstract val showErrorLiveData: LiveData<String>

    abstract val createSklLiveData: LiveData<CreateSklModel>
    abstract val newOsagoDealsLiveData: LiveData<OsagoNewDealsResponseModel>
    abstract val osagoDealsLiveData: LiveData<BaseCaskoInProgressModel>
    abstract val errorOsagoDealsLiveData: LiveData<Unit>
    /**
     * Unlike the other streams, this one is exposed as MutableLiveData, so code holding the view
     * model can set its value directly.
     */
    abstract val createOsagoLiveData: MutableLiveData<CreateOsagoModel>
    abstract val buttonsNewLiveData: LiveData<ArrayList<InsuranceButtonNew>>
    abstract val carBrandLiveData: LiveData<List<OsagoCarBrand>>
    abstract val dictionaryDataLiveData: LiveData<OsagoDictionary>
    abstract val createMiniCaskoLiveData: LiveData<FieldsMiniCaskoModel>
    abstract val createGreenCardLiveData: LiveData<CreateGreenCard>
    abstract val waitingFragmentLiveData: LiveData<Unit>

    abstract val inProgressModel: LiveData<BaseCaskoInProgressModel>
    /**
     * newPolicyFragmentLiveData and activePolicyFragmentLiveData emit a Bundle, so observers
     * receive ready-made arguments rather than a model.
     */
    abstract val newPolicyFragmentLiveData: LiveData<Bundle>
    abstract val activePolicyFragmentLiveData: LiveData<Bundle>
    /**
     * Two separate button lists are exposed, one typed InsuranceButton here and one typed
     * InsuranceButtonNew above.
     */
    abstract val buttonsLiveData: LiveData<List<InsuranceButton>>

    abstract fun checkOsago()

    abstract fun checkScl()

    abstract fun checkGreenCard()

    abstract fun getInfo(action: String)

    /**
     * initButtons needs a Context, while initButtonsNew takes a list of NewMainOsagoResponseModel.
     */
    abstract fun initButtons(context: Context)

    abstract fun checkMiniKasko()

    abstract fun checkOsagoData()

    abstract fun createMiniCasko()

    abstract fun createGreenCard()

    abstract fun createSkl()

    abstract fun createOsagoNew()

    abstract fun initButtonsNew(buttons: List<NewMainOsagoResponseModel>)

    abstract fun getDictionary(data: String)

}
