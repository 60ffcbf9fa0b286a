/*
 * Shows the success screen after a marketplace order. `initViews` reads the title, sum, commission
 * and address from the fragment arguments, then fills the info list and a single invite button. It
 * wires the invite button to the navigator and the "back to store" text to the view model.
 */
package ua.com.welnolor.core.modules.main.marketplace.main

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.models.CommonRow
import ua.com.welnolor.core.modules.base.navigator.OnlyNavigation
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.marketplace.MarketplaceNavigator
import ua.com.welnolor.core.modules.main.marketplace.MarketplaceViewModel
import ua.com.welnolor.core.modules.main.more.model.MoreButtonAction
import ua.com.welnolor.utils.extensions.safeLet

class DynamoPaymentSuccess : BaseSuccessFragment() {
    override val viewModel: MarketplaceViewModel by viewModel()
    /**
     * Resolved from the Koin scope as soon as the fragment is constructed, unlike `viewModel`,
     * which is a lazy delegate.
     */
    override val navigator: MarketplaceNavigator = getKoinScope().get()

    override fun initViews() {
        super.initViews()
        // Falls back to the "order placed" text when either the arguments bundle or its `TITLE`
        // entry is missing.
        binding.tvTitleSuccess.text = arguments?.getString("TITLE") ?: getString(R.string.order_placed)
        binding.tvMainScreen.text = getString(R.string.back_to_store)

        val sum = arguments?.getString("SUM")
        val commission = arguments?.getString("COMMISSION")
        // Bundle keys are case-sensitive, so this lowercase `address` key must match exactly what
        // the caller put, unlike the uppercase `SUM` and `COMMISSION`.
        val address = arguments?.getString("address")

        // The three rows are built together from the three argument strings, in this order:
        // delivery address, total, commission.
        safeLet(sum, commission, address) { mSum, mCommission, mAddress ->
            infoAdapter.itemsLoaded(
                mutableListOf<CommonRow>()
                    .apply {
                        add(CommonRow.DataRow(getString(R.string.deliver_on), mAddress))
                        add(CommonRow.Row(getString(R.string.total_be_plaid), mSum, R.color.token_text_accent_small_master))
                        add(CommonRow.Row(getString(R.string.depo__comission), mCommission, R.color.token_text_accent_small_master))
                    }
            )
        }
        buttonsAdapter.itemsLoaded(
            mutableListOf<SuccessButton>()
                .apply { add(SuccessButton(getString(R.string.invite_friend_and_earn), R.drawable.ic_new_violet_person, ActionSuccessButton.Invitation)) }
        )
        // Only the Invitation action is handled; any other button action is ignored.
        onClickBtn = {
            when (it.action) {
                ActionSuccessButton.Invitation -> navigator.handler(OnlyNavigation.GoToInvite)
                else -> Unit
            }
        }
        binding.tvMainScreen.setOnClickListener {
            // The "back to store" text reports a `DynamoMarketplace` action to the view model
            // instead of navigating directly.
            viewModel.onClick(MoreButtonAction.DynamoMarketplace)
        }
    }
}
