// Stand-in for Minecraft's GameMenuScreen.
package net.minecraft;

public class class_433 extends class_437 {
    public class_433(boolean showMenu) { super(class_2561.method_43470(showMenu ? "Game Menu" : "Paused")); }

    /**
     * Has only two of Minecraft's buttons, and quitting here just clears the world, player and
     * screen.
     */
    @Override
    protected void method_25426() {
        int x = field_22789 / 2 - 102, y = field_22790 / 4 + 8;
        method_37063(class_4185.method_46430(class_2561.method_43470("Back to Game"), button -> field_22787.method_1507(null))
                .method_46434(x, y, 204, 20).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43470("Save and Quit to Title"), button -> field_22787.method_18099())
                .method_46434(x, y + 96, 204, 20).method_46431());
    }
}
