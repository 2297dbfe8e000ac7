// Stand-in for Mojang's authlib's GameProfile: only what the mod calls.
package com.mojang.authlib;

public class GameProfile {
}
