// Stand-in for the server API, which no registry serves.
package org.bukkit;

public enum Sound {
    BLOCK_DISPENSER_DISPENSE, BLOCK_ENDER_CHEST_OPEN, BLOCK_SCAFFOLDING_PLACE
}
