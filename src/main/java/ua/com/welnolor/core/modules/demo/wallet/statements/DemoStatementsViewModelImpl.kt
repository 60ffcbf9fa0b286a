/*
 * Loads demo card statements and publishes them through two LiveData lists, one for the first load
 * and one for later loads. A Google flow fetches statements in the current language and converts
 * each one to a transaction item. A card-order flow gets a single placeholder item and never loads
 * more.
 */
package ua.com.welnolor.core.modules.demo.wallet.statements

import androidx.lifecycle.MutableLiveData

import com.example.domain.login.model.StatmentUseCase
import com.example.domain.login.usecase.LoginUseCase

import io.reactivex.disposables.CompositeDisposable

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.demo.DemoFlowModel
import ua.com.welnolor.utils.extensions.isNotEmpty

class DemoStatementsViewModelImpl(
    private val loginUseCase: LoginUseCase,
) : DemoStatementsViewModel() {

    override val initialCardStatementsLiveData = MutableLiveData<List<Any>>()
    override val moreCardStatementsLiveData = MutableLiveData<List<Any>>()
    private val statementCompositeDisposable = CompositeDisposable()

    override fun clearStatementDisposable() {
        statementCompositeDisposable.clear()
    }

    override fun getCardStatement(demoFlowModel: DemoFlowModel) {
        // Returns early once the initial list already holds data, as judged by the isNotEmpty
        // extension, so calling this again does not reload it.
        if (initialCardStatementsLiveData.isNotEmpty()) return

        when (demoFlowModel) {
            is DemoFlowModel.Google -> getCardStatement(
                liveData = initialCardStatementsLiveData,
                isMore = false,
            )

            is DemoFlowModel.CardOrder -> {
                // A one-element list of Unit, which is the item type that
                // DemoWaitingIdentificationHolder binds.
                initialCardStatementsLiveData.postValue(listOf(Unit))
            }
        }
    }

    override fun getMoreCardStatement(demoFlowModel: DemoFlowModel) {
        when (demoFlowModel) {
            is DemoFlowModel.Google -> getCardStatement(
                liveData = moreCardStatementsLiveData,
                isMore = true,
            )

            is DemoFlowModel.CardOrder -> {}
        }
    }

    private fun getCardStatement(
        liveData: MutableLiveData<List<Any>>,
        isMore: Boolean,
    ) {
        // Only a first load clears statementCompositeDisposable; loading more leaves it unchanged.
        if (!isMore) clearStatementDisposable()

        // Throws if CoreManager.getLanguage() returns null; results reach liveData without a
        // progress indicator.
        loginUseCase.getDemoStatements(CoreManager.getLanguage()!!)
            .map { cardStatementUseCase ->
                mutableListOf<Any>().apply {
                    getRealStatements(cardStatementUseCase.statments, this)
                }.toList()
            }.consumeOn(liveData, showProgress = false)
    }

    private fun getRealStatements(
        cardStatementUseCase: List<StatmentUseCase>,
        cardStatements: MutableList<Any>,
    ) {
        // Each call makes a new map that every conversion in this batch shares, so nothing stored
        // in it carries over between pages.
        val groupHashMap = hashMapOf<String, String>()

        cardStatementUseCase.forEach { statementUseCase ->
            cardStatements.add(statementUseCase.cardStatementToTransactionModel(groupHashMap))
        }
    }
}
