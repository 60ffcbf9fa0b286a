/*
 * Shows the card-order document choices as a RecyclerView list that is filled from the view
 * model's buttons LiveData. The init block maps each of four item classes to its own view type,
 * layout and holder. initViews attaches the adapter and asks for the first list, and
 * subscribeViewModel passes each emitted list to the adapter. Tapping a document button sends a
 * delegate event. That happens directly for isDiya buttons and through a camera permission request
 * for the rest. Tapping the text button asks the view model for the fuller list.
 */
package ua.com.welnolor.core.modules.cardOrder.selectDocuments

import android.Manifest
import androidx.recyclerview.widget.DefaultItemAnimator
import com.example.domain.cardOrder.model.CardOrderButton
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.cardOrder.adapter.CardOrderHolders
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.modules.cardOrder.model.CardOrderDiaButton
import ua.com.welnolor.core.modules.cardOrder.model.CardOrderTextButton
import ua.com.welnolor.core.modules.views.CardOrderStepView
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentCardOrderSelectDocumentBinding
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.views.motion.ToolbarInfo

class CardOrderSelectDocumentFragment :
    BaseCardOrderFragment<FragmentCardOrderSelectDocumentBinding>() {

    override val layoutRes = R.layout.fragment_card_order_select_document
    override val viewModel by viewModel<CardOrderSelectDocumentViewModel>()
    override val toolbarViewRes: Int? = R.id.toolBarView
    override val navigator: StubNavigator = getKoinScope().get()

    private val adapter: BaseViewBindingAdapter

    init {
        // Each item class gets its own view type, bound to a layout and a holder
        adapter = BaseViewBindingAdapter().apply {
            // The view type is the count of classes registered so far, so if the map starts empty
            // the four types come out as 0, 1, 2 and 3.
            val documentType = entities.size
            if (!entities.containsKey(CardOrderButton::class.java)) {
                entities[CardOrderButton::class.java] = documentType
            }
            itemsTyped[documentType] = BaseAdapterItemModel(
                R.layout.item_additional_button_big,
                CardOrderHolders.DocumentViewHolder(::onClick)
            )
            itemTypes.add(documentType)

            val diaButtonType = entities.size
            if (!entities.containsKey(CardOrderDiaButton::class.java)) {
                entities[CardOrderDiaButton::class.java] = diaButtonType
            }
            itemsTyped[diaButtonType] = BaseAdapterItemModel(
                R.layout.item_additional_button_dia,
                CardOrderHolders.DiaButtonViewHolder(::onClick)
            )
            itemTypes.add(diaButtonType)

            val centerTextType = entities.size
            // The Int items are string resource ids from the view model, which are boxed at
            // runtime, so the key must be the boxed Integer class rather than the primitive int.
            if (!entities.containsKey(Int::class.javaObjectType)) {
                entities[Int::class.javaObjectType] = centerTextType
            }
            itemsTyped[centerTextType] = BaseAdapterItemModel(
                R.layout.item_select_docs_text_center,
                CardOrderHolders.CenterTextViewHolder()
            )
            itemTypes.add(centerTextType)

            val textButtonType = entities.size
            if (!entities.containsKey(CardOrderTextButton::class.java)) {
                entities[CardOrderTextButton::class.java] = textButtonType
            }
            itemsTyped[textButtonType] = BaseAdapterItemModel(
                R.layout.item_select_docs_text_button_center,
                CardOrderHolders.CenterTextButtonViewHolder(::onClick)
            )
            itemTypes.add(textButtonType)
        }
    }

    /**
     * Functions
     */
    override fun initViews() {
        super.initViews()

        binding.rvButtons.attachAdapter(adapter)
        binding.rvButtons.itemAnimator = DefaultItemAnimator()

        // If context is null, orZero turns the missing offset into 0, so items get no spacing.
        context?.resources?.getDimensionPixelOffset(R.dimen._16sdp).orZero().let {
            binding.rvButtons.addItemDecoration(OffsetItemDecoration(it, it))
        }

        // Builds the first list: a Diya button with the problem text button, else all buttons.
        viewModel.initButtons(cardOrder)
    }

    /**
     * Toolbar
     */
    override fun initToolbar() = ToolbarInfo(
        getString(R.string.co_card_order),
        startIsVisible = cardOrder.backButton,
        onStartClick = {
            delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd))
        }
    )

    /**
     * Returns true in both branches, so when backButton is false the press causes no delegate
     * event.
     */
    override fun customOnBackPressed(): Boolean {
        if (cardOrder.backButton)
            delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd))
        return true
    }

    /**
     * ViewModel
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each emitted list replaces the adapter's items through itemsLoaded.
        bindDataTo(viewModel.buttonsLiveData, adapter::itemsLoaded)
    }

    /**
     * Lifecycle
     */
    override fun onResume() {
        super.onResume()
        // The step indicator is reset to FIRST on every resume, including when the user returns
        // from a later screen.
        binding.stepView.setStateWithDescription(CardOrderStepView.ViewState.FIRST)
    }

    /**
     * Events
     */
    private fun onClick() = viewModel.initMoreButtons(cardOrder)

    private fun onClick(button: CardOrderButton) {
        // isDiya buttons navigate without a camera permission request, while other buttons
        // navigate only through the requestPermission callback.
        if (button.isDiya) {
            goToMakePhotoScreen(button)
        } else {
            checkPermissionAndGoTo {
                goToMakePhotoScreen(button)
            }
        }
    }

    /**
     * Logic
     */
    private fun goToMakePhotoScreen(button: CardOrderButton) {
        delegate.onAuthEvent(
            CardOrderDelegateModel.Button(
                cmd = cardOrder.cmd,
                button = button.action.orEmpty()
            )
        )
    }

    private fun checkPermissionAndGoTo(openCameraScreen: () -> Unit) {
        requestPermission(Manifest.permission.CAMERA, openCameraScreen)
    }
}
