/*
 * Runs a server plugin that hands out named gear from a chest menu and then gives each piece its
 * power when it is used, worn or placed. The command opens one shared 18-slot menu, which is built
 * once at startup. A click in that menu adds a fresh copy of the matching item, built by one of
 * the getItem methods, to the player's inventory. The listener methods then spot those items by
 * material, display name and the presence of lore, and react to interact, move, damage and place
 * events. Timed powers keep per-player expiry times in the cooldown maps.
 */
package me.SelvoRio.bitmcenchants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.AbstractArrow;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Acts as both the plugin and the single listener for all its events, so every handler can reach
 * the menu, the item builders and the cooldown maps directly.
 */
public class Main extends JavaPlugin implements Listener {

    public List<String> list = new ArrayList<String>();
    
     /**
      * Each map is keyed by player name and holds the time in milliseconds when that player may
      * use the item again. Entries are never removed; an expired entry simply fails the
      * greater-than test and is overwritten on the next use.
      */
     Map<String, Long> swordleapcooldown = new HashMap<>();
     Map<String, Long> pigsummoncooldown = new HashMap<>();
     Map<String, Long> rodfirecooldown = new HashMap<>();
     Map<String, Long> machineguncooldown = new HashMap<>();
     Map<String, Long> runetradescooldown = new HashMap<>();

     
     
     
     /**
      * Set only by the one-argument constructor; the no-argument constructor leaves it untouched.
      */
     static Main plugin;
     
     /**
      * Stores the given instance in the static field and does nothing else.
      */
     public Main(Main instance) {
         
         plugin = instance;
     }

     public Main(){
         
     }
     
     
     
     
    /**
     * Registers this object as the listener before building the menu, and the menu must exist
     * before any player runs the command, because onCommand opens inv as it stands.
     */
    @Override
    public void onEnable() {
        this.getServer().getPluginManager().registerEvents(this, this);
        createInv();
        
        
    }

    @Override
    public void onDisable() {
  
    }
    
    /**
     * Handles only the bitmcenchants label, compared without regard to case. Console senders are
     * refused, and players without bitmcenchants.use get a message. Otherwise the shared menu
     * opens. Every handled path returns true.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (label.equalsIgnoreCase("bitmcenchants")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage(ChatColor.RED + "You cannot do this!");
                return true;
            }
            if (!sender.hasPermission("bitmcenchants.use")) {
                if (sender instanceof Player) {
                    sender.sendMessage(ChatColor.RED + "You do not have permission!");
                    return true;
                }
            }else{
                
                Player player = (Player) sender;
                player.openInventory(inv); 
                return true;
               

            }
            
            
            
    }
          
    // Reached only for other labels, so the command is reported back to Bukkit as not handled.
    return false;
}
        
 
        /**
         * The single menu inventory that all players share; onClick tells it apart from other
         * inventories by comparing against this reference.
         */
        public Inventory inv;

	/**
	 * Fills menu slots 0 to 12 with one display item per power and puts a close button in slot 17,
	 * leaving 13 to 16 empty. One ItemStack, one ItemMeta and one lore list are reused, so every
	 * slot reflects whatever the shared objects hold at the moment of its setItem call.
	 */
	public void createInv() 
            
	{
            // Create a new inventory with no owner and a title
            inv = Bukkit.createInventory(null, 18, "" + ChatColor.GOLD + ChatColor.BOLD + "BitMCEnchants");

            // Create an item stack, set the material
            ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
            // This meta is edited again and applied again for every later slot, so a change made
            // here carries into each following icon unless it is overwritten.
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName("" + ChatColor.AQUA + "Sword of Leaping");
            
            // The lore list only grows until it is cleared before slot 12. Slots 0 to 5 show just
            // the select line, and slots 6 to 11 also show a blank line and the VIP notice added
            // before slot 6.
            List<String> lore = new ArrayList();
            lore.add("" + ChatColor.GOLD + "Click to select this item!");
               
            
            meta.setLore(lore);
            item.setItemMeta(meta);
            inv.setItem(0, item); // Put the item in the first slot, so at the top left

            
            // The material changes while the meta from the sword stays in use, and setItemMeta is
            // called again so the new name reaches this slot.
            item.setType(Material.CHICKEN_SPAWN_EGG);
            meta.setDisplayName("" + ChatColor.WHITE + "Chicken Chestplate");
            meta.setLore(lore);
            
            item.setItemMeta(meta);
            inv.setItem(1, item);
            
            item.setType(Material.DIAMOND_BOOTS);
            meta.setDisplayName("" + ChatColor.RED + "Flash Boots");
            meta.setLore(lore);
            item.setItemMeta(meta);
            inv.setItem(2, item);
           
            
            item.setType(Material.PURPLE_DYE);
            meta.setDisplayName("" + ChatColor.DARK_PURPLE + "Ender Rune");
            meta.setLore(lore);
            item.setItemMeta(meta);
            inv.setItem(3, item);
            
            item.setType(Material.CRAFTING_TABLE);
            meta.setDisplayName("" + ChatColor.GOLD + "Rune of Crafting");
            meta.setLore(lore);
            item.setItemMeta(meta);
            inv.setItem(4, item);
            
            item.setType(Material.COOKED_PORKCHOP);
            meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + "Bacon Sword");
            meta.setLore(lore);
            item.setItemMeta(meta);
            inv.setItem(5, item);
            
            item.setType(Material.BLAZE_ROD);
            meta.setDisplayName("" + ChatColor.GOLD + "Fire Rod");
            // From here on, the icons for slots 6 to 11 carry the VIP notice, because no later
            // step removes these two lines before slot 12.
            lore.add("");
            lore.add("" + ChatColor.GREEN + "This can only be used by VIPs");
            meta.setLore(lore);
            item.setItemMeta(meta);
            inv.setItem(6, item);
            
