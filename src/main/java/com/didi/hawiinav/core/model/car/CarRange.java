package com.didi.hawiinav.core.model.car;

/** A span of a car route. */
public class CarRange {
}
