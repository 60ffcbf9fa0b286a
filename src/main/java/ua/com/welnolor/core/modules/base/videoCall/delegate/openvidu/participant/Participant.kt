package ua.com.welnolor.core.modules.base.videoCall.delegate.openvidu.participant

import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import ua.com.welnolor.core.modules.base.videoCall.delegate.openvidu.utils.Session

/**
 * A member of an OpenVidu session with its own peer connection. [connectionId] is the id the
 * server gave the member's connection (known for the local one once the room is joined).
 */
abstract class Participant(
    var connectionId: String,
    val participantName: String,
    val session: Session?
) {
    var peerConnection: PeerConnection? = null
    var mediaStream: MediaStream? = null

    open fun dispose() {
        peerConnection?.dispose()
        peerConnection = null
        mediaStream = null
    }
}
