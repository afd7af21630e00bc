// Stand-in for the server API, which no registry serves.
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {
    private final String title;
    protected final ItemStack[] items;
    /** Slots that addItem, firstEmpty, removeItem and contains look at: a player's armour and off hand are not. */
    private final int storage;

    public Inventory(String title, int size) {
        this(title, size, size);
    }

    protected Inventory(String title, int size, int storage) {
        this.title = title;
        this.items = new ItemStack[size];
        this.storage = storage;
    }

    public String getTitle() {
        return title;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    /** Stores a copy; null or air empties the slot. */
    public void setItem(int slot, ItemStack item) {
        items[slot] = item == null || item.getType() == Material.AIR ? null : item.clone();
    }

    /** The first empty slot, or -1 when full. */
    public int firstEmpty() {
        for (int slot = 0; slot < storage; slot++) {
            if (items[slot] == null) {
                return slot;
            }
        }
        return -1;
    }

    /** Each item goes into the first empty slot; with none free it is not added. */
    public void addItem(ItemStack... add) {
        for (ItemStack item : add) {
            int slot = firstEmpty();
            if (slot != -1) {
                setItem(slot, item);
            }
        }
    }

    /** Takes the amount asked from the stacks of the same material, first slot first. */
    public void removeItem(ItemStack... remove) {
        for (ItemStack item : remove) {
            int left = item.getAmount();
            for (int slot = 0; slot < storage && left > 0; slot++) {
                ItemStack stack = items[slot];
                // Matches by material only; Bukkit also compares item meta.
                if (stack != null && stack.getType() == item.getType()) {
                    int taken = Math.min(left, stack.getAmount());
                    left -= taken;
                    stack.setAmount(stack.getAmount() - taken);
                    if (stack.getAmount() == 0) {
                        items[slot] = null;
                    }
                }
            }
        }
    }

    public boolean contains(Material type) {
        for (int slot = 0; slot < storage; slot++) {
            if (items[slot] != null && items[slot].getType() == type) {
                return true;
            }
        }
        return false;
    }
}
