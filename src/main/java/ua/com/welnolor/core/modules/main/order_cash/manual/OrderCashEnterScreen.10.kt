package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import java.util.Calendar
import ua.com.welnolor.R
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import unnamed.CustomScrollableCalendar

// MonthAndDays: a calendar column with a date-selection caption and a confirm button,
// laid out with a constraint layout.
@Composable
fun MonthAndDays(list: List<Any>, onClickDay: (Calendar) -> Unit) {
    // Held across recompositions. This starting value is replaced by the first selection, which is
    // also the only thing that can enable the button.
    val day = remember { mutableStateOf(Calendar.getInstance()) }
    // Starts false, so the button stays disabled until the calendar reports a selected work day.
    val isWorkDay = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxHeight(0.95f)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
        ) {
            val (calendarRef, btnRef) = createRefs()
            // The bottom is linked to the button's top with fillToConstraints height, so the
            // calendar takes all the space above the button.
            Column(
                modifier = Modifier.constrainAs(
                    ref = calendarRef,
                    constrainBlock = {
                        top.linkTo(parent.top, margin = 20.dp)
                        bottom.linkTo(btnRef.top)
                        end.linkTo(parent.end, margin = 20.dp)
                        start.linkTo(parent.start, margin = 20.dp)
                        height = Dimension.fillToConstraints
                        width = Dimension.fillToConstraints
                    })
            ) {
                // Each selection updates both states together, so the date sent on click always
                // matches the work-day flag that enabled the button.
                CustomScrollableCalendar(
                    caption = stringResource(R.string.order_cash_select_the_date_withdrawal),
                    dates = list,
                    onSelectDate = { selected, isWorksDay ->
                        day.value = selected
                        isWorkDay.value = isWorksDay
                    }
                )
            }
            Column(
                modifier = Modifier.constrainAs(
                    ref = btnRef,
                    constrainBlock = {
                        top.linkTo(parent.bottom, margin = 20.dp)
                        bottom.linkTo(parent.bottom, margin = 20.dp)
                        end.linkTo(parent.end, margin = 20.dp)
                        start.linkTo(parent.start, margin = 20.dp)
                        height = Dimension.wrapContent
                        width = Dimension.fillToConstraints
                    })
            ) {
                BaseButton(
                    buttonState = ButtonViewConfigurator.GREEN_BUTTON.let {
                        it.buttonTextRes.value = R.string.order_cash_select_the_date
                        (it.isEnabled as MutableState<Boolean>).value = isWorkDay.value
                        it
                    },
                    onClick = {
                        onClickDay(day.value)
                    }
                )
            }
        }
    }
}
