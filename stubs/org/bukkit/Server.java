// Stand-in for the server, since none can be had here: it loads the plug-in that plugin.yml names and turns
// one player's typed actions into commands and events. It keeps none of the plug-in's rules.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

public class Server {
    static final String USAGE = "actions: op | cmd LABEL [ARGS] | console LABEL [ARGS] | click SLOT"
            + " | give MATERIAL [AMOUNT] | hold N | swap | wear N | right | left | move [MATERIAL]"
            + " | place [off] | fall | wait SECONDS | inv";
    static final String[] ARMOUR = {"boots", "leggings", "chestplate", "helmet", "off hand"};

    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, String> permissionDefaults = new HashMap<>();
    private Map<String, Map<String, Object>> commands = Map.of();
    private JavaPlugin plugin;
    public final World world = new World();
    public final Player player = new Player("Steve", new Location(world, 0.5, 0, 0.5, 0, 0));
    public final Console console = new Console();

    /** The console may do anything; what it is told is kept. */
    public static class Console implements CommandSender {
        public final List<String> messages = new ArrayList<>();

        @Override
        public void sendMessage(String message) {
            messages.add(message);
        }

        @Override
        public boolean hasPermission(String node) {
            // Every node is granted. A Bukkit console is an operator, so it is refused any node
            // whose default is false.
            return true;
        }
    }

    public Server() {
        Bukkit.server = this;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** The default plugin.yml gives the node: true, false or op; a node it does not name is for operators. */
    public boolean permissionDefault(String node, boolean op) {
        // Only the exact value op means operators. Any other value, such as not op, is false
        // unless it reads as true, whereas Bukkit's notop and not op grant the node to
        // non-operators.
        String value = permissionDefaults.getOrDefault(node, "op");
        return value.equals("op") ? op : Boolean.parseBoolean(value);
    }

    /** Reads plugin.yml, creates the class that main names and enables it. */
    @SuppressWarnings("unchecked")
    public JavaPlugin enable() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        commands = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
        ((Map<String, Map<String, Object>>) description.getOrDefault("permissions", Map.of()))
                .forEach((node, permission) -> permissionDefaults.put(node, String.valueOf(permission.get("default"))));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }

    public void disable() {
        plugin.onDisable();
    }

    /** The sender types /LABEL ARGS: a label that plugin.yml declares goes to the plug-in. */
    public void command(CommandSender sender, String label, String... args) {
        Map<String, Object> command = commands.get(label.toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
        } else if (!plugin.onCommand(sender, new Command(label), label, args)) {
            // With no usage in plugin.yml this sends the word null, where Bukkit falls back to a
            // slash and the command name.
            sender.sendMessage(String.valueOf(command.get("usage")).replace("<command>", label));
        }
    }

    /** Clicks a raw slot of the open view: the open inventory's slots, then the player's 36; null with none open. */
    public InventoryClickEvent click(int rawSlot) {
        Inventory top = player.openInventory;
        if (top == null) {
            return null;
        }
        if (rawSlot < 0 || rawSlot >= top.getSize() + 36) {
            throw new IllegalArgumentException("the view has no slot " + rawSlot);
        }
        boolean inTop = rawSlot < top.getSize();
        Inventory clicked = inTop ? top : player.getInventory();
        int slot = inTop ? rawSlot : rawSlot - top.getSize();
        InventoryClickEvent event = pluginManager.callEvent(
                new InventoryClickEvent(player, top, rawSlot, slot, clicked.getItem(slot)));
        if (!event.isCancelled()) {
            // An uncancelled click here only empties the slot; on a Bukkit server a plain left
            // click puts the item on the cursor.
            clicked.setItem(slot, null);
        }
        return event;
    }

    public void give(Material type, int amount) {
        player.getInventory().addItem(new ItemStack(type, amount));
    }

    public void hold(int hotbarSlot) {
        if (hotbarSlot < 0 || hotbarSlot > 8) {
            throw new IllegalArgumentException("the hotbar is slots 0 to 8");
        }
        player.getInventory().setHeldItemSlot(hotbarSlot);
    }

