/*
 * Tests the plug-in end to end. Each test builds a fresh Server, whose enable() reads plugin.yml
 * and starts Main. The test then acts as one player through command, click, interact, move, place,
 * wear and fall. It checks the player's messages, inventory, effects and velocity, and the world's
 * entities. Standard error is captured from start() and must still be empty when noHandlerThrew
 * runs after each test, so anything written there fails the test even when every assertion passed.
 * Most tests first take an item from the menu, which puts it in the player's first empty slot, and
 * then hold or wear that slot.
 */
package me.SelvoRio.bitmcenchants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.AbstractArrow;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Loads the plug-in as the start does and acts through the stand-in server's action methods. */
class MainTest {
    /**
     * Compared against lastMessage(), which strips color codes, so this holds only the plain text.
     */
    static final String VIP_ONLY = "This item can only be used by VIPs! Purchase VIP rank in the BitMC Shop!";

    /**
     * Collects all standard-error output while a test runs; noHandlerThrew requires it to be
     * empty.
     */
    private final ByteArrayOutputStream handlerErrors = new ByteArrayOutputStream();
    private PrintStream stderr;
    private Server server;
    private Player player;
    private Main plugin;

    @BeforeEach
    void start() throws Exception {
        // Kept so noHandlerThrew can put the real stream back. Autoflush on the replacement means
        // nothing is still buffered when the check reads it.
        stderr = System.err;
        System.setErr(new PrintStream(handlerErrors, true));
        server = new Server();
        // The cast holds only while plugin.yml names Main as its main class; tests read plugin.inv
        // directly.
        plugin = (Main) server.enable();
        player = server.player;
        // Operator status passes any node whose plugin.yml default is op or that plugin.yml does
        // not name; theConsoleAndPlayersWithoutUseAreRefused clears it to test refusal.
        player.op = true;
    }

    @AfterEach
    void noHandlerThrew() {
        // Restored before the assertion so a failure is reported on the real stream, and so the
        // next start() saves the real stream rather than this buffer.
        System.setErr(stderr);
        assertEquals("", handlerErrors.toString());
    }

    private void vip() {
        // VIP access in these tests comes from an explicit true entry, not from operator status.
        player.permissions.put("bitmcenchants.vip", true);
    }

    /** Opens the menu and clicks the item; it lands in the first empty slot. */
    private void take(int menuSlot) {
        // The command is sent each time because a successful click closes the menu. For example,
        // take(5) then take(0) on an empty inventory puts the Bacon Sword in slot 0 and the
        // menu-slot-0 item in slot 1.
        server.command(player, "bitmcenchants");
        server.click(menuSlot);
    }

    private String lastMessage() {
        // Assumes at least one message; with none, get(-1) throws IndexOutOfBoundsException.
        return ChatColor.stripColor(player.messages.get(player.messages.size() - 1));
    }

    private String name(ItemStack item) {
        return ChatColor.stripColor(item.getItemMeta().getDisplayName());
    }

    @Test
    void commandOpensTheMenu() {
        server.command(player, "bitmcenchants");
        assertSame(plugin.inv, player.openInventory);
        assertEquals(18, plugin.inv.getSize());
        // Slots 0 to 12 must hold items and 13 to 16 must be empty; slot 17 is checked below.
        for (int slot = 0; slot < 17; slot++) {
            assertEquals(slot <= 12, plugin.inv.getItem(slot) != null, "slot " + slot);
        }
        assertEquals("Close Menu", name(plugin.inv.getItem(17)));
    }

    @Test
    void clickGivesTheItemAndCloseMenuCloses() {
        take(5);
        assertEquals("Bacon Sword", name(player.getInventory().getItem(0)));
        assertEquals("Here is your Bacon Sword!", lastMessage());
        assertNull(player.openInventory);
        server.command(player, "bitmcenchants");
        // An empty menu slot is cancelled too and must give nothing, as the null slot 1 at the end
        // confirms.
        assertTrue(server.click(13).isCancelled());
        assertTrue(server.click(17).isCancelled());
        assertNull(player.openInventory);
        assertNull(player.getInventory().getItem(1));
    }

    @Test
    void swordOfLeapingLeapsAndStopsFallDamage() {
        take(0);
        server.interact(Action.RIGHT_CLICK_AIR);
        // The leap sets exactly 1 as the vertical velocity.
        assertEquals(1, player.velocity.getY());
        // The item is still in held slot 0, so fall damage is cancelled.
        assertTrue(server.fall().isCancelled());
    }

