/*
 * Defines the abstract contract for a view model behind a green card insurance flow, built on
 * ButtonViewModel with a MoreUseCase passed through. Screens call command functions for searches,
 * lookups, validation and contract steps, and read state from LiveData, one StateFlow and a few
 * plain properties. Every member is abstract, so request handling, emitted values and any needed
 * call order belong to subclasses.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData

import com.example.domain.cardList.model.Card
import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.ContractIdByProgramID
import com.example.domain.insurance.model.DirectionModel
import com.example.domain.insurance.model.DirectionsModel
import com.example.domain.insurance.model.ErrorTaskModel
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import com.example.domain.insurance.model.OsagoCarBrand
import com.example.domain.insurance.model.OsagoCarCategory
import com.example.domain.insurance.model.OsagoCarModel
import com.example.domain.insurance.model.OsagoCarModels
import com.example.domain.insurance.model.OsagoCarType
import com.example.domain.insurance.model.OsagoDictionary
import com.example.domain.insurance.model.PeriodOfValidityModel
import com.example.domain.insurance.model.PeriodsModel
import com.example.domain.insurance.model.PreviewProgramModel
import com.example.domain.insurance.model.ProgramModel
import com.example.domain.insurance.model.ProgramPreviewModel
import com.example.domain.insurance.model.ProgramsModel
import com.example.domain.insurance.model.SearchDestinationModel
import com.example.domain.insurance.model.SearchGreenCardModel
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.tools.models.ToolsLogin

import kotlinx.coroutines.flow.StateFlow

import ua.com.welnolor.core.modules.base.viewmodel.ButtonViewModel
import ua.com.welnolor.core.modules.main.insurance.greenCard.company.model.GreenCardCompanyButton
import ua.com.welnolor.core.modules.main.insurance.osago.carInfo.model.OsagoDropDownFields

/**
 * Only forwards moreUseCase to ButtonViewModel and holds no state of its own, so a concrete
 * subclass must supply every property and function below.
 */
