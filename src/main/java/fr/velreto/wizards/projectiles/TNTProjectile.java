/*
 * Launches a falling TNT block from the shooter's eyes; its hit only removes it and fires the hit
 * event.
 */
package fr.velreto.wizards.projectiles;

import org.bukkit.Material;
import org.bukkit.entity.LivingEntity;

public class TNTProjectile extends CustomProjectile {

	public TNTProjectile(final String name, final LivingEntity shooter, final double power) {
		super(name, shooter, shooter.getWorld().spawnFallingBlock(shooter.getEyeLocation(), Material.TNT.getId(), (byte)0), power);
	}

}
