/*
 * Declares the contract the consumers fragment relies on, on top of ButtonViewModel: a LiveData of
 * ConsumersButton items and an initButtons call that fills it.
 */
package ua.com.welnolor.core.modules.main.for_consumers

import android.content.Context
import androidx.lifecycle.LiveData
import com.example.domain.more.usecase.MoreUseCase
import ua.com.welnolor.core.modules.base.viewmodel.ButtonViewModel
import ua.com.welnolor.core.modules.main.for_consumers.model.ConsumersButton

abstract class ForConsumersViewModel(moreUseCase: MoreUseCase) : ButtonViewModel(moreUseCase) {

    abstract val buttonsLiveData: LiveData<List<ConsumersButton>>

    abstract fun initButtons(context: Context)
}
