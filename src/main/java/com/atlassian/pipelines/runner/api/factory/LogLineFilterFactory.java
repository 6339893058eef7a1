/*
 * Follows the same split as the consumers: one filter list for the main log and one per service,
 * each returned as an immutable Vavr list.
 */
package com.atlassian.pipelines.runner.api.factory;

import com.atlassian.pipelines.runner.api.log.processor.filter.LogLineFilter;
import com.atlassian.pipelines.runner.api.model.step.service.Service;

import io.vavr.collection.List;

/**
 * The filter chains of a step's logs, applied in list order.
 */
public interface LogLineFilterFactory {

    List<LogLineFilter> createMainLogLineFilters();

    List<LogLineFilter> createServiceLogLineFilters(Service service);
}
