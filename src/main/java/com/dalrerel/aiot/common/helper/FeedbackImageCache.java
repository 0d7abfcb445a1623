/*
 * Keeps one process-wide list of picked image paths and one of picked ImageItem entries.
 * getInstance and the getters hand out the live lists rather than copies, so a screen that adds or
 * removes items changes what every other screen sees. cleanBimap empties both lists together, and
 * fileOverSize checks each item's size on disk against the 50M cap.
 */
package com.dalrerel.aiot.common.helper;

import com.dalrerel.aiot.common.entity.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The images picked for a feedback (or another upload form), shared between the form and the
 * album grid: imagePaths holds their paths, selectItem the picked items.
 */
public class FeedbackImageCache {
    /** 单个文件上限 50M */
    private static final long MAX_FILE_SIZE = 50L * 1024 * 1024;
    /**
     * Created eagerly with the class, so every caller of getInstance shares the same two lists
     * until cleanBimap clears them.
     */
    private static final FeedbackImageCache instance = new FeedbackImageCache();

    private final List<String> imagePaths = new ArrayList<>();
    private final List<ImageItem> selectItem = new ArrayList<>();

    private FeedbackImageCache() {
    }

    public static FeedbackImageCache getInstance() {
        return instance;
    }

    public List<String> getImagePaths() {
        return imagePaths;
    }

    public List<ImageItem> getSelectItem() {
        return selectItem;
    }

    /**
     * Forgets the picked images.
     */
    public void cleanBimap() {
        imagePaths.clear();
        selectItem.clear();
    }

    /**
     * Whether one of the files is larger than 50M; items that are not files (the add buttons)
     * count as empty.
     */
    public boolean fileOverSize(List<ImageItem> items) {
        for (ImageItem item : items) {
            // File.length() gives 0 for a path that does not exist, so a missing file never counts
            // as too large. The cap is 52,428,800 bytes, so a file of exactly that size still
            // passes.
            if (item != null && item.imagePath != null && new File(item.imagePath).length() > MAX_FILE_SIZE) {
                return true;
            }
        }
        return false;
    }
}
