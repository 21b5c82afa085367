/*
 * Produces a PrepareTopicMediaIntreractor from the topic words and app files repositories plus the
 * file and image loading services. The two services have their own proxies in this package, and
 * the result is a parameter of the LoadGameLevels proxy.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.domain.gateways.repositories.AppFilesRepository;
import com.tordevex.app.domain.gateways.repositories.TopicWordsRepository;
import com.tordevex.app.domain.gateways.services.LoadFileService;
import com.tordevex.app.domain.gateways.services.LoadImageService;
import com.tordevex.app.domain.interactors.res.PrepareTopicMediaIntreractor;

import dagger.internal.Preconditions;

public final class InteractorsModule_ProvidePrepareTopicMediaIntreractorFactory {
    public static PrepareTopicMediaIntreractor proxyProvidePrepareTopicMediaIntreractor(InteractorsModule instance, TopicWordsRepository topicWordsRepository, AppFilesRepository appFilesRepository, LoadFileService loadFileService, LoadImageService loadImageService) {
        // Forwards the four arguments in order and null-checks the result.
        return Preconditions.checkNotNull(instance.providePrepareTopicMediaIntreractor(topicWordsRepository, appFilesRepository, loadFileService, loadImageService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