    public void swap() {
        PlayerInventory inventory = player.getInventory();
        ItemStack main = inventory.getItem(inventory.getHeldItemSlot());
        inventory.setItemInMainHand(inventory.getItem(PlayerInventory.OFF_HAND));
        inventory.setItemInOffHand(main);
    }

    /** The item in the slot goes to the armour slot its material's name ends in; what was worn takes its place. */
    public void wear(int slot) {
        PlayerInventory inventory = player.getInventory();
        ItemStack item = inventory.getItem(slot);
        String type = item == null ? "nothing" : item.getType().name();
        int armour = Arrays.asList("_BOOTS", "_LEGGINGS", "_CHESTPLATE", "_HELMET").indexOf(type.replaceAll(".*(_[A-Z]+)$", "$1"));
        if (armour == -1) {
            throw new IllegalStateException(type + " in slot " + slot + " is not armour");
        }
        inventory.setItem(slot, inventory.getItem(PlayerInventory.BOOTS + armour));
        inventory.setItem(PlayerInventory.BOOTS + armour, item);
    }

    public PlayerInteractEvent interact(Action action) {
        return pluginManager.callEvent(new PlayerInteractEvent(player, action));
    }

    /** The ground under the player and one block ahead becomes the material, and the player steps onto it. */
    public PlayerMoveEvent move(Material ground) {
        Location from = player.getLocation();
        Vector ahead = from.getDirection();
        Location to = from.add(Math.round(ahead.getX()), 0, Math.round(ahead.getZ()));
        from.getBlock().getRelative(BlockFace.DOWN).setType(ground);
        to.getBlock().getRelative(BlockFace.DOWN).setType(ground);
        PlayerMoveEvent event = pluginManager.callEvent(new PlayerMoveEvent(player));
        if (!event.isCancelled()) {
            player.teleport(to);
        }
        return event;
    }

    /** Places the item in that hand as a block beside the player; when the placing goes through, one is used up. */
    public BlockPlaceEvent place(boolean offHand) {
        PlayerInventory inventory = player.getInventory();
        int handSlot = offHand ? PlayerInventory.OFF_HAND : inventory.getHeldItemSlot();
        ItemStack held = inventory.getItem(handSlot);
        if (held == null || !held.getType().isBlock()) {
            throw new IllegalStateException((held == null ? "nothing" : held.getType()) + " cannot be placed");
        }
        Block block = player.getLocation().add(1, 0, 0).getBlock();
        Material before = block.getType();
        block.setType(held.getType());
        BlockPlaceEvent event = pluginManager.callEvent(new BlockPlaceEvent(block, player));
        if (event.isCancelled()) {
            block.setType(before);
        } else {
            held.setAmount(held.getAmount() - 1);
            if (held.getAmount() == 0 && inventory.getItem(handSlot) == held) {
                inventory.setItem(handSlot, null);
            }
        }
        return event;
    }

    public EntityDamageEvent fall() {
        return pluginManager.callEvent(new EntityDamageEvent(player, EntityDamageEvent.DamageCause.FALL));
    }

