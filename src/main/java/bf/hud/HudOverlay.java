package bf.hud;

import net.minecraft.world.entity.player.Player;

/**
 * The kill card the match HUD shows after a kill or death: a name, that player's kills and
 * deaths, the kind of card and a line under it. The server sends it in a KitSelectPacket; the
 * HUD keeps it as its active view and DrawUtil.drawOverlay draws it.
 */
public final class HudOverlay {
    /**
     * The player the card is about, when it is built on the server; null on the client.
     */
    public final Player player;
    public final String label;
    public final int kills;
    public final int deaths;
    public final KitType kitType;
    public final String subtitle;
    private long timestamp;

    public HudOverlay(Player player, String label, int kills, int deaths, KitType kitType, String subtitle) {
        this.player = player;
        this.label = label;
        this.kills = kills;
        this.deaths = deaths;
        this.kitType = kitType;
        this.subtitle = subtitle;
        this.timestamp = System.currentTimeMillis();
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The kind of card, sent as its id.
     */
    public enum KitType {
        DEFAULT(0);

        public final int id;

        KitType(int id) {
            this.id = id;
        }

        /**
         * An unknown id gives DEFAULT.
         */
        public static KitType fromId(int id) {
            for (KitType type : values()) {
                if (type.id == id) {
                    return type;
                }
            }
            return DEFAULT;
        }
    }
}
