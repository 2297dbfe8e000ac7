package bf.gui;

/**
 * Receives a YesNoScreen answer. promptId is the id that screen was built with.
 */
public interface ToggleCallback {
   void onValueChanged(int promptId, boolean value);
}
