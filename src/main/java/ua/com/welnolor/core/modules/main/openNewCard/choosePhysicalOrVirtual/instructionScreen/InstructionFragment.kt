/*
 * Instruction screen for opening a new card. It shows how-to items from the view model in the
 * buttons list and offers two paths. One path goes to card scanning through the navigator. The
 * other opens a virtual card. The virtual path runs in order: openCard, a successful
 * signStateLiveData opens the PIN sheet, setPin, then setPinLiveData calls onPinSet. onPinSet
 * reloads the cards and routes to tokenization, design selection, success or failure. The "info",
 * "card" and "payment_system" arguments are read again on every use instead of being cached. The
 * loader is added before setPin and removed on every outcome of onPinSet.
 */
package ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.instructionScreen

import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigator
import android.os.Build
import android.os.Parcelable
import android.view.WindowManager
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.virtualCard.models.CheckBodyModel
import com.example.domain.virtualCard.models.SetPinModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmFragment
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.ChoosePhysicalOrVirtualCardNavigator
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.ChoosePhysicalOrVirtualCardViewModel
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.adapter.AdvantagesHolder
import ua.com.welnolor.core.modules.views.EnterPinCodeBottomSheet
import ua.com.welnolor.databinding.FragmentInstructionBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo

class InstructionFragment : BaseConfirmFragment<FragmentInstructionBinding>() {

    override val layoutRes = R.layout.fragment_instruction

    override val viewModel: ChoosePhysicalOrVirtualCardViewModel by viewModel()
    /**
     * The navigator is resolved from the Koin scope when the fragment is constructed. The same
     * instance is exposed as the base navigator, so the base confirm logic and this screen share
     * one navigator.
     */
    private val chooseNavigator: ChoosePhysicalOrVirtualCardNavigator = getKoinScope().get()

    override val navigator: BaseConfirmNavigator = chooseNavigator

    override val rvButtonsRes: Int? = R.id.rvItems

