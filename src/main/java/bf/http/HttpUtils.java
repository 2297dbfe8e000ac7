package bf.http;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Plain HTTP helpers.
 */
public final class HttpUtils {

    /**
     * Returns the whole body the URL serves, read as UTF-8.
     */
    public static String fetchString(URL url) throws IOException {
        try (InputStream stream = url.openStream()) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