    /** Carries out one action line and tells what it caused. */
    public String act(String line) {
        String[] words = line.trim().split("\\s+");
        int messages = player.messages.size(), told = console.messages.size(), sounds = player.sounds.size();
        int effects = player.effects.size(), launched = player.launched.size(), spawned = world.entities.size();
        Vector velocity = player.velocity;
        Inventory open = player.openInventory;
        List<String> slots = slots();
        StringBuilder out = new StringBuilder();
        Event event;
        try {
            event = perform(words);
        } catch (IllegalStateException e) {
            return e.getMessage() + "\n";
        } catch (RuntimeException | InterruptedException e) {
            return e.getMessage() + "\n" + USAGE + "\n";
        }
        report(out, "message", player.messages, messages, ChatColor::stripColor);
        report(out, "console", console.messages, told, ChatColor::stripColor);
        report(out, "sound", player.sounds, sounds, String::valueOf);
        report(out, "potion effect", player.effects, effects, String::valueOf);
        report(out, "launched", player.launched, launched, Class::getSimpleName);
        report(out, "spawned", world.entities, spawned, entity -> entity.getType() + " at " + entity.getLocation());
        if (player.velocity != velocity) {
            out.append("velocity: ").append(player.velocity).append('\n');
        }
        if (player.openInventory != open) {
            out.append(player.openInventory == null ? "closed the inventory\n" : describe(player.openInventory));
        }
        List<String> now = slots();
        for (int i = 0; i < now.size(); i++) {
            if (words[0].equals("inv") ? !now.get(i).endsWith(": empty") : !now.get(i).equals(slots.get(i))) {
                out.append(now.get(i)).append('\n');
            }
        }
        if (words[0].equals("inv")) {
            out.append("main hand: slot ").append(player.getInventory().getHeldItemSlot()).append('\n');
        }
        if (event != null) {
            out.append(event.getClass().getSimpleName()).append(event.isCancelled() ? " cancelled" : " not cancelled");
            out.append('\n');
        }
        return out.toString();
    }

    private Event perform(String[] w) throws InterruptedException {
        switch (w[0]) {
            case "op":
                player.op = true;
                return null;
            case "cmd":
            case "console":
                command(w[0].equals("cmd") ? player : console, w[1], Arrays.copyOfRange(w, 2, w.length));
                return null;
            case "click":
                InventoryClickEvent click = click(Integer.parseInt(w[1]));
                if (click == null) {
                    throw new IllegalStateException("no inventory is open");
                }
                return click;
            case "give":
                give(Material.valueOf(w[1].toUpperCase()), w.length > 2 ? Integer.parseInt(w[2]) : 1);
                return null;
            case "hold":
                hold(Integer.parseInt(w[1]));
                return null;
            case "swap":
                swap();
                return null;
            case "wear":
                wear(Integer.parseInt(w[1]));
                return null;
            case "right":
                return interact(Action.RIGHT_CLICK_AIR);
            case "left":
                return interact(Action.LEFT_CLICK_AIR);
            case "move":
                return move(w.length > 1 ? Material.valueOf(w[1].toUpperCase()) : Material.GRASS_BLOCK);
            case "place":
                return place(w.length > 1 && w[1].equals("off"));
            case "fall":
                return fall();
            case "wait":
                Thread.sleep((long) (Double.parseDouble(w[1]) * 1000));
                return null;
            case "inv":
                return null;
            default:
                throw new IllegalArgumentException("unknown action: " + w[0]);
        }
    }

    /** What was added to the list since index from, a line each. */
    private static <T> void report(StringBuilder out, String what, List<T> all, int from, Function<T, ?> show) {
        all.subList(from, all.size()).forEach(item -> out.append(what).append(": ").append(show.apply(item)).append('\n'));
    }

    /** Each of the player's slots as "slot N: item" or "slot N: empty". */
    private List<String> slots() {
        List<String> slots = new ArrayList<>();
        PlayerInventory inventory = player.getInventory();
        for (int i = 0; i < inventory.getSize(); i++) {
            String name = i < PlayerInventory.BOOTS ? "slot " + i : ARMOUR[i - PlayerInventory.BOOTS];
            slots.add(name + ": " + (inventory.getItem(i) == null ? "empty" : inventory.getItem(i)));
        }
        return slots;
    }

    private static String describe(Inventory inventory) {
        StringBuilder out = new StringBuilder("opened \"" + ChatColor.stripColor(inventory.getTitle()) + "\"\n");
        for (int i = 0; i < inventory.getSize(); i++) {
            if (inventory.getItem(i) != null) {
                out.append("  ").append(i).append(": ").append(inventory.getItem(i)).append('\n');
            }
        }
        return out.toString();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.enable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) {
                System.out.println("> " + line);
                System.out.print(server.act(line));
            }
        }
        server.disable();
    }
}
