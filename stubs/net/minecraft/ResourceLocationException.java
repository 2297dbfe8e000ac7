// Stand-in for Minecraft 1.18's ResourceLocationException: thrown for an id with characters a resource location may not hold.
package net.minecraft;

public class ResourceLocationException extends RuntimeException {
    public ResourceLocationException(String message) {
        super(message);
    }
}
