package com.kf.universal.base.web;

/** Hears the events of a web page (WebCallback hands it on). */
public interface WebEventListener {
}
