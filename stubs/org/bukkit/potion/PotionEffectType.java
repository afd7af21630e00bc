// Stand-in for the server API, which no registry serves.
package org.bukkit.potion;

public enum PotionEffectType {
    DOLPHINS_GRACE, HEALTH_BOOST, SLOW_FALLING, SPEED
}
