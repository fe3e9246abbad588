/*
 * Registers four status effects in class_7923.field_41174 under the worka namespace through static
 * fields. The empty register() exists so that calling it makes the JVM initialise ModEffects,
 * which runs all four registrations.
 */
package ru.zenmelor.worka.worka.effect;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModEffects {
    public static final class_6880<class_1291> BLEEDING = register("bleeding", new BleedingEffect());
    public static final class_6880<class_1291> FRENZY = register("frenzy", new FrenzyEffect());
    /**
     * Inside ModEffects the simple name StunEffect resolves to the nested class below, not to the
     * top-level one in this package, so STUN has no method_5552 override.
     */
    public static final class_6880<class_1291> STUN = register("stun", new StunEffect());
    public static final class_6880<class_1291> MARK_OF_HELL = register("mark_of_hell", new MarkOfHellEffect());

    private static class_6880<class_1291> register(String id, class_1291 statusEffect) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60655("worka", id), statusEffect);
    }

    public static void register() {}

    public static class StunEffect extends class_1291 {
        public StunEffect() { super(class_4081.field_18272, 0xCCCCCC); }
    }

    public static class MarkOfHellEffect extends class_1291 {
        public MarkOfHellEffect() { super(class_4081.field_18272, 0xFF4500); }
    }
}
