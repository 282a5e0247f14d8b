/*
 * Draws a bundle item on each of the six faces of a bundle barrel block entity. Each face is red
 * or black according to that face's flag on the entity: UP, DOWN, WEST, EAST, NORTH or SOUTH. The
 * render method handles the faces one after another. Each face sits inside its own push/pop pair
 * on the matrix stack, so one face's offset, scale and rotation never carry over into the next.
 * For each face it asks getPackedLight for the light of the block next to that face. The renderer
 * keeps no state between calls, and the flags are read from the entity on every call.
 */
package net.selletro.bundlebarrel.block.entity.renderer;

import java.util.Objects;

import net.selletro.bundlebarrel.block.entity.custom.BundleBarrelBlockEntity;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_2382;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_765;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;
import net.minecraft.class_918;

/**
 * Bound to BundleBarrelBlockEntity by its type parameter, so the render method gets that entity
 * type directly, with no casting.
 */
public class BundleBarrelBlockEntityRenderer implements class_827<BundleBarrelBlockEntity> {
    public BundleBarrelBlockEntityRenderer(class_5614.class_5615 context) {
    }

    /**
     * Light for every face comes from getPackedLight on the neighbouring cell rather than from the
     * light argument, so a face beside a lit block is drawn lit even when the barrel's own cell is
     * dark.
     */
    @Override
    public void method_3569(BundleBarrelBlockEntity entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        // The item renderer is fetched from the client instance on each call rather than kept in a
        // field.
        class_918 itemRenderer = class_310.method_1551().method_1480();

        // Both stacks are built on every call, and which one a face shows depends only on that
        // face's flag.
        class_1799 black = new class_1799(class_1802.field_54317);
        class_1799 red = new class_1799(class_1802.field_54316);

        // Each face shows a red bundle when its flag is set, otherwise a black one, lit by the neighbouring block
        matrices.method_22903(); // up
        // The offset (0.5, 1.0, 0.5) in block units is the centre of the top face. The later faces
        // follow the same pattern, with 0 or 1 on the axis the face points along and 0.5 on the
        // other two.
        matrices.method_46416(0.5F, 1.0F, 0.5F);
        // Halving all three axes draws the item at half size so it stays within the face.
        matrices.method_22905(0.5f, 0.5f, 0.5f);
        // Turned 270 degrees about the same axis that the down face turns 90 degrees about, so the
        // top and bottom items face opposite ways.
        matrices.method_22907(class_7833.field_40714.rotationDegrees(270.0F));
        if (entity.UP) {
            // Light is sampled at the position plus (0, 1, 0), the cell directly above.
            // requireNonNull throws a NullPointerException here if the entity has no world, before
            // anything is drawn.
            itemRenderer.method_23178(red, class_811.field_4317,
                    getPackedLight(Objects.requireNonNull(entity.method_10997()), entity.method_11016().method_10081(new class_2382(0, 1, 0))),
                    class_4608.field_21444, matrices, vertexConsumers,  entity.method_10997(), 1);
        } else {
            itemRenderer.method_23178(black, class_811.field_4317,
                    getPackedLight(Objects.requireNonNull(entity.method_10997()), entity.method_11016().method_10081(new class_2382(0, 1, 0))),
                    class_4608.field_21444, matrices, vertexConsumers,  entity.method_10997(), 1);
        }

        // Popping undoes this face's offset, scale and rotation, so the down face starts again
        // from the block origin.
        matrices.method_22909();

        matrices.method_22903(); // down
        // A y offset of 0.0 places this item on the bottom face.
        matrices.method_46416(0.5F, 0.0F, 0.5F);
        matrices.method_22905(0.5f, 0.5f, 0.5f);
        matrices.method_22907(class_7833.field_40714.rotationDegrees(90.0F));
        // Light for the bottom face is sampled from the cell below, at offset (0, -1, 0).
        if (entity.DOWN) {
            itemRenderer.method_23178(red, class_811.field_4317,
                    getPackedLight(Objects.requireNonNull(entity.method_10997()), entity.method_11016().method_10081(new class_2382(0, -1, 0))),
                    class_4608.field_21444, matrices, vertexConsumers,  entity.method_10997(), 1);
        } else {
            itemRenderer.method_23178(black, class_811.field_4317,
                    getPackedLight(Objects.requireNonNull(entity.method_10997()), entity.method_11016().method_10081(new class_2382(0, -1, 0))),
                    class_4608.field_21444, matrices, vertexConsumers,  entity.method_10997(), 1);
        }
        matrices.method_22909();

        matrices.method_22903(); // west
        matrices.method_46416(0.0F, 0.5F, 0.5F);
        matrices.method_22905(0.5f, 0.5f, 0.5f);
        // West and east turn about a different axis from up and down, by 270 and 90 degrees, so
        // the two side items face away from each other.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(270.0F));
        // Light for the west face is sampled at x - 1, and the east face below uses x + 1.
        if (entity.WEST) {
            itemRenderer.method_23178(red, class_811.field_4317,
                    getPackedLight(Objects.requireNonNull(entity.method_10997()), entity.method_11016().method_10081(new class_2382(-1, 0, 0))),
                    class_4608.field_21444, matrices, vertexConsumers,  entity.method_10997(), 1);
        } else {
            itemRenderer.method_23178(black, class_811.field_4317,
                    getPackedLight(Objects.requireNonNull(entity.method_10997()), entity.method_11016().method_10081(new class_2382(-1, 0, 0))),
                    class_4608.field_21444, matrices, vertexConsumers,  entity.method_10997(), 1);
        }
        matrices.method_22909();

        matrices.method_22903(); // east
        matrices.method_46416(1.0F, 0.5F, 0.5F);
        matrices.method_22905(0.5f, 0.5f, 0.5f);
        matrices.method_22907(class_7833.field_40716.rotationDegrees(90.0F));
        if (entity.EAST) {
            itemRenderer.method_23178(red, class_811.field_4317,
                    getPackedLight(Objects.requireNonNull(entity.method_10997()), entity.method_11016().method_10081(new class_2382(1, 0, 0))),
                    class_4608.field_21444, matrices, vertexConsumers,  entity.method_10997(), 1);
        } else {
            itemRenderer.method_23178(black, class_811.field_4317,
                    getPackedLight(Objects.requireNonNull(entity.method_10997()), entity.method_11016().method_10081(new class_2382(1, 0, 0))),
                    class_4608.field_21444, matrices, vertexConsumers,  entity.method_10997(), 1);
        }
        matrices.method_22909();

        matrices.method_22903(); // north
        matrices.method_46416(0.5F, 0.5F, 0.0F);
        matrices.method_22905(0.5f, 0.5f, 0.5f);
        // The north item turns 180 degrees about the same axis as west and east, so it faces away
        // from the south item.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F));
        if (entity.NORTH) {
            itemRenderer.method_23178(red, class_811.field_4317,
                    getPackedLight(Objects.requireNonNull(entity.method_10997()), entity.method_11016().method_10081(new class_2382(0, 0, -1))),
                    class_4608.field_21444, matrices, vertexConsumers,  entity.method_10997(), 1);
        } else {
            itemRenderer.method_23178(black, class_811.field_4317,
                    getPackedLight(Objects.requireNonNull(entity.method_10997()), entity.method_11016().method_10081(new class_2382(0, 0, -1))),
                    class_4608.field_21444, matrices, vertexConsumers,  entity.method_10997(), 1);
        }
        matrices.method_22909();

        matrices.method_22903(); // south
        matrices.method_46416(0.5F, 0.5F, 1.0F);
        matrices.method_22905(0.5f, 0.5f, 0.5f);
        // South has no rotation, so its item keeps the default orientation, and the other three
        // horizontal faces are turned relative to it.
        if (entity.SOUTH) {
            itemRenderer.method_23178(red, class_811.field_4317,
                    getPackedLight(Objects.requireNonNull(entity.method_10997()), entity.method_11016().method_10081(new class_2382(0, 0, 1))),
                    class_4608.field_21444, matrices, vertexConsumers,  entity.method_10997(), 1);
        } else {
            itemRenderer.method_23178(black, class_811.field_4317,
                    getPackedLight(Objects.requireNonNull(entity.method_10997()), entity.method_11016().method_10081(new class_2382(0, 0, 1))),
                    class_4608.field_21444, matrices, vertexConsumers,  entity.method_10997(), 1);
        }
        // Six pushes matched by six pops leave the matrix stack at the depth it had on entry.
        matrices.method_22909();
    }

    /**
     * Reads two light levels at pos, one for each light type, and packs them into the single int
     * that the item render call takes as its light argument.
     */
    private int getPackedLight(class_1937 world, class_2338 pos) {
        int bLight = world.method_8314(class_1944.field_9282, pos);
        int sLight = world.method_8314(class_1944.field_9284, pos);
        // The arguments go in as bLight then sLight, matching the order of the two reads above.
        return class_765.method_23687(bLight, sLight);
    }
}
