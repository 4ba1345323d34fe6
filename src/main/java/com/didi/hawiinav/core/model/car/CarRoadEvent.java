package com.didi.hawiinav.core.model.car;

/** An event on a car route. */
public class CarRoadEvent {
}