    /**
     * Columns are menu slot, whether VIP, ground, expected effect and amplifier. For example, menu
     * slot 8 worn by a VIP on sand must give SPEED with amplifier 4.
     */
    @ParameterizedTest
    @CsvSource({"1, false, GRASS_BLOCK, SLOW_FALLING, 1", "2, false, GRASS_BLOCK, SPEED, 2",
            "8, true, SAND, SPEED, 4", "11, true, GRASS_BLOCK, DOLPHINS_GRACE, 1",
            "12, false, GRASS_BLOCK, HEALTH_BOOST, 2"})
    void wornItemGivesItsEffectOnMoving(int menuSlot, boolean vip, Material ground, PotionEffectType type, int amplifier) {
        if (vip) {
            vip();
        }
        take(menuSlot);
        // wear moves slot 0 into the armour slot its material's name ends in, so every item taken
        // here must be armour.
        server.wear(0);
        assertFalse(server.move(ground).isCancelled());
        PotionEffect effect = player.effects.get(0);
        assertEquals(List.of(type, amplifier), List.of(effect.getType(), effect.getAmplifier()));
    }

    @Test
    void enderRuneOpensTheEnderChest() {
        take(3);
        server.interact(Action.RIGHT_CLICK_AIR);
        assertSame(player.getEnderChest(), player.openInventory);
    }

    @Test
    void runeOfCraftingOpensACraftingGrid() {
        take(4);
        server.interact(Action.RIGHT_CLICK_AIR);
        assertEquals("Crafting", player.openInventory.getTitle());
    }

    @Test
    void baconSwordSpawnsAPigAboveThePlayer() {
        take(5);
        server.interact(Action.RIGHT_CLICK_AIR);
        assertEquals(EntityType.PIG, server.world.entities.get(0).getType());
        // The player starts at y 0, so the pig must be at y 1.
        assertEquals(player.getLocation().getY() + 1, server.world.entities.get(0).getLocation().getY());
    }

    @Test
    void fireRodLaunchesAFireball() {
        vip();
        take(6);
        server.interact(Action.RIGHT_CLICK_AIR);
        assertEquals(List.of(Fireball.class), player.launched);
    }

    @Test
    void machineGunShootsAnArrowAndUsesOne() {
        vip();
        take(7);
        // The arrows go to slot 1 because the taken item fills slot 0; one shot must leave one
        // arrow.
        server.give(Material.ARROW, 2);
        server.interact(Action.RIGHT_CLICK_AIR);
        assertEquals(List.of(AbstractArrow.class), player.launched);
        assertEquals(1, player.getInventory().getItem(1).getAmount());
    }

    @Test
    void runeOfTradesSpawnsAVillager() {
        vip();
        take(9);
        server.interact(Action.RIGHT_CLICK_AIR);
        assertEquals(EntityType.VILLAGER, server.world.entities.get(0).getType());
    }

    @Test
    void infiniteDirtIsNotUsedUp() {
        vip();
        take(10);
        // Server.place removes one from the held stack after an uncancelled place and empties the
        // hand at zero, so Infinite Dirt still in hand means it was not used up.
        assertFalse(server.place(false).isCancelled());
        assertEquals("Infinite Dirt", name(player.getInventory().getItemInMainHand()));
    }

    @Test
    void theConsoleAndPlayersWithoutUseAreRefused() {
        // The console holds every permission yet is still refused, so this refusal is not a
        // permission check.
        server.command(server.console, "bitmcenchants");
        assertEquals("You cannot do this!", ChatColor.stripColor(server.console.messages.get(0)));
        player.op = false;
        server.command(player, "bitmcenchants");
        assertEquals("You do not have permission!", lastMessage());
        assertNull(player.openInventory);
    }

    @Test
    void aFullInventoryIsRefusedAndKeepsItsItems() {
        // The thirty-six gives are expected to fill slots 0 to 35, which the firstEmpty of -1 at
        // the end confirms.
        for (int slot = 0; slot < 36; slot++) {
            server.give(Material.SAND, 1);
        }
        take(0);
        assertEquals("You cannot do this with a full inventory!", lastMessage());
        assertFalse(player.getInventory().contains(Material.DIAMOND_SWORD));
        assertEquals(-1, player.getInventory().firstEmpty());
    }

    @Test
    void clicksInThePlayersOwnInventoryGiveNothing() {
        // Player slots 0 to 17 get sand; with the 18-slot menu open these are raw slots 18 to 35.
        for (int slot = 0; slot < 18; slot++) {
            server.give(Material.SAND, 1);
        }
        server.command(player, "bitmcenchants");
        for (int slot = 0; slot < 18; slot++) {
            // Server.click empties an uncancelled clicked slot, so sand may vanish. None of these
            // clicks may give an item, send a message or close the menu.
            server.click(18 + slot);
        }
        assertSame(plugin.inv, player.openInventory);
        assertTrue(player.messages.isEmpty());
        // Slot 18 was the first empty slot, where any given item would have landed.
        assertNull(player.getInventory().getItem(18));
    }

