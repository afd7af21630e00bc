// Stand-in for the server API, which no registry serves.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
    private final Player who;
    private final Inventory top;
    private final int rawSlot, slot;
    private final ItemStack current;

    /** top is the view's open inventory; slot is the index within whichever inventory was clicked. */
    public InventoryClickEvent(Player who, Inventory top, int rawSlot, int slot, ItemStack current) {
        this.who = who;
        this.top = top;
        this.rawSlot = rawSlot;
        this.slot = slot;
        this.current = current;
    }

    public Player getWhoClicked() {
        return who;
    }

    public Inventory getInventory() {
        return top;
    }

    public int getRawSlot() {
        return rawSlot;
    }

    public int getSlot() {
        return slot;
    }

    public ItemStack getCurrentItem() {
        return current;
    }
}
