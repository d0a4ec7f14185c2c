/*
 * Builds the mesh of an ArchivistEntity model and poses it each frame. createBodyLayer makes a
 * part tree on a 64 by 64 texture, with a Waist root holding the head, body, arms, legs and a
 * camera part, plus a separate bb_main box. The constructor looks up Waist and bb_main by those
 * exact names. method_2819 finds Waist's children by name and sets their rotations from the swing
 * and look angles. method_2828 draws both root parts.
 */
package com.teldator.thearchivist.client.model;

import com.teldator.thearchivist.entity.ArchivistEntity;

import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class ArchivistModel<T extends ArchivistEntity> extends class_583<T> {
	public static final class_5601 LAYER_LOCATION = new class_5601(class_2960.method_60655("thearchivist", "archivist"), "main");
	private final class_630 waist;
	private final class_630 bb_main;

	public ArchivistModel(class_630 root) {
		this.waist = root.method_32086("Waist");
		this.bb_main = root.method_32086("bb_main");
	}

	public static class_5607 createBodyLayer() {
		class_5609 meshdefinition = new class_5609();
		class_5610 partdefinition = meshdefinition.method_32111();

		// Child offsets are relative to Waist's pivot at y 12, so Head at y -19 ends up at 12 - 19
		// = -7 from the root.
		class_5610 Waist = partdefinition.method_32117("Waist", class_5606.method_32108(), class_5603.method_32090(0.0F, 12.0F, 0.0F));

		// Each method_32101 sets the texture offset for the next method_32098 box, which takes an
		// origin and then a size. For example, the first head box starts at (-2, -14, 1) and is 4
		// by 1 by 2.
		Waist.method_32117("Head", class_5606.method_32108().method_32101(32, 39).method_32098(-2.0F, -14.0F, 1.0F, 4.0F, 1.0F, 2.0F, new class_5605(0.0F))
	.method_32101(40, 0).method_32098(-2.0F, -25.0F, 1.0F, 4.0F, 1.0F, 2.0F, new class_5605(0.0F))
	.method_32101(40, 3).method_32098(-1.0F, -13.0F, 1.75F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F))
	.method_32101(0, 27).method_32098(-3.0F, -24.0F, 1.0F, 6.0F, 10.0F, 2.0F, new class_5605(0.0F))
	.method_32101(1, 28).method_32098(-3.0F, -23.0F, 0.0F, 6.0F, 8.0F, 1.0F, new class_5605(0.0F))
	.method_32101(0, 39).method_32098(3.0F, -23.0F, 1.0F, 1.0F, 8.0F, 2.0F, new class_5605(0.0F))
	.method_32101(6, 39).method_32098(-4.0F, -23.0F, 1.0F, 1.0F, 8.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -19.0F, -2.0F));

		Waist.method_32117("Body", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -11.0F, -2.0F, 8.0F, 23.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -19.0F, 0.0F));

		class_5610 RightArm = Waist.method_32117("Right Arm", class_5606.method_32108(), class_5603.method_32090(-5.0F, -17.0F, 0.0F));

		// The _r1/_r2 children carry fixed rotations through method_32091. method_2819 rotates
		// only their Right Arm and Left Arm parents, so these tilts are added on top of the swing.
		RightArm.method_32117("Right Arm_r1", class_5606.method_32108().method_32101(32, 13).method_32098(-6.0F, -29.0F, 0.0F, 2.0F, 11.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(-2.5F, 15.5F, 8.0F, 0.4971F, -0.1719F, 0.3053F));

		RightArm.method_32117("Right_Arm_r2", class_5606.method_32108().method_32101(16, 27).method_32098(-6.0F, -29.0F, 0.0F, 2.0F, 11.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(1.25F, 18.0F, -1.0F, 0.0F, 0.0F, 0.1309F));

		class_5610 LeftArm = Waist.method_32117("Left Arm", class_5606.method_32108(), class_5603.method_32090(5.0F, -17.0F, 0.0F));

		LeftArm.method_32117("Left Arm_r1", class_5606.method_32108().method_32101(32, 26).method_32098(4.0F, -29.0F, 0.0F, 2.0F, 11.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(4.0F, 16.0F, 6.25F, 0.5167F, 0.0934F, -0.3658F));

		LeftArm.method_32117("Left_Arm_r2", class_5606.method_32108().method_32101(32, 0).method_32098(4.0F, -29.0F, 0.0F, 2.0F, 11.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(1.0F, 18.0F, -8.0F, -0.2618F, 0.0F, -0.2182F));
        Waist.method_32117("camera", class_5606.method_32108().method_32101(24, 42).method_32098(-9.0F, -19.0F, 1.5F, 3.0F, 3.0F, 1.0F, new class_5605(0.0F))
                .method_32101(29, 43).method_32098(-11.0F, -20.0F, 2.5F, 7.0F, 5.0F, 3.0F, new class_5605(0.0F))
                .method_32101(50, 39).method_32098(-10.5F, -21.0F, 3.25F, 1.5F, 2.0F, 1.5F, new class_5605(0.0F)), class_5603.method_32090(8.0F, -10.0F, -11.0F));

        Waist.method_32117("Right Leg", class_5606.method_32108()
                .method_32101(24, 0).method_32098(-1.0F, -7.0F, -1.0F, 2.0F, 19.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32090(-1.9F, 0.0F, 0.0F));
        Waist.method_32117("Left Leg", class_5606.method_32108()
                .method_32101(24, 21).method_32098(-1.0F, -7.0F, -1.0F, 2.0F, 19.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32090(1.9F, 0.0F, 0.0F));


		// bb_main hangs off the root rather than Waist, so nothing in method_2819 moves it, and
		// method_2828 draws it separately.
		partdefinition.method_32117("bb_main", class_5606.method_32108().method_32101(0, 27).method_32098(-3.0F, -55.0F, -1.0F, 6.0F, 10.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 24.0F, 0.0F));

		return class_5607.method_32110(meshdefinition, 64, 64);
	}

	@Override
	public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Head animations
        class_630 head = waist.method_32086("Head");
        // Look angles arrive in degrees and are converted to radians; e.g. a netHeadYaw of 90
        // becomes about 1.571.
        head.field_3675 = netHeadYaw * ((float) Math.PI / 180F);
        head.field_3654 = headPitch * ((float) Math.PI / 180F);

        // Limb swinging animations
        class_630 rightArm = waist.method_32086("Right Arm");
        class_630 leftArm = waist.method_32086("Left Arm");
        class_630 rightLeg = waist.method_32086("Right Leg");
        class_630 leftLeg = waist.method_32086("Left Leg");

        // Arms
        rightArm.field_3654 = class_3532.method_15362(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
        leftArm.field_3654 = class_3532.method_15362(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
        // These angles, and the legs' field_3675 below, are reset to 0 on every call so that no
        // earlier value carries into this pose.
        rightArm.field_3674 = 0;
        leftArm.field_3674 = 0;

        // Legs
        rightLeg.field_3654 = class_3532.method_15362(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        leftLeg.field_3654 = class_3532.method_15362(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        rightLeg.field_3675 = 0;
        leftLeg.field_3675 = 0;
        rightLeg.field_3674 = 0;
        leftLeg.field_3674 = 0;
	}

	public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, int color) {
		// Only the two root parts are drawn; their children, including the camera part, render
		// through them.
		waist.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		bb_main.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
