/*
 * Stand-in for the Adjust SDK log levels (see Adjust.java).
 */
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPPRESS
}
