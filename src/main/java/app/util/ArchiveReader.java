/*
 * Loads a bundled text resource as a list of lines. For archive "intro", it reads
 * /assets/bf/texts/archives/archive_intro.txt from the classpath.
 */
package app.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class ArchiveReader {

    public static ArrayList<String> readArchive(final String archive) {
        final ArrayList<String> text = new ArrayList<>();
        final BufferedReader reader = new BufferedReader(new InputStreamReader(ArchiveReader.class.getResourceAsStream("/assets/bf/texts/archives/archive_" + archive + ".txt")));
        String s;
        try (reader) {
            while ((s = reader.readLine()) != null) {
                text.add(s);
            }
        } catch (final IOException e) {
            e.printStackTrace();
        }
        return text;
    }
}
