/*
 * Shows a bottom sheet of instant-payment limits, checks each limit against the payment sum and an
 * upper bound, and passes the edited limits back through a callback. The adapter is set up with
 * two view types, loaded with the given list, and each limit item is checked once at load. The
 * limit holder gets sumChanged as its change callback. sumChanged sets or clears the item's error
 * and redraws only rows whose error changed, then validate enables Save only when every limit has
 * a value and no error.
 */
package ua.com.welnolor.core.modules.main.instantPayments.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.example.domain.instantPayments.model.InstantPaymentLimitInput
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.main.instantPayments.adapter.InstantPaymentsHolders
import ua.com.welnolor.core.modules.main.instantPayments.model.LimitMessageModel
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.DialogBottomSheetInstantPaymentLimitsBinding
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.getWithCurrency

/**
 * The list should hold only LimitMessageModel and InstantPaymentLimitInput items, the two types
 * the adapter registers.
 */
class InstantPaymentLimitsBottomSheetDialog(
    private val limitsListToSHow: ArrayList<Any> = arrayListOf(),
    private val onClick: (List<InstantPaymentLimitInput>) -> Unit = {}
) : BottomSheetDialogFragment() {

    companion object {
        const val NO_LIMIT = "999999999999"
    }

    private var _binding: DialogBottomSheetInstantPaymentLimitsBinding? = null

    // Throws IllegalArgumentException if read before onCreateView assigns _binding.
    private val binding get() = requireNotNull(_binding)

    private lateinit var myAdapter: BaseViewBindingAdapter

    // Passed to the limit row holder as its disposable container.
    private val subscriptionDisposer = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        // The limits and callback are not kept across recreation, so a recreated sheet closes
        // instead of showing no limits and a save that goes nowhere.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogBottomSheetInstantPaymentLimitsBinding.inflate(
            LayoutInflater.from(context),
            container,
            true
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The window resizes when the keyboard opens, so the limit field being edited stays on
        // screen.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        myAdapter = BaseViewBindingAdapter().apply {
            val binder = InstantPaymentsHolders.LimitMessageHolder()
            // The view type id is the current size of entities, so with an empty adapter
            // LimitMessageModel gets type 0 and the message layout is stored under 0.
            entities.apply {
                (this.size).let {
                    if (!containsKey(LimitMessageModel::class.java)) {
                        put(LimitMessageModel::class.java, it)
                    }
                    itemsTyped.put(it, BaseAdapterItemModel(R.layout.item_warrnig_message, binder))
                    itemTypes.add(it)
                }
            }

            val limitBinder =
                InstantPaymentsHolders.InstantPaymentLimitHolder(
                    subscriptionDisposer,
                    ::sumChanged
                )
            // entities now has one entry, so InstantPaymentLimitInput gets type 1 and its layout
            // and limitBinder are stored under 1.
            entities.apply {
                (this.size).let {
                    if (!containsKey(InstantPaymentLimitInput::class.java)) {
                        put(InstantPaymentLimitInput::class.java, it)
                    }
                    itemsTyped.put(it, BaseAdapterItemModel(R.layout.item_instant_payment_limit, limitBinder))
                    itemTypes.add(it)
                }
            }
        }

        binding.tvBack.setOnClickListener { dismiss() }
        // Passes the same item objects the rows edited, with their current values and errors, and
        // leaves the sheet open.
        binding.tvSave.setOnClickListener {
            onClick.invoke(myAdapter.getAllItems().filterIsInstance(InstantPaymentLimitInput::class.java))
        }

        binding.linearLay.adapter = myAdapter

        // Every loaded limit is checked at once, so errors and the Save state match the starting
        // values before any edit. With no limit items, validate never runs and Save keeps its
        // layout state.
        myAdapter.itemsLoaded(limitsListToSHow)
        myAdapter.getAllItems().filterIsInstance<InstantPaymentLimitInput>()
            .forEach { sumChanged(it) }
    }

    private fun sumChanged(instantPaymentLimitInput: InstantPaymentLimitInput) {
        when {
            // An empty or non-numeric value, or one below paymentSum, gets the minimum error, and
            // limitNbu is the maximum. With paymentSum 500 and limitNbu "100000": "300" or "abc"
            // gives the minimum error, "150000" gives the maximum error and "2000" gives no error.
            instantPaymentLimitInput.period == "transaction" -> {
                val value = instantPaymentLimitInput.value
                val newError =
                    if (value.isNullOrEmpty()
                        || value.toDoubleOrNull() == null
                        || value.toDouble()
                            .orZero() < instantPaymentLimitInput.paymentSum.orZero()
                    ) {
                        getString(
                            R.string.ip_limitt_day_min_error,
                            instantPaymentLimitInput.paymentSum.toString().getWithCurrency("UAH")
                        )
                    } else if (value.toDouble()
                            .orZero() > instantPaymentLimitInput.limitNbu?.toDouble()
                            .orZero()
                    ) {
                        getString(R.string.ip_limitt_transaction_max_error)
                    } else null
                // Writing and notifying only on a change keeps rows from being redrawn when the
                // error is unchanged.
                if (instantPaymentLimitInput.error != newError) {
                    instantPaymentLimitInput.error = newError
                    myAdapter.itemChanged(instantPaymentLimitInput)
                }

            }
            // Uses the same minimum rule with a fixed maximum, so "999999" passes and "1000000"
            // fails. Any other period matches no branch and keeps its current error.
            instantPaymentLimitInput.period == "day" -> {
                val value = instantPaymentLimitInput.value
                val newError =
                    if (value.isNullOrEmpty()
                        || value.toDoubleOrNull() == null
                        || value.toDouble()
                            .orZero() < instantPaymentLimitInput.paymentSum.orZero()
                    ) {
                        getString(
                            R.string.ip_limitt_day_min_error,
                            instantPaymentLimitInput.paymentSum.toString().getWithCurrency("UAH")
                        )
                    } else if (value.toDouble()
                            .orZero() > 999999.0) {
                        getString(R.string.ip_limitt_day_max_error)
                    } else null
                if (instantPaymentLimitInput.error != newError) {
                    instantPaymentLimitInput.error = newError
                    myAdapter.itemChanged(instantPaymentLimitInput)
                }
            }
        }
        // This runs for every period, including ones that no branch handles.
        validate()
    }

    private fun validate() {
        // A null value blocks Save even without an error. An empty value always gets an error from
        // the branches above.
        val isValid = myAdapter.getAllItems().filterIsInstance<InstantPaymentLimitInput>()
            .all { it.value != null && it.error == null }
        binding.tvSave.enableIfOrDisable { isValid }
    }
}
