package com.cyvovia.bflib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyvovia.bflib.cloud.common.player.PlayerRank;
import com.cyvovia.bflib.fds.tag.FDSHelper;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BflibTest {
    @TempDir
    Path dir;

    @Test
    void savedCompoundIsReadBack() {
        FDSTagCompound game = new FDSTagCompound("game");
        game.setString("name", "alpha");
        game.setInteger("score", -42);
        game.setBoolean("open", true);
        game.setStringArrayList("players", new ArrayList<>(List.of("alice", "bob")));
        FDSTagCompound spawn = new FDSTagCompound("spawn");
        spawn.setInteger("x", 7);
        game.setTagCompound("spawn", spawn);
        String path = this.dir.resolve("sgames/alpha").toString();

        FDSHelper.saveFDSTagCompound(path, game);
        FDSTagCompound read = FDSHelper.loadFDSTagCompound(new File(path));

        assertEquals("game", read.getName());
        assertEquals("alpha", read.getString("name"));
        assertEquals(-42, read.getInteger("score"));
        assertTrue(read.getBoolean("open"));
        assertEquals(List.of("alice", "bob"), read.getStringArrayList("players"));
        assertEquals(7, read.getTagCompound("spawn").getInteger("x"));
    }

    @Test
    void missingFileAndKeysGiveEmptyValues() {
        FDSTagCompound read = FDSHelper.loadFDSTagCompound(this.dir.resolve("none").toString());
        assertFalse(read.hasTag("name"));
        assertNull(read.getString("name"));
        assertEquals(0, read.getInteger("score"));
        assertTrue(read.getStringArrayList("players").isEmpty());
    }

    @Test
    void rankIsFoundFromExperience() {
        assertEquals(PlayerRank.RECRUIT, PlayerRank.getRankFromEXP(-5));
        assertEquals(PlayerRank.PRIVATE, PlayerRank.getRankFromEXP(500));
        assertEquals(PlayerRank.PRIVATE_SECOND_CLASS, PlayerRank.getRankFromEXP(1001));
        assertEquals(PlayerRank.GENERAL, PlayerRank.getRankFromEXP(253001));
    }
}
