/*
 * Selectable item given by an image url.
 */
package com.tordevex.app.domain.entities

class SelectImage (
    val url: String
) : SelectItem()
