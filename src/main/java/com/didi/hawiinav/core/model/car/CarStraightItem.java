package com.didi.hawiinav.core.model.car;

/** A straight stretch of a car route. */
public class CarStraightItem {
}
