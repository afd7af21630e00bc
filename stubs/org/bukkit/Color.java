// Stand-in for the server API, which no registry serves.
package org.bukkit;

public final class Color {
    public static final Color WHITE = new Color(0xFFFFFF);
    public static final Color BLUE = new Color(0x0000FF);
    public static final Color FUCHSIA = new Color(0xFF00FF);

    private final int rgb;

    private Color(int rgb) {
        this.rgb = rgb;
    }
}
