// Stand-in for Forge's InputEvent: a key pressed or released on the client (posted by Minecraft's key handling).
package net.minecraftforge.client.event;

public class InputEvent extends net.minecraftforge.eventbus.api.Event {
    public static class KeyInputEvent extends InputEvent {
        private final int key, scanCode, action, modifiers;

        public KeyInputEvent(int key, int scanCode, int action, int modifiers) { this.key = key; this.scanCode = scanCode; this.action = action; this.modifiers = modifiers; }
        public int getKey() { return key; }
        public int getScanCode() { return scanCode; }
        /** GLFW_PRESS (1), GLFW_RELEASE (0) or GLFW_REPEAT (2). */
        public int getAction() { return action; }
        public int getModifiers() { return modifiers; }
    }
}
