// Example host: does what Forge, the Minecraft client and its integrated server would do to load and run the mod.
package com.jalrorix.narutoqoladdon;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Properties;
import java.util.Scanner;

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
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.narutomod.Chakra;
import net.narutomod.entity.EntityBijuManager;
import net.narutomod.item.ItemJutsu;

import org.lwjgl.input.Keyboard;

/**
 * Shares one server, one sound registration event and two players as static state, so every test
 * class in the same run acts on the same objects and must undo what its tests change.
 */
public class ExampleHost {
    /**
     * Holds the commands the mod registers while the server starts, and the player list each
     * server tick walks.
     */
    public static final MinecraftServer SERVER = new MinecraftServer();
    /**
     * Posted once during load; its entries list is what the load line and loadsTheMod print.
     */
    public static final RegistryEvent.Register<SoundEvent> SOUNDS = new RegistryEvent.Register<>();
    /**
     * Steve has op level 4 and is the player every input line acts as; Alex has level 0, so a
     * command that needs a higher level refuses him.
     */
    public static final EntityPlayerMP STEVE = new EntityPlayerMP(SERVER, "Steve", 4);
    public static final EntityPlayerMP ALEX = new EntityPlayerMP(SERVER, "Alex", 0);

    /**
     * Reads a config folder relative to the working directory, then plays stdin one line at a time
     * until input ends.
     */
    public static void main(String[] args) throws Exception {
        load(new File("config"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine())
            run(in.nextLine());
    }

    // Loads the mod through its annotations, as Forge does
    public static void load(File configDir) throws Exception {
        // The result is ignored, so an existing folder is fine; the folder must exist before
        // preinit for the mod to write its config there.
        configDir.mkdirs();
        NarutoQoLAddon mod = new NarutoQoLAddon();
        // getFields sees only public fields, and set(null, ...) needs them static; the proxy
        // always gets the clientSide class because the host plays client and integrated server
        // together.
        for (Field field : NarutoQoLAddon.class.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class))
                field.set(null, mod);
            if (field.isAnnotationPresent(SidedProxy.class))
                field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
        }
        // Finds the folder of the compiled mod classes; Paths.get works only when they are loose
        // files on disk, not packed in a jar.
        Path dir = Paths.get(NarutoQoLAddon.class.getResource("NarutoQoLAddon.class").toURI()).getParent();
        for (Object file : Files.walk(dir).toArray()) {
            // A path such as command/CommandChakraColor.class becomes
            // com.jalrorix.narutoqoladdon.command.CommandChakraColor.class; a nested class keeps
            // its $ name, which Class.forName accepts, and any non-class file maps to Object,
            // which carries no annotation.
            String name = "com.jalrorix.narutoqoladdon." + dir.relativize((Path) file).toString().replace(File.separatorChar, '.');
            Class<?> type = name.endsWith(".class") ? Class.forName(name.replace(".class", "")) : Object.class;
            // Registering the class rather than an instance hands events to its static handlers,
            // as Forge does for a class.
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
                MinecraftForge.EVENT_BUS.register(type);
        }
        Properties lang = new Properties();
        lang.load(ExampleHost.class.getResourceAsStream("/assets/narutoqoladdon/lang/en_us.lang"));
        // Fills the translation map, so chat and action bar lines print the lang file's English
        // text.
        lang.stringPropertyNames().forEach(key -> TextComponentTranslation.LANG.put(key, lang.getProperty(key)));

        // Same order as Forge: preinit with the config folder and mod id, sound registration,
        // init, then server start, which registers commands; players join only after that.
        handle(mod, new FMLPreInitializationEvent(configDir, NarutoQoLAddon.class.getAnnotation(Mod.class).modid()));
        MinecraftForge.EVENT_BUS.post(SOUNDS);
        handle(mod, new FMLInitializationEvent());
        handle(mod, new FMLServerStartingEvent(SERVER));
        SERVER.players.addAll(Arrays.asList(STEVE, ALEX));
        // Steve is also the client's own player, so key presses and client ticks act on the same
        // object the server ticks.
        Minecraft.func_71410_x().field_71439_g = STEVE;
        Minecraft.func_71410_x().field_71441_e = new World();

