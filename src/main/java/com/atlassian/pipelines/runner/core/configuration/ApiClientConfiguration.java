/*
 * Registers one of two API client beans, chosen by which runtime profile is active. Both clients
 * take the injected ObjectMapper and the same runner.api.url, and each gets a new OkHttpClient of
 * its own.
 */
package com.atlassian.pipelines.runner.core.configuration;

import com.atlassian.pipelines.rest.client.api.RestServiceClient;
import com.atlassian.pipelines.stargate.client.api.StargateClient;
import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;

/**
 * The API client of the active profile, against the base URL runner.api.url: the gateway client
 * for the API profiles, the rest-service client for the Kubernetes ones.
 */
@Configuration
public class ApiClientConfiguration {

  /**
   * This placeholder is shared by both beans; when runner.api.url is unset, it resolves to a local
   * address.
   */
  private static final String API_URL = "${runner.api.url:http://localhost:8480}";

  /**
   * These profile names match the non-Kubernetes Runtime constants; when none of them is active,
   * this bean is not created.
   */
  @Bean
  @Profile({
    "linux-shell",
    "linux-docker",
    "macos-bash",
    "macos-tart",
    "windows-powershell",
    "always-fail"
  })
  public StargateClient stargateClient(
      @Value(API_URL) final String apiUrl, final ObjectMapper objectMapper) {
    // A new OkHttpClient with default settings is built for this bean, so it shares no connection
    // pool with other clients.
    return new StargateClient(apiUrl, objectMapper, new OkHttpClient());
  }

  /**
   * If a profile from each list were active at once, both client beans would exist side by side.
   */
  @Bean
  @Profile({"linux-kubernetes", "windows-kubernetes"})
  public RestServiceClient restServiceClient(
      @Value(API_URL) final String apiUrl, final ObjectMapper objectMapper) {
    return RestServiceClient.create(apiUrl, objectMapper, new OkHttpClient());
  }
}
