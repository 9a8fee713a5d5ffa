/*
 * Declares every item this mod adds and queues each one for Forge's item registry under the
 * "gemify" namespace. A single DeferredRegister collects one named supplier per item, and each
 * public RegistryObject field is the handle other code uses to reach the finished item. The
 * suppliers run only when Forge processes item registration, not when this class loads, so the
 * item objects are built at the point the platform expects. None of it takes effect unless
 * REGISTRY is attached to the mod event bus through its register method. Reading a field's value
 * with get() before that registration has run fails instead of returning an item.
 */
package mod.gemify.init;

import mod.gemify.item.AmethystGemItem;
import mod.gemify.item.AquamarineGemItem;
import mod.gemify.item.BismuthGemItem;
import mod.gemify.item.BixbiteGemItem;
import mod.gemify.item.BlackPearlGemItem;
import mod.gemify.item.BlackSapphireGemItem;
import mod.gemify.item.BlackTourmalineGemItem;
import mod.gemify.item.BlackZirconGemItem;
import mod.gemify.item.BluePearlGemItem;
import mod.gemify.item.BlueSpinelGemItem;
import mod.gemify.item.BlueTopazGemItem;
import mod.gemify.item.BlueTourmalineGemItem;
import mod.gemify.item.BrownPearlGemItem;
import mod.gemify.item.BrownTourmalineGemItem;
import mod.gemify.item.BrownZirconGemItem;
import mod.gemify.item.CarnelianGemItem;
import mod.gemify.item.CherryQuartzGemItem;
import mod.gemify.item.ChertGemItem;
import mod.gemify.item.CitrineGemItem;
import mod.gemify.item.CyanPearlGemItem;
import mod.gemify.item.CyanTourmalineGemItem;
import mod.gemify.item.CyanZirconGemItem;
import mod.gemify.item.DemantoidGemItem;
import mod.gemify.item.DumortieriteGemItem;
import mod.gemify.item.EmeraldGemItem;
import mod.gemify.item.FlintGemItem;
import mod.gemify.item.GreenPearlGemItem;
import mod.gemify.item.GreenSapphireGemItem;
import mod.gemify.item.GreenTourmalineGemItem;
import mod.gemify.item.GreenZirconGemItem;
import mod.gemify.item.GreyPearlGemItem;
import mod.gemify.item.GreyTourmalineGemItem;
import mod.gemify.item.GreyZirconGemItem;
import mod.gemify.item.HessoniteGemItem;
import mod.gemify.item.JadeGem1Item;
import mod.gemify.item.JadeGem2Item;
import mod.gemify.item.JadeGem3Item;
import mod.gemify.item.JadeGem4Item;
import mod.gemify.item.JadeGem5Item;
import mod.gemify.item.JadeGem6Item;
import mod.gemify.item.JadeGem7Item;
import mod.gemify.item.JadeGem8Item;
import mod.gemify.item.JadeGem9Item;
import mod.gemify.item.JadeGemItem;
import mod.gemify.item.LapisLazuliGemItem;
import mod.gemify.item.LarimarGemItem;
import mod.gemify.item.LightBluePearlGemItem;
import mod.gemify.item.LightBlueTourmalineGemItem;
import mod.gemify.item.LightBlueZirconGemItem;
import mod.gemify.item.LightGreyPearlGemItem;
import mod.gemify.item.LightGreyTourmalineGemItem;
import mod.gemify.item.LightGreyZirconGemItem;
import mod.gemify.item.LimePearlGemItem;
import mod.gemify.item.LimeTourmalineGemItem;
import mod.gemify.item.LimeZirconGemItem;
import mod.gemify.item.MagentaPearlGemItem;
import mod.gemify.item.MagentaTourmalineGemItem;
import mod.gemify.item.MagentaZirconGemItem;
import mod.gemify.item.MilkyQuartzGemItem;
import mod.gemify.item.MorganiteGemItem;
import mod.gemify.item.NephriteGemItem;
import mod.gemify.item.OrangePearlGemItem;
import mod.gemify.item.OrangeSapphireGemItem;
import mod.gemify.item.OrangeTourmalineGemItem;
import mod.gemify.item.OrangeZirconGemItem;
import mod.gemify.item.PadSapphireGemItem;
import mod.gemify.item.PebbleGemItem;
import mod.gemify.item.PeridotGemItem;
import mod.gemify.item.PinkPearlGemItem;
import mod.gemify.item.PinkSapphireGemItem;
import mod.gemify.item.PinkTopazGemItem;
import mod.gemify.item.PinkTourmalineGemItem;
import mod.gemify.item.PinkZirconGemItem;
import mod.gemify.item.PrasioliteGemItem;
import mod.gemify.item.PrehniteGemItem;
import mod.gemify.item.PurplePearlGemItem;
import mod.gemify.item.PurpleSapphireGemItem;
import mod.gemify.item.PurpleTourmalineGemItem;
import mod.gemify.item.PurpleZirconGemItem;
import mod.gemify.item.PyropeGemItem;
import mod.gemify.item.RedPearlGemItem;
import mod.gemify.item.RedTourmalineGemItem;
import mod.gemify.item.RedZirconGemItem;
import mod.gemify.item.RoseQuartzGemItem;
import mod.gemify.item.RubyGemItem;
import mod.gemify.item.RutileGemItem;
import mod.gemify.item.SapphireGemItem;
import mod.gemify.item.SmokeyQuartzGemItem;
import mod.gemify.item.SnowflakeObsidianItem;
import mod.gemify.item.SpinelGemItem;
import mod.gemify.item.SpodumeneGemItem;
import mod.gemify.item.TigersEyeGemItem;
import mod.gemify.item.TopazGemItem;
import mod.gemify.item.TourmalineGemItem;
import mod.gemify.item.WhitePearlGemItem;
import mod.gemify.item.WhiteSapphireGemItem;
import mod.gemify.item.WhiteSpinelGemItem;
import mod.gemify.item.WhiteTopazGemItem;
import mod.gemify.item.WhiteTourmalineGemItem;
import mod.gemify.item.WhiteZirconGemItem;
import mod.gemify.item.YellowPearlGemItem;
import mod.gemify.item.YellowSapphireGemItem;
import mod.gemify.item.YellowSpinelGemItem;
import mod.gemify.item.YellowTourmalineGemItem;
import mod.gemify.item.YellowZirconGemItem;
import mod.gemify.item.ZirconGemItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static, final state and has no methods of its own. All of its work happens in the
 * static initializer, which runs the register calls below once, the first time the class is
 * touched. The fields are public so that other code can read item handles directly, for example
 * REGISTRY or SAPPHIRE_GEM.get() after registration.
 */
