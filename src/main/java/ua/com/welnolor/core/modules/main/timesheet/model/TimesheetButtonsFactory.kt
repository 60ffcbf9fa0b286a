/*
 * Builds the timesheet screen's buttons and menu entries from three shared button instances and
 * fixed drawable and string resources. Which buttons appear depends on the work status, and the
 * menu gains one entry when a business card is shown.
 */
package ua.com.welnolor.core.modules.main.timesheet.model

import com.example.domain.timesheet.model.ButtonStatus
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.more.model.MoreButtonAction

object TimesheetButtonsFactory {
    private val start = TimesheetButton("", R.drawable.ic_play_green, TimesheetAction.StartWork, R.string.timesheet_start_working)
    private val scanQr = TimesheetButton("", R.drawable.ic_new_qr_code, MoreButtonAction.ScanQRCode, R.string.qr_scanner)
    private val finish =
        TimesheetButton("", R.drawable.ic_out, TimesheetAction.FinishWork, R.string.timesheet_finish_working)

    /**
     * This is a getter, so each access builds a new list holding the same shared start and
     * QR-scanner buttons.
     */
    val initOriginalButtons get() = listOf(start, scanQr)

    fun getWorkOriginalButtonsByStatus(buttonStatus: ButtonStatus): List<TimesheetButton> =
        mutableListOf<TimesheetButton>().apply {
            // ENTER gives only the start button and OUT gives only the finish button, so this path
            // never adds the QR-scanner button.
            when (buttonStatus) {
                ButtonStatus.ENTER -> add(start)
                ButtonStatus.OUT -> add(finish)
            }
        }

    fun getMenuItems(showBusinessCard: Boolean): List<TimesheetMenu> = mutableListOf(
        TimesheetMenu(R.drawable.ic_new_calendar_blue, R.string.timesheet_calendar, TimesheetMenuAction.Calendar),
        TimesheetMenu(R.drawable.ic_shop, R.string.timesheet_area_map, TimesheetMenuAction.Map, R.attr.colorOnSurfaceVariant7),
    ).apply {
        // The business card is appended last, so false gives two items and true gives three. Only
        // the map entry sets imageTing, to a color attribute.
        if (showBusinessCard) add(TimesheetMenu(R.drawable.ic_user_doc, R.string.timesheet_business_card, TimesheetMenuAction.BusinessCard))
    }

}
