package ua.com.welnolor.core.modules.main.new_referral

import ua.com.welnolor.utils.extensions.goneView
import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

/**
 * Counts down from millis, ticking once per second.
 */
class BonusCountDownTimer(millis: Long, private val fragment: NewReferralFragment) :
    CountDownTimer(millis, 1000) {
    /**
     * Each larger unit is removed before the next is taken, and every conversion truncates. For
     * example, 90_061_000 ms shows 1 day, 1 h, 1 min, 1 s.
     */
    override fun onTick(millisUntilFinished: Long) {
        val diff = millisUntilFinished
        val seconds = TimeUnit.MILLISECONDS.toDays(diff)
        val day = seconds
        val seconds1 = diff - TimeUnit.DAYS.toMillis(seconds)
        val seconds2 = TimeUnit.MILLISECONDS.toHours(seconds1)
        val hour = seconds2
        val seconds3 = seconds1 - TimeUnit.HOURS.toMillis(seconds2)
        val seconds4 = TimeUnit.MILLISECONDS.toMinutes(seconds3)
        val minute = seconds4
        val seconds5 = seconds3 - TimeUnit.MINUTES.toMillis(seconds4)
        val seconds6 = TimeUnit.MILLISECONDS.toSeconds(seconds5)
        val second = seconds6
        // Values are not zero-padded. A null binding makes the tick do nothing.
        fragment.bindingNullable?.tvSeconds?.text = "$second"
        fragment.bindingNullable?.tvMinutes?.text = "$minute"
        fragment.bindingNullable?.tvHours?.text = "$hour"
        fragment.bindingNullable?.tvDays?.text = "$day"
    }

    /**
     * Hides the countdown block once time runs out.
     */
    override fun onFinish() {
        fragment.bindingNullable?.constraintLayout22?.goneView()
    }
}
