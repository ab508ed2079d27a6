// Stand-in for Minecraft's Style.
package net.minecraft;

public record class_2583(class_124 color, boolean bold) {
    public static final class_2583 field_24360 = new class_2583(null, false);
    public class_2583 method_10977(class_124 color) { return new class_2583(color, bold); }
    /**
     * A null argument throws here when it is unboxed into the primitive bold, unlike Minecraft,
     * which keeps null as unset.
     */
    public class_2583 method_10982(Boolean bold) { return new class_2583(color, bold); }
}
