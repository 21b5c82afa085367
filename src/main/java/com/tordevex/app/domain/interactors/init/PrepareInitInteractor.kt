/*
 * Declares the step that seeds the database with initial data.
 */
package com.tordevex.app.domain.interactors.init

interface PrepareInitInteractor {
    fun prepare()
}