        System.out.println("[load] commands " + SERVER.commands.keySet() + ", sounds " + SOUNDS.entries);
    }

    private static void handle(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods())
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
                method.invoke(mod, event);
    }

    // Plays one input line; see the README
    public static void run(String line) {
        // An empty line gives [""], which falls to the default case and is ignored because it does
        // not start with a slash.
        String[] words = line.trim().split(" ");
        switch (words[0]) {
            case "press":
            case "release":
                // getKeyIndex turns a name such as PERIOD into its LWJGL code; an unknown name
                // gives KEY_NONE, which matches no binding on another key.
                KeyBinding.func_74510_a(Keyboard.getKeyIndex(words[1]), words[0].equals("press"));
                break;
            case "tick": // a client tick and its sounds, then a server tick
                // "tick" runs one round and "tick 5" runs five; each round is a client START, a
                // sound update, a client END, then a server tick that runs queued tasks and player
                // ticks.
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                    Minecraft.func_71410_x().func_147118_V().func_73660_a();
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                    SERVER.func_71217_p();
                }
                break;
            case "use":
                // post returns true when a handler cancels the right-click; the host itself
                // charges 30 chakra only for a jutsu use that goes through.
                boolean jutsu = words[1].equals("jutsu"), cancelled = MinecraftForge.EVENT_BUS.post(
                        new PlayerInteractEvent.RightClickItem(STEVE, new ItemStack(jutsu ? new ItemJutsu.Base() : new Item()), Side.SERVER));
                if (jutsu && !cancelled)
                    Chakra.pathway(STEVE).consume(30, false);
                System.out.println("[use] " + words[1] + (cancelled ? " cancelled" : " used"));
                break;
            case "jinchuriki":
                EntityBijuManager.setTails(STEVE, Integer.parseInt(words[1]));
                break;
            case "tab":
                // substring(5) drops "tab /", so "tab /chakracolor A" gives ["chakracolor", "A"];
                // limit -1 keeps a trailing empty word, so a line ending in a space completes
                // against "".
                String[] typed = line.substring(5).split(" ", -1);
                System.out.println("[tab] " + SERVER.commands.get(typed[0])
                        .func_184883_a(SERVER, STEVE, Arrays.copyOfRange(typed, 1, typed.length), null));
                break;
            case "status":
                System.out.println("[status] chakra " + Chakra.pathway(STEVE).getAmount() + "/" + Chakra.pathway(STEVE).getMax()
                        + ", effects " + STEVE.effects.values() + ", data " + STEVE.getEntityData());
                break;
            default: // a command typed in chat, run as the server does
                if (!line.startsWith("/"))
                    break;
                // An unknown command or missing permission becomes a CommandException and lands in
                // the same catch as the command's own errors.
                String[] typedCommand = line.substring(1).split(" ");
                CommandBase command = SERVER.commands.get(typedCommand[0]);
                try {
                    if (command == null || !command.func_184882_a(SERVER, STEVE))
                        throw new CommandException(command == null ? "commands.generic.notFound" : "commands.generic.permission");
                    command.func_184881_a(SERVER, STEVE, Arrays.copyOfRange(typedCommand, 1, typedCommand.length));
                } catch (CommandException e) {
                    // A key with no lang entry prints as the key itself, e.g.
                    // commands.generic.player.notFound.
                    STEVE.func_146105_b(new TextComponentTranslation(e.getMessage(), e.func_74844_a()), false);
                }
        }
    }

    // Plays the lines and returns what they printed
    public static String play(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush keeps each printed line in the buffer straight away; the old stream is put
        // back once every line has run.
        System.setOut(new PrintStream(printed, true));
        Arrays.stream(lines).forEach(ExampleHost::run);
        System.setOut(out);
        return printed.toString();
    }
}