    /**
     * Returns null when the argument is missing. Callers use only the first entry.
     */
    private fun getPaymentSystem() = arguments?.getStringArrayList("payment_system")

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        return super.initButtonsAdapter().also { rv ->
            val row = AdvantagesHolder.AdvantagesCardHolder()
            // The new view type index equals the current number of registered entities. For
            // example, with two entity classes already registered, CheckBodyModel items get type 2
            // and are drawn with advantages_item. An existing CheckBodyModel mapping is left
            // unchanged.
            val typeInd = rv.entities.size
            if (!rv.entities.containsKey(CheckBodyModel::class.java)) {
                rv.entities[CheckBodyModel::class.java] = typeInd
            }
            rv.itemsTyped[typeInd] = BaseAdapterItemModel(
                R.layout.advantages_item, row
            )
            rv.itemTypes.add(typeInd)
        }
    }

    /**
     * API 33 and above use the typed getParcelable. Older versions use the untyped call plus a
     * safe cast. Any exception while reading yields null, so the callers' ?.let blocks do nothing.
     */
    private fun getCardInfo(): BaseConfirm? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("info", BaseConfirm::class.java)
        } else {
            arguments?.getParcelable<Parcelable>("info") as? BaseConfirm
        }
    } catch (_: Exception) {
        null
    }

    /**
     * Reads "card" the same way as "info": typed on API 33 and above, safe cast below, and null on
     * any failure.
     */
    private fun getVirtualCard(): CardData? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("card", CardData::class.java)
        } else {
            arguments?.getParcelable<Parcelable>("card") as? CardData
        }
    } catch (_: Exception) {
        null
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        with(viewModel) {
            // Success here is the step that leads to choosing a PIN. A failure shows its message
            // in an error dialog instead.
            this@InstructionFragment.bindDataTo(signStateLiveData) {
                if (it.isSuccess)
                    showPinDialog()
                else errorState(it.message)
            }
            this@InstructionFragment.bindDataTo(showErrorLiveData) { err ->
                InAppFragmentDialog.showError(
                    err, requireActivity()
                )
            }
            this@InstructionFragment.bindDataTo(setPinLiveData, ::onPinSet)
            // These items come from the getHowToOpenCard request made at the end of initViews.
            this@InstructionFragment.bindDataTo(getHowToCreateLiveData) {
                buttonsAdapter.itemsLoaded(it)
            }
        }
    }

    override fun initViews() {
        super.initViews()

        binding.ivBack.setOnClickListener {
            chooseNavigator.back()
        }

        binding.chooseVirtual.setOnClickListener {
            // Without a "card" argument the tap does nothing. A missing currency is sent as an
            // empty string, and only the first payment system is sent, or null.
            getVirtualCard()?.let { card ->
                viewModel.openCard(
                    currency = card.currency ?: "",
                    productType = card.cardType,
                    product = card.product,
                    paymentSystem = getPaymentSystem()?.firstOrNull()
                )
            }
        }

        binding.tvConfirm.setOnClickListener {
            // Scanning requires the "info" argument. The virtual card and payment systems are
            // forwarded even when they are null.
            getCardInfo()?.let {
                chooseNavigator.goToCardScan(
                    it,
                    getVirtualCard(),
                    getPaymentSystem()
                )
            }
        }
        // The request is issued after the observers are bound in subscribeViewModel, and its
        // result reaches the adapter through getHowToCreateLiveData.
        viewModel.getHowToOpenCard()
    }

    private fun showPinDialog() {
        EnterPinCodeBottomSheet.show(
            childFragmentManager,
            getString(R.string.dialog_pin_title_urk),
            getString(R.string.save_ukr), false,
            { sheet, pinCode ->
                run {
                    // The screen owns the loader because setPin is called with showLoader false.
                    // onPinSet removes it. If there is no card, setPin is not called, but the
                    // sheet is still dismissed.
                    getVirtualCard()?.let {
                        addLoader()
                        viewModel.setPin(
                            productType = it.cardType ?: "",
                            currencyCode = it.currencyCode.toString(),
                            pinCode = pinCode,
                            product = it.product ?: "",
                            paymentSystem = getPaymentSystem()?.firstOrNull(),
                            showLoader = false
                        )
                    }
                    sheet.dismiss()
                    // After the sheet closes, the keyboard is hidden and the window is set to pan,
                    // so the keyboard does not stay open over the next screen.
                    requireActivity().window.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                    )
                    Tool.hideSoftKeyboard(activity)
                }
            }
        )
    }

    private fun errorState(message: String?) {
        InAppFragmentDialog.showError(message, requireActivity())
    }

    private fun onPinSet(model: SetPinModel) {
        // The result is handled only when the passed card has both a type and a product.
        // Otherwise only the loader is removed.
        if (getVirtualCard()?.cardType == null || getVirtualCard()?.product == null) removeLoader()
        if (getVirtualCard()?.cardType != null && getVirtualCard()?.product != null) {
            // An empty hashPan means no card was issued. The loader is removed and the failure
            // screen gets the model's text and image.
            if (model.hashPan.isEmpty()) {
                removeLoader()
                chooseNavigator.goToFailedScreen(model.text, model.cardImage)
            } else {
                // The reload is forced so that the newly issued card is in the list. The card is
                // matched by hashPan and can be null if it is not found.
                viewModel.loadCards(forceUpdate = true) { loadCards ->
                    addDisposable(loadCards.subscribe({ list ->
                        val card = list.firstOrNull { model.hashPan == it.hashPan }
                        removeLoader()
                        // The first matching branch wins. For example, with canTokenized and
                        // availableDesigns both true, the flow goes to tokenization. A null model
                        // type is passed as an empty string.
                        when {
                            model.canTokenized -> chooseNavigator.goToCardTokenized(
                                model,
                                card,
                                model.type ?: ""
                            )

                            model.availableDesigns -> chooseNavigator.goToSelectDesign(
                                card,
                                model.type ?: "",
                                model.cardImage
                            )

                            !model.canTokenized && !model.availableDesigns -> {
                                chooseNavigator.goToSuccess(
                                    card,
                                    model.type ?: "",
                                    model.cardImage
                                )
                            }

                            else -> chooseNavigator.goToFailedScreen(model.text, model.cardImage)
                        }
                    }, { error ->
                        removeLoader()
                        // If loading the cards fails, the loader is removed and the error message
                        // is shown in a dialog.
                        errorState(error.message)
                    }))
                }
            }
        }
    }
}
