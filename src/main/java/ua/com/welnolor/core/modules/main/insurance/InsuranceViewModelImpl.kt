/*
 * Backs the insurance screen. It builds the product button lists, starts the create and check
 * requests through the use cases, and puts each result into its own LiveData field for the screen
 * to observe. Request handling comes from the base InsuranceViewModel through executeRequest,
 * consumeOn, getInfo, subscribeToInfo and the check*Request helpers, so each method here only
 * picks the call and the field that receives its result. Fields assigned with value must be set on
 * the main thread, while those given postValue may be set from any thread. sharedPreferProvider
 * supplies the update flag and the session id used to filter cached deals.
 */
package ua.com.welnolor.core.modules.main.insurance

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import android.content.Context
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.insurance.model.CreateGreenCard
import com.example.domain.insurance.model.CreateOsagoModel
import com.example.domain.insurance.model.FieldsMiniCaskoModel
import com.example.domain.insurance.model.MainDealsTypeEnum
import com.example.domain.insurance.model.NewMainOsagoResponseModel
import com.example.domain.insurance.model.OsagoCarBrand
import com.example.domain.insurance.model.OsagoDictionary
import com.example.domain.insurance.model.OsagoNewDealsResponseModel
import com.example.domain.insurance.usecase.GreenCardUseCase
import com.example.domain.insurance.usecase.MiniCaskoUseCase
import com.example.domain.insurance.usecase.OsagoUseCase
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.safeLimit.model.CreateSklModel
import com.example.domain.safeLimit.model.SafeLimit
import com.example.domain.safeLimit.usecase.SafeLimitUseCase

import retrofit2.HttpException

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.insurance.model.InsuranceButton
import ua.com.welnolor.core.modules.main.insurance.model.InsuranceButtonAction
import ua.com.welnolor.core.modules.main.insurance.model.InsuranceButtonNew
import ua.com.welnolor.core.modules.main.insurance.model.InsuranceButtonNewAction

/**
 * miniCaskoUseCase, safeLimitUseCase and greenCardUseCase are kept as internal properties, while
 * moreUseCase is handed to the base class.
 */
