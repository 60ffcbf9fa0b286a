/*
 * Defines the face-gesture challenges used for the selfie. Each task pairs a prompt string
 * resource with two checks on an ML Kit Face. isReady detects the requested gesture: head pitched
 * or turned past a threshold, both eyes closed, or a smile. capturePhoto detects the pose that
 * qualifies for the photo. getTask builds a task from its type string.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.faceRecognition

import androidx.annotation.StringRes
import com.google.mlkit.vision.face.Face
import ua.com.welnolor.R
import ua.com.welnolor.core.utils.extensions.orZero

sealed interface RecognizeTask {

    val type: String

    @get:StringRes
    val textRes: Int

    fun isReady(face: Face): Boolean

    fun capturePhoto(face: Face): Boolean

    data class TiltHead(
        override val type: String,
        @StringRes override val textRes: Int = R.string.co_selfie_nod_head
    ) : RecognizeTask {

        /**
         * Passes at pitch -10 or lower, so -12 passes and -8 does not.
         */
        override fun isReady(face: Face) = face.headEulerAngleX.orZero() <= -10f

        /**
         * The range is inclusive, so exactly -5 or 5 still counts as level.
         */
        override fun capturePhoto(face: Face) = face.headEulerAngleX.orZero() in -5f..5f
    }

    data class TurnHeadRight(
        override val type: String,
        @StringRes override val textRes: Int = R.string.co_selfie_turn_head_right
    ) : RecognizeTask {

        /**
         * The yaw threshold here is the mirror of TurnHeadLeft's (>= 20), and both tasks capture
         * in the same ±5 band.
         */
        override fun isReady(face: Face) = face.headEulerAngleY.orZero() <= -20f

        override fun capturePhoto(face: Face) = face.headEulerAngleY.orZero() in -5f..5f
    }

    data class TurnHeadLeft(
        override val type: String,
        @StringRes override val textRes: Int = R.string.co_selfie_turn_head_left
    ) : RecognizeTask {

        override fun isReady(face: Face) = face.headEulerAngleY.orZero() >= 20f

        override fun capturePhoto(face: Face) = face.headEulerAngleY.orZero() in -5f..5f
    }

    data class BlinkEyes(
        override val type: String,
        @StringRes override val textRes: Int = R.string.co_selfie_blink_eyes
    ) : RecognizeTask {

        override fun isReady(face: Face): Boolean {
            // A null probability, as ML Kit reports when classification is off, counts as not
            // closed, so the task never becomes ready.
            val isLeftClosed = face.leftEyeOpenProbability?.let { it < 0.5f } ?: false
            val isRightClosed = face.rightEyeOpenProbability?.let { it < 0.5f } ?: false
            return isLeftClosed && isRightClosed
        }

        override fun capturePhoto(face: Face): Boolean {
            // The 0.7 open threshold is above the 0.5 closed one, so a probability of 0.6
            // satisfies neither check.
            val isLeftOpened = face.leftEyeOpenProbability?.let { it > 0.7f } ?: false
            val isRightOpened = face.rightEyeOpenProbability?.let { it > 0.7f } ?: false
            return isLeftOpened && isRightOpened
        }
    }

    data class Smile(
        override val type: String,
        @StringRes override val textRes: Int = R.string.co_selfie_smile
    ) : RecognizeTask {

        override fun isReady(face: Face) = isSmile(face)

        override fun capturePhoto(face: Face) = isSmile(face)

        /**
         * Both checks use this one test, so the frame that shows the smile can also be captured.
         */
        private fun isSmile(face: Face) = face.smilingProbability.orZero() > 0.5f
    }

    companion object {
        fun getTask(type: String): RecognizeTask? {
            // Matching is exact and case-sensitive, so "Smile" returns null.
            return when (type) {
                "headtilt" -> TiltHead(type)
                "turnheadleft" -> TurnHeadLeft(type)
                "turnheadright" -> TurnHeadRight(type)
                "blink" -> BlinkEyes(type)
                "smile" -> Smile(type)
                else -> null
            }
        }
    }
}
