/*
 * Tells listeners where a CustomProjectile struck: CustomProjectile passes either the living
 * entity or the block and leaves the other null. getHitType says ENTITY whenever an entity is set
 * and BLOCK otherwise, so it picks which getter holds the value. The handler list is one static
 * instance returned by both getHandlers and getHandlerList, as Bukkit's event system expects.
 */
package fr.velreto.wizards.utils;

import fr.velreto.wizards.projectiles.CustomProjectile;

import org.bukkit.block.Block;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class CustomProjectileHitEvent extends Event {

	private static final HandlerList handlers = new HandlerList();
	private final CustomProjectile projectile;
	private final LivingEntity hitEntity;
	private final Block hitBlock;

	public enum HitType {
		ENTITY, BLOCK
	}

	public CustomProjectileHitEvent(final CustomProjectile projectile, final LivingEntity hitEntity, final Block hitBlock) {
		this.projectile = projectile;
		this.hitEntity = hitEntity;
		this.hitBlock = hitBlock;
	}

	public final CustomProjectile getProjectile() {
		return projectile;
	}

	public final HitType getHitType() {
		return hitEntity != null ? HitType.ENTITY : HitType.BLOCK;
	}

	public final LivingEntity getHitEntity() {
		return hitEntity;
	}

	public final Block getHitBlock() {
		return hitBlock;
	}

	public final HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}

}
