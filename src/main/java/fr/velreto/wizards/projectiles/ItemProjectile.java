/*
 * Drops the given item stack at the shooter's eyes and launches it as a projectile handled by
 * CustomProjectile.
 */
package fr.velreto.wizards.projectiles;

import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

public class ItemProjectile extends CustomProjectile {

	public ItemProjectile(final String name, final LivingEntity shooter, final ItemStack itemStack, final double power) {
		super(name, shooter, shooter.getWorld().dropItem(shooter.getEyeLocation(), itemStack), power);
	}

}
