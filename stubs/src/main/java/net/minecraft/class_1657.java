// Stand-in for Minecraft's PlayerEntity; it keeps the messages sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    private final class_1799[] hands = new class_1799[2];
    public boolean creative;
    public final List<class_2561> messages = new ArrayList<>();

    public class_1657(class_1937 world) { super(world); }
    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }
    public boolean method_7337() { return creative; }
    /**
     * Only records the message, ignoring overlay; Minecraft displays it.
     */
    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
}
