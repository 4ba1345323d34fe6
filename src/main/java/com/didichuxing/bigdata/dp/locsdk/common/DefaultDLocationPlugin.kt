/*
 * Registers an empty DLocationPlugin implementation with the service-provider mechanism under the
 * alias "alias_default".
 */
package com.didichuxing.bigdata.dp.locsdk.common

import com.didichuxing.foundation.spi.annotation.ServiceProvider

@ServiceProvider(DLocationPlugin::class, alias = "alias_default")
class DefaultDLocationPlugin : DLocationPlugin
