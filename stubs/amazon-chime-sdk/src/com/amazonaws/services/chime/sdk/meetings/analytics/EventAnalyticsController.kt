/*
 * Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
 * registry here serves. There is no media service behind it: a started session only asks its
 * meeting's signaling URL who is in the meeting (the bank's side answers it) and tells its realtime
 * observers of each attendee's joining, this device's own first. No audio or video flows, so no other
 * observer is ever called and no device or tile is ever reported.
 * This file: the meeting event reporter; nothing is reported.
 */
package com.amazonaws.services.chime.sdk.meetings.analytics

interface EventAnalyticsController
