package com.tordevex.app.presentation.features.main

import com.tordevex.app.domain.interactors.TopicContract

/**
 * topic is null until the topic has been read.
 */
class MainViewState(val topic: TopicContract?) {
    companion object {
        /**
         * A getter, so each read gives a new instance with a null topic.
         */
        val EMPTY
            get() = MainViewState(null)
    }
}
