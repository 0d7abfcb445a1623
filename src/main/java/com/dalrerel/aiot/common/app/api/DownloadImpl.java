/*
 * Downloads a file from any URL through the streaming DownloadService and writes it to a local
 * File, reporting to a DownloadProgressListener. Retrofit's asynchronous callback hands a
 * successful response to ThreadUtils.execute, which copies the stream in 4 KB chunks. It then
 * calls onComplete with the absolute path. HTTP error statuses, IO exceptions and transport
 * failures each end in onFailed.
 */
package com.dalrerel.aiot.common.app.api;

import com.android.baseconfig.base.BaseRetrofit;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.data.http.okhttp.listener.DownloadProgressListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadImpl extends BaseRetrofit<DownloadService> implements DownloadService {
    private static DownloadImpl instance = null;

    /**
     * Creates the shared instance on the first call and returns that same object afterward.
     */
    public static DownloadImpl getInstance() {

        if (instance == null) {

            instance = new DownloadImpl();

        }

        return instance;

    }

    /**
     * The target file must already exist, otherwise onFailed is called and no request is made.
     * Because that path calls the listener directly, listener must be non-null here.
     */
    public void download(final String downloadUrl, String filePath, final DownloadProgressListener listener) {
        final File file = new File(filePath);
        if (!file.exists()) {
            listener.onFailed(new Throwable(filePath + " file not found"));
            return;
        }
        download(downloadUrl, file, listener);
    }

    public void download(final String downloadUrl, final File file, final DownloadProgressListener listener) {
        api.download(downloadUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit on Android delivers this callback on the main thread by default, so the
                // blocking stream copy runs through ThreadUtils.execute instead.
                ThreadUtils.execute(() ->{

                    if (response.isSuccessful()) {
                        if (null != listener) {
                            listener.onStart();
                        }
                        try {
                            // OkHttp reports -1 when the length is unknown, so total passed to
                            // update can be -1.
                            long total = response.body().contentLength();

                            long current = 0;
                            InputStream is = response.body().byteStream();
                            BufferedInputStream bis = new BufferedInputStream(is);
                            FileOutputStream fos = new FileOutputStream(
                                    file);
                            byte[] buffer = new byte[1024 * 4];
                            int len;
                            int index = 0;
                            while ((len = bis.read(buffer)) != -1) {
                                fos.write(buffer, 0, len);
                                fos.flush();
                                current += len;
                                // Progress is reported on reads 0, 20, 40 and so on, at most about
                                // 80 KB apart. The done flag is always false; onComplete marks the
                                // end instead.
                                if (null != listener && index % 20 == 0) {
                                    listener.update(current, total, false);
                                }
                                index++;
                            }
                            fos.flush();
                            fos.close();
                            bis.close();
                            is.close();
                            if (null != listener) {
                                listener.onComplete(file.getAbsolutePath());
                            }
                        } catch (Exception e) {
                            // Any exception while opening, reading or writing ends in onFailed,
                            // and a partly written file is left on disk.
                            e.printStackTrace();
                            if (null != listener) {
                                listener.onFailed(e);
                            }
                        }
                    } else {
                        // Reached for non-2xx statuses; the body is not read.
                        Logc.d("server contact failed");
                        if (null != listener) {
                            listener.onFailed(new Throwable("server contact failed"));
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network and request failures arrive here directly, without going through
                // ThreadUtils.
                if (null != listener) {
                    listener.onFailed(t);
                }
            }
        });
    }

    /**
     * Returns the raw streaming Call so callers can execute or enqueue it and read the body
     * themselves.
     */
    @Override
    public Call<ResponseBody> download(String downloadUrl) {
        return api.download(downloadUrl);
    }


}
