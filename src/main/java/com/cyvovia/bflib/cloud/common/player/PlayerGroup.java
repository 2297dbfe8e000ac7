/*
 * Describes a named player group with a display tag, a colour code, a priority-queuing flag and a
 * list of permission nodes. Settings arrive either one key/value pair at a time through process or
 * all at once through the FDS read/write pair, which share the same keys.
 */
package com.cyvovia.bflib.cloud.common.player;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Locale;

public final class PlayerGroup {
    public String name = "Default";
    public String nameTag = "DFT";
    public String color = "&r";
    public boolean isPriorityQueuing = false;
    public ArrayList<String> permissionNodes = Lists.newArrayList();

    public void writeToFDS(FDSTagCompound compound) {
        compound.setString("groupName", this.name);
        compound.setString("groupNameTag", this.nameTag);
        compound.setString("groupColor", this.color);
        compound.setBoolean("groupQue", this.isPriorityQueuing);
        compound.setStringArrayList("permNodes", this.permissionNodes);
    }

    public void readFromFDS(FDSTagCompound compound) {
        this.name = compound.getString("groupName");
        this.nameTag = compound.getString("groupNameTag");
        this.color = compound.getString("groupColor");
        this.isPriorityQueuing = compound.getBoolean("groupQue");
        this.permissionNodes = compound.getStringArrayList("permNodes");
    }

    /**
     * Applies one setting; keys other than the four listed are silently ignored, and the name
     * can't be changed here. "perm" appends, so repeating a node stores it twice.
     */
    public void process(String key, String value) {
        switch (key) {
            case "tag":
                this.nameTag = value;
                break;
            case "color":
                this.color = value;
                break;
            case "queuing":
                this.isPriorityQueuing = Boolean.parseBoolean(value);
                break;
            case "perm":
                this.permissionNodes.add(value);
                break;
        }
    }

    public String getName() {
        // Locale.ROOT keeps the upper-casing independent of the JVM's default locale.
        return this.name.toUpperCase(Locale.ROOT);
    }

    public String getNameTag() {
        return this.nameTag;
    }

    public boolean hasPermission(String permission) {
        // A "*" node grants every permission.
        return this.permissionNodes.contains(permission) || this.permissionNodes.contains("*");
    }
}
