/*
 * Builds a live LevelsState for a topic by combining the stream of its saved levels with the
 * stream of its pass record. combineLatest emits nothing until both streams have emitted once,
 * then emits on every emission of either. A pair is dropped when its level count, pass index and
 * corrected count all equal the previous pair's, so a change of level content at the same count is
 * not passed on. Each remaining pair becomes an empty optional, an UnfinishedLevels or a
 * FinishedLevels.
 */
package com.tordevex.app.domain.interactors.levels.unfinished

import com.tordevex.app.domain.entities.GameLevel
import com.tordevex.app.domain.entities.PassLevel
import com.tordevex.app.domain.gateways.repositories.PassLevelsRepository
import com.tordevex.app.domain.gateways.repositories.UnfinishedLevelsRepository
import com.tordevex.app.domain.interactors.levels.GameLevelsContract
import com.tordevex.app.domain.interactors.levels.topicScores
import com.tordevex.app.domain.util.RxOptional

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class GetLevelsInteractorImpl(
    private val unfinishedLevelsRepository: UnfinishedLevelsRepository,
    private val passLevelsRepository: PassLevelsRepository
) : GetLevelsInteractor {

    override fun get(topicId: Int): Observable<RxOptional<LevelsState>> {
        return Observable.combineLatest(
            unfinishedLevelsRepository.getByTopicIdWithUpdates(topicId),
            passLevelsRepository.getWithUpdates(topicId),
            BiFunction<List<GameLevel>, RxOptional<PassLevel>, Pair<List<GameLevel>, PassLevel?>> { levels, pass ->
                levels to pass.value
            }
        )
            // Both tables notify on every write, so the same level would come again; it is opened
            // once.
            .distinctUntilChanged { (levels1, pass1), (levels2, pass2) ->
                levels1.size == levels2.size && pass1?.index == pass2?.index &&
                        pass1?.corrected == pass2?.corrected
            }
            .map { (levels, pass) ->
                RxOptional.fromNullable(
                    if (pass == null || levels.isEmpty()) null else toState(levels, pass)
                )
            }
    }

    /**
     * Chooses by the pass index. With 5 levels, index 3 gives UnfinishedLevels at level 3, while
     * index 5 gives FinishedLevels scored from the corrected count over 5 levels.
     */
    private fun toState(levels: List<GameLevel>, pass: PassLevel): LevelsState =
        if (pass.index < levels.size) {
            UnfinishedLevels(GameLevelsContract(pass.index, levels))
        } else {
            FinishedLevels(topicScores(pass.corrected, levels.size))
        }
}
