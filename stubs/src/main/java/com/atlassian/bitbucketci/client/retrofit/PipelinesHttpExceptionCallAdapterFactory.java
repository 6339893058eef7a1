/*
 * Stand-in for the outside client library's retrofit support: builds the Retrofit of an API client
 * (JSON through the given ObjectMapper, plain text to String, RxJava 2 calls run on the OkHttp
 * client's threads) and turns the HTTP error statuses of its calls into the Pipelines*Exception
 * types.
 */
package com.atlassian.bitbucketci.client.retrofit;

import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesBadRequestException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesConflictException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesForbiddenException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesNotFoundException;
import com.atlassian.bitbucketci.client.retrofit.exception.PipelinesUnauthorizedException;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;

import javax.annotation.Nullable;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class PipelinesHttpExceptionCallAdapterFactory extends CallAdapter.Factory {

    @Nullable
    private final Class<? extends Annotation> trigger;

    /**
     * Maps the errors of the methods annotated with trigger, or of every method when it is null.
     */
    public PipelinesHttpExceptionCallAdapterFactory(@Nullable final Class<? extends Annotation> trigger) {
        this.trigger = trigger;
    }

    public static Retrofit retrofit(
            final String baseUrl,
            final ObjectMapper objectMapper,
            final OkHttpClient okHttpClient,
            @Nullable final Class<? extends Annotation> trigger) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(new PipelinesHttpExceptionCallAdapterFactory(trigger))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .build();
    }

    @Override
    @Nullable
    @SuppressWarnings("unchecked")
    public CallAdapter<?, ?> get(final Type returnType, final Annotation[] annotations, final Retrofit retrofit) {
        if (trigger != null && Arrays.stream(annotations).noneMatch(trigger::isInstance)) {
            return null;
        }
        final CallAdapter<Object, Object> next =
                (CallAdapter<Object, Object>) retrofit.nextCallAdapter(this, returnType, annotations);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return next.responseType();
            }

            @Override
            public Object adapt(final Call<Object> call) {
                final Object adapted = next.adapt(call);
                if (adapted instanceof Single) {
                    return ((Single<?>) adapted).onErrorResumeNext(error -> Single.error(map(error)));
                }
                if (adapted instanceof Completable) {
                    return ((Completable) adapted).onErrorResumeNext(error -> Completable.error(map(error)));
                }
                return adapted;
            }
        };
    }

    private static Throwable map(final Throwable error) {
        if (!(error instanceof HttpException)) {
            return error;
        }
        final String message = error.getMessage();
        return switch (((HttpException) error).code()) {
            case 400 -> new PipelinesBadRequestException(message, error);
            case 401 -> new PipelinesUnauthorizedException(message, error);
            case 403 -> new PipelinesForbiddenException(message, error);
            case 404 -> new PipelinesNotFoundException(message, error);
            case 409 -> new PipelinesConflictException(message, error);
            default -> error;
        };
    }
}
