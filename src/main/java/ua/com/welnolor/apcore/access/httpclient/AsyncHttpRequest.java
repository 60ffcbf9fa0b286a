/*
 * Performs one HTTP GET or POST on a pool thread and reports its progress to an
 * AsyncHttpResponseHandler. run sends a start message, calls makeRequestWithParseException, then
 * sends a finish message; any exception that escapes becomes a finish message followed by a
 * failure message. makeRequest appends GET params to the URL, opens a Firebase Performance
 * instrumented connection, applies timeouts and headers, and writes the POST body. It then reads
 * the response as text, unwrapping gzip, and passes the status, body and ApiRequestBased to the
 * handler. The stream and connection are released in a finally block.
 */
package ua.com.welnolor.apcore.access.httpclient;

import com.example.core.utils.LogUtils;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import ua.com.welnolor.apcore.access.ApiRequestBased;

/**
 * The AsyncHttpRequest class performs the HttpRequest request to the server,
 * receives the response, and sends the response to the
 * {@link AsyncHttpResponseHandler}
 */
public class AsyncHttpRequest implements Runnable {

    /**
     * Optional: each use is guarded by a null check, so a request can run without a handler.
     */
    private final AsyncHttpResponseHandler responseHandler;
    private ApiRequestBased apiRequestBased;
    private HashMap<String, String> headerParams = null;
    /**
     * For a GET with params, makeRequest appends the query string to this field itself.
     */
    private String url;
    private RequestParams requestParams = null;
    private HttpMethod httpMethod;
    private int timeoutMillis;

