/*
 * Shows a bottom sheet that lists label and value rows for a loan: either its details or its
 * payment requisites, picked by a dialog type in the fragment arguments. onViewCreated reads up to
 * three parcelables from the arguments. Then details or requisites builds a CreditInfoItem list,
 * loads it into the shared adapter and wires the next button. That button hands the displayed rows
 * to the onClick callback given to the constructor. The binding exists only between onCreateView
 * and onDestroyView, so both builders must run inside that span.
 */
package ua.com.welnolor.core.modules.main.credits.widget

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.example.domain.loans.model.ActiveLoanModel
import com.example.domain.loans.model.LoanRequisite
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlin.math.abs

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.main.credits.adapter.CreditsHolder
import ua.com.welnolor.core.modules.main.credits.creditDetails.CreditType
import ua.com.welnolor.core.modules.main.credits.model.CreditButtonAction
import ua.com.welnolor.core.modules.main.credits.model.CreditInfoItem
import ua.com.welnolor.core.modules.main.credits.model.CreditModelNew
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.CreditBottomSheetBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.getWithCurrency

/**
 * Every constructor parameter has a default, so a no-argument constructor exists; when the
 * framework recreates the fragment through it, onClick is null and the safe call in onClickShare
 * skips the callback.
 */
class CreditBottomSheet(
    private var onClick: ((List<CreditInfoItem>) -> Unit)? = null
) : BottomSheetDialogFragment() {

    /**
     * Bundle keys: CREDIT_MODEL holds a CreditModelNew, DIALOG_TYPE a CreditButtonAction and
     * REQUISITES a LoanRequisite; callers must build the arguments with these same keys.
     */
    companion object {
        const val CREDIT_MODEL = "CREDIT_MODEL"
        const val DIALOG_TYPE = "DIALOG_TYPE"
        const val REQUISITES = "REQUISITES"
    }

    // Registers the info holder for CreditInfoItem under the next free view type
    private val adapter = BaseViewBindingAdapter().apply {
        // size is read before anything is inserted, so it is the number the new view type gets;
        // with two types already registered, for example, CreditInfoItem is mapped to 2.
        val size = entities.size
        if (!entities.containsKey(CreditInfoItem::class.java)) {
            entities[CreditInfoItem::class.java] = size
        }
        itemsTyped[size] = BaseAdapterItemModel(
            R.layout.item_title_description_default,
            CreditsHolder.InfoCreditHolder()
        )
        itemTypes.add(size)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter uses requireNotNull, so
     * reading it outside that span throws IllegalArgumentException.
     */
    private var bindingNullable: CreditBottomSheetBinding? = null
    private val binding: CreditBottomSheetBinding
        get() = requireNotNull(bindingNullable)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it sits in onCreate rather
        // than in a later callback.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        bindingNullable = DataBindingUtil.inflate(
            inflater,
            R.layout.credit_bottom_sheet,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before any rows exist, so the later itemsLoaded call feeds a
        // list already bound to rvItems.
        binding.rvItems.attachAdapter(adapter)
        binding.ivClose.setOnClickListener { dismiss() }

        // On API 33 and above the typed getParcelable is used; on older versions the untyped
        // result is cast, and a missing key makes the cast of null throw, which the catch turns
        // into null, so a missing or mismatched argument never crashes the sheet.
        val creditModel: CreditModelNew? = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelable(CREDIT_MODEL, CreditModelNew::class.java)
            else
                arguments?.getParcelable<CreditModelNew?>(CREDIT_MODEL) as CreditModelNew
        } catch (e: Exception) {
            null
        }
        // Read the same way as the model and whatever the dialog type is, but used only for the
        // Requisites action.
        val requisite: LoanRequisite? = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelable(REQUISITES, LoanRequisite::class.java)
            else
                arguments?.getParcelable<LoanRequisite?>(REQUISITES) as LoanRequisite
        } catch (e: Exception) {
            null
        }

        // With no arguments at all nothing is loaded, and the sheet shows an empty list with no
        // listener on the next button.
        arguments?.let { args ->
            val dialogType: CreditButtonAction? = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    args.getParcelable(DIALOG_TYPE, CreditButtonAction::class.java)
                else
                    args.getParcelable<Parcelable?>(DIALOG_TYPE) as CreditButtonAction
            } catch (e: Exception) {
                null
            }
            // Only Info and Requisites fill the list; any other action, or a null parcelable for
            // the chosen one, leaves the list empty and the next button unwired, since
            // onClickShare is called only from details and requisites.
            dialogType?.let {
                if (it == CreditButtonAction.Info) {
                    creditModel?.let { details(it) }
                } else if (it == CreditButtonAction.Requisites) {
                    requisite?.let { requisites(it) }
                }
            }
        }

        (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.let {
            // Opens the sheet fully expanded so every row is visible without dragging;
            // design_bottom_sheet is the Material container view inside BottomSheetDialog.
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onDestroyView() {
        // Cleared before the super call so the fragment does not hold the destroyed view
        // hierarchy.
        bindingNullable = null
        super.onDestroyView()
    }

    /**
     * Builds five rows: contract number, current balance, a fixed text for the own-repayment row,
     * a commission text and the current indebtedness. The branch is picked by codeTech prefix. The
     * branches differ in balance currency, in what zeroes the commission, in the non-zero
     * commission text and in how indebtedness is filled.
     */
    private fun details(creditModel: CreditModelNew) {
        // Fixed cutoff that the contract start date is compared against for the commission rule
        // below.
        val dateNbu = "01-06-2024"
        val dataNbu = DatesHelper.getDataFromString(dateNbu, "dd-MM-yyyy")
        // The contract start is turned into text and parsed with the same dd-MM-yyyy pattern as
        // the cutoff, so both dates compare on one scale.
        val dataLoan =
            DatesHelper.getDataFromString(
                creditModel.loan?.contractDateStart.toString(),
                "dd-MM-yyyy"
            )
        // True only when codeTech equals the CY or FQ value exactly and the contract started on or
        // after the cutoff; a start on the cutoff day itself counts, because the test is <=.
        val isCommissionApply = if (creditModel.loan?.codeTech == CreditType.CY.value
            || creditModel.loan?.codeTech == CreditType.FQ.value
        ) {
            dataNbu.time <= dataLoan.time
        } else false
        val items = mutableListOf<CreditInfoItem>()
        // With no loan, or a null codeTech, the list stays empty; it is still loaded and the next
        // button is still wired below.
        creditModel.loan?.let { loanModelBean ->
            if (loanModelBean.codeTech == null) return@let
            // Branches are tested in order, so the first matching prefix wins; for example "CY1"
            // fails R, F, CU and CP and lands in the CY branch, and a code matching none goes to
            // else.
            when {
                loanModelBean.codeTech?.startsWith("R") == true
                        || loanModelBean.codeTech?.startsWith("F") == true
                        || loanModelBean.codeTech?.startsWith("CU") == true
                        || loanModelBean.codeTech?.startsWith("CP") == true -> {
                    items.add(
                        CreditInfoItem(
                            R.string.loans__contract_number,
                            creditModel.loan?.info?.contractNum ?: ""
                        )
                    )
                    // This branch always formats the balance in "UAH" and ignores loan.currency;
                    // abs shows a negative debt as positive, so -1500 becomes 1500.
                    items.add(
                        CreditInfoItem(
                            R.string.loans__loan_balance_current,
                            abs(creditModel.loan?.loanDebt?.toDouble().orZero()).getWithCurrency(
                                "UAH",
                            )
                        )
                    )
                    items.add(
                        CreditInfoItem(
                            R.string.repayment_my,
                            getString(R.string.comiss_txt_1)
                        )
                    )
                    // In-process loans and loans past the cutoff get the zero-commission text; all
                    // others get the standard one.
                    if (creditModel.loan?.inProcess == true || isCommissionApply) {
                        items.add(
                            CreditInfoItem(
                                R.string.repayment_credit,
                                getString(R.string.comiss_zero_txt)
                            )
                        )
                    } else {
                        items.add(
                            CreditInfoItem(
                                R.string.repayment_credit,
                                getString(R.string.comiss_txt_2)
                            )
                        )
                    }
                    // Unlike the other two branches, this one always uses amountPayMinComment and
                    // never falls back to getLoanData.
                    items.add(
                        CreditInfoItem(
                            R.string.current_indebtedness,
                            creditModel.loan?.info?.amountPayMinComment.toString()
                        )
                    )
                }

                loanModelBean.codeTech?.startsWith("CY") == true -> {
                    items.add(
                        CreditInfoItem(
                            R.string.loans__contract_number,
                            creditModel.loan?.info?.contractNum ?: ""
                        )
                    )
                    // From here on the balance uses the loan's own currency instead of a fixed
                    // one.
                    items.add(
                        CreditInfoItem(
                            R.string.loans__loan_balance_current,
                            abs(creditModel.loan?.loanDebt?.toDouble().orZero()).getWithCurrency(
                                creditModel.loan?.currency
                            )
                        )
                    )
                    items.add(
                        CreditInfoItem(
                            R.string.repayment_my,
                            getString(R.string.comiss_txt_1)
                        )
                    )
                    // Only this branch also treats a special offer as a reason for zero
                    // commission, and its non-zero text is part_payment_comiss_txt_new rather than
                    // comiss_txt_2.
                    if (creditModel.loan?.specialOffer == true || creditModel.loan?.inProcess == true || isCommissionApply) {
                        items.add(
                            CreditInfoItem(
                                R.string.repayment_credit,
                                getString(R.string.comiss_zero_txt)
                            )
                        )
                    } else {
                        items.add(
                            CreditInfoItem(
                                R.string.repayment_credit,
                                getString(R.string.part_payment_comiss_txt_new)
                            )
                        )
                    }
                    // A null or empty comment makes the row fall back to the amount worked out by
                    // getLoanData from amountPayMin.
                    if (creditModel.loan?.info?.amountPayMinComment.isNullOrEmpty()) {
                        items.add(
                            CreditInfoItem(
                                R.string.current_indebtedness,
                                getLoanData(loanModelBean)
                            )
                        )
                    } else {
                        items.add(
                            CreditInfoItem(
                                R.string.current_indebtedness,
                                creditModel.loan?.info?.amountPayMinComment ?: ""
                            )
                        )
                    }
                }

                else -> {
                    // The catch-all branch matches the CY rows except that specialOffer does not
                    // zero the commission and the standard commission text is used.
                    items.add(
                        CreditInfoItem(
                            R.string.loans__contract_number,
                            creditModel.loan?.info?.contractNum ?: ""
                        )
                    )
                    items.add(
                        CreditInfoItem(
                            R.string.loans__loan_balance_current,
                            abs(creditModel.loan?.loanDebt?.toDouble().orZero()).getWithCurrency(
                                creditModel.loan?.currency,
                            )
                        )
                    )
                    items.add(
                        CreditInfoItem(
                            R.string.repayment_my,
                            getString(R.string.comiss_txt_1)
                        )
                    )
                    if (creditModel.loan?.inProcess == true || isCommissionApply) {
                        items.add(
                            CreditInfoItem(
                                R.string.repayment_credit,
                                getString(R.string.comiss_zero_txt)
                            )
                        )
                    } else {
                        items.add(
                            CreditInfoItem(
                                R.string.repayment_credit,
                                getString(R.string.comiss_txt_2)
                            )
                        )
                    }
                    if (creditModel.loan?.info?.amountPayMinComment.isNullOrEmpty()) {
                        items.add(
                            CreditInfoItem(
                                R.string.current_indebtedness,
                                getLoanData(loanModelBean)
                            )
                        )
                    } else {
                        items.add(
                            CreditInfoItem(
                                R.string.current_indebtedness,
                                creditModel.loan?.info?.amountPayMinComment ?: ""
                            )
                        )
                    }
                }
            }
        }
        // Runs even when no branch added anything, so an empty list is still shown.
        adapter.itemsLoaded(items)
        // Set after loading. The listener reads adapter.getAllItems() at click time, so it passes
        // whatever list is displayed then.
        onClickShare()
    }

    /**
     * Retitles the sheet and fills four rows from the requisite fields; any null field is shown as
     * an empty string.
     */
    private fun requisites(loanRequisite: LoanRequisite) {
        binding.tvTitle.setText(R.string.credit_requisites)
        val item = mutableListOf<CreditInfoItem>()
        item.add(
            CreditInfoItem(
                R.string.RECIPIENT,
                loanRequisite.clientFullname ?: ""
            )
        )
        item.add(
            CreditInfoItem(
                R.string.order_iban,
                loanRequisite.iban ?: ""
            )
        )
        item.add(
            CreditInfoItem(
                R.string.loans_edrpou,
                loanRequisite.itn ?: ""
            )
        )
        // Only this row passes the two extra CreditInfoItem flags; every other row uses the
        // defaults.
        item.add(
            CreditInfoItem(
                R.string.payment_description,
                loanRequisite.purpose ?: "",
                false,
                true
            )
        )
        adapter.itemsLoaded(item)
        onClickShare()
    }

    /**
     * A null amountPayMin counts as 0, and any value of 0 or more gives the current_ok text. A
     * negative value is shown as its absolute value in the loan currency inside
     * current_balance_uncurrency; for example -250.5 is formatted as 250.5.
     */
    private fun getLoanData(loanModelBean: ActiveLoanModel): String {
        val balanceFloat = loanModelBean.amountPayMin?.toFloat() ?: 0f
        return if (balanceFloat >= 0) {
            getString(R.string.current_ok)
        } else {
            AmountFormatter.format(
                abs(loanModelBean.amountPayMin?.toFloat().orZero()).toDouble(),
                loanModelBean.currency
            )
                .let {
                    String.format(getString(R.string.current_balance_uncurrency), it)
                }
        }
    }

    private fun onClickShare() {
        // Each call replaces the previous listener; the rows are read from the adapter at click
        // time, not captured here.
        binding.btnNext.setOnClickListener {
            onClick?.invoke(
                adapter.getAllItems().filterIsInstance<CreditInfoItem>()
            )
        }
    }
}