            item.setType(Material.IRON_HORSE_ARMOR);
            meta.setDisplayName("" + ChatColor.GRAY + "Machine Gun");
            meta.setLore(lore);
            item.setItemMeta(meta);
            inv.setItem(7, item);
            
            item.setType(Material.TURTLE_HELMET);
            meta.setDisplayName("" + ChatColor.DARK_GREEN + "Cactus Helmet");
            meta.setLore(lore);
            item.setItemMeta(meta);
            inv.setItem(8, item);
            
            item.setType(Material.EMERALD);
            meta.setDisplayName("" + ChatColor.GREEN  +"Rune of Trades");
            meta.setLore(lore);
            item.setItemMeta(meta);
            inv.setItem(9, item);
            
            item.setType(Material.DIRT);
            meta.setDisplayName("" + ChatColor.YELLOW + "Infinite Dirt");
            meta.setLore(lore);    
            item.setItemMeta(meta);
            inv.setItem(10, item);
            
            item.setType(Material.DOLPHIN_SPAWN_EGG);
            meta.setDisplayName("" + ChatColor.DARK_BLUE + "Dolphin Leggings");
            meta.setLore(lore);    
            item.setItemMeta(meta);
            inv.setItem(11, item);
            
            item.setType(Material.PINK_TULIP);
            meta.setDisplayName("" + ChatColor.LIGHT_PURPLE + "Heart Chestplate");
            // Clearing drops the select line and the VIP notice, so the heart chestplate icon
            // shows a blank line and then the select prompt, in a different order from the earlier
            // icons.
            lore.clear();
            lore.add("");
            lore.add("" + ChatColor.GOLD + "Click to select this item!");
            meta.setLore(lore);    
            item.setItemMeta(meta);
            inv.setItem(12, item);
            
            
            // Finally, lets set the barrier (close) item
            item.setType(Material.BARRIER);
            // The lore is cleared so the close button carries no select prompt.
            meta.setDisplayName("" + ChatColor.RED + ChatColor.BOLD + "Close Menu");
            lore.clear();
            meta.setLore(lore);
            item.setItemMeta(meta);
            inv.setItem(17, item);
	}
        
      /**
       * Reacts only to clicks in the shared menu. Each slot from 0 to 12 hands out its own item if
       * the player has at least one empty slot, and slot 17 just closes the menu. Every branch
       * that runs closes the menu afterwards.
       */
      @EventHandler
      public void onClick(InventoryClickEvent event) {
        // Check to make sure the inventory is correct! Because we don't want our shop messing with other inventories
        if (!event.getInventory().equals(inv)) return;
        // Now, lets cancel the click event so they cant move items in our inventory
        // Cancelling also stops an item being dropped into a blank menu cell; the handed-out
        // item is a fresh copy from the getItem methods.
        event.setCancelled(true);
        // Clicks on the empty cells 13 to 16 stop at one of these checks, after the click has
        // already been cancelled.
        if (event.getCurrentItem() == null)return;
        if(event.getCurrentItem().getItemMeta() == null)return;
        if(event.getCurrentItem().getItemMeta().getDisplayName() == null) return;

        
        // The cast relies on menu clicks coming from players, since only a player can run the
        // command that opens the menu.
        Player player = (Player) event.getWhoClicked(); // Get the player that clicked it.
        
        // The raw slot is 0 to 17 only inside the menu, so clicks in the player's own inventory
        // below it match none of these.
        if (event.getRawSlot() == 0 && event.getCurrentItem().getType() == Material.DIAMOND_SWORD) {
            // firstEmpty returns -1 when no slot is free, so a full inventory is refused even
            // where the item might otherwise stack.
            if(player.getInventory().firstEmpty()== -1) {
                player.sendMessage(ChatColor.RED + "You cannot do this with a full inventory!");
                player.closeInventory();
                
            }else {
                player.getInventory().addItem(getItemswordleap());
                player.sendMessage(ChatColor.GOLD + "Here is your leaping sword!");
                player.closeInventory();
            }
        	
        }

        // Unlike slot 0, the branches from here on check only the slot number and not the icon's
        // material.
        if (event.getRawSlot() == 1){
            if(player.getInventory().firstEmpty()== -1) {
                player.sendMessage(ChatColor.RED + "You cannot do this with a full inventory!");
                player.closeInventory();
            }else{
                player.getInventory().addItem(getItemchestplatechicken());
                player.sendMessage(ChatColor.GOLD + "Here is your chicken chestplate!");
                player.closeInventory();
                
            }
        	
        }
        
         if (event.getRawSlot() == 2){
            if(player.getInventory().firstEmpty()== -1) {
                player.sendMessage(ChatColor.RED + "You cannot do this with a full inventory!");
                player.closeInventory();
            }else{
                player.getInventory().addItem(getItembootspyro());
                player.sendMessage(ChatColor.GOLD + "Here are your flash boots!");
                player.closeInventory();
                
            }
        	
        }
         
         if (event.getRawSlot() == 3){
            if(player.getInventory().firstEmpty()== -1) {
                player.sendMessage(ChatColor.RED + "You cannot do this with a full inventory!");
                player.closeInventory();
            }else{
                player.getInventory().addItem(getItemruneender());
                player.sendMessage(ChatColor.GOLD + "Here is your ender rune!");
                player.closeInventory();
                
            }
        	
        }
         
        if (event.getRawSlot() == 4){
            if(player.getInventory().firstEmpty()== -1) {
                player.sendMessage(ChatColor.RED + "You cannot do this with a full inventory!");
                player.closeInventory();
            }else{
                player.getInventory().addItem(getItemrunecraft());
                player.sendMessage(ChatColor.GOLD + "Here is your rune of crafting!");
                player.closeInventory();
                
            }
        	
        }
        
        if (event.getRawSlot() == 5){
            if(player.getInventory().firstEmpty()== -1) {
                player.sendMessage(ChatColor.RED + "You cannot do this with a full inventory!");
                player.closeInventory();
            }else{
                player.getInventory().addItem(getItemswordbacon());
                player.sendMessage(ChatColor.GOLD + "Here is your Bacon Sword!");
                player.closeInventory();
                
            }
        	
        }
        
        if (event.getRawSlot() == 6){
            if(player.getInventory().firstEmpty()== -1) {
                player.sendMessage(ChatColor.RED + "You cannot do this with a full inventory!");
                player.closeInventory();
            }else{
                player.getInventory().addItem(getItemrodfire());
                player.sendMessage(ChatColor.GOLD + "Here is your Fire Rod!");
                player.closeInventory();
                
            }
        	
        }
        
        if (event.getRawSlot() == 7){
            if(player.getInventory().firstEmpty()== -1) {
                player.sendMessage(ChatColor.RED + "You cannot do this with a full inventory!");
                player.closeInventory();
            }else{
                player.getInventory().addItem(getItemmachinegun());
                player.sendMessage(ChatColor.GOLD + "Here is your Machine Gun!");
                player.closeInventory();
                
            }
        	
        }
        
        if (event.getRawSlot() == 8){
            if(player.getInventory().firstEmpty()== -1) {
                player.sendMessage(ChatColor.RED + "You cannot do this with a full inventory!");
                player.closeInventory();
            }else{
                player.getInventory().addItem(getItemhelmetcactus());
                player.sendMessage(ChatColor.GOLD + "Here is your Cactus Helmet!");
                player.closeInventory();
                
            }
        	
        }
        
        if (event.getRawSlot() == 9){
            if(player.getInventory().firstEmpty()== -1) {
                player.sendMessage(ChatColor.RED + "You cannot do this with a full inventory!");
                player.closeInventory();
            }else{
                player.getInventory().addItem(getItemrunetrades());
                player.sendMessage(ChatColor.GOLD + "Here is your Rune of Trades!");
                player.closeInventory();
                
            }
        	
        }
        
        if (event.getRawSlot() == 10){
            if(player.getInventory().firstEmpty()== -1) {
                player.sendMessage(ChatColor.RED + "You cannot do this with a full inventory!");
                player.closeInventory();
            }else{
                player.getInventory().addItem(getItemdirtinf());
                player.sendMessage(ChatColor.GOLD + "Here is your Infinite Dirt!");
                player.closeInventory();
                
            }
        	
        }
        
        if (event.getRawSlot() == 11){
            if(player.getInventory().firstEmpty()== -1) {
                player.sendMessage(ChatColor.RED + "You cannot do this with a full inventory!");
                player.closeInventory();
            }else{
                player.getInventory().addItem(getItemleggingsdolphin());
                player.sendMessage(ChatColor.GOLD + "Here are your Dolphin Leggings!");
                player.closeInventory();
                
            }
        	
        }
        
        if (event.getRawSlot() == 12){
            if(player.getInventory().firstEmpty()== -1) {
                player.sendMessage(ChatColor.RED + "You cannot do this with a full inventory!");
                player.closeInventory();
            }else{
                player.getInventory().addItem(getItemchestplateheart());
                player.sendMessage(ChatColor.GOLD + "Here is your Heart Chestplate!");
                player.closeInventory();
                
            }
        	
        }
        
        // Slot 17 only closes the menu and hands out nothing, so no free-slot check is needed.
        if (event.getRawSlot() == 17){
            player.closeInventory();
        }
        
        
      
        
    }
