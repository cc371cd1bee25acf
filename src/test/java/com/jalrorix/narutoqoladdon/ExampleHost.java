// Example host: does what Forge, the Minecraft client and its integrated server would do to load and run the mod.
package com.jalrorix.narutoqoladdon;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Properties;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistry;
import net.narutomod.Chakra;
import net.narutomod.entity.EntityBijuManager;
import net.narutomod.item.ItemJutsu;

import org.lwjgl.input.Keyboard;

public class ExampleHost {
    public static final MinecraftServer SERVER = new MinecraftServer();
    public static final ForgeRegistry<SoundEvent> SOUNDS = new ForgeRegistry<>();
    public static final EntityPlayerMP STEVE = new EntityPlayerMP(SERVER, "Steve", 4); // single player with cheats
    public static final EntityPlayerMP ALEX = new EntityPlayerMP(SERVER, "Alex", 0);

    public static void main(String[] args) throws Exception {
        load(new File("config"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; )
            run(line.trim());
    }

    // Loads the mod through its annotations, as Forge does, with configDir as the config folder
    public static void load(File configDir) throws Exception {
        NarutoQoLAddon mod = new NarutoQoLAddon();
        for (Field field : NarutoQoLAddon.class.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class))
                field.set(null, mod);
            if (field.isAnnotationPresent(SidedProxy.class))
                field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
        }
        Path classes = Paths.get(NarutoQoLAddon.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(classes.resolve("com/jalrorix/narutoqoladdon"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = classes.relativize(file).toString().replace(File.separatorChar, '.').replace(".class", "");
                if (file.toString().endsWith(".class") && Class.forName(name).isAnnotationPresent(Mod.EventBusSubscriber.class))
                    MinecraftForge.EVENT_BUS.register(Class.forName(name));
            }
        }
        Properties lang = new Properties();
        lang.load(ExampleHost.class.getResourceAsStream("/assets/narutoqoladdon/lang/en_us.lang"));
        lang.stringPropertyNames().forEach(key -> TextComponentTranslation.LANG.put(key, lang.getProperty(key)));

        handle(mod, new FMLPreInitializationEvent(configDir, NarutoQoLAddon.class.getAnnotation(Mod.class).modid()));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(SOUNDS));
        handle(mod, new FMLInitializationEvent());
        handle(mod, new FMLServerStartingEvent(SERVER));
        SERVER.players.addAll(Arrays.asList(STEVE, ALEX));
        Minecraft.func_71410_x().field_71439_g = STEVE;
        Minecraft.func_71410_x().field_71441_e = new World();

        KeyBinding key = ClientRegistry.KEY_BINDINGS.get(0);
        System.out.println("[load] key " + new TextComponentTranslation(key.func_151464_g()).func_150260_c() + " = "
                + Keyboard.getKeyName(key.func_151463_i()) + ", commands " + SERVER.commands.keySet() + ", sounds " + SOUNDS.entries);
    }

    private static void handle(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods())
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
                method.invoke(mod, event);
    }

    // Plays one input line; see the README
    public static void run(String line) {
        String[] words = line.split(" ");
        switch (words[0]) {
            case "press":
            case "release":
                KeyBinding.func_74510_a(Keyboard.getKeyIndex(words[1]), words[0].equals("press"));
                break;
            case "tick": // a client tick and its sounds, then a server tick
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                    Minecraft.func_71410_x().func_147118_V().func_73660_a();
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                    SERVER.func_71217_p();
                }
                break;
            case "use":
                boolean jutsu = words[1].equals("jutsu");
                ItemStack stack = new ItemStack(jutsu ? new ItemJutsu.Base() : new Item());
                boolean cancelled = MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(STEVE, stack, Side.SERVER));
                if (jutsu && !cancelled)
                    Chakra.pathway(STEVE).consume(30, false);
                System.out.println("[use] " + words[1] + (cancelled ? " cancelled" : " used"));
                break;
            case "jinchuriki":
                EntityBijuManager.setTails(STEVE, Integer.parseInt(words[1]));
                break;
            case "tab":
                String[] typed = line.substring("tab /".length()).split(" ", -1);
                System.out.println("[tab] " + SERVER.commands.get(typed[0])
                        .func_184883_a(SERVER, STEVE, Arrays.copyOfRange(typed, 1, typed.length), null));
                break;
            case "status":
                Chakra.Pathway pathway = Chakra.pathway(STEVE);
                System.out.println("[status] chakra " + pathway.getAmount() + "/" + pathway.getMax()
                        + ", effects " + STEVE.effects.values() + ", data " + STEVE.getEntityData());
                break;
            default:
                if (line.startsWith("/"))
                    command(STEVE, line.substring(1));
        }
    }

    // Plays the lines and returns what they printed
    public static String play(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        Arrays.stream(lines).forEach(ExampleHost::run);
        System.setOut(out);
        return printed.toString();
    }

    // Runs a typed command as the server does: finds it, checks permission, and shows a failure in chat
    public static void command(EntityPlayerMP sender, String line) {
        String[] words = line.split(" ");
        CommandBase command = SERVER.commands.get(words[0]);
        try {
            if (command == null || !command.func_184882_a(SERVER, sender))
                throw new CommandException(command == null ? "commands.generic.notFound" : "commands.generic.permission");
            command.func_184881_a(SERVER, sender, Arrays.copyOfRange(words, 1, words.length));
        } catch (CommandException e) {
            sender.func_145747_a(new TextComponentTranslation(e.getMessage(), e.func_74844_a()));
        }
    }
}
