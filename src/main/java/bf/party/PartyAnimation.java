package bf.party;

/**
 * How far the lobby's own player card has stepped aside, from 0 (in place, with its label) to 1
 * (turned away and lowered). The lobby's ToggleButton moves it.
 */
public final class PartyAnimation {
    public static float progress = 0.0F;

    private PartyAnimation() {
    }
}
