/*
 * Publishes each gesture input directly as the new value of its matching event stream.
 */
package ua.com.welnolor.core.modules.main.profileSettings.stories

import ua.com.welnolor.utils.SingleLiveEvent

class GestureAnimationViewModelImpl : GestureAnimationViewModel() {


    /**
     * Only this class can change this flag; outside code can read it.
     */
    var trigger: Boolean = false
        private set

    override val gestureScaleLiveData: SingleLiveEvent<Float> = SingleLiveEvent()

    override val gestureOnclickLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()

    override val gestureOnExpandLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()

    override val dismissLIveData: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Each input method stores its argument unchanged, with no range or duplicate check; for
     * example onScale(0.5f) delivers 0.5f to the scale stream's observers.
     */
    override fun onScale(percentage: Float) {
        gestureScaleLiveData.value = percentage
    }

    override fun onCLickGesture(isClicked: Boolean) {
        gestureOnclickLiveData.value = isClicked
    }

    override fun onExpand(isExpanded: Boolean) {
        gestureOnExpandLiveData.value = isExpanded
    }

    override fun dissmiss(isDissmiss: Boolean) {
        dismissLIveData.value = isDissmiss
    }
}
