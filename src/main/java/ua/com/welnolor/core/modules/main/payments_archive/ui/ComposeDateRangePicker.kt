/*
 * Shows a Material 3 date range picker for the payments archive filter, with a headline for the
 * picked range and a bottom bar holding cancel and accept buttons. DatePickerView seeds the picker
 * from SelectedDataPickerState, where 0 means no date. It writes the selection back only when
 * accept is tapped, storing millis or 0, and then calls the caller's handler. Cancel only
 * forwards. DateRangePickerSample draws the picker and builds its headline with getFormattedDate,
 * and BottomAcceptButtons draws both buttons and ignores accept taps unless isAcceptEnabled is
 * true.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.SelectedDataPickerState
import ua.com.welnolor.core.utils.extensions.orZero

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerView(
    dateState:SelectedDataPickerState, isAcceptEnabled: Boolean, acceptClick:()->Unit, cancelClick:()->Unit,){
    // Current moment in epoch millis, not midnight. It is used as the initial start only when no
    // start date is stored yet.
    val today = Calendar.getInstance().time.time
    // The initial values take effect only when the state is first created, so later changes to
    // dateState do not move the picker. A stored end of 0 becomes null, so the picker opens with
    // only a start selected.
    val dRange = rememberDateRangePickerState(
         initialSelectedStartDateMillis = if(dateState.dateStart.value==0L) today else dateState.dateStart.value,
         initialSelectedEndDateMillis = if(dateState.dateEnd.value!=0L) dateState.dateEnd.value else null
    )
    // Box stacks its children, so the buttons aligned to BottomEnd are drawn over the bottom of
    // the picker rather than below it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen._8sdp))
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
    ) {
        // The picker mutates dRange, and the accept lambda below reads the same instance, so
        // nothing is copied until accept is tapped.
        DateRangePickerSample(dRange)
            // Writes the picked range back to the filter state (0 when nothing is picked)
            val acceptClick= remember(dRange, dateState,acceptClick){{
                // A null start or end is stored as 0. For example, if the user taps only 5 March,
                // dateStart gets that day's millis and dateEnd gets 0, which the next opening
                // turns back into a start-only selection.
                val startDate = dRange.selectedStartDateMillis
                val endDate = dRange.selectedEndDateMillis.orZero()
                dateState.dateStart.value = startDate.orZero()
                dateState.dateEnd.value = endDate
                acceptClick()
            }}
            // Remembered against the caller's handler, so a new lambda is made only when that
            // handler changes.
            val cancelClick= remember(cancelClick){{cancelClick()}}
        BottomAcceptButtons(
            isAcceptEnabled,
            modifier =Modifier.align(Alignment.BottomEnd),
            acceptClick= acceptClick,
            cancelClick= cancelClick,
            btnAcceptText = stringResource(id = R.string.show_bottom_btn_txt),
            btnCancelText = stringResource(id = R.string.cancel_botton_btn))
    }
}

/**
 * Turns a picker millis value into a day and full month name. For example, 0 formats as "01
 * January" with an English default locale.
 */
