/*
 * Counts down from millis in one-second ticks, writing the remaining days, hours, minutes and
 * seconds into the fragment's views, and hides a layout when time runs out; each view access goes
 * through bindingNullable with safe calls, so ticks after the binding is gone change nothing.
 */
package ua.com.welnolor.core.modules.main.new_referral

import ua.com.welnolor.utils.extensions.goneView
import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

class BonusCountDownTimer(millis: Long, private val fragment: NewReferralFragment) :
    CountDownTimer(millis, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val diff = millisUntilFinished
        val day = TimeUnit.MILLISECONDS.toDays(diff)
        // Each unit is subtracted before the next is computed, e.g. 90,061,000 ms gives 1 day, 1
        // hour, 1 minute and 1 second, shown unpadded as "1".
        val millisAfterDays = diff - TimeUnit.DAYS.toMillis(day)
        val hour = TimeUnit.MILLISECONDS.toHours(millisAfterDays)
        val millisAfterHours = millisAfterDays - TimeUnit.HOURS.toMillis(hour)
        val minute = TimeUnit.MILLISECONDS.toMinutes(millisAfterHours)
        val millisAfterMinutes = millisAfterHours - TimeUnit.MINUTES.toMillis(minute)
        val second = TimeUnit.MILLISECONDS.toSeconds(millisAfterMinutes)
        fragment.bindingNullable?.tvSeconds?.text = "$second"
        fragment.bindingNullable?.tvMinutes?.text = "$minute"
        fragment.bindingNullable?.tvHours?.text = "$hour"
        fragment.bindingNullable?.tvDays?.text = "$day"
    }

    override fun onFinish() {
        fragment.bindingNullable?.constraintLayout22?.goneView()
    }
}
