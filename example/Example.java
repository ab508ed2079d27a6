/*
 * Runs the mod outside a game. It reads the main entrypoint from fabric.mod.json, initializes it,
 * looks up one cap and prints that cap's name and tooltip. It then applies the cap to a fresh
 * Pokémon twice, first by right-click and then by use plus pick. Each round prints the result, the
 * last message, the caps left and each stat's base and effective IV.
 */
import com.cobblemon.mod.common.api.item.PokemonSelectingItem;
import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

// Plays the host: Fabric Loader starts the mod, Minecraft and Cobblemon use a cap twice.
public class Example {

    public static void main(String[] args) throws Exception {
        String mod = new String(Example.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Expects the exact text "main": [" with one space, and takes the first quoted entry after
        // it as the class name.
        String main = mod.substring(mod.indexOf("\"main\": [\"") + 10).split("\"")[0];
        ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();

        class_1792 cap = class_7923.field_41178.method_10223(class_2960.method_60655("obc", args.length > 0 ? args[0] : "bottle_cap_hp"));
        // A non-client world, since on a client world the right-click returns without acting.
        class_1937 world = new class_1937(false);
        class_3222 player = new class_3222(world);
        class_1799 stack = new class_1799(cap, 2);
        // The use path reads the stack back from this hand.
        player.method_6122(class_1268.field_5808, stack);
        List<class_2561> texts = new ArrayList<>(List.of(cap.method_7864(stack)));
        cap.method_7851(stack, class_1792.class_9635.field_51353, texts, class_1836.field_41070);
        texts.forEach(System.out::println);

        // Values are indexed by stat ordinal, so at least six are needed. With the defaults, the
        // hp cap finds HP already at 31, so both rounds are refused and 2 caps remain.
        String[] ivs = (args.length > 1 ? args[1] : "31,12,0,31,5,31").split(",");
        for (int use = 0; use < 2; use++) {
            Pokemon pokemon = new Pokemon();
            for (Stats stat : Stats.Companion.getPERMANENT()) pokemon.setIV(stat, Integer.parseInt(ivs[stat.ordinal()]));
            pokemon.ownerPlayer = player;
            // The constructor links the entity into the Pokémon, which is how getEntity() finds
            // the target below.
            new PokemonEntity(world, pokemon);
            // Round 0 right-clicks. In round 1, concatenation runs left to right, so use stores
            // the pending selection before pick applies the cap.
            System.out.println(use == 0 ? "\nRight-click: " + cap.method_7847(stack, player, pokemon.getEntity(), class_1268.field_5808)
                    : "\nUse: " + cap.method_7836(world, player, class_1268.field_5808).method_5467() + ", pick: " + PokemonSelectingItem.select(player, pokemon).method_5467());
            System.out.println(player.messages.get(player.messages.size() - 1) + "\nCaps left: " + stack.method_7947() + "\nIVs, base/effective:");
            for (Stats stat : Stats.Companion.getPERMANENT()) System.out.println(stat + " " + pokemon.getIvs().getOrDefault(stat) + "/" + pokemon.getIvs().getEffectiveBattleIV(stat));
        }
    }
}
