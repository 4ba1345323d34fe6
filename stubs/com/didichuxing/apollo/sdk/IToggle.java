// Stand-in for the Apollo toggle SDK: the toggle type its callers read.
package com.didichuxing.apollo.sdk;

public interface IToggle {

    boolean allow();

    Experiment experiment();

    Experiment getExperiment();

    Experiment getConfig();
}
