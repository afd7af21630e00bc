// Stand-in for the server API, which no registry serves.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.Vector;

/** The public fields keep what happened to the player, for the stand-in server to print and tests to read. */
public class Player extends Entity implements CommandSender {
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    private final Inventory enderChest = new Inventory("Ender Chest", 27);
    public boolean op;
    /** Nodes granted to or taken from this player; the rest fall back to plugin.yml's defaults. */
    public final Map<String, Boolean> permissions = new HashMap<>();
    public final List<String> messages = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<PotionEffect> effects = new ArrayList<>();
    public final List<Class<?>> launched = new ArrayList<>();
    public Vector velocity = new Vector(0, 0, 0);
    /** The inventory the player has open, or null. */
    public Inventory openInventory;

    public Player(String name, Location location) {
        super(EntityType.PLAYER, location);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public Inventory getEnderChest() {
        return enderChest;
    }

    public void teleport(Location to) {
        location = to.clone();
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    @Override
    public boolean hasPermission(String node) {
        Boolean set = permissions.get(node);
        return set != null ? set : Bukkit.getServer().permissionDefault(node, op);
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
    }

    public void closeInventory() {
        openInventory = null;
    }

    /** Opens a crafting grid: nine slots and the result. */
    public void openWorkbench(Location location, boolean force) {
        openInventory = new Inventory("Crafting", 10);
    }

    /**
     * Location, volume and pitch are ignored; only the sound is recorded.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sounds.add(sound);
    }

    public void launchProjectile(Class<?> projectile) {
        launched.add(projectile);
    }

    public void addPotionEffect(PotionEffect effect) {
        effects.add(effect);
    }
}
