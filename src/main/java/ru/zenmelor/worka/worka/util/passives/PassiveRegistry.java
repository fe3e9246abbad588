/*
 * A catalogue of passive abilities. A static block fills a private map from id to PassiveAbility,
 * each with a display name, a description and a text colour, and get looks entries up. The nested
 * Weapons, Tools, Armor and Utility classes hold id lists per equipment kind, as plain strings.
 * Every id in the three non-empty pools has an entry in the map. An id may sit in more than one
 * pool, while the map keeps a single shared entry for it.
 */
package ru.zenmelor.worka.worka.util.passives;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_124;

public class PassiveRegistry {

    /**
     * Filled once during class initialisation and read afterwards only through get. It holds 59
     * entries, one for each distinct id added below.
     */
    private static final Map<String, PassiveAbility> ABILITIES = new HashMap<>();

    /**
     * 28 ids. Four of them (berserk, echo, reinforced_handle, second_wind) also appear in another
     * pool.
     */
    public static class Weapons {
        public static final List<String> POOL = List.of(
                "heavy_blade", "serrated", "executioner", "undead_killer", "synergy", "fracture_point", "stun",
                "blind_sweep", "frost_touch", "static", "firefly", "nether_wrath", "sunburn", "forest_weight",
                "berserk", "overload", "echo", "vampirism", "backstab", "vortex_pull", "reach_master",
                "warrior_haste", "blitz", "adrenaline", "parry", "reinforced_handle", "second_wind", "battle_frenzy"
        );
    }

    /**
     * 19 ids; reinforced_handle is shared with Weapons.
     */
    public static class Tools {
        public static final List<String> POOL = List.of(
                "photosynthesis", "oxygen_tank", "magnetic", "lightness", "night_vision", "nature_grace",
                "midas_breath", "diligence", "economical", "geologist", "lumberjack", "herbalist", "thermal_touch",
                "smelters_touch", "ancestral_echo", "reinforced_handle", "gravity_nullifier", "spiked_pickaxe",
                "deep_haste"
        );
    }

    /**
     * 16 ids; berserk, echo and second_wind are shared with Weapons.
     */
    public static class Armor {
        public static final List<String> POOL = List.of(
                "hardening", "light_filter", "mountaineer", "amphibian", "cold_aura", "berserk", "aegis",
                "lightweight", "bone_armor", "cushioning", "anti_magic", "spiked_collar", "counterattack", "echo",
                "second_wind", "wisdom"
        );
    }

    // Пассивки, подходящие любому снаряжению
    public static class Utility {
        /**
         * Holds no ids. List.of() returns an immutable list, like the other pools.
         */
        public static final List<String> POOL = List.of();
    }

