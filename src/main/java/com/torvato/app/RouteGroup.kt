/*
 * Writes the given routes into ARouter's route table, keyed by path.
 */
package com.torvato.app

import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup

/** One ARouter group (what arouter-compiler would generate as ARouter$$Group$$<name>), written by hand. */
class RouteGroup(private vararg val routes: RouteMeta) : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // A route whose path repeats an earlier one overwrites it, so the last one wins.
        routes.forEach { atlas[it.path] = it }
    }
}
