/*
 * Logs each HTTP exchange through the Logger library after the call returns: the request line, the
 * URL, the response headers, the POST body text and the response body text. Reading the response
 * body uses it up, so the interceptor copies the body into a string and returns a rebuilt response
 * that carries a fresh body with the same media type.
 */
package com.cyradex.autoparts.network.interceptor;

import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * desc   : 打印请求日志拦截器
 */
public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        System.currentTimeMillis();
        Response response = chain.proceed(chain.request());
        System.currentTimeMillis();
        ResponseBody responseBody = response.body();
        // A response without a body passes through unchanged, and nothing is logged for it.
        if (responseBody == null) return response;

        MediaType mediaType = responseBody.contentType();
        // string() reads the whole body and closes it, so the original body can't be read again;
        // the same text is reused for the replacement body below.
        String string = responseBody.string();

        String httpParam = "";
        String httpMenthodType = request.method();
        // Only POST requests have their body copied into a buffer for logging; every other method
        // logs an empty parameter string.
        if ("POST".equals(httpMenthodType)) {
            Buffer requestBuffer = new Buffer();
            request.body().writeTo(requestBuffer);
            Charset charset = Charset.defaultCharset();
            MediaType contentType = request.body().contentType();
            // The charset comes from the body's content type and falls back to the platform
            // default when the type or its charset is absent.
            charset = contentType != null ? contentType.charset(Charset.defaultCharset()) : charset;
            httpParam = requestBuffer.readString(charset);
        }
        Logger.d(String.format("Request info:   %s\r\nRequest url:  %s\r\nRequest headers:  %s\r\nRequest params:  %s\r\nMethod type:  %s\r\nResponseBody params:  %s\r\n"
                , request.toString(), response.request().url(), response.headers().toString(), httpParam, httpMenthodType, string));
        // The new body keeps the original media type, so code further down the chain parses the
        // same content it would have seen.
        return response.newBuilder().body(ResponseBody.create(mediaType, string)).build();
    }
}
