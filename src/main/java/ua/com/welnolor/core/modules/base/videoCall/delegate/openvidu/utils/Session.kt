package ua.com.welnolor.core.modules.base.videoCall.delegate.openvidu.utils

import java.util.concurrent.ConcurrentHashMap
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SoftwareVideoDecoderFactory
import org.webrtc.SoftwareVideoEncoderFactory
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.base.videoCall.delegate.openvidu.participant.LocalParticipant
import ua.com.welnolor.core.modules.base.videoCall.delegate.openvidu.participant.RemoteParticipant

/**
 * One OpenVidu session ([id], joined with [token]): the peer connection that publishes the local
 * participant and one receiving peer connection per remote participant. Signalling goes through
 * the [CustomWebSocket] given by [setWebSocket].
 */
class Session(
    val id: String,
    val token: String,
    private val listener: SessionListener
) {

    interface SessionListener {
        /** Media of [remoteParticipant] started to arrive. */
        fun setRemoteMediaStream(stream: MediaStream, remoteParticipant: RemoteParticipant)
    }

    var localParticipant: LocalParticipant? = null

    val peerConnectionFactory: PeerConnectionFactory

    private val remoteParticipants = ConcurrentHashMap<String, RemoteParticipant>()
    private var webSocket: CustomWebSocket? = null

    init {
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(ApplicationA24.getInstance())
                .createInitializationOptions()
        )
        peerConnectionFactory = PeerConnectionFactory.builder()
            .setVideoEncoderFactory(SoftwareVideoEncoderFactory())
            .setVideoDecoderFactory(SoftwareVideoDecoderFactory())
            .createPeerConnectionFactory()
    }

    fun setWebSocket(webSocket: CustomWebSocket) {
        this.webSocket = webSocket
    }

    fun addRemoteParticipant(participant: RemoteParticipant) {
        remoteParticipants[participant.connectionId] = participant
    }

    fun getRemoteParticipant(connectionId: String): RemoteParticipant? = remoteParticipants[connectionId]

    fun removeRemoteParticipant(connectionId: String): RemoteParticipant? =
        remoteParticipants.remove(connectionId)

    /**
     * The peer connection sending the local camera and microphone; null without a local
     * participant.
     */
    fun createLocalPeerConnection(): PeerConnection? {
        val local = localParticipant ?: return null
        val peerConnection = peerConnectionFactory.createPeerConnection(
            rtcConfiguration(),
            object : PeerObserver() {
                override fun onIceCandidate(candidate: IceCandidate) {
                    webSocket?.onIceCandidate(local.connectionId, candidate)
                }
            }
        ) ?: return null
        local.audioTrack?.let { peerConnection.addTrack(it, listOf(LOCAL_STREAM_ID)) }
        local.videoTrack?.let { peerConnection.addTrack(it, listOf(LOCAL_STREAM_ID)) }
        local.peerConnection = peerConnection
        return peerConnection
    }

    /**
     * A receive-only peer connection for [remote]; its stream is passed to the listener once it
     * arrives.
     */
    fun createRemotePeerConnection(remote: RemoteParticipant): PeerConnection? {
        val peerConnection = peerConnectionFactory.createPeerConnection(
            rtcConfiguration(),
            object : PeerObserver() {
                override fun onIceCandidate(candidate: IceCandidate) {
                    webSocket?.onIceCandidate(remote.connectionId, candidate)
                }

                override fun onAddTrack(receiver: RtpReceiver?, mediaStreams: Array<out MediaStream>?) {
                    mediaStreams?.firstOrNull()?.let { stream ->
                        remote.mediaStream = stream
                        listener.setRemoteMediaStream(stream, remote)
                    }
                }
            }
        ) ?: return null
        val receiveOnly = RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY)
        peerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO, receiveOnly)
        peerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO, receiveOnly)
        remote.peerConnection = peerConnection
        return peerConnection
    }

    /**
     * Makes an SDP offer on [peerConnection], sets it as the local description and hands it to
     * [onOffer].
     */
    fun createOffer(peerConnection: PeerConnection, onOffer: (SessionDescription) -> Unit) {
        peerConnection.createOffer(object : SdpAdapter() {
            override fun onCreateSuccess(sdp: SessionDescription?) {
                sdp ?: return
                peerConnection.setLocalDescription(SdpAdapter(), sdp)
                onOffer(sdp)
            }
        }, MediaConstraints())
    }

    /** Sets the server's [sdpAnswer] on [peerConnection]. */
    fun setRemoteAnswer(peerConnection: PeerConnection?, sdpAnswer: String) {
        peerConnection?.setRemoteDescription(
            SdpAdapter(),
            SessionDescription(SessionDescription.Type.ANSWER, sdpAnswer)
        )
    }

    /**
     * Leaves the room and releases every peer connection, the local camera and the factory.
     */
    fun leaveSession() {
        webSocket?.leaveRoom()
        webSocket = null
        remoteParticipants.values.forEach { it.dispose() }
        remoteParticipants.clear()
        localParticipant?.dispose()
        localParticipant = null
        peerConnectionFactory.dispose()
    }

    /** No ICE server is named anywhere in the project, so candidates come from the device's own network. */
    private fun rtcConfiguration() = PeerConnection.RTCConfiguration(
        emptyList<PeerConnection.IceServer>()
    ).apply {
        sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
    }

    /** Peer connection events a session does not use are ignored. */
    private abstract class PeerObserver : PeerConnection.Observer {
        override fun onSignalingChange(state: PeerConnection.SignalingState?) = Unit
        override fun onIceConnectionChange(state: PeerConnection.IceConnectionState?) = Unit
        override fun onIceConnectionReceivingChange(receiving: Boolean) = Unit
        override fun onIceGatheringChange(state: PeerConnection.IceGatheringState?) = Unit
        override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>?) = Unit
        override fun onAddStream(stream: MediaStream?) = Unit
        override fun onRemoveStream(stream: MediaStream?) = Unit
        override fun onDataChannel(channel: DataChannel?) = Unit
        override fun onRenegotiationNeeded() = Unit
    }

    /** SDP callbacks a step does not use are ignored. */
    private open class SdpAdapter : SdpObserver {
        override fun onCreateSuccess(sdp: SessionDescription?) = Unit
        override fun onSetSuccess() = Unit
        override fun onCreateFailure(error: String?) = Unit
        override fun onSetFailure(error: String?) = Unit
    }

    companion object {
        private const val LOCAL_STREAM_ID = "local"
    }
}
