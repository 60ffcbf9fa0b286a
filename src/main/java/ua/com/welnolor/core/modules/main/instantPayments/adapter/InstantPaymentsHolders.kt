/*
 * Binds the rows of the instant-payment form and its confirmation list to RecyclerView item
 * layouts through Holder subclasses. Display holders (limit message, requisites container,
 * warning, requisite) copy model fields into views on each bind. Input holders set up their
 * EditText once in create. There, a text-observer subscription, added to the CompositeDisposable
 * supplied by the caller, writes typed text into the model at the holder's current adapter
 * position and reports it through onChanged. bind then pushes the model back into the field,
 * rewriting text only when it differs, so the echo of the user's own typing does not reset the
 * field. The holders never dispose the shared disposer themselves.
 */
package ua.com.welnolor.core.modules.main.instantPayments.adapter

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.widget.TextView
import com.example.domain.instantPayments.model.InstantPaymentLimitInput
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.adapter.RecyclerViewHolder
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.model.RequisitesModel
import ua.com.welnolor.core.modules.main.instantPayments.model.InstantPaymentPurpose
import ua.com.welnolor.core.modules.main.instantPayments.model.InstantPaymentRecipient
import ua.com.welnolor.core.modules.main.instantPayments.model.InstantPaymentRecipientTin
import ua.com.welnolor.core.modules.main.instantPayments.model.InstantPaymentRequisite
import ua.com.welnolor.core.modules.main.instantPayments.model.InstantPaymentSum
import ua.com.welnolor.core.modules.main.instantPayments.model.InstantPaymentWarningMessage
import ua.com.welnolor.core.modules.main.instantPayments.model.LimitMessageModel
import ua.com.welnolor.core.utils.amount.AmountFormatterTextWatcher
import ua.com.welnolor.core.utils.amount.NumAfterPoints
import ua.com.welnolor.databinding.ItemAdditionalIbanPayConfirmSummBinding
import ua.com.welnolor.databinding.ItemCommunalConfirmReqBinding
import ua.com.welnolor.databinding.ItemInstantPaymentItnBinding
import ua.com.welnolor.databinding.ItemInstantPaymentLimitBinding
import ua.com.welnolor.databinding.ItemInstantPaymentPurposeBinding
import ua.com.welnolor.databinding.ItemInstantPaymentRequisiteBinding
import ua.com.welnolor.databinding.ItemInstantPaymentSumBinding
import ua.com.welnolor.databinding.ItemWarrnigMessageBinding
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.visibleIfOrInvisible

object InstantPaymentsHolders {

    /**
     * Resolves the colour from a theme attribute against the view's own context: the accent
     * attribute when the flag is true, the default primary text attribute otherwise.
     */
    private fun setColor(textView: TextView, mIsGreen: Boolean) {
        val context: Context = textView.context
        textView.setTextColor(
            context.resolveColorFromAttr(
                if (mIsGreen) R.attr.color_text_accent_big_master else R.attr.color_text_default_primary
            )
        )
    }

    /**
     * Text, icon and container background all come from the model as resource ids.
     */
    class LimitMessageHolder : Holder<LimitMessageModel, ItemWarrnigMessageBinding>() {
        override fun bind(binding: ItemWarrnigMessageBinding, item: LimitMessageModel) {
            binding.run {
                tvRepayTxt.setText(item.text)
                ivError.setImageResource(item.icon)
                container.setBackgroundResource(item.background)
            }
        }
    }

    /**
     * Shows a variable-length list of title/value rows inside one container, in list order.
     */
    class RequisitesContainerHolder :
        Holder<RequisitesModel, ItemCommunalConfirmReqBinding>() {
        override fun bind(binding: ItemCommunalConfirmReqBinding, item: RequisitesModel) {
            binding.apply {
                // Views are recycled, so rows added for a previous item are removed first; without
                // this, rows from earlier binds would pile up below the new ones.
                llRequisitesContainer.removeAllViews()
                for (model in item.list) {
                    val bindingView = ItemAdditionalIbanPayConfirmSummBinding.inflate(
                        LayoutInflater.from(binding.root.context)
                    )
                    bindingView.apply {
                        tvPaySummTitle.setText(model.text)
                        tvPaySummValue.setText(model.sum)
                        // Colours only the value text, never the title.
                        setColor(tvPaySummValue, model.isGreen)
                    }
                    llRequisitesContainer.addView(bindingView.root)
                }
            }
        }
    }

