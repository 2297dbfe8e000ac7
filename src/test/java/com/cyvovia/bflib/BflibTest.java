package com.cyvovia.bflib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyvovia.bflib.cloud.common.player.PlayerRank;
import com.cyvovia.bflib.fds.Unzip;
import com.cyvovia.bflib.fds.tag.FDSHelper;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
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

        // A save that fails midway (a string too long to write) leaves the old file as it was.
        FDSTagCompound broken = new FDSTagCompound("game");
        broken.setString("name", "beta");
        broken.setString("motd", "x".repeat(70000));
        FDSHelper.saveFDSTagCompound(path, broken);
        assertEquals("alpha", FDSHelper.loadFDSTagCompound(path).getString("name"));
    }

    @Test
    void damagedFileLoadsAsAnEmptyCompound() throws Exception {
        FDSTagCompound game = new FDSTagCompound("game");
        game.setString("name", "alpha");
        game.setStringArrayList("players", new ArrayList<>(List.of("alice", "bob")));
        Path file = this.dir.resolve("game");
        FDSHelper.saveFDSTagCompound(file.toString(), game);

        // Cut short: nothing of what was read before the end is kept.
        byte[] bytes = Files.readAllBytes(file);
        Files.write(file, Arrays.copyOf(bytes, bytes.length - 3));
        assertFalse(FDSHelper.loadFDSTagCompound(file.toString()).hasTag("name"));
        // A string list (type 4) whose size reads negative.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file.toFile()))) {
            out.writeUTF("game");
            out.writeByte(4);
            out.writeUTF("players");
            out.writeInt(-1);
        }
        assertEquals("", FDSHelper.loadFDSTagCompound(file.toString()).getName());
    }

    @Test
    void zipEntriesInNestedFoldersAreExtracted() throws Exception {
        Path zip = this.dir.resolve("maps.zip");
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("maps/alpha/spawn.txt"));
            out.write("7".getBytes());
            out.closeEntry();
        }
        new Unzip().unzip(zip.toString(), this.dir.resolve("out").toString());
        assertEquals("7", Files.readString(this.dir.resolve("out/maps/alpha/spawn.txt")));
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
