/*
 * Declares the contract for the OSAGO policy screens' view model; every member is abstract, so all
 * behaviour lives in a subclass and screens can depend on this type alone. Screens call the
 * command methods to search cars, cities and policies, validate fields, create, buy, share, edit
 * or delete policies, and then read the outcome from the LiveData and Compose State properties.
 * Almost every method returns Unit; only switchBetweenTypes and getFirstVisibleElementPosition
 * hand back a value directly. Context, FragmentManager and colour arguments are passed per call
 * rather than held here, so callers must supply ones that are valid at that moment.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.domain.cardList.model.Card
import com.example.domain.commonwallet.model.CardLimitModel
import com.example.domain.insurance.model.AddExternalPolicyModel
import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.insurance.model.BaseOsago
import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.CarSearchOsagoModel
import com.example.domain.insurance.model.CreateOsagoModel
import com.example.domain.insurance.model.ErrorOsago
import com.example.domain.insurance.model.ErrorTaskModel
import com.example.domain.insurance.model.ExternalPolicyModel
import com.example.domain.insurance.model.FieldAliasEnum
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import com.example.domain.insurance.model.MainOsago
import com.example.domain.insurance.model.OsagoAdditonalLimit
import com.example.domain.insurance.model.OsagoAdlModels
import com.example.domain.insurance.model.OsagoButton
import com.example.domain.insurance.model.OsagoCarBrand
import com.example.domain.insurance.model.OsagoCarCategory
import com.example.domain.insurance.model.OsagoCarModel
import com.example.domain.insurance.model.OsagoCarModels
import com.example.domain.insurance.model.OsagoCarType
import com.example.domain.insurance.model.OsagoCity
import com.example.domain.insurance.model.OsagoDictionary
import com.example.domain.insurance.model.OsagoDocFieldsPrivilegesModel
import com.example.domain.insurance.model.OsagoPolicy
import com.example.domain.insurance.model.OsagoProgram
import com.example.domain.insurance.model.OsagoProgramsFranchiseModel
import com.example.domain.insurance.model.PartPaymentOsago
import com.example.domain.insurance.model.PrivilegesDocsModel
import com.example.domain.insurance.model.PrivilegesModel
import com.example.domain.insurance.model.SearchGreenCardModel
import com.example.domain.insurance.model.SearchInsuranceModel
import com.example.domain.insurance.model.TechNumber
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.tools.models.ToolsLogin

import java.util.ArrayList

import kotlin.Pair
import kotlin.Unit

import ua.com.welnolor.core.modules.base.viewmodel.ButtonViewModel
import ua.com.welnolor.core.modules.main.insurance.osago.carInfo.model.OsagoDropDownFields
import ua.com.welnolor.core.modules.main.insurance.osago.company.model.CompanyButton
import ua.com.welnolor.core.modules.main.insurance.osago.details.model.OsagoDetailsButton
import ua.com.welnolor.core.modules.main.insurance.osago.details.model.OsagoDetailsButtonNew
import ua.com.welnolor.core.modules.main.insurance.osago.franchise.model.FranchiseButton

/**
 * Abstract, so it cannot be created directly; a concrete subclass supplies moreUseCase, which is
 * passed straight to the ButtonViewModel constructor.
 */
abstract class OsagoNewViewModel(moreUseCase: MoreUseCase) : ButtonViewModel(moreUseCase){

    abstract val osagoDealsLiveData: LiveData<BaseOsago<MainOsago>>

    abstract val typeDropDownLiveData: LiveData<OsagoDropDownFields>

    abstract val osagoErrorLiveData: LiveData<ErrorOsago>

    abstract val osagoDocFieldsPrivilegesLiveData:LiveData<OsagoDocFieldsPrivilegesModel>

    /**
     * The list parameter is nullable, so an implementation must handle a null list as well as an
     * empty one.
     */
    abstract fun setForSearch(list: List<OsagoCity>?)

    abstract fun onItemClick(name: String)

    abstract fun validateSearch(text: String)

    abstract val searchPolicyLiveData: MutableLiveData<SearchInsuranceModel>

    abstract fun searchPolicy(number: String)

    abstract val cityLiveData: LiveData<String>

