/*
 * Lays out a vertical car-details form inside a padded column: plate number, brand, model, VIN,
 * car type, category and year. All state comes from the caller. Picker rows show the caller's
 * current selection first, then the value from the searched green-card field model, then an empty
 * string. Each picker row gets a click handler built from setTypeClicked, its field item and
 * isClickIcon. On every recomposition the composable writes emptiness flags back into caller-owned
 * MutableState, so those flags follow the latest field model and selections. VIN and year keep
 * their own saveable TextFieldValue state, seeded from the field model.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import com.example.domain.insurance.model.OsagoCarBrand
import com.example.domain.insurance.model.OsagoCarCategory
import com.example.domain.insurance.model.OsagoCarModel
import com.example.domain.insurance.model.OsagoCarType
import com.example.domain.insurance.model.SearchGreenCardModel
import com.example.domain.insurance.model.getItemByType
import kotlin.jvm.internal.Ref
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.main.insurance.greenCard.objectModel.GreenCardObject
import ua.com.welnolor.R

@Composable
internal fun GreenCardManualEnterContent(
    showNumberError: State<Boolean>,
    validateTextType: (type: String, fieldMiniCaskoTypeEnum: FieldMiniCaskoTypeEnum) -> Unit,
    textFieldNumberValue: MutableState<TextFieldValue>,
    field: SearchGreenCardModel?,
    autoMark: State<OsagoCarBrand?>,
    autoModel: State<OsagoCarModel?>,
    showVinErrorText: State<String>,
    autoTypeCar: State<OsagoCarType?>,
    carCategory: State<OsagoCarCategory?>,
    showYearErrorText: State<String>,
    readOnlyState: MutableState<Boolean>,
    isFieldBrandEmpty: MutableState<Boolean>,
    setTypeClicked: (fieldsModel: FieldMiniCaskoTypeEnum) -> Unit,
    isClickIcon: Ref.BooleanRef,
    isFieldModelEmpty: MutableState<Boolean>,
    autoVin: MutableState<String>,
    isFieldVINEmpty: MutableState<Boolean>,
    isCarTypeEmpty: MutableState<Boolean>,
    isCategoryEmpty: MutableState<Boolean>,
    yearInsurance: MutableState<String>,
    isFieldYearEmpty: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier
            .padding(dimensionResource(id = R.dimen._16sdp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.number_car),
            style = TextBody.medium()
        )
        // The change handler is remembered with validateTextType and textFieldNumberValue as keys,
        // so it is rebuilt only when one of those instances changes.
        CarFieldFlow(
            isReadOnly = readOnlyState.value,
            singleLine = true,
            textFieldValue = textFieldNumberValue.value,
            isShowValidationError = showNumberError.value,
            onValueChange = remember(validateTextType, textFieldNumberValue) {
                NumberChangeHandler(validateTextType, textFieldNumberValue)
            },
            numberClear = remember {
                // Remembered without keys, so one clear handler instance lives for as long as this
                // composable stays in composition.
                NumberClearHandler()
            },
            title = "",
            placeholder = "AA1233TT"
        )
        // The number field turns read-only after it has been composed once
        readOnlyState.value = true

        val itemFieldBrand =
            field?.getItemByType(FieldMiniCaskoTypeEnum.BRAND)
        // The flag is true when field is null, the BRAND item is missing, or its value is null or
        // empty. For example, a value of "" gives true.
        isFieldBrandEmpty.value = itemFieldBrand?.value.isNullOrEmpty()
        // A non-null brand in autoMark takes precedence over the field model's value. With
        // neither, the row shows an empty string.
        CarTextFlow(
            isError = false,
            textFieldValue = if (autoMark.value?.brand != null) {
                autoMark.value?.brand!!
            } else {
                itemFieldBrand?.value ?: ""
            },
            title = itemFieldBrand?.name ?: stringResource(id = R.string.car_brand),
            onClick = BrandClickHandler(setTypeClicked, itemFieldBrand, isClickIcon)
        )

        val itemFieldModel =
            field?.getItemByType(FieldMiniCaskoTypeEnum.MODEL)
        isFieldModelEmpty.value = itemFieldModel?.value.isNullOrEmpty()
        // Overwrites the shared GreenCardObject.model on every recomposition, writing an empty
        // string when no MODEL item or value exists.
        GreenCardObject.model = itemFieldModel?.value ?: ""
        // Runs after the assignment above, so any model in autoModel forces the flag to true
        // whatever the field value held.
        if (autoModel.value != null) isFieldModelEmpty.value = true
        // If the field model supplied no brand, the border check passes only once autoMark holds a
        // non-blank brand. A brand of "  " gives false. Otherwise it is always true.
        CarTextFlow(
            borderCheck = if (isFieldBrandEmpty.value) autoMark.value?.brand.isNullOrBlank()
                .not() else true,
            isError = false,
            textFieldValue = autoModel.value?.name
                ?: itemFieldModel?.value ?: "",
            title = itemFieldModel?.name ?: stringResource(id = R.string.osago_auto_model),
            onClick = ModelClickHandler(setTypeClicked, itemFieldModel, isClickIcon)
        )

        val itemFieldVin =
            field?.getItemByType(FieldMiniCaskoTypeEnum.VIN_NUM)

        Text(
            text = itemFieldVin?.name ?: "",
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen._4sdp)),
            style = TextBody.medium()
        )
        // TextFieldValue.Saver lets the VIN text survive recreation. The initializer is remembered
        // per itemFieldVin, but rememberSaveable uses it only when no saved value exists.
        val textFieldVINValue = rememberSaveable(
            stateSaver = TextFieldValue.Saver,
            init = remember(itemFieldVin) {
                VinInitialValue(itemFieldVin)
            }
        )
        CarFieldFlow(
            isReadOnly = false,
            singleLine = true,
            textFieldValue = textFieldVINValue.value,
            isShowValidationError = showVinErrorText.value.isEmpty(),
            onValueChange = remember(validateTextType, textFieldVINValue) {
                // Besides the validator, the handler receives the ASCII letter-and-digit set and
                // the states autoVin and isFieldVINEmpty.
                VinChangeHandler(
                    validateTextType,
                    "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789",
                    textFieldVINValue,
                    autoVin,
                    isFieldVINEmpty
                )
            },
            numberClear = remember {
                VinClearHandler()
            },
            title = showVinErrorText.value
        )

        val itemFieldType =
            field?.getItemByType(FieldMiniCaskoTypeEnum.CAR_TYPE)
        // Same emptiness rule as for brand: a missing item or a null or empty value gives true.
        isCarTypeEmpty.value = itemFieldType?.value.isNullOrEmpty()
        CarTextFlow(
            isError = false,
            textFieldValue = autoTypeCar.value?.name
                ?: itemFieldType?.value ?: "",
            title = itemFieldType?.name ?: "",
            onClick = CarTypeClickHandler(setTypeClicked, itemFieldType, isClickIcon)
        )

        val itemFieldCategory =
            field?.getItemByType(FieldMiniCaskoTypeEnum.CATEGORY)
        isCategoryEmpty.value = itemFieldCategory?.value.isNullOrEmpty()
        // Comes after the assignment above, so a selected carCategory forces the flag to true.
        if (carCategory.value != null) isCategoryEmpty.value = true
        // Mirrors the model row: when the field model had no car type, the border check depends on
        // autoTypeCar holding a non-blank name.
        CarTextFlow(
            borderCheck = if (isCarTypeEmpty.value) autoTypeCar.value?.name.isNullOrBlank()
                .not() else true,
            isError = false,
            textFieldValue = carCategory.value?.name
                ?: itemFieldCategory?.value ?: "",
            title = itemFieldCategory?.name ?: "",
            onClick = CategoryClickHandler(setTypeClicked, itemFieldCategory, isClickIcon)
        )

        val itemFieldYear =
            field?.getItemByType(FieldMiniCaskoTypeEnum.YEAR)

        Text(
            text = itemFieldYear?.name ?: "",
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen._4sdp)),
            style = TextBody.medium()
        )
        val textFieldYearValue = rememberSaveable(
            stateSaver = TextFieldValue.Saver,
            init = remember(itemFieldYear) {
                YearInitialValue(itemFieldYear)
            }
        )
        // Uses a numeric keyboard. Otherwise it is wired like the VIN field: empty error text sets
        // the validation flag, and the error text becomes the title.
        CarFieldFlow(
            keyboardType = KeyboardType.Number,
            isReadOnly = false,
            singleLine = true,
            textFieldValue = textFieldYearValue.value,
            isShowValidationError = showYearErrorText.value.isEmpty(),
            onValueChange = remember(validateTextType, textFieldYearValue) {
                // The handler is given 4, the year validator, the year text state, yearInsurance
                // and isFieldYearEmpty.
                YearChangeHandler(validateTextType, 4, textFieldYearValue, yearInsurance, isFieldYearEmpty)
            },
            numberClear = remember {
                YearClearHandler()
            },
            title = showYearErrorText.value
        )
        // The effect is keyed on Unit, so its block runs once on entering composition. A later
        // rebuild of the remembered block does not restart it.
        LaunchedEffect(
            Unit,
            remember(textFieldVINValue, textFieldYearValue) {
                // The block is a YearLaunchedEffect instance, remembered on both text states and
                // given the VIN and year states with their emptiness flags.
                YearLaunchedEffect(textFieldVINValue, isFieldVINEmpty, textFieldYearValue, isFieldYearEmpty)
            }
        )
    }
}
