/*
 * Sealed base for selectable items, extended by SelectImage and SelectWord.
 */
package com.tordevex.app.domain.entities

sealed class SelectItem {
}
