// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 {
    private final class_1937 world;
    public boolean sneaking, crawling;

    public class_1309(class_1937 world) { this.world = world; }
    public class_1937 method_37908() { return world; }
    public boolean method_20448() { return crawling; }
    public boolean method_5715() { return sneaking; }
}
