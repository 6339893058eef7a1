/*
 * Configures the program's JSON mapping in one static builder, which can be called without the
 * Spring context. The @Primary bean returns a mapper from that builder, so anything that injects
 * an ObjectMapper gets these settings even when other mapper beans exist.
 */
package com.atlassian.pipelines.runner.core.configuration;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.fasterxml.jackson.datatype.guava.GuavaModule;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import io.vavr.jackson.datatype.VavrModule;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

/**
 * The one ObjectMapper of the program: the web layer and the API clients read and write the REST
 * models with it.
 */
@Configuration
public class JacksonConfiguration {

    /**
     * Reads java.time, Optional, vavr and Guava values; unknown properties are ignored, an unknown
     * enum value reads as the constant marked @JsonEnumDefaultValue, and an unknown subtype name
     * with no fallback type reads as null. Dates are written as ISO strings and keep their offset.
     */
    public static ObjectMapper objectMapper() {
        // Each call builds a new, independent mapper. For example, an API response with a field
        // the model lacks still reads, instead of failing the whole request.
        return JsonMapper.builder()
                .addModules(new JavaTimeModule(), new Jdk8Module(), new VavrModule(), new GuavaModule())
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .disable(DeserializationFeature.FAIL_ON_INVALID_SUBTYPE)
                .disable(DeserializationFeature.ADJUST_DATES_TO_CONTEXT_TIME_ZONE)
                .enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)
                .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
                .build();
    }

    @Bean
    @Primary
    public ObjectMapper jacksonObjectMapper() {
        return objectMapper();
    }
}
