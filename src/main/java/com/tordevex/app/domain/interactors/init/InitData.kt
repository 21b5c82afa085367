/*
 * Gson root of an init JSON asset, holding the list of topics.
 */
package com.tordevex.app.domain.interactors.init

class InitData(
        var topics: List<TopicData>
)
