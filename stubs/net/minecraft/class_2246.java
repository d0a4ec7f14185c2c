// Stand-in for Minecraft's Blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(0, false), // air
            field_10340 = new class_2248(0, true), // stone
            field_10336 = new class_2248(14, false), // torch
            field_10164 = new class_2248(15, false), // lava
            field_10171 = new class_2248(15, true), // glowstone
            field_10181 = new class_2248(13, true), // furnace, lit
            field_10033 = new class_2248(0, true), // glass
            field_10285 = new class_2248(0, false), // glass pane
            field_10223 = new class_2248(0, true), // jukebox
            field_10187 = new class_2248(0, false); // oak wall sign
}
