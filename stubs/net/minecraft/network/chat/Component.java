// Stand-in for Minecraft 1.18's Component: a piece of chat text with a style and sibling components after it.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public interface Component {
    /** getStyle */
    Style m_7383_();

    /** getContents: this component's own text, without the siblings. */
    String m_6111_();

    /** getSiblings */
    List<Component> m_7360_();

    /** plainCopy: the contents alone, unstyled, without siblings. */
    MutableComponent m_6879_();

    /** copy: contents, style and siblings. */
    default MutableComponent m_6881_() {
        MutableComponent copy = m_6879_().m_6270_(m_7383_());
        for (Component sibling : m_7360_()) copy.m_7220_(sibling.m_6881_());
        return copy;
    }

    /** The plain text of this component and its siblings. */
    default String getString() {
        StringBuilder text = new StringBuilder(m_6111_());
        for (Component sibling : m_7360_()) text.append(sibling.getString());
        return text.toString();
    }

    /** Component <-> JSON, as chat travels over the network. */
    class Serializer {
        /** toJson */
        public static String m_130703_(Component c) { return toTree(c).toString(); }

        /** fromJson */
        public static MutableComponent m_130701_(String json) { return fromTree(JsonParser.parseString(json).getAsJsonObject()); }

        private static JsonObject toTree(Component c) {
            JsonObject o = new JsonObject();
            if (c instanceof TranslatableComponent t) {
                o.addProperty("translate", t.key);
                JsonArray with = new JsonArray();
                for (Object arg : t.args) with.add(arg instanceof Component a ? toTree(a) : new JsonPrimitive(String.valueOf(arg)));
                o.add("with", with);
            } else {
                o.addProperty("text", c.m_6111_());
            }
            Style s = c.m_7383_();
            if (s.color != null) o.addProperty("color", s.color.m_131265_());
            if (s.bold != null) o.addProperty("bold", s.bold);
            if (s.italic != null) o.addProperty("italic", s.italic);
            if (s.underlined != null) o.addProperty("underlined", s.underlined);
            if (s.strikethrough != null) o.addProperty("strikethrough", s.strikethrough);
            if (s.obfuscated != null) o.addProperty("obfuscated", s.obfuscated);
            if (s.font != null) o.addProperty("font", s.font.toString());
            if (s.hoverEvent != null && s.hoverEvent.value instanceof Component hover) o.add("hoverText", toTree(hover));
            JsonArray extra = new JsonArray();
            for (Component sibling : c.m_7360_()) extra.add(toTree(sibling));
            if (extra.size() > 0) o.add("extra", extra);
            return o;
        }

        private static MutableComponent fromTree(JsonObject o) {
            MutableComponent c;
            if (o.has("translate")) {
                JsonArray with = o.getAsJsonArray("with");
                Object[] args = new Object[with.size()];
                for (int i = 0; i < args.length; i++) args[i] = with.get(i).isJsonObject() ? fromTree(with.get(i).getAsJsonObject()) : with.get(i).getAsString();
                c = new TranslatableComponent(o.get("translate").getAsString(), args);
            } else {
                c = new TextComponent(o.get("text").getAsString());
            }
            c.m_6270_(new Style(o.has("color") ? TextColor.m_131266_(o.get("color").getAsInt()) : null, flag(o, "bold"), flag(o, "italic"), flag(o, "underlined"), flag(o, "strikethrough"), flag(o, "obfuscated"),
                    o.has("hoverText") ? new HoverEvent(HoverEvent.Action.f_130831_, fromTree(o.getAsJsonObject("hoverText"))) : null,
                    o.has("font") ? new ResourceLocation(o.get("font").getAsString()) : null));
            if (o.has("extra")) for (JsonElement e : o.getAsJsonArray("extra")) c.m_7220_(fromTree(e.getAsJsonObject()));
            return c;
        }

        private static Boolean flag(JsonObject o, String name) { return o.has(name) ? o.get(name).getAsBoolean() : null; }
    }
}
