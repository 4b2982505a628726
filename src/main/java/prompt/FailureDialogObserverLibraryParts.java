/*
 * Holds one delegate and gives it two unrelated jobs. postRequest treats the delegate as a
 * CctBackend and sends one gzipped JSON POST, returning an HttpResponse of status, redirect URL
 * and next-request delay. registerListener treats it as an AnalyticsProxy and adds an availability
 * handler under the proxy's lock. Only the method that matches the delegate's type can be called;
 * the other throws ClassCastException.
 */
package prompt;

import analytics.AnalyticsProxy;
import cct.CctResponse;
import cct.CctResponseJsonDecoder;
import com.google.firebase.encoders.EncodingException;
import deferred.AvailabilityHandler;
import deferred.DeferredValue;
import deferred.PlaceholderDeferred;
import app.log.Logger;
import transport.CctBackend;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * The library halves the shrinker had merged into FailureDialogObserver: Firebase datatransport's CCT
 * backend request and Crashlytics' breadcrumb registration. The real libraries have them; this
 * file is left out of the build.
 */
final class FailureDialogObserverLibraryParts implements DeferredValue {
    public final Object delegate;

    // Posts the gzipped JSON body; write failures map to 500 (connection) or 400 (encoding).
    public final Object postRequest(Object o) throws IOException {
        CctBackend backend = (CctBackend) this.delegate;
        CctBackend.HttpRequest request = (CctBackend.HttpRequest) o;
        // A null delegate fails here with NullPointerException, before any connection is opened.
        Objects.requireNonNull(backend);
        Logger.logInfo("Making request to: %s", request.url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
        // The connect timeout is fixed at 30 seconds; the read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // The connection does not follow redirects itself; a 301, 302 or 307 is handed back with
        // its Location.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        // The server may answer gzipped as well, which is checked when the body is read.
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Closing the gzip stream at the end of this block writes its trailer before the
        // connection's output stream is closed.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            backend.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gzipStream)));
        } catch (ConnectException | UnknownHostException e) {
            Logger.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new CctBackend.HttpResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Logger.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new CctBackend.HttpResponse(400, null, 0L);
        }
        // Reading the status makes the request happen; an IOException from here on is not caught
        // and leaves the method.
        int responseCode = httpURLConnection.getResponseCode();
        Logger.logInfo("Status Code: %d", Integer.valueOf(responseCode));
        String headerField = httpURLConnection.getHeaderField("Content-Type");
        Logger.logDebug("CctTransportBackend", "Content-Type: %s", headerField);
        String headerField2 = httpURLConnection.getHeaderField("Content-Encoding");
        Logger.logDebug("CctTransportBackend", "Content-Encoding: %s", headerField2);
        // A redirect returns its Location as the next URL with zero delay; for example, 307 with
        // Location L gives HttpResponse(307, L, 0).
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField3 = httpURLConnection.getHeaderField("Location");
            return new CctBackend.HttpResponse(responseCode, new URL(headerField3), 0L);
        } else if (responseCode != 200) {
            return new CctBackend.HttpResponse(responseCode, null, 0L);
        } else {
            try (InputStream inputStream = httpURLConnection.getInputStream()) {
                InputStream responseStream;
                // Only a Content-Encoding of exactly gzip is unzipped; any other value, or none,
                // is read as plain JSON.
                if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                    responseStream = new GZIPInputStream(inputStream);
                } else {
                    responseStream = inputStream;
                }
                try (InputStream decodedStream = responseStream) {
                    CctResponse response = (CctResponse) CctResponseJsonDecoder.readFrom(new BufferedReader(new InputStreamReader(decodedStream)));
                    // On 200 the decoded response's nextRequestMillis is returned with the status
                    // and no redirect URL.
                    return new CctBackend.HttpResponse(responseCode, null, response.nextRequestMillis);
                }
            }
        }
    }

    // Handlers added while only a placeholder is set are also kept for later delivery.
    @Override
    public final void registerListener(AvailabilityHandler handler) {
        AnalyticsProxy proxy = (AnalyticsProxy) this.delegate;
        // Because this code synchronizes on the proxy, the placeholder check and the registration
        // happen as one step for any other code that locks the same proxy.
        synchronized (proxy) {
            if (proxy.deferred instanceof PlaceholderDeferred) {
                proxy.pendingHandlers.add(handler);
            }
            // Every handler is also registered with the current deferred value, whether or not it
            // is a placeholder.
            proxy.deferred.registerListener(handler);
        }
    }

    FailureDialogObserverLibraryParts(Object obj) {
        this.delegate = obj;
    }
}
