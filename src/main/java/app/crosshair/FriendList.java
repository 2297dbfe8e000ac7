package app.crosshair;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The local player's friends on the cloud, by UUID string.
 */
public final class FriendList {
    private static final FriendList INSTANCE = new FriendList();

    private final Set<String> friendIds = new LinkedHashSet<>();

    private FriendList() {
    }

    public static FriendList getInstance() {
        return INSTANCE;
    }

    public boolean isFriend(String uuid) {
        return this.friendIds.contains(uuid);
    }

    public Iterable<String> getFriendIds() {
        return this.friendIds;
    }
}
