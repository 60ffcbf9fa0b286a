package ua.com.welnolor.core.modules.base.videoCall.delegate.chime.utils;

import androidx.lifecycle.ViewModel;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.backgroundfilter.backgroundblur.BackgroundBlurVideoFrameProcessor;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.backgroundfilter.backgroundreplacement.BackgroundReplacementVideoFrameProcessor;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.CameraCaptureSource;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.DefaultEglCoreFactory;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCoreFactory;
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSession;

/**
 * Holds the Chime meeting session and the media objects made for it (camera source, frame
 * processors, screen share) for as long as the owner lives, so they outlast a recreated view.
 * All of them share one EGL factory.
 */
public class MeetingSessionModel extends ViewModel {

    private final EglCoreFactory eglCoreFactory = new DefaultEglCoreFactory();
    private MeetingSession meetingSession;
    private String primaryExternalMeetingId;
    private CameraCaptureSource cameraCaptureSource;
    private CpuVideoProcessor cpuVideoProcessor;
    private GpuVideoProcessor gpuVideoProcessor;
    private BackgroundBlurVideoFrameProcessor backgroundBlurVideoFrameProcessor;
    private BackgroundReplacementVideoFrameProcessor backgroundReplacementVideoFrameProcessor;
    private ScreenShareManager screenShareManager;
    private boolean isSessionActive = false;

    public EglCoreFactory getEglCoreFactory() {
        return eglCoreFactory;
    }

    public MeetingSession getMeetingSession() {
        return meetingSession;
    }

    public void setMeetingSession(MeetingSession meetingSession) {
        this.meetingSession = meetingSession;
    }

    /** The session's audio and video; a session must have been set. */
    public AudioVideoFacade getAudioVideo() {
        return meetingSession.getAudioVideo();
    }

    public String getPrimaryExternalMeetingId() {
        return primaryExternalMeetingId;
    }

    public void setPrimaryExternalMeetingId(String primaryExternalMeetingId) {
        this.primaryExternalMeetingId = primaryExternalMeetingId;
    }

    public CameraCaptureSource getCameraCaptureSource() {
        return cameraCaptureSource;
    }

    public void setCameraCaptureSource(CameraCaptureSource cameraCaptureSource) {
        this.cameraCaptureSource = cameraCaptureSource;
    }

    public CpuVideoProcessor getCpuVideoProcessor() {
        return cpuVideoProcessor;
    }

    public void setCpuVideoProcessor(CpuVideoProcessor cpuVideoProcessor) {
        this.cpuVideoProcessor = cpuVideoProcessor;
    }

    public GpuVideoProcessor getGpuVideoProcessor() {
        return gpuVideoProcessor;
    }

    public void setGpuVideoProcessor(GpuVideoProcessor gpuVideoProcessor) {
        this.gpuVideoProcessor = gpuVideoProcessor;
    }

    public BackgroundBlurVideoFrameProcessor getBackgroundBlurVideoFrameProcessor() {
        return backgroundBlurVideoFrameProcessor;
    }

    public void setBackgroundBlurVideoFrameProcessor(BackgroundBlurVideoFrameProcessor processor) {
        this.backgroundBlurVideoFrameProcessor = processor;
    }

    public BackgroundReplacementVideoFrameProcessor getBackgroundReplacementVideoFrameProcessor() {
        return backgroundReplacementVideoFrameProcessor;
    }

    public void setBackgroundReplacementVideoFrameProcessor(BackgroundReplacementVideoFrameProcessor processor) {
        this.backgroundReplacementVideoFrameProcessor = processor;
    }

    /** Null while the screen is not shared. */
    public ScreenShareManager getScreenShareManager() {
        return screenShareManager;
    }

    public void setScreenShareManager(ScreenShareManager screenShareManager) {
        this.screenShareManager = screenShareManager;
    }

    public boolean isSessionActive() {
        return isSessionActive;
    }

    public void setSessionActive(boolean sessionActive) {
        isSessionActive = sessionActive;
    }
}
