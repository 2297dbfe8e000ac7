/*
 * Marker interface with no members, used to tag zoomable items.
 */
package app.item;

public interface ZoomableItem {
}