    /**
     * Constructor with following parameters
     *
     * @param url             - the resource to fetch
     * @param responseHandler - the Handler to handle responses
     */
    public AsyncHttpRequest(String url, RequestParams requestParams, HttpMethod httpMethod,
                            HashMap<String, String> headerParams,
                            AsyncHttpResponseHandler responseHandler,
                            ApiRequestBased apiRequestBased, int timeoutMillis) {
        this.url = url;
        this.httpMethod = httpMethod;
        this.responseHandler = responseHandler;
        this.apiRequestBased = apiRequestBased;
        this.headerParams = headerParams;
        this.requestParams = requestParams;
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * readLine strips line ends and lines are joined with no separator, so "a\nb" becomes "ab";
     * the platform default charset decodes the bytes, and the caller closes the stream.
     */
    public static String readBody(InputStream inputStream) throws IOException {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String line = "";

        while ((line = reader.readLine()) != null) {
            builder.append(line);
        }
        return builder.toString();
    }

    @Override
    public void run() {
        try {
            if (responseHandler != null) {
                responseHandler.sendStartMessage();
            }

            // An UnknownHostException is turned into a failure message inside this call, so in
            // that case the finish message below is still sent.
            makeRequestWithParseException();

            if (responseHandler != null) {
                responseHandler.sendFinishMessage();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (responseHandler != null) {
                // Here the finish message comes before the failure message, and the failure
                // carries a null text.
                responseHandler.sendFinishMessage();
                responseHandler.sendFailureMessage(e, (String) null);
            }
        }
    }

    private void makeRequest() throws IOException {
        if (httpMethod == HttpMethod.GET && requestParams != null) {
            if (!url.contains("?")) {
                url += "?";
            } else {
                url += "&";
            }
            url += requestParams.getParamString();
        }

        // If the pool thread was interrupted before this point, no connection is made and no
        // response message is sent, though run still sends start and finish.
        if (!Thread.currentThread().isInterrupted()) {
            HttpURLConnection urlConnection = null;
            InputStream inputStream = null;
            try {
                URL urlObject = new URL(url);
                // FirebasePerfUrlConnection.instrument wraps the connection so Firebase
                // Performance Monitoring records the request.
                urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(urlObject.openConnection());

                urlConnection.setUseCaches(false);
                urlConnection.setDoInput(true);

                // One value serves both the connect and read timeouts; with HttpURLConnection,
                // zero means wait without limit.
                urlConnection.setConnectTimeout(timeoutMillis);
                urlConnection.setReadTimeout(timeoutMillis);

                urlConnection.setRequestMethod(httpMethod.name());
                //set headers
                if (headerParams != null) {
                    for (Map.Entry<String, String> entry : headerParams.entrySet()) {
                        urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
                    }
                }

                LogUtils.log("httpMethod=" + httpMethod);
                //add params in body
                if (httpMethod == HttpMethod.POST) {
                    // For POST, requestParams must be non-null, since getUrlParams is called on it
                    // directly; the body is chosen in order: URL params if any, else JSON params,
                    // else file wrappers.
                    urlConnection.setDoOutput(true);

                    OutputStream outputStream = null;
                    try {
                        if (requestParams.getUrlParams().size() > 0) {
                            String req = requestParams.toString();
                            outputStream = getOutputStreamAndPrintReq(urlConnection, req);
                        } else if (requestParams.getJsonParams() != null) {
                            String req = requestParams.getJsonParams().toString();
                            outputStream = getOutputStreamAndPrintReq(urlConnection, req);
                        } else if (requestParams.getFileWrappers() != null) {
                            // File contents are written back to back as the raw body; a wrapper
                            // with width above zero is not copied, but its stream is still flushed
                            // past and closed.
                            urlConnection.setRequestProperty("Content-type", "image/png");
                            outputStream = urlConnection.getOutputStream();
                            for (RequestParams.FileWrapper fileWrapperObj : requestParams.getFileWrappers()) {
                                if (fileWrapperObj.width <= 0) {
                                    // Each file is copied in chunks of up to 1024 bytes until read
                                    // returns -1.
                                    byte[] bytes = new byte[1024];
                                    int bytesRead;
                                    while ((bytesRead = fileWrapperObj.inputStream.read(bytes)) != -1) {
                                        outputStream.write(bytes, 0, bytesRead);
                                    }
                                }
                                outputStream.flush();
                                fileWrapperObj.inputStream.close();
                            }
                        }
                    } finally {
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    }
                }
                // Writing the body through getOutputStream already connects, and HttpURLConnection
                // ignores connect on an open connection, so this matters mainly for GET.
                urlConnection.connect();

                // A second interrupt check: an interrupt during the upload skips reading the
                // response and sends no response message.
                if (!Thread.currentThread().isInterrupted()) {

                    try {
                        int statusCode = urlConnection.getResponseCode();
                        // Any 2xx code reads the normal stream. Other codes read the error stream,
                        // which may be absent, and are still passed to sendResponseMessage with
                        // that code.
                        if (statusCode >= 200 && statusCode < 300) {
                            inputStream = urlConnection.getInputStream();
                        } else {
                            inputStream = urlConnection.getErrorStream();
                        }

                        // The body is unwrapped only when the server declares gzip
                        // Content-Encoding; any other encoding is read as is.
                        if (inputStream != null && AsyncHttpClient.ENCODING_GZIP.equals(urlConnection.getContentEncoding())) {
                            inputStream = new GZIPInputStream(inputStream);
                        }

                        if (responseHandler != null) {
                            // The body is null when the error stream is absent.
                            String response = inputStream != null ? readBody(inputStream) : null;
                            responseHandler.sendResponseMessage(statusCode, response, apiRequestBased);
                        }
                    } catch (IOException exception) {
                        // an unanswered authentication challenge is reported as 401 without a body
                        if (exception.getMessage() != null && exception.getMessage().contains("authentication challenge")) {
                            if (responseHandler != null) {
                                responseHandler.sendResponseMessage(401, null, apiRequestBased);
                            }
                        } else {
                            // Other I/O errors reach run, which reports them as a failure.
                            throw exception;
                        }
                    }

                }
            } finally {
                if (inputStream != null) {
                    // Closing a GZIPInputStream also closes the stream it wraps.
                    inputStream.close();
                }
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
        }
    }

    /**
     * The PrintWriter uses the platform default charset and is flushed but not closed; the raw
     * stream is returned so the caller's finally block closes it.
     */
    private OutputStream getOutputStreamAndPrintReq(HttpURLConnection urlConnection,
                                                    String req) throws IOException {
        OutputStream outputStream = urlConnection.getOutputStream();
        PrintWriter printWriter = new PrintWriter(outputStream);
        printWriter.print(req);
        printWriter.flush();
        return outputStream;
    }

    /**
     * Only UnknownHostException is turned into a "can't resolve host" failure here; every other
     * exception goes on to run.
     */
    private void makeRequestWithParseException() throws Exception {
        try {
            makeRequest();
        } catch (UnknownHostException e) {
            if (responseHandler != null) {
                responseHandler.sendFailureMessage(e, "can't resolve host");
            }
        }
    }

    public enum HttpMethod {
        GET,
        POST;
    }
}
