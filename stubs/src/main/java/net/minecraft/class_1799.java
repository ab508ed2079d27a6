// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    private int count;

    /**
     * Drops the item, which Minecraft's stack keeps.
     */
    public class_1799(class_1792 item, int count) { this.count = count; }
    public int method_7947() { return count; }
    public void method_7934(int amount) { count -= amount; }

    public void method_57008(int amount, class_1309 entity) {
        if (!(entity instanceof class_1657 player && player.method_7337())) method_7934(amount);
    }
}
