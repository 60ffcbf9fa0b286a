/*
 * Contract BoltInfoFragment uses: Compose state to draw, a load called on each resume, and links
 * to open.
 */
package ua.com.welnolor.core.modules.main.bolt

import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class BoltInfoViewModel : BaseViewModel() {

    abstract val state: State<BoltInfoState>

    abstract fun getBoltData()

    abstract val openLink: LiveData<String>
}
