package ua.com.welnolor.utils.securityData

/**
 * The collectors that run for the app's whole foreground time.
 */
object DataGatherUtil {
    val accelerometer = GatherAccelerometer
}
