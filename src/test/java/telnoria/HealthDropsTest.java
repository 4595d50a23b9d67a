/*
 * Drives the plugin named by plugin.yml through the stub Server: each test loads it, which
 * registers its listener, then fires stub events and checks what the handlers changed. Hearts are
 * red mushroom stacks that carry PROTECTION_ENVIRONMENTAL. mostDropped repeats a death event 300
 * times and returns the largest stack seen, and pickUp checks the player's health along with
 * matching cancellation and removal.
 */
package telnoria;

import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityRegainHealthEvent.RegainReason;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class HealthDropsTest {
	Server server = new Server();

	@Test
	public void serverEnablesThePlugin() throws Exception {
		// The plugin must register itself as the first listener.
		assertSame(server.load(), server.listeners.get(0));
	}

	int mostDropped(EntityDeathEvent e, boolean hearts) throws Exception {
		server.load();
		int most = 0;
		for(int i = 0; i < 300; i++) {
			// Clearing first keeps each call's drops separate, since the stub event reuses one
			// list.
			e.getDrops().clear();
			server.callEvent(e);
			for(ItemStack item : e.getDrops()) {
				assertEquals(hearts, item.getEnchantments().containsKey(Enchantment.PROTECTION_ENVIRONMENTAL));
				assertTrue(item.getAmount() > 0);
				most = Math.max(most, item.getAmount());
			}
		}
		return most;
	}

	@Test
	public void mobDeathsDropHearts() throws Exception {
		assertEquals(2, mostDropped(new EntityDeathEvent(EntityType.SLIME), true));
		assertEquals(19, mostDropped(new EntityDeathEvent(EntityType.IRON_GOLEM), true));
	}

	@Test
	public void dyingPlayerDropsMushrooms() throws Exception {
		assertEquals(9, mostDropped(new PlayerDeathEvent(), false));
	}

	@Test
	public void naturalHealingIsBlocked() throws Exception {
		server.load();
		for(RegainReason reason : RegainReason.values()) {
			EntityRegainHealthEvent e = new EntityRegainHealthEvent(new Player(), reason), pig = new EntityRegainHealthEvent(EntityType.PIG, reason);
			server.callEvent(e);
			server.callEvent(pig);
			// Players regain health only through MAGIC, and pigs are never blocked.
			assertEquals(reason != RegainReason.MAGIC, e.cancelled);
			assertFalse(pig.cancelled);
		}
	}

	void pickUp(Player player, ItemStack item, double health, boolean cancelled) throws Exception {
		PlayerPickupItemEvent e = new PlayerPickupItemEvent(player, new Item(item));
		server.callEvent(e);
		assertEquals(health, player.getHealth(), 0);
		// A cancelled pickup must also remove the item, and an allowed pickup must not.
		assertTrue(e.cancelled == cancelled && e.getItem().removed == cancelled);
	}

	@Test
	public void heartsHealOnPickup() throws Exception {
		server.load();
		Player player = new Player();
		player.setHealth(13);
		ItemStack hearts = new ItemStack(Material.RED_MUSHROOM, 3);
		hearts.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
		pickUp(player, hearts, 19, true);
		// The first pickup takes health from 13 to 19, and this one stops at 20, the stub's cap,
		// so the handler must clamp.
		pickUp(player, hearts, 20, true);
		player.setHealth(10);
		pickUp(player, new ItemStack(Material.RED_MUSHROOM, 3), 10, false);
		player.gameMode = GameMode.CREATIVE;
		// Creative players gain no health, yet the hearts are still taken away.
		pickUp(player, hearts, 10, true);
	}
}
