package com.cyvovia.bflib.fds.tag;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Loads and saves FDS compounds as files.
 */
public class FDSHelper {
    /**
     * Returns the compound stored in the file, or an empty one when it is missing or cannot be read.
     */
    public static FDSTagCompound loadFDSTagCompound(File file) {
        FDSTagCompound compound = new FDSTagCompound();
        if (file.isFile()) {
            try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
                compound.readData(in);
            } catch (IOException e) {
                e.printStackTrace();
                compound = new FDSTagCompound();
            }
        }
        return compound;
    }

    public static FDSTagCompound loadFDSTagCompound(String path) {
        return loadFDSTagCompound(new File(path));
    }

    /**
     * Writes the compound to the file at the path, creating its folders.
     */
    public static void saveFDSTagCompound(String path, FDSTagCompound compound) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        File temp = new File(file.getPath() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(temp)))) {
            compound.writeData(out);
        } catch (IOException e) {
            e.printStackTrace();
            temp.delete();
            return;
        }
        try {
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
