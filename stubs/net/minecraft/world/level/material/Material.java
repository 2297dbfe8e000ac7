// Stand-in for Minecraft 1.18's Material: what a block is made of (compared by identity); air and water are not solid.
package net.minecraft.world.level.material;

public class Material {
    public static final Material f_76296_ = new Material(false), f_76305_ = new Material(false);
    public static final Material f_76272_ = new Material(true), f_76274_ = new Material(true), f_76275_ = new Material(true), f_76276_ = new Material(true);
    public static final Material f_76278_ = new Material(true), f_76279_ = new Material(true), f_76282_ = new Material(true), f_76287_ = new Material(true);
    public static final Material f_76299_ = new Material(true), f_76300_ = new Material(true), f_76301_ = new Material(true), f_76302_ = new Material(true);
    public static final Material f_76307_ = new Material(true), f_76310_ = new Material(true), f_76311_ = new Material(true), f_76314_ = new Material(true);
    public static final Material f_76316_ = new Material(true), f_76317_ = new Material(true), f_76320_ = new Material(true);

    private final boolean solid;

    public Material(boolean solid) { this.solid = solid; }
    public boolean m_76333_() { return solid; }
    public MaterialColor m_76339_() { return solid ? MaterialColor.f_76409_ : MaterialColor.f_76398_; }
}
