package com.veltevio.sdkf.q;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the channel bridge library's file helper.
 */
public class h {

    // Writes content to path, replacing what was there; true once written
    public static boolean c(String path, String content) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return true;
    }
}
