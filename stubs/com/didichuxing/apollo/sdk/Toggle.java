// Stand-in for the Apollo toggle SDK: one toggle.
package com.didichuxing.apollo.sdk;

import java.util.Map;

public class Toggle implements IToggle {

    private final boolean allow;
    private final Experiment experiment;

    Toggle(boolean allow, Map<String, Object> params) {
        this.allow = allow;
        this.experiment = new Experiment(params);
    }

    @Override
    public boolean allow() {
        return allow;
    }

    @Override
    public Experiment experiment() {
        return experiment;
    }

    @Override
    public Experiment getExperiment() {
        return experiment;
    }

    @Override
    public Experiment getConfig() {
        return experiment;
    }
}
