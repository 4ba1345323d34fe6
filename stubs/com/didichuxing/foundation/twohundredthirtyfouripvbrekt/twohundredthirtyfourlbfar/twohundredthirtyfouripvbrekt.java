// Stand-in for the foundation SPI SDK: PublicApi under its obfuscated name.
package com.didichuxing.foundation.twohundredthirtyfouripvbrekt.twohundredthirtyfourlbfar;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface twohundredthirtyfouripvbrekt {
}