/**
 * Builds a fresh diamond sword whose bold name and non-empty lore are what the interact and fall
 * handlers look for. The true flag lets addEnchant skip level limits, and HIDE_ENCHANTS keeps the
 * enchantment name off the tooltip while the item still carries the enchantment.
 */
public ItemStack getItemswordleap(){
    ItemStack swordleap = new ItemStack(Material.DIAMOND_SWORD);
    ItemMeta meta = swordleap.getItemMeta();
    meta.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Sword of Leaping");
    List<String> lore = new ArrayList();
    lore.add("");
    lore.add(ChatColor.GOLD + "" + ChatColor.ITALIC + "Right click to leap!");
    meta.setLore(lore);
    meta.addEnchant(Enchantment.LOOT_BONUS_MOBS, 1, true);
    
    meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    swordleap.setItemMeta(meta);
   
    
    
    return swordleap;
}

/**
 * Builds white leather armour. The colour is applied with one setItemMeta call, and the second
 * call at the end carries the colour together with the name, lore and enchantment, because the
 * same meta object is edited in between.
 */
public ItemStack getItemchestplatechicken(){
    ItemStack chestplatechicken = new ItemStack(Material.LEATHER_CHESTPLATE);
    // The cast holds because a leather chestplate's meta is LeatherArmorMeta.
    LeatherArmorMeta meta = (LeatherArmorMeta) chestplatechicken.getItemMeta();
    meta.setColor(Color.WHITE);
    chestplatechicken.setItemMeta(meta);
    meta.setDisplayName(ChatColor.WHITE + "" + ChatColor.BOLD + "Chicken Chestplate");
    List<String> lore = new ArrayList();
    lore.add("");
    lore.add(ChatColor.GOLD + "" + ChatColor.ITALIC +"Lets you fall like a chicken!");
    meta.setLore(lore);
    
    meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
    meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    chestplatechicken.setItemMeta(meta);
    return chestplatechicken;  
}

/**
 * Builds the diamond boots that onStep checks for on the feet slot.
 */
