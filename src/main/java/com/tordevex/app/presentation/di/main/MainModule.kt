/*
 * Builds the main presenter from GetTopicInteractor and a topic id given at module construction,
 * so whoever creates the subcomponent must supply that id.
 */
package com.tordevex.app.presentation.di.main

import com.tordevex.app.domain.interactors.GetTopicInteractor
import com.tordevex.app.presentation.features.main.MainPresenter
import com.tordevex.app.presentation.features.main.MainPresenterImpl

import dagger.Module
import dagger.Provides

@Module
class MainModule(private val topicId: Int) {

    @Provides
    fun provideMainPresenter(
        getTopicInteractor: GetTopicInteractor
    ): MainPresenter = MainPresenterImpl(topicId, getTopicInteractor)

}
