/*
 * Shows one step of the card-order flow as a list of buttons with "or" text rows between them, and
 * sends the chosen button's action to the delegate once camera permission is requested. initViews
 * sets up the RecyclerView and asks the activity-scoped view model to build the list from
 * cardOrder. subscribeViewModel passes each published list to the adapter, which picks a view type
 * by item class. Both the toolbar back button and the system back press send a BackButton event
 * only when cardOrder.backButton is true.
 */
package ua.com.welnolor.core.modules.cardOrder.selectGreenType

import android.Manifest
import androidx.recyclerview.widget.DefaultItemAnimator
import com.example.domain.cardOrder.model.CardOrderButton
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.cardOrder.adapter.CardOrderHolders
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.modules.main.credits.quickCash.confirm.adapter.SpaceDecorator
import ua.com.welnolor.core.modules.views.CardOrderStepView
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentSelectGreenTypeBinding
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.views.motion.ToolbarInfo

class CardOrderSelectGreenTypeFragment : BaseCardOrderFragment<FragmentSelectGreenTypeBinding>() {

    override val layoutRes: Int get() = R.layout.fragment_select_green_type

    override val toolbarViewRes: Int? get() = R.id.toolBarView

    override val viewModel: CardOrderSelectGreenTypeViewModel by activityViewModel()

    override val navigator: StubNavigator = getKoinScope().get()

    private val adapter = BaseViewBindingAdapter().apply {
        // Buttons and the "or" separators between them use separate view types
        val buttonHolder = CardOrderHolders.SubTextButtonViewHolder(this@CardOrderSelectGreenTypeFragment::onClick)
        // Each type id is read from entities' size before that class is added, so the button and
        // text registrations get consecutive ids when neither class is already registered.
        val buttonType = entities.size
        if (!entities.containsKey(CardOrderButton::class.java)) {
            entities[CardOrderButton::class.java] = buttonType
        }
        itemsTyped[buttonType] = BaseAdapterItemModel(R.layout.item_additional_button_sub_text, buttonHolder)
        itemTypes.add(buttonType)

        val textHolder = CardOrderHolders.CenterTextViewHolder()
        val textType = entities.size
        // The separator items are boxed Integer string resource ids, so the key must be
        // java.lang.Integer and not primitive int.
        if (!entities.containsKey(Int::class.javaObjectType)) {
            entities[Int::class.javaObjectType] = textType
        }
        itemsTyped[textType] = BaseAdapterItemModel(R.layout.item_select_docs_text_center, textHolder)
        itemTypes.add(textType)
    }

    override fun initViews() {
        super.initViews()
        binding.rvButtons.attachAdapter(adapter)
        binding.rvButtons.itemAnimator = DefaultItemAnimator()
        // When context is null, orZero turns the offset into 0, so the decoration adds no spacing.
        val offset = context?.resources?.getDimensionPixelOffset(R.dimen._18sdp).orZero()
        binding.rvButtons.addItemDecoration(OffsetItemDecoration(offset, offset))
        binding.rvButtons.addItemDecoration(SpaceDecorator(context?.resources?.getDimensionPixelOffset(R.dimen._8sdp).orZero()))
        // Runs after the adapter is attached; the built list comes back through buttonsLiveData in
        // subscribeViewModel.
        viewModel.initButtons(cardOrder)
    }

    override fun initToolbar(): ToolbarInfo = ToolbarInfo(getString(R.string.co_card_order), startIsVisible = cardOrder.backButton,
            onStartClick = { delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd)) })

    /**
     * Always returns true, so the back press is consumed even when backButton is false and nothing
     * happens.
     */
    override fun customOnBackPressed(): Boolean {
        if (cardOrder.backButton) delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd))
        return true
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.buttonsLiveData) { adapter.itemsLoaded(it) }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the step indicator shows the third state again after returning
        // to this screen.
        binding.stepView.setStateWithDescription(CardOrderStepView.ViewState.THIRD)
    }

    private fun onClick(button: CardOrderButton) {
        // The action is sent only from inside requestPermission's callback; what happens when
        // permission is denied depends on requestPermission.
        checkPermissionAndGoTo { goToNextStep(button) }
    }

    private fun goToNextStep(button: CardOrderButton) {
        // A null action is sent as an empty string.
        delegate.onAuthEvent(CardOrderDelegateModel.Action(cardOrder.cmd, button.action.orEmpty()))
    }

    private fun checkPermissionAndGoTo(openCameraScreen: () -> Unit) {
        requestPermission(Manifest.permission.CAMERA, openCameraScreen)
    }
}
