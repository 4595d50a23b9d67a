/*
 * Replaces players' natural regeneration with pickups: mob deaths add enchanted red mushroom
 * stacks to their drops, regeneration for the SATIATED or REGEN reasons is cancelled, and picking
 * up an enchanted red mushroom stack heals the player by two points per item and removes it. The
 * class is both plugin and listener, so onEnable registers this one instance for every handler.
 * Player deaths drop unenchanted red mushrooms, which the pickup handler ignores.
 */
package telnoria;

import java.util.Random;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class HealthDrops extends JavaPlugin implements Listener {
	
	
	@Override
	public void onEnable() {
		getLogger().info("HealthDrops has been enabled!");
		// Without this registration none of the @EventHandler methods below would ever run.
		getServer().getPluginManager().registerEvents(this, this);
		getServer().getWorlds();
		

	}
	
	@EventHandler
	public void entityDeath(EntityDeathEvent e) {
		Random r = new Random();
		// The two mob lists share no type, so a death gets at most one drop roll; any type in
		// neither list, players included, gets none.
		boolean eIsCommonMob = e.getEntityType().equals(EntityType.ZOMBIE)||
				e.getEntityType().equals(EntityType.CREEPER)||
				e.getEntityType().equals(EntityType.SKELETON)||
				e.getEntityType().equals(EntityType.SPIDER)||
				e.getEntityType().equals(EntityType.PIG_ZOMBIE)||
				e.getEntityType().equals(EntityType.ENDERMAN)||
				e.getEntityType().equals(EntityType.CAVE_SPIDER)||
				e.getEntityType().equals(EntityType.PIG)||
				e.getEntityType().equals(EntityType.SHEEP)||
				e.getEntityType().equals(EntityType.COW)||
				e.getEntityType().equals(EntityType.CHICKEN)||
				e.getEntityType().equals(EntityType.WOLF)||
				e.getEntityType().equals(EntityType.MUSHROOM_COW)||
				e.getEntityType().equals(EntityType.OCELOT)||
				e.getEntityType().equals(EntityType.MAGMA_CUBE)||
				e.getEntityType().equals(EntityType.SLIME);
		boolean eIsDifficultMob = e.getEntityType().equals(EntityType.BLAZE)||
				e.getEntityType().equals(EntityType.WITCH)||
				e.getEntityType().equals(EntityType.WITHER)||
				e.getEntityType().equals(EntityType.IRON_GOLEM);
		
		
		//Common mobs drop 0-2 "hearts", difficult mobs 0-19; hearts are enchanted red mushrooms
		if(eIsCommonMob) {
			// Gives 0 to 2; a roll of 0 adds no drop rather than an empty stack.
			int i = r.nextInt(3);
			if(i!=0) {
				ItemStack hearts = new ItemStack(Material.RED_MUSHROOM, i);
				// The enchantment is what marks the stack as a heart for the pickup handler; the
				// unsafe variant is needed because this enchantment does not normally apply to
				// mushrooms.
				hearts.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
				e.getDrops().add(hearts);
			}
		}else if(eIsDifficultMob) {
			// Gives 0 to 19, so a roll of 7 drops a stack of seven hearts.
			int i = r.nextInt(20);
			if(i!=0) {
				ItemStack hearts = new ItemStack(Material.RED_MUSHROOM, i);
				hearts.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
				e.getDrops().add(hearts);
			}
		}

	}
	
	@EventHandler
	public void playerRegainedHealth(EntityRegainHealthEvent e) {
		if(e.getEntity() instanceof Player) {
			// Only these two reasons are blocked, so other sources of healing still work.
			if(e.getRegainReason().equals(EntityRegainHealthEvent.RegainReason.SATIATED)||
					e.getRegainReason().equals(EntityRegainHealthEvent.RegainReason.REGEN)) {
				e.setCancelled(true);
			}
		}
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void playerPickedUpItem(PlayerPickupItemEvent e) {
		ItemStack item = e.getItem().getItemStack();
		if(item.getType().equals(Material.RED_MUSHROOM) && 
				item.getEnchantments().containsKey(Enchantment.PROTECTION_ENVIRONMENTAL)) {
			Player p = e.getPlayer();
			
			// Creative players consume the heart without being healed.
			if(p.getGameMode().equals(GameMode.CREATIVE)) {
				e.getItem().remove();
				e.setCancelled(true);
				return;
			}
			
			//Each heart heals two health points; stops once health can't go higher
			try {
				// Health rises one point at a time, so three hearts try six steps; once a step
				// would pass the player's maximum, setHealth throws and the rest of the healing is
				// lost.
				for(int i = 0; i < item.getAmount()*2; i++) {
					p.setHealth(p.getHealth()+1);
				}
			}catch(IllegalArgumentException ex) {
				// In every outcome the item entity is removed and the pickup cancelled, so hearts
				// never reach the inventory.
				e.getItem().remove();
				e.setCancelled(true);
				return;
			}
			
			e.getItem().remove();
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e) {
		Random r = new Random();
		// Gives 0 to 9 mushrooms; without the enchantment they cannot heal anyone who picks them
		// up.
		ItemStack mushrooms = new ItemStack(Material.RED_MUSHROOM, r.nextInt(10));
		if(mushrooms.getAmount() != 0) {
			e.getDrops().add(mushrooms);
		}
	}

}
