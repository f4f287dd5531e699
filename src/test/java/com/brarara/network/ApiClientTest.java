/*
 * Runs ApiClient's OkHttp client against a local MockWebServer and checks what it sends and what
 * gets logged. Timber receives one line as the request is sent and one when the response arrives.
 * Meanwhile a java.util.logging handler on OkHttp's logger captures the library's own output, so
 * the test can check that the token in the response body never appears there. The handler, the
 * planted Timber tree and the server are global or open resources, so stop removes or shuts them
 * after each test.
 */
package com.brarara.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import timber.log.Timber;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private final MockWebServer server = new MockWebServer();

    /** What OkHttp's own logger writes on this JVM. */
    private final List<String> okHttpLog = new ArrayList<>();

    /**
     * Keeps only the message and ignores the level, so any record from OkHttp's logger counts.
     */
    private final Handler okHttpLogHandler = new Handler() {
        @Override
        public void publish(LogRecord record) {
            okHttpLog.add(record.getMessage());
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @After
    public void stop() throws Exception {
        server.shutdown();
        // Loggers are shared by name across the JVM, so a handler left attached would keep filling
        // this list during later tests.
        Logger.getLogger(OkHttpClient.class.getName()).removeHandler(okHttpLogHandler);
        // Timber trees are global, so uprooting keeps the planted collector from receiving other
        // tests' logs.
        Timber.uprootAll();
    }

    @Test
    public void clientSetsTheContentTypeAndLogsRequestAndResponseThroughTimber() throws Exception {
        List<String> logged = new ArrayList<>();
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(message);
            }
        });
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(okHttpLogHandler);
        // Queued before start so the first request gets this body; its token is what the check
        // below searches OkHttp's log for.
        server.enqueue(new MockResponse().setBody("{\"token\":\"secret-token\"}"));
        server.start();
        HttpUrl url = server.url("/avatars");

        // execute is synchronous, so both log lines exist once it returns, and close releases the
        // response.
        new ApiClient().createHttpClient().newCall(new Request.Builder().url(url).build()).execute().close();

        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        // The GET has no body, so this header must come from the client itself rather than from a
        // request body.
        assertEquals("application/x-www-form-urlencoded", request.getHeader("Content-Type"));
        // startsWith is used because the lines go on after the URL, and the whole list is printed
        // if the check fails.
        assertTrue(logged.toString(), logged.stream().anyMatch(m -> m.startsWith("Sending request " + url)));
        assertTrue(logged.toString(), logged.stream().anyMatch(m -> m.startsWith("Received response for " + url)));

        assertFalse(okHttpLog.toString(), okHttpLog.stream().anyMatch(m -> m.contains("secret-token")));

        // A dynamic proxy class shows the service is generated from an interface at run time
        // rather than written by hand.
        assertTrue(Proxy.isProxyClass(new ApiClient().createApiService().getClass()));
    }
}
