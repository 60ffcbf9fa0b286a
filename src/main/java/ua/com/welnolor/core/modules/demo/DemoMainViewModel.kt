/*
 * Contract for the demo screen's view model: `checkDemoFlow` starts status checks and
 * `nextStepFormLiveData` emits the order to navigate to.
 */
package ua.com.welnolor.core.modules.demo

import androidx.lifecycle.LiveData
import com.example.domain.cardOrder.model.CardOrder
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class DemoMainViewModel : BaseViewModel() {

    abstract val nextStepFormLiveData: LiveData<CardOrder>

    abstract fun checkDemoFlow(demoFlowModel: DemoFlowModel)
}
