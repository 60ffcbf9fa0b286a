package ua.com.welnolor.core.modules.base.videoCall.delegate

/**
 * What a [VideoCallDelegate] tells the call screen.
 */
interface VideoCallDelegateCallback {
    /**
     * The bank's representative joined: [isMail] picks the male or female placeholder.
     */
    fun createRemoteParticipantVideo(isMail: Boolean, name: String)

    fun participantLeftEvent()

    /**
     * The session has ended.
     */
    fun leaveSession()
}
