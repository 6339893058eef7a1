package com.atlassian.pipelines.rest.client.api.exception;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a rest-service client method whose HTTP error answers (400, 401, 403, 404, 409) reach the
 * caller as the matching Pipelines*Exception; RestServiceClient's call adapter acts on it.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface RestServiceHttpExceptionAdapters {}
