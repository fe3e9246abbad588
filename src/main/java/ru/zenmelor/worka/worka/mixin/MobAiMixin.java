/*
 * Lets mobs pick targets from a per-mob threat table keyed by UUID, only where field_9236 is false
 * and the mob is alive. When field_6012 is a multiple of 20, the table is cleared and refilled.
 * class_1590 mobs add 500 for each live MARK_OF_HELL holder within 24. A FRENZY mob adds 100 for
 * other live entities within 12 and -100 for players. When field_6012 is a multiple of 10, the
 * highest positive entry that is still valid becomes the target through method_5980.
 */
package ru.zenmelor.worka.worka.mixin;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1590;
import net.minecraft.class_1657;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.zenmelor.worka.worka.effect.ModEffects;

@Mixin(class_1308.class)
public abstract class MobAiMixin {
    /**
     * Per-mob state only, and 4 is just the initial capacity.
     */
    @Unique
    private final Map<UUID, Float> worka$threatTable = new HashMap<>(4);

    @Inject(method = "tick", at = @At("HEAD"))
    private void worka$handleAggroSystem(CallbackInfo ci) {
        class_1308 mob = (class_1308)(Object)this;
        if (mob.method_37908().field_9236 || !mob.method_5805()) return;

        // Таблица угроз собирается заново: угроза уходит вместе с эффектом
        if (mob.field_6012 % 20 == 0) worka$threatTable.clear();

        // Мобы этого типа автоматически нацеливаются на цель с меткой преисподней
        if (mob instanceof class_1590 && mob.field_6012 % 20 == 0) {
            worka$scanForHellMark(mob);
        }

        // Дискорд-логика (работает с любыми мобами)
        if (mob.field_6012 % 20 == 0 && mob.method_6059(ModEffects.FRENZY)) {
            worka$applyDiscordLogic(mob);
        }

        // Применение таблицы угроз
        if (mob.field_6012 % 10 == 0 && !worka$threatTable.isEmpty()) {
            // Clearing and refilling share the multiple-of-20 ticks, so those ticks see fresh
            // entries. Ticks at 10 past a multiple of 20 reuse the last fill, minus any entries
            // dropped since.
            worka$processThreatTable(mob);
        }
    }

    @Unique
    private void worka$scanForHellMark(class_1308 mob) {
        List<class_1309> targets = mob.method_37908().method_8390(class_1309.class,
                mob.method_5829().method_1014(24), e -> e.method_6059(ModEffects.MARK_OF_HELL) && e.method_5805());
        for (class_1309 target : targets) {
            // Scanning runs before the FRENZY step in the same tick. A marked player keeps 500
            // because the later merge of -100 uses Math::max.
            worka$threatTable.put(target.method_5667(), 500f);
        }
    }

    @Unique
    private void worka$applyDiscordLogic(class_1308 mob) {
        List<class_1309> entities = mob.method_37908().method_8390(class_1309.class,
                mob.method_5829().method_1014(12), e -> e != mob && e.method_5805());
        for (class_1309 target : entities) {
            if (target instanceof class_1657) {
                // Math::max keeps the larger value. A player not holding the mark stays at -100,
                // which is never picked.
                worka$threatTable.merge(target.method_5667(), -100f, Math::max); // Игнор игрока
            } else {
                worka$threatTable.merge(target.method_5667(), 100f, Math::max);  // Драка между мобами
            }
        }
    }

    @Unique
    private void worka$processThreatTable(class_1308 mob) {
        class_3218 world = (class_3218) mob.method_37908();
        UUID bestId = null;
        // Starting at 0 with a strict > means entries at 0 or below are never chosen. Ties keep
        // the first entry iterated.
        float highestThreat = 0f;
        Iterator<Map.Entry<UUID, Float>> it = worka$threatTable.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<UUID, Float> entry = it.next();
            class_1297 target = world.method_14190(entry.getKey());
            // Entries whose entity is missing, not a class_1309, dead, or has a method_5858 of
            // 1024 or more are removed through the iterator, which avoids changing the map while
            // looping over it.
            if (target instanceof class_1309 living && living.method_5805() && mob.method_5858(living) < 1024) {
                if (entry.getValue() > highestThreat) {
                    highestThreat = entry.getValue();
                    bestId = entry.getKey();
                }
            } else {
                it.remove();
            }
        }

        if (bestId != null) {
            class_1297 finalTarget = world.method_14190(bestId);
            // The target is looked up again by UUID and set only when it differs from method_5968,
            // so an unchanged choice is not reapplied every 10 ticks.
            if (finalTarget instanceof class_1309 living && mob.method_5968() != living) {
                mob.method_5980(living);
            }
        }
    }
}
