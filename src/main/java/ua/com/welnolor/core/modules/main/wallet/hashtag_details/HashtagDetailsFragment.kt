/*
 * Shows one transaction passed in the fragment arguments and lets the user edit its description
 * and hashtags, then save both. onReceiveParams must run first, since initViews and the Save click
 * read the transaction it stores. initViews fills the fields and adds a text watcher that turns
 * the Compose Save button on or off. It also adds a keyboard listener that switches between the
 * tag row and the bottom sheet. subscribeViewModel loads the tag dictionary, shows three tags in
 * the row and goes back once the save result arrives; onDestroyView removes both listeners.
 */
package ua.com.welnolor.core.modules.main.wallet.hashtag_details

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.compose.runtime.mutableStateOf
import com.example.domain.card_statement.model.TransactionModel
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.wallet.hashtag_details.adapter.TagsHolder
import ua.com.welnolor.core.modules.main.wallet.hashtag_details.dialog.HashtagDetailsDialogFragment
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentHashtagDetailsBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.listeners.HashtagTextWatcher

class HashtagDetailsFragment : BaseViewBindingFragment<FragmentHashtagDetailsBinding>() {
    override val layoutRes: Int = R.layout.fragment_hashtag_details
    override val viewModel: HashtagDetailsViewModel by viewModel()

    /**
     * Taken from the Koin scope when the fragment is constructed, not when the view is created.
     */
    override val navigator: HashtagDetailsNavigator = getKoinScope().get()
    /**
     * Null when the argument is missing or fails to parcel; initViews then fills nothing from it,
     * and the Save click only does the tag update.
     */
    private var transaction: TransactionModel? = null
    /**
     * Held so removeObserver can detach the same instance that initObserver registered.
     */
    private var layoutListener: OnGlobalLayoutListener? = null
    /**
     * Held so the Save click can read its hashTag and onDestroyView can detach it.
     */
    private var textChangedListener: HashtagTextWatcher? = null
    override val rvButtonsRes = R.id.rvTags
    override val toolbarViewRes: Int
        get() = R.id.toolbarView