    /**
     * These three fields are read-only State here; the matching onByIssuedChange,
     * onDocNumValueChange and onSeriesValueChange methods below are the declared way to change
     * them.
     */
    abstract val byIssuedState: State<TextFieldValue>

    abstract val docNumState: State<TextFieldValue>

    abstract val seriesState: State<TextFieldValue>

    abstract val userInfoDataLiveData: LiveData<ToolsLogin>

    abstract fun getUserInfo()

    abstract fun searchByCity(branch: String)

    abstract fun onByIssuedChange(textFieldValue: TextFieldValue)

    abstract fun onDocNumValueChange(textFieldValue: TextFieldValue)

    abstract fun onSeriesValueChange(textFieldValue: TextFieldValue)

    /**
     * One of only two members that return a value synchronously, so callers can branch on the
     * Boolean right away instead of waiting for an observer.
     */
    abstract fun switchBetweenTypes():Boolean

    /**
     * Holds the same type as osagoDocFieldsPrivilegesLiveData, and
     * setOsagoDocFieldsPrivilegesModel is the declared way to push a model into it; nothing in
     * this contract links the two properties.
     */
    abstract val osagoDocFieldsPrivilegesModel: LiveData<OsagoDocFieldsPrivilegesModel>
    abstract fun setOsagoDocFieldsPrivilegesModel(model: OsagoDocFieldsPrivilegesModel)

    /**
     * Each field's validation result is published as a String on its own LiveData, so one field's
     * result does not replace another's.
     */
    abstract val validateByIssueLiveData: LiveData<String>
    abstract val validateDocNumLiveData: LiveData<String>
    abstract val validateSeriesNumLiveData: LiveData<String>

    abstract val validateYearFieldLiveData: LiveData<String>
    abstract val validateVinNUmberFieldLiveData: LiveData<String>

    /**
     * Three validation overloads: this one takes only text and pattern, and the next two add a
     * FieldAliasEnum or a FieldMiniCaskoTypeEnum. Kotlin picks an overload from the argument count
     * and the enum type passed.
     */
    abstract fun validateTextType(text:String, pattern:String)

    abstract fun validateTextType(text:String, pattern:String, textType: FieldAliasEnum)

    abstract fun validateTextTypeDocPrivilege(text:String, pattern:String, textType: FieldMiniCaskoTypeEnum)

    /**
     * Typed as MutableLiveData rather than LiveData, so any caller holding this view model can
     * also post values to it, not just observe it.
     */
    abstract val addExternalPolicyLiveData:MutableLiveData<AddExternalPolicyModel>

    abstract fun needUpdateNewDeals(isUpdate: Boolean)

    abstract val carCategoriesLiveData: LiveData<List<OsagoCarCategory>>

    abstract val modelLiveData: LiveData<OsagoCarModel>

    abstract val markLiveData: LiveData<OsagoCarBrand>

    abstract val categoryLiveData: LiveData<OsagoCarCategory>

    abstract val carModelLiveData: LiveData<OsagoCarModels>

    abstract fun getCarModel(brand: String)

    abstract val carBrandLiveData: LiveData<List<OsagoCarBrand>>

    abstract val citiesLiveData: LiveData<List<OsagoCity>>

    abstract val itemsLiveData: LiveData<List<Any>>

    abstract val citiesTempLiveData: LiveData<List<OsagoCity>>

    abstract fun setMarks(list:List<OsagoCarBrand>)

    abstract val cityItemLiveData: LiveData<OsagoCity>

    /**
     * The Boolean travels together with the TechNumber in one Pair, so an observer always receives
     * both values at once.
     */
    abstract val techNumberLiveData: LiveData<Pair<TechNumber, Boolean>>

    abstract val carItemLiveData: LiveData<CarModel>

    abstract val carTypeLiveData: LiveData<OsagoCarType>

    abstract val carTypesLiveData: LiveData<List<OsagoCarType>>

    abstract fun getCarType()

    abstract val carSearchOsagoModelLiveData: LiveData<CarSearchOsagoModel>

    abstract val insuranceProgramLiveData: LiveData<OsagoProgramsFranchiseModel>

    /**
     * The default null for privilegeType is declared on the abstract function. Kotlin passes it
     * down to every override, and overrides may not redeclare it, so callers can always omit the
     * argument.
     */
    abstract fun carSearchOsago(govNum: String, cityCode: String, regionId: String, privilegeType: Int? = null)

