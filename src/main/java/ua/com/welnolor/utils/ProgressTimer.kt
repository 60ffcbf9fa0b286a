/*
 * Reports progress on the main thread every 50 ms as the tick count divided by how many ticks fit
 * in the given maximum. start resets the count and begins a new interval. pause disposes the
 * interval but keeps currentValue. resume restarts counting from that saved tick, and it does
 * nothing unless pause came first.
 */
package ua.com.welnolor.utils

import android.annotation.SuppressLint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ProgressTimer(maxTimer: Long) {

    /**
     * Uses Long division, so maxTimer 3000 gives 60 ticks and tick 30 reports 0.5.
     */
    private val max: Float = (maxTimer / INTERVAL).toFloat()
    private var disposable: Disposable? = null
    private var isPaused = false

    var callback: ((Float) -> Unit)? = null
    var currentValue = 0L
        private set

    @SuppressLint("CheckResult")
    private fun createTimer(preset: Long = 0) {
        Observable.interval(INTERVAL, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                callback?.invoke((it + preset) / max)
                currentValue = it + preset
            }
            .subscribe()
            .also {
                disposable = it
            }
    }

    fun start(preset: Long = 0) {
        cancel()
        createTimer(preset)
    }

    fun pause() {
        disposable?.dispose()
        isPaused = true
    }

    fun resume() {
        if (isPaused) {
            isPaused = false
            disposable?.takeUnless { it.isDisposed }?.dispose()
            createTimer(currentValue)
        }
    }

    fun cancel() {
        disposable?.dispose()
        currentValue = 0
    }

    companion object {
        private const val INTERVAL = 50L
    }
}
