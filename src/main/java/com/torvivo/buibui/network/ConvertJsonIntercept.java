/*
 * Rewrites outgoing form bodies as JSON for OkHttp: when the request body is a FormBody, its
 * fields are copied into a map, Gson writes the map as one flat JSON object, and the result
 * becomes a UTF-8 application/json body. Only POST requests are rebuilt with the new body; any
 * other request proceeds as it came, and a POST with a non-form body is rebuilt with its own body
 * unchanged. The interceptor keeps no state between calls.
 */
package com.torvivo.buibui.network;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;

/**
 * 将表单请求体转换为JSON请求体
 */
public final class ConvertJsonIntercept implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain,"chain");
        // Reassigned below when a POST is rebuilt, so chain.proceed gets either the original
        // request or the copy.
        Request request = chain.request();
        final MediaType jsonMediaType;

        RequestBody body = request.body();
        jsonMediaType = MediaType.get("application/json; charset=utf-8");

        if(body instanceof FormBody){
            // A HashMap keeps one value per name, so a repeated field such as a=1&a=2 ends up as
            // {"a":"2"}, and the JSON key order need not follow the form.
            final Map<String, String> params = new HashMap<String, String>();
            final int formSize = ((FormBody) body).size();
            for (int i = 0; i < formSize; i++) {
                String name = ((FormBody) body).name(i);
                String value = ((FormBody) body).value(i);
                // name(i) and value(i) decode both, a plus becoming a space, before they are stored.
                params.put(name,
                        value);
            }

            // 使用Gson转换为Json
            Gson gson = new Gson();
            // Every value is a String, so numbers and booleans come out quoted, for example
            // adRequestCount=3 becomes "adRequestCount":"3".
            Class<?> gsonType = params.getClass();
            StringWriter stringWriter = new StringWriter();
            try {
                gson.toJson(params, gsonType, gson.newJsonWriter(stringWriter));
            } catch (IOException e) {
                // JsonIOException is unchecked, so a write failure leaves intercept as a runtime
                // exception rather than the declared IOException.
                throw new JsonIOException(e);
            }
            final String jsonParams = stringWriter.toString();

            Intrinsics.checkNotNullExpressionValue(jsonParams, "jsonParams");
            Intrinsics.checkNotNullParameter(jsonParams, "content");
            Intrinsics.checkNotNullParameter(jsonParams, "$this$toRequestBody");
            Charset charset = Charsets.UTF_8;
            MediaType contentType = jsonMediaType;
            if (contentType != null) {
                // The charset is taken from the media type, so the bytes match the utf-8 named in
                // the body's Content-Type.
                charset = contentType.charset(null);
                if (charset == null) {
                    contentType = MediaType.get(contentType + "; charset=utf-8");
                    charset = Charsets.UTF_8;
                }
            }
            byte[] bytes = jsonParams.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            int length = bytes.length;
            Intrinsics.checkNotNullParameter(bytes, "$this$toRequestBody");
            Util.checkOffsetAndCount(bytes.length, 0, length);
            body = RequestBody.create(bytes, contentType, 0, length);
        }

        // 如果是POST请求，使用转换后的请求体
        if(body != null && Intrinsics.areEqual(request.method(),"POST")){
            Request.Builder builder = request.newBuilder();
            Intrinsics.checkNotNullParameter(body, "body");
            builder.method("POST", body);
            request = builder.build();
        }
        return chain.proceed(request);
    }
}
