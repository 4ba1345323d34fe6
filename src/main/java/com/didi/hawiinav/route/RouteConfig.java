package com.didi.hawiinav.route;

/** The span a RouteCache entry starts with: a duration (seconds, else minutes) and a distance. */
final class RouteConfig {
    int durationSeconds;
    int durationMinutes;
    int distance;
}
