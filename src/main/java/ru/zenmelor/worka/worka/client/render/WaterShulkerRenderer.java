package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_1606;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_943;

public class WaterShulkerRenderer extends class_943 {
    // Путь к нашей текстуре
    private static final class_2960 TEXTURE = class_2960.method_60655("worka", "textures/entity/water_shulker.png");

    // Конструктор принимает один аргумент типа class_5617.class_5618 (EntityRendererFactory.Context)
    public WaterShulkerRenderer(class_5617.class_5618 context) {
        super(context);
    }

    // Переопределяем метод получения текстуры
    @Override
    public class_2960 method_4111(class_1606 entity) {
        // Returned for any class_1606 passed in, so every entity this renderer draws gets the
        // water texture, whatever its state.
        return TEXTURE;
    }
}
