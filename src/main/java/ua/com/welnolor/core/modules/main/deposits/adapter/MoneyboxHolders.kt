/*
 * Binds one savings rule into a moneybox list row. It first looks up the card whose hashPan
 * matches the source card of any of the rule's four groups. It then writes each group's amount as
 * text chosen by its operation type, using "-" when a group is absent or its type is not handled.
 * The only state is the click callback passed in at construction, and each bind call overwrites
 * every text and the edit listener.
 */
package ua.com.welnolor.core.modules.main.deposits.adapter

import com.example.domain.newDeposits.model.OperationType
import com.example.domain.newDeposits.model.Rules
import android.view.View
import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemMoneyboxBinding

object MoneyboxHolders {
        /**
         * onClick receives the Rules instance bound at the time of the tap.
         */
        class MoneyboxItemHolder(private val onClick: (item: Rules) -> Unit) :
            Holder<Rules, ItemMoneyboxBinding>() {

            override fun bind(binding: ItemMoneyboxBinding, item: Rules) {
                // Each card is checked against all four groups, so when groups point to different
                // cards the order returned by getAllCards decides which one is shown.
                val card = CardFilterUtilsKt.getAllCards().firstOrNull { card ->
                    card.hashPan == item.creditGroup?.sourceMainCardHex ||
                            card.hashPan == item.debitGroup?.sourceMainCardHex ||
                            card.hashPan == item.regularGroup?.sourceMainCardHex ||
                            card.hashPan == item.roundGroup?.sourceMainCardHex
                }
                // With no match the card view is hidden, so a reused holder does not show the
                // previous item's card.
                card?.let {
                    binding.viewCard.currentCard = it
                }
                binding.viewCard.visibility = if (card != null) View.VISIBLE else View.GONE
                binding.viewCard.goneArrow()
                // Debit text depends on type: DebitRound and DebitInterest put the amount into the
                // to_uah and rate_percent format strings, DebitFixed appends the ccy_ua string,
                // e.g. amount 100 gives "100 " plus that string; a null group or any other type
                // gives "-".
                binding.tvDebitGroup.text = when (item.debitGroup?.type) {
                    OperationType.DebitRound -> binding.root.context.getString(R.string.to_uah)
                        .format(item.debitGroup?.amount)

                    OperationType.DebitInterest -> binding.root.context.getString(R.string.rate_percent)
                        .format(item.debitGroup?.amount)

                    OperationType.DebitFixed -> "${item.debitGroup?.amount} ${binding.root.context.getString(
                        R.string.ccy_ua
                    )}"

                    else -> empty()
                }

                // Credit has no rounding case, only interest (rate_percent) and fixed (amount plus
                // ccy_ua); everything else, including a null group, shows "-".
                binding.tvCreditGroup.text = when (item.creditGroup?.type) {
                    OperationType.CreditInterest -> binding.root.context.getString(R.string.rate_percent)
                        .format(item.creditGroup?.amount)

                    OperationType.CreditFixed -> "${item.creditGroup?.amount} ${binding.root.context.getString(
                        R.string.ccy_ua
                    )}"

                    else -> empty()
                }

                // Both branches build the same amount-plus-currency text, so for a non-null
                // regular group the type does not change the output; only a null group shows "-".
                binding.tvRegularGroup.text = item.regularGroup?.let { regular ->
                    when (regular.type) {
                        OperationType.RegularDay ->
                            "${item.regularGroup?.amount} ${binding.root.context.getString(
                                R.string.ccy_ua
                            )}"

                        else ->
                            "${item.regularGroup?.amount} ${binding.root.context.getString(
                                R.string.ccy_ua
                            )}"
                    }
                } ?: empty()

                // Only DayRound is rendered, via the to_uah format string; other round types and a
                // null group show "-".
                binding.tvRoundGroup.text = item.roundGroup?.let { round ->
                    when (round.type) {
                        OperationType.DayRound ->
                            binding.root.context.getString(R.string.to_uah)
                                .format(item.roundGroup?.amount)

                        else -> empty()
                    }
                } ?: empty()

                // The listener is replaced on every bind, so the callback always gets the item
                // currently shown in this row.
                binding.tvEdit.setOnClickListener {
                    onClick.invoke(item)
                }
            }

            private fun empty(): String = "-"

        }
    }
