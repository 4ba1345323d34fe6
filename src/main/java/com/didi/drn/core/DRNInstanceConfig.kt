package com.didi.drn.core

/** What a DRN instance renders: the bundle's url and its module name. */
class DRNInstanceConfig(val url: String, val moduleName: String)
