package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_5617;
import net.minecraft.class_953;

import ru.zenmelor.worka.worka.entity.SplitFireballEntity;

/**
 * Draws split fireballs as a flying item sprite at 1.5 times scale, with the lit flag passed as
 * false.
 */
public class SplitFireballRenderer extends class_953<SplitFireballEntity> {
    public SplitFireballRenderer(class_5617.class_5618 context) {
        super(context, 1.5f, false);
    }
}
