// Stand-in for the server API, which no registry serves.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
    private final EntityType type;
    protected Location location;

    public Entity(EntityType type, Location location) {
        this.type = type;
        this.location = location;
    }

    public EntityType getType() {
        return type;
    }

    /** A copy, as on a server: changing it does not move the entity. */
    public Location getLocation() {
        return location.clone();
    }
}
