/*
 * Pairs a selected RpcPoi with its RpcCity, an address type and a source type, and can be copied
 * or checked for validity.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class PoiSelectPointPair implements Cloneable, Serializable {
    private static final long serialVersionUID = -8924097149589702118L;
    public int addressType ;
    public RpcPoi rpcPoi;
    public RpcCity rpcCity;
    public int sourceType;

    public PoiSelectPointPair(){}

    public PoiSelectPointPair(RpcPoi rpcPoi){
        this.rpcPoi = rpcPoi;
    }

    /**
     * The superclass is Object, so this is a field-by-field shallow copy: the result shares the
     * same RpcPoi and RpcCity objects, and the exception branch yields null.
     */
    public PoiSelectPointPair copy() {
        PoiSelectPointPair result = null;
        try {
            result = (PoiSelectPointPair) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public String toString() {
        return "PoiSelectPointPair{" +
                "addressType=" + addressType +
                ", rpcPoi=" + rpcPoi +
                ", sourceType=" + sourceType +
                ", rpcCity=" + rpcCity +
                '}';
    }

    /**
     * Depends only on the poi; the city and both type fields are not consulted.
     */
    public boolean isValid(){
        return rpcPoi != null && rpcPoi.isValid();
    }
}
