/*
 * Calls the module's scan presenter provider and fails with the given message if it returns null,
 * so callers never get a null presenter.
 */
package com.tordevex.app.presentation.di.scan;

import com.tordevex.app.domain.interactors.GetTopicInteractor;
import com.tordevex.app.presentation.features.scan.ScanPresenter;

import dagger.internal.Preconditions;

public final class ScanModule_ProvideScanPresenterFactory {
    public static ScanPresenter proxyProvideScanPresenter(ScanModule instance, GetTopicInteractor getTopicInteractor) {
        return Preconditions.checkNotNull(instance.provideScanPresenter(getTopicInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
