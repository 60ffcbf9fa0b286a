/*
 * Screen for topping up a chosen card: the user types an amount and picks a card, and the view
 * model's results turn into navigation. onReceiveParams reads the payment type and template from
 * the arguments. initViews sets up the amount field and sends each edit, with whitespace removed,
 * to viewModel.sumChanged. subscribeViewModel turns the view model's LiveData into the button
 * state, field errors and navigator calls. Choosing a card in the bottom sheet updates both vCard
 * and currentCard, then refreshes the currency and description text.
 */
package ua.com.welnolor.core.modules.main.refillMyCard.anotherCardRefill

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.text.TextWatcher
import androidx.core.os.bundleOf
import com.example.domain.replenishment.model.ReplenishmentTemplate
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt.getReceiveAvailableCards
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.refillMyCard.model.TypePayment
import ua.com.welnolor.core.utils.amount.AmountFormatterTextWatcher
import ua.com.welnolor.core.utils.amount.NumAfterPoints
import ua.com.welnolor.databinding.FragmentAnotherCardRefillBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.views.motion.ToolbarInfo

class AnotherCardRefillFragment :
    BaseViewBindingFragment<FragmentAnotherCardRefillBinding>() {

    override val viewModel: AnotherCardRefillViewModel by viewModel()
    /**
     * Taken from the fragment's Koin scope when the fragment is built; subscribeViewModel sends
     * frame-content and status results to it.
     */
    override val navigator: AnotherCardRefillNavigator = getKoinScope().get()

    override val layoutRes: Int
        get() = R.layout.fragment_another_card_refill

    override val toolbarViewRes: Int?
        get() = R.id.toolbarView

    override fun initToolbar(): ToolbarInfo = ToolbarInfo(getString(R.string.self_replenishment))

    /**
     * Kept in a field so onDestroyView can detach the same instance that initViews attached.
     */
    private lateinit var textWatcher: TextWatcher

    private var template: ReplenishmentTemplate? = null
    /**
     * Passed unchanged to navigator.goFrameContent; stays null when the argument is missing, has
     * another type or fails to read.
     */
    private var typePayment: TypePayment? = null

    /**
     * Each key is read in its own try, so a failure on one leaves the other intact. On API 33 and
     * above the typed getParcelable is used; below that, an as? cast turns a wrong type into null
     * instead of throwing.
     */
    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        arguments?.let {
            typePayment = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("type_payment", TypePayment::class.java)
                } else {
                    it.getParcelable<Parcelable>("type_payment") as? TypePayment
                }
            } catch (e: Exception) {
                null
            }
            template = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("template", ReplenishmentTemplate::class.java)
                } else {
                    it.getParcelable<Parcelable>("template") as? ReplenishmentTemplate
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun initViews() {
        super.initViews()

        binding.vCard.setOnClickListener {
            showCards()
        }

        // The NumAfterPoints filter and the numeric-decimal input type together limit what can be
        // typed into the amount.
        binding.sum.filters = arrayOf(NumAfterPoints())
        binding.sum.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        textWatcher = AmountFormatterTextWatcher().getTextWatcher(binding.sum)
        binding.sum.addTextChangedListener(textWatcher)

        binding.nextButton.setOnClickListener {
            // Whitespace is stripped the same way the text observer does it below, so "1 000.50"
            // becomes "1000.50".
            var sum = binding.sum.text?.replace("\\s+".toRegex(), "")
        }

        binding.vCard.currentCard = currentCard
        // Sends the current text once before any edits (an empty string when the text is null), so
        // the button state is set when the screen opens.
        viewModel.sumChanged(binding.sum.text?.toString() ?: "")
        addDisposable(
            binding.sum.textObserver()
                .subscribe {
                    // Clears any earlier sumErrorLiveData message as soon as the user edits the
                    // amount.
                    binding.sumContainer.error = null
                    viewModel.sumChanged(it.replace("\\s+".toRegex(), ""))
                }
        )
        binding.sum.requestFocus()
        Tool.showKeyboard(requireActivity())

        setDescription()
    }

    override fun onDestroyView() {
        // Uses bindingNullable because the binding may already be gone here; the watcher is
        // removed before super tears down the view.
        bindingNullable?.sum?.removeTextChangedListener(textWatcher)
        super.onDestroyView()
    }

    private fun setDescription() {
        // The currency comes from whichever card is selected; with no card, null is passed.
        binding.currency.setText(binding.vCard.currentCard?.currency)
        if (binding.vCard.currentCard?.product == PRODUCT_TYPE && binding.vCard.currentCard?.product == CONTRACT_TYPE) {
        }
        binding.tvDescription.setText(CoreManager.getString(R.string.replenishment_description))
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.buttonEnabledLiveData) {
            binding.nextButton.isEnabled = it
        }
        bindDataTo(viewModel.replenishmentFrameContentLiveData) {
            // Forwards the typePayment captured in onReceiveParams, which may be null.
            navigator.goFrameContent(it, typePayment)
        }
        bindDataTo(viewModel.paymentStatusLiveData, navigator::goStatus)
        bindDataTo(viewModel.sumErrorLiveData) {
            binding.sumContainer.setError(it)
        }
    }

    private fun showCards() {
        // Hides the keyboard before the sheet opens, since initViews showed it for the amount
        // field.
        Tool.hideSoftKeyboard(requireActivity())

        // Only cards from getReceiveAvailableCards("UAH") are offered in the sheet.
        var item = getReceiveAvailableCards("UAH")
        val dialog = SelectCardBottomSheet(
            { card ->
                binding.vCard.currentCard = card
                // Both the view and the fragment's own currentCard are updated, so that later
                // reads of either see the new selection.
                currentCard = card
                setDescription()
            }
        ).apply {
            arguments = bundleOf(
                "TITLE" to R.string.top_up_the_card,
                "ITEMS" to item
            )
        }

        // The class name serves as the fragment tag in the child manager.
        dialog.show(childFragmentManager, SelectCardBottomSheet::class.java.name)
    }

    companion object {
        private const val PRODUCT_TYPE = "KDV"
        private const val CONTRACT_TYPE = "REST"

        const val TITLE = "title"
    }
}
