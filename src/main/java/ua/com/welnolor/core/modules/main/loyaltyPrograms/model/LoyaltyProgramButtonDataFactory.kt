package ua.com.welnolor.core.modules.main.loyaltyPrograms.model

import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.loyaltyPrograms.model.CashBackInfoModel
import com.example.domain.loyaltyPrograms.model.LoyaltyProgram
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramAtb
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramOrder
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramVygoda
import com.example.domain.loyaltyPrograms.model.MadeInUkraineModel
import com.example.domain.loyaltyPrograms.model.SmartCashbackModel

class LoyaltyProgramButtonDataFactory {
    companion object {
        fun getButtons(
            loyaltyProgram: LoyaltyProgram,
            prefs: SharedPreferencesProvider
        ): List<LoyaltyProgramButtonData> {
            // Null programs are skipped. If every program is null, the result is an empty list.
            val sortedOrder: MutableList<LoyaltyProgramOrder> = mutableListOf()

            loyaltyProgram.cashback?.let { sortedOrder.add(it) }
            loyaltyProgram.vygoda?.let { sortedOrder.add(it) }
            loyaltyProgram.atb?.let { sortedOrder.add(it) }
            loyaltyProgram.madeInUkraine?.let { sortedOrder.add(it) }
            loyaltyProgram.smartCashback?.let { sortedOrder.add(it) }
            // sortBy is stable, so programs with equal order keep insertion order: cashback,
            // vygoda, atb, madeInUkraine, smartCashback. For example, cashback with order 2 and
            // atb with order 1 puts atb first.
            if (sortedOrder.size > 1) {
                sortedOrder.sortBy { it.order }
            }
            return mutableListOf<LoyaltyProgramButtonData>().apply {
                // The when has no else branch, so any other LoyaltyProgramOrder subtype adds no
                // button.
                sortedOrder.forEach { order ->
                    when (order) {
                        is CashBackInfoModel -> addCashback(this, order, prefs)
                        is LoyaltyProgramVygoda -> addVygoda(this, order, prefs)
                        is LoyaltyProgramAtb -> addAtb(this, order, prefs)
                        is MadeInUkraineModel -> addMadeInUkraine(this, order, prefs)
                        is SmartCashbackModel -> addSmartCashback(this, order, prefs)
                    }
                }
            }
        }
    }
}
