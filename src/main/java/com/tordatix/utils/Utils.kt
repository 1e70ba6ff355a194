/*
 * Keeps the Application and a list of live activities, and init must run before getApp, app or
 * topActivity are used. The lifecycle callbacks add an activity on create, move it to the end on
 * every resume and drop it on destroy. So the last entry is the activity resumed most recently.
 */
package com.tordatix.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Holds the application and the activities alive in it, newest last. */
object Utils {
    /**
     * Reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var application: Application
    private val activities = mutableListOf<Activity>()

    val app: Application
        @JvmName("app") get() = application

    fun getApp(): Application = application

    fun init(app: Application) {
        application = app
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities += activity
            }

            override fun onActivityResumed(activity: Activity) {
                // Remove then add, so each activity appears once.
                activities -= activity
                activities += activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities -= activity
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /** The activity shown last that is not finishing, or null. */
    internal fun topActivity(): Activity? = activities.lastOrNull { !it.isFinishing }
}
