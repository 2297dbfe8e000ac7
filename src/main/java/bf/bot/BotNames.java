/*
 * Holds a fixed pool of bot first names, filled once when the class loads, and returns one at
 * random on request.
 */
package bf.bot;

import java.util.ArrayList;
import java.util.concurrent.ThreadLocalRandom;

public class BotNames {

    /**
     * Public and mutable, so any caller that adds or removes entries changes what randomName can
     * return. It must never be empty.
     */
    public static final ArrayList<String> NAMES = new ArrayList<>();

    static {
        NAMES.add("Giotto");
        NAMES.add("Xander");
        NAMES.add("Luis");
        NAMES.add("Adorjan");
        NAMES.add("Adelmo");
        NAMES.add("Pietro");
        NAMES.add("Paolo");
        NAMES.add("Oliver");
        NAMES.add("Marcello");
        NAMES.add("Benito");
        NAMES.add("Cyrilo");
        NAMES.add("Eryk");
        NAMES.add("Jan");
        NAMES.add("Emilio");
        NAMES.add("Andrew");
        NAMES.add("Matt");
        NAMES.add("Scott");
        NAMES.add("Ethan");
        NAMES.add("Davide");
        NAMES.add("Phillipe");
        NAMES.add("Isak");
        NAMES.add("Alban");
        NAMES.add("Gustav");
        NAMES.add("Javier");
        NAMES.add("Florian");
        NAMES.add("Henrik");
        NAMES.add("Kristian");
        NAMES.add("Kristoffer");
        NAMES.add("Stefan");
        NAMES.add("Ferdinand");
        NAMES.add("Hector");
        NAMES.add("Hugo");
        NAMES.add("Giovanni");
        NAMES.add("Gabriel");
        NAMES.add("Raymond");
        NAMES.add("Remy");
        NAMES.add("Victor");
        NAMES.add("Xavier");
        NAMES.add("Armand");
        NAMES.add("Enzo");
        NAMES.add("Marcel");
        NAMES.add("Blaise");
        NAMES.add("Jasper");
        NAMES.add("Rocco");
        NAMES.add("Evan");
    }

    public static String randomName() {
        // Draws a uniform index from the calling thread's own generator, so concurrent callers
        // share no random state. With the 45 names, the index is 0 to 44, and repeated calls can
        // return the same name.
        return NAMES.get(ThreadLocalRandom.current().nextInt(NAMES.size()));
    }
}