    abstract fun setCarSearchModel(model: CarSearchOsagoModel)

    abstract val privilegeState: LiveData<PrivilegesModel>

    abstract fun updatePrivileges(model: PrivilegesModel)

    abstract val adlTypeLiveData: LiveData<OsagoAdlModels>

    abstract val companyButtonLiveData: LiveData<List<CompanyButton>>

    abstract fun getCompanyButtons(program: ArrayList<OsagoPolicy>?, context: Context)

    abstract val franchiseButtonLiveData: LiveData<List<FranchiseButton>>

    abstract fun getFranchiseButtons(program: OsagoProgram?, context: Context)

    abstract fun getDictionary(data: List<String>)

    abstract fun setDictionaryData(insurance: String, osagoDictionary: OsagoDictionary)

    /**
     * Every parameter except privilegeType is a nullable String or model with no default, so all
     * thirteen must be passed. Named arguments guard against swapping two of the adjacent String
     * values.
     */
    abstract fun findOsagoFullSelection(brand: String?, category: String?, categoryName: String?, cityCode: String?, engineSize: String?, govNum: String?, model: String?, regionId: String?, vin: String?, yearCar: String?, dateFrom: String?, privilegeDocs: PrivilegesDocsModel?, privilegeType: Int? = null)

    /**
     * Unlike findOsagoFullSelection, the car id, city, region and start date are non-null here;
     * only privilegeDocs may be null.
     */
    abstract fun findOsagoFastSelection(idCar: String, cityCode: String, regionId: String, dateFrom: String, privilegeDocs: PrivilegesDocsModel?)

    abstract val buttonsLiveData: LiveData<List<OsagoDetailsButton>>
    abstract val buttonsNewLiveData: LiveData<List<OsagoDetailsButtonNew>>

    abstract val activePolicyBaseButtonsLiveData: LiveData<List<OsagoDetailsButton>>

    /**
     * All three init methods take the same Context, button list and colour but are declared to
     * feed different LiveData properties: buttonsNewLiveData, buttonsLiveData and
     * activePolicyBaseButtonsLiveData.
     */
    abstract fun initButtonsNew(context: Context, buttons: List<OsagoButton>, color: Int)

    abstract fun initButtons(context: Context, buttons: List<OsagoButton>, color: Int)

    abstract fun initActivePolicyBaseButtons(context: Context, buttons: List<OsagoButton>, color: Int)


    abstract fun createOsago()

    abstract val createOsagoLiveData: MutableLiveData<CreateOsagoModel>

    /**
     * A plain nullable property, not observable; a screen learns about card changes through
     * updateCardsLiveData instead.
     */
    abstract val cards: List<Card>?

    abstract fun getCards(context: Context)

    abstract fun getCities(model: CreateOsagoModel)

    abstract fun buyPolicy(otp: String, type: String)

    abstract val buyPolicyLiveData: LiveData<BaseCaskoInProgressModel>

    abstract val cardsCreditLimitLiveData: LiveData<List<CardLimitModel>>

    abstract fun deletePolicyExternal(polisNumber: String)

    abstract fun deleteOsagoPolicy(contractRef: String, polisNumber: String)

    abstract val deleteOsagoPolicyLiveData: LiveData<String>

    /**
     * partCount defaults to null, so callers can leave it out; adl and quickOpening are nullable
     * but have no default and must be passed.
     */
    abstract fun getContractId(programId: String?, dateStart: String, hashPan: String, email: String, adl: OsagoAdditonalLimit?, quickOpening: Boolean?, partCount: Int? = null)

    abstract fun editExternalPolicy(gowNum: String, dateEnd: String, polisNumber: String)

    /**
     * Carries Unit? rather than data, so an observer treats each emission only as a signal that
     * the edit finished.
     */
    abstract val editExternalPolicyLiveData: MutableLiveData<Unit?>

    abstract val deleteExternalPolicyLiveData: LiveData<Unit?>

    abstract fun getJsonForWallet(contractRef: String)

    abstract fun checkEmail(string: String)

    abstract fun policyToEmail(email: String, contractRef: String)

