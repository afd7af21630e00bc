// Stand-in for the server API, which no registry serves.
package org.bukkit.enchantments;

public enum Enchantment {
    DAMAGE_ALL, LOOT_BONUS_MOBS, PROTECTION_ENVIRONMENTAL, PROTECTION_FALL, THORNS
}
