/**
 * The vavr encodings let the generated RestReport builder leave its Option and List attributes
 * out: an absent one is empty.
 */
@VavrEncodingEnabled
package com.atlassian.pipelines.report.model;

import org.immutables.vavr.encodings.VavrEncodingEnabled;
