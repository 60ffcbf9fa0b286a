/*
 * Supplies empty default bodies for all seven RealtimeObserver callbacks. An implementer can react
 * only to the volume, signal strength or attendee events it chooses, while the SDK still calls the
 * rest safely as no-ops.
 */
package ua.com.welnolor.core.modules.base.videoCall.delegate.chime.utils

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AttendeeInfo
import com.amazonaws.services.chime.sdk.meetings.audiovideo.SignalUpdate
import com.amazonaws.services.chime.sdk.meetings.audiovideo.VolumeUpdate
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver

interface SimpleRealtimeObserver : RealtimeObserver {
    override fun onVolumeChanged(volumeUpdates: Array<VolumeUpdate>) = Unit
    override fun onSignalStrengthChanged(signalUpdates: Array<SignalUpdate>) = Unit
    /**
     * Joined, left and dropped arrive as separate callbacks, so a listing of present attendees
     * must override all three.
     */
    override fun onAttendeesJoined(attendeeInfo: Array<AttendeeInfo>) = Unit
    override fun onAttendeesLeft(attendeeInfo: Array<AttendeeInfo>) = Unit
    override fun onAttendeesDropped(attendeeInfo: Array<AttendeeInfo>) = Unit
    override fun onAttendeesMuted(attendeeInfo: Array<AttendeeInfo>) = Unit
    override fun onAttendeesUnmuted(attendeeInfo: Array<AttendeeInfo>) = Unit
}
