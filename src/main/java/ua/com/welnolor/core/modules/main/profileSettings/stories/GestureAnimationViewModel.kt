/*
 * Declares the gesture events a story screen exchanges: each input method pairs with an observable
 * stream for scale percentage, click, expand and dismiss.
 */
package ua.com.welnolor.core.modules.main.profileSettings.stories

import androidx.lifecycle.LiveData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class GestureAnimationViewModel : BaseViewModel() {

    abstract fun onScale(percentage: Float)
    abstract val gestureScaleLiveData: LiveData<Float>

    abstract fun onCLickGesture(isClicked: Boolean)
    abstract val gestureOnclickLiveData: LiveData<Boolean>

    abstract fun onExpand(isExpanded: Boolean)
    abstract val gestureOnExpandLiveData: LiveData<Boolean>

    abstract fun dissmiss(isDissmiss: Boolean)
    abstract val dismissLIveData: LiveData<Boolean>
}
