package com.tordevex.app.presentation.di.app

import android.content.Context

import dagger.Module
import dagger.Provides

/**
 * Provides the application context to the whole graph.
 */
@Module
class ContextModule(private val context: Context) {

    /**
     * Returns the constructor's context unchanged, so the application context must be passed in.
     */
    @Provides
    fun provideContext(): Context = context
}