abstract class GreenCardViewModel(
    moreUseCase: MoreUseCase,
) : ButtonViewModel(moreUseCase) {

    /**
     * Typed as List<Any>, so this declaration gives observers no element type and they must check
     * each item at runtime.
     */
    abstract val itemsLiveData: LiveData<List<Any>>
    abstract val carTypesLiveData: LiveData<List<OsagoCarType>>

    abstract fun setDictionaryData(
        insurance: String,
        osagoDictionary: OsagoDictionary
    )

    abstract fun getCarType()

    abstract val carTypeLiveData: LiveData<OsagoCarType>
    abstract val searchDestinationLiveData: LiveData<SearchDestinationModel>
    abstract val carCategoriesLiveData: LiveData<List<OsagoCarCategory>>
    abstract val categoryLiveData: LiveData<OsagoCarCategory>
    abstract val showErrorLiveData: LiveData<String>
    /**
     * The payload is nullable, so observers must handle a null value as well as an error model.
     */
    abstract val showErrorScreenLiveData: LiveData<ErrorTaskModel?>
    abstract fun getCarModel(brand: String)
    abstract val carModelLiveData: LiveData<OsagoCarModels>
    /**
     * The car item is exposed twice, so callers can collect it from coroutines or observe it with
     * a lifecycle owner; the StateFlow always holds a current value that can be read
     * synchronously.
     */
    abstract val carItemStateFlow: StateFlow<CarModel>
    abstract val carItemLiveData: LiveData<CarModel>

    abstract val showNumberCarValidationError: LiveData<Boolean>
    /**
     * Every argument defaults to null, so callers pass by name only the criteria they have, and an
     * implementation receives null for each one left out.
     */
    abstract fun searchDestination(
        brand: String? = null,
        model: String? = null,
        vin: String? = null,
        yearCar: String? = null,
        category: String? = null,
        idCar: String? = null,
    )

    abstract fun getCategory()
    abstract fun getModel()
    abstract fun updateCar(newModel: CarModel)
    abstract fun getBrand()
    abstract fun getBrands()
    abstract fun setMarks(list: List<OsagoCarBrand>)
    abstract val carBrandLiveData: LiveData<List<OsagoCarBrand>>
    abstract val markLiveData: LiveData<OsagoCarBrand>
    abstract val modelLiveData: LiveData<OsagoCarModel>
    abstract fun getPeriods()
    abstract val periodsOfValidityLiveData: LiveData<PeriodsModel>

    abstract fun validateSearch(text: String)

    /**
     * A plain Int, not observable, so readers see its value only at the moment they read it;
     * saveFirstVisibleElementPosition is the only declared way to supply it.
     */
    abstract val firstVisibleElementPosition: Int

    abstract fun saveFirstVisibleElementPosition(position: Int)

    abstract fun checkFields(fields: SearchGreenCardModel)

    abstract val searchGreenCardLiveData: LiveData<SearchGreenCardModel>

    abstract fun setCarSearchModel(searchModel: SearchGreenCardModel)

    abstract fun getCatalog()
    abstract fun getCatalogDestination()
    abstract val catalogDestinationLiveData: LiveData<DirectionsModel>
    abstract val catalogDirectionLiveData: LiveData<DirectionModel>
    abstract fun getDateOfDirection()
    abstract val dateOfDirectionLiveData: LiveData<String>
    abstract fun setDateOfDirection(format: String)
    abstract fun getDirections()

    abstract fun getPeriodsOfValidity()
    abstract fun getPeriodOfValidity()
    abstract val periodLiveData: LiveData<PeriodOfValidityModel>

    /**
     * Zone and period are Int identifiers, while the personal fields and start date are plain
     * Strings, so any date format or email check is left to the caller or implementation.
     */
    abstract fun getProgramsGreenCard(
        zoneId: Int, periodId: Int,
        name: String,
        surname: String,
        dateStart: String,
        email: String
    )

    abstract val programsGreenCardLiveData: LiveData<ProgramsModel>
    /**
     * programms may be null, and the Context is passed in on each call rather than held by this
     * class.
     */
    abstract fun getCompanyButtons(
        programms: ProgramsModel?,
        context: Context
    )

    abstract val companyButtonLiveData: LiveData<List<GreenCardCompanyButton>>

    abstract fun getPreviewProgramGreenCard(
        program: ProgramModel?
    )

    abstract val previewProgramLivedata: LiveData<PreviewProgramModel>

    abstract fun receiveSms(type: String)

    /**
     * Typed as Unit?, so an emission carries no data beyond the fact that it happened, and null is
     * a separate value.
     */
    abstract val receiveSms: LiveData<Unit?>
    abstract fun getContractId(
        hashPan: String
    )

    abstract val contractIdByProgramID: LiveData<ContractIdByProgramID>
    abstract val selectedFromCard: LiveData<Card?>
    /**
     * Requires a FragmentManager, so it can only be called from a host that owns one, such as a
     * fragment or activity.
     */
    abstract fun selectFromCard(fragmentManager: FragmentManager)
    abstract fun getUserInfo()
    abstract val userInfoDataLiveData: LiveData<ToolsLogin>
    abstract fun checkEmail(string: String)
    abstract val isEmailCorrectLiveData: LiveData<Boolean>

    abstract fun carSearch(number: String)

    abstract val listOfItems: LiveData<List<String>>
    abstract val showBottomSheetLiveData: LiveData<Boolean>
    abstract fun onItemClick(name: String)
    abstract fun hideBottomSheet()
    abstract fun setCarItem(carItem: CarModel)
    abstract fun switchBetweenTypes(): Boolean

    abstract fun createGreenCard()
    abstract val inProgressModel: LiveData<BaseCaskoInProgressModel>
    abstract fun applyGreenCard(
        otp: String,
        hashPan: String,
    )

    abstract val applyLiveData: LiveData<ProgramPreviewModel?>

    /**
     * A plain List, not LiveData, so nothing is notified when its contents change.
     */
    abstract val cards: List<Card>

    abstract fun validateTextType(
        text: String,
        pattern: String,
        textType: FieldMiniCaskoTypeEnum
    )

    abstract val typeDropDownLiveData: LiveData<OsagoDropDownFields?>

    abstract fun setInsuranceGreenCardModel(model: SearchGreenCardModel)

    /**
     * Each field's validation result is its own String stream, so a screen can attach one observer
     * per input field.
     */
    abstract val validateVinNUmberFieldLiveData: LiveData<String>
    abstract val validateFullNameFieldLiveData: LiveData<String>
    abstract val validateSurnameNameFieldLiveData: LiveData<String>
    abstract val validateYearFieldLiveData: LiveData<String>
    abstract val validateEmailFieldLiveData: LiveData<String>

}
