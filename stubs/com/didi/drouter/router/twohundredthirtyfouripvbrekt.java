// Stand-in for the router SDK, under its obfuscated name: a handler of the URIs it is registered for.
package com.didi.drouter.router;

public interface twohundredthirtyfouripvbrekt {

    void handle(twohundredthirtyfourlmndg request, twohundredthirtyfourchstsrc callback);
}
