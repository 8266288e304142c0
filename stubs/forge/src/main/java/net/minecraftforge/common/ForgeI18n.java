// Stand-in for Forge and Minecraft: English text for translation keys.
package net.minecraftforge.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

public class ForgeI18n {
    private static final Map<String, String> PATTERNS = new HashMap<>();

    static {
        loadLanguage("minecraft");
    }

    @SuppressWarnings("unchecked")
    public static void loadLanguage(String namespace) {
        // Reads only en_us, unlike the game, which loads the chosen language.
        InputStream in = ForgeI18n.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
        if (in == null) {
            return;
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            PATTERNS.putAll(new Gson().fromJson(reader, Map.class));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static String getPattern(String key) { return PATTERNS.getOrDefault(key, key); }
}
