/*
 * Base record of title, description, type and code with plain accessors, where getName returns
 * title. It implements Persistable, and RouteInfo extends it and compares its title and code in
 * equals.
 */
package com.didi.hawiinav.route;

import com.didi.hawiinav.common.io.Persistable;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class RouteItem implements Persistable {
    /**
     * Starts empty so RouteInfo.equals can call equals on it without a null check.
     */
    public String title = "";
    protected String description = "";
    protected int type;
    protected int code;

    public String getName() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void write(DataOutputStream writer) throws Exception {
    }

    @Override
    public void read(DataInputStream reader) throws Exception {
    }
}
