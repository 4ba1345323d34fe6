// Stand-in for the router SDK: a handler of the URIs it is registered for.
package com.didi.drouter.router;

public interface RouterHandler {

    void handle(RouterRequest request, RouterResult callback);
}
