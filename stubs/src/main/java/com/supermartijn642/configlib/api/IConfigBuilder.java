// Stand-in for SuperMartijn642's Config Lib IConfigBuilder.
package com.supermartijn642.configlib.api;

import java.util.function.Supplier;

public interface IConfigBuilder {
    IConfigBuilder push(String category);
    IConfigBuilder pop();
    IConfigBuilder categoryComment(String comment);
    IConfigBuilder comment(String comment);
    Supplier<Double> define(String name, double defaultValue, double min, double max);
    Supplier<Boolean> define(String name, boolean defaultValue);
    void build();
}
