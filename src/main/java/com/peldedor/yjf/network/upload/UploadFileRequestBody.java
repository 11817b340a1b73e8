/*
 * Streams a file as an octet-stream body in chunks of up to 8192 bytes. After each chunk it
 * flushes the sink and passes the bytes written so far and the file's size to the observer's
 * onProgressChange. The length is the file's length, read again each time contentLength is called.
 */
package com.peldedor.yjf.network.upload;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A file sent as a request body, reporting the bytes written to the upload's observer.
 */
public class UploadFileRequestBody extends RequestBody {

    private final File file;
    private final FileUploadObserver<ResponseBody> observer;

    public UploadFileRequestBody(File file, FileUploadObserver<ResponseBody> observer) {
        this.file = file;
        this.observer = observer;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("application/octet-stream");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The size is read once before copying, so progress is measured against the length at the
        // start; an empty file gives a total of 0 and reports no progress.
        long total = contentLength();
        long written = 0;
        try (Source source = Okio.source(file)) {
            for (long count; (count = source.read(sink.getBuffer(), 8192)) != -1; ) {
                written += count;
                // Flushing after each chunk pushes it on before its count is reported. Example: a
                // 20000-byte file reports 8192, 16384 and then 20000 of 20000.
                sink.flush();
                if (observer != null && total > 0) {
                    observer.onProgressChange(written, total);
                }
            }
        }
    }
}
