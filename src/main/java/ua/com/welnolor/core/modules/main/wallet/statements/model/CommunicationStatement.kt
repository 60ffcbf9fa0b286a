/*
 * Pairs a statement transaction with a mutable position that defaults to -1, and exposes that
 * transaction's communication.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.model

import com.example.domain.card_statement.model.CommunicationModel
import com.example.domain.card_statement.model.TransactionModel

data class CommunicationStatement(
    val transaction: TransactionModel,
    var position: Int = -1
) {
    /**
     * Read on each access rather than stored, so it tracks the transaction's communication and is
     * null whenever that is null.
     */
    val communicationModel: CommunicationModel? get() = transaction.communication
}
