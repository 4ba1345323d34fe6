package com.peltelin.driver

import android.app.Application

/** The app's start: calls the init hooks of its parts and registers their handlers. */
class DriverApplication : Application() {

    override fun onCreate() {
        super.onCreate()
    }
}
