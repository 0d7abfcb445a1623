/*
 * Wraps another request body so that, as OkHttp writes it, each chunk goes through a counting sink
 * that reports the running byte total and the total length to the listener. The delegate must be
 * set, by constructor or setRequestBody, before contentType, contentLength or writeTo are called.
 */
package com.android.baseconfig.data.http.okhttp.body;

import com.android.baseconfig.data.http.okhttp.listener.UploadProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 上传文件进度监听
 *
 */
public class UploadProgressRequestBody extends RequestBody {
    protected RequestBody delegate;
    protected UploadProgressListener listener;
    protected CountingSink countingSink;

    public UploadProgressRequestBody(UploadProgressListener listener) {
        this.listener = listener;
    }

    public UploadProgressRequestBody(RequestBody delegate, UploadProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    public void setRequestBody(RequestBody delegate) {
        this.delegate = delegate;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        try {
            return delegate.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns -1, OkHttp's marker for an unknown length, when the delegate cannot give its
        // size; the listener then receives -1 as the total.
        return -1;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new counting sink is made on each write, so the count starts at zero and a retried
        // write reports its progress from the start again.
        countingSink = new CountingSink(sink);
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        //写入
        delegate.writeTo(bufferedSink);
        //必须刷新 否则最后的流无法写出
        bufferedSink.flush();
    }

    /**
     * 重写进行写入
     */
    protected final class CountingSink extends ForwardingSink {
        private long bytesWritten = 0;//当前写入字节数

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);//这个方法会循环调用 byteCount 就是每次调用时传入的值
            bytesWritten += byteCount;
            // The length is asked of the delegate on every chunk; for example, a 1000-byte body
            // written as 600 and then 400 bytes reports (600, 1000) and then (1000, 1000).
            listener.onRequestProgress(bytesWritten, contentLength());
        }
    }

}
