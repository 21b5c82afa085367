/*
 * Contract of the profile presenter, adding nothing to the base.
 */
package com.tordevex.app.presentation.features.profile

import by.ixtemex.simplemvp.core.presenter.MvpPresenter

interface ProfilePresenter : MvpPresenter<ProfileView>
