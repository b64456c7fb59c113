// Stand-in for the game client and each loader's client side: starts the mod as the loader does,
// then plays the game on commands read from standard input, one a line.
package standin;

import com.google.gson.Gson;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.function.Function;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.OptionsSubScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public final class Client {
    private Client() {
    }

    /** Takes the mod's metadata in fabric.mod.json's form. */
    @SuppressWarnings("unchecked")
    public static void main(String loader, Path configDir, Map<String, Object> mod) throws Exception {
        for (Object namespace : List.of("minecraft", mod.get("id"))) {
            String lang = "/assets/" + namespace + "/lang/en_us.json";
            Component.LANG.putAll(new Gson().fromJson(new InputStreamReader(Client.class.getResourceAsStream(lang)), Map.class));
        }
        Map<String, List<String>> entrypoints = (Map<String, List<String>>) mod.get("entrypoints");
        Minecraft minecraft = new Minecraft();
        Function<Screen, Screen> configScreen;
        if (loader.equals("fabric")) {
            FabricLoader.getInstance().configDir = configDir;
            for (String name : entrypoints.get("client")) {
                ((ClientModInitializer) Class.forName(name).getConstructor().newInstance()).onInitializeClient();
            }
            ModMenuApi modMenu = (ModMenuApi) Class.forName(entrypoints.get("modmenu").get(0)).getConstructor().newInstance();
            configScreen = parent -> modMenu.getModConfigScreenFactory().create(parent);
        } else {
            FMLPaths.CONFIGDIR.path = configDir;
            ModContainer container = new ModContainer();
            for (String name : entrypoints.get("mod")) {
                Class<?> type = Class.forName(name);
                Mod marker = type.getAnnotation(Mod.class);
                if (marker.value().equals(mod.get("id")) && List.of(marker.dist()).contains(Dist.CLIENT)) {
                    type.getConstructor(ModContainer.class).newInstance(container);
                }
            }
            configScreen = parent -> container.getCustomExtension(IConfigScreenFactory.class).get().createScreen(container, parent);
        }

        Player player = minecraft.player = new Player();
        Level level = new Level();
        Camera camera = new Camera();
        camera.setup(level, player);
        Screen mods = new Screen(Component.translatable("Mods"));
        minecraft.setScreen(mods);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().trim().split(" +");
            try {
                switch (words[0]) {
                    case "pose" -> {
                        player.setPose(Pose.valueOf(words[1].toUpperCase()));
                        System.out.println(player.getPose());
                    }
                    case "tick" -> {
                        for (int n = words.length > 1 ? Integer.parseInt(words[1]) : 1; n > 0; n--) {
                            camera.tick();
                            System.out.println("eye height " + round(camera.getEyeHeight()));
                        }
                    }
                    case "hitbox" -> System.out.println(player.getBbWidth() + " x " + player.getBbHeight() + ", eyes " + player.getEyeHeight());
                    case "zoom" -> {
                        level.obstacleDistance = Float.parseFloat(words[2]);
                        System.out.println("zoom " + camera.getMaxZoom(Float.parseFloat(words[1])));
                    }
                    case "options" -> {
                        minecraft.setScreen(configScreen.apply(mods));
                        System.out.println(minecraft.screen.title.getString());
                        for (int n = 1; n <= buttons(minecraft).size(); n++) {
                            print(n, buttons(minecraft).get(n - 1));
                        }
                    }
                    case "click" -> {
                        OptionInstance<?> button = buttons(minecraft).get(Integer.parseInt(words[1]) - 1);
                        button.cycle();
                        print(Integer.parseInt(words[1]), button);
                    }
                    case "close" -> {
                        minecraft.screen.onClose();
                        System.out.println("screen " + (minecraft.screen == null ? "none" : minecraft.screen.title.getString()));
                    }
                    default -> throw new IllegalArgumentException(words[0]);
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }

    private static List<OptionInstance<?>> buttons(Minecraft minecraft) {
        return ((OptionsSubScreen) minecraft.screen).list.options;
    }

    private static void print(int n, OptionInstance<?> button) {
        System.out.println(n + ". " + button.message().getString() + " | " + button.tooltip().message().getString());
    }

    private static float round(float value) {
        return Math.round(value * 1e4F) / 1e4F;
    }
}