    @Test
    void aSecondUseInsideTheCooldownIsRefused() {
        vip();
        // After this loop the hotbar holds items from menu slots 0, 5, 9 and 6, in slots 0 to 3.
        for (int menuSlot : new int[] {0, 5, 9, 6}) {
            take(menuSlot);
        }
        // Each pattern allows one second to pass after the first use, e.g. 5 or 4 seconds left on
        // the leap.
        String[] refusals = {"You cannot sword leap for another [45] seconds",
            "You cannot summon a pig for another (9|10) seconds", "You cannot summon a villager for another (9|10) seconds"};
        for (int slot = 0; slot < 3; slot++) {
            server.hold(slot);
            server.interact(Action.RIGHT_CLICK_AIR);
            // Cleared so the null check after the loop proves no second leap set a velocity.
            player.velocity = null;
            server.interact(Action.RIGHT_CLICK_AIR);
            assertTrue(lastMessage().matches(refusals[slot]), lastMessage());
        }
        assertNull(player.velocity);
        assertEquals(2, server.world.entities.size());
        server.hold(3);
        int messages = player.messages.size();
        server.interact(Action.RIGHT_CLICK_AIR);
        server.interact(Action.RIGHT_CLICK_AIR);
        // The menu-slot-6 item fires once; its second use is refused without any message.
        assertEquals(1, player.launched.size());
        assertEquals(messages, player.messages.size());
    }

    @Test
    void vipItemsRefuseOthers() {
        // Without VIP, hotbar 0 to 3 get menu slots 6, 7, 9 and 10, and slots 4 and 5 get menu
        // slots 8 and 11 for wearing.
        for (int menuSlot : new int[] {6, 7, 9, 10, 8, 11}) {
            take(menuSlot);
        }
        // The arrow lands in slot 6, so the menu-slot-7 item is refused for lacking VIP, not for
        // lacking arrows.
        server.give(Material.ARROW, 1);
        for (int slot = 0; slot < 3; slot++) {
            server.hold(slot);
            server.interact(Action.RIGHT_CLICK_AIR);
            assertEquals(VIP_ONLY, lastMessage());
        }
        assertTrue(player.launched.isEmpty() && server.world.entities.isEmpty());
        server.hold(3);
        assertTrue(server.place(false).isCancelled());
        assertEquals(VIP_ONLY, lastMessage());
        // A cancelled place puts back the earlier block, so the spot beside the player is air
        // again.
        assertEquals(Material.AIR, player.getLocation().add(1, 0, 0).getBlock().getType());
        assertEquals("Infinite Dirt", name(player.getInventory().getItemInMainHand()));
        server.wear(4);
        // Cleared so the message read next can only come from this move.
        player.messages.clear();
        assertFalse(server.move(Material.SAND).isCancelled());
        assertEquals(VIP_ONLY, lastMessage());
        server.wear(5);
        double z = player.getLocation().getZ();
        // Yaw 0 faces +z, so an uncancelled move would add 1 to z; a cancelled move leaves z
        // unchanged.
        assertTrue(server.move(Material.SAND).isCancelled());
        assertEquals(z, player.getLocation().getZ());
        assertTrue(player.effects.isEmpty());
    }

    @Test
    void machineGunWithoutArrowsSaysSo() {
        vip();
        take(7);
        server.interact(Action.RIGHT_CLICK_AIR);
        assertEquals("The machine gun requires arrows to shoot!", lastMessage());
        assertTrue(player.launched.isEmpty());
    }

    @Test
    void runeOfCraftingCannotBePlacedFromEitherHand() {
        take(4);
        // The first pass places from the main hand. The swap then moves the item to the off hand
        // for the second pass, and the second swap brings it back.
        for (boolean offHand : new boolean[] {false, true}) {
            assertTrue(server.place(offHand).isCancelled());
            assertEquals("You cannot place this item!", lastMessage());
            server.swap();
        }
        assertEquals("Rune of Crafting", name(player.getInventory().getItemInMainHand()));
        // Slot 0 holds the rune, so the table lands in slot 1 and proves plain blocks still place.
        server.give(Material.CRAFTING_TABLE, 1);
        server.hold(1);
        assertFalse(server.place(false).isCancelled());
        assertEquals(Material.CRAFTING_TABLE, player.getLocation().add(1, 0, 0).getBlock().getType());
    }

    @Test
    void anItemWithoutTheNameAndLoreHasNoPower() {
        // Plain stacks with no display name or lore fill hotbar 0 to 2; the chestplate goes to
        // slot 3 and is then worn.
        for (Material type : new Material[] {Material.DIAMOND_SWORD, Material.IRON_SWORD, Material.PURPLE_DYE}) {
            server.give(type, 1);
        }
        server.give(Material.LEATHER_CHESTPLATE, 1);
        server.wear(3);
        for (int slot = 0; slot < 3; slot++) {
            server.hold(slot);
            server.interact(Action.RIGHT_CLICK_AIR);
        }
        server.hold(0);
        assertFalse(server.fall().isCancelled());
        server.move(Material.GRASS_BLOCK);
        // No leap happened, so the vertical velocity is still 0.
        assertEquals(0, player.velocity.getY());
        assertTrue(server.world.entities.isEmpty() && player.effects.isEmpty());
        assertTrue(player.openInventory == null && player.messages.isEmpty());
    }
}
