/*
 * Presents a downloading music file to a player as an InputStream. The constructor builds one
 * shared data object, a consumer that reads it from the given offset and a producer that fills it,
 * then starts the producer on its own "MusicDownload" thread. Reads and finish go to the consumer,
 * metadata getters read the shared data, and onError deletes cached files in the background.
 */
package com.alipay.multimedia.apxmmusic;

import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.multimedia.common.config.item.PlayerConf;
import com.alipay.multimedia.common.logging.MLog;
import com.alipay.multimedia.common.logging.MusicDownloadBehavior;
import com.alipay.multimedia.utils.CacheUtils;
import com.alipay.multimedia.utils.HttpdUtils;
import com.alipay.multimedia.utils.MusicUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Description :对外暴露的缓存实体:播放器->调本类，从为缓存文件读取数据
 */
public class MusicFile extends InputStream {

    private static final MLog logger = MusicUtils.getPlayLogger(MusicFile.class.getSimpleName());

    private static final String TAG = "MusicFile";

    private final MusicConsumer mDownloadConsumer;//consumer,读文件：播放的阻塞读取、取消时的提前关闭
    private final MusicShareData mMusicShareData;//数据

    //创建数据创建生产和消费者，并启动下载线程
    public MusicFile(String url, String fileName, long readOffset, MusicDownloadBehavior musicDownloadBehavior) {
        // The shared data must exist first because the consumer and producer both take it, and the
        // thread starts last so the consumer already exists.
        mMusicShareData = new MusicShareData(url, fileName, readOffset, musicDownloadBehavior);
        mDownloadConsumer = new MusicConsumer(mMusicShareData, readOffset);
        MusicProducer mMusicProducer = new MusicProducer(mMusicShareData);
        new Thread(mMusicProducer, "MusicDownload").start();
    }

    //读最新缓存数据
    @Override
    public int read() {
        return mDownloadConsumer.read();
    }

    //读最新缓存数据
    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return mDownloadConsumer.read(b, off, len);
    }

    public long getContentLength() {
        return mMusicShareData.getContentLength();
    }

    public String getContentType() {
        return mMusicShareData.getContentType();
    }

    public int getStatus() {
        return mMusicShareData.getStatus();
    }

    public int getErrorCode() {
        // Returns the HTTP status kept in the shared data, which is a different value from
        // getStatus.
        return mMusicShareData.getHttpStatus();
    }

    public void onError() {
        // Runs as a NORMAL scheduled task, so the caller does not wait on file deletion.
        HttpdUtils.asyncExcuteTask(TaskScheduleService.ScheduleType.NORMAL, new Runnable() {
            @Override
            public void run() {
                boolean isVisitSuccess = mMusicShareData.visitServerSuccess();
                // Only when the server visit succeeded are the files removed; otherwise the
                // temporary cache is kept.
                if (isVisitSuccess) {
                    logger.i("onError delete cache file" + this);
                    clearDownloadData();
                } else {
                    logger.i("onError but code is not 200, so donot delete temp cache.");
                }
            }
        });
    }

    //错误 -> 清除数据
    private void clearDownloadData() {
        try {
            String path = mMusicShareData.getCachePath();
            String bitmapPath = mMusicShareData.getBitmapCachePath();

            //删除二进制文件
            File file = new File(path);
            File bitmapFile = new File(bitmapPath);
            // The boolean results of delete are ignored, so a failed deletion is silent.
            if (file.exists()) {
                file.delete();
            }
            if (bitmapFile.exists()) {
                bitmapFile.delete();
            }
        } catch (Throwable e) {
            logger.e("onError.e=" + e);
        } finally{
            // Runs even if deleting the files threw; a null config skips removing the cache entry.
            PlayerConf config = mMusicShareData.getPlayerConf();
            boolean delCacheFile = config != null && config.checkDelCacheFile();
            if(delCacheFile) {
                //删除缓存文件
                CacheUtils.deleteCacheFile(mMusicShareData.getCacheKey());
            }
        }
    }

    public void finish(){
        mDownloadConsumer.finish();
    }
}
