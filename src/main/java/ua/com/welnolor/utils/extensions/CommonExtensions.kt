/*
 * Provides null-guard helpers that run a block only when every argument is non-null, and a random
 * color picker.
 */
package ua.com.welnolor.utils.extensions

import android.graphics.Color
import java.util.Random

/**
 * Utility function to complete an operation when all of the variables aren't null
 */

fun <T1 : Any, T2 : Any, R : Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?){
    // The block's result is discarded; use safeLetResult to get it.
    if (p1 != null && p2 != null) block(p1, p2)
}

fun <T1 : Any, T2 : Any, R : Any> safeLetResult(p1: T1?, p2: T2?, block: (T1, T2) -> R?) : R? {
    // Returns null both when an argument is null and when the block itself returns null.
    return if (p1 != null && p2 != null) block(p1, p2) else null
}

fun <T1 : Any, T2 : Any, T3 : Any, R : Any> safeLet(p1: T1?, p2: T2?, p3: T3?, block: (T1, T2, T3) -> R?) {
    // Each larger overload nests the smaller one, so arguments are checked in order and the block
    // runs only if all are non-null.
    safeLet(p1, p2) { _p1, _p2 -> p3?.let {_p3 -> block(_p1, _p2, _p3) }}
}

fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any> safeLet(
    p1: T1?, p2: T2?, p3: T3?, p4: T4?, block: (T1, T2, T3, T4) -> R?) {
    safeLet(p1, p2, p3) { _p1, _p2, _p3 -> p4?.let {_p4 -> block(_p1, _p2, _p3, _p4) }}
}

fun getRandomColorFromList(colors: List<String> = listOf(
    "#00d352",
    "#4ea6ff",
    "#ffc24e",
    "#ff4fb5",
    "#874fff")
) : Int {
    // An empty list makes nextInt(0) throw IllegalArgumentException.
    return Color.parseColor(colors[Random().nextInt(colors.size)])
}
