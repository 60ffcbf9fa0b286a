/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 * A push message: a data map (also given as JSON text) and an optional notification part.
 */
package com.huawei.hms.push;

import android.net.Uri;

import org.json.JSONObject;

import java.util.Collections;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data == null ? Collections.<String, String>emptyMap() : data;
        this.notification = notification;
    }

    public Map<String, String> getDataOfMap() {
        return data;
    }

    public String getData() {
        return new JSONObject(data).toString();
    }

    public Notification getNotification() {
        return notification;
    }

    /** The display part of a message; every field may be null. */
    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() { return title; }
        public String getBody() { return body; }
        public String getChannelId() { return null; }
        public String getIcon() { return null; }
        public Uri getImageUrl() { return null; }
        public String getSound() { return null; }
        public String getTag() { return null; }
        public String getColor() { return null; }
        public String getClickAction() { return null; }
        public Uri getLink() { return null; }
        public String getTicker() { return null; }
        public Integer getVisibility() { return null; }
        public int[] getLightSettings() { return null; }
    }
}
