package game.map;

import app.point.ClassDefinition;
import bf.bot.BotNames;
import bf.bot.Ethnicity;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.registry.ModItems;
import com.cyvovia.soldafen.common.registry.ModSounds;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/**
 * One side of a map: the nation that plays it and the army (skin set) it wears, with the classes
 * its players and bots choose from. A {@link GameMap} names two sides, its terrain for the Allies
 * and its secondary terrain for the Axis; each constant is named after the ground its army is
 * dressed for. The nations and armies follow the armour items and team sounds of the mod.
 */
public enum MapMode {
    BEACH(Nation.US, "infantry"),
    CITY(Nation.GB, "infantry"),
    DOCKS(Nation.GER, "panzer"),
    FOREST(Nation.GER, "ss"),
    GRASSLAND(Nation.US, "airborne"),
    HARBOR(Nation.JAP, "infantry"),
    INDUSTRIAL(Nation.US, "marines"),
    MEADOW(Nation.GER, "afrikakorps"),
    PLAINS(Nation.GER, "wehrmacht"),
    RAILYARD(Nation.USSR, "infantry"),
    RUINS(Nation.GB, "parachute"),
    SNOW(Nation.GER, "snow"),
    TUNDRA(Nation.POL, "infantry"),
    VOLCANIC(Nation.IT, "infantry");

    /**
     * The nation playing this side: its sounds, flag and bot names.
     */
    public final Nation nation;
    /**
     * The army the side's players wear, the folder of its skins under the nation's.
     */
    public final String skinSet;
    /**
     * The classes of this side, built from the nation's kits on first use (the items are
     * registered after the enum is loaded).
     */
    private final ObjectList<ClassDefinition> equipment = new ObjectArrayList<>();
    private static final Random RANDOM = new Random();

    MapMode(Nation nation, String skinSet) {
        this.nation = nation;
        this.skinSet = skinSet;
    }

    /**
     * Every class of this side, in the nation's kit order.
     */
    public ObjectList<ClassDefinition> getEquipment() {
        if (this.equipment.isEmpty())
            for (Kit kit : this.nation.kits)
                this.equipment.add(kit.build());
        return this.equipment;
    }

    /**
     * The class of that name (see {@link BotClass#toId}), or null.
     */
    public ClassDefinition getClassDefinition(String className) {
        if (className == null)
            return null;
        String id = BotClass.toId(className);
        for (ClassDefinition definition : this.getEquipment())
            if (BotClass.toId(definition.getName()).equals(id))
                return definition;
        return null;
    }

    /**
     * A class for a bot: a random one of the side's classes, or the first (the rifleman).
     */
    public ClassDefinition getClassDefinition(boolean random) {
        ObjectList<ClassDefinition> classes = this.getEquipment();
        return random ? classes.get(RANDOM.nextInt(classes.size())) : classes.get(0);
    }

    public Ethnicity getEthnicity() {
        return this.nation.ethnicity;
    }

    /**
     * The items a crate of this side may hold: the guns and gear of its classes.
     */
    public Collection<ItemLike> getLoot() {
        ArrayList<ItemLike> loot = new ArrayList<>();
        for (ClassDefinition definition : this.getEquipment())
            for (ItemStack stack : definition.getAllItems())
                if (!stack.m_41619_() && !loot.contains(stack.m_41720_()))
                    loot.add(stack.m_41720_());
        return loot;
    }

