/*
 * Runs the IVR countdown with a CountDownTimer that ticks each second. Each tick posts zero-padded
 * minutes and seconds to LiveData, and a finish event is posted at the end. The timer is created
 * at most once and is cancelled when the view model is cleared.
 */
package ua.com.welnolor.core.modules.authorization.ivr

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.example.domain.authorization.model.AuthorizationModel
import java.util.Locale
import java.util.concurrent.TimeUnit
import ua.com.welnolor.core.utils.extensions.orZero

class AuthIvrViewModelImpl : AuthIvrViewModel() {

    override val minutesLD = MutableLiveData<String>()
    override val secondsLD = MutableLiveData<String>()

    override val timerOnFinishLD = MutableLiveData<Unit>()

    private var timer: CountDownTimer? = null

    override fun checkConfirmData(authModel: AuthorizationModel) {
        // Converts seconds to milliseconds, with a null value counting as zero; for example, 90
        // becomes 90000.
        val openSeconds = authModel.confirmData?.alternativeTypeOpenSec.orZero() * 1000L
        // With no open time, "00" and "00" are shown, no timer is started and no finish event is
        // posted.
        if (openSeconds == 0L) {
            minutesLD.postValue(checkFormat(0L))
            secondsLD.postValue(checkFormat(0L))
            return
        }
        // Only the first call with a nonzero time starts a timer; later calls, even with another
        // model, leave it running.
        if (timer == null) {
            timer = object : CountDownTimer(openSeconds, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val remainedSecs = millisUntilFinished
                    // Takes minutes within the hour. For example, 90000 ms gives 1 minute, and the
                    // seconds line gives 90 - 60 = 30, which shows as "01" and "30".
                    val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(remainedSecs) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(remainedSecs)
                    )
                    val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(remainedSecs) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(remainedSecs)
                    )
                    minutesLD.postValue(checkFormat(minutes))
                    secondsLD.postValue(checkFormat(seconds))
                }

                override fun onFinish() {
                    timerOnFinishLD.postValue(Unit)
                }
            }
            timer?.start()
        }
    }

    override fun onCleared() {
        timer?.cancel()
        timer = null
        super.onCleared()
    }

    private fun checkFormat(time: Long): String {
        // The English locale keeps the digits ASCII; 5 becomes "05", and values of 100 or more
        // keep all their digits.
        return String.format(Locale.ENGLISH, "%02d", time)
    }

}
