/*
 * Stand-in for the outside annotations library: the Immutables style that the value types of the
 * pipelines models share.
 */
package com.atlassian.pipelines.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.immutables.value.Value;

@Target({ElementType.PACKAGE, ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
@Value.Style(
        get = {"get*", "is*"},
        init = "with*",
        typeImmutableNested = "Immutable*",
        depluralize = true,
        overshadowImplementation = true)
public @interface PipelinesImmutableStyle {}
