/*
 * Holds two composable lambdas. Each renders a single list item from fixed sample data with a
 * click handler that does nothing: one is a program item and the other is a car item.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko.company

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.FieldProgrammModel
import com.example.domain.insurance.model.Gifts
import com.example.domain.insurance.model.ProgramMiniCaskoModel

import ua.com.welnolor.core.modules.main.insurance.osago.company.CarItem

internal object ComposableSingletonsMiniCaskoListScreenKt {
  internal var lambda1427555502: @Composable () -> Unit = {
    val onProgramClick = remember<(ProgramMiniCaskoModel) -> Unit> {
        {
        }
        }

    ProgramMiniCaskoItem(
      ProgramMiniCaskoModel(
        "",
        "Oranta",
        "",
        emptyList<FieldProgrammModel>(),
        "https://picsum.photos/200/300",
        "",
        "",
        "1000",
        Gifts("VUSO Assistance", ""),
        3.5
      ),
      onProgramClick
    )
  }

  /**
   * Same pattern as above, with a car item and a handler that ignores the clicked model.
   */
  internal var lambda1176457353: @Composable () -> Unit = {
    val onCarClick = remember<(CarModel) -> Unit> {
        { model ->
        }
        }

    CarItem(
      CarModel("AA 1234 AA", 0, "log", "Rolls-Royce Phantom Extended Wheelbase"),
      true,
      onCarClick
    )
  }
}
