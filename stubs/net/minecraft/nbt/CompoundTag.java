// Stand-in for Minecraft 1.18's CompoundTag: named values (numbers, strings, UUIDs, nested compounds), with NBT binary IO.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    private Number number(String key) { return this.values.get(key) instanceof Number n ? n : 0; }

    /** getAllKeys */
    public Set<String> m_128431_() { return this.values.keySet(); }
    /** contains */
    public boolean m_128441_(String key) { return this.values.containsKey(key); }
    /** remove */
    public void m_128473_(String key) { this.values.remove(key); }

    /** put */
    public Tag m_128365_(String key, Tag value) { this.values.put(key, value); return value; }
    /** putBoolean */
    public void m_128379_(String key, boolean value) { this.values.put(key, (byte) (value ? 1 : 0)); }
    /** putInt */
    public void m_128405_(String key, int value) { this.values.put(key, value); }
    /** putFloat */
    public void m_128350_(String key, float value) { this.values.put(key, value); }
    /** putDouble */
    public void m_128347_(String key, double value) { this.values.put(key, value); }
    /** putString */
    public void m_128359_(String key, String value) { this.values.put(key, value); }
    /** putUUID */
    public void m_128362_(String key, UUID id) {
        long most = id.getMostSignificantBits(), least = id.getLeastSignificantBits();
        this.values.put(key, new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
    }

    /** getBoolean */
    public boolean m_128471_(String key) { return number(key).byteValue() != 0; }
    /** getInt */
    public int m_128451_(String key) { return number(key).intValue(); }
    /** getFloat */
    public float m_128457_(String key) { return number(key).floatValue(); }
    /** getDouble */
    public double m_128459_(String key) { return number(key).doubleValue(); }
    /** getString */
    public String m_128461_(String key) { return this.values.get(key) instanceof String s ? s : ""; }
    /** getCompound: an empty, unattached compound when missing. */
    public CompoundTag m_128469_(String key) { return this.values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    /** hasUUID */
    public boolean m_128403_(String key) { return this.values.get(key) instanceof int[] a && a.length == 4; }
    /** getUUID */
    public UUID m_128342_(String key) {
        int[] a = (int[]) this.values.get(key);
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        this.values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.m_6426_() : v instanceof int[] a ? a.clone() : v));
        return copy;
    }

    /** Writes the compound's entries in NBT form (type id, name, payload), closed by an end tag. */
    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Object> e : this.values.entrySet()) {
            Object v = e.getValue();
            int type = v instanceof Byte ? 1 : v instanceof Integer ? 3 : v instanceof Long ? 4 : v instanceof Float ? 5 : v instanceof Double ? 6 : v instanceof String ? 8 : v instanceof CompoundTag ? 10 : 11;
            out.writeByte(type);
            out.writeUTF(e.getKey());
            switch (type) {
                case 1 -> out.writeByte((Byte) v);
                case 3 -> out.writeInt((Integer) v);
                case 4 -> out.writeLong((Long) v);
                case 5 -> out.writeFloat((Float) v);
                case 6 -> out.writeDouble((Double) v);
                case 8 -> out.writeUTF((String) v);
                case 10 -> ((CompoundTag) v).write(out);
                default -> {
                    int[] a = (int[]) v;
                    out.writeInt(a.length);
                    for (int i : a) out.writeInt(i);
                }
            }
        }
        out.writeByte(0);
    }

    public static CompoundTag read(DataInput in) throws IOException {
        CompoundTag tag = new CompoundTag();
        for (int type = in.readByte(); type != 0; type = in.readByte()) {
            String key = in.readUTF();
            tag.values.put(key, switch (type) {
                case 1 -> in.readByte();
                case 3 -> in.readInt();
                case 4 -> in.readLong();
                case 5 -> in.readFloat();
                case 6 -> in.readDouble();
                case 8 -> in.readUTF();
                case 10 -> read(in);
                case 11 -> {
                    int[] a = new int[in.readInt()];
                    for (int i = 0; i < a.length; i++) a[i] = in.readInt();
                    yield a;
                }
                default -> throw new IOException("Unknown NBT tag type " + type);
            });
        }
        return tag;
    }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundTag other && other.toString().equals(toString()); }

    @Override
    public int hashCode() { return toString().hashCode(); }

    /** The compound in SNBT form, e.g. {a:1,b:1b,c:"x"}. */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("{");
        this.values.forEach((k, v) -> s.append(s.length() > 1 ? "," : "").append(k).append(':').append(v instanceof Byte ? v + "b" : v instanceof Float ? v + "f" : v instanceof Double ? v + "d"
                : v instanceof Long ? v + "L" : v instanceof String ? "\"" + v + "\"" : v instanceof int[] a ? "[I;" + java.util.Arrays.toString(a).replaceAll("[\\[\\] ]", "") + "]" : v));
        return s.append('}').toString();
    }
}
