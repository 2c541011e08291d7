package com.torvivo.buibui.network;

import i.g.e.i_2;
import i.g.e.o;

import j.q.c.h_2;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import k.a0;
import k.b0;
import k.f0;
import k.h0;
import k.i0;
import k.j0;
import k.o0.c;
import k.v;
import k.z;

/**
 * 将表单请求体转换为JSON请求体
 */
public final class ConvertJsonIntercept implements a0 {

    @Override
    public j0 intercept(a0.a chain) {
        h_2.e(chain,"chain");
        f0 request = chain.c();
        final b0 jsonMediaType;

        i0 body = request.e;
        jsonMediaType = b0.a.b("application/json; charset=utf-8");

        // Only form bodies are rebuilt as JSON; any other body is kept as is. Repeated field names
        // collapse to the last value in the map, and an empty form becomes {}.
        if(body instanceof v){
            final Map<String, String> params = new HashMap<String, String>();
            final int formSize = ((v) body).b.size();
            for (int i = 0; i < formSize; i++) {
                z.b encoder = z.l;
                String name = ((v) body).b.get(i);
                String value = ((v) body).c_3.get(i);
                // Both name and value pass through z.b.d before being stored.
                params.put(z.b.d(encoder, name, 0, 0, true, 3),
                        z.b.d(encoder, value, 0, 0, true, 3));
            }

            // 使用Gson转换为Json
            i_2 gson = new i_2();
            Class<?> gsonType = params.getClass();
            StringWriter stringWriter = new StringWriter();
            try {
                gson.e(params, gsonType, gson.d(stringWriter));
            } catch (IOException e) {
                // Wrapped in an unchecked exception so intercept needs no throws clause.
                throw new o(e);
            }
            final String jsonParams = stringWriter.toString();

            h_2.d(jsonParams, "jsonParams");
            h_2.e(jsonParams, "content");
            h_2.e(jsonParams, "$this$toRequestBody");
            Charset charset = j.w.a.a;
            b0 contentType = jsonMediaType;
            if (contentType != null) {
                Pattern pattern = b0.d_3;
                charset = contentType.a(null);
                if (charset == null) {
                    contentType = b0.a.b(contentType + "; charset=utf-8");
                    charset = j.w.a.a;
                }
            }
            byte[] bytes = jsonParams.getBytes(charset);
            h_2.d(bytes, "(this as java.lang.String).getBytes(charset)");
            int length = bytes.length;
            h_2.e(bytes, "$this$toRequestBody");
            c.b((long)bytes.length, 0, (long)length);
            body = new h0(bytes, contentType, length, 0);
        }

        // 如果是POST请求，使用转换后的请求体
        if(body != null && h_2.a(request.c_3,"POST")){
            f0.a builder = new f0.a(request);
            h_2.e((i0)body, "body");
            builder.c("POST", (i0)body);
            request = builder.a();
        }
        return chain.a(request);
    }
}