    abstract fun addExternalPolicy(model: ExternalPolicyModel)

    abstract fun getPoliceForShare(contractRef: String)

    abstract fun getBrand()

    abstract fun getModel()

    /**
     * Nullable, so an observer must handle a null Card as well as a selected one.
     */
    abstract val selectedFromCardPH: MutableLiveData<Card?>

    /**
     * Takes the FragmentManager per call, so it must be one that can still be used when the call
     * is made.
     */
    abstract fun selectFromCardPH(fragmentManager: FragmentManager)

    abstract val progressLiveData: LiveData<Int>

    abstract val updateCardsLiveData: LiveData<List<Card>?>

    abstract val showErrorScreenLiveData: LiveData<ErrorTaskModel?>

    abstract fun getBrands()

    /**
     * Only privilegeType is required; category, engineSize and idCar default to null and can be
     * given by name in any combination.
     */
    abstract fun checkPrivilege(privilegeType: Int, category: String? = null, engineSize: String? = null, idCar: String? = null)

    /**
     * Saved here and read back later through getFirstVisibleElementPosition, which returns the
     * stored index as a plain Int.
     */
    abstract fun saveFirstVisibleElementPosition(position: Int)

    abstract  fun getFirstVisibleElementPosition():Int

    /**
     * Despite the LiveData suffix, these two date properties are Compose State and are changed
     * through setDateFrom and setDatePrivilegeFrom.
     */
    abstract val dateFromLiveData: State<String>

    abstract val dateFromPrivilegeLiveData: State<String>

    abstract fun setDateFrom(date: String)

    abstract fun setDatePrivilegeFrom(date: String)

    abstract fun setCarItem(carItem: CarModel)

    abstract fun setCity(city: OsagoCity)

    abstract val franchiseLivedata: LiveData<String>

    abstract fun setFranchise(franchise: String)

    /**
     * Kotlin allows a function and a property to share the name receiveSms; calls with parentheses
     * reach the function, and bare references reach the LiveData declared below.
     */
    abstract fun receiveSms(type: String)

    abstract val receiveSms:LiveData<Unit>

    abstract fun checkFields(fields: SearchGreenCardModel)

    abstract val baseCaskoInProgressLiveData: MutableLiveData<BaseCaskoInProgressModel?>

    abstract val isEmailCorrectLiveData: LiveData<Boolean>

    abstract val policyToEmailLiveData:LiveData<String>

    abstract val getPoliceForShareLiveData:LiveData<String>

    abstract val policeToWallet: LiveData<String>

    /**
     * Both mutable and nullable, so callers may post null to it and observers must handle a null
     * model.
     */
    abstract val osagoProgramsFranshiseLiveData:MutableLiveData<OsagoProgramsFranchiseModel?>

    abstract val showBottomSheetLiveData:LiveData<Boolean>

    /**
     * The hiding counterpart to showBottomSheetLiveData; no method here shows the sheet directly.
     */
    abstract fun hideBottomSheet()

    abstract val showErrorLiveData:LiveData<String>

    abstract val showErrorNetLiveData:LiveData<Unit?>

    abstract fun getCategory()

    abstract fun checkOsago()

    /**
     * setShowModel writes the value that showModal exposes read-only; setShowModelPartPayment
     * plays the same role for showModalPartPayment.
     */
    abstract fun setShowModel(isShow: Boolean)

    abstract val showModal:State<Boolean>

    abstract val carSearchOsagoLiveData:MutableLiveData<CarSearchOsagoModel>

    abstract val contractIdByProgramID:LiveData<String>

    abstract val showNumberCarValidationError:LiveData<Boolean>

    /**
     * Declared as MutableState, so callers can assign to it directly as well as through
     * setpartPaymentOsago, and a null value is allowed.
     */
    abstract val partPaymentOsago:MutableState<PartPaymentOsago?>

    abstract val showModalPartPayment:State<Boolean>

    abstract fun setShowModelPartPayment(isShow: Boolean)

    abstract fun setpartPaymentOsago(paymentOsago: PartPaymentOsago)

    /**
     * A read-only list of Strings for screens to observe; nothing in this contract shows how it is
     * filled.
     */
    abstract val listOfItems:LiveData<List<String>>
}
