/*
 * Declares the contract that mini-casko screens work against: LiveData properties they observe and
 * request methods they call, with all behaviour left to subclasses. Which stream each request
 * fills, and when, is decided by the implementing subclass, not here. The class extends
 * ButtonViewModel and forwards its MoreUseCase to it. A screen holding this type can therefore
 * swap implementations without changing its observers, as long as the property types stay the
 * same.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.domain.cardList.model.Card
import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.insurance.model.BaseErrorCasko
import com.example.domain.insurance.model.CityMiniCaskoModel
import com.example.domain.insurance.model.ConditionMiniCaskoModel
import com.example.domain.insurance.model.ContractIdByProgramID
import com.example.domain.insurance.model.ErrorCaskoModel
import com.example.domain.insurance.model.FieldsSearchModel
import com.example.domain.insurance.model.LocalitiesMiniCaskoModel
import com.example.domain.insurance.model.MarksCatalogMiniCaskoModel
import com.example.domain.insurance.model.ModelsMiniCaskoModel
import com.example.domain.insurance.model.OsagoCarCategory
import com.example.domain.insurance.model.OsagoCarType
import com.example.domain.insurance.model.OsagoDictionary
import com.example.domain.insurance.model.ProgrammsMiniCaskoModel
import com.example.domain.insurance.model.SumInsuranceCatalogModel
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.tools.models.ToolsLogin

import ua.com.welnolor.core.modules.base.viewmodel.ButtonViewModel
import ua.com.welnolor.core.modules.main.insurance.miniCasko.company.model.CompanyMiniCaskoButton

/**
 * The constructor hands moreUseCase straight to ButtonViewModel and keeps no reference of its own.
 */
abstract class MiniCaskoViewModel(moreUseCase: MoreUseCase) : ButtonViewModel(moreUseCase) {

    abstract val brandMiniCaskoLivedata: LiveData<MarksCatalogMiniCaskoModel>
    abstract val modelMiniCaskoLiveData: LiveData<ModelsMiniCaskoModel>
    /**
     * Several streams, such as the locality, sum, program-search and both error-model properties,
     * are typed nullable, so observers must handle a null emission.
     */
    abstract val localityCatalogMiniCaskoLiveData: LiveData<LocalitiesMiniCaskoModel?>
    abstract val conditionLiveData: LiveData<List<ConditionMiniCaskoModel>>
    abstract val citiesLiveData: LiveData<List<CityMiniCaskoModel>>
    abstract val insuranceConditionLiveData: LiveData<String>
    abstract val sumInsuranceLiveData: LiveData<SumInsuranceCatalogModel?>
    abstract val searchProgrammsLiveData: LiveData<ProgrammsMiniCaskoModel?>
    abstract val companyButtonLiveData: LiveData<List<CompanyMiniCaskoButton>>
    abstract val searchMiniCaskoLiveData: LiveData<FieldsSearchModel>
    abstract val successLiveData: LiveData<BaseCaskoInProgressModel>
    abstract val inProgressModel: LiveData<BaseCaskoInProgressModel>
    abstract val miniErrorLiveData: LiveData<BaseErrorCasko>
    abstract val showErrorScreenLiveData: LiveData<ErrorCaskoModel?>
    abstract val progressLiveData: LiveData<Int>
    abstract val sumLiveData: LiveData<Int>
    abstract val cityLiveData: LiveData<String>
    abstract val setCityLiveData: LiveData<Unit>
    /**
     * firstVisibleElementPosition and cards are plain values rather than streams, so reading them
     * gives the current snapshot with no notice of later changes.
     */
    abstract val firstVisibleElementPosition: Int
    abstract val receiveSms: LiveData<Unit>
    abstract val carCategoriesLiveData: LiveData<List<OsagoCarCategory>>
    abstract val carTypesLiveData: LiveData<List<OsagoCarType>>
    /**
     * Exposed as MutableLiveData rather than LiveData, so any holder of this view model can also
     * set the selected card.
     */
    abstract val selectedFromCard: MutableLiveData<Card>
    abstract val cards: List<Card>
    abstract val osagoErrorLiveData: LiveData<ErrorCaskoModel?>
    abstract val showErrorLiveData: LiveData<String>
    abstract val showErrorNetLiveData: LiveData<Unit>
    abstract val contractIdByProgramID: LiveData<ContractIdByProgramID>
    abstract val userInfoDataLiveData: LiveData<ToolsLogin>
    abstract val currentEmailLiveData: LiveData<String>
    abstract val isEmailCorrectLiveData: LiveData<Boolean>


    abstract fun getMarksMiniCasko()
    abstract fun getModelsMiniCasko(brand: String)
    abstract fun getLocalityCatalogMiniCasko(cityName: String)
    abstract fun getCatalogMiniCasko()
    abstract fun getInsuranceConditions()
    abstract fun getCatalogInsuranceSumm(insuranceConditions: String)
    /**
     * Defaults declared on an abstract function apply to every override, which cannot redeclare
     * them. Only cityName, govNum, insuranceSum and insuranceConditions must be given; skipping
     * brand while passing vin needs named arguments.
     */
    abstract fun searchProgrammInsurance(
        regionId: String = "", cityCode: String = "",
        cityName: String,
        govNum: String,
        insuranceSum: String,
        insuranceConditions: String,
        brand: String = "",
        model: String = "",
        vin: String = "",
        yearCar: String = "",
        category: String = "",
        email: String = ""
        )
    abstract fun getCompanyButtons(programms: ProgrammsMiniCaskoModel?, context: Context)
    abstract fun needUpdateNewDeals(isUpdate: Boolean)
    /**
     * This function shares its name with the receiveSms property; calls resolve by the argument,
     * but a bare ::receiveSms reference is ambiguous.
     */
    abstract fun receiveSms(email: String)
    abstract fun disposeCheckDisposable()
    abstract fun checkMiniCaskoProgressWithFlow(check: String)
    abstract fun checkMiniCaskoProgressWithObservable()
    /**
     * No defaults here, and govNum comes before cityName, the reverse of searchProgrammInsurance.
     * Positional calls must follow this order or the values swap silently.
     */
    abstract fun searchMiniCasko(
        govNum: String, cityName: String,
        regionId: String, cityCode: String, insuranceConditions: String, insuranceSum: String, email: String
    )
    /**
     * The amount is an Int, matching the Int type of sumLiveData.
     */
    abstract fun setSumForChanging(currency: Int)
    abstract fun applyMiniCasko(otp: String)
    abstract fun selectFromCard(fragmentManager: FragmentManager)
    abstract fun getDictionary(data: List<String>)
    abstract fun setDictionaryData(insurance: String, osagoDictionary: OsagoDictionary)
    abstract fun setCityMk(cityCode: String, regionId: String)
    abstract fun setCityForChecking(city: String)
    abstract fun setInsuranceConditionForChecking(description: String)
    abstract fun getUserInfo()
    abstract fun checkEmail(currentEmail: String)
    /**
     * All four arguments are Strings, so swapped values still compile; keep the order programId,
     * dateStart, hashPan, email.
     */
    abstract fun getContractId(programId: String, dateStart: String, hashPan: String, email: String)
}