public ItemStack getItembootspyro(){
    ItemStack bootspyro = new ItemStack (Material.DIAMOND_BOOTS);
    ItemMeta meta = bootspyro.getItemMeta();
    meta.setDisplayName(ChatColor.RED + "" +ChatColor.BOLD +"Flash Boots");
    List<String> lore= new ArrayList();
    lore.add("");
    lore.add(ChatColor.GOLD + "" + ChatColor.ITALIC +"Let's you run like The Flash!");
    meta.setLore(lore);
    meta.addEnchant(Enchantment.PROTECTION_FALL, 1, true);
    
    meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    bootspyro.setItemMeta(meta);
    return bootspyro;
}

/**
 * Builds the purple dye that onRightClick turns into an ender chest opener.
 */
public ItemStack getItemruneender(){
    ItemStack runeender = new ItemStack(Material.PURPLE_DYE);
    ItemMeta meta = runeender.getItemMeta();
    meta.setDisplayName(ChatColor.DARK_PURPLE  + "" + ChatColor.BOLD + "Ender Rune");
    List<String> lore = new ArrayList();
    lore.add("");
    lore.add(ChatColor.GOLD + "" + ChatColor.ITALIC +"Right click to open your enderchest!");
    meta.setLore(lore);
    meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
    
    meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    runeender.setItemMeta(meta);
    return runeender;
}

/**
 * Builds the crafting table that onRightClick2 uses and that the two block place handlers refuse
 * to place.
 */
public ItemStack getItemrunecraft(){
    ItemStack runecraft = new ItemStack(Material.CRAFTING_TABLE);
    ItemMeta meta = runecraft.getItemMeta();
    meta.setDisplayName(ChatColor.GOLD  + "" +ChatColor.BOLD + "Rune of Crafting");
    List<String> lore = new ArrayList();
    lore.add("");
    lore.add(ChatColor.GOLD + "" + ChatColor.ITALIC +"Right click to craft!");
    meta.setLore(lore);
    meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
    
    meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    runecraft.setItemMeta(meta);
    return runecraft;
}

/**
 * Builds the iron sword that onRightClickBacon checks for; only the material and the name set it
 * apart from a plain iron sword that has lore.
 */
public ItemStack getItemswordbacon(){
    ItemStack swordbacon = new ItemStack(Material.IRON_SWORD);
    ItemMeta meta = swordbacon.getItemMeta();
    meta.setDisplayName(ChatColor.LIGHT_PURPLE  + "" + ChatColor.BOLD +"Bacon Sword");
    List<String> lore = new ArrayList();
    lore.add("");
    lore.add(ChatColor.GOLD + "" + ChatColor.ITALIC + "Right click to summon a pig!");
    meta.setLore(lore);
    meta.addEnchant(Enchantment.LOOT_BONUS_MOBS, 1, true);
    meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    swordbacon.setItemMeta(meta);
    return swordbacon;
}

/**
 * Builds the blaze rod used by onClickfire. Its lore has five lines, including the blank lines
 * around the VIP notice.
 */
public ItemStack getItemrodfire(){
    ItemStack rodfire = new ItemStack(Material.BLAZE_ROD);
    ItemMeta meta = rodfire.getItemMeta();
    meta.setDisplayName(ChatColor.GOLD  + "" + ChatColor.BOLD +"Fire Rod");
    List<String> lore = new ArrayList();
    lore.add("");
    lore.add(ChatColor.GOLD + "" + ChatColor.ITALIC + "Right click to launch a fireball!");
    lore.add(ChatColor.GOLD + "" + ChatColor.ITALIC + "This can also be used as a weapon!");
    lore.add("");
    lore.add("" + ChatColor.GREEN + "This can only be used by VIPs");
    meta.setLore(lore);
    // Level 8 is above the normal Sharpness limit, so it is accepted only because the last
    // argument lets addEnchant ignore level restrictions. This is what makes the rod work as a
    // weapon in melee.
    meta.addEnchant(Enchantment.DAMAGE_ALL, 8, true);
    
    meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    rodfire.setItemMeta(meta);
    return rodfire;
}

/**
 * Builds the iron horse armour that OnClickMachineGun turns into a repeating arrow launcher.
 */
public ItemStack getItemmachinegun(){
    ItemStack machinegun = new ItemStack(Material.IRON_HORSE_ARMOR);
    ItemMeta meta = machinegun.getItemMeta();
    meta.setDisplayName(ChatColor.GRAY  + "" +  ChatColor.BOLD +"Machine Gun");
    List<String> lore = new ArrayList();
    lore.add("");
    lore.add(ChatColor.GOLD + "" + ChatColor.ITALIC + "Hold right click to shoot!");
    lore.add("");
    lore.add("" + ChatColor.GREEN + "This can only be used by VIPs");
    meta.setLore(lore);
    meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
    
    meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    machinegun.setItemMeta(meta);
    return machinegun;
}

/**
 * Builds the turtle helmet checked by onMoveCactus.
 */
public ItemStack getItemhelmetcactus(){
    ItemStack helmetcactus = new ItemStack(Material.TURTLE_HELMET);
    ItemMeta meta= helmetcactus.getItemMeta();
    meta.setDisplayName(ChatColor.DARK_GREEN  + "" + ChatColor.BOLD +"Cactus Helmet");
    List<String> lore = new ArrayList();
    lore.add("");
    lore.add(ChatColor.GOLD + "" + ChatColor.ITALIC + "Hurts others when they hit you!");
    lore.add(ChatColor.GOLD + "" + ChatColor.ITALIC + "Lets you walk fast on sand!");
    lore.add("");
    lore.add("" + ChatColor.GREEN + "This can only be used by VIPs");
    meta.setLore(lore);
    // Thorns II is what returns damage to attackers; the sand speed is handled separately in
    // onMoveCactus.
    meta.addEnchant(Enchantment.THORNS, 2, true);
    
    meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    helmetcactus.setItemMeta(meta);
    return helmetcactus;
}

/**
 * Builds the emerald used by onRightClickTrades to spawn villagers.
 */
