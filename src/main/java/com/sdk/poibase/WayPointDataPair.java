/*
 * Describes one waypoint on a route: its poi and city, an address type, whether it has already
 * been passed, whether it can be edited, and where it came from.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class WayPointDataPair implements Serializable {
    private static final long serialVersionUID = 44383079964702234L;
    public int addressType;
    public boolean isHasPass = false; //是否已经乘车路过（拼车使用）
    public boolean isEnableEdit = true; //此节点是否点击编辑进入下一页

    public RpcPoi rpcPoi;
    public RpcCity rpcCity;

    /**
     * These two are static shared values; each instance's own source is kept in sourceType, which
     * defaults to empty.
     */
    public static String sugSource = "sug";
    public static String recSource = "rec";
    public String sourceType = "";//来源类型 sug / rec（默认空）



    public WayPointDataPair(){}
    public WayPointDataPair(int addressType, boolean isHasPass, RpcPoi rpcPoi){
        this.addressType = addressType;
        this.isHasPass = isHasPass;
        this.rpcPoi = rpcPoi;
    }

    @Override
    public String toString() {
        // Prints only the address type and the poi, not the city, flags or source.
        return "WayPointDataPair{" +
                "addressType=" + addressType +
                ", mRpcPoi=" + (rpcPoi == null? "null" : rpcPoi )+
                '}';
    }
}
