// Stand-in for the server API, which no registry serves.
package org.bukkit;

public enum Material {
    AIR, GRASS_BLOCK(true), SAND(true), DIRT(true), CRAFTING_TABLE(true), BARRIER(true), PINK_TULIP(true), ARROW,
    BLAZE_ROD, CHICKEN_SPAWN_EGG, COOKED_PORKCHOP, DIAMOND_BOOTS, DIAMOND_SWORD, DOLPHIN_SPAWN_EGG, EMERALD,
    IRON_HORSE_ARMOR, IRON_SWORD, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, PURPLE_DYE, TURTLE_HELMET;

    private final boolean block;

    Material() {
        // Constants made without an argument are not blocks, so AIR.isBlock() is false here;
        // Bukkit reports true for AIR.
        this(false);
    }

    Material(boolean block) {
        this.block = block;
    }

    public boolean isBlock() {
        return block;
    }
}
