/*
 * Holds reusable composable lambdas for the timesheet correction bottom sheet: the default
 * Material 3 drag handle and the yes and no labels for submitting a correction. As object fields,
 * the same lambda instances are passed on every use.
 */
package ua.com.welnolor.core.modules.main.timesheet.fragments.calendar.correction

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextSubBody

@ExperimentalMaterial3Api
object ComposableSingletonsTimesheetCorrectionKt {
    internal val dragHandle: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }

    /**
     * The RowScope receiver lets this fill a row-based content slot, such as a button's. Both
     * labels share the medium sub-body style.
     */
    internal val submitCorrectionYesText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.timesheet_submit_correction_yes), style = TextSubBody.medium())
    }

    internal val submitCorrectionNoText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.timesheet_submit_correction_no), style = TextSubBody.medium())
    }
}
