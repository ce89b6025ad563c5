/*
 * Reads an InputStream to its end into memory and decodes it as UTF-8, closing the stream even
 * when reading fails.
 */
package appframe.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 流工具
 */
public class IOUtils {

    /**
     * 读出流的全部内容(UTF-8)并关闭流
     */
    public static String toString(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoding once after all bytes are collected keeps a multi-byte character split
            // across two 4096-byte reads intact.
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
