/*
 * Shows a merchant's QR acquiring transactions for a date period and lets the user change the
 * start and end dates with a bottom-sheet date picker. initViews reads the saved period from the
 * view model, falls back to today's date, fills the header, attaches the list and requests the
 * transactions. subscribeViewModel sends the summary text, list items and invoice details back to
 * the views and the navigator. minDateForEndPeriod and maxDateForStartPeriod are updated on each
 * pick, so each picker's range is limited by the other end. If the start is later than the end,
 * both date fields get an error background and no data is requested.
 */
package ua.com.welnolor.core.modules.main.business.qrAcquiring.archive

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.example.domain.qr_acquiring.model.DetailsInvoiceModel
import com.example.domain.qr_acquiring.model.InvoiceModel
import java.util.Calendar
import java.util.Date
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.DateItemDecorator
import ua.com.welnolor.core.modules.base.lifecycle.lazyWithLifecycle
import ua.com.welnolor.core.modules.main.business.qrAcquiring.QrAcquiringNavigator
import ua.com.welnolor.core.modules.main.business.qrAcquiring.QrAcquiringViewModel
import ua.com.welnolor.core.modules.main.business.qrAcquiring.archive.adapter.AcquiringTransactionItemHolder
import ua.com.welnolor.core.modules.main.business.qrAcquiring.archive.model.AcquiringTransactionModel
import ua.com.welnolor.core.modules.main.business.turnover.widget.DateBottomSheetDialog
import ua.com.welnolor.databinding.FragmentQrAcquiringArchiveBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency

class QrAcquiringArchiveFragment :
    BaseViewBindingFragment<FragmentQrAcquiringArchiveBinding>() {

    override
    val layoutRes = R.layout.fragment_qr_acquiring_archive
    override val viewModel: QrAcquiringViewModel by viewModel()
    override val navigator: QrAcquiringNavigator = getKoinScope().get<QrAcquiringNavigator>()
    override val toolbarViewRes: Int? = R.id.toolbarView

    /**
     * The start picker's lower bound is five years before the fragment was created. maxDate is the
     * creation moment and is the end picker's upper bound.
     */
    private val minDate = Calendar.getInstance().apply { add(Calendar.YEAR, -5) }.time
    private val maxDate = Date()

    /**
     * Both start as the current moment, so until a period is loaded or picked, the end picker's
     * minimum and the start picker's maximum are now.
     */
    private var minDateForEndPeriod = Date()
    private var maxDateForStartPeriod = Date()

    private val adapter by lazyWithLifecycle {
        BaseViewBindingAdapter().apply {
            // register the transaction holder under its own view type
            val holder = AcquiringTransactionItemHolder(viewModel::getInvoiceDetails)
            // The current number of registered entities becomes the new view type number, so an
            // empty map gives type 0.
            val type = entities.size
            if (!entities.containsKey(AcquiringTransactionModel::class.java)) {
                entities[AcquiringTransactionModel::class.java] = type
            }
            itemsTyped[type] = BaseAdapterItemModel(R.layout.item_acquiring_transaction, holder)
            itemTypes.add(type)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()
    }

    override fun initViews() {
        super.initViews()

        // The first string of the saved pair is the start date. It is also parsed with the
        // "dd.MM.yyyy" pattern into minDateForEndPeriod, so the end picker can't go earlier. With
        // no saved pair, today's date is formatted and the bound stays at now.
        val startPeriod = viewModel.periodsTransactionsLiveData.value?.first?.also {
            minDateForEndPeriod =
                DatesHelper.getDataFromString(
                    it,
                    "dd.MM.yyyy"
                )
        }
            ?: DatesHelper.DateFormatters.fullDateFormatter.format(Date())
        // The second string is the end date, and it sets the start picker's maximum in the same
        // way.
        val endPeriod = viewModel.periodsTransactionsLiveData.value?.second?.also {
            maxDateForStartPeriod =
                DatesHelper.getDataFromString(
                    it,
                    "dd.MM.yyyy"
                )
        }
            ?: DatesHelper.DateFormatters.fullDateFormatter.format(Date())

        binding.tvMerchant.text = getInvoiceModel()?.merchantName
        // Shows a zero amount in UAH until transactionsInfoLiveData delivers the real summary.
        binding.tvDetails.text =
            viewModel.setGreenText(
                "0".getWithCurrency("UAH").toString(),
                "0",
                requireContext()
            )
        binding.tvDateEnd.text = endPeriod
        binding.tvDateStart.text = startPeriod

        // The adapter is attached before the request, so the loaded items have a list to go into.
        initAdapter()
        viewModel.getTransactions(getInvoiceModel(), startPeriod, endPeriod, requireContext())
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.transactionsInfoLiveData, ::setTransactionsInfo)
        bindDataTo(viewModel.transactionsItemsLiveData, adapter::itemsLoaded)

        bindDataTo(viewModel.invoiceDetailsLiveData, ::redirectToDetails)
    }

    /**
     * Reads the invoice from the arguments under "qr_merchant_invoice". From API 33 it uses the
     * typed getter; below that it uses a safe cast. Missing arguments or any exception give null,
     * which is passed to the view model and navigator unchanged.
     */
    private fun getInvoiceModel(): InvoiceModel? {
        return arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("qr_merchant_invoice", InvoiceModel::class.java)
                } else {
                    it.getParcelable<Parcelable>("qr_merchant_invoice") as? InvoiceModel
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    private fun initClickListeners() {
        binding.llStart.setOnClickListener {
            // The dialog opens on the date that is currently shown, parsed back with
            // fullDateFormatter.
            prepareInfoAndShowDialog(true, binding.tvDateStart.text.toString())
        }

        binding.llEnd.setOnClickListener {
            prepareInfoAndShowDialog(false, binding.tvDateEnd.text.toString())
        }
    }

    private fun initAdapter() {
        binding.rvOperations.attachAdapter(adapter)
        binding.rvOperations.addItemDecoration(
            DateItemDecorator(
                R.dimen._4sdp,
                R.layout.item_list_date_header,
                object : DateItemDecorator.HeaderCallback {
                    override fun getHeader(position: Int): String {
                        // The header text comes from the item at that position. Items that are not
                        // transactions, or have no date, pass an empty string to getHeaderDate.
                        val item = adapter.getAllItems()[position] as? AcquiringTransactionModel
                        return DatesHelper.getHeaderDate(
                            item?.date.orEmpty()
                        )
                    }
                })
        )
    }

    private fun prepareInfoAndShowDialog(isFrom: Boolean, dateString: String) {
        showDateDialog(isFrom, DatesHelper.DateFormatters.fullDateFormatter.parse(dateString))
    }

    private fun showDateDialog(isFrom: Boolean, preselectedDate: Date) {
        DateBottomSheetDialog().apply {
            // The start picker ranges from minDate to maxDateForStartPeriod, and the end picker
            // from minDateForEndPeriod to maxDate. For example, after 10.05 is picked as the end
            // date, the start picker can't go past 10.05.
            arguments = bundleOf(
                "TITLE" to this@QrAcquiringArchiveFragment.getString(
                    if (isFrom) R.string.qr_acquiring_archive_period_from
                    else R.string.qr_acquiring_archive_period_to
                ),
                "MAX_DATE" to if (isFrom) maxDateForStartPeriod else maxDate,
                "MIN_DATE" to if (isFrom) minDate else minDateForEndPeriod,
                "CURRENT_DATE" to preselectedDate
            )
            // The picked date replaces one end of the period. The other end is read back from its
            // TextView, and both go to getTransactions.
            onSelectDate = {
                val date = DatesHelper.DateFormatters.fullDateFormatter.format(it)
                val fragmentBinding = this@QrAcquiringArchiveFragment.binding

                if (isFrom) {
                    minDateForEndPeriod = it
                    getTransactions(date, fragmentBinding.tvDateEnd.text.toString())
                } else {
                    maxDateForStartPeriod = it
                    val from = fragmentBinding.tvDateStart.text.toString()
                    getTransactions(from, date)
                }
            }
        }.show(childFragmentManager, DateBottomSheetDialog::class.java.name)
    }

    /**
     * Both texts are shown and the period is saved in the view model before it is checked, so an
     * invalid period is still displayed and kept.
     */
    private fun getTransactions(from: String, to: String) {
        binding.tvDateStart.text = from
        binding.tvDateEnd.text = to
        viewModel.savePeriods(from, to)

        // The check compares parsed dates, not strings. For example, from 12.03 to 05.03 gives
        // from > to, so setErrors runs and nothing is requested.
        val isErrorFinishDate =
            DatesHelper.DateFormatters.fullDateFormatter.parse(from) >
                DatesHelper.DateFormatters.fullDateFormatter.parse(to)
        if (isErrorFinishDate) setErrors()
        else sendRequest(from, to)
    }

    /**
     * The same error drawable becomes the foreground of both date fields. It stays there until
     * sendRequest clears it.
     */
    private fun setErrors() {
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_select_period_error
        ).also { d ->
            binding.llStart.foreground = d
            binding.llEnd.foreground = d
        }
    }

    private fun sendRequest(from: String, to: String) {
        // Clears any error marks left from an earlier invalid choice before the new request.
        binding.llStart.foreground = null
        binding.llEnd.foreground = null
        viewModel.getTransactions(getInvoiceModel(), from, to, requireContext())
    }

    private fun setTransactionsInfo(info: SpannableString) {
        binding.tvDetails.text = info
    }

    /**
     * Navigates with the invoice read again from the arguments, together with the loaded details.
     */
    private fun redirectToDetails(infoModel: DetailsInvoiceModel) {
        navigator.goToInvoiceDetails(getInvoiceModel(), infoModel)
    }
}
