package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.insurance.model.CreateOsagoModel
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import com.example.domain.insurance.model.getItemByType
import ua.com.welnolor.core.modules.main.insurance.osago.OsagoModelObject
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.InsuranceAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.common.date.DatesHelper

/**
 * The statements in this body run again on each recomposition, including setForSearch.
 */
@Composable
fun OsagoFirstScreen(
    title: String,
    viewModel: OsagoNewViewModel,
    navigation: OsagoNewNavigator,
    createOsagoModel: CreateOsagoModel?,
    abAnalytics: ABAnalytics,
    onClickInfo: (FieldMiniCaskoTypeEnum) -> Unit,
    sharedPreferences: SharedPreferencesProvider,
    onDateFrom: () -> Unit,
    onClickPrivileges: () -> Unit
) {

    // All cities of all groups in one list, used for searching
    viewModel.setForSearch(createOsagoModel?.cities?.flatMap { it.cities })

    // Without an initial value, this state is null until the LiveData emits.
    val citiesTempState = viewModel.citiesTempLiveData.observeAsState()

    val cityState = viewModel.cityLiveData.observeAsState()

    val cityItemState = viewModel.cityItemLiveData.observeAsState()

    // Starts as false, so the bottom sheet stays hidden until the view model emits a value.
    val showBottomSheetState = viewModel.showBottomSheetLiveData.observeAsState(false)

    // Starts as false, so no plate-number error is shown before validation has run.
    val showNumberCarValidationErrorState =
        viewModel.showNumberCarValidationError.observeAsState(false)

    val privilegeState = viewModel.privilegeState.observeAsState()

    // The LiveData itself is passed rather than an observed state, so the date callbacks read the
    // current value when they run, not the value from the last recomposition.
    val dateFromLiveData = viewModel.dateFromLiveData

    OsagoFirstEnter(
        showNumberCarValidationErrorState = showNumberCarValidationErrorState,
        citiesTempState = citiesTempState,
        cityState = cityState,
        cityItemState = cityItemState,
        showBottomSheetState = showBottomSheetState,
        privilegeState = privilegeState,
        title = title,
        createOsagoModel = createOsagoModel,
        dateFromLiveData = dateFromLiveData,

        onBack = {
            navigation.back()
        },
        onValidateGovNum = { it ->
            createOsagoModel?.let { it1 ->
                getItemByType(it1, FieldMiniCaskoTypeEnum.GOV_NUM)?.regex?.let { it2 ->
                    viewModel.validateTextType(
                        text = it,
                        regex = it2
                    )
                }
            }
        },
        onSearchByCity = {
            viewModel.searchByCity(it)
        },
        onDateFrom = {
            onDateFrom()
        },
        onGetCities = {
            createOsagoModel?.let {
                // Without a model this callback does nothing and no cities are requested.
                viewModel.getCities(it)
            }
        },
        onClickInfo = { type ->
            onClickInfo(type)
        },
        onSetCity = {
            viewModel.setCity(
                it
            )
            viewModel.hideBottomSheet()
        },
        onAddOtherPolice = {
            abAnalytics.insurance.sendClientEvent(
                InsuranceAnalytics.EventType.ADD_OTHER_POLICE
            )
            navigation.goToAddExternalCar(false, null)
        },
        onDateFromSelected = {
            OsagoModelObject.setGovNum(it)

            val dateFrom =
                DatesHelper.formatToAnotherFormat(dateFromLiveData.value, "dd.MM.yyyy", "yyyy-MM-dd")
            OsagoModelObject.setDateFrom(dateFrom)

            viewModel.carSearchOsago(
                it,
                cityItemState.value?.mtsbuCode.toString(),
                cityItemState.value?.regionId.toString(),
                viewModel.privilegeState.value?.id
            )
        },
        onCarSelected = { carItem, regionCodeCity, regionId ->

            viewModel.setCarItem(carItem)
            val dateFrom =
                DatesHelper.formatToAnotherFormat(dateFromLiveData.value, "dd.MM.yyyy", "yyyy-MM-dd")
            OsagoModelObject.setDateFrom(dateFrom)

            val privilege = viewModel.privilegeState.value?.id.orZero()

            if (privilege > 0) {


                // Reached only when the selected privilege id is above zero; a missing privilege
                // counts as zero through orZero.
                OsagoModelObject.setIdCar(carItem.id.toString())
                OsagoModelObject.setCityCode(regionCodeCity)
                OsagoModelObject.setRegionId(regionId)
                OsagoModelObject.setFastFind(true)
                OsagoModelObject.setIdPrivilege(privilege)


                // Only checkPrivilege runs on this path, with the car and region data already
                // stored on OsagoModelObject above.
                viewModel.privilegeState.value?.id?.let { id ->
                    viewModel.checkPrivilege(
                        id,
                        carId = carItem.id.toString()
                    )
                }
                // Returning here skips the non-privilege path, so the saved privileges key is kept
                // and findOsagoFastSelection is not called.
                return@OsagoFirstEnter
            }

            sharedPreferences.removeKey("SAVE_PRIVILEGES")
            OsagoModelObject.setIdPrivilege(null)
            viewModel.findOsagoFastSelection(carItem.id.toString(), regionCodeCity, regionId, dateFrom, null)

        },
        onClickPrivileges = onClickPrivileges
    )
}
