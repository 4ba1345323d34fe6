package com.didi.hawiinav.request;

import com.didi.hawiinav.http.HttpSignUtil;
import com.didi.hawiinav.outer.navi.OuterConfig;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.constant.HostConstant;
import com.didi.map.route.BaseRouteRequest;

public class RouteUrlSigner extends BaseRouteRequest {
    public OuterConfig outerConfig;

    // With no request and encryption on, signs a canonical GET request into payload and returns a fixed query.
    public String signUrl(String req) {
        // Non-null requests, and null ones with encryption off, come back unchanged.
        String normalReq = req;

        if (req == null) {
            if (HostConstant.ISENCRYPT) {
                // Only this path replaces the returned query, and that query is the signed request.
                normalReq = "?token=YOUR_TOKEN&q=test&strategy=2&fm=1";
                StringBuffer sb = new StringBuffer();
                sb.append("GET\n");
                sb.append(HostConstant.getROUTE_SERVER()).append("\n");
                sb.append(normalReq).append("\n");
                sb.append("User-Agent：").append(MapUtil.getUserAgent()).append("\n");
                // The signed text has four newline-terminated lines in fixed order: method, route
                // server, request, user agent.
                payload = HttpSignUtil.sign(sb.toString().getBytes());
            }
        }

        return normalReq;
    }
}
