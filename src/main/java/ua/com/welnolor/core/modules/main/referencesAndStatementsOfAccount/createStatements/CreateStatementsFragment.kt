/*
 * Builds a screen for ordering account statements, certificates and requisites, driven by the
 * fragment arguments and a list of filter items in the buttons adapter. The user picks filter
 * options and, when shown, a start and end date through bottom sheet pickers; the confirm button
 * tells the view model which document is wanted. The view model answers by emitting one of several
 * need* signals, and the matching private method reads the current filter selections and the
 * stored dates and calls back into the view model. A returned document URL is then opened in a
 * preview through the navigator.
 */
package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.createStatements

import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.business.turnover.widget.DateBottomSheetDialog
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.adapter.FilterIdents
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.createStatements.adapter.CreateStatementsFilterViewHolder
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.databinding.FragmentCreateStatementsBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import com.example.domain.certificates.model.ButtonModel
import com.example.domain.certificates.model.StatementFilterItem
import java.util.Calendar
import java.util.Date

class CreateStatementsFragment :
    BaseViewBindingFragment<FragmentCreateStatementsBinding>() {

    override val layoutRes = R.layout.fragment_create_statements
    override val viewModel: CreateStatementsViewModel by viewModel()
    override val navigator: CreateStatementsNavigator = get()
    override val rvButtonsRes: Int? = R.id.rvButtons
    override val toolbarViewRes: Int? = R.id.toolbarView

    // Earliest date that can be picked for a statement period
    private val minDate = Calendar.getInstance().apply { timeInMillis = 682981200000L }.time
    /**
     * Upper bound for the end date picker, fixed when the fragment is created.
     */
    private val maxDate = Date()
    /**
     * Holds the chosen start date: it is the lower bound of the end picker and is also sent as
     * dateFrom. Until a start date is picked it stays at the fragment's creation time.
     */
    private var minDateForEndPeriod = Date()
    /**
     * Holds the chosen end date: it caps the start picker and is also sent as dateTo, starting at
     * creation time like its pair.
     */
    private var maxDateForStartPeriod = Date()

    private val button = ButtonViewConfigurator.GREEN_BUTTON
    /**
     * Read again from the arguments on every access. API 33 and newer use the typed getter, older
     * versions cast the untyped result, and any exception while reading gives null.
     */
    private val model: ButtonModel?
        get() = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("model", ButtonModel::class.java)
                } else {
                    it.getParcelable<Parcelable>("model") as? ButtonModel
                }
            } catch (e: Exception) {
                null
            }
        }
    private val hashPan get() = arguments?.getString("hash_pan")
    private val isClosed get() = arguments?.getBoolean("is_close")
    private val ref get() = arguments?.getString("ref")
    private val isDeposit get() = arguments?.getBoolean("is_deposit")
    private val currency get() = arguments?.getString("currency")
    private val depositsRef get() = arguments?.getStringArrayList("refs")
    private val cardHahPans get() = arguments?.getStringArrayList("pans")

    /**
     * The new view type id is the map size taken before the filter class is put in, so with three
     * registered classes the filter item gets id 3.
     */
    override fun initButtonsAdapter() = super.initButtonsAdapter().apply {
        val holder = CreateStatementsFilterViewHolder({})
        // Register the filter item type with its own view type id
        val type = entities.size
        // If the class is already in the map its old id is kept, but the layout and holder are
        // still stored under the new id.
        if (!entities.containsKey(StatementFilterItem::class.java)) {
            entities[StatementFilterItem::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(R.layout.create_statement_filter_item, holder)
        itemTypes.add(type)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return super.onCreateView(inflater, container).also {
            binding.viewBottom.setContent {
                MdcTheme {
                    BottomSheet {
                        BaseButton(button) {
                            // Confirm only reports the chosen button ident and the deposit flag;
                            // the actual request runs later, when the view model fires one of the
                            // need* signals below.
                            viewModel.clickConfirm(model?.ident, isDeposit.orFalse())
                        }
                    }
                }
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.getStatementCardModelLiveData) {
            // The Excel flag is taken from the selected option of the statement-type filter: it is
            // true only when that option's ident equals the XLSX ident.
            val items = buttonsAdapter.getAllItems().filterIsInstance<StatementFilterItem>()
            val type = items.firstOrNull { it.ident == FilterIdents.TYPE_STATEMENT.ident }
            val format = type?.chapterItems?.firstOrNull { it.isSelected }

            // Nothing is opened when the response has no document.
            it.document?.let { s ->
                navigator.goToPdfPreView(
                    url = s,
                    title = model?.name,
                    isExcel = format?.ident == FilterIdents.XLSX.ident,
                )
            }
        }
        bindDataTo(viewModel.hidePeriodView) {
            // With the period shown, confirm stays disabled until getTransactions sees two chosen
            // dates.
            if (it) {
                binding.periodPicker.gone()
            } else {
                button.isEnabled.value = false
            }
        }
        // Each need* signal runs one request method, which reads the filter selections as they are
        // in the adapter at that moment.
        bindDataTo(viewModel.needGetStatementCard) {
            getStatementsCard()
        }
        bindDataTo(viewModel.needGetStatementByDepo) {
            getStatementDepo()
        }
        bindDataTo(viewModel.needGetCertificateOfCredits) {
            getCertificateOfCredit()
        }
        bindDataTo(viewModel.needGetRequisitesCardOrCredit) {
            getRequisitesCardOrCredit()
        }
        bindDataTo(viewModel.needGetCertificateOfAccounts) {
            getCertificateOfAccount()
        }
        bindDataTo(viewModel.needGetCardClosureCertificate) {
            getCardClosureCertificate()
        }
        bindDataTo(viewModel.confirmText) { button.buttonTextRes.value = it }
    }

    override fun initViews() {
        super.initViews()

        with(binding) {
            tvTitle.text = model?.name
                ?: this@CreateStatementsFragment.getString(R.string.references_and_statement_btn)
            // "----" marks a date that has not been chosen yet
            llStart.setOnClickListener {
                // The label is turned back into a Date with the same formatter that wrote it, so
                // the picker opens on the date already shown; a placeholder label gives null.
                val date = this@CreateStatementsFragment.binding.tvDateStart.text.run {
                    if (contains("----")) {
                        null
                    } else this@CreateStatementsFragment.binding.tvDateStart.text.toString()
                }?.let {
                    DatesHelper.DateFormatters.fullDateFormatter.parse(it)
                }
                showDateDialog(true, date)
            }
            llEnd.setOnClickListener {
                val date = this@CreateStatementsFragment.binding.tvDateEnd.text.run {
                    if (contains("----")) {
                        null
                    } else this@CreateStatementsFragment.binding.tvDateEnd.text.toString()
                }?.let {
                    DatesHelper.DateFormatters.fullDateFormatter.parse(it)
                }
                showDateDialog(false, date)
            }

            // Deposits get no filter list, so their request only uses ref and the two stored
            // dates.
            if (isDeposit.orFalse().not()) {
                buttonsAdapter.itemsLoaded(viewModel.getTestButtons(model?.ident))
            } else {
                rvButtons.gone()
                button.isEnabled.value = false
            }
        }
    }

    /**
     * The start picker is limited to [minDate, maxDateForStartPeriod] and the end picker to
     * [minDateForEndPeriod, maxDate]. For example, picking the 10th as start stops the end picker
     * from going earlier than the 10th, and picking the 20th as end stops the start picker from
     * going later than the 20th.
     */
    private fun showDateDialog(isStartDate: Boolean, preselectedDate: Date?) {
        val dialog = DateBottomSheetDialog()
        dialog.arguments = bundleOf(
            "TITLE" to this@CreateStatementsFragment.getString(
                if (isStartDate) R.string.qr_acquiring_archive_period_from
                else R.string.qr_acquiring_archive_period_to
            ),
            "MAX_DATE" to if (isStartDate) maxDateForStartPeriod else maxDate,
            "MIN_DATE" to if (isStartDate) minDate else minDateForEndPeriod,
            "CURRENT_DATE" to preselectedDate
        )
        dialog.onSelectDate = {
            val date = DatesHelper.DateFormatters.fullDateFormatter.format(it)
            if (isStartDate) {
                minDateForEndPeriod = it
                // The other label is passed back unchanged, so it may still hold the placeholder.
                getTransactions(date, binding.tvDateEnd.text.toString())
            } else {
                maxDateForStartPeriod = it
                getTransactions(binding.tvDateStart.text.toString(), date)
            }
        }
        dialog.show(childFragmentManager, DateBottomSheetDialog::class.java.name)
    }

    /**
     * Updates both date labels and enables confirm once neither holds the placeholder. Nothing
     * here disables it again.
     */
    private fun getTransactions(startDate: String, endDate: String) {
        with(binding) {
            tvDateStart.text = startDate
            tvDateEnd.text = endDate
            if (startDate.contains("----").not() &&
                endDate.contains("----").not()
            ) {
                button.isEnabled.value = true
            }
        }
    }

    /**
     * For each filter the first selected option's ident is sent; a filter with no selection sends
     * an empty string. The two stored period dates are sent in year-month-day form.
     */
    private fun getStatementsCard() {
        val items = buttonsAdapter.getAllItems().filterIsInstance<StatementFilterItem>()
        val language = items.firstOrNull { it.ident == FilterIdents.LANGUAGE.ident }
        val languageSelected = language?.chapterItems?.firstOrNull { it.isSelected }
        val type = items.firstOrNull { it.ident == FilterIdents.TYPE_STATEMENT.ident }
        val typeSelected = type?.chapterItems?.firstOrNull { it.isSelected }
        val format = items.firstOrNull { it.ident == FilterIdents.FORMAT.ident }
        val formatSelected = format?.chapterItems?.firstOrNull { it.isSelected }
        // The arguments use orEmpty, so a missing hash_pan is sent as an empty string.
        viewModel.getStatementCard(
            hashPan = hashPan.orEmpty(),
            dateFrom = DatesHelper.DateFormatters.yearMonthDayFormatter.format(minDateForEndPeriod),
            dateTo = DatesHelper.DateFormatters.yearMonthDayFormatter.format(maxDateForStartPeriod),
            language = languageSelected?.ident.orEmpty(),
            typeStatement = typeSelected?.ident.orEmpty(),
            isClosedCard = isClosed.orFalse(),
            format = formatSelected?.ident.orEmpty()
        )
    }

    private fun getStatementDepo() {
        val startDate = DatesHelper.DateFormatters.yearMonthDayFormatter.format(minDateForEndPeriod)
        val endDate = DatesHelper.DateFormatters.yearMonthDayFormatter.format(maxDateForStartPeriod)
        viewModel.getStatementDeposit(
            ref.orEmpty(), startDate, endDate
        )
    }

    /**
     * Only the language comes from the filters; ref and currency come from the arguments and may
     * be null.
     */
    private fun getCertificateOfCredit() {
        val items = buttonsAdapter.getAllItems().filterIsInstance<StatementFilterItem>()
        val language = items.firstOrNull { it.ident == FilterIdents.LANGUAGE.ident }
        val languageSelected = language?.chapterItems?.firstOrNull { it.isSelected }
        viewModel.getCertificateOfCredits(ref, languageSelected?.ident.orEmpty(), currency)
    }

    private fun getRequisitesCardOrCredit() {
        val items = buttonsAdapter.getAllItems().filterIsInstance<StatementFilterItem>()
        val language = items.firstOrNull { it.ident == FilterIdents.LANGUAGE.ident }
        val languageSelected = language?.chapterItems?.firstOrNull { it.isSelected }
        // A non-empty ref wins over hashPan. If both are null or empty, no request is made.
        if (ref.isNullOrEmpty().not()) {
            viewModel.getRequisitesCredit(languageSelected?.ident, ref)
        } else if (hashPan.isNullOrEmpty().not()) {
            viewModel.getRequisitesCard(languageSelected?.ident, hashPan)
        }
    }

    /**
     * The card and deposit lists come from the arguments as they are and may be null; language and
     * currency come from the selected filter options.
     */
    private fun getCertificateOfAccount() {
        val items = buttonsAdapter.getAllItems().filterIsInstance<StatementFilterItem>()
        val language = items.firstOrNull { it.ident == FilterIdents.LANGUAGE.ident }
        val languageSelected = language?.chapterItems?.firstOrNull { it.isSelected }
        val curId = items.firstOrNull { it.ident == FilterIdents.CURRENCY.ident }
        val cur = curId?.chapterItems?.firstOrNull { it.isSelected }
        viewModel.getCertificateOfAccounts(
            arrCards = cardHahPans,
            arrDeposits = depositsRef,
            language = languageSelected?.ident.orEmpty(),
            currency = cur?.ident.orEmpty()
        )
    }

    /**
     * Sends the card list from the arguments with the selected language, or an empty string if no
     * language is selected.
     */
    private fun getCardClosureCertificate() {
        val items = buttonsAdapter.getAllItems().filterIsInstance<StatementFilterItem>()
        val language = items.firstOrNull { it.ident == FilterIdents.LANGUAGE.ident }
        val languageSelected = language?.chapterItems?.firstOrNull { it.isSelected }
        viewModel.getCardClosureCertificate(
            arrCards = cardHahPans,
            language = languageSelected?.ident.orEmpty()
        )
    }
}
