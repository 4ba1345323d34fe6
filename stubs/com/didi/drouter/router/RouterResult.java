// Stand-in for the router SDK: the result a handler is given.
package com.didi.drouter.router;

public class RouterResult {
}
