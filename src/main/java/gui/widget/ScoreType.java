package gui.widget;

/**
 * What a scoreboard row names.
 */
public final class ScoreType {

	public enum Type {
		PLAYER,
		CLAN
	}

	private ScoreType() {
	}
}
