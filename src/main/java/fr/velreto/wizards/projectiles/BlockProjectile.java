/*
 * Launches a falling block of the given id and data from the shooter's eyes, leaving flight and
 * hits to CustomProjectile.
 */
package fr.velreto.wizards.projectiles;

import org.bukkit.entity.LivingEntity;

public class BlockProjectile extends CustomProjectile {

	public BlockProjectile(final String name, final LivingEntity shooter, final int id, final int data, final double power) {
		super(name, shooter, shooter.getWorld().spawnFallingBlock(shooter.getEyeLocation(), id, (byte)data), power);
	}

}
