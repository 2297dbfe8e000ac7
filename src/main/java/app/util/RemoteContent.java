/*
 * Fetches remote text over HTTP: readLines returns a response body as lines, and fetchJson parses
 * a whole body as one JSON object. The three URL constants are fixed once, when the class is first
 * loaded.
 */
package app.util;

import com.cyvovia.bflib.cloud.util.JSONUtils;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public final class RemoteContent {

    public static final URL NEWS_URL;
    public static final URL EVENTS_URL;
    public static final URL RULES_URL;

    // Each address is a setting (system property bf.url.news, bf.url.events, bf.url.rules); the
    // default is the mod's own site.
    static {
        // A malformed override makes class initialization fail, which shows up as an
        // ExceptionInInitializerError on first use of the class.
        try {
            NEWS_URL = new URL(System.getProperty("bf.url.news", "https://www.mod-portal.example/texts/news.txt"));
            EVENTS_URL = new URL(System.getProperty("bf.url.events", "https://www.mod-portal.example/texts/events.txt"));
            RULES_URL = new URL(System.getProperty("bf.url.rules", "https://www.mod-portal.example/texts/rules.txt"));
        } catch (final MalformedURLException e) {
            throw new RuntimeException(e);
        }
    }

    public static List<String> readLines(final URL url) throws IOException {
        final var connection = url.openConnection();
        // The text is read through openAgentStream, which opens a second connection to the same
        // URL with a User-Agent header; the first connection only supplies that URL. A non-HTTP
        // URL fails on the cast there.
        final var streamReader = new InputStreamReader(openAgentStream(connection.getURL()));
        final var bufferedReader = new BufferedReader(streamReader);

        final var lines = new ArrayList<String>();

        try {
            var line = bufferedReader.readLine();
            while (line != null) {
                lines.add(line);

                line = bufferedReader.readLine();
            }
        } finally {
            // Both readers are closed even when a read throws, and closing them also closes the
            // response stream.
            streamReader.close();
            bufferedReader.close();
        }

        return lines;
    }

    public static JsonObject fetchJson(final URL url) throws IOException {
        try (final InputStream stream = url.openStream();
             final Scanner scanner = new Scanner(stream, StandardCharsets.UTF_8)) {
            // The \A delimiter makes next() return the whole body, read as UTF-8, as one token. An
            // empty body throws NoSuchElementException. No User-Agent header is sent here.
            return JSONUtils.fromJson(scanner.useDelimiter("\\A").next());
        }
    }

    private static InputStream openAgentStream(final URL url) {
        try {
            final HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.addRequestProperty("User-Agent", "Mozilla/4.0");

            return connection.getInputStream();
        } catch (final IOException e) {
            throw new RuntimeException(e);
        }
    }
}
