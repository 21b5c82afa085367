/*
 * Builds the ranks screen state by joining the player's profile stream with the full rank list. It
 * turns them into rank rows sorted by score and split by two group headers. The profile source
 * keeps emitting on updates, while the rank list is read once. Each profile emission rebuilds the
 * whole list on the main thread and hands it to setState. The single subscription is held in a
 * composite that onDestroy disposes.
 */
package com.tordevex.app.presentation.features.ranks

import android.util.Log

import by.ixtemex.simplemvp.core.presenter.BaseMvpPresenter

import com.tordevex.app.domain.entities.Rank
import com.tordevex.app.domain.interactors.profile.GetProfileInteractor
import com.tordevex.app.domain.interactors.profile.ProfileContract
import com.tordevex.app.domain.interactors.ranks.GetRanksInteractor
import com.tordevex.app.presentation.themes.RankType
import com.tordevex.app.presentation.themes.WILD_PETS_SCORES

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class RanksPresenterImpl(
    private val getRanksInteractor: GetRanksInteractor,
    private val getProfileInteractor: GetProfileInteractor
) : BaseMvpPresenter<RanksViewState, RanksView>(RanksViewState.EMPTY), RanksPresenter {

    /**
     * Holds the one combined subscription so that onDestroy can end it and no state is set after
     * the screen is gone.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        compositeDisposable.dispose()
    }

    init {
        val profileObservable = getProfileInteractor.getWithUpdates()
        // fromCallable defers the read until subscription, so it runs on the io scheduler set
        // below rather than in the constructor.
        val ranksObservable = Observable.fromCallable { getRanksInteractor.get() }

        // combineLatest waits until both sources have emitted, then pairs every later profile
        // value with the one rank list.
        compositeDisposable.add(Observable.combineLatest(
            profileObservable,
            ranksObservable,
            BiFunction<ProfileContract, List<Rank>, Pair<ProfileContract, List<Rank>>> { profile, ranks -> Pair(profile, ranks) }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (profile, ranks) ->
                val currentRank = profile.rank

                // The explicit RankItem type lets the headers join this same mutable list later,
                // and it is why the sort must cast back to RankInfo.
                val rankItems = ranks
                    .map<Rank, RankItem> {
                        // Ranks from 120 scores on belong to the wild pets group
                        val rankType = if (it.scores >= WILD_PETS_SCORES) RankType.WILD_PETS else RankType.HOME_PETS
                        // Status compares scores, not identity, so any rank whose score equals the
                        // profile's is marked CURRENT.
                        val status = when {
                            it.scores < currentRank.scores -> RankStatus.PAST
                            it.scores == currentRank.scores -> RankStatus.CURRENT
                            it.scores > currentRank.scores -> RankStatus.LOCKED
                            else -> throw IllegalStateException("")
                        }
                        RankItem.RankInfo(it, rankType, status)
                    }
                    .sortedBy { (it as RankItem.RankInfo).rank.scores }
                    .toMutableList()

                // Example: sorted ranks A and B below WILD_PETS_SCORES and C and D at or above it
                // give index 2. After the home header goes in at 0 the list is H, A, B, C, D, so
                // inserting at 3 puts the wild header just before C.
                val wildPetsIndex = rankItems.indexOfFirst {
                    (it as RankItem.RankInfo).rank.scores >= WILD_PETS_SCORES
                }

                rankItems.add(0, RankItem.Header(RankType.HOME_PETS))
                rankItems.add(wildPetsIndex + 1, RankItem.Header(RankType.WILD_PETS))

                // One less than the current rank's row, so the list scrolls to the row above it.
                // With B current in H, A, B, H2, C, D, that is 2 − 1 = 1.
                val scrollToPos = rankItems.indexOfFirst {
                    it is RankItem.RankInfo && it.rank.scores == currentRank.scores
                } - 1
                setState(RanksViewState(rankItems, scrollToPos))
            }, {
                // A failed read keeps the empty list; the error ends here rather than in the app.
                Log.e("TAG", "ranks not loaded", it)
            }))
    }
}
