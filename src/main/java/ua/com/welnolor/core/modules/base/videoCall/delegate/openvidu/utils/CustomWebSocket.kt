package ua.com.welnolor.core.modules.base.videoCall.delegate.openvidu.utils

import com.example.core.utils.LogUtils
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import org.webrtc.IceCandidate
import ua.com.welnolor.core.modules.base.videoCall.delegate.openvidu.participant.RemoteParticipant

/**
 * The OpenVidu signalling channel of a [Session]: JSON-RPC 2.0 over a web socket to the server
 * named in the session token. Once open it joins the room, publishes the local participant and
 * receives the media of every remote one; room events go to the [listener].
 */
class CustomWebSocket(
    private val session: Session?,
    private val listener: CustomWebSocketListener
) : WebSocketListener() {

    interface CustomWebSocketListener {
        /** The room is joined. */
        fun viewToConnectedState()

        /** A remote participant left the room. */
        fun participantLeftEvent()

        /** A remote participant is in the room (joined now or already there). */
        fun createRemoteParticipantVideo(remoteParticipant: RemoteParticipant)
    }

    private val rpcId = AtomicInteger(0)
    private var joinRoomId = -1
    private var publishVideoId = -1

    /** Ids of the pending receiveVideoFrom calls, with the connection each one subscribes to. */
    private val receiveVideoIds = ConcurrentHashMap<Int, String>()

    private var webSocket: WebSocket? = null
    private val pingExecutor = Executors.newSingleThreadScheduledExecutor()

    /**
     * Opens the socket to the session's server; nothing happens without a session.
     */
    fun execute() {
        val token = session?.token ?: return
        val request = Request.Builder().url(serverUrl(token)).build()
        webSocket = OkHttpClient().newWebSocket(request, this)
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        startPing()
        val metadata = JSONObject().put(CLIENT_DATA, session?.localParticipant?.participantName.orEmpty())
        val params = JSONObject()
            .put("token", session?.token)
            .put("session", session?.id)
            .put("platform", PLATFORM)
            .put("metadata", metadata.toString())
            .put("secret", "")
            .put("recorder", false)
        joinRoomId = send(JOIN_ROOM, params)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        runCatching {
            val json = JSONObject(text)
            when {
                json.has("result") -> handleResult(json.getInt("id"), json.getJSONObject("result"))
                json.has("method") -> handleEvent(json.getString("method"), json.optJSONObject("params") ?: JSONObject())
                json.has("error") -> LogUtils.log(IllegalStateException(json.get("error").toString()))
            }
        }.onFailure { LogUtils.log(it) }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        LogUtils.log(t)
    }

    /** Sends an ICE candidate gathered for the connection [endpointName]. */
    fun onIceCandidate(endpointName: String, candidate: IceCandidate) {
        val params = JSONObject()
            .put("endpointName", endpointName)
            .put("candidate", candidate.sdp)
            .put("sdpMid", candidate.sdpMid)
            .put("sdpMLineIndex", candidate.sdpMLineIndex)
        send(ON_ICE_CANDIDATE, params)
    }

    /** Leaves the room and closes the socket. */
    fun leaveRoom() {
        send(LEAVE_ROOM, JSONObject())
        pingExecutor.shutdownNow()
        webSocket?.close(NORMAL_CLOSURE, null)
        webSocket = null
    }

    private fun handleResult(id: Int, result: JSONObject) {
        when (id) {
            joinRoomId -> {
                session?.localParticipant?.connectionId = result.getString("id")
                listener.viewToConnectedState()
                publishLocal()
                val others = result.optJSONArray("value")
                for (i in 0 until (others?.length() ?: 0)) {
                    addRemoteParticipant(others!!.getJSONObject(i))
                }
            }
            publishVideoId -> session?.let {
                it.setRemoteAnswer(it.localParticipant?.peerConnection, result.getString("sdpAnswer"))
            }
            else -> receiveVideoIds.remove(id)?.let { connectionId ->
                session?.let {
                    it.setRemoteAnswer(it.getRemoteParticipant(connectionId)?.peerConnection, result.getString("sdpAnswer"))
                }
            }
        }
    }

    private fun handleEvent(method: String, params: JSONObject) {
        when (method) {
            PARTICIPANT_JOINED -> addRemoteParticipant(params)
            PARTICIPANT_PUBLISHED -> firstStreamId(params)?.let { subscribe(params.getString("id"), it) }
            ICE_CANDIDATE -> {
                val connectionId = params.getString("senderConnectionId")
                val candidate = IceCandidate(
                    params.getString("sdpMid"),
                    params.getInt("sdpMLineIndex"),
                    params.getString("candidate")
                )
                val local = session?.localParticipant
                val peerConnection = if (local != null && local.connectionId == connectionId) {
                    local.peerConnection
                } else {
                    session?.getRemoteParticipant(connectionId)?.peerConnection
                }
                peerConnection?.addIceCandidate(candidate)
            }
            PARTICIPANT_LEFT -> {
                session?.removeRemoteParticipant(params.getString("connectionId"))?.dispose()
                listener.participantLeftEvent()
            }
        }
    }

    private fun publishLocal() {
        val session = session ?: return
        val peerConnection = session.createLocalPeerConnection() ?: return
        val id = rpcId.incrementAndGet()
        publishVideoId = id
        session.createOffer(peerConnection) { offer ->
            val params = JSONObject()
                .put("sdpOffer", offer.description)
                .put("doLoopback", false)
                .put("hasAudio", true)
                .put("hasVideo", true)
                .put("audioActive", true)
                .put("videoActive", true)
                .put("typeOfVideo", "CAMERA")
                .put("frameRate", LOCAL_FRAME_RATE)
                .put("videoDimensions", VIDEO_DIMENSIONS)
            send(PUBLISH_VIDEO, params, id)
        }
    }

    /**
     * Adds the participant described by [json] (id, metadata and, once it publishes, streams) and
     * subscribes to its stream when it has one. The metadata's clientData is its name; its isMail
     * flag picks the placeholder.
     */
    private fun addRemoteParticipant(json: JSONObject) {
        val connectionId = json.getString("id")
        val metadata = runCatching { JSONObject(json.optString("metadata")) }.getOrNull()
        val participant = RemoteParticipant(
            connectionId,
            metadata?.optString(CLIENT_DATA).orEmpty(),
            session,
            metadata?.optBoolean(IS_MAIL) ?: false
        )
        session?.addRemoteParticipant(participant)
        listener.createRemoteParticipantVideo(participant)
        firstStreamId(json)?.let { subscribe(connectionId, it) }
    }

    private fun subscribe(connectionId: String, streamId: String) {
        val session = session ?: return
        val participant = session.getRemoteParticipant(connectionId) ?: return
        val peerConnection = session.createRemotePeerConnection(participant) ?: return
        val id = rpcId.incrementAndGet()
        receiveVideoIds[id] = connectionId
        session.createOffer(peerConnection) { offer ->
            send(RECEIVE_VIDEO_FROM, JSONObject().put("sender", streamId).put("sdpOffer", offer.description), id)
        }
    }

    private fun firstStreamId(json: JSONObject): String? =
        json.optJSONArray("streams")?.optJSONObject(0)?.optString("id")?.takeIf { it.isNotEmpty() }

    /** The first ping tells the server the interval; the later ones keep the session alive. */
    private fun startPing() {
        val first = AtomicInteger(0)
        pingExecutor.scheduleWithFixedDelay({
            val params = if (first.getAndIncrement() == 0) JSONObject().put("interval", PING_INTERVAL_MS) else JSONObject()
            send(PING, params)
        }, 0, PING_INTERVAL_MS, TimeUnit.MILLISECONDS)
    }

    private fun send(method: String, params: JSONObject, id: Int = rpcId.incrementAndGet()): Int {
        val message = JSONObject()
            .put("jsonrpc", "2.0")
            .put("method", method)
            .put("id", id)
            .put("params", params)
        webSocket?.send(message.toString())
        return id
    }

    /** wss://host:port?sessionId=…&token=… gives wss://host:port/openvidu. */
    private fun serverUrl(token: String): String {
        val uri = URI(token)
        return "${uri.scheme}://${uri.authority}/openvidu"
    }

    companion object {
        private const val JOIN_ROOM = "joinRoom"
        private const val PUBLISH_VIDEO = "publishVideo"
        private const val RECEIVE_VIDEO_FROM = "receiveVideoFrom"
        private const val ON_ICE_CANDIDATE = "onIceCandidate"
        private const val LEAVE_ROOM = "leaveRoom"
        private const val PING = "ping"
        private const val PARTICIPANT_JOINED = "participantJoined"
        private const val PARTICIPANT_PUBLISHED = "participantPublished"
        private const val PARTICIPANT_LEFT = "participantLeft"
        private const val ICE_CANDIDATE = "iceCandidate"
        private const val CLIENT_DATA = "clientData"
        private const val IS_MAIL = "isMail"
        private const val PLATFORM = "Android"
        private const val PING_INTERVAL_MS = 5000L
        private const val LOCAL_FRAME_RATE = 30
        private const val VIDEO_DIMENSIONS = "{\"width\":640,\"height\":480}"
        private const val NORMAL_CLOSURE = 1000
    }
}
