package com.atlassian.pipelines.runner.core.variable;

import com.atlassian.pipelines.runner.api.variable.VariableMasker;

import org.springframework.stereotype.Component;

@Component
public final class VariableMaskerImpl implements VariableMasker {

    @Override
    public String mask(final String key) {
        return "$" + key;
    }
}
