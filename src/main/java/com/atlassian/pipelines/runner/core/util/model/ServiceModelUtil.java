package com.atlassian.pipelines.runner.core.util.model;

import com.atlassian.pipelines.rest.model.v1.step.ServiceModel;
import com.atlassian.pipelines.runner.api.model.step.service.Service;

/**
 * Tells the system services of a step model apart.
 */
public final class ServiceModelUtil {

    private ServiceModelUtil() {
    }

    public static boolean isAuthProxy(final ServiceModel serviceModel) {
        return serviceModel.getOrigin() == ServiceModel.Origin.SYSTEM
                && Service.SystemServiceProperties.AUTH_PROXY.getName().equals(serviceModel.getName());
    }
}
