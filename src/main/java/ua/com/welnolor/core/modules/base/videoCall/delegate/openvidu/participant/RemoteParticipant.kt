package ua.com.welnolor.core.modules.base.videoCall.delegate.openvidu.participant

import ua.com.welnolor.core.modules.base.videoCall.delegate.openvidu.utils.Session

/**
 * Another member of the session (the bank's representative); its media is only received.
 * [isMail] picks the male or female placeholder shown for it.
 */
class RemoteParticipant(
    connectionId: String,
    participantName: String,
    session: Session?,
    val isMail: Boolean
) : Participant(connectionId, participantName, session)