public class GemifyModItems {
    /**
     * Must stay the first static field, because Java runs static initializers in textual order and
     * every field below calls REGISTRY.register during that pass. If this line were moved below
     * any of them, that field's initializer would see a null REGISTRY and class loading would fail
     * with a NullPointerException. The mod id string becomes the namespace of every entry, so
     * "sapphire_gem" is registered as gemify:sapphire_gem.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "gemify");
    /**
     * Each entry pairs a registry path with a lambda rather than a ready object, and the lambda is
     * what lets Forge build the item during its own registration step. The path must be a valid
     * resource path, made of lowercase letters, digits and the characters underscore, dash, dot
     * and slash, or creating the id throws. It must also be unique within this register, because a
     * repeated name is rejected as a duplicate registration when the class loads.
     */
    public static final RegistryObject<Item> SAPPHIRE_GEM = REGISTRY.register("sapphire_gem",
            () -> new SapphireGemItem());
    /**
     * The constant names follow the path uppercased. Only the string is the identity the game
     * uses, though, so renaming a constant is harmless but changing a path gives the item a new
     * id. Any existing save or data file that names the old id then no longer finds it.
     */
    public static final RegistryObject<Item> RUBY_GEM = REGISTRY.register("ruby_gem",
            () -> new RubyGemItem());
    public static final RegistryObject<Item> PERIDOT_GEM = REGISTRY.register("peridot_gem",
            () -> new PeridotGemItem());
    public static final RegistryObject<Item> WHITE_SAPPHIRE_GEM = REGISTRY.register("white_sapphire_gem",
            () -> new WhiteSapphireGemItem());
    public static final RegistryObject<Item> PURPLE_SAPPHIRE_GEM = REGISTRY.register("purple_sapphire_gem",
            () -> new PurpleSapphireGemItem());
    public static final RegistryObject<Item> GREEN_SAPPHIRE_GEM = REGISTRY.register("green_sapphire_gem",
            () -> new GreenSapphireGemItem());
    public static final RegistryObject<Item> BLACK_SAPPHIRE_GEM = REGISTRY.register("black_sapphire_gem",
            () -> new BlackSapphireGemItem());
    /**
     * The path is used exactly as written here. Any lookup by id must spell it as
     * gemify:pad_sapphire_gem.
     */
    public static final RegistryObject<Item> PAD_SAPPHIRE_GEM = REGISTRY.register("pad_sapphire_gem",
            () -> new PadSapphireGemItem());
    public static final RegistryObject<Item> ORANGE_SAPPHIRE_GEM = REGISTRY.register("orange_sapphire_gem",
            () -> new OrangeSapphireGemItem());
    public static final RegistryObject<Item> PINK_SAPPHIRE_GEM = REGISTRY.register("pink_sapphire_gem",
            () -> new PinkSapphireGemItem());
    public static final RegistryObject<Item> YELLOW_SAPPHIRE_GEM = REGISTRY.register("yellow_sapphire_gem",
            () -> new YellowSapphireGemItem());
    /**
     * The coloured pearls run from here through BROWN_PEARL_GEM, 16 entries in all. Each one has
     * its own item class and its own path rather than sharing one class with a colour parameter.
     * Adding a colour means adding both a new class and a new field with a distinct path.
     */
    public static final RegistryObject<Item> RED_PEARL_GEM = REGISTRY.register("red_pearl_gem",
            () -> new RedPearlGemItem());
    public static final RegistryObject<Item> ORANGE_PEARL_GEM = REGISTRY.register("orange_pearl_gem",
            () -> new OrangePearlGemItem());
    public static final RegistryObject<Item> YELLOW_PEARL_GEM = REGISTRY.register("yellow_pearl_gem",
            () -> new YellowPearlGemItem());
    public static final RegistryObject<Item> LIME_PEARL_GEM = REGISTRY.register("lime_pearl_gem",
            () -> new LimePearlGemItem());
    public static final RegistryObject<Item> GREEN_PEARL_GEM = REGISTRY.register("green_pearl_gem",
            () -> new GreenPearlGemItem());
    public static final RegistryObject<Item> CYAN_PEARL_GEM = REGISTRY.register("cyan_pearl_gem",
            () -> new CyanPearlGemItem());
    public static final RegistryObject<Item> LIGHT_BLUE_PEARL_GEM = REGISTRY.register("light_blue_pearl_gem",
            () -> new LightBluePearlGemItem());
    public static final RegistryObject<Item> BLUE_PEARL_GEM = REGISTRY.register("blue_pearl_gem",
            () -> new BluePearlGemItem());
    public static final RegistryObject<Item> PURPLE_PEARL_GEM = REGISTRY.register("purple_pearl_gem",
            () -> new PurplePearlGemItem());
    public static final RegistryObject<Item> MAGENTA_PEARL_GEM = REGISTRY.register("magenta_pearl_gem",
            () -> new MagentaPearlGemItem());
    public static final RegistryObject<Item> PINK_PEARL_GEM = REGISTRY.register("pink_pearl_gem",
            () -> new PinkPearlGemItem());
    public static final RegistryObject<Item> BLACK_PEARL_GEM = REGISTRY.register("black_pearl_gem",
            () -> new BlackPearlGemItem());
    public static final RegistryObject<Item> WHITE_PEARL_GEM = REGISTRY.register("white_pearl_gem",
            () -> new WhitePearlGemItem());
    public static final RegistryObject<Item> LIGHT_GREY_PEARL_GEM = REGISTRY.register("light_grey_pearl_gem",
            () -> new LightGreyPearlGemItem());
    public static final RegistryObject<Item> GREY_PEARL_GEM = REGISTRY.register("grey_pearl_gem",
            () -> new GreyPearlGemItem());
    public static final RegistryObject<Item> BROWN_PEARL_GEM = REGISTRY.register("brown_pearl_gem",
            () -> new BrownPearlGemItem());
    /**
     * From here to PREHNITE_GEM each entry registers a single named stone, one class per id. Their
     * textual order only decides the order of the register calls during class initialization, and
     * lookups by id do not depend on it.
     */
    public static final RegistryObject<Item> AMETHYST_GEM = REGISTRY.register("amethyst_gem",
            () -> new AmethystGemItem());
    public static final RegistryObject<Item> ROSE_QUARTZ_GEM = REGISTRY.register("rose_quartz_gem",
            () -> new RoseQuartzGemItem());
    public static final RegistryObject<Item> CARNELIAN_GEM = REGISTRY.register("carnelian_gem",
            () -> new CarnelianGemItem());
    public static final RegistryObject<Item> CHERRY_QUARTZ_GEM = REGISTRY.register("cherry_quartz_gem",
            () -> new CherryQuartzGemItem());
    public static final RegistryObject<Item> CITRINE_GEM = REGISTRY.register("citrine_gem",
            () -> new CitrineGemItem());
    public static final RegistryObject<Item> PRASIOLITE_GEM = REGISTRY.register("prasiolite_gem",
            () -> new PrasioliteGemItem());
    public static final RegistryObject<Item> DUMORTIERITE_GEM = REGISTRY.register("dumortierite_gem",
            () -> new DumortieriteGemItem());
    public static final RegistryObject<Item> SMOKEY_QUARTZ_GEM = REGISTRY.register("smokey_quartz_gem",
            () -> new SmokeyQuartzGemItem());
    public static final RegistryObject<Item> CHERT_GEM = REGISTRY.register("chert_gem",
            () -> new ChertGemItem());
    public static final RegistryObject<Item> MILKY_QUARTZ_GEM = REGISTRY.register("milky_quartz_gem",
            () -> new MilkyQuartzGemItem());
    public static final RegistryObject<Item> TIGERS_EYE_GEM = REGISTRY.register("tigers_eye_gem",
            () -> new TigersEyeGemItem());
    /**
     * Because every path lives in the gemify namespace, this flint_gem never collides with any
     * item registered in the minecraft namespace. The same holds for the emerald, amethyst and
     * lapis lazuli entries nearby.
     */
    public static final RegistryObject<Item> FLINT_GEM = REGISTRY.register("flint_gem",
            () -> new FlintGemItem());
    /**
     * The plain zircon is a separate id from the coloured zircons registered further down. The two
     * are not linked anywhere in this class.
     */
    public static final RegistryObject<Item> ZIRCON_GEM = REGISTRY.register("zircon_gem",
            () -> new ZirconGemItem());
    public static final RegistryObject<Item> LAPIS_LAZULI_GEM = REGISTRY.register("lapis_lazuli_gem",
            () -> new LapisLazuliGemItem());
    public static final RegistryObject<Item> BISMUTH_GEM = REGISTRY.register("bismuth_gem",
            () -> new BismuthGemItem());
    public static final RegistryObject<Item> TOPAZ_GEM = REGISTRY.register("topaz_gem",
            () -> new TopazGemItem());
    public static final RegistryObject<Item> NEPHRITE_GEM = REGISTRY.register("nephrite_gem",
            () -> new NephriteGemItem());
    public static final RegistryObject<Item> SPODUMENE_GEM = REGISTRY.register("spodumene_gem",
            () -> new SpodumeneGemItem());
    public static final RegistryObject<Item> RUTILE_GEM = REGISTRY.register("rutile_gem",
            () -> new RutileGemItem());
    public static final RegistryObject<Item> AQUAMARINE_GEM = REGISTRY.register("aquamarine_gem",
            () -> new AquamarineGemItem());
    /**
     * The id is gemify:emerald_gem, separate from any item in another namespace. Recipes or tags
     * that should accept both must name each id explicitly.
     */
    public static final RegistryObject<Item> EMERALD_GEM = REGISTRY.register("emerald_gem",
            () -> new EmeraldGemItem());
    public static final RegistryObject<Item> PEBBLE_GEM = REGISTRY.register("pebble_gem",
            () -> new PebbleGemItem());
    /**
     * The plain tourmaline is distinct from the coloured tourmaline entries later in the list.
     * Code that needs to treat every tourmaline alike has to gather those handles itself, since
     * this class offers no grouping.
     */
    public static final RegistryObject<Item> TOURMALINE_GEM = REGISTRY.register("tourmaline_gem",
            () -> new TourmalineGemItem());
    /**
     * The path "jade_gem" does not clash with "jade_gem_1" through "jade_gem_9" below. Register
     * names are compared as whole strings, not by prefix.
     */
    public static final RegistryObject<Item> JADE_GEM = REGISTRY.register("jade_gem",
            () -> new JadeGemItem());
    public static final RegistryObject<Item> LARIMAR_GEM = REGISTRY.register("larimar_gem",
            () -> new LarimarGemItem());
    public static final RegistryObject<Item> HESSONITE_GEM = REGISTRY.register("hessonite_gem",
            () -> new HessoniteGemItem());
    public static final RegistryObject<Item> PYROPE_GEM = REGISTRY.register("pyrope_gem",
            () -> new PyropeGemItem());
    public static final RegistryObject<Item> DEMANTOID_GEM = REGISTRY.register("demantoid_gem",
            () -> new DemantoidGemItem());
    public static final RegistryObject<Item> SPINEL_GEM = REGISTRY.register("spinel_gem",
            () -> new SpinelGemItem());
    public static final RegistryObject<Item> MORGANITE_GEM = REGISTRY.register("morganite_gem",
            () -> new MorganiteGemItem());
    public static final RegistryObject<Item> BIXBITE_GEM = REGISTRY.register("bixbite_gem",
            () -> new BixbiteGemItem());
    public static final RegistryObject<Item> PREHNITE_GEM = REGISTRY.register("prehnite_gem",
            () -> new PrehniteGemItem());
    /**
     * This is the one entry whose constant and path both drop the "_gem" suffix that the others
     * share. Any code that builds ids by appending "_gem" to a stone name will not find it, so it
     * has to be referenced as gemify:snowflake_obsidian.
     */
    public static final RegistryObject<Item> SNOWFLAKE_OBSIDIAN = REGISTRY.register("snowflake_obsidian",
            () -> new SnowflakeObsidianItem());
    /**
     * The white, yellow and blue spinels are separate items from the plain SPINEL_GEM above, each
     * with its own class. The topaz colour variants that follow repeat that pattern alongside
     * TOPAZ_GEM.
     */
    public static final RegistryObject<Item> WHITE_SPINEL_GEM = REGISTRY.register("white_spinel_gem",
            () -> new WhiteSpinelGemItem());
    public static final RegistryObject<Item> YELLOW_SPINEL_GEM = REGISTRY.register("yellow_spinel_gem",
            () -> new YellowSpinelGemItem());
    public static final RegistryObject<Item> BLUE_SPINEL_GEM = REGISTRY.register("blue_spinel_gem",
            () -> new BlueSpinelGemItem());
    public static final RegistryObject<Item> PINK_TOPAZ_GEM = REGISTRY.register("pink_topaz_gem",
            () -> new PinkTopazGemItem());
    public static final RegistryObject<Item> BLUE_TOPAZ_GEM = REGISTRY.register("blue_topaz_gem",
            () -> new BlueTopazGemItem());
    public static final RegistryObject<Item> WHITE_TOPAZ_GEM = REGISTRY.register("white_topaz_gem",
            () -> new WhiteTopazGemItem());
    /**
     * From here to YELLOW_TOURMALINE_GEM the coloured zircons and tourmalines alternate in pairs
     * for each colour, but not always in the same zircon-then-tourmaline order. That ordering has
     * no effect, because each field is reached by its own name and each item by its own path.
     */
    public static final RegistryObject<Item> BLACK_ZIRCON_GEM = REGISTRY.register("black_zircon_gem",
            () -> new BlackZirconGemItem());
    public static final RegistryObject<Item> BLACK_TOURMALINE_GEM = REGISTRY.register("black_tourmaline_gem",
            () -> new BlackTourmalineGemItem());
    public static final RegistryObject<Item> BLUE_TOURMALINE_GEM = REGISTRY.register("blue_tourmaline_gem",
            () -> new BlueTourmalineGemItem());
    public static final RegistryObject<Item> BROWN_ZIRCON_GEM = REGISTRY.register("brown_zircon_gem",
            () -> new BrownZirconGemItem());
    public static final RegistryObject<Item> BROWN_TOURMALINE_GEM = REGISTRY.register("brown_tourmaline_gem",
            () -> new BrownTourmalineGemItem());
    public static final RegistryObject<Item> CYAN_TOURMALINE_GEM = REGISTRY.register("cyan_tourmaline_gem",
            () -> new CyanTourmalineGemItem());
    public static final RegistryObject<Item> CYAN_ZIRCON_GEM = REGISTRY.register("cyan_zircon_gem",
            () -> new CyanZirconGemItem());
    public static final RegistryObject<Item> GREEN_ZIRCON_GEM = REGISTRY.register("green_zircon_gem",
            () -> new GreenZirconGemItem());
    public static final RegistryObject<Item> GREEN_TOURMALINE_GEM = REGISTRY.register("green_tourmaline_gem",
            () -> new GreenTourmalineGemItem());
    public static final RegistryObject<Item> GREY_TOURMALINE_GEM = REGISTRY.register("grey_tourmaline_gem",
            () -> new GreyTourmalineGemItem());
    public static final RegistryObject<Item> GREY_ZIRCON_GEM = REGISTRY.register("grey_zircon_gem",
            () -> new GreyZirconGemItem());
    /**
     * Multi-word colours keep an underscore between every word, as in light_blue_zircon_gem. Any
     * resource that refers to the item must match that exact spelling.
     */
    public static final RegistryObject<Item> LIGHT_BLUE_ZIRCON_GEM = REGISTRY.register("light_blue_zircon_gem",
            () -> new LightBlueZirconGemItem());
    public static final RegistryObject<Item> LIGHT_BLUE_TOURMALINE_GEM = REGISTRY.register("light_blue_tourmaline_gem",
            () -> new LightBlueTourmalineGemItem());
    public static final RegistryObject<Item> LIGHT_GREY_ZIRCON_GEM = REGISTRY.register("light_grey_zircon_gem",
            () -> new LightGreyZirconGemItem());
    public static final RegistryObject<Item> LIGHT_GREY_TOURMALINE_GEM = REGISTRY.register("light_grey_tourmaline_gem",
            () -> new LightGreyTourmalineGemItem());
    public static final RegistryObject<Item> LIME_TOURMALINE_GEM = REGISTRY.register("lime_tourmaline_gem",
            () -> new LimeTourmalineGemItem());
    public static final RegistryObject<Item> LIME_ZIRCON_GEM = REGISTRY.register("lime_zircon_gem",
            () -> new LimeZirconGemItem());
    public static final RegistryObject<Item> MAGENTA_ZIRCON_GEM = REGISTRY.register("magenta_zircon_gem",
            () -> new MagentaZirconGemItem());
    public static final RegistryObject<Item> MAGENTA_TOURMALINE_GEM = REGISTRY.register("magenta_tourmaline_gem",
            () -> new MagentaTourmalineGemItem());
    public static final RegistryObject<Item> ORANGE_TOURMALINE_GEM = REGISTRY.register("orange_tourmaline_gem",
            () -> new OrangeTourmalineGemItem());
    public static final RegistryObject<Item> ORANGE_ZIRCON_GEM = REGISTRY.register("orange_zircon_gem",
            () -> new OrangeZirconGemItem());
    public static final RegistryObject<Item> PINK_TOURMALINE_GEM = REGISTRY.register("pink_tourmaline_gem",
            () -> new PinkTourmalineGemItem());
    public static final RegistryObject<Item> PINK_ZIRCON_GEM = REGISTRY.register("pink_zircon_gem",
            () -> new PinkZirconGemItem());
    public static final RegistryObject<Item> PURPLE_TOURMALINE_GEM = REGISTRY.register("purple_tourmaline_gem",
            () -> new PurpleTourmalineGemItem());
    public static final RegistryObject<Item> PURPLE_ZIRCON_GEM = REGISTRY.register("purple_zircon_gem",
            () -> new PurpleZirconGemItem());
    public static final RegistryObject<Item> RED_ZIRCON_GEM = REGISTRY.register("red_zircon_gem",
            () -> new RedZirconGemItem());
    public static final RegistryObject<Item> RED_TOURMALINE_GEM = REGISTRY.register("red_tourmaline_gem",
            () -> new RedTourmalineGemItem());
    public static final RegistryObject<Item> WHITE_TOURMALINE_GEM = REGISTRY.register("white_tourmaline_gem",
            () -> new WhiteTourmalineGemItem());
    public static final RegistryObject<Item> WHITE_ZIRCON_GEM = REGISTRY.register("white_zircon_gem",
            () -> new WhiteZirconGemItem());
    public static final RegistryObject<Item> YELLOW_ZIRCON_GEM = REGISTRY.register("yellow_zircon_gem",
            () -> new YellowZirconGemItem());
    public static final RegistryObject<Item> YELLOW_TOURMALINE_GEM = REGISTRY.register("yellow_tourmaline_gem",
            () -> new YellowTourmalineGemItem());
    /**
     * The nine numbered jade entries each register a separate item class, JadeGem1Item through
     * JadeGem9Item. None of them shares an instance with JADE_GEM or with each other, even if
     * their classes behave alike.
     */
    public static final RegistryObject<Item> JADE_GEM_1 = REGISTRY.register("jade_gem_1",
            () -> new JadeGem1Item());
    public static final RegistryObject<Item> JADE_GEM_2 = REGISTRY.register("jade_gem_2",
            () -> new JadeGem2Item());
    public static final RegistryObject<Item> JADE_GEM_3 = REGISTRY.register("jade_gem_3",
            () -> new JadeGem3Item());
    public static final RegistryObject<Item> JADE_GEM_4 = REGISTRY.register("jade_gem_4",
            () -> new JadeGem4Item());
    public static final RegistryObject<Item> JADE_GEM_5 = REGISTRY.register("jade_gem_5",
            () -> new JadeGem5Item());
    public static final RegistryObject<Item> JADE_GEM_6 = REGISTRY.register("jade_gem_6",
            () -> new JadeGem6Item());
    public static final RegistryObject<Item> JADE_GEM_7 = REGISTRY.register("jade_gem_7",
            () -> new JadeGem7Item());
    public static final RegistryObject<Item> JADE_GEM_8 = REGISTRY.register("jade_gem_8",
            () -> new JadeGem8Item());
    /**
     * Last of the 106 registered items, one for each field from SAPPHIRE_GEM to here. To add
     * another, append a field in this same form with a new lowercase path. Place it anywhere after
     * REGISTRY so the register call has a non-null target.
     */
    public static final RegistryObject<Item> JADE_GEM_9 = REGISTRY.register("jade_gem_9",
            () -> new JadeGem9Item());
}
