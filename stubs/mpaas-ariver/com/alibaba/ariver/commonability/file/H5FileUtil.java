// Stand-in for the Ariver file ability's H5FileUtil (closed mPaaS SDK): plain file helpers.
package com.alibaba.ariver.commonability.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class H5FileUtil {
    private H5FileUtil() {
    }

    /** Makes the file and its parent dirs; an existing file is replaced when overwrite is set. */
    public static boolean create(String path, boolean overwrite) {
        File file = new File(path);
        try {
            if (file.exists()) {
                if (!overwrite) {
                    return false;
                }
                file.delete();
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    /** Writes the whole stream into the file; false on an I/O failure. */
    public static boolean copyToFile(InputStream in, File file) {
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