public ItemStack getItemrunetrades(){
    ItemStack runetrades = new ItemStack(Material.EMERALD);
    ItemMeta meta = runetrades.getItemMeta();
    meta.setDisplayName(ChatColor.GREEN  + "" +ChatColor.BOLD + "Rune of Trades");
    List<String>lore = new ArrayList();
    lore.add("");
    lore.add(ChatColor.GOLD + "" + ChatColor.ITALIC + "Right click to summon a villager!");
    lore.add("");
    lore.add("" + ChatColor.GREEN + "This can only be used by VIPs");
    meta.setLore(lore);
    meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
    
    meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    runetrades.setItemMeta(meta);
    return runetrades;
}

/**
 * Builds a single dirt block. onDirtPlace and onDirtPlace2 also call it to refill the hand after
 * each placement.
 */
public ItemStack getItemdirtinf(){
    ItemStack dirtinf = new ItemStack(Material.DIRT);
    ItemMeta meta = dirtinf.getItemMeta();
    meta.setDisplayName(ChatColor.YELLOW  + "" + ChatColor.BOLD + "Infinite Dirt");
    List<String>lore = new ArrayList();
    lore.add("");
    lore.add(ChatColor.GOLD + "" + ChatColor.ITALIC + "Infinitely Placable Dirt!");
    lore.add("");
    lore.add("" + ChatColor.GREEN + "This can only be used by VIPs");
    meta.setLore(lore);
    meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
    
    meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    dirtinf.setItemMeta(meta);
    return dirtinf;
}

/**
 * Builds blue leather leggings, using the same two-step meta application as the chicken
 * chestplate, for onMoveDolphin.
 */
public ItemStack getItemleggingsdolphin(){
    ItemStack legdolph = new ItemStack(Material.LEATHER_LEGGINGS);
    LeatherArmorMeta meta = (LeatherArmorMeta) legdolph.getItemMeta();
    meta.setColor(Color.BLUE);
    legdolph.setItemMeta(meta);
    meta.setDisplayName(ChatColor.BLUE + "" + ChatColor.BOLD + "Dolphin Leggings");
    List <String> lore = new ArrayList();
    lore.add("");
    lore.add(ChatColor.GOLD + "" + ChatColor.ITALIC + "Lets you swim like a dolphin!");
    lore.add("");
    lore.add("" + ChatColor.GREEN + "This can only be used by VIPs");
    meta.setLore(lore);
    meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
    
    meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    legdolph.setItemMeta(meta);
    return legdolph;
}

/**
 * Builds a fuchsia leather chestplate. Its name is the only thing separating it from the chicken
 * chestplate in the move handlers, since both are leather chestplates with lore.
 */
public ItemStack getItemchestplateheart(){
    ItemStack chestheart = new ItemStack(Material.LEATHER_CHESTPLATE);
    LeatherArmorMeta meta = (LeatherArmorMeta) chestheart.getItemMeta();
    meta.setColor(Color.FUCHSIA);
    chestheart.setItemMeta(meta);
    meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Heart Chestplate");
    List<String> lore= new ArrayList();
    lore.add("");
    lore.add(ChatColor.GOLD + "" + ChatColor.ITALIC + "Gives you six extra hearts!");
    meta.setLore(lore);
    meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
    
    meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    chestheart.setItemMeta(meta);
    return chestheart;
}
//start the swordleap enchant
@EventHandler
    public void onClick(PlayerInteractEvent event) {
        // Launches the player on right click while a leaping sword is in the main hand, at most
        // once every 5 seconds. Left clicks and physical actions fall through without effect.
        Player player = event.getPlayer();
        
        // The item is recognised by material, name and lore together. The name test uses contains,
        // so the bold and colour codes in front of the name do not matter.
        if(event.getPlayer().getInventory().getItemInMainHand().getType().equals(Material.DIAMOND_SWORD) && player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().contains("Sword of Leaping") && event.getPlayer().getInventory().getItemInMainHand().getItemMeta().hasLore()) {
            if( (event.getAction() ==  Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK) ) {
                if(swordleapcooldown.containsKey(player.getName())) {
                if(swordleapcooldown.get(player.getName())>System.currentTimeMillis()) {
                    // Integer division truncates. With an expiry 2700 ms away, 2700/1000 gives 2,
                    // so the message says 2 seconds.
                    long timeleft = (swordleapcooldown.get(player.getName())-System.currentTimeMillis())/1000;
                    player.sendMessage(ChatColor.RED + "You cannot sword leap for another " + timeleft + " seconds");
                    return;
             }
              
            }
             // The new expiry is stored before the leap, so the 5000 ms window starts at this
             // click.
             swordleapcooldown.put(player.getName(), System.currentTimeMillis()+5000);
            
            // Doubles the look direction and then forces the vertical part to 1. Looking level
            // along x gives (2, 1, 0); looking straight down gives (0, -2, 0), which becomes (0,
            // 1, 0), a straight hop.
            player.setVelocity(player.getLocation().getDirection().multiply(2).setY(1));
           
        }
    }
    }
    
     /**
      * Cancels fall damage for a player who is holding a leaping sword in the main hand at the
      * moment of landing. The check looks at the hand when the damage happens, not at whether the
      * fall came from a leap.
      */
     @EventHandler
