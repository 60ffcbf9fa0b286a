/*
 * Holds ready-made composable lambdas for the first OSAGO screen, each one drawing a single piece
 * of that screen with hard-coded values. Every lambda is an internal val of an object, so it is
 * built once when the object is first used, and callers get the same instance each time. None of
 * the lambdas take parameters or share state. Their callbacks do nothing, so taps and edits change
 * nothing outside the lambda.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.CreateOsagoModel
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import com.example.domain.insurance.model.NewFieldModel
import com.example.domain.insurance.model.OsagoCity
import com.example.domain.insurance.model.PrivilegesModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

@Suppress("FunctionName")
object `ComposableSingletons$OsagoFirstScreenKt` {
  /**
   * Draws the car list with two entries. The selected position of -1 lies outside the index range
   * 0..1. Both states are made with mutableStateOf and not wrapped in remember, so each run of the
   * lambda starts again from false and -1.
   */
  internal val `lambda$-1678771483`: @Composable () -> Unit = {
      CarModels(
          list = listOf(CarModel(
          carId = "AA 1234 AA", type = 0, logo =
              "log", carModel = "Rolls-Royce Phantom Extended Wheelbase")
              , CarModel("AA 1234 AA", 0, "log",
          carModel = "AUDI Q7")),
          visibleProgress = mutableStateOf(false),
          selectedPosition = mutableStateOf(-1),
          onItemClick = {})
  }

  /**
   * Draws a single car row. The three boolean flags are passed by position, so their order must
   * match CarItem's parameter order. The trailing empty lambda makes a click do nothing.
   */
  internal val `lambda$1136712284`: @Composable () -> Unit = {
      CarItem(
          CarModel(
              "AA 1234 AA",
              0,
              "https://cdn.example/insurance/osago/22868348.png",
              "Rolls-Royce Phantom Extended Wheelbase"
          ),
          true,
          true,
          false
      ) {}
  }

  /**
   * Both flags are true, and the trailing click handler is a no-op.
   */
  internal val `lambda$456738732`: @Composable () -> Unit = {
      ButtonAddedExternalCar(true, true) {}
  }

  /**
   * The icon is clickable, but its handler is empty. A null contentDescription leaves the image
   * without a spoken label for accessibility services.
   */
  internal val `lambda$1928091248`: @Composable () -> Unit = {
      Image(modifier = Modifier
          .size(dimensionResource(id = R.dimen._28sdp))
          .clickable(onClick = {}),
          painter = painterResource(id = R.drawable.ic_search_circle_order_cash),
          contentDescription = null)
  }

  /**
   * Stacks content from the top and centres it horizontally. The side padding is equal on both
   * sides, and the top padding is larger than the bottom.
   */
  internal val `lambda$-937340011`: @Composable () -> Unit = {
      Column(modifier = Modifier
          .fillMaxWidth()
          .padding(
              start = dimensionResource(id = R.dimen._34sdp),
              top = dimensionResource(id = R.dimen._52sdp),
              end = dimensionResource(id = R.dimen._34sdp),
              bottom = dimensionResource(id = R.dimen._12sdp)),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // The text colour is read from a theme attribute, so it follows the active theme.
        Text(text =
        stringResource(id = R.string.osago_liability_car_owners),
            textAlign = TextAlign.Center,
            style = TextSubBody.regular(
                color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
            )
        )
      }
  }

  /**
   * Builds the whole first-entry form. It is fed seven fresh states, a title, a CreateOsagoModel
   * and eleven no-op callbacks, one of which takes three arguments. The selected-privilege state
   * holds id 0, which is the first of the three privileges with ids 0 to 2 in the model. The
   * model's only field is a QUICK_CAR_SELECTION entry with two cars, and its first list is empty.
   */
  internal val `lambda$881547414`: @Composable () -> Unit = {
      OsagoFirstEnter(
          mutableStateOf(true),
          mutableStateOf(listOf()),
          mutableStateOf(value = ""),
          mutableStateOf(OsagoCity(title = "", id = 0, regionCodes = emptyList(), districtCodes = emptyList())),
          mutableStateOf(value = PrivilegesModel(privilege_id = 0, title = "name")),
          mutableStateOf(value = false),
          mutableStateOf("01/12/24"),
          "title",
          CreateOsagoModel(
              emptyList(),
              listOf(
                  NewFieldModel(fieldType = FieldMiniCaskoTypeEnum.QUICK_CAR_SELECTION,
                      fields = listOf(
                      CarModel(
                          "AA 1234 AA",
                          0,
                          "https://cdn.example/my-auto/logo/logo_honda.png",
                          "Rolls-Royce Phantom Extended Wheelbase"
                      ), CarModel(
                          "AA 1234 AA",
                          0,
                          "https://cdn.example/my-auto/logo/logo_honda.png",
                          "Rolls-Royce Phantom Extended Wheelbase"
                      )
                      ), title = "name",
                      note = "", key = "type", value = "value")
              ),
              listOf(
                  PrivilegesModel(0, "name"),
                  PrivilegesModel(1, "name1"),
                  PrivilegesModel(2, "name2")
              )
          ),
          {},
          {},
          {},
          {},
          {},
          {},
          {},
          {},
          {},
          { _, _, _ -> },
          {})
  }
}
