package host;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.stream.Stream;
import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/** Before each test class: no games saved by another class (bf/ below the working directory) are loaded. */
public class FreshGames implements BeforeAllCallback {
    @Override
    public void beforeAll(ExtensionContext context) throws IOException {
        File games = new File("bf");
        if (!games.exists()) return;
        try (Stream<java.nio.file.Path> paths = Files.walk(games.toPath())) {
            paths.sorted(Comparator.reverseOrder()).filter(p -> p.toString().contains("games")).forEach(p -> p.toFile().delete());
        }
    }
}
