// Stand-in for the Aliyun VOD upload SDK's VODUploadClientImpl (closed vendor SDK, not served).
// A plain uploader: one worker thread sends the queued files (paths or file:/content: URIs) in order, each
// by an HTTP PUT of its bytes to {Endpoint}/{Bucket}/{FileName} of its upload address (base64 JSON), with
// the SecurityToken of its upload auth (base64 JSON) as x-oss-security-token; no request signing.
// Callbacks come on the main thread (callers touch views from them).
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class VODUploadClientImpl implements VODUploadClient {
    private final Context context;
    private final List<UploadFileInfo> files = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final OkHttpClient http = new OkHttpClient();
    private VODUploadCallback callback;
    // Bumped by stop(): the files of a stopped job are not started and its results are not reported.
    private volatile int job;

    public VODUploadClientImpl(Context context) {
        this.context = context;
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void addFile(String filePath, Object vodInfo) {
        // vodInfo is ignored here; the Aliyun SDK uses it for the video's title and other
        // metadata.
        files.add(new UploadFileInfo(filePath));
    }

    @Override
    public void clearFiles() {
        files.clear();
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        info.setUploadAuth(uploadAuth, uploadAddress);
    }

    @Override
    public void start() {
        List<UploadFileInfo> queue = new ArrayList<>(files);
        int id = job;
        main.post(() -> next(queue, 0, id));
    }

    @Override
    public void stop() {
        // A PUT already running still finishes and only its result is dropped, unlike the Aliyun
        // SDK, which cancels the upload.
        job++;
    }

    /** On the main thread: starts file i (its auth is given in onUploadStarted), sends it, reports, goes on. */
    private void next(List<UploadFileInfo> queue, int i, int id) {
        if (id != job || i >= queue.size() || callback == null) {
            return;
        }
        UploadFileInfo info = queue.get(i);
        callback.onUploadStarted(info);
        worker.execute(() -> {
            long[] size = {0};
            String[] failure = send(info, size);
            main.post(() -> {
                if (id != job) {
                    return;
                }
                if (failure != null) {
                    callback.onUploadFailed(info, failure[0], failure[1]);
                } else {
                    if (size[0] > 0) {
                        // Progress is reported once, at the end, unlike the Aliyun SDK, which
                        // reports it while the upload runs.
                        callback.onUploadProgress(info, size[0], size[0]);
                    }
                    callback.onUploadSucceed(info, new VodUploadResult());
                }
                next(queue, i + 1, id);
            });
        });
    }

    /** Sends the file (a path, or a file: or content: URI as the callers queue them); null when the storage took it, else {code, reason}. */
    private String[] send(UploadFileInfo info, long[] size) {
        RequestBody body;
        try {
            Uri uri = Uri.parse(info.getFilePath());
            if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                File file = new File(uri.getScheme() == null ? info.getFilePath() : uri.getPath());
                if (!file.isFile()) {
                    throw new FileNotFoundException(info.getFilePath());
                }
                body = RequestBody.create(file, null);
            } else {
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        bytes.write(buffer, 0, n);
                    }
                    body = RequestBody.create(bytes.toByteArray(), null);
                }
            }
            size[0] = body.contentLength();
        } catch (Exception e) {
            return new String[]{"FileNotExist", "file cannot be read: " + info.getFilePath()};
        }
        Request.Builder request = new Request.Builder();
        try {
            JSONObject address = decode(info.getUploadAddress());
            request.url(HttpUrl.get(address.getString("Endpoint")).newBuilder()
                    .addPathSegment(address.getString("Bucket"))
                    .addPathSegments(address.getString("FileName")).build());
            String token = info.getUploadAuth() == null ? "" : decode(info.getUploadAuth()).optString("SecurityToken");
            if (!token.isEmpty()) {
                request.header("x-oss-security-token", token);
            }
        } catch (Exception e) {
            return new String[]{"InvalidUploadAddress", "upload address or auth cannot be read: " + e.getMessage()};
        }
        try (Response response = http.newCall(request.put(body).build()).execute()) {
            return response.isSuccessful() ? null
                    : new String[]{String.valueOf(response.code()), "upload refused: HTTP " + response.code() + " " + response.message()};
        } catch (IOException e) {
            return new String[]{"UploadError", "upload failed: " + e.getMessage()};
        }
    }

    private static JSONObject decode(String base64) throws Exception {
        return new JSONObject(new String(Base64.decode(base64, Base64.DEFAULT), "UTF-8"));
    }
}
