/*
 * Asks InteractorsModule for a LoadFileService; no dependencies are involved.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.domain.gateways.services.LoadFileService;

import dagger.internal.Preconditions;

public final class InteractorsModule_ProvideLoadFileServiceFactory {
    public static LoadFileService proxyProvideLoadFileService(InteractorsModule instance) {
        // A null service triggers NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideLoadFileService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
