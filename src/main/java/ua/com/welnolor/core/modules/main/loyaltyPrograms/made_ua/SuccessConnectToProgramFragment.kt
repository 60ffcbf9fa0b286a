/*
 * Shows a success screen after joining a loyalty program, with three numbered steps in the top
 * list and a Compose bottom sheet holding two actions. The toolbar action, the back press and the
 * "not now" text all restart MainActivity through startClearTaskShowNewCard with an empty
 * argument. The primary button opens the deep link stored in the companion object. The bottom
 * sheet is attached in onCreateView once the base class has inflated the layout, and the step list
 * is built later in initViews.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.example.domain.virtualCard.models.StepItem
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.adapter.MadeUaStepSubItem
import ua.com.welnolor.databinding.FragmentSuccessConnectToProgramBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel
import ua.com.welnolor.views.motion.ToolbarInfo

class SuccessConnectToProgramFragment : BaseViewBindingFragment<FragmentSuccessConnectToProgramBinding>() {

    override val layoutRes = R.layout.fragment_success_connect_to_program

    override val viewModel by viewModel<StubViewModel>()

    /**
     * Resolved from the Koin scope by the property initializer, so the lookup runs when the
     * fragment object is constructed rather than when its view is created.
     */
    override val navigator: StubNavigator = getKoinScope().get()

    override val toolbarViewRes: Int? = R.id.toolbarView

    override fun initToolbar(): ToolbarInfo {
        // The lambda passed last is the toolbar action; it leaves the screen the same way as the
        // back press and the "not now" text.
        return ToolbarInfo("", 0, true, {
            MainActivity.startClearTaskShowNewCard(requireActivity(), "")
        })
    }

    override fun customOnBackPressed(): Boolean {
        MainActivity.startClearTaskShowNewCard(requireActivity(), "")
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // This call must come first, because binding.bottomView below belongs to the layout
        // inflated here.
        val view = super.onCreateView(inflater, container)

        binding.bottomView.setContent {
            BottomSheet {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // Modifiers apply in order: the rounded background covers the full width at a
                    // fixed height, clickable covers that whole area, and wrapContentWidth and
                    // wrapContentHeight then center the smaller text inside it, since their
                    // default alignment is center.
                    Box(
                        modifier = Modifier
                            .height(dimensionResource(id = R.dimen._45sdp))
                            .fillMaxWidth()
                            .background(color = ColorTokens.Background.Btn.master(), shape = RoundedCornerShape(dimensionResource(id = R.dimen._20sdp)))
                            .clickable {
                                // activity is null when the fragment is detached; the safe call
                                // then skips opening the link.
                                activity?.openLink(OPEN_MADE_UA_LINK)
                            }
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .clip(RoundedCornerShape(dimensionResource(id = R.dimen._20sdp)))
                            .padding(vertical = dimensionResource(id = R.dimen._3sdp)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = stringResource(id = R.string.success_connect_button_made_ua),
                            modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen._18sdp)),
                            textAlign = TextAlign.Center,
                            style = TextBody.medium(color = getColorAttribute(R.attr.colorGreenForegroundNormal))
                        )
                    }
                    // Because clickable comes after the top padding, the tap area covers only the
                    // text and not the 12sdp gap above it.
                    Text(
                        text = getString(R.string.deposit_pens_not_now),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = dimensionResource(id = R.dimen._12sdp))
                            .clickable {
                                MainActivity.startClearTaskShowNewCard(requireActivity(), "")
                            },
                        style = TextBody.medium(color = getColorAttribute(R.attr.colorOnSurfaceVariant2))
                    )
                }
            }
        }
        return view
    }

    override fun initViews() {
        super.initViews()

        // The three steps are fixed and listed in display order, each with its ordinal as a
        // string.
        val list = listOf(
            StepItem(getString(R.string.success_connect_cashback_info_1made_ua), "1"),
            StepItem(getString(R.string.success_connect_cashback_info_2made_ua), "2"),
            StepItem(getString(R.string.success_connect_cashback_info_3made_ua), "3")
        )
        val topSuccessInfo = binding.topSuccessInfo
        val adapter = BaseViewBindingAdapter()
        val holder = MadeUaStepSubItem()
        // Register StepItem as a view type bound to its holder and layout
        val size = adapter.entities.size
        if (!adapter.entities.containsKey(StepItem::class.java)) {
            adapter.entities[StepItem::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_kid_step_sub, holder)
        adapter.itemTypes.add(size)
        // The items are loaded after registration, so StepItem already has a view type when the
        // list arrives.
        adapter.itemsLoaded(list)
        topSuccessInfo.adapter = adapter
    }

    companion object {
        /**
         * This is the deep link opened by the primary button in the bottom sheet.
         */
        val OPEN_MADE_UA_LINK =
            "abank24://open_card?product=made_ua&currency_code=980&card_type=KDV&check_available=true"
    }
}
