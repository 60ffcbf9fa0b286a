/*
 * Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
 * registry here serves. There is no media service behind it: a session never connects, so no
 * observer is ever called and no device, tile or attendee is ever reported.
 * This file: the meeting event reporter; nothing is reported.
 */
package com.amazonaws.services.chime.sdk.meetings.analytics

interface EventAnalyticsController
