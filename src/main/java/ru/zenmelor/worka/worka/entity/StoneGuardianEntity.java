/*
 * Runs a two-phase boss whose special attacks come from timers in method_5773 rather than from
 * goals. On the server, each update first prunes the tracked projectiles. Then, while there is a
 * target, it counts down a rock throw (phase 1 only) and an anvil rain. A rain picks ground spots
 * around the target, shows warning particles for 60 or 40 updates, then drops class_1540 anvils
 * above those spots. Rocks and anvils are tracked in two lists so cleanupProjectiles can explode
 * them when they stop or time out, and method_6078 discards them at death. Falling to
 * healthPhaseThreshold switches to phase 2 once, raising three attribute base values and
 * shortening the timers.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1338;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1540;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_8111;

public class StoneGuardianEntity extends class_1588 {
    // Таймеры для различных способностей
    private int rockThrowTimer = 0;
    /**
     * Decremented on every server update with a target, even during a warning. A new rain needs
     * this at or below zero and warningTicks at zero.
     */
    private int anvilRainTimer = 0;
    /**
     * Written only by prepareAnvilRain, which clears it first. Between rains it still holds the
     * last set of spots.
     */
    private final List<class_2338> targetedPositions = new ArrayList<>();
    /**
     * Nonzero while a warning is running. The decrement that brings it to zero in method_5773
     * fires executeAnvilRain once.
     */
    private int warningTicks = 0;

    // Отслеживание снарядов
    private final List<class_1540> activeAnvils = new ArrayList<>();
    /**
     * Holds only projectiles this mob spawned. Entries leave through the removeIf calls in
     * cleanupProjectiles or the clear in method_6078.
     */
    private final List<class_1540> activeRocks = new ArrayList<>();

    // Переменные фаз
    private int phase = 1;
    /**
     * Half of the 500.0 given to field_23716 in the attributes builder. It is a fixed number and
     * is not derived from that attribute.
     */
    private int healthPhaseThreshold = 250;

    public StoneGuardianEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 100;
    }

    /**
     * triggerPhaseTransition later replaces the 0.23, 15.0 and 20.0 base values with 0.28, 25.0
     * and 25.0.
     */
    public static class_5132.class_5133 createStoneGuardianAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 500.0)
                .method_26868(class_5134.field_23719, 0.23)
                .method_26868(class_5134.field_23721, 15.0)
                .method_26868(class_5134.field_23717, 64.0)
                .method_26868(class_5134.field_23724, 20.0)
                .method_26868(class_5134.field_23718, 1.0)
                .method_26868(class_5134.field_23722, 2.0);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1366(this, 1.2, true));
        // The anonymous subclass reads the outer phase on each start check, so this goal can no
        // longer start once phase is 2.
        this.field_6201.method_6277(2, new class_1338<>(this, class_1657.class, 12.0f, 1.0, 1.5) {
            @Override
            public boolean method_6264() {
                return phase == 1 && super.method_6264();
            }
        });
        this.field_6201.method_6277(3, new class_1394(this, 0.7));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 40.0F));
        this.field_6201.method_6277(5, new class_1376(this));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Проверка фазы
        if (this.method_6032() <= healthPhaseThreshold && phase == 1) {
            this.phase = 2;
            triggerPhaseTransition();
        }

        // Everything below spawns entities or particles and mutates the tracking lists, so it runs
        // only where field_9236 is false.
        if (this.method_37908().field_9236) return;

        // Очистка упавших снарядов
        cleanupProjectiles();

        class_1309 target = this.method_5968();
        if (target == null) return;

        this.method_5988().method_6226(target, 30.0F, 30.0F);

        // Обычные способности в первой фазе
        if (phase == 1) {
            // Post-decrement: the old value is compared, so at 0 a rock is thrown and the timer is
            // reset to 40 plus method_43048(20). In phase 2 this block is skipped entirely.
            if (rockThrowTimer-- <= 0) {
                throwRock(target);
                rockThrowTimer = 40 + this.field_5974.method_43048(20);
            }
        }

        // Общая атака для обеих фаз
        if (anvilRainTimer-- <= 0 && warningTicks <= 0) {
            prepareAnvilRain(target);
            // Phase 1: a 60-update warning and the next rain 200 updates later. Phase 2: 40 and
            // 150.
            warningTicks = phase == 1 ? 60 : 40;
            anvilRainTimer = phase == 1 ? 200 : 150;
        }

        // Обработка предупреждения
        if (warningTicks > 0) {
            spawnWarningParticles();
            warningTicks--;
            if (warningTicks == 0) {
                executeAnvilRain();
            }
        }
    }

    private void cleanupProjectiles() {
        // Удаляем анвилы, которые упали на землю или исчезли
        activeAnvils.removeIf(anvil -> {
            // An anvil already removed, or one below method_31607, is dropped from tracking. It
            // explodes only if the block at its position is field_10535, which is cleared first.
            if (anvil.method_31481() || anvil.method_23318() < this.method_37908().method_31607()) {
                // Приземлившийся анвил уже стал блоком и удалён: убираем блок и взрываем
                if (anvil.method_31481() && this.method_37908().method_8320(anvil.method_24515()).method_27852(class_2246.field_10535)) {
                    this.method_37908().method_8650(anvil.method_24515(), false);
                    createAnvilExplosion(anvil.method_19538());
                }
                return true;
            }

            // Проверяем, не упал ли анвил на блок
            class_243 velocity = anvil.method_18798();
            // Counts as landed when the vertical velocity is inside (-0.01, 0.01) and method_37268
            // is below 0.01. For example, (0, -0.005, 0) passes the vertical tests, while (0,
            // -0.2, 0) fails them.
            boolean hasHitGround = velocity.field_1351 >= -0.05 && Math.abs(velocity.field_1351) < 0.01 && velocity.method_37268() < 0.01;

            // field_6012 above 200 forces the explosion even while the anvil is still moving,
            // which bounds how long it stays tracked.
            if (hasHitGround || anvil.field_6012 > 200) { // Если упал или летит слишком долго
                createAnvilExplosion(anvil.method_19538());
                anvil.method_31472();
                return true;
            }
            return false;
        });

        // Удаляем камни, которые остановились или летят слишком долго
        activeRocks.removeIf(rock -> {
            // Same handling as anvils, but keyed to field_10445.
            if (rock.method_31481() || rock.method_23318() < this.method_37908().method_31607()) {
                if (rock.method_31481() && this.method_37908().method_8320(rock.method_24515()).method_27852(class_2246.field_10445)) {
                    this.method_37908().method_8650(rock.method_24515(), false);
                    createRockExplosion(rock.method_19538());
                }
                return true;
            }

            class_243 velocity = rock.method_18798();
            // Unlike anvils, a rock is judged by method_1027 of its velocity alone, against 0.01,
            // and its time limit is 100 rather than 200.
            boolean isMoving = velocity.method_1027() > 0.01;

            if (!isMoving || rock.field_6012 > 100) {
                createRockExplosion(rock.method_19538());
                rock.method_31472();
                return true;
            }
            return false;
        });
    }

    private void createAnvilExplosion(class_243 pos) {
        if (!this.method_37908().field_9236) {
            // The cast is only reached where field_9236 is false. The explosion is built with 3.0f
            // and field_40878, against 2.0f and field_18687 in createRockExplosion.
            class_3218 world = (class_3218) this.method_37908();
            // Создаем небольшой взрыв от удара анвила
            class_1927 explosion = new class_1927(
                    world,
                    this,
                    pos.field_1352, pos.field_1351, pos.field_1350,
                    3.0f,
                    false,
                    class_1927.class_4179.field_40878
            );
            // method_8348 is run right away on the freshly built explosion; the particles that
            // follow are purely visual.
            explosion.method_8348();

            // Партиклы
            world.method_14199(
                    class_2398.field_11236,
                    pos.field_1352, pos.field_1351, pos.field_1350,
                    1, 0.5, 0.5, 0.5, 0.0
            );
            world.method_14199(
                    class_2398.field_11203,
                    pos.field_1352, pos.field_1351, pos.field_1350,
                    30, 0.7, 0.7, 0.7, 0.2
            );
            world.method_14199(
                    class_2398.field_11240,
                    pos.field_1352, pos.field_1351, pos.field_1350,
                    15, 0.5, 0.5, 0.5, 0.1
            );
        }
    }

    private void createRockExplosion(class_243 pos) {
        if (!this.method_37908().field_9236) {
            class_3218 world = (class_3218) this.method_37908();
            class_1927 explosion = new class_1927(
                    world,
                    this,
                    pos.field_1352, pos.field_1351, pos.field_1350,
                    2.0f,
                    false,
                    class_1927.class_4179.field_18687
            );
            explosion.method_8348();

            world.method_14199(
                    class_2398.field_11204,
                    pos.field_1352, pos.field_1351, pos.field_1350,
                    25, 0.5, 0.5, 0.5, 0.1
            );
            world.method_14199(
                    class_2398.field_11246,
                    pos.field_1352, pos.field_1351, pos.field_1350,
                    15, 0.3, 0.3, 0.3, 0.05
            );
        }
    }

    private void throwRock(class_1309 target) {
        // Позиция старта
        class_243 lookVec = this.method_5828(1.0F);
        // The rock starts 3 above the mob's position and 2.5 along the look vector from
        // method_5828.
        class_243 spawnPos = this.method_19538().method_1031(0, 3.0, 0).method_1019(lookVec.method_1021(2.5));

        // Целевая позиция
        class_243 targetPos = target.method_19538().method_1031(0, target.method_17682() / 2, 0);
        // The aim is at half the target's height from method_17682, normalized with method_1029
        // before spread is added.
        class_243 direction = targetPos.method_1020(spawnPos).method_1029();

        // Добавляем случайную погрешность
        double spread = 0.1;
        // Each axis shifts by up to 0.05 either way, plus a fixed 0.1 upward. The result is not
        // renormalized: (1, 0, 0) can become about (1.05, 0.15, 0.05) before scaling by 1.8 or
        // 2.2.
        direction = direction.method_1031(
                (this.field_5974.method_43058() - 0.5) * spread,
                (this.field_5974.method_43058() - 0.5) * spread + 0.1,
                (this.field_5974.method_43058() - 0.5) * spread
        );

        // Скорость зависит от фазы
        double speed = phase == 1 ? 1.8 : 2.2;
        class_243 velocity = direction.method_1021(speed);

        // Создаем падающий блок как снаряд
        class_2338 rockPos = class_2338.method_49638(spawnPos);
        // The block state must be read before method_40005 runs. Read afterwards, it would return
        // what method_40005 left there instead of the original block.
        class_2680 terrain = this.method_37908().method_8320(rockPos);
        class_1540 rock = class_1540.method_40005(this.method_37908(), rockPos, class_2246.field_10445.method_9564());
        this.method_37908().method_8652(rockPos, terrain, 3); // method_40005 ставит на место снаряда воздух
        // The entity is configured and tracked only when method_40005 returned one.
        if (rock != null) {
            rock.field_7192 = 1;
            rock.field_7193 = false;
            rock.method_18799(velocity);

            // Настройки урона
            rock.method_6965(phase == 1 ? 25.0f : 35.0f, 40);

            // Настройки для камня
            rock.method_5875(false);

            this.activeRocks.add(rock); // Добавляем в список отслеживания

            // Партиклы броска
            if (!this.method_37908().field_9236) {
                class_3218 world = (class_3218) this.method_37908();
                world.method_14199(
                        class_2398.field_11204,
                        spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350,
                        10, 0.3, 0.3, 0.3, 0.05
                );
                world.method_14199(
                        class_2398.field_11251,
                        spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350,
                        5, 0.2, 0.2, 0.2, 0.02
                );
            }
        }
    }

    private void prepareAnvilRain(class_1309 target) {
        this.targetedPositions.clear();
        // Spots are centred on the target's block position taken at preparation time, not at drop
        // time.
        class_2338 center = target.method_24515();
        int count = phase == 1 ? 6 : 9;

        for (int i = 0; i < count; i++) {
            int radius = phase == 1 ? 5 : 7;
            // Offsets are method_43048(radius * 2 + 1) minus radius, so for radius 5 the call is
            // method_43048(11) - 5. The height comes from method_8598 with field_13197.
            int rx = this.field_5974.method_43048(radius * 2 + 1) - radius;
            int rz = this.field_5974.method_43048(radius * 2 + 1) - radius;
            class_2338 pos = this.method_37908().method_8598(class_2902.class_2903.field_13197, center.method_10069(rx, 0, rz));

            // A spot failing the method_10262 < 1600 test is skipped rather than re-rolled, so a
            // rain can have fewer spots than count, even none.
            if (pos.method_10262(this.method_24515()) < 1600) {
                this.targetedPositions.add(pos);
            }
        }
    }

    private void spawnWarningParticles() {
        if (this.method_37908().field_9236) return;

        class_3218 world = (class_3218) this.method_37908();
        // Divides by 60 in both phases. Phase 1 goes from 5 particles at warningTicks 60 to 14 at
        // 1. Phase 2 starts at 40, so progress begins near 0.33 and the count at 8.
        float progress = 1.0f - (warningTicks / 60.0f);
        int particleCount = (int) (5 + progress * 10);

        for (class_2338 pos : targetedPositions) {
            // Партиклы опасности
            world.method_14199(
                    class_2398.field_29644,
                    pos.method_10263() + 0.5, pos.method_10264() + 0.1, pos.method_10260() + 0.5,
                    particleCount, 0.2, 0.1, 0.2, 0.05
            );

            // Предупреждающие линии
            for (int y = 1; y <= 20; y += 4) {
                world.method_14199(
                        class_2398.field_11205,
                        pos.method_10263() + 0.5, pos.method_10264() + y, pos.method_10260() + 0.5,
                        2, 0.1, 0.1, 0.1, 0.02
                );
            }

            // Дополнительные партиклы во второй фазе
            if (phase == 2) {
                world.method_14199(
                        class_2398.field_22246,
                        pos.method_10263() + 0.5, pos.method_10264() + 0.1, pos.method_10260() + 0.5,
                        5, 0.3, 0.2, 0.3, 0.1
                );
                world.method_14199(
                        class_2398.field_11239,
                        pos.method_10263() + 0.5, pos.method_10264() + 0.1, pos.method_10260() + 0.5,
                        3, 0.2, 0.1, 0.2, 0.0
                );
            }
        }
    }

    private void executeAnvilRain() {
        // Падение наковален
        for (class_2338 targetPos : targetedPositions) {
            // Each anvil starts 25 plus method_43048(10) blocks above its spot.
            class_2338 spawnPos = targetPos.method_10086(25 + this.field_5974.method_43048(10));
            // Read before method_40005 and written back afterwards with flag 3, the same order as
            // in throwRock.
            class_2680 terrain = this.method_37908().method_8320(spawnPos);
            class_1540 anvil = class_1540.method_40005(this.method_37908(), spawnPos, class_2246.field_10535.method_9564());
            this.method_37908().method_8652(spawnPos, terrain, 3); // method_40005 ставит на место снаряда воздух

            if (anvil != null) {
                anvil.field_7192 = 1;
                anvil.field_7193 = false;

                // Скорость падения
                anvil.method_18800(0, phase == 1 ? -3.5 : -4.5, 0);

                // Настройки урона
                anvil.method_6965(phase == 1 ? 35.0f : 45.0f, 60);

                // Стандартные настройки
                anvil.method_5875(false);

                // Метка для отслеживания
                anvil.method_5780("stone_guardian_anvil");

                // targetedPositions is not cleared here; the next prepareAnvilRain replaces it.
                this.activeAnvils.add(anvil); // Добавляем в список отслеживания
            }
        }
    }

    private void triggerPhaseTransition() {
        // Визуальный эффект перехода
        if (!this.method_37908().field_9236) {
            class_3218 world = (class_3218) this.method_37908();

            // Взрыв пыли вокруг
            for (int i = 0; i < 50; i++) {
                world.method_14199(
                        class_2398.field_11236,
                        this.method_23317() + (this.field_5974.method_43058() - 0.5) * 3,
                        this.method_23318() + this.field_5974.method_43058() * 4,
                        this.method_23321() + (this.field_5974.method_43058() - 0.5) * 3,
                        1, 0.0, 0.0, 0.0, 0.0
                );
            }

            // Усиление характеристик во второй фазе
            this.method_5996(class_5134.field_23719).method_6192(0.28);
            this.method_5996(class_5134.field_23721).method_6192(25.0);
            this.method_5996(class_5134.field_23724).method_6192(25.0);

            // Дополнительные частицы
            for (int i = 0; i < 30; i++) {
                world.method_14199(
                        class_2398.field_11240,
                        this.method_23317(), this.method_23318() + 2, this.method_23321(),
                        8, 0.5, 1.0, 0.5, 0.1
                );
                world.method_14199(
                        class_2398.field_11251,
                        this.method_23317(), this.method_23318() + 2, this.method_23321(),
                        5, 0.3, 0.5, 0.3, 0.05
                );
            }

            // Начать атаки сразу
            anvilRainTimer = 100;
            rockThrowTimer = 20;
        }
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Сниженный урон от падающих блоков
        if (source.method_5526() instanceof class_1540) {
            amount *= 0.3f; // 30% урона
        }

        // Частичная устойчивость к взрывам
        if (source.method_49708(class_8111.field_42331)) {
            amount *= 0.5f; // 50% урона
        }

        return super.method_5643(source, amount);
    }

    @Override
    protected void method_16077(class_1282 source, boolean causedByPlayer) {
        super.method_16077(source, causedByPlayer);

        // Дополнительный лут
        if (causedByPlayer) {
            // Drops happen only when causedByPlayer is true. Base counts are 3, 2, 1 and 5, each
            // plus its method_43048 roll.
            this.method_5775(new class_1799(class_1802.field_22019, 3 + this.field_5974.method_43048(3)));
            this.method_5775(new class_1799(class_1802.field_22021, 2 + this.field_5974.method_43048(2)));
            this.method_5775(new class_1799(class_1802.field_8782, 1));

            // Extra drops come only when method_43048 returns 0, one value out of 10 here and out
            // of 20 below.
            if (this.field_5974.method_43048(10) == 0) {
                this.method_5775(new class_1799(class_1802.field_8367, 1));
            }

            this.method_5775(new class_1799(class_1802.field_8287, 5 + this.field_5974.method_43048(6)));

            if (this.field_5974.method_43048(20) == 0) {
                this.method_5775(new class_1799(class_1802.field_8288, 1));
            }
        }
    }

    @Override
    public void method_6078(class_1282 damageSource) {
        // Удаляем все активные снаряды при смерти
        if (!this.method_37908().field_9236) {
            class_3218 world = (class_3218) this.method_37908();

            // Удаляем все анвилы поблизости
            class_238 searchBox = this.method_5829().method_1014(100);
            List<class_1540> allAnvils = world.method_8390(class_1540.class,
                    searchBox,
                    e -> e.method_6962().method_27852(class_2246.field_10535));

            for (class_1540 anvil : allAnvils) {
                // Мини-взрыв при удалении
                createAnvilExplosion(anvil.method_19538());
                anvil.method_31472();
            }

            // Удаляем все камни
            List<class_1540> allRocks = world.method_8390(class_1540.class,
                    searchBox,
                    e -> e.method_6962().method_27852(class_2246.field_10445));

            for (class_1540 rock : allRocks) {
                rock.method_31472();
            }
        }

        // Удаляем из наших списков
        for (class_1540 anvil : new ArrayList<>(this.activeAnvils)) {
            if (!anvil.method_31481()) {
                anvil.method_31472();
            }
        }

        for (class_1540 rock : new ArrayList<>(this.activeRocks)) {
            if (!rock.method_31481()) {
                rock.method_31472();
            }
        }

        this.activeAnvils.clear();
        this.activeRocks.clear();

        // Projectile cleanup runs before super.method_6078, so it happens ahead of the parent's
        // death handling.
        super.method_6078(damageSource);
    }

    @Override
    public boolean method_17326() {
        return true;
    }

    @Override
    public boolean method_5947() {
        return true;
    }

}
