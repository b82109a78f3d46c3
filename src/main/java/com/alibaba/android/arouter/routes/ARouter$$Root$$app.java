/*
 * Registers the single group "autoparts" by putting its name and the ARouter$$Group$$autoparts
 * class into the caller's map, without loading any routes itself.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("autoparts", ARouter$$Group$$autoparts.class);
  }
}