    /**
     * Its isEnabled state is written by the text watcher callback and read by the Compose
     * BaseButton.
     */
    private val button = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableStateOf(R.string.button_save)
    )


    /**
     * Adds a view type for String items after the base types: the new type number is the current
     * count of entity classes, so with two classes already mapped, tag strings get type 2. String
     * is only mapped when it has no mapping yet.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        return super.initButtonsAdapter().apply {
            // Tapping a tag calls addTag, which inserts it into the description.
            val holder = TagsHolder(::addTag)
            val type = entities.size
            if (!entities.containsKey(String::class.java)) {
                entities[String::class.java] = type
            }
            itemsTyped[type] = BaseAdapterItemModel(
                layout = R.layout.item_hashtag_horizontal,
                holder = holder
            )
            itemTypes.add(type)
        }
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // API 33+ uses the typed getParcelable overload, older versions the deprecated one; any
        // exception while reading leaves the transaction null.
        transaction = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("transaction_key", TransactionModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable<TransactionModel>("transaction_key")
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return super.onCreateView(inflater, container).apply {
            binding.viewBottom.setContent {
                MdcTheme {
                    BottomSheet {
                        BaseButton(
                            buttonData = button,
                            onClick = {
                                viewModel.updateOrInsertTag(transaction?.id ?: "",
                                    textChangedListener?.hashTag.orEmpty()
                                )
                                val description = binding.description.text.toString().trim()
                                val newTransactionModel = transaction?.let { transactionModel ->
                                    transactionModel.copy(
                                        hintAttributes = transactionModel.hintAttributes?.copy(x25 = description)
                                    )
                                }
                                newTransactionModel?.let {
                                    // A blank description is passed as null; the hash PAN comes
                                    // from the current card, then the transaction, then an empty
                                    // string.
                                    viewModel.setTransaction(newTransactionModel, description.takeIf { it.isNotEmpty() }, currentCard?.hashPan ?: newTransactionModel.hashPan?:"")
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        super.initViews()
        // The button stays disabled until the watcher callback enables it.
        button.isEnabled.value = false
        binding.rvTags.adapter = buttonsAdapter

        transaction?.let {
            // An empty code is passed when the account currency is missing.
            val ccyToDisplay = CardsUtils.getRuSymbolCcy(it.accountAmount?.currency?.toString().orEmpty())

            val amount = it.accountAmount?.value?.getWithCurrency(ccyToDisplay)

            binding.operationDescription.text = it.purpose
            binding.statementDate.text = it.dateTime
            binding.operationAmount.text = amount

            // A null response or "1" counts as success; any other value, e.g. "0", shows the red
            // close icon and the failure colour.
            val isSuccessOperation = it.response == null || it.response == "1"

            if (isSuccessOperation) {

                // x11 is used unless it is empty or exactly "0.0", otherwise x22. For x11 = "0.0"
                // and x22 = "5", cashback is 5.0. A value that does not parse, or parses to 0.0,
                // leaves the icon unchanged.
                val cashback = if (!it.hintAttributes?.x11.isNullOrEmpty() && it.hintAttributes?.x11 != "0.0") {
                    it.hintAttributes?.x11
                } else {
                    it.hintAttributes?.x22
                }
                cashback?.toDoubleOrNull()?.let { cashbackAmount ->
                    cashbackAmount.takeIf { it != 0.0 }?.let { _ ->
                        if (it.hintAttributes?.x22 != null) {
                            // The yellow icon depends only on x22 being non-null, even when the
                            // amount came from x11.
                            binding.ivStatementIcon.setImageResource(R.drawable.ic_benefit_cashback_yellow)
                        } else {
                            binding.ivStatementIcon.setImageResource(R.drawable.ic_new_cashback)
                        }
                    }
                }
            } else {
                binding.ivStatementIcon.setImageResource(R.drawable.ic_close_red)
            }
            // The conversion line appears whenever the two currencies differ, including when only
            // one of them is null.
            if (it.accountAmount?.currency != it.amountOriginal?.currency) {

                val originalCurrency = it.amountOriginal?.currency?.toString().orEmpty()

                // The symbol is used if getRuSymbolCcy changed the code; otherwise the code is
                // looked up with getCcyStringForNumberOrNull.
                val formattedCurrency =
                    CardsUtils.getRuSymbolCcy(originalCurrency).takeIf { it != originalCurrency }
                        ?: CardsUtils.getCcyStringForNumberOrNull(it.amountOriginal?.currency)

                val transactionSum = it.amountOriginal?.value?.getWithCurrency(formattedCurrency)

                // Minus signs and all whitespace are removed, so "- 12 000" becomes "12000".
                val sum = transactionSum?.toString()?.replace("-", "")
                    ?.replace(Regex("\\s+"), "").orEmpty()

                // The rate is formatted in the account currency and stripped the same way.
                val rate = it.rate?.getWithCurrency(ccyToDisplay, 4)?.toString()?.replace("-", "")?.replace(Regex("\\s+"), "").orEmpty()

                binding.tvCurrencyConvert.text = getString(R.string.sd_currency_convert, sum, rate)

            } else {
                binding.tvCurrencyConvert.gone()
            }


            binding.operationAmount.setTextColor(binding.operationAmount.context.resolveColorFromAttr(getAmountColor(isSuccessOperation)))

            binding.statementImage.loadImage(it.iconPath, R.drawable.apple)

            // Hidden for a missing fee or a fee of exactly 0.0; otherwise the amount is appended to
            // the label text.
            if (it.fee?.value == null || it.fee?.value == 0.0) {
                binding.tvFee.gone()
            } else {
                binding.tvFee.text = (binding.tvFee.text?.toString() + " " + it.fee?.value?.getWithCurrency(ccyToDisplay))
            }
        }


        // The hint is hidden while the field has focus and restored when focus leaves.
        binding.description.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.inputLayout.hint = ""
            } else {
                binding.inputLayout.hint = getString(R.string.hashtag_hint)
            }
        }
        // The watcher is limited by the input layout's counter length and reports through the
        // callback whether tags are available.
        textChangedListener = HashtagTextWatcher(
            description = binding.description,
            counterMaxLength = binding.inputLayout.counterMaxLength
        ) { isTagsAvailable ->
            // Clearing an existing description also counts as a change worth saving
            val enable = binding.description.text.toString().isBlank() && transaction?.hintAttributes?.x25.isNullOrEmpty().not()
            // With no tags, a blank field and an old x25 of "dinner", this is still true, so the
            // button enables.
            button.isEnabled.value = isTagsAvailable || enable
        }
        binding.description.addTextChangedListener(textChangedListener)
        // This replaces any filters already set on the field.
        binding.description.filters = arrayOf(createEmojiFilter())
        // An open keyboard shows the tag row and hides the Save sheet; a closed keyboard does the
        // reverse.
        initObserver { visible ->
            if(visible) {
                binding.llContainer.visible()
                binding.viewBottom.gone()
            } else {
                binding.llContainer.gone()
                binding.viewBottom.visible()
            }
        }
        binding.ivShowAllTags.setOnClickListener {
            // The dialog lists every non-null tag in the dictionary, or none if the dictionary has
            // not arrived.
            HashtagDetailsDialogFragment.showDialog(
                fragmentManager = childFragmentManager,
                models = viewModel.getTransactionDictionaryLiveData.value?.tags?.filterNotNull().orEmpty(),
                action = ::addTag
            )
        }
        // The text is set after the watcher is attached, so the watcher sees the preset
        // description.
        transaction?.hintAttributes?.x25?.let { binding.description.setText(it) }
    }

    /**
     * Listens on the first child of the activity content view. The keyboard counts as open when
     * the root height minus the visible frame height reaches 148dp (100 + 48). At density 3.0 that
     * is 444 px, so root 2400 with visible 1500 gives 900 and counts as open. Only changes of
     * state reach the callback.
     */
    private fun initObserver(onKeyboardVisibilityListener: Tool.OnKeyboardVisibilityListener) {

        val parentView: ViewGroup = activity?.findViewById(android.R.id.content) as ViewGroup
        val view = parentView.getChildAt(0)
        layoutListener = object : OnGlobalLayoutListener {
            private val rect = Rect()
            private val defaultKeyboardHeightDP = 100
            private val EstimatedKeyboardDP = defaultKeyboardHeightDP + 48
            private var alreadyOpen = false

            override fun onGlobalLayout() {
                val estimatedKeyboardHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    EstimatedKeyboardDP.toFloat(),
                    view.resources.displayMetrics
                ).toInt()
                view.getWindowVisibleDisplayFrame(rect)
                val heightDiff: Int = view.rootView.height - (rect.bottom - rect.top)
                val isShown = heightDiff >= estimatedKeyboardHeight
                if (isShown != alreadyOpen) {
                    alreadyOpen = isShown
                    onKeyboardVisibilityListener.onVisibilityChanged(isShown)
                }
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Looks up the same content child as initObserver so the listener is removed from the view it
     * was added to.
     */
    private fun removeObserver() {
        val parentView: ViewGroup = activity?.findViewById(android.R.id.content) as ViewGroup
        val view = parentView.getChildAt(0)
        view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    // Rejects input containing emoji symbols and combining sequences such as keycaps
    private fun createEmojiFilter() = InputFilter { source, start, end, _, _, _ ->
        for (i in start until end) {
            val type = Character.getType(source[i])
            if ((type == Character.SURROGATE.toInt()) || (type == Character.OTHER_SYMBOL.toInt()) || (type == 42)) {
                return@InputFilter ""
            }
            when (type) {
                Character.LOWERCASE_LETTER.toInt() -> {
                    // A letter, punctuation mark or math symbol is rejected when a non-spacing
                    // mark follows it.
                    if (((i + 1) < end) && (Character.getType(source[i + 1]) == Character.NON_SPACING_MARK.toInt())) {
                        return@InputFilter ""
                    }
                }

                Character.DECIMAL_DIGIT_NUMBER.toInt() -> {
                    // A digit is rejected only when a non-spacing mark and then an enclosing mark
                    // follow it.
                    if (((i + 1) < end) && ((i + 2) < end) && (Character.getType(source[i + 1]) == Character.NON_SPACING_MARK.toInt()) && (Character.getType(source[i + 2]) == Character.ENCLOSING_MARK.toInt())) {
                        return@InputFilter ""
                    }
                }

                Character.OTHER_PUNCTUATION.toInt() -> {
                    if (((i + 1) < end) && (Character.getType(source[i + 1]) == Character.NON_SPACING_MARK.toInt())) {
                        return@InputFilter ""
                    }
                }

                Character.MATH_SYMBOL.toInt() -> if (((i + 1) < end) && (Character.getType(source[i + 1]) == Character.NON_SPACING_MARK.toInt())) {
                    return@InputFilter ""
                }
            }
        }
        // Null accepts the input unchanged.
        null
    }

    override fun onDestroyView() {
        // Both listeners are removed before super so the binding and activity views are still
        // reachable.
        removeObserver()
        binding.description.removeTextChangedListener(textChangedListener)
        super.onDestroyView()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Starts the load whose results arrive in getTransactionDictionaryBottomLiveData and
        // getTransactionDictionaryLiveData.
        viewModel.getTransactionDictionary()
        // A save result arriving here is the signal to leave the screen.
        bindDataTo(viewModel.setTransactionLiveData) {
            navigator.back()
        }
        bindDataTo(viewModel.getTransactionDictionaryBottomLiveData) {
            // The row shows at most the first three non-null tags; the full list is shown only by
            // the dialog.
            it.tags?.let { tags -> buttonsAdapter.itemsLoaded(tags.filterNotNull().take(3)) }
        }
    }

    /**
     * Failure gives the variant colour. A negative amount gives colorOnSurface, and a zero,
     * positive or missing amount (orZero) gives the accent colour.
     */
    private fun getAmountColor(isSuccess: Boolean): Int {
        return if (isSuccess.not()) {
            R.attr.colorOnSurfaceVariant4
        } else if (transaction?.accountAmount?.value.orZero() < 0.0) {
            R.attr.colorOnSurface
        } else {
            R.attr.color_text_accent_small_master
        }
    }

    /**
     * Inserts the tag and a space at the cursor: with "lunch " and the cursor at 6, tag "#food"
     * gives "lunch #food ". setText runs the text watcher again.
     */
    private fun addTag(tag: String) {
        val builder = StringBuilder(binding.description.text.toString())
        builder.insert(binding.description.selectionStart, "$tag ")
        binding.description.setText(builder)
    }
}
