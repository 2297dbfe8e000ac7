package com.cyvovia.bflib.fds.tag;

import app.gamemode.GlobalStat;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named compound of tagged values (integers, strings, booleans, string lists and nested compounds)
 * that saved games, settings and cloud packets are written in. Serializable, so it can also travel
 * through Java serialization.
 */
public class FDSTagCompound implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final byte END = 0;
    private static final byte INTEGER = 1;
    private static final byte STRING = 2;
    private static final byte BOOLEAN = 3;
    private static final byte STRING_LIST = 4;
    private static final byte COMPOUND = 5;

    private String name;
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public FDSTagCompound() {
        this("");
    }

    public FDSTagCompound(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public boolean hasTag(String key) {
        return this.tags.containsKey(key);
    }

    public void setInteger(String key, int value) {
        this.tags.put(key, value);
    }

    /** 0 when the key is absent. */
    public int getInteger(String key) {
        return this.tags.get(key) instanceof Integer value ? value : 0;
    }

    /** A stat is stored under its name. */
    public int getInteger(GlobalStat stat) {
        return this.getInteger(stat.getName());
    }

    public void setString(String key, String value) {
        this.tags.put(key, value);
    }

    /** Null when the key is absent. */
    public String getString(String key) {
        return this.tags.get(key) instanceof String value ? value : null;
    }

    public String getString(GlobalStat stat) {
        return this.getString(stat.getName());
    }

    public void setString(GlobalStat stat, String value) {
        this.setString(stat.getName(), value);
    }

    public boolean hasTag(GlobalStat stat) {
        return this.hasTag(stat.getName());
    }

    public void setBoolean(String key, boolean value) {
        this.tags.put(key, value);
    }

    public boolean getBoolean(String key) {
        return this.tags.get(key) instanceof Boolean value && value;
    }

    public void setStringArrayList(String key, ArrayList<String> value) {
        this.tags.put(key, new ArrayList<>(value));
    }

    /** A new empty list when the key is absent. */
    @SuppressWarnings("unchecked")
    public ArrayList<String> getStringArrayList(String key) {
        return this.tags.get(key) instanceof ArrayList<?> value ? new ArrayList<>((ArrayList<String>) value) : new ArrayList<>();
    }

    public void setTagCompound(String key, FDSTagCompound value) {
        this.tags.put(key, value);
    }

    /** A new empty compound when the key is absent. */
    public FDSTagCompound getTagCompound(String key) {
        return this.tags.get(key) instanceof FDSTagCompound value ? value : new FDSTagCompound(key);
    }

    /**
     * Writes the name, then each tag as its type byte, key and value, then an end byte.
     */
    @SuppressWarnings("unchecked")
    public void writeData(DataOutputStream out) throws IOException {
        out.writeUTF(this.name);
        for (Map.Entry<String, Object> entry : this.tags.entrySet()) {
            Object value = entry.getValue();
            if (value == null) {
                continue;
            }
            byte type = value instanceof Integer ? INTEGER : value instanceof String ? STRING : value instanceof Boolean ? BOOLEAN : value instanceof ArrayList ? STRING_LIST : COMPOUND;
            out.writeByte(type);
            out.writeUTF(entry.getKey());
            switch (type) {
                case INTEGER -> out.writeInt((Integer) value);
                case STRING -> out.writeUTF((String) value);
                case BOOLEAN -> out.writeBoolean((Boolean) value);
                case STRING_LIST -> {
                    ArrayList<String> list = (ArrayList<String>) value;
                    out.writeInt(list.size());
                    for (String s : list) {
                        out.writeUTF(s);
                    }
                }
                default -> ((FDSTagCompound) value).writeData(out);
            }
        }
        out.writeByte(END);
    }

    /**
     * Reads what {@link #writeData} wrote, replacing this compound's name and adding its tags.
     */
    public void readData(DataInputStream in) throws IOException {
        this.name = in.readUTF();
        for (byte type = in.readByte(); type != END; type = in.readByte()) {
            String key = in.readUTF();
            switch (type) {
                case INTEGER -> this.tags.put(key, in.readInt());
                case STRING -> this.tags.put(key, in.readUTF());
                case BOOLEAN -> this.tags.put(key, in.readBoolean());
                case STRING_LIST -> {
                    int size = in.readInt();
                    if (size < 0) {
                        throw new IOException("Negative FDS list size " + size + " for " + key);
                    }
                    ArrayList<String> list = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        list.add(in.readUTF());
                    }
                    this.tags.put(key, list);
                }
                case COMPOUND -> {
                    FDSTagCompound compound = new FDSTagCompound();
                    compound.readData(in);
                    this.tags.put(key, compound);
                }
                default -> throw new IOException("Unknown FDS tag type " + type + " for " + key);
            }
        }
    }
}
