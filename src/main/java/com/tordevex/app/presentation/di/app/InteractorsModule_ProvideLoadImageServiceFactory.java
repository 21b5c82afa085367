/*
 * Builds a LoadImageService through InteractorsModule from an Android Context the caller supplies.
 */
package com.tordevex.app.presentation.di.app;

import android.content.Context;

import com.tordevex.app.domain.gateways.services.LoadImageService;

import dagger.internal.Preconditions;

public final class InteractorsModule_ProvideLoadImageServiceFactory {
    public static LoadImageService proxyProvideLoadImageService(InteractorsModule instance, Context context) {
        // The Context is passed through unchanged; a null service result throws
        // NullPointerException.
        return Preconditions.checkNotNull(instance.provideLoadImageService(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
