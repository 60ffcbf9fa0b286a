/*
 * Maps Calendar day-of-week numbers, where Sunday is 1 and Saturday is 7, to these constants.
 */
package ua.com.welnolor.core.modules.main.nearest_bank.adapter

enum class DayOfTheWeek(val position: Int) {
    mon(2), tue(3), wed(4), thu(5), fri(6), sat(7), sun(1);

    companion object {
        fun getByNum(id: Int): DayOfTheWeek? {
            DayOfTheWeek.values().forEach {
                if (it.position == id) {
                    return it
                }
            }
            // Any number outside 1..7 gives null.
            return null
        }
    }
}
