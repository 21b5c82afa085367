/*
 * Pairs a Topic with whether any of its games has a positive count.
 */
package com.tordevex.app.domain.interactors

import com.tordevex.app.domain.entities.Topic

class TopicContract(val topic: Topic, val hasGame: Boolean)
