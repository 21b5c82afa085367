/*
 * View of the profile screen, driven only by rendered state.
 */
package com.tordevex.app.presentation.features.profile

import by.ixtemex.simplemvp.core.view.MvpView

interface ProfileView : MvpView<ProfileViewState>
