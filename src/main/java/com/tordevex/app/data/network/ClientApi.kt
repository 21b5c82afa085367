/*
 * Declares a network client interface that has no members.
 */
package com.tordevex.app.data.network

interface ClientApi {
}
