/*
 * Offers a choice between a virtual and a physical card, shows a list of advantages taken from the
 * arguments, and opens the chosen card through the view model. Tapping an option selects it and
 * reveals the next button and its blurred preview, and tapping it again clears the choice. The
 * next button sends the currency, type, product and first payment system from the CARD argument to
 * openCard or openPhysicalCard. A successful sign state opens a PIN sheet whose entry goes to
 * setPin, and onPinSet then reloads the cards and routes to tokenization, design selection,
 * success or failure.
 */
package ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual

import android.os.Build
import android.os.Parcelable
import android.view.WindowManager
import com.example.domain.virtualCard.models.CheckBodyModel
import com.example.domain.virtualCard.models.SetPinModel
import eightbitlab.com.blurview.RenderScriptBlur
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmFragment
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.adapter.AdvantagesHolder
import ua.com.welnolor.core.modules.views.EnterPinCodeBottomSheet
import ua.com.welnolor.databinding.FragmentChoosePhysicalOrVirtualCardBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class ChoosePhysicalOrVirtualCardFragment :
    BaseConfirmFragment<FragmentChoosePhysicalOrVirtualCardBinding>() {
    override val layoutRes: Int = R.layout.fragment_choose_physical_or_virtual_card

    override val viewModel: ChoosePhysicalOrVirtualCardViewModel by viewModel()
    override val navigator: ChoosePhysicalOrVirtualCardNavigator = getKoinScope().get()
    override val rvButtonsRes: Int = R.id.rvButtons


    private enum class State {
        None, Physical, Virtual
    }

    /**
     * Which option is selected. Both click listeners toggle it, and with None the next button is
     * hidden and does nothing.
     */
    private var state = State.None

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()

        // The new view type is the current count of registered entity classes, so it comes after
        // any the base adapter added: with two already registered, CheckBodyModel gets type 2.
        val type = adapter.entities.size
        adapter.entities.putIfAbsent(CheckBodyModel::class.java, type)
        adapter.itemsTyped[type] = BaseAdapterItemModel(
            R.layout.advantages_item, AdvantagesHolder.AdvantagesCardHolder()
        )
        adapter.itemTypes.add(type)



        return adapter
    }

    /**
     * Null when there are no arguments or the key is missing, and initViews then loads no
     * advantage items.
     */
    private fun getData(): List<CheckBodyModel>? {
        return arguments?.getParcelableArrayList(ADVANTAGES)
    }

    private fun getVirtualCard(): CardData? {
        // API 33 and later use the typed getParcelable; older versions read an untyped Parcelable
        // and safe-cast it. Any exception gives null, and callers then skip their action without a
        // message.
        return try {
            val card = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(CARD, CardData::class.java)
            } else {
                arguments?.getParcelable<Parcelable>(CARD) as? CardData
            }
            card
        } catch (e: Exception) {
            null
        }
    }

    private fun getTitle(): String? {
        return arguments?.getString(TITLE)
    }

    private fun getPaymentSystem(): ArrayList<String>? {
        return arguments?.getStringArrayList(PAYMENT_SYSTEM)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Success opens the PIN sheet; failure shows the message in an error dialog.
        bindDataTo(viewModel.signStateLiveData) {
            if (it.isSuccess) {
                showPinDialog()
            } else {
                errorState(it.message)
            }
        }
        bindDataTo(viewModel.showErrorLiveData) {
            InAppFragmentDialog.showError(it, requireActivity())
        }
        bindDataTo(viewModel.setPinLiveData, ::onPinSet)
        bindDataTo(viewModel.openVirtualCardInfo) {
            // The instruction screen gets the card and payment systems read from the arguments
            // again, not any cached copy.
            navigator.goToInstruction(it, getVirtualCard(), getPaymentSystem())
        }
    }

    override fun initViews() {
        super.initViews()

        binding.tvLabel.text = getTitle()

        getData()?.let {
            buttonsAdapter.itemsLoaded(it)
        }

        binding.ivBack.setOnClickListener {
            navigator.back()
        }

        // Selecting virtual shows cardCont1 and hides cardCont2. Deselecting hides only cardCont1.
        // The physical option's background is reset in both cases.
        binding.virtualLay.setOnClickListener {
            if (state != State.Virtual){
                state = State.Virtual
                binding.nexBtn1.visible()
                binding.cardCont1.visible()
                binding.cardCont2.gone()
                binding.virtualLay.setBackgroundResource(R.drawable.back_corner_all_selected)
                binding.imageView58.setImageResource(R.drawable.ic_ukr_together_big_digital)
            }else{
                state = State.None
                binding.nexBtn1.gone()
                binding.cardCont1.gone()
                binding.virtualLay.setBackgroundResource(R.drawable.back_corner_all_unselected)
                binding.imageView58.setImageResource(R.drawable.ic_ukr_together)
            }
            binding.physicalLay.setBackgroundResource(R.drawable.back_corner_all_unselected)
        }

        // Selecting physical shows cardCont2 and hides cardCont1. The virtual image and background
        // are reset in both branches, so the two options never appear selected together.
        binding.physicalLay.setOnClickListener {
            if (state != State.Physical){
                state = State.Physical
                binding.nexBtn1.visible()
                binding.cardCont2.visible()
                binding.cardCont1.gone()
                binding.physicalLay.setBackgroundResource(R.drawable.back_corner_all_selected)
            }else{
                state = State.None
                binding.nexBtn1.gone()
                binding.cardCont2.gone()
                binding.physicalLay.setBackgroundResource(R.drawable.back_corner_all_unselected)
            }
            binding.imageView58.setImageResource(R.drawable.ic_ukr_together)
            binding.virtualLay.setBackgroundResource(R.drawable.back_corner_all_unselected)
        }
        binding.nexBtn1.setOnClickListener {

            // Both branches read the same CARD argument, and a null currency becomes an empty
            // string. Only the view model call differs.
            if (state == State.Virtual){
                getVirtualCard()?.let { card ->
                    viewModel.openCard(
                        card.currency ?: "",
                        card.cardType, card.product,
                        getPaymentSystem()?.firstOrNull()
                    )
                }
            }else if (state == State.Physical){
                getVirtualCard()?.let { card ->
                    viewModel.openPhysicalCard(
                        card.currency ?: "",
                        card.cardType, card.product,
                        getPaymentSystem()?.firstOrNull()
                    )
                }
            }
        }



        // Each blur view draws from its card container with radius 7, and auto update redraws it
        // when the container changes.
        binding.blurredCard.setupWith(binding.cardCont2, RenderScriptBlur(requireContext()))
            .setBlurRadius(7f)
            .setBlurAutoUpdate(true);

        binding.blurredCard1.setupWith(binding.cardCont1, RenderScriptBlur(requireContext()))
            .setBlurRadius(7f)
            .setBlurAutoUpdate(true);
    }

    private fun showPinDialog() {
        // On PIN entry the loader is added and setPin called only when the card argument is
        // present. The sheet is then dismissed and the keyboard hidden either way. The second
        // callback re-enables the next button.
        EnterPinCodeBottomSheet.show(childFragmentManager, getString(R.string.dialog_pin_title_urk),
            getString(R.string.save_ukr), false, { dialog, p ->
                getVirtualCard()?.let { card ->
                    addLoader()
                    viewModel.setPin(card.cardType ?: "", card.currencyCode.toString(), p, card.product ?: "", getPaymentSystem()?.firstOrNull(), false)
                }
                dialog.dismiss()
                requireActivity().window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                )
                Tool.hideSoftKeyboard(activity)
            },  {
                binding.nexBtn1.enable()
            })
    }

    private fun errorState(error: String?) {
        InAppFragmentDialog.showError(error, requireActivity())
    }
    fun onPinSet(model: SetPinModel) {
        // An empty hashPan means the card was not created. The loader is removed here because no
        // card reload follows to remove it.
        if (model.hashPan.isEmpty()) {
            removeLoader()
            navigator.goToFailedScreen(model.text, model.cardImage)
            return
        }

        // The card list is fetched from the server; the loader added before setPin stays on screen
        // until it arrives.
        viewModel.loadCards(forceUpdate = true) {
            // The subscription is registered with the base fragment's disposables. The loader is
            // removed on both the success path and the error path.
            addDisposable(
                it.subscribe({ list ->
                    removeLoader()
                    // The card is null when no reloaded card has the same hashPan, and that null
                    // is still passed to the navigator.
                    val card = list.find { card ->
                        model.hashPan == card.hashPan
                    }
                    // The checks run in order: tokenization takes priority over design selection,
                    // which takes priority over the success screen.
                    if (model.canTokenized) {
                        navigator.goToCardTokenized(
                            model,
                            card,
                            model.type ?: ""
                        )
                        return@subscribe
                    }

                    if (model.availableDesigns) {
                        navigator.goToSelectDesign(
                            card,
                            model.type ?: "",
                            model.cardImage
                        )
                        return@subscribe
                    }

                    // Reached only when neither flag is set.
                    if (!model.canTokenized && !model.availableDesigns) {
                        navigator.goToSuccess(
                            card,
                            model.type ?: "",
                            model.cardImage
                        )
                        return@subscribe
                    }
                    navigator.goToFailedScreen(model.text, model.cardImage)
                }, { error ->
                    removeLoader()
                    errorState(error.message)
                })
            )
        }
    }

    companion object {
        /**
         * Argument keys read by the getters above; the caller must put each one in the bundle for
         * the screen to have its title, advantages, card and payment systems.
         */
        const val ADVANTAGES = "advantages"
        const val CARD = "card"
        const val TITLE = "title"
        const val PAYMENT_SYSTEM = "payment_system"
    }
}
