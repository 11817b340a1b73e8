/*
 * Sends an image to the server as a multipart request whose file part is named files. It goes
 * through one of two API clients: RequestBusiness for the signed-in user, or ZKYRequestBusiness
 * with an explicit server address, module code and token. Both paths end in upload, which performs
 * the call and reads the body on the IO scheduler, then parses it into HttpEntity_UploadResource
 * on the main thread. Success is reported only when the parsed answer carries data.
 */
package com.prirevio.yky.network;

import com.cg.baseproject.utils.JsonHelper;
import com.prirevio.yky.common.model.HttpEntity_UploadResource;

import java.io.File;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Uploads files to the server; the listener hears, on the main thread, whether the upload worked and
 * where the stored file is.
 */
public class FileTransMgr {

    private static final String UPLOAD_RESOURCE_PATH = "/api/v1/server-basic-file/v4/common/file/upload/resource";

    /**
     * Uploads an image as the signed-in user.
     */
    public static void uploadImage(String fileUrl, final UpLoadCompleteListenner listenner) {
        File file = new File(fileUrl);
        // The file's name is sent as a plain form part next to the file.
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), file.getName());
        upload(RequestBusiness.getInstance().getApi().uploadFile(description, filePart(file)), listenner);
    }

    /**
     * Uploads an image for a module (moduleTypeCode) to the server at baseUrl with the given token.
     */
    public static void uploadImage(String fileUrl, String moduleTypeCode, String baseUrl, String token, final UpLoadCompleteListenner listenner) {
        File file = new File(fileUrl);
        // Strips one trailing slash before appending the path, so a base of x/ and a base of x
        // both give x followed by /api/v1/...; a base with two trailing slashes keeps one extra.
        String url = (baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl) + UPLOAD_RESOURCE_PATH;
        RequestBody module = RequestBody.create(MediaType.parse("multipart/form-data"), moduleTypeCode);
        upload(ZKYRequestBusiness.getInstance().getApi().uploadFile(url, token, module, filePart(file)), listenner);
    }

    private static MultipartBody.Part filePart(File file) {
        return MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
    }

    private static void upload(Observable<ResponseBody> request, UpLoadCompleteListenner listenner) {
        // A network or read error skips parsing and reports false with the exception's message and
        // a null response.
        request.subscribeOn(Schedulers.io())
                .map(ResponseBody::string)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    HttpEntity_UploadResource resource = JsonHelper.fromJson(body, HttpEntity_UploadResource.class);
                    // Success depends only on a data object being present, not on the result, code
                    // or state fields.
                    if (resource != null && resource.data != null) {
                        listenner.onComplecte(true, "", resource);
                    } else {
                        // A body that cannot be parsed gives a fixed failure text; a parsed answer
                        // without data passes its msg field, which may be null.
                        listenner.onComplecte(false, resource == null ? "上传失败" : resource.msg, resource);
                    }
                }, error -> listenner.onComplecte(false, error.getMessage(), null));
    }

    /**
     * Both callbacks of upload arrive on the main thread, so the listener can update views
     * directly.
     */
    public interface UpLoadCompleteListenner {
        void onComplecte(boolean isSucces, String msg, HttpEntity_UploadResource response);

        void onProgress(int progress);
    }
}
