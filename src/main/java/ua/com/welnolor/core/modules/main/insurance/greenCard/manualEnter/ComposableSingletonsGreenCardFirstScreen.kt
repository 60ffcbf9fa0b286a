/*
 * Builds a CreateGreenCard with one QUICK_CAR_SELECTION field holding two identical CarModel
 * entries, then renders GreenCardFirstEnter with it, the title "title", a state starting at true
 * and empty callbacks. The result is a fixed screen with no view model or navigation behind it.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.CreateGreenCard
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import com.example.domain.insurance.model.NewFieldModel

// Sample content for the green card first screen
object `ComposableSingletons$GreenCardFirstScreenKt` {
    /**
     * Every callback below is an empty lambda, so the address, conditions, personal data, quick
     * car and trailing actions change nothing. mutableStateOf is called in the lambda body without
     * remember, so each recomposition gets a fresh state set to true.
     */
    internal val `lambda$-9634730`: @Composable () -> Unit = {
        val s = CreateGreenCard(
            listOf(NewFieldModel(
                field = FieldMiniCaskoTypeEnum.QUICK_CAR_SELECTION,
                items = listOf(
                    CarModel(stateNumber = "AA 1234 AA",
                    percent = 0,
                    carImage = "https://static.cdn.example/my-auto/logo/logo_honda.png",
                    carName = "Rolls-Royce Phantom Extended Wheelbase"),
                    CarModel(stateNumber = "AA 1234 AA",
                        percent = 0,
                        carImage = "https://static.cdn.example/my-auto/logo/logo_honda.png",
                        carName = "Rolls-Royce Phantom Extended Wheelbase")
                ),
                name = "name",
                type = "type",
                code = "",
                hint = "value"
            ))
        )
        GreenCardFirstEnter(
            state = mutableStateOf(true), title = "title", createGreenCard = s, findWriteAddress = { }, findInsuranceConditions = { }, findPersonalData = { }, quickInsuranceCar = { }) { }
    }
}
