// Stand-in for Minecraft's MutableText.
package net.minecraft;

import java.util.function.UnaryOperator;

public record class_5250(String key, class_2583 method_10866) implements class_2561 {
    /**
     * Returns this same instance, unlike Minecraft, where copy gives a new text.
     */
    public class_5250 method_27661() { return this; }
    /**
     * Every formatting is stored as the color here, while Minecraft turns modifiers such as bold
     * into style flags.
     */
    public class_5250 method_27692(class_124 formatting) { return method_27694(style -> style.method_10977(formatting)); }
    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) { return new class_5250(key, styleUpdater.apply(method_10866)); }
}