    /**
     * Shares the limit message layout but sets only the text; icon and background are not touched
     * here.
     */
    class WarningMessageHolder :
        Holder<InstantPaymentWarningMessage, ItemWarrnigMessageBinding>() {
        override fun bind(binding: ItemWarrnigMessageBinding, item: InstantPaymentWarningMessage) {
            binding.tvRepayTxt.setText(item.warningMessage)
        }
    }

    class InstantPaymentRequisiteHolder :
        Holder<InstantPaymentRequisite, ItemInstantPaymentRequisiteBinding>() {
        override fun bind(
            binding: ItemInstantPaymentRequisiteBinding,
            item: InstantPaymentRequisite
        ) {
            binding.tvTitle.setText(item.titleRes)
            binding.tvValue.setText(item.value)

            // The logo is hidden when there is no URL, so a recycled view does not keep showing
            // the previous row's logo.
            if (item.logoUrl != null) {
                binding.ivLogo.visible()
                binding.ivLogo.loadImage(item.logoUrl, 0)
            } else {
                binding.ivLogo.gone()
            }
        }
    }

    /**
     * Editable limit amount row, where the sentinel "999999999999" means unlimited and is shown as
     * an empty field.
     */
    class InstantPaymentLimitHolder(
        private val disposer: CompositeDisposable,
        private val onChanged: (item: InstantPaymentLimitInput) -> Unit
    ) : Holder<InstantPaymentLimitInput,
        ItemInstantPaymentLimitBinding>() {

        /**
         * Listeners are attached here rather than in bind. The item is looked up by position at
         * every emission, so the subscription follows whichever row the view currently shows.
         */
        override fun create(
            binding: ItemInstantPaymentLimitBinding,
            items: List<Any?>,
            holder: RecyclerViewHolder<InstantPaymentLimitInput,
                ItemInstantPaymentLimitBinding>
        ) {
            super.create(binding, items, holder)

            // The display text may gain whitespace from formatting; the subscriber strips all
            // whitespace before storing, and bind compares the stripped text.
            val textWatcher = AmountFormatterTextWatcher().getTextWatcher(binding.etValue)
            binding.etValue.addTextChangedListener(textWatcher)
            binding.etValue.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            // The pattern allows up to nine integer digits, optionally followed by a point and at
            // most two decimals. For example, "123456789.99" fits it and "1.234" does not.
            binding.etValue.filters =
                arrayOf(NumAfterPoints("[0-9]{0,9}+([.][0-9]{0,2})?$"))

            // A lone "0" is cleared on focus, so typing starts in an empty field instead of after
            // the zero.
            binding.etValue.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && binding.etValue.text.toString() == "0")
                    binding.etValue.setText("")
            }

