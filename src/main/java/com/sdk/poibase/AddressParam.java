package com.sdk.poibase;

import java.io.Serializable;

/** The address page's request; its two type parameters are the address kinds of the caller. */
public class AddressParam<A, B> implements Serializable {
}
