/*
 * Reads settings from a plain-text key=value file and creates the file if it is absent. Each typed
 * getter goes through read, which scans the file line by line for the key. When the key is
 * missing, read appends it with its default value and an optional comment line, so the file fills
 * itself in with defaults on first use. Nothing is cached: every call reopens and rescans the
 * file.
 */
package com.cyvovia.bflib.fds;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class BFCFile {
    private final String configLocation;
    private final String fileTitle;

    /**
     * A failure to create the file is only printed; later reads then hit an IOException and return
     * their defaults.
     */
    public BFCFile(final String fileTitle, final String configLocation) {
        this.configLocation = configLocation;
        this.fileTitle = fileTitle;
        final File file = new File(configLocation);
        if (!file.exists()) {
            file.getAbsoluteFile().getParentFile().mkdirs();
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public int getInteger(final String propertyName, final int defaultValue) {
        final String value = this.read(propertyName, "" + defaultValue, null);
        // Integer.parseInt throws NumberFormatException if the stored value is not a plain
        // integer, including one with surrounding spaces.
        return Integer.parseInt(value);
    }

    public int getInteger(final String propertyName, final int defaultValue, final String comment) {
        final String value = this.read(propertyName, "" + defaultValue, comment);
        return Integer.parseInt(value);
    }

    public String getString(final String propertyName, final String defaultValue) {
        final String value = this.read(propertyName, defaultValue, null);
        return value;
    }

    public String getString(final String propertyName, final String defaultValue, final String comment) {
        final String value = this.read(propertyName, defaultValue, comment);
        return value;
    }

    public boolean getBoolean(final String propertyName, final boolean defaultValue) {
        final String value = this.read(propertyName, defaultValue ? "true" : "false", null);
        // Only the exact text true yields true, so a stored TRUE or True reads as false.
        return value.equals("true");
    }

    public boolean getBoolean(final String propertyName, final boolean defaultValue, final String comment) {
        final String value = this.read(propertyName, defaultValue ? "true" : "false", comment);
        return value.equals("true");
    }

    public String read(final String name, final String defaultValue, final String comment) {
        // Dots become hyphens in the stored key, so server.port is looked up and written as
        // server-port.
        final String varName = name.replace(".", "-");
        try {
            final File file = new File(this.configLocation);
            final FileReader fileReader = new FileReader(file);
            final BufferedReader bufferedReader = new BufferedReader(fileReader);
            final StringBuilder content = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                content.append(line);
                content.append("\n");
                // Lines starting with // are comments and never match a key.
                if (line.startsWith("//")) {
                    continue;
                }
                // The value is everything after the first '=', and empty for "a=".
                final String[] args = line.split("=", 2);
                // Keys compare exactly, so a line such as port = 5 has the key "port " and does
                // not match port; lines without '=' are skipped.
                if (args.length == 2 && args[0].equals(varName)) {
                    fileReader.close();
                    return args[1];
                }
            }
            // Property not present yet: append it with its default value
            final FileWriter fileWriter = new FileWriter(file, true);
            final BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
            if (comment != null) {
                bufferedWriter.write("//" + comment);
                bufferedWriter.newLine();
            }
            bufferedWriter.write(varName + "=" + defaultValue);
            bufferedWriter.newLine();
            bufferedWriter.close();
            fileReader.close();
            return defaultValue;
        } catch (IOException e) {
            System.err.println("Config File: Error reading a line in config [" + this.fileTitle + "]");
            e.printStackTrace();
            return defaultValue;
        }
    }
}
