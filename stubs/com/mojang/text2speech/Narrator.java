// Stand-in for Mojang's text2speech's Narrator: only what the mod calls.
package com.mojang.text2speech;

public interface Narrator {
}
