// Stand-in for SuperMartijn642's Config Lib, on NightConfig.
package com.supermartijn642.configlib.api;

import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class ConfigBuilders implements IConfigBuilder {
    private final CommentedFileConfig file;
    private final ConfigSpec spec = new ConfigSpec();
    private final List<String> category = new ArrayList<>();
    private String comment;

    private ConfigBuilders(String modid, String name) {
        new File("config").mkdirs();
        file = CommentedFileConfig.of(new File("config", modid + "-" + name + ".toml"));
        file.load();
    }

    /**
     * The synchronize flag is ignored here; Config Lib uses it to sync values to clients.
     */
    public static IConfigBuilder newTomlConfig(String modid, String name, boolean synchronize) { return new ConfigBuilders(modid, name); }
    public IConfigBuilder push(String name) { category.add(name); return this; }
    public IConfigBuilder pop() { category.remove(category.size() - 1); return this; }
    public IConfigBuilder categoryComment(String comment) { file.setComment(category, comment); return this; }
    public IConfigBuilder comment(String comment) { this.comment = comment; return this; }

    public Supplier<Double> define(String name, double defaultValue, double min, double max) {
        List<String> path = path(name);
        spec.defineInRange(path, defaultValue, min, max);
        return () -> this.<Number>read(path).doubleValue();
    }

    public Supplier<Boolean> define(String name, boolean defaultValue) {
        List<String> path = path(name);
        spec.define(path, defaultValue);
        return () -> read(path);
    }

    private List<String> path(String name) {
        List<String> path = new ArrayList<>(category);
        path.add(name);
        file.setComment(path, comment);
        comment = null;
        return path;
    }

    private <T> T read(List<String> path) {
        file.load();
        spec.correct(file);
        return file.get(path);
    }

    public void build() {
        spec.correct(file);
        file.save();
    }
}
