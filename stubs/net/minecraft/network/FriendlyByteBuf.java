// Stand-in for Minecraft 1.18's FriendlyByteBuf: a netty ByteBuf wrapper adding varints, strings, byte arrays,
// block positions, NBT, chat components and item stacks; plain reads and writes go to the wrapped buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.EncoderException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    /** The wrapped netty buffer. */
    public ByteBuf unwrap() { return this.source; }

    // plain netty reads and writes
    public FriendlyByteBuf writeBoolean(boolean v) { this.source.writeBoolean(v); return this; }
    public FriendlyByteBuf writeByte(int v) { this.source.writeByte(v); return this; }
    public FriendlyByteBuf writeShort(int v) { this.source.writeShort(v); return this; }
    public FriendlyByteBuf writeInt(int v) { this.source.writeInt(v); return this; }
    public FriendlyByteBuf writeLong(long v) { this.source.writeLong(v); return this; }
    public FriendlyByteBuf writeFloat(float v) { this.source.writeFloat(v); return this; }
    public FriendlyByteBuf writeDouble(double v) { this.source.writeDouble(v); return this; }
    public FriendlyByteBuf writeBytes(ByteBuf v) { this.source.writeBytes(v); return this; }
    public FriendlyByteBuf writeBytes(byte[] v) { this.source.writeBytes(v); return this; }
    public boolean readBoolean() { return this.source.readBoolean(); }
    public byte readByte() { return this.source.readByte(); }
    public short readUnsignedByte() { return this.source.readUnsignedByte(); }
    public short readShort() { return this.source.readShort(); }
    public int readInt() { return this.source.readInt(); }
    public long readLong() { return this.source.readLong(); }
    public float readFloat() { return this.source.readFloat(); }
    public double readDouble() { return this.source.readDouble(); }
    public ByteBuf readBytes(int length) { return this.source.readBytes(length); }
    public FriendlyByteBuf readBytes(byte[] dst) { this.source.readBytes(dst); return this; }
    public int readableBytes() { return this.source.readableBytes(); }

    /** writeVarInt: 7 bits a byte, low bits first. */
    public FriendlyByteBuf m_130130_(int value) {
        while ((value & ~0x7F) != 0) {
            writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        return writeByte(value);
    }

    /** readVarInt */
    public int m_130242_() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            if (shift >= 35) throw new DecoderException("VarInt too big");
            byte b = readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    /** writeByteArray */
    public FriendlyByteBuf m_130087_(byte[] bytes) { m_130130_(bytes.length); return writeBytes(bytes); }

    /** readByteArray */
    public byte[] m_130052_() {
        byte[] bytes = new byte[m_130242_()];
        readBytes(bytes);
        return bytes;
    }

    /** writeUtf */
    public FriendlyByteBuf m_130070_(String s) { return m_130072_(s, 32767); }

    /** writeUtf(String, maxLength) */
    public FriendlyByteBuf m_130072_(String s, int maxLength) {
        if (s.length() > maxLength) throw new EncoderException("String too big (was " + s.length() + " characters, max " + maxLength + ")");
        return m_130087_(s.getBytes(StandardCharsets.UTF_8));
    }

    /** readUtf */
    public String m_130277_() { return m_130136_(32767); }

    /** readUtf(maxLength) */
    public String m_130136_(int maxLength) {
        String s = new String(m_130052_(), StandardCharsets.UTF_8);
        if (s.length() > maxLength) throw new DecoderException("The received string length is longer than maximum allowed (" + s.length() + " > " + maxLength + ")");
        return s;
    }

    /** writeBlockPos */
    public FriendlyByteBuf m_130064_(BlockPos pos) { return writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_()); }

    /** readBlockPos */
    public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }

    /** writeComponent: as JSON. */
    public FriendlyByteBuf m_130083_(Component c) { return m_130072_(Component.Serializer.m_130703_(c), 262144); }

    /** readComponent */
    public Component m_130238_() { return Component.Serializer.m_130701_(m_130136_(262144)); }

    /** writeNbt: a presence flag, then the compound. */
    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        writeBoolean(tag != null);
        if (tag != null) {
            try {
                tag.write(new ByteBufOutputStream(this.source));
            } catch (IOException e) {
                throw new EncoderException(e);
            }
        }
        return this;
    }

    /** readNbt */
    public CompoundTag m_130260_() {
        if (!readBoolean()) return null;
        try {
            return CompoundTag.read(new ByteBufInputStream(this.source));
        } catch (IOException e) {
            throw new DecoderException(e);
        }
    }

    /** writeItem: a presence flag, then the stack saved as NBT (item by registry name, count, tag). */
    public FriendlyByteBuf m_130055_(ItemStack stack) {
        writeBoolean(!stack.m_41619_());
        return stack.m_41619_() ? this : m_130079_(stack.m_41739_(new CompoundTag()));
    }

    /** Forge's writeItemStack: the whole tag is always written here. */
    public FriendlyByteBuf writeItemStack(ItemStack stack, boolean limitedTag) { return m_130055_(stack); }

    /** readItem */
    public ItemStack m_130267_() { return readBoolean() ? ItemStack.m_41712_(m_130260_()) : ItemStack.f_41583_; }
}
