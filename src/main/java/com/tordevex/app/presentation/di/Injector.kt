/*
 * Holds the AppComponent that App registers in onCreate; getComponent throws if called before
 * init.
 */
package com.tordevex.app.presentation.di

import com.tordevex.app.presentation.di.app.AppComponent

/**
 * Provides single application-scope Component.
 */
object Injector {
    private lateinit var sAppComponent: AppComponent

    fun init(component: AppComponent) {
        sAppComponent = component
    }

    fun getComponent() = sAppComponent
}
