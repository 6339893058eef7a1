package com.atlassian.pipelines.runner.core.util;

import java.nio.charset.StandardCharsets;
import java.util.HexFormat;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * The lower-case hex digits of the value's UTF-8 bytes.
     */
    public static String toHex(final String value) {
        return HexFormat.of().formatHex(value.getBytes(StandardCharsets.UTF_8));
    }
}
