/*
 * Declares what the demo more services fragment needs from its view model: a LiveData list of
 * MoreButton items and an initButtons call that fills it.
 */
package ua.com.welnolor.core.modules.demo.more

import androidx.lifecycle.LiveData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.more.model.MoreButton

abstract class DemoMoreServiceViewModel: BaseViewModel() {
    abstract val moreButtonsLD: LiveData<List<MoreButton>>

    abstract fun initButtons()
}
