package ua.com.welnolor.apcore.access.httpclient;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Parameters of one request: URL-encoded pairs (query string, or form body of a POST), a JSON body,
 * or files streamed as the body. {@link AsyncHttpRequest} sends one of them.
 */
public class RequestParams {
    private final Map<String, String> urlParams = new LinkedHashMap<>();
    private Object jsonParams;
    private CopyOnWriteArrayList<FileWrapper> fileWrappers;

    public RequestParams() {
    }

    public RequestParams(Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * A JSON body; its toString() is sent as is.
     */
    public RequestParams(Object jsonParams) {
        this.jsonParams = jsonParams;
    }

    /**
     * A null key or value is not added, so an existing value stays.
     */
    public void put(String key, String value) {
        if (key != null && value != null) {
            urlParams.put(key, value);
        }
    }

    public void putAll(CopyOnWriteArrayList<FileWrapper> fileWrappers) {
        this.fileWrappers = fileWrappers;
    }

    public Map<String, String> getUrlParams() {
        return urlParams;
    }

    public Object getJsonParams() {
        return jsonParams;
    }

    public CopyOnWriteArrayList<FileWrapper> getFileWrappers() {
        return fileWrappers;
    }

    /**
     * The pairs as "key=value&amp;key=value", both sides URL-encoded in UTF-8.
     */
    public String getParamString() {
        StringBuilder builder = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : urlParams.entrySet()) {
                if (builder.length() > 0) {
                    builder.append('&');
                }
                builder.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        return getParamString();
    }

    /**
     * A file sent as the request body. Only files with a width of zero or less are written.
     */
    public static class FileWrapper {
        public InputStream inputStream;
        public int width;
    }
}
