// Stand-in for the server API, which no registry serves.
package org.bukkit;

import org.bukkit.inventory.Inventory;

public final class Bukkit {
    static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    /** The owner is not kept: the plug-in only makes menus with no owner. */
    public static Inventory createInventory(Object owner, int size, String title) {
        return new Inventory(title, size);
    }
}