class InsuranceViewModelImpl(
    internal val miniCaskoUseCase: MiniCaskoUseCase,
    osagoUseCase: OsagoUseCase,
    internal val safeLimitUseCase: SafeLimitUseCase,
    internal val greenCardUseCase: GreenCardUseCase,
    moreUseCase: MoreUseCase
) : InsuranceViewModel(moreUseCase) {

    /**
     * Holds the fixed two-entry list built by initButtons.
     */
    override val buttonsLiveData = MutableLiveData<List<InsuranceButton>>()
    /**
     * Holds the buttons built from server entries by initButtonsNew.
     */
    override val buttonsNewLiveData = MutableLiveData<ArrayList<InsuranceButtonNew>>()
    override val activePolicyFragmentLiveData = MutableLiveData<Bundle>()
    override val newPolicyFragmentLiveData = MutableLiveData<Bundle>()
    override val waitingFragmentLiveData = MutableLiveData<Unit>()
    override val safeLimitLiveData = MutableLiveData<SafeLimit>()
    override val newOsagoDealsLiveData = MutableLiveData<OsagoNewDealsResponseModel>()
    override val createMiniCaskoLiveData = MutableLiveData<FieldsMiniCaskoModel>()
    override val inProgressModel = MutableLiveData<BaseCaskoInProgressModel>()
    override val carBrandLiveData = MutableLiveData<List<OsagoCarBrand>>()
    override val errorOsagoDealsLiveData = MutableLiveData<Unit>()
    override val dictionaryDataLiveData = MutableLiveData<OsagoDictionary>()
    override val showErrorLiveData = MutableLiveData<String>()
    override val showErrorScreenLiveData = MutableLiveData<Unit>()
    override val osagoDealsLiveData = MutableLiveData<BaseCaskoInProgressModel>()
    override val createOsagoLiveData = MutableLiveData<CreateOsagoModel>()
    override val createSklLiveData = MutableLiveData<CreateSklModel>()
    override val createGreenCardLiveData = MutableLiveData<CreateGreenCard>()

    /**
     * The result is assigned with value inside the executeRequest block, so the block must run on
     * the main thread.
     */
    override fun createOsagoNew() {
        executeRequest {
            createOsagoLiveData.value = osagoUseCase.createOsago()
        }
    }

    /**
     * Builds exactly two buttons in a fixed order, OSAGO first and Safe Limit second. Each button
     * takes a title, a subtitle, two drawables and an action. Strings are resolved through the
     * given context, so they follow that context's locale at the time of the call.
     */
    override fun initButtons(context: Context) {
        val buttons = ArrayList<InsuranceButton>().apply {
            add(
                InsuranceButton(
                    context.getString(R.string.osago),
                    context.getString(R.string.owner_insurance),
                    R.drawable.ic_blue_car, R.drawable.ic_car, InsuranceButtonAction.INSURANCE
                )
            )
            add(
                InsuranceButton(
                    context.getString(R.string.safe_limit),
                    context.getString(R.string.debt_insurance_on_card),
                    R.drawable.ic_insurance_green_money, R.drawable.ic_safe_limit, InsuranceButtonAction.SAFE_LIMIT
                )
            )
        }
        buttonsLiveData.value = buttons
    }

    /**
     * Keeps the server order and skips entries whose visible flag is false. Each remaining entry
     * is matched by alias type to one of five actions. An entry with a null alias, or with a type
     * that matches none of the five, is dropped. For example, the input [visible CREATE_OSAGO,
     * hidden CREATE_SKL, visible unmatched type] yields a single Osago button. Every button keeps
     * its source entry as its last argument.
     */
    override fun initButtonsNew(buttons: List<NewMainOsagoResponseModel>) {
        val buttonsArray = ArrayList<InsuranceButtonNew>().apply {
            buttons.forEach {
                if (it.visible){
                    // The travel entry passes 0 as its drawable and supplies an IconLocal instead,
                    // built from a colour attribute and a remote icon URL.
                    if (it.alias?.type == MainDealsTypeEnum.CREATE_OSAGO.type) add(
                        InsuranceButtonNew(
                            it.name.toString(),
                            R.drawable.ic_blue_car,
                            InsuranceButtonNewAction.Osago,
                            null,
                            it

                        )
                    )
                    else if (it.alias?.type == MainDealsTypeEnum.CREATE_MINI_KASKO.type) add(
                        InsuranceButtonNew(
                            it.name.toString(),
                            R.drawable.ic_mini_casko,
                            InsuranceButtonNewAction.MiniCasko,
                            null,
                            it
                        )
                    )
                    else if (it.alias?.type == MainDealsTypeEnum.CREATE_SKL.type) add(
                        InsuranceButtonNew(
                            it.name.toString(),
                            R.drawable.ic_safe_limit_osago,
                            InsuranceButtonNewAction.Skl,
                            null,
                            it
                        )
                    )
                    else if (it.alias?.type == MainDealsTypeEnum.CREATE_GREEN_CARD.type) add(
                        InsuranceButtonNew(
                            it.name.toString(),
                            R.drawable.icon_docshield_green,
                            InsuranceButtonNewAction.GreenCard,
                            null,
                            it
                        )
                    )
                    else if (it.alias?.type == MainDealsTypeEnum.TRAVEL_INSURANCE.type) add(
                        InsuranceButtonNew(
                            it.name.toString(),
                            0,
                            InsuranceButtonNewAction.TravelInsurance,
                            IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_airplane.getIconUrl()),
                            it
                        )
                    )
                }
            }
        }
        // The list is published even when it is empty, so observers still receive an update when
        // no entry qualifies.
        buttonsNewLiveData.value = buttonsArray
    }

    /**
     * When loading fails, the error body text is posted if the throwable is an HttpException that
     * has a body. Any other failure posts an empty string to showErrorLiveData.
     */
    override fun getInfo(action: String) {
        consumeOn(safeLimitUseCase.getInfo(action), safeLimitLiveData
            ,{ showErrorLiveData.postValue((it as? HttpException)?.response()?.errorBody()?.string() ?: "") })
    }

    /**
     * Each create method follows the same pattern: it calls one use case inside executeRequest and
     * stores the result in that product's field.
     */
    override fun createSkl() {
        executeRequest {
            createSklLiveData.value = safeLimitUseCase.createSkl()
        }
    }

    override fun createMiniCasko() {
        executeRequest {
            createMiniCaskoLiveData.value = miniCaskoUseCase.createMiniCasko()
        }
    }

    override fun createGreenCard() {
        executeRequest {
            createGreenCardLiveData.value = greenCardUseCase.createGreenCard()
        }
    }

    /**
     * Loads the dictionary for the given key and posts only its marks list to carBrandLiveData.
     */
    private fun getDictionaryOfMarks(carMarks: String) {
        getInfo(osagoUseCase.getDictionary(carMarks), onSuccess = {
            carBrandLiveData.postValue(it.marks)
        })
    }

    /**
     * Each check method launches in viewModelScope, so it is cancelled when the ViewModel is
     * cleared. It passes this instance to its request helper with the flags true and false, whose
     * meaning is set by that helper.
     */
    override fun checkMiniKasko() {
        viewModelScope.launch {
            checkMiniKaskoRequest(true, this@InsuranceViewModelImpl, false)
        }
    }

    override fun checkGreenCard() {
        viewModelScope.launch {
            checkGreenCardRequest(true, this@InsuranceViewModelImpl, false)
        }
    }

    override fun checkOsago() {
        viewModelScope.launch {
            checkOsagoRequest(true, this@InsuranceViewModelImpl, false)
        }
    }

    override fun checkScl() {
        viewModelScope.launch {
            checkSclRequest(true, this@InsuranceViewModelImpl, false)
        }
    }

    /**
     * Reads the flag through getNeedUpdate and writes it through setNeedUpdateNewDeals.
     */
    override var isNeedUpdate: Boolean
        get() = sharedPreferProvider.getNeedUpdate()
        set(isUpdate) {
            sharedPreferProvider.setNeedUpdateNewDeals(isUpdate)
        }

    /**
     * Requests the dictionary for the key "cities" and posts the whole result to
     * dictionaryDataLiveData.
     */
    override fun getDictionary(data: String) {
        getInfo(osagoUseCase.getDictionary("cities"),
            onSuccess = {
                dictionaryDataLiveData.postValue(it)
            })
    }

    /**
     * The session id is read once, before subscribing. Cached deals reach newOsagoDealsLiveData
     * only when their sid equals that value, so deals cached under a different session are
     * ignored. A missing stored sid is turned into an empty string by orEmpty. The subscription is
     * registered with compositeDisposable.
     */
    override fun checkOsagoData() {
        val sid = sharedPreferProvider.getSid().orEmpty()
        subscribeToInfo(osagoUseCase.loadNewDealsCaches(compositeDisposable), onSuccess = {
            if (sid == it.sid) newOsagoDealsLiveData.value = it
        })
    }
}
