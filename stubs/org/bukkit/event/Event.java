// Stand-in for the server API, which no registry serves.
package org.bukkit.event;

/** Every event the plug-in handles can be cancelled, so the flag lives here. */
public abstract class Event {
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
