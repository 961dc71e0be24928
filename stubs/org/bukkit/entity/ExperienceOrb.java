// Bukkit stand-in.
package org.bukkit.entity;

public class ExperienceOrb extends Entity {
}
