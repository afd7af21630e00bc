// Stand-in for the server API, which no registry serves.
package org.bukkit.inventory;

import org.bukkit.Material;

/** Slots 0 to 35 hold items, 0 to 8 being the hotbar; then boots, leggings, chestplate, helmet and the off hand. */
public class PlayerInventory extends Inventory {
    public static final int BOOTS = 36, LEGGINGS = 37, CHESTPLATE = 38, HELMET = 39, OFF_HAND = 40;

    private int heldSlot;

    public PlayerInventory() {
        super("Inventory", 41, 36);
    }

    public int getHeldItemSlot() {
        return heldSlot;
    }

    public void setHeldItemSlot(int slot) {
        // No range check here; Bukkit rejects slots outside 0 to 8.
        heldSlot = slot;
    }

    /** The held stack itself, or an air stack when the hand is empty. */
    public ItemStack getItemInMainHand() {
        return orAir(items[heldSlot]);
    }

    public void setItemInMainHand(ItemStack item) {
        setItem(heldSlot, item);
    }

    public ItemStack getItemInOffHand() {
        return orAir(items[OFF_HAND]);
    }

    public void setItemInOffHand(ItemStack item) {
        setItem(OFF_HAND, item);
    }

    public ItemStack getHelmet() {
        return items[HELMET];
    }

    public ItemStack getChestplate() {
        return items[CHESTPLATE];
    }

    public ItemStack getLeggings() {
        return items[LEGGINGS];
    }

    public ItemStack getBoots() {
        return items[BOOTS];
    }

    private static ItemStack orAir(ItemStack item) {
        return item == null ? new ItemStack(Material.AIR) : item;
    }
}
