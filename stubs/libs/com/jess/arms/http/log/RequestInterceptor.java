// Stand-in for MVPArms' RequestInterceptor: logs requests/answers by Level and hands each readable answer to the GlobalHttpHandler.
package com.jess.arms.http.log;

import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import timber.log.Timber;

public class RequestInterceptor implements Interceptor {
    private static final String TAG = "ArmsHttpLog";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final GlobalHttpHandler mHandler;
    private final Level printLevel;

    public enum Level {
        /** Logs nothing. */
        NONE,
        /** Logs the requests. */
        REQUEST,
        /** Logs the answers. */
        RESPONSE,
        /** Logs both. */
        ALL
    }

    public RequestInterceptor(@Nullable GlobalHttpHandler handler, @Nullable Level level) {
        this.mHandler = handler;
        this.printLevel = level == null ? Level.ALL : level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean logRequest = printLevel == Level.ALL || printLevel == Level.REQUEST;
        boolean logResponse = printLevel == Level.ALL || printLevel == Level.RESPONSE;
        if (logRequest) {
            String body = request.body() != null && isParseable(request.body().contentType())
                    ? parseParams(request) : "";
            // Each request is one Timber line here; MVPArms prints requests and answers as framed
            // blocks through its FormatPrinter.
            Timber.tag(TAG).d("--> %s %s %s %s", request.method(), request.url(), request.headers(), body);
        }

        long t1 = logResponse ? System.nanoTime() : 0;
        Response originalResponse;
        try {
            originalResponse = chain.proceed(request);
        } catch (IOException e) {
            Timber.tag(TAG).w("Http Error: %s", e);
            throw e;
        }

        ResponseBody responseBody = originalResponse.body();
        String bodyString = null;
        if (responseBody != null && isParseable(responseBody.contentType())) {
            bodyString = readBody(responseBody);
        }
        if (logResponse) {
            long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - t1);
            Timber.tag(TAG).d("<-- %d %s (%dms) %s", originalResponse.code(), originalResponse.request().url(), tookMs,
                    bodyString == null ? "" : bodyString);
        }
        if (mHandler != null) return mHandler.onHttpResultResponse(bodyString, chain, originalResponse);
        return originalResponse;
    }

    /**
     * The body is read as sent, so a gzip-encoded answer reaches the log and the handler as
     * unreadable text; MVPArms' RequestInterceptor unzips a gzip body before reading it.
     */
    private static String readBody(ResponseBody responseBody) throws IOException {
        BufferedSource source = responseBody.source();
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer().clone();
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) charset = contentType.charset(UTF8);
        return buffer.readString(charset);
    }

    public static String parseParams(Request request) {
        try {
            RequestBody body = request.newBuilder().build().body();
            if (body == null) return "";
            Buffer requestBuffer = new Buffer();
            body.writeTo(requestBuffer);
            Charset charset = UTF8;
            MediaType contentType = body.contentType();
            if (contentType != null) charset = contentType.charset(UTF8);
            return requestBuffer.readString(charset);
        } catch (IOException e) {
            return "{\"error\": \"" + e.getMessage() + "\"}";
        }
    }

    public static boolean isParseable(MediaType mediaType) {
        if (mediaType == null || mediaType.type() == null) return false;
        return isText(mediaType) || isPlain(mediaType) || isJson(mediaType) || isForm(mediaType)
                || isHtml(mediaType) || isXml(mediaType);
    }

    public static boolean isText(MediaType mediaType) {
        return mediaType != null && "text".equals(mediaType.type());
    }

    public static boolean isPlain(MediaType mediaType) {
        return mediaType != null && mediaType.subtype() != null && mediaType.subtype().toLowerCase().contains("plain");
    }

    public static boolean isJson(MediaType mediaType) {
        return mediaType != null && mediaType.subtype() != null && mediaType.subtype().toLowerCase().contains("json");
    }

    public static boolean isXml(MediaType mediaType) {
        return mediaType != null && mediaType.subtype() != null && mediaType.subtype().toLowerCase().contains("xml");
    }

    public static boolean isHtml(MediaType mediaType) {
        return mediaType != null && mediaType.subtype() != null && mediaType.subtype().toLowerCase().contains("html");
    }

    public static boolean isForm(MediaType mediaType) {
        return mediaType != null && mediaType.subtype() != null && mediaType.subtype().toLowerCase().contains("x-www-form-urlencoded");
    }
}