    static {
        // Оружие
        add("heavy_blade", "Тяжёлый клинок", "+15% урона по целям в броне", class_124.field_1061);
        // Weapon-only entries all use class_124.field_1061. Descriptions are display text only,
        // and nothing in this class applies the numbers they mention.
        add("serrated", "Зазубрины", "Удар накладывает иссушение на 3 сек", class_124.field_1061);
        add("executioner", "Палач", "+25% урона по целям с малым запасом здоровья", class_124.field_1061);
        add("undead_killer", "Убийца нежити", "+2 урона по нежити", class_124.field_1061);
        add("synergy", "Синергия", "+1.5 урона, если во второй руке меч", class_124.field_1061);
        add("fracture_point", "Точка излома", "Каждый пятый удар по цели игнорирует броню", class_124.field_1061);
        add("stun", "Оглушение", "5% шанс ослабить цель на 3 сек", class_124.field_1061);
        add("blind_sweep", "Слепящий взмах", "Удар в прыжке ослепляет цель", class_124.field_1061);
        add("frost_touch", "Касание мороза", "Удар замедляет цель на 2 сек", class_124.field_1061);
        add("static", "Статика", "+3 урона во время дождя", class_124.field_1061);
        add("firefly", "Светлячок", "Удар подсвечивает цель на 8 сек", class_124.field_1061);
        add("nether_wrath", "Гнев Незера", "+15% урона в Незере", class_124.field_1061);
        add("sunburn", "Солнечный ожог", "Днём удар поджигает цель", class_124.field_1061);
        add("forest_weight", "Тяжесть леса", "+12% урона в лесу", class_124.field_1061);
        add("overload", "Перегрузка", "Серия ударов: +0.5 урона за каждый (до +4)", class_124.field_1061);
        add("vampirism", "Вампиризм", "Лечит на 10% нанесённого урона", class_124.field_1061);
        add("backstab", "Удар в спину", "Двойной урон при ударе в спину", class_124.field_1061);
        add("vortex_pull", "Вихрь", "Притягивает цель к вам и наносит +1 урона", class_124.field_1061);
        add("reach_master", "Мастер дистанции", "Увеличивает дальность атаки", class_124.field_1061);
        add("warrior_haste", "Спешка воина", "Спешка, пока оружие в руках", class_124.field_1061);
        add("blitz", "Блиц", "Спешка, если на вас нет нагрудника", class_124.field_1061);
        add("adrenaline", "Адреналин", "Спешка II при здоровье ниже 30%", class_124.field_1061);
        add("parry", "Парирование", "-10% урона от прямых ударов", class_124.field_1061);
        add("battle_frenzy", "Боевое безумие", "Убийство даёт скорость на 5 сек", class_124.field_1061);

        // Инструменты
        add("photosynthesis", "Фотосинтез", "Днём на солнце понемногу чинится", class_124.field_1060);
        // Tool entries use class_124.field_1060. The 18 added here, plus reinforced_handle, make
        // up the Tools pool.
        add("oxygen_tank", "Кислородный баллон", "Под водой восполняет воздух", class_124.field_1060);
        add("magnetic", "Магнит", "Притягивает предметы в радиусе 3 блоков", class_124.field_1060);
        add("lightness", "Лёгкость", "+5% скорости передвижения", class_124.field_1060);
        add("night_vision", "Ночное зрение", "Ночное зрение, пока в руке", class_124.field_1060);
        add("nature_grace", "Милость природы", "Утоляет голод на лоне природы", class_124.field_1060);
        add("midas_breath", "Дыхание Мидаса", "+1 к удаче", class_124.field_1060);
        add("diligence", "Усердие", "Каждый добытый блок ускоряет добычу (до +20%)", class_124.field_1060);
        add("economical", "Бережливость", "15% шанс починиться при добыче", class_124.field_1060);
        add("geologist", "Геолог", "Шанс найти самородок в камне", class_124.field_1060);
        add("lumberjack", "Лесоруб", "Шанс найти яблоко или палку у дерева", class_124.field_1060);
        add("herbalist", "Травник", "Шанс найти цветок в траве", class_124.field_1060);
        add("thermal_touch", "Тепловое касание", "Шанс сразу получить стекло или гладкий камень", class_124.field_1060);
        add("smelters_touch", "Касание плавильщика", "10% шанс получить слиток из руды", class_124.field_1060);
        add("ancestral_echo", "Эхо предков", "Шанс сломать соседний такой же блок", class_124.field_1060);
        add("gravity_nullifier", "Антигравитация", "-20% урона от падения", class_124.field_1060);
        add("spiked_pickaxe", "Шипастая кирка", "Наносит 1 урон атакующему", class_124.field_1060);
        add("deep_haste", "Глубинная спешка", "+20% скорости добычи ниже нулевой высоты", class_124.field_1060);

        // Броня
        add("hardening", "Закалка", "+5% сопротивления отбрасыванию", class_124.field_1075);
        // The 13 armour-only entries here, plus berserk, echo and second_wind added further down,
        // give the 16 ids of the Armor pool.
        add("light_filter", "Светофильтр", "Ночное зрение в Незере и Энде", class_124.field_1075);
        add("mountaineer", "Альпинист", "Позволяет шагать на блок вверх", class_124.field_1075);
        add("amphibian", "Амфибия", "+25% скорости в воде, два предмета дают грацию дельфина", class_124.field_1075);
        add("cold_aura", "Холодная аура", "Стоя на месте, замедляет существ рядом", class_124.field_1075);
        add("aegis", "Эгида", "При здоровье ниже 20% даёт сопротивление (раз в 2 мин)", class_124.field_1075);
        add("lightweight", "Невесомость", "Постоянная скорость", class_124.field_1075);
        add("bone_armor", "Костяная броня", "-15% урона от снарядов, +10% от магии", class_124.field_1075);
        add("cushioning", "Амортизация", "-30% урона от падения", class_124.field_1075);
        add("anti_magic", "Антимагия", "15% шанс поглотить магический урон", class_124.field_1075);
        add("spiked_collar", "Шипастый ошейник", "Наносит 1 урон атакующему", class_124.field_1075);
        add("counterattack", "Контратака", "10% шанс ослабить атакующего", class_124.field_1075);
        add("wisdom", "Мудрость", "+15% получаемого опыта", class_124.field_1075);

        // Оружие и броня
        add("berserk", "Берсерк", "Оружие: +5% урона за врага рядом; броня: сила среди 5 врагов", class_124.field_1065);
        // Ids shared between kinds get one entry each, coloured class_124.field_1065, so the same
        // name and colour show wherever the id appears; the description spells out each kind's
        // effect.
        add("echo", "Эхо", "Оружие: шанс магического эха удара; броня: шанс отразить магию", class_124.field_1065);
        add("second_wind", "Второе дыхание", "Оружие: убийство утоляет голод; броня: спасает от смерти ценой предмета", class_124.field_1065);
        // Оружие и инструменты
        add("reinforced_handle", "Укреплённая рукоять", "-5% входящего урона", class_124.field_1065);
    }

    /**
     * The entry is built with the same id it is stored under, so an entry's id always matches its
     * map key.
     */
    private static void add(String id, String displayName, String description, class_124 color) {
        // put replaces any earlier entry with the same id, so a repeated add would keep only the
        // last one; each id is added exactly once here.
        ABILITIES.put(id, new PassiveAbility(id, displayName, description, color));
    }

    // Принимает id как с префиксом "passive_", так и без него
    public static PassiveAbility get(String id) {
        // id must not be null. "passive_echo" and "echo" both find the echo entry, and an id with
        // no entry gives null.
        return ABILITIES.get(id.startsWith("passive_") ? id.substring("passive_".length()) : id);
    }
}
