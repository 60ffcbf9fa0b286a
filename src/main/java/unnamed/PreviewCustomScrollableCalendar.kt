package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ua.com.welnolor.R

/**
 * A small example of how to use [CustomScrollableCalendar].
 */
@Suppress("FunctionNaming")
@Composable
@Preview(showBackground = true)
fun PreviewCustomScrollableCalendar() {
    // An empty list and a no-op callback render the calendar with nothing to
    // select.
    CustomScrollableCalendar(
        title = stringResource(R.string.order_cash_select_the_date_withdrawal),
        list = emptyList(),
        onMonthSelected = { _, _ -> }
    )
}
