/*
 * Writes debug lines under the APP_LOG tag. The two-argument constructor and log_output write the
 * same sequence: a creation line, then either a missing-argument note or the object's runtime
 * class name followed by the Boolean.
 */
package com.lanvodex.sjmondaisyu.common;

import android.util.Log;

public class LogHelper {
    private static final String APP_LOG = "APP_LOG";
    public LogHelper() {
        Log.d(APP_LOG,"LogHelper:Create");
    }

    public LogHelper(Object obj, Boolean bln) {

        Log.d(APP_LOG,"LogHelper:Create");

        // The object is checked before the Boolean, so when both are null only the missing-object
        // line is written.
        if (obj == null) {
            Log.d(APP_LOG,"LogHelper:Nothing object");
            return;
        }

        if (bln == null) {
            Log.d(APP_LOG,"LogHelper:Nothing boolean");
            return;
        }

        Log.d(APP_LOG,"LogHelper:" + obj.getClass().getName() + " " + bln);
    }

    public void log_output(Object obj, Boolean bln) {

        Log.d(APP_LOG,"LogHelper:Create");

        if (obj == null) {
            Log.d(APP_LOG,"LogHelper:Nothing object");
            return;
        }

        if (bln == null) {
            Log.d(APP_LOG,"LogHelper:Nothing boolean");
            return;
        }

        Log.d(APP_LOG,"LogHelper:" + obj.getClass().getName() + " " + bln);
    }
}
