/*
 * Extracts a zip archive into a destination directory, streaming each entry to disk through a
 * 4096-byte buffer. An entry whose resolved path leaves the destination aborts the extraction with
 * an IOException, and files already written stay on disk.
 */
package com.cyvovia.bflib.fds;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Unzip {
    private static final int BUFFER_SIZE = 4096;

    public void unzip(String zipPath, String destDir) throws IOException {
        File destDirFile = new File(destDir);

        /*
         * If the destination directory doesn't already exist, create it.
         */
        if (!destDirFile.exists()) {
            destDirFile.mkdir();
        }

        ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipPath));
        try {
        ZipEntry entry = zipIn.getNextEntry();

        while (entry != null) {
            String filePath = destDir + File.separator + entry.getName();

            // Reject entries that would be written outside the destination directory
            if (!new File(filePath).getCanonicalPath().startsWith(destDirFile.getCanonicalPath() + File.separator)) {
                zipIn.close();
                throw new IOException("Entry is outside of the target directory: " + entry.getName());
            }

            if (!entry.isDirectory()) {
                // Entries may arrive without separate directory entries, so parent directories are
                // created before each file.
                new File(filePath).getParentFile().mkdirs();
                this.extractFile(zipIn, filePath);
            } else {
                File dir = new File(filePath);
                dir.mkdir();
            }
            zipIn.closeEntry();
            entry = zipIn.getNextEntry();
        }
        } finally {
        zipIn.close();
        }
    }

    private void extractFile(ZipInputStream zipIn, String filePath) throws IOException {
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filePath));
        try {
        byte[] bytesIn = new byte[BUFFER_SIZE];
        int read;
        // ZipInputStream.read returns -1 at the end of the current entry, not of the whole
        // archive, so this loop copies exactly one entry.
        while ((read = zipIn.read(bytesIn)) != -1) {
            bos.write(bytesIn, 0, read);
        }
        } finally {
        bos.close();
        }
    }
}