    /**
     * A nation that can play a map side.
     */
    public enum Nation {
        US("us", "us", "United States", "American", Ethnicity.CAUCASIAN,
                kit(BotClass.CLASS_RIFLEMAN, ModItems.gun_m1_garand, ModItems.gun_colt, ModItems.grenade_frag_mk2),
                kit(BotClass.CLASS_ASSAULT, ModItems.gun_thompson, ModItems.gun_colt, ModItems.grenade_frag_mk2),
                kit(BotClass.CLASS_MEDIC, ModItems.gun_m1_carbine, ModItems.gun_colt, ModItems.equipment_item_medical_syringe),
                kit(BotClass.CLASS_MACHINE_GUNNER, ModItems.gun_bar, ModItems.gun_colt, ModItems.equipment_item_ammo_bag),
                kit(BotClass.CLASS_SNIPER, ModItems.gun_springfield, ModItems.gun_colt, ModItems.grenade_smoke)),
        GER("ger", "ger", "Germany", "German", Ethnicity.CAUCASIAN,
                kit(BotClass.CLASS_RIFLEMAN, ModItems.gun_kar98k, ModItems.gun_p38, ModItems.grenade_frag_stielhandgranate),
                kit(BotClass.CLASS_ASSAULT, ModItems.gun_mp40, ModItems.gun_p38, ModItems.grenade_frag_stielhandgranate),
                kit(BotClass.CLASS_MEDIC, ModItems.gun_gewehr_43, ModItems.gun_luger, ModItems.equipment_item_medical_syringe),
                kit(BotClass.CLASS_MACHINE_GUNNER, ModItems.gun_mg42, ModItems.gun_p38, ModItems.equipment_item_ammo_bag),
                kit(BotClass.CLASS_SNIPER, ModItems.gun_kar98k_scoped, ModItems.gun_luger, ModItems.grenade_smoke_stielhandgranate)),
        JAP("jap", "jap", "Japan", "Japanese", Ethnicity.ASIAN,
                kit(BotClass.CLASS_RIFLEMAN, ModItems.gun_type38, ModItems.gun_type14, ModItems.grenade_frag_type97),
                kit(BotClass.CLASS_ASSAULT, ModItems.gun_type100, ModItems.gun_type14, ModItems.grenade_frag_type97),
                kit(BotClass.CLASS_MEDIC, ModItems.gun_type99, ModItems.gun_type94, ModItems.equipment_item_medical_syringe),
                kit(BotClass.CLASS_MACHINE_GUNNER, ModItems.gun_type11, ModItems.gun_type14, ModItems.equipment_item_ammo_bag),
                kit(BotClass.CLASS_SNIPER, ModItems.gun_type38_scoped, ModItems.gun_type94, ModItems.grenade_smoke_type94)),
        GB("gb", "gb", "Great Britain", "British", Ethnicity.CAUCASIAN,
                kit(BotClass.CLASS_RIFLEMAN, ModItems.gun_lee_enfield_mk1, ModItems.gun_webley_mk6, ModItems.grenade_frag_mk2),
                kit(BotClass.CLASS_ASSAULT, ModItems.gun_sten_mk2, ModItems.gun_webley_mk6, ModItems.grenade_frag_mk2),
                kit(BotClass.CLASS_MEDIC, ModItems.gun_lee_enfield_turner, ModItems.gun_webley_mk6, ModItems.equipment_item_medical_syringe),
                kit(BotClass.CLASS_MACHINE_GUNNER, ModItems.gun_bren_mk1, ModItems.gun_webley_mk6, ModItems.equipment_item_ammo_bag),
                kit(BotClass.CLASS_SNIPER, ModItems.gun_lee_enfield_mk1_scoped, ModItems.gun_webley_mk6, ModItems.grenade_smoke)),
        USSR("ussr", "rus", "Soviet Union", "Soviet", Ethnicity.CAUCASIAN,
                kit(BotClass.CLASS_RIFLEMAN, ModItems.gun_mosin_nagant, ModItems.gun_tokarev_tt33, ModItems.grenade_frag_rgd33),
                kit(BotClass.CLASS_ASSAULT, ModItems.gun_ppsh, ModItems.gun_tokarev_tt33, ModItems.grenade_frag_rgd33),
                kit(BotClass.CLASS_MEDIC, ModItems.gun_pps43, ModItems.gun_tokarev_tt33, ModItems.equipment_item_medical_syringe),
                kit(BotClass.CLASS_MACHINE_GUNNER, ModItems.gun_dp28, ModItems.gun_tokarev_tt33, ModItems.equipment_item_ammo_bag),
                kit(BotClass.CLASS_SNIPER, ModItems.gun_tokarev_avt40, ModItems.gun_tokarev_tt33, ModItems.grenade_frag_rgd2)),
        POL("pol", "pol", "Poland", "Polish", Ethnicity.CAUCASIAN,
                kit(BotClass.CLASS_RIFLEMAN, ModItems.gun_kbk29, ModItems.gun_vis, ModItems.grenade_frag_wz24),
                kit(BotClass.CLASS_ASSAULT, ModItems.gun_blysk, ModItems.gun_vis, ModItems.grenade_frag_wz24),
                kit(BotClass.CLASS_MEDIC, ModItems.gun_kbk29, ModItems.gun_vis, ModItems.equipment_item_medical_syringe),
                kit(BotClass.CLASS_MACHINE_GUNNER, ModItems.gun_zb26, ModItems.gun_vis, ModItems.equipment_item_ammo_bag),
                kit(BotClass.CLASS_SNIPER, ModItems.gun_koppal, ModItems.gun_vis, ModItems.grenade_smoke)),
        FR("fr", "fr", "France", "French", Ethnicity.CAUCASIAN,
                kit(BotClass.CLASS_RIFLEMAN, ModItems.gun_lebel_1886, ModItems.gun_pistolet_1935a, ModItems.grenade_frag_mk2),
                kit(BotClass.CLASS_ASSAULT, ModItems.gun_mas38, ModItems.gun_pistolet_1935a, ModItems.grenade_frag_mk2),
                kit(BotClass.CLASS_MEDIC, ModItems.gun_fusil_1917, ModItems.gun_pistolet_1935a, ModItems.equipment_item_medical_syringe),
                kit(BotClass.CLASS_MACHINE_GUNNER, ModItems.gun_mac_1931, ModItems.gun_pistolet_1935a, ModItems.equipment_item_ammo_bag),
                kit(BotClass.CLASS_SNIPER, ModItems.gun_lebel_1886_scoped, ModItems.gun_pistolet_1935a, ModItems.grenade_smoke)),
        IT("it", "it", "Italy", "Italian", Ethnicity.CAUCASIAN,
                kit(BotClass.CLASS_RIFLEMAN, ModItems.gun_carcano, ModItems.gun_beretta_m1934, ModItems.grenade_frag_mk2),
                kit(BotClass.CLASS_ASSAULT, ModItems.gun_model_38, ModItems.gun_beretta_m1934, ModItems.grenade_frag_mk2),
                kit(BotClass.CLASS_MEDIC, ModItems.gun_model_1935, ModItems.gun_beretta_m1934, ModItems.equipment_item_medical_syringe),
                kit(BotClass.CLASS_MACHINE_GUNNER, ModItems.gun_fiat_revelli, ModItems.gun_beretta_m1934, ModItems.equipment_item_ammo_bag),
                kit(BotClass.CLASS_SNIPER, ModItems.gun_carcano_scoped, ModItems.gun_beretta_m1934, ModItems.grenade_smoke));

