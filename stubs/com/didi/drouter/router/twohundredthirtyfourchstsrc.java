// Stand-in for the router SDK, under its obfuscated name: the result a handler is given.
package com.didi.drouter.router;

public class twohundredthirtyfourchstsrc {
}
