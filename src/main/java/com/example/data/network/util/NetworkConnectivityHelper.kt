package com.example.data.network.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import com.example.data.network.model.ConnectivityData
import com.example.data.network.model.ConnectivityType
import fr.bmartel.speedtest.SpeedTestReport
import fr.bmartel.speedtest.SpeedTestSocket
import fr.bmartel.speedtest.inter.ISpeedTestListener
import fr.bmartel.speedtest.model.SpeedTestError
import fr.bmartel.speedtest.utils.SpeedTestUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Speed test timeout in milliseconds: 5000 is 5 seconds.
 */
internal const val DEFAULT_SOCKET_TIMEOUT = 5000L

class NetworkConnectivityHelper(context: Context) {
    var connectivityData: ConnectivityData? = null
    private val manager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    private var isDownloadSpeedTestCompleted = false
    private var isUploadSpeedTestCompleted = false
    private var speedTestListener: SpeedTestListener? = null

    init {
        manager?.run {
            // With no manager or no active network, connectivityData stays null and every later
            // copy is skipped.
            getNetworkCapabilities(activeNetwork)?.run {
                // Get the connection type
                val connectivityType = when {
                    // Any transport other than Wi-Fi or Wi-Fi Aware, such as Ethernet or VPN, is
                    // reported as CELLULAR.
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectivityType.WIFI
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) -> ConnectivityType.WIFI
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectivityType.CELLULAR
                    else -> ConnectivityType.CELLULAR
                }
                // Zero speeds stand until a test completes; a failed test leaves its value at 0.
                connectivityData = ConnectivityData(connectivityType, downSpeed = 0, upSpeed = 0)
            }
        }
    }

    /**
     * A test counts as completed on error as well, so a failure still lets the listener fire.
     */
    fun isSpeedTestCompleted() = isDownloadSpeedTestCompleted && isUploadSpeedTestCompleted

    /**
     * A function that starts a single thread executor service that executes the [startUploadSpeedTest]
     * and [startDownloadSpeedTest] functions
     */
    fun startSpeedTest() {
        // One background task starts the upload test, then the download test.
        val executor: ExecutorService = Executors.newSingleThreadExecutor()
        executor.execute {
            startUploadSpeedTest()
            startDownloadSpeedTest()
        }
        executor.shutdown()
    }

    /**
     * A function that takes a [SpeedTestListener] and a [Context] as parameters and sets the
     * [speedTestListener] property to the [SpeedTestListener] and calls the [initTimeout] function
     * if the context is not null
     *
     * @param speedTestListener The listener that will be called when the speed test is complete.
     * @param context The context of the application.
     */
    fun setSpeedTestListener(speedTestListener: SpeedTestListener, context: Context?) {
        // Set this before both tests finish: checkCallback runs only from the test callbacks, so a
        // listener set afterwards is never notified.
        this.speedTestListener = speedTestListener
        // The timeout is armed only when a context is given; without it a stalled test never
        // notifies.
        context?.applicationContext?.let { appContext -> initTimeout(appContext) }
    }

    /**
     * It starts a download speed test and gets the download speed test report.
     */
    private fun startDownloadSpeedTest() {
        SpeedTestSocket().apply {
            addSpeedTestListener(object : ISpeedTestListener {
                override fun onCompletion(report: SpeedTestReport) {
                    // Converts bits per second to kilobits per second, truncating: 2,500,900 bit/s
                    // gives 2500.
                    synchronized(this@NetworkConnectivityHelper) {
                        connectivityData = connectivityData?.copy(downSpeed = report.transferRateBit.toLong() / 1000)
                    }
                    isDownloadSpeedTestCompleted = true
                    checkCallback()
                }

                override fun onError(speedTestError: SpeedTestError, errorMessage: String) {
                    // Marks the test done without a value, so downSpeed stays at 0.
                    isDownloadSpeedTestCompleted = true
                    checkCallback()
                }

                override fun onProgress(percent: Float, report: SpeedTestReport) {
                }
            })
            startDownload(getDownloadUri())
        }
    }

    /**
     * It starts a new socket, adds a listener to it, and then starts uploading a file to the given
     * URI.
     */
    private fun startUploadSpeedTest() {
        SpeedTestSocket().apply {
            addSpeedTestListener(object : ISpeedTestListener {
                override fun onCompletion(report: SpeedTestReport) {
                    // Same conversion as the download rate: bits per second divided by 1000.
                    synchronized(this@NetworkConnectivityHelper) {
                        connectivityData = connectivityData?.copy(upSpeed = report.transferRateBit.toLong() / 1000)
                    }
                    isUploadSpeedTestCompleted = true
                    checkCallback()
                }

                override fun onError(speedTestError: SpeedTestError, errorMessage: String) {
                    isUploadSpeedTestCompleted = true
                    checkCallback()
                }

                override fun onProgress(percent: Float, report: SpeedTestReport) {
                }
            })
            // Upload file size in octets
            startUpload(getUploadUri(), 1000000)
        }
    }

    /**
     * A function that initializes a timeout for the speed test. If the speed test is not completed
     * within the specified time, the listener is notified and the download and upload speeds are
     * set to -1.
     *
     * @param context The context of the application.
     */
    private fun initTimeout(context: Context) {
        // Without a main looper no timeout is scheduled.
        val mainHandler = Handler(context.mainLooper ?: return)
        val timeoutRunnable = Runnable {
            // Acts only while a test is still pending. It then overwrites any result already
            // received with -1 for both speeds. Clearing the listener stops a late completion from
            // notifying a second time.
            if (!isSpeedTestCompleted()) {
                connectivityData = connectivityData?.copy(downSpeed = -1, upSpeed = -1)
                speedTestListener?.speedTestCompleted()
                speedTestListener = null
            }
        }

        // Schedule the task to be executed after the specified timeout
        mainHandler.postDelayed(timeoutRunnable, DEFAULT_SOCKET_TIMEOUT)
    }

    /**
     * If the speed test is completed, call the speedTestCompleted() function on the speedTestListener
     * object
     */
    @Synchronized
    private fun checkCallback() {
        if (isSpeedTestCompleted()) {
            speedTestListener?.speedTestCompleted()
            speedTestListener = null
        }
    }

    /**
     * Returns the upload URI, built from a random file name with a .txt extension.
     *
     * @return A String
     */
    private fun getUploadUri(): String = "ftp://speedtest.tele2.net/upload/${SpeedTestUtils.generateFileName()}.txt"

    /**
     * Returns the download URI.
     *
     * @return The download URI.
     */
    private fun getDownloadUri() = "ftp://speedtest.tele2.net/1MB.zip"

    /**
     * The `SpeedTestListener` interface defines the `speedTestCompleted()` function that is called when
     * the speed test is complete.
     */
    interface SpeedTestListener {
        fun speedTestCompleted()
    }
}