public void onFall(EntityDamageEvent event) {
  if (event.getEntity() instanceof Player) {
    Player player = (Player) event.getEntity();
    

    // The null checks come first in the chain, so the name and lore are read only when a meta
    // exists.
    if (event.getCause() == EntityDamageEvent.DamageCause.FALL && player.getInventory().getItemInMainHand() != null && player.getInventory().getItemInMainHand().getItemMeta() != null && player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().contains("Sword of Leaping") && player.getInventory().getItemInMainHand().getItemMeta().hasLore()) {
      event.setCancelled(true);   
    }
  }
}
     // start the chicken chestplate enchant
     @EventHandler
     public void onMove(PlayerMoveEvent event) {
         // Fires on every movement and renews a 4-second Slow Falling II effect while the chicken
         // chestplate is worn, so the effect ends about 4 seconds after the player stops moving or
         // takes it off.
         Player player = event.getPlayer();
         if(event.getPlayer().getInventory().getChestplate() == null)return;
         if(event.getPlayer().getInventory().getChestplate().getItemMeta() == null)return;
        if(event.getPlayer().getInventory().getChestplate().getType().equals(Material.LEATHER_CHESTPLATE) && player.getInventory().getChestplate().getItemMeta().getDisplayName().contains("Chicken Chestplate") && event.getPlayer().getInventory().getChestplate().getItemMeta().hasLore()) {
            // Durations are in ticks at 20 per second, so 80 gives 4 seconds, and amplifiers count
            // from 0, so 1 means level II.
            player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 80, 1));
        }
           
        }
     
     //start the FlashBoots enchant
     @EventHandler
     public void onStep(PlayerMoveEvent event) {
         // Renews Speed III (amplifier 2) for 4 seconds on each move while the flash boots are
         // worn on the feet slot.
         Player player = event.getPlayer();
         if(event.getPlayer().getInventory().getBoots() == null)return;
         if(event.getPlayer().getInventory().getBoots().getItemMeta() == null)return;
        if(event.getPlayer().getInventory().getBoots().getType().equals(Material.DIAMOND_BOOTS) && player.getInventory().getBoots().getItemMeta().getDisplayName().contains("Flash Boots") && event.getPlayer().getInventory().getBoots().getItemMeta().hasLore()) {
           player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80, 2));
        }
           
        }
     
     //start Ender Rune enchant
     @EventHandler
     public void onRightClick(PlayerInteractEvent event) {
         // Opens the player's own ender chest on a right click with the ender rune in the main
         // hand, and plays the chest opening sound at the player.
         Player player = event.getPlayer();
        if(event.getPlayer().getInventory().getItemInMainHand().getType().equals(Material.PURPLE_DYE) && player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().contains("Ender Rune") && event.getPlayer().getInventory().getItemInMainHand().getItemMeta().hasLore()) {
            if( (event.getAction() ==  Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK) ){
				player.openInventory(player.getEnderChest());
				player.playSound(player.getLocation(), Sound.BLOCK_ENDER_CHEST_OPEN, 1, 1);
			}
        }
           
        }
     // start rune of crafting enchant
     @EventHandler
     public void onRightClick2(PlayerInteractEvent event){
         // Opens a crafting window on right click with the crafting rune in the main hand, so no
         // placed table is needed. A block placed afterwards is stopped by onBlockPlaced.
         Player player = event.getPlayer();
         if(event.getPlayer().getInventory().getItemInMainHand().getType().equals(Material.CRAFTING_TABLE) && player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().contains("Rune of Crafting") && event.getPlayer().getInventory().getItemInMainHand().getItemMeta().hasLore()) {
             if( (event.getAction() ==  Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK) ){
                player.openWorkbench(null, true);
                player.playSound(player.getLocation(), Sound.BLOCK_SCAFFOLDING_PLACE, 1, 1);
			 }
         }
     }
     //don't allow crafting rune to be placed
     @EventHandler
     public void onBlockPlaced(BlockPlaceEvent event){
         // Stops a crafting table from being placed while the crafting rune is in the main hand,
         // so the rune stays an item and is not placed as a block.
         Player player = event.getPlayer();
         Material blockType = event.getBlock().getType();
         if(event.getPlayer().getInventory().getItemInMainHand().getItemMeta()== null)return;
         if(blockType == Material.CRAFTING_TABLE && player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().contains("Rune of Crafting") && player.getInventory().getItemInMainHand().getItemMeta().hasLore()){
             event.setCancelled(true);
             player.sendMessage(ChatColor.RED + "You cannot place this item!");
             
         }
     }
     
     //don't allow it to be placed in offhand either
     @EventHandler
     public void onBlockPlaced2(BlockPlaceEvent event){
         // The same check for the off hand, since each of these two handlers looks at only one
         // hand.
         Player player = event.getPlayer();
         Material blockType = event.getBlock().getType();
         if(event.getPlayer().getInventory().getItemInOffHand().getItemMeta()== null)return;
         if(blockType == Material.CRAFTING_TABLE && player.getInventory().getItemInOffHand().getItemMeta().getDisplayName().contains("Rune of Crafting") && player.getInventory().getItemInOffHand().getItemMeta().hasLore()){
             event.setCancelled(true);
             player.sendMessage(ChatColor.RED + "You cannot place this item!");
             
         }
     }
    // start Bacon sword enchant 
     @EventHandler
     public void onRightClickBacon(PlayerInteractEvent event){
         // Spawns a pig one block above the player's feet on right click with the bacon sword, at
         // most once every 10 seconds. No VIP permission is needed.
         Player player = event.getPlayer();
         if(event.getPlayer().getInventory().getItemInMainHand().getType().equals(Material.IRON_SWORD) && player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().contains("Bacon Sword") && event.getPlayer().getInventory().getItemInMainHand().getItemMeta().hasLore()){
             if( (event.getAction() ==  Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK) ) {
                if(pigsummoncooldown.containsKey(player.getName())) {
                 if(pigsummoncooldown.get(player.getName())>System.currentTimeMillis()) {
                        long timeleft = (pigsummoncooldown.get(player.getName())-System.currentTimeMillis())/1000;
                        player.sendMessage(ChatColor.RED + "You cannot summon a pig for another " + timeleft + " seconds");
                        return;
                }
            
                  }
                  // The expiry is written before spawning. Using the sword at 0 ms and again at
                  // 4500 ms gives 5500/1000, so the message reports 5 seconds left.
                  pigsummoncooldown.put(player.getName(), System.currentTimeMillis()+10000);
                  Location loc = event.getPlayer().getLocation();
                  // The spawn point is raised one block from the player's feet before the pig is
                  // spawned.
                  loc.setY(loc.getY() + 1);
                  loc.getWorld().spawnEntity(loc, EntityType.PIG);
                  player.sendMessage(ChatColor.LIGHT_PURPLE + "A pig has been summoned!");
                  
            
                  
          }
         }
         
         
     }
     //start fire rod enchant
     @EventHandler
     public void onClickfire(PlayerInteractEvent event){
        // Launches a fireball on right click with the fire rod, but only for holders of
        // bitmcenchants.vip. Others get a message each time.
        if(event.getPlayer().getInventory().getItemInMainHand().getType().equals(Material.BLAZE_ROD) && event.getPlayer().getInventory().getItemInMainHand().getItemMeta().getDisplayName().contains("Fire Rod") && event.getPlayer().getInventory().getItemInMainHand().getItemMeta().hasLore()){
         Player player = event.getPlayer();
        if( (event.getAction() ==  Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK)){
            if(!player.hasPermission("bitmcenchants.vip"))
            {
                
            player.sendMessage(ChatColor.RED  + "This item can only be used by VIPs! Purchase VIP rank in the BitMC Shop!"); 
            
            }else{
                //code for VIPs
               
                   if(rodfirecooldown.containsKey(player.getName())) {
                // During the one-second cooldown, a click does nothing and shows no message,
                // unlike the longer cooldowns elsewhere.
                if(rodfirecooldown.get(player.getName())>System.currentTimeMillis()) {
                    return;
                }
              
            }
                // A 1000 ms window allows at most one fireball per second per player.
                rodfirecooldown.put(player.getName(), System.currentTimeMillis() + 1000);
                player.launchProjectile(Fireball.class);
                }             
         }
     
    }           
}
     
     //start Machine gun enchant
     @EventHandler
     public void OnClickMachineGun(PlayerInteractEvent event){
         // Fires one arrow per allowed right click for VIP holders, using up one arrow from the
         // inventory each time.
         if(event.getPlayer().getInventory().getItemInMainHand().getType().equals(Material.IRON_HORSE_ARMOR) && event.getPlayer().getInventory().getItemInMainHand().getItemMeta().getDisplayName().contains("Machine Gun") && event.getPlayer().getInventory().getItemInMainHand().getItemMeta().hasLore()){
            Player player = event.getPlayer();
            if( (event.getAction() ==  Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK) ){
                if(!player.hasPermission("bitmcenchants.vip")) {
                player.sendMessage(ChatColor.RED  + "This item can only be used by VIPs! Purchase VIP rank in the BitMC Shop!");
                
            }else{
                        
                        if(machineguncooldown.containsKey(player.getName())) {
                if(machineguncooldown.get(player.getName())>System.currentTimeMillis()) {
                    return;
                }
                
                }      
                        // The cooldown is set before the arrow check, so even the out-of-arrows
                        // message can appear at most once per 100 ms. Shots are limited to ten a
                        // second.
                        machineguncooldown.put(player.getName(), System.currentTimeMillis() + 100);
                        
                        // contains looks for any arrow stack in the whole inventory, and
                        // removeItem then takes exactly one arrow after the shot.
                        if (event.getPlayer().getInventory().contains(Material.ARROW)) {
                        player.launchProjectile(AbstractArrow.class);
                        player.playSound(player.getLocation(), Sound.BLOCK_DISPENSER_DISPENSE, 1, 1);
                        player.getInventory().removeItem(new ItemStack(Material.ARROW, 1));
                        }else {
                            player.sendMessage(ChatColor.RED + "The machine gun requires arrows to shoot!");
                        }
                        
                        
                        
                        
                        
                    }
            }
         }
     }
     
     //start cactus helmet enchant
     @EventHandler
     public void onMoveCactus(PlayerMoveEvent event) {
        // On each move, checks the block below the player's feet and, if it is sand and the cactus
        // helmet is worn, renews Speed V for 4 seconds for VIP holders.
        Player player = event.getPlayer();
        if(event.getPlayer().getInventory().getHelmet() == null)return;
        if(event.getPlayer().getInventory().getHelmet().getItemMeta() == null)return;
        if(event.getPlayer().getInventory().getHelmet().getType().equals(Material.TURTLE_HELMET) && player.getInventory().getHelmet().getItemMeta().getDisplayName().contains("Cactus Helmet") && event.getPlayer().getInventory().getHelmet().getItemMeta().hasLore()){
            // getRelative(DOWN) reads the block under the block the player stands in, which is the
            // block being walked on.
            Block block = player.getLocation().getBlock().getRelative(BlockFace.DOWN);
            if (block.getType() == Material.SAND) {
                // A non-VIP wearer gets this message on every move over sand, because move events
                // fire continuously.
                if(!player.hasPermission("bitmcenchants.vip")) {
                player.sendMessage(ChatColor.RED  + "This item can only be used by VIPs! Purchase VIP rank in the BitMC Shop!");
                
            }else{
                
                    // Amplifier 4 means level V, two levels above the flash boots' Speed III.
                    player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80, 4));
                
            }
        }
    }      
         
     }
     // start Rune of trades enchant
     @EventHandler
     public void onRightClickTrades(PlayerInteractEvent event){
        // Spawns a villager one block above the player on right click with the trades rune. The
        // VIP check comes before the cooldown, so non-VIP clicks never start a cooldown.
        Player player = event.getPlayer();
         if(event.getPlayer().getInventory().getItemInMainHand().getType().equals(Material.EMERALD) && player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().contains("Rune of Trades") && event.getPlayer().getInventory().getItemInMainHand().getItemMeta().hasLore()){
             if( (event.getAction() ==  Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK) ) {
                 if(!player.hasPermission("bitmcenchants.vip")) {
                player.sendMessage(ChatColor.RED  + "This item can only be used by VIPs! Purchase VIP rank in the BitMC Shop!");
                
            }else{
                
                if(runetradescooldown.containsKey(player.getName())) {
                 if(runetradescooldown.get(player.getName())>System.currentTimeMillis()) {
                        long timeleft = (runetradescooldown.get(player.getName())-System.currentTimeMillis())/1000;
                        player.sendMessage(ChatColor.RED + "You cannot summon a villager for another " + timeleft + " seconds");
                        return;
                }
            
                  }
                  // A 10-second window: a second use 3200 ms later reports 6800/1000, which is 6
                  // seconds.
                  runetradescooldown.put(player.getName(), System.currentTimeMillis()+10000);
                  Location loc = event.getPlayer().getLocation();
                  loc.setY(loc.getY() + 1);
                  loc.getWorld().spawnEntity(loc, EntityType.VILLAGER);
                  player.sendMessage(ChatColor.GREEN + "A villager has been summoned!");
                  
            
            }
                 
          }
         }
     }
     // start dirt infinite enchant
     @EventHandler
     public void onDirtPlace(BlockPlaceEvent event){
         // After a VIP places the infinite dirt from the main hand, the hand is reset to a fresh
         // one-block stack, so the dirt never runs out. A non-VIP's placement is cancelled.
         Player player = event.getPlayer();
         Material blockType = event.getBlock().getType();
         
            if(event.getPlayer().getInventory().getItemInMainHand()== null)return;
            if(event.getPlayer().getInventory().getItemInMainHand().getItemMeta()== null)return;
         
         // The placed block must be dirt and the main hand must hold the named dirt with lore.
         // Ordinary dirt with its own meta fails the name test.
         if(blockType == Material.DIRT && player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().contains("Infinite Dirt") && player.getInventory().getItemInMainHand().getItemMeta().hasLore()){
             if(!player.hasPermission("bitmcenchants.vip")) {
                player.sendMessage(ChatColor.RED  + "This item can only be used by VIPs! Purchase VIP rank in the BitMC Shop!");
                event.setCancelled(true);
                
            }else{
                
            
           
            // The replacement comes from getItemdirtinf, so it keeps the name and lore the next
            // placement needs.
            event.getPlayer().getInventory().setItemInMainHand(getItemdirtinf());
            
            
            }
         }
     }
     
     //same infinite dirt handling for the offhand
     @EventHandler
     public void onDirtPlace2(BlockPlaceEvent event){
         // The same refill for the off hand. The main hand and off hand are checked by separate
         // handlers, so the item works from either hand.
         Player player = event.getPlayer();
         Material blockType = event.getBlock().getType();
         
        if(event.getPlayer().getInventory().getItemInOffHand()== null)return;
        if(event.getPlayer().getInventory().getItemInOffHand().getItemMeta()== null)return;
         
         if(blockType == Material.DIRT && player.getInventory().getItemInOffHand().getItemMeta().getDisplayName().contains("Infinite Dirt") && player.getInventory().getItemInOffHand().getItemMeta().hasLore()){
             if(!player.hasPermission("bitmcenchants.vip")) {
                player.sendMessage(ChatColor.RED  + "This item can only be used by VIPs! Purchase VIP rank in the BitMC Shop!");
                event.setCancelled(true);
                
            }else{
                
            
           
            // Sets the off hand back to a fresh one-block stack of infinite dirt.
            event.getPlayer().getInventory().setItemInOffHand(getItemdirtinf());
            
            
            }
         }
     }
     // start  dolphin leggings enchant
     @EventHandler
     public void onMoveDolphin(PlayerMoveEvent event){
         // While the dolphin leggings are worn, VIP holders get Dolphin's Grace II renewed for 4
         // seconds on each move.
         Player player = event.getPlayer();
         if(event.getPlayer().getInventory().getLeggings() == null)return;
         if(event.getPlayer().getInventory().getLeggings().getItemMeta() == null)return;
        if(event.getPlayer().getInventory().getLeggings().getType().equals(Material.LEATHER_LEGGINGS) && player.getInventory().getLeggings().getItemMeta().getDisplayName().contains("Dolphin Leggings") && event.getPlayer().getInventory().getLeggings().getItemMeta().hasLore()) {
            if(!player.hasPermission("bitmcenchants.vip")) {
                player.sendMessage(ChatColor.RED  + "This item can only be used by VIPs! Purchase VIP rank in the BitMC Shop!");
                // For a non-VIP wearer, every move is cancelled, which keeps the player in place,
                // with a message on each try, until the leggings are taken off.
                event.setCancelled(true);
                
            }else {     
        
        
                // Amplifier 1 is level II; as with the other worn items, the effect lasts until
                // about 4 seconds after the last move.
                player.addPotionEffect(new PotionEffect(PotionEffectType.DOLPHINS_GRACE, 80, 1));
            
        }
     }
     }
     
     //start the heart chestplate enchant
     @EventHandler
     public void onMoveHeart(PlayerMoveEvent event){
         // While the heart chestplate is worn, renews Health Boost for 4 seconds on each move,
         // with no VIP check.
         Player player = event.getPlayer();
         if(event.getPlayer().getInventory().getChestplate() == null)return;
         if(event.getPlayer().getInventory().getChestplate().getItemMeta() == null)return;
        if(event.getPlayer().getInventory().getChestplate().getType().equals(Material.LEATHER_CHESTPLATE) && player.getInventory().getChestplate().getItemMeta().getDisplayName().contains("Heart Chestplate") && event.getPlayer().getInventory().getChestplate().getItemMeta().hasLore()) {
           
              // Amplifier 2 is level III. Each level adds 4 health points, so three levels add 12
              // points, which is the six extra hearts the lore promises.
              player.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 80, 2));
            }
        
         
     }
     

}
