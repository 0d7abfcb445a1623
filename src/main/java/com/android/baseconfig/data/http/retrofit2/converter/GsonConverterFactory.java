/*
 * Retrofit asks this factory for a converter once per method type. Answers of type String or
 * BaseApiResultData<String> go to JsonResponseBodyConverter. Every other answer type is read by a
 * Gson TypeAdapter that streams from the body and closes it. Request values are written by Gson as
 * UTF-8 JSON with the application/json media type.
 */
package com.android.baseconfig.data.http.retrofit2.converter;

import com.android.baseconfig.base.BaseApiResultData;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * JSON bodies with Gson. Two answer types are read without Gson: String (the raw text) and
 * BaseApiResultData&lt;String&gt;, whose "data" is kept as JSON text whatever it holds.
 */
public final class GsonConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new GsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only the exact String type matches; other CharSequence types fall through to Gson.
        if (type == String.class) {
            return new JsonResponseBodyConverter<String>();
        }
        // Only BaseApiResultData whose type argument is String matches; e.g.
        // BaseApiResultData<User> is still parsed by Gson.
        if (type instanceof ParameterizedType
                && ((ParameterizedType) type).getRawType() == BaseApiResultData.class
                && ((ParameterizedType) type).getActualTypeArguments()[0] == String.class) {
            return new JsonResponseBodyConverter<>(type);
        }
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return value -> {
            try {
                // charStream decodes with the response charset, defaulting to UTF-8.
                return adapter.read(gson.newJsonReader(value.charStream()));
            } finally {
                // Closing in finally releases the connection even when parsing throws.
                value.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return value -> {
            Buffer buffer = new Buffer();
            // Closing the writer at the end of the try flushes the JSON into the buffer before it
            // is read.
            try (JsonWriter writer = gson.newJsonWriter(new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8))) {
                adapter.write(writer, value);
            }
            // The body holds the buffered bytes, labelled as UTF-8 JSON.
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        };
    }
}
