// Stand-in for Mojang's text2speech Narrator: an inactive narrator that logs what it is asked to say.
package com.mojang.text2speech;

public interface Narrator {
    Narrator NARRATOR = new Narrator() {};

    static Narrator getNarrator() { return NARRATOR; }
    default boolean active() { return false; }
    default void say(String msg, boolean interrupt) { System.out.println("[narrator] " + msg); }
}
