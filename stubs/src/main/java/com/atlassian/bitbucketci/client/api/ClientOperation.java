/*
 * Stand-in for the outside client library: names the operation of a client method (its settings
 * key). Kept at run time so that call adapters can read it.
 */
package com.atlassian.bitbucketci.client.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ClientOperation {

    String key();
}
