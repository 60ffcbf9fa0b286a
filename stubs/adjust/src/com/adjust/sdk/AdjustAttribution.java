/*
 * Stand-in for the Adjust attribution value (see Adjust.java); the stand-in never creates one.
 */
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerName;
    public String clickLabel;
    public String jsonResponse;
}
