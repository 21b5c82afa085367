/*
 * Contract of the topic screen presenter, adding nothing beyond the base.
 */
package com.tordevex.app.presentation.features.main

import by.ixtemex.simplemvp.core.presenter.MvpPresenter

interface MainPresenter : MvpPresenter<MainView>
