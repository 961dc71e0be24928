/*
 * Base of every launcher projectile: a subclass spawns the entity at the shooter's eyes, and the
 * constructor aims it along the eye direction scaled by power and schedules run every tick. Each
 * run first looks for a living entity within one block other than the shooter, then for a solid
 * block at the entity's position. A hit ends the task, removes the entity and fires a
 * CustomProjectileHitEvent for listeners to act on.
 */
package fr.velreto.wizards.projectiles;

import fr.velreto.wizards.utils.CustomProjectileHitEvent;

import org.bukkit.Bukkit;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public abstract class CustomProjectile extends BukkitRunnable {

	private final String name;
	private final LivingEntity shooter;
	private final Entity entity;

	public CustomProjectile(final String name, final LivingEntity shooter, final Entity entity, final double power) {
		this.name = name;
		this.shooter = shooter;
		this.entity = entity;
		entity.setVelocity(shooter.getEyeLocation().getDirection().multiply(power));
		runTaskTimer(JavaPlugin.getProvidingPlugin(getClass()), 1, 1);
	}

	public final void run() {
		// An entity removed elsewhere, or gone from its world, stops the task without any event.
		if(!entity.isValid()) {
			cancel();
			return;
		}
		
		for(final Entity nearby : entity.getNearbyEntities(1, 1, 1)) {
			if(nearby instanceof LivingEntity && nearby != shooter) {
				hit((LivingEntity)nearby, null);
				return;
			}
		}
		
		final Block block = entity.getLocation().getBlock();
		if(block.getType().isSolid()) {
			hit(null, block);
		}
	}

	private final void hit(final LivingEntity hitEntity, final Block hitBlock) {
		cancel();
		entity.remove();
		Bukkit.getPluginManager().callEvent(new CustomProjectileHitEvent(this, hitEntity, hitBlock));
	}

	public final String getProjectileName() {
		return name;
	}

	public final LivingEntity getShooter() {
		return shooter;
	}

}
