/*
 * Builds the reporting-period choices for a declaration certificate and sends that certificate to
 * an email address. getPeriodByQuarters turns server time into the latest year and the quarters
 * completed so far. It posts maxYear and periodLiveData and keeps that year's quarter options in
 * quartersBySelectedYear. setYear later either restores those options or offers all four for
 * another year. Every option list is backed by the same menuItems objects, so the isSelected flag
 * set on them is what sendCertificateFromDeclarations reads to build the date range.
 */
package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.declarationReference

import androidx.lifecycle.MutableLiveData
import com.example.domain.certificates.model.GetStatementCardModel
import com.example.domain.certificates.model.StatementChapterItem
import com.example.domain.certificates.model.StatementFilterItem
import com.example.domain.certificates.model.repository.CertificatesRepository
import java.util.Calendar
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.adapter.FilterIdents
import ua.com.welnolor.utils.common.date.DatesHelper

class DeclarationReferenceViewModelImpl(
    private val certificatesRepository: CertificatesRepository
) : DeclarationReferenceViewModel() {

    override val quarters = MutableLiveData<List<StatementFilterItem>>()

    override val maxYear = MutableLiveData<String>()

    override val periodLiveData = MutableLiveData<Pair<Int, Int>>()

    override val mailLiveData = MutableLiveData<String>()

    override val declarationSentOnMail = MutableLiveData<GetStatementCardModel>()

    override val isError = MutableLiveData<Unit>()

    /**
     * Fixed order: full year, Q1, Q1–Q2, Q1–Q3; the sublist logic depends on this order. Only full
     * year starts selected, and the flags are changed in place, never copied.
     */
    private val menuItems: List<StatementChapterItem> = listOf(
        StatementChapterItem(
            isSelected = true,
            name = R.string.references_full_year,
            ident = FilterIdents.FULL_YEAR.ident
        ),
        StatementChapterItem(
            isSelected = false,
            name = R.string.references_first,
            ident = FilterIdents.FIRST.ident
        ),
        StatementChapterItem(
            isSelected = false,
            name = R.string.references_first_second,
            ident = FilterIdents.FIRST_AND_SECOND.ident
        ),
        StatementChapterItem(
            isSelected = false,
            name = R.string.references_first_second_third,
            ident = FilterIdents.FIRST_SECOND_AND_THIRD.ident
        )
    )

    override var selectedYear: Int = 0
    private var quartersBySelectedYear: ArrayList<StatementFilterItem> = arrayListOf()

    /**
     * A non-null time limits the options to what has already ended for the server's year. A null
     * time offers all four options and leaves the current selection flags as they are.
     */
    override fun getPeriodByQuarters(timeInMillis: Long?) {
        if (timeInMillis != null) {
            // server time comes in seconds
            quartersBySelectedYear = arrayListOf(
                StatementFilterItem(
                    ident = FilterIdents.PERIOD.ident,
                    chapterItems = getSublistFromPositionWithSelect(calculateQuartersPassed(timeInMillis * 1000))
                )
            )
        } else {
            // The server year is unknown on this path, so maxYear and periodLiveData are not
            // posted.
            quartersBySelectedYear = arrayListOf(
                StatementFilterItem(
                    ident = FilterIdents.PERIOD.ident,
                    chapterItems = menuItems
                )
            )
        }

        quarters.postValue(quartersBySelectedYear)
    }

    /**
     * A position of 4 returns the view subList(0, 4), all four items with full year selected. A
     * position of 1–3 returns subList(1, position + 1); for example, 2 gives [Q1, Q1–Q2] with Q1
     * selected. The sublist is a view of menuItems, so selecting its first item marks the shared
     * menu entry.
     */
    private fun getSublistFromPositionWithSelect(position: Int): List<StatementChapterItem> {
        menuItems.forEach { it.isSelected = false }

        val fromIndex = if (position == 4) 0 else 1
        val toIndex = if (position == 4) 0 else 1

        return menuItems.subList(fromIndex, position + toIndex).apply {
            this.first().isSelected = true
        }
    }

    private var timeFromServer: Long = 0L

    override fun getEmail() {
        getInfo(
            request = getToolsUseCase().getToolsLogin(),
            onSuccess = { infoModel ->
                mailLiveData.postValue(infoModel.clientData.email)
            }
        )
    }

    /**
     * Clears every flag first so that exactly one item ends up selected. maxYear is filled through
     * postValue, so its value can still be null just after getPeriodByQuarters; that case takes
     * the first branch.
     */
    override fun setYear(year: Int) {
        menuItems.forEach { it.isSelected = false }

        // A year other than the latest is already complete, so all four options are offered with
        // full year selected.
        if (maxYear.value == null || year != maxYear.value?.toInt()) {
            selectedYear = year
            menuItems.first().isSelected = true
            quarters.postValue(
                listOf(
                    StatementFilterItem(
                        ident = FilterIdents.PERIOD.ident,
                        chapterItems = menuItems
                    )
                )
            )
        } else {
            selectedYear = year
            // This needs an earlier getPeriodByQuarters call with a non-null time, which fills
            // quartersBySelectedYear; on the initial empty list first() throws. The item is a
            // menuItems element, so this marks the option that the send step reads.
            quartersBySelectedYear.first().chapterItems.first().isSelected = true
            quarters.postValue(quartersBySelectedYear)
        }
    }

    /**
     * Calendar.MONTH is 0–11, and dividing by QUARTER gives the number of completed quarters. For
     * example, May (4) gives 1, so only Q1 is offered for the current year. January–March give 0,
     * which switches to the previous year and returns 4, meaning the full year. The Calendar uses
     * the device's default time zone.
     */
    private fun calculateQuartersPassed(timeInMillis: Long): Int {
        // This is the lower bound of the year range posted in periodLiveData.
        val startYear = 2020
        timeFromServer = timeInMillis

        val calendar = Calendar.getInstance().apply {
            this.timeInMillis = timeInMillis
        }
        val month = calendar.get(Calendar.MONTH).div(QUARTER)

        return if (month == 0) {
            selectedYear = calendar.get(Calendar.YEAR) - 1
            maxYear.postValue(selectedYear.toString())
            periodLiveData.postValue(
                Pair(startYear, selectedYear)
            )
            4
        } else {
            selectedYear = calendar.get(Calendar.YEAR)
            maxYear.postValue(selectedYear.toString())
            periodLiveData.postValue(
                Pair(startYear, selectedYear)
            )
            month
        }
    }

    /**
     * Reads the first selected menu item; first() throws if no flag is set. The range always
     * starts on 1 January of selectedYear.
     */
    override fun sendCertificateFromDeclarations(email: String) {
        val quarter = menuItems.first { it.isSelected }.ident

        // A successful result is delivered to declarationSentOnMail, and any failure only posts
        // Unit to isError.
        consumeOn(
            certificatesRepository.sendCertificateFromDeclarations(
                dateFrom = "$selectedYear-01-01",
                dateTo = getEndDate(selectedYear, quarter),
                email = email
            ),
            liveData = declarationSentOnMail,
            onError = { isError.postValue(Unit) }
        )
    }

    /**
     * Day 0 of a month rolls back to the last day of the previous month. With month 3 (April) that
     * gives 31 March, with 6 it gives 30 June, and with 9 it gives 30 September. Full year sets 30
     * November and then day 31, which gives 31 December. Any unknown ident yields 31 December of
     * the previous year. Only the date part is formatted, so the current time of day left in the
     * Calendar does not matter.
     */
    private fun getEndDate(year: Int, quarter: String): String {
        val calendar = Calendar.getInstance().apply {
            when (quarter) {
                FilterIdents.FULL_YEAR.ident -> {
                    set(year, 11, 0)
                    set(Calendar.DAY_OF_MONTH, 31)
                }
                FilterIdents.FIRST.ident -> {
                    set(year, 3, 0)
                }
                FilterIdents.FIRST_AND_SECOND.ident -> {
                    set(year, 6, 0)
                }
                FilterIdents.FIRST_SECOND_AND_THIRD.ident -> {
                    set(year, 9, 0)
                }
                else -> {
                    set(year, 0, 0)
                }
            }
        }
        return DatesHelper.DateFormatters.yearMonthDayFormatter.format(calendar.time)
    }

    companion object {
        /**
         * Months per quarter, used to turn a month index into a count of completed quarters.
         */
        const val QUARTER = 3
    }
}