        private final String id;
        private final String soundId;
        private final String name;
        private final String adjective;
        private final Ethnicity ethnicity;
        private final Kit[] kits;

        Nation(String id, String soundId, String name, String adjective, Ethnicity ethnicity, Kit... kits) {
            this.id = id;
            this.soundId = soundId;
            this.name = name;
            this.adjective = adjective;
            this.ethnicity = ethnicity;
            this.kits = kits;
        }

        /**
         * The nation's folder name in skin and flag paths, such as "ger".
         */
        public String getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        /**
         * Every nation, in declaration order.
         */
        public static Nation[] getAll() {
            return values();
        }

        /**
         * The nation's sound for a team event: "gamemode_victory_music" is "team.&lt;nation&gt;.victory.music",
         * "bot_go" is "team.&lt;nation&gt;.bot.go". Null when the nation has no such sound.
         */
        public SoundEvent getSound(String key) {
            String event = key.startsWith("gamemode_") ? key.substring("gamemode_".length()) : key;
            return ModSounds.getSoundFromName("team." + this.soundId + "." + event.replace('_', '.'));
        }

        /**
         * What a bot of this side is called: a soldier ({@code Match.BOT_NAME_KEY}) gets a first name
         * from the bots' name pool; another kind is called by the nation's adjective and the kind.
         */
        public String getBotName(String key) {
            return key.equals("bot") ? BotNames.randomName() : this.adjective + " " + key;
        }

        public ResourceLocation getIcon() {
            return SoldaFen.resourceLocation("textures/misc/flag_" + this.id + ".png");
        }

        public ResourceLocation getBackground() {
            return SoldaFen.resourceLocation("textures/gui/background/nation_" + this.id + ".png");
        }

        private static Kit kit(BotClass botClass, Supplier<? extends ItemLike> primary, Supplier<? extends ItemLike> secondary, Supplier<? extends ItemLike> gear) {
            return new Kit(botClass, primary, secondary, gear);
        }
    }

    /**
     * A class's items on one nation's side.
     */
    private record Kit(BotClass botClass, Supplier<? extends ItemLike> primary, Supplier<? extends ItemLike> secondary, Supplier<? extends ItemLike> gear) {
        ClassDefinition build() {
            return new ClassDefinition(this.botClass, new ItemStack(this.primary.get()), new ItemStack(this.secondary.get()), new ItemStack(this.gear.get()),
                    ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_);
        }
    }

}
