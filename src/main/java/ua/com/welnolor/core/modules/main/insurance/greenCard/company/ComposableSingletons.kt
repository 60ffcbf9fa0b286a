/*
 * Holds three fixed composable lambdas that draw parts of the green card insurance screens from
 * hard-coded sample data. Every callback passed in does nothing, so the lambdas can only display
 * content. One lambda renders the company list screen with a sample car and a list of sample
 * programs. The other two each render a single car row or a single program row. The lambdas share
 * no state, and each one builds its data again every time it is composed.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.company

import androidx.compose.runtime.Composable

import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.Gifts
import com.example.domain.insurance.model.ProgramModel
import com.example.domain.insurance.model.ProgramsModel

import ua.com.welnolor.core.modules.main.insurance.osago.company.CarItem

object ComposableSingletons {
  /**
   * The list is created inside the composable body without remember, so every recomposition builds
   * a new four-item list.
   */
  val lambda1: @Composable () -> Unit = {
        val items = mutableListOf<ProgramModel>()
        repeat(4) {
          // repeat(4) adds four identical programs, all with id "1000", so no entry can be told
          // apart from the others by id.
          items.add(
              ProgramModel(
                  backgroundColor = "",
                  companyName = "Oranta",
                  contract = "",
                  id = "1000",
                  logo = "https://picsum.photos/200/300",
                  price = "",
                  priceWithoutDiscount = "1000",
                  rate = 3.5,
                  gifts = Gifts(
                      title = "VUSO Assistance",
                      url = ""
                  )
              )
          )
        }
        GreenCardListCompanyEnter(
            "TITLE_RES",
            1,
            ProgramsModel(items),
            CarModel(
                licensePlate = "AA 1234 AA",
                logo = "log",
                model = "Rolls-Royce Phantom Extended Wheelbase",
                id = 0
            ),
            {},
            {},
            {},
            {}
        )
      }

  /**
   * Shows one car in its active state, with a click handler that does nothing.
   */
  val lambda2: @Composable () -> Unit = {
        CarItem(
            model = CarModel(
              licensePlate = "AA 1234 AA",
              logo = "log",
              model = "Rolls-Royce Phantom Extended Wheelbase",
              id = 0
            ),
            active = true,
            onClickItem = {}
        )
      }

  /**
   * The sample program has an empty price and a priceWithoutDiscount of "1000", so the row shows
   * that combination.
   */
  val lambda3: @Composable () -> Unit = {
        ProgramItem(
            ProgramModel(
                backgroundColor = "",
                companyName = "Oranta",
                contract = "",
                id = "1000",
                logo = "https://picsum.photos/200/300",
                price = "",
                priceWithoutDiscount = "1000",
                rate = 3.5,
                gifts = Gifts(
                    title = "VUSO Assistance",
                    url = ""
                )
            ), onClickButton = {})
      }
}
