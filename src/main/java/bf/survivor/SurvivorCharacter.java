package bf.survivor;

/**
 * A character a player on the Survivors team plays as; its skin is
 * textures/skins/game/survivors/&lt;name&gt;.png.
 */
public final class SurvivorCharacter {
    private final String name;

    public SurvivorCharacter(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
