/*
 * Spawns an experience orb at the shooter's eyes and launches it as a projectile handled by
 * CustomProjectile.
 */
package fr.velreto.wizards.projectiles;

import org.bukkit.entity.ExperienceOrb;
import org.bukkit.entity.LivingEntity;

public class OrbProjectile extends CustomProjectile {

	public OrbProjectile(final String name, final LivingEntity shooter, final double power) {
		super(name, shooter, shooter.getWorld().spawn(shooter.getEyeLocation(), ExperienceOrb.class), power);
	}

}
