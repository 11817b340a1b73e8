package com.prirevio.cjspro.network.progressdownload;

import okhttp3.Response;

/**
 * The body of a download response, read through: the yjf plug-in's.
 */
public class FileResponseBody extends com.peldedor.yjf.network.progressdownload.FileResponseBody {

    public FileResponseBody(Response response) {
        super(response);
    }
}
