package com.didi.hawiinav.core.model.car;

/** A roundabout on a car route. */
public class CarRoundaboutItem {
}
