/*
 * A global debug logger kept in a companion object. init must run before log or onClick, because
 * it sets the lateinit app and toast and turns logging on when the log marker file exists. log
 * then writes to Logcat and, on the main thread only, also shows a toast.
 */
package com.common.ads.utils

import android.app.Application
import android.content.Context
import android.os.Looper
import android.util.Log
import android.widget.Toast

import java.io.File

class T {
    companion object {
        private const val TAG = "Error"
        private var opened = false
        private lateinit var toast: Toast
        private var count = 0;
        private var time: Long = 0
        private lateinit var app: Application

        fun init(context: Context) {
            app = context.applicationContext as Application
            toast = Toast.makeText(app, "", Toast.LENGTH_LONG)
            opened = File(app.filesDir, "log").exists()
        }

        fun log(text: String) {
            if (!opened) return
            Log.e(TAG, "log: $text")
            if (Looper.getMainLooper() != Looper.myLooper()) return
            toast.setText(text)
            toast.show()
        }

        // Five clicks within two seconds turn logging on and keep it on through a marker file.
        fun onClick() {
            if (opened) return
            val current = System.currentTimeMillis()
            if (time == 0L) time = current
            // For example, clicks at 0, 400, 800, 1200 and 1600 ms count 1 to 5 and turn logging
            // on. A click 2000 ms or more after the first resets count and time and is itself not
            // counted.
            if (current - time < 2000) count++
            else {
                count = 0
                time = 0
            }
            Log.e(TAG, "onclick: $count")
            if (count < 5) return
            opened = true
            T.log("open log")
            val file = File(app.filesDir, "log")
            if (!file.exists()) file.createNewFile()
        }
    }
}