private fun getFormattedDate(milisecondsLong: Long): String{
    // The Calendar only carries the millis through. format receives the same value that was set
    // here.
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = milisecondsLong
    // No locale is passed, so month names follow the device language. The day is taken in UTC,
    // matching the UTC midnight millis the picker holds. DateFormat.format accepts the Long as epoch millis.
    val dateFormat = SimpleDateFormat("dd MMMM")
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    val formatedDate = dateFormat.format(calendar.timeInMillis)
    return formatedDate
}
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateRangePickerSample(state : DateRangePickerState) {
    // All three date formatter skeletons are month plus year. The default title is removed with
    // title = null, and showModeToggle = false hides the switch to text input.
    DateRangePicker(
        state = state,
        modifier = Modifier
            .padding(),
        dateFormatter = DatePickerDefaults.dateFormatter(
            "MMMM yyyy",
            "MMMM yyyy",
             "MMMM yyyy"),
        title = null,
        headline = {
          Column(
              modifier = Modifier
                  .fillMaxWidth()
                  .background(getColorAttribute(R.attr.colorOnBackgroundVariant5Alpha15)),
              verticalArrangement = Arrangement.Top,
              horizontalAlignment = Alignment.CenterHorizontally
          ) {
              // The headline reads the picker state, so it recomposes as soon as either end of the
              // selection changes.
              val start = state.selectedStartDateMillis?.let {

                  getFormattedDate(it)
              }
              // A missing start becomes an empty string, so with nothing selected the headline
              // shows just " - ".
              val startDate = if(start!=null) start else ""
              val end = state.selectedEndDateMillis?.let{
                  getFormattedDate(it)
              }

              val endDate = if(end!=null) end else ""
              // When only a start is picked, it is shown as a one-day range, e.g. "05 March - 05
              // March".
              val formatedDate = if(endDate.isEmpty()) "$startDate - $startDate" else "$startDate - $endDate"
              Text(
                  modifier = Modifier
                      .fillMaxWidth()
                      .align(Alignment.CenterHorizontally)
                      .padding(vertical = dimensionResource(R.dimen._4sdp)),
                  text = formatedDate,
                  color = getColorAttribute(R.attr.colorOnSurface),
                  textAlign = TextAlign.Center,
                  style = TextSubBody.regular()
              )
          }
        },
        showModeToggle = false,
        colors = DatePickerDefaults.colors(
            containerColor = getColorAttribute(R.attr.colorTransparent),
            titleContentColor = getColorAttribute(R.attr.colorOnSurface),
            headlineContentColor = getColorAttribute(R.attr.colorOnSurface),
            weekdayContentColor = getColorAttribute(R.attr.colorOnSurface),
            subheadContentColor = getColorAttribute(R.attr.colorOnSurface),
            navigationContentColor = getColorAttribute(R.attr.colorOnSurface),
            yearContentColor = getColorAttribute(R.attr.colorOnSurface),
            disabledYearContentColor = getColorAttribute(R.attr.colorOnSurface),
            currentYearContentColor = getColorAttribute(R.attr.colorOnSurface),
            selectedYearContentColor = getColorAttribute(R.attr.colorOnSurface),
            disabledSelectedYearContentColor = getColorAttribute(R.attr.colorOnSurface),
            selectedYearContainerColor = getColorAttribute(R.attr.colorOnSurface),
            disabledSelectedYearContainerColor = getColorAttribute(R.attr.colorOnSurface),
            dayContentColor = getColorAttribute(R.attr.colorOnSurface),
            disabledDayContentColor = getColorAttribute(R.attr.colorOnSurface),
            selectedDayContentColor = getColorAttribute(R.attr.colorOnSurface),
            disabledSelectedDayContentColor = getColorAttribute(R.attr.colorOnSurface),
            selectedDayContainerColor = ColorTokens.Background.Fixed.master(),
            disabledSelectedDayContainerColor = getColorAttribute(R.attr.colorOnSurface),
            todayContentColor = getColorAttribute(R.attr.colorOnSurface),
            todayDateBorderColor = getColorAttribute(R.attr.colorTransparent),
            dayInSelectionRangeContentColor = getColorAttribute(R.attr.colorOnSurface),
            dayInSelectionRangeContainerColor = ColorTokens.Background.Fixed.master(),
            dividerColor = getColorAttribute(R.attr.colorTransparent)

        )
        )
}


/**
 * Draws a rounded-top bar with cancel on the left and accept on the right. isAcceptEnabled is
 * nullable, and null is treated the same as false.
 */
@Composable
fun BottomAcceptButtons(
    isAcceptEnabled: Boolean?, modifier: Modifier = Modifier,
    btnAcceptText:String, btnCancelText:String, acceptClick:()->Unit, cancelClick:()->Unit){
    // Only the top corners are rounded, since the bar sits at the bottom edge of its parent.
    val bottomShape = RoundedCornerShape(topStart = dimensionResource(R.dimen._25sdp), topEnd = dimensionResource(R.dimen._25sdp))
    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .background(
                color = getColorAttribute(R.attr.colorOnBackground),
                shape = bottomShape
            )
    ){
        Column(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen._16sdp),
                    top = dimensionResource(R.dimen._16sdp),
                    end = dimensionResource(R.dimen._16sdp),
                    bottom = dimensionResource(R.dimen._20sdp),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top

            ) {
                // Both texts get weight(1f), so they split the row width evenly around the
                // fixed-width divider. The whole padded text area is the tap target.
                Text(
                    modifier = Modifier.weight(1f).clickable { cancelClick() }.padding(vertical = dimensionResource(R.dimen._4sdp)),
                    text = btnCancelText,
                    color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                    textAlign = TextAlign.Center,
                    style = TextBody.regular()
                )
                // Thin vertical divider between the two buttons, 2sdp wide and 26sdp tall.
                Box(
                    modifier = Modifier
                        .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
                        .width(dimensionResource(R.dimen._2sdp))
                        .height(dimensionResource(R.dimen._26sdp))
                )
                // The accent colour signals that accept is active. Otherwise accept uses the same
                // muted colour as cancel.
                val color = if(isAcceptEnabled==true) ColorTokens.Text.Accent.big_master() else getColorAttribute(R.attr.colorOnSurfaceVariant2)
                Text(
                    modifier = Modifier.weight(1f).clickable {
                        // The click handler stays attached when accept is disabled, so the tap is
                        // still received but acceptClick is not called.
                        if(isAcceptEnabled==true)
                            acceptClick() }.padding(vertical = dimensionResource(R.dimen._4sdp)),
                    text = btnAcceptText,
                    color = color,
                    textAlign = TextAlign.Center,
                    style = TextBody.regular()
                )

            }
        }
    }
}

@Composable
@PreviewLightDark
private fun PreviewEnable(){
    // Preview of the enabled state in light and dark themes, with no-op handlers and fixed button
    // labels.
    BottomAcceptButtons(true,
        acceptClick = {},
        cancelClick ={},
        btnAcceptText = "Показати", btnCancelText ="Скасувати")
}
