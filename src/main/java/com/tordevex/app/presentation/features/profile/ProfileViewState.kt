package com.tordevex.app.presentation.features.profile

import com.tordevex.app.domain.interactors.profile.ProfileContract

/**
 * profile is null until the first profile has been computed.
 */
class ProfileViewState(val profile: ProfileContract?) {
    companion object {
        /**
         * A getter, so each read gives a new instance with a null profile.
         */
        val EMPTY
            get() = ProfileViewState(null)
    }
}
