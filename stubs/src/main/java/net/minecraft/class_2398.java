// Stand-in for Minecraft's ParticleTypes: the particles the mod shows (a no-op in the stand-in).
package net.minecraft;

/**
 * These types are bare objects that are never registered and carry no ids. Minecraft registers
 * each particle type.
 */
public class class_2398 {
	public static final class_2400 field_11201 = new class_2400();
	public static final class_2400 field_11203 = new class_2400();
	public static final class_2400 field_11204 = new class_2400();
	public static final class_2400 field_11205 = new class_2400();
	public static final class_2400 field_11207 = new class_2400();
	public static final class_2400 field_11208 = new class_2400();
	public static final class_2400 field_11211 = new class_2400();
	public static final class_2400 field_11213 = new class_2400();
	public static final class_2400 field_11214 = new class_2400();
	public static final class_2400 field_11216 = new class_2400();
	public static final class_2396<class_2388> field_11217 = new class_2396<>();
	public static final class_2400 field_11221 = new class_2400();
	public static final class_2400 field_11223 = new class_2400();
	public static final class_2396<class_9381> field_11226 = new class_2396<>();
	public static final class_2400 field_11227 = new class_2400();
	public static final class_2400 field_11231 = new class_2400();
	public static final class_2400 field_11233 = new class_2400();
	public static final class_2400 field_11236 = new class_2400();
	public static final class_2400 field_11237 = new class_2400();
	public static final class_2400 field_11239 = new class_2400();
	public static final class_2400 field_11240 = new class_2400();
	public static final class_2400 field_11246 = new class_2400();
	public static final class_2400 field_11249 = new class_2400();
	public static final class_2400 field_11251 = new class_2400();
	public static final class_2400 field_17430 = new class_2400();
	public static final class_2400 field_17741 = new class_2400();
	public static final class_2400 field_17909 = new class_2400();
	public static final class_2400 field_22246 = new class_2400();
	public static final class_2400 field_23114 = new class_2400();
	public static final class_2400 field_23190 = new class_2400();
	public static final class_2400 field_29644 = new class_2400();
	public static final class_2400 field_43379 = new class_2400();
}
