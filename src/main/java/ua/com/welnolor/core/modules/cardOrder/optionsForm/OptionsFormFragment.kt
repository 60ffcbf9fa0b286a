/*
 * Shows a card-order screen with a header, a logo and a list of option buttons, and reports the
 * user's choices through delegate.onAuthEvent. The adapter is set up with a holder for
 * CardOrderButton items. initViews attaches the adapter and asks the view model to build the
 * button list, and subscribeViewModel passes each emitted list to adapter.itemsLoaded. Button
 * clicks and back navigation both become CardOrderDelegateModel events that carry cardOrder.cmd.
 */
package ua.com.welnolor.core.modules.cardOrder.optionsForm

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
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentOptionsFormBinding
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.views.motion.ToolbarInfo

class OptionsFormFragment : BaseCardOrderFragment<FragmentOptionsFormBinding>() {

    override val layoutRes: Int = R.layout.fragment_options_form
    override val viewModel: OptionsFormViewModel by viewModel()

    override val toolbarViewRes: Int? = R.id.toolBarView
    override val navigator: StubNavigator = getKoinScope().get<StubNavigator>()

    // Registers the button view type and its holder with the adapter
    private val adapter = BaseViewBindingAdapter().apply {
        // Clicks on a rendered button are routed to onDocumentSelected.
        val holder = CardOrderHolders.DocumentViewHolder(this@OptionsFormFragment::onDocumentSelected)
        // The view type is the number of entity classes already registered, so with an empty map
        // CardOrderButton gets type 0 and the big-button layout is stored under that key.
        val type = entities.size
        if (!entities.containsKey(CardOrderButton::class.java)) {
            entities[CardOrderButton::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(R.layout.item_additional_button_big, holder)
        itemTypes.add(type)
    }

    override fun initViews() {
        super.initViews()
        binding.rvDocuments.attachAdapter(adapter)
        binding.rvDocuments.itemAnimator = DefaultItemAnimator()
        binding.rvDocuments.addItemDecoration(
            OffsetItemDecoration(
                endOffsetPx = context?.resources?.getDimensionPixelOffset(R.dimen._16sdp).orZero()
            )
        )

        binding.tvTitle.text = cardOrder.header
        binding.ivLogo.loadImage(cardOrder.imgUrl, R.drawable.ic_dia)

        // Publishes the sorted buttons to buttonsLiveData, and the binding made in
        // subscribeViewModel passes them on to the adapter.
        viewModel.initButtons(cardOrder)
    }

    override fun initToolbar(): ToolbarInfo {
        // The title is empty, and the start button is visible only when cardOrder.backButton is
        // true. Tapping it sends a BackButton event.
        return ToolbarInfo(
            "",
            startIsVisible = cardOrder.backButton,
            onStartClick = {
                delegate.onAuthEvent(
                    CardOrderDelegateModel.BackButton(
                        cmd = cardOrder.cmd
                    )
                )
            }
        )
    }

    /**
     * Always returns true, so every back press is consumed. The BackButton event is sent only when
     * cardOrder.backButton is set; otherwise back does nothing.
     */
    override fun customOnBackPressed(): Boolean {
        if (cardOrder.backButton)
            delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cmd = cardOrder.cmd))
        return true
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.buttonsLiveData, adapter::itemsLoaded)
    }

    private fun onDocumentSelected(button: CardOrderButton) {
        delegate.onAuthEvent(
            CardOrderDelegateModel.Button(
                cmd = cardOrder.cmd,
                button = button.action.orEmpty()
            )
        )
    }

}
