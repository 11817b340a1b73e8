/*
 * Wraps a download response's body so that reading it through source() counts the bytes read and,
 * when a listener is set and the length is known, reports read*100/length to it after every read.
 * DownloadInterceptor puts it in place of the original body, and the content type and length come
 * straight from the wrapped body.
 */
package com.peldedor.yjf.network.progressdownload;

import com.peldedor.yjf.network.DownloadListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * The body of a download response, read through; with a listener it reports the percentage read.
 */
public class FileResponseBody extends ResponseBody {

    private final ResponseBody body;
    private final DownloadListener listener;
    private BufferedSource source;

    public FileResponseBody(Response response) {
        this(response, null);
    }

    public FileResponseBody(Response response, DownloadListener listener) {
        this.body = response.body();
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The source is built once and cached, so the running count in read carries across every
        // read of the body; a new wrapper per call would restart at 0.
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                private long read;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long count = super.read(sink, byteCount);
                    // A count of -1 marks the end of the stream and must not lower the total.
                    // Example: 500 of 2000 bytes read gives 500*100/2000 = 25.
                    read += count == -1 ? 0 : count;
                    // contentLength() is -1 when the length is unknown, and 0 would divide by
                    // zero, so progress is only reported for a positive length.
                    if (listener != null && contentLength() > 0) {
                        listener.onProgress((int) (read * 100 / contentLength()));
                    }
                    return count;
                }
            });
        }
        return source;
    }
}
