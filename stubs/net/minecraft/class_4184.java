// Stand-in for Minecraft's Camera: at the focused entity's eyes.
package net.minecraft;

public class class_4184 {
    private class_243 pos;
    private float field_18718, field_18717;
    private class_1297 field_18711;

    public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
        field_18711 = focusedEntity;
        method_19325(focusedEntity.method_36454(), focusedEntity.method_36455());
        // Ignores thirdPerson and tickDelta, where Minecraft interpolates the eye position and
        // moves the camera back in third person.
        class_243 eyes = focusedEntity.method_33571();
        method_19327(eyes.field_1352, eyes.field_1351, eyes.field_1350);
    }

    protected void method_19325(float yaw, float pitch) { field_18718 = yaw; field_18717 = pitch; }
    protected void method_19327(double x, double y, double z) { pos = new class_243(x, y, z); }
    public class_243 method_19326() { return pos; }
    public float method_19330() { return field_18718; }
    public class_1297 method_19331() { return field_18711; }
}