            // Results are observed on the main thread, so the item mutation and onChanged run
            // there.
            disposer.add(
                binding.etValue.textObserver()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Position -1 means the view is not bound to a row; getItem then returns
                        // null and the emission is ignored. A row of another type at that position
                        // also yields null through the safe cast.
                        getItem(items, holder.bindingAdapterPosition)?.let { item ->
                            val value = it.replace("\\s".toRegex(), "")
                            // The empty field shown for an unlimited row keeps the unlimited value.
                            if (value.isEmpty() && item.value.toString() == "999999999999") return@let
                            // Stored without whitespace; for example, "1 500.50" becomes
                            // "1500.50".
                            item.value = value
                            onChanged(item)
                        }
                    }

            )
        }

        override fun bind(
            binding: ItemInstantPaymentLimitBinding,
            item: InstantPaymentLimitInput
        ) {
            binding.tvTitle.setText(item.titleRes)
            // "999999999999" stands for an unlimited value
            if (item.value.toString() != "999999999999") {
                // Text is only rewritten when it differs from the item. Typed text comes back
                // through onChanged with whitespace removed, so it is compared the same way and
                // the user's field and cursor are left alone.
                if (binding.etValue.text?.toString()?.replace("\\s".toRegex(), "") != item.value.toString()) {
                    // Example: field text "1 500" strips to "1500", equal to the item value, so
                    // nothing is rewritten.
                    binding.etValue.setText(item.value.toString())
                }
            } else {
                // This empty text reaches the subscriber as "", which the guard above ignores, so
                // the item stays unlimited.
                binding.etValue.setText("")
            }

            // The remaining amount and the sub-message appear only for period "day". The remaining
            // amount is hidden when it equals the unlimited sentinel, and otherwise formatted with
            // "UAH".
            if (item.period == "day") {
                when (item.remainValue) {
                    "999999999999" -> binding.tvSubAmount.gone()
                    else -> {
                        // A null remainValue leaves this view visible with null text.
                        binding.tvSubAmount.visible()
                        binding.tvSubAmount.text = item.remainValue?.getWithCurrency("UAH")
                    }
                }
                binding.tvSubMessage.visible()
            } else {
                binding.tvSubAmount.gone()
                binding.tvSubMessage.gone()
            }
            // Any non-blank error marks the field activated and shows the label. This row
            // collapses the label when there is no error, while the other input rows keep its
            // space with invisible.
            binding.tvError.text = item.error
            binding.etValue.isActivated = !item.error.isNullOrBlank()
            binding.tvError.visibleIfOrGone { !item.error.isNullOrBlank() }
        }

        /**
         * Returns null for position -1 or when the row at that position is not this model type.
         */
        private fun getItem(
            items: List<Any?>,
            position: Int
        ) = (if (position != -1) items[position] else null) as? InstantPaymentLimitInput
    }

    /**
     * Editable sum row with the same formatting, filter and focus handling as the limit row but no
     * unlimited sentinel. An empty field is stored as "".
     */
    class InstantPaymentSumHolder(
        private val disposer: CompositeDisposable,
        private val onChanged: (item: InstantPaymentSum) -> Unit
    ) : Holder<InstantPaymentSum,
        ItemInstantPaymentSumBinding>() {

        override fun create(
            binding: ItemInstantPaymentSumBinding,
            items: List<Any?>,
            holder: RecyclerViewHolder<InstantPaymentSum,
                ItemInstantPaymentSumBinding>
        ) {
            super.create(binding, items, holder)

            val textWatcher = AmountFormatterTextWatcher().getTextWatcher(binding.etValue)
            binding.etValue.addTextChangedListener(textWatcher)
            binding.etValue.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            binding.etValue.filters =
                arrayOf(NumAfterPoints("[0-9]{0,9}+([.][0-9]{0,2})?$"))

            binding.etValue.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && binding.etValue.text.toString() == "0")
                    binding.etValue.setText("")
            }

            disposer.add(
                binding.etValue.textObserver()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        getItem(items, holder.bindingAdapterPosition)?.let { item ->
                            item.value = it.replace("\\s".toRegex(), "")
                            onChanged(item)
                        }
                    }

            )
        }

        override fun bind(
            binding: ItemInstantPaymentSumBinding,
            item: InstantPaymentSum
        ) {
            binding.tvTitle.setText(item.titleRes)

            // Both sides are compared without whitespace, so formatted text that matches the
            // stored value is left alone along with its cursor.
            if (binding.etValue.text?.toString()?.replace("\\s".toRegex(), "") != item.value) {
                binding.etValue.setText(item.value)
            }

            binding.tvError.text = item.error
            binding.etValue.isActivated = !item.error.isNullOrBlank()
            // The error label stays invisible rather than gone when there is no error.
            binding.tvError.visibleIfOrInvisible { !item.error.isNullOrBlank() }
        }

        private fun getItem(
            items: List<Any?>,
            position: Int
        ) = (if (position != -1) items[position] else null) as? InstantPaymentSum
    }

    /**
     * Free-text recipient tax number row. The text is stored exactly as typed, with no formatter,
     * filter or whitespace stripping.
     */
    class InstantPaymentRecipientTinHolder(
        private val disposer: CompositeDisposable,
        private val onChanged: (item: InstantPaymentRecipientTin) -> Unit
    ) : Holder<InstantPaymentRecipientTin,
        ItemInstantPaymentItnBinding>() {

        override fun create(
            binding: ItemInstantPaymentItnBinding,
            items: List<Any?>,
            holder: RecyclerViewHolder<InstantPaymentRecipientTin,
                ItemInstantPaymentItnBinding>
        ) {
            super.create(binding, items, holder)

            disposer.add(
                binding.etValue.textObserver()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Same position lookup as the amount rows: an unbound view or a row of
                        // another type is skipped.
                        getItem(items, holder.bindingAdapterPosition)?.let { item ->
                            item.value = it
                            onChanged(item)
                        }
                    }

            )
        }

        override fun bind(
            binding: ItemInstantPaymentItnBinding,
            item: InstantPaymentRecipientTin
        ) {
            binding.tvTitle.setText(item.titleRes)

            // Compared raw because the subscriber stores raw text; an unchanged value leaves the
            // field untouched.
            if (binding.etValue.text?.toString() != item.value) {
                binding.etValue.setText(item.value)
            }
            // This row has no character counter.
            binding.tvCount.gone()

            binding.tvError.text = item.error
            binding.etValue.isActivated = !item.error.isNullOrBlank()
            binding.tvError.visibleIfOrInvisible { !item.error.isNullOrBlank() }
        }

        private fun getItem(
            items: List<Any?>,
            position: Int
        ) = (if (position != -1) items[position] else null) as? InstantPaymentRecipientTin
    }

    /**
     * Recipient name row reusing the purpose layout; unlike the purpose row, its counter is
     * hidden.
     */
    class InstantPaymentRecipientHolder(
        private val disposer: CompositeDisposable,
        private val onChanged: (item: InstantPaymentRecipient) -> Unit
    ) : Holder<InstantPaymentRecipient,
        ItemInstantPaymentPurposeBinding>() {

        override fun create(
            binding: ItemInstantPaymentPurposeBinding,
            items: List<Any?>,
            holder: RecyclerViewHolder<InstantPaymentRecipient,
                ItemInstantPaymentPurposeBinding>
        ) {
            super.create(binding, items, holder)

            disposer.add(
                binding.etValue.textObserver()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Text is stored as typed, including spaces.
                        getItem(items, holder.bindingAdapterPosition)?.let { item ->
                            item.value = it
                            onChanged(item)
                        }
                    }

            )
        }

        override fun bind(
            binding: ItemInstantPaymentPurposeBinding,
            item: InstantPaymentRecipient
        ) {
            binding.tvTitle.setText(item.titleRes)

            // Only a value differing from the field's text rewrites it, so the user's own typing
            // does not rewrite the field.
            if (binding.etValue.text?.toString() != item.value) {
                binding.etValue.setText(item.value)
            }
            binding.tvCount.gone()

            binding.tvError.text = item.error
            binding.etValue.isActivated = !item.error.isNullOrBlank()
            binding.tvError.visibleIfOrInvisible { !item.error.isNullOrBlank() }
        }

        private fun getItem(
            items: List<Any?>,
            position: Int
        ) = (if (position != -1) items[position] else null) as? InstantPaymentRecipient
    }

    /**
     * Purpose row that keeps a character counter and preserves the cursor when the model rewrites
     * the text.
     */
    class InstantPaymentPurposeHolder(
        private val disposer: CompositeDisposable,
        private val onChanged: (item: InstantPaymentPurpose) -> Unit
    ) : Holder<InstantPaymentPurpose,
        ItemInstantPaymentPurposeBinding>() {

        override fun create(
            binding: ItemInstantPaymentPurposeBinding,
            items: List<Any?>,
            holder: RecyclerViewHolder<InstantPaymentPurpose,
                ItemInstantPaymentPurposeBinding>
        ) {
            super.create(binding, items, holder)

            disposer.add(
                binding.etValue.textObserver()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        getItem(items, holder.bindingAdapterPosition)?.let { item ->
                            item.value = it
                            onChanged(item)
                        }
                    }

            )
        }

        override fun bind(
            binding: ItemInstantPaymentPurposeBinding,
            item: InstantPaymentPurpose
        ) {
            binding.tvTitle.setText(item.titleRes)
            if (binding.etValue.text?.toString() != item.value) {
                // setText moves the cursor, so the old selection is saved first and restored
                // afterwards.
                val selectionStart = binding.etValue.selectionStart
                val selectionEnd = binding.etValue.selectionEnd
                binding.etValue.setText(item.value)
                val editTextSize = binding.etValue.text?.length ?: 0
                // If the old selection fits in the new text, it is restored. Otherwise the cursor
                // goes to the end: a selection at 10 with new text of length 6 becomes
                // setSelection(6).
                if (selectionStart <= editTextSize && selectionEnd <= editTextSize) {
                    binding.etValue.setSelection(selectionStart, selectionEnd)
                } else {
                    binding.etValue.setSelection(editTextSize)
                }
            }

            // Counts the model value, not the field text. For example, 35 characters show
            // "35/420". Nothing here enforces the 420 figure.
            val count =
                "${item.value.length}/420"
            binding.tvCount.text = count

            binding.tvError.text = item.error
            // A blank or null error hides the label but keeps its space, and leaves the field not
            // activated.
            binding.tvError.visibleIfOrInvisible { !item.error.isNullOrBlank() }
            binding.etValue.isActivated = !item.error.isNullOrBlank()
        }

        private fun getItem(
            items: List<Any?>,
            position: Int
        ) = (if (position != -1) items[position] else null) as? InstantPaymentPurpose
    }
}
